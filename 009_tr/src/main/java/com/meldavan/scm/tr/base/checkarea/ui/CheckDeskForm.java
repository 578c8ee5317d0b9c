/*
 * Property form for one check desk, used by the desk detail table under a check area. It binds the
 * entity, takes the model id as its id, and groups fields under two sections.
 */
package com.meldavan.scm.tr.base.checkarea.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.base.checkarea.domain.CheckDesk;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CheckDeskForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public CheckDeskForm(CheckDesk checkDesk, String modelid) {
		super(checkDesk,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo",// 基本信息
				"otherinfo"// 其他信息
		};
	}

	private Logger logger=LoggerFactory.getLogger(CheckDeskForm.class);
}
