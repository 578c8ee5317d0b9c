/*
 * Query form bound to a criteria entity such as RfOpGrantQuery. The model id doubles as the form
 * id, and the form returns an empty separator list.
 */
package com.meldavan.scm.wms.base.rf.opgrant.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
* 表wms_group_def的查询EOTQueryForm.<br/>
*/
public class RfOpGrantQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public RfOpGrantQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory
			.getLogger(RfOpGrantQueryForm.class);
}
