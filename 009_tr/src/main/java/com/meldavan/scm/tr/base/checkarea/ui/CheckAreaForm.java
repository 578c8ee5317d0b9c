/*
 * Property form for editing a single CheckArea record. The constructor binds the entity and uses
 * the model id as the form id. Its fields are grouped under two sections.
 */
package com.meldavan.scm.tr.base.checkarea.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.base.checkarea.domain.CheckArea;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CheckAreaForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public CheckAreaForm(CheckArea checkArea, String modelid) {
		super(checkArea,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		// Section keys in display order; entries may appear only in these groups.
		return new String[] { "baseinfo",// 基本信息
				"otherinfo"// 其他信息
		};
	}

	private Logger logger=LoggerFactory.getLogger(CheckAreaForm.class);
}
