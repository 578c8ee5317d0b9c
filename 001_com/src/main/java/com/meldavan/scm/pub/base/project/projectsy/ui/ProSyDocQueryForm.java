/*
 * Query form for ProSyDoc searches that declares no section separators, so all search fields sit
 * in one block.
 */
package com.meldavan.scm.pub.base.project.projectsy.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class ProSyDocQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public ProSyDocQueryForm(EOTEntity queryList, String modelid) {
		 super(queryList,modelid);
		 setId(modelid);
	}

	public String[] getFormSeparators() {
//		搜索为不分页 即宽屏显示
	    return new String[0];
	}

}
