/*
 * Property form that binds one IORecordDetail under the given model id, also uses that id as the
 * form's own id, and lays its fields out in two sections, baseinfo and otherinfo.
 */
package com.meldavan.scm.tr.base.stout.unrecstout.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.st.io.domain.IORecordDetail;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Title : 取消出库记账明细Form
 */
public class UnrecstoutDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public UnrecstoutDtlForm(IORecordDetail unrecstoutDtl, String modelid) {
		super(unrecstoutDtl, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	private Logger logger = LoggerFactory.getLogger(UnrecstoutDtlForm.class);
}
