/*
 * Edit form for one InvComUse, built on EOTForm and laid out in two sections, baseinfo and
 * otherinfo.
 */
package com.meldavan.scm.pub.base.invnocomuse.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.invnocomuse.domain.InvComUse;

public class InvComUseForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	/**
	 * 构造函数
	 * @param invcomuse InvComUse 对应的表单对象
	 * @param modelid 模块标识
	 */
	public InvComUseForm(InvComUse invcomuse,String modelid){
		super(invcomuse,modelid);
		// The form's id is set to the module id, so it equals the string passed in, such as
		// invComUse.
		this.setId(modelid);
	}
	
	public String[] getFormSeparators(){
		return new String[]{"baseinfo","otherinfo"};
	}
}
