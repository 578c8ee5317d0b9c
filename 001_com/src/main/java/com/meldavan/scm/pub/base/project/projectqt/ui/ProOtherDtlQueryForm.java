/*
 * Query form for the detail list; it passes the query entity and model id to the platform and
 * defines no separated field sections.
 */
package com.meldavan.scm.pub.base.project.projectqt.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * <p>
 * Description:其他类送货明细列表
 * </p>
 */
public class ProOtherDtlQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public ProOtherDtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	/**
	 * 返回字段分页数组，由子类重写
	 */
	public String[] getFormSeparators() {
		return new String[] {  };
	} 

}
