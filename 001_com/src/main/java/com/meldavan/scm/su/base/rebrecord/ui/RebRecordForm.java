/*
 * A property form that binds a RebRecord under a module id and lays its fields out in two groups.
 */
package com.meldavan.scm.su.base.rebrecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.base.rebrecord.domain.RebRecord;

public class RebRecordForm  extends EOTForm{

	private static final long serialVersionUID = 1L;

	/**
	 * 构造函数。
	 * 
	 * @param rebRecord 表单对象实体
	 * @param modelid
	 *            模块代码
	 */
	public RebRecordForm(RebRecord rebRecord, String modelid) {
		super(rebRecord, modelid);
		// The form id is set to the module id, which is rebRecord in both of its callers.
		this.setId(modelid);
	}


	/**
	 * 表单分组定义。
	 * 
	 * @see EOTForm#getFormSeparators()
	 */
	public String[] getFormSeparators() {
		// The two groups, baseinfo and otherinfo, are shown in this order.
		return new String[] { "baseinfo","otherinfo" };
	}

}
