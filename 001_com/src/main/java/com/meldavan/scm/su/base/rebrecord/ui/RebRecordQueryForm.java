/*
 * A query form that binds a criteria entity under a module id and uses no field grouping.
 */
package com.meldavan.scm.su.base.rebrecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class RebRecordQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	/**
	 * 构造函数。（不可更改）
	 * 
	 * @param queryList
	 *            表单对象实体
	 * @param modelid
	 *            模块代码
	 */
	public RebRecordQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		// The form id is the module id, the same id the property form uses.
		this.setId(modelid);
	}	

	/**
	 * 获取表单分组参数。（ 不可更改（为空））
	 * 
	 * @see EOTQueryForm#getFormSeparators()
	 */
	public String[] getFormSeparators() {
		// An empty array means the query fields are not split into groups.
		return new String[] {};
	}

}
