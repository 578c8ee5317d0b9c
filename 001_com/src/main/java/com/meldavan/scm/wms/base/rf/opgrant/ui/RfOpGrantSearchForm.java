/*
 * Search form over an RfOpGrant entity with an empty separator list. Unlike the other forms, it
 * passes only the entity to its base constructor; the model id is used only as the form's id.
 */
package com.meldavan.scm.wms.base.rf.opgrant.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.wms.base.rf.opgrant.domain.RfOpGrant;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
* 表wms_group_def对应的表格QSearchForm类.<br/>
*/
public class RfOpGrantSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public RfOpGrantSearchForm(RfOpGrant rfOpGrant, String modelid) {
		super(rfOpGrant);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(RfOpGrantSearchForm.class);
}
