package com.meldavan.scm.tr.base.checkarea.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.base.checkarea.domain.CheckAreasPickArea;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Property form for one pick area linked to a check area. The constructor binds the entity and
 * uses the model id as the form id. Its fields are grouped under the two sections listed below.
 */
public class CheckAreasPickAreaForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public CheckAreasPickAreaForm(CheckAreasPickArea checkAreasPickArea, String modelid) {
		super(checkAreasPickArea,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		// Section keys in display order.
		return new String[] { "baseinfo",// 基本信息
				"otherinfo"// 其他信息
		};
	}

	private Logger logger=LoggerFactory.getLogger(CheckAreasPickAreaForm.class);
}
