/*
 * Property form for one wms_group_def work group, bound to the given RfOpGrant. The model id
 * doubles as the form id. Fields are grouped under baseinfo and otherinfo, and getInitFlag returns
 * false.
 */
package com.meldavan.scm.wms.base.rf.opgrant.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.wms.base.rf.opgrant.domain.RfOpGrant;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 表WMS_GROUP_DEF 对应的EOTForm.<br/>
 */
public class RfOpGrantForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public RfOpGrantForm(RfOpGrant rfOpGrant, String modelid) {
		super(rfOpGrant, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public boolean getInitFlag() {
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(RfOpGrantForm.class);
}
