/*
 * Property form for a single PhyQuaCheckRecord under a model id, which also becomes the form's own
 * id. It splits its layout into two named sections and answers false to getInitFlag.
 */
package com.meldavan.scm.gsp.base.quacheckgoods.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.quacheckgoods.domain.PhyQuaCheckRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PhyQuaCheckRecordForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public PhyQuaCheckRecordForm(PhyQuaCheckRecord phyQuaCheckRecord,
			String modelid) {
		super(phyQuaCheckRecord, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public boolean getInitFlag() {
		return false;
	}
	
	private Logger logger = LoggerFactory.getLogger(PhyQuaCheckRecordForm.class);

}
