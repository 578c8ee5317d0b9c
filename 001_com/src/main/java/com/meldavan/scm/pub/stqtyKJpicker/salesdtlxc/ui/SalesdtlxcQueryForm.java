/*
 * Query form that binds a query entity under the module id, also used as the component id; its
 * empty separator array leaves no separator size-constrained.
 */
package com.meldavan.scm.pub.stqtyKJpicker.salesdtlxc.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SalesdtlxcQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	
	public SalesdtlxcQueryForm(EOTEntity salesdtlxc, String modelid) {
		super(salesdtlxc, modelid);
		this.setId(modelid);
	}

	/**
	 * 需要做尺寸约束的分隔条id设置
	 */
	public String [] getFormSeparators() {
		return new String [0];
	}

}
