/*
 * Read-only property form for one GenSuAccItem, which splits its fields into two display groups
 * and uses the model id as the component id as well.
 */
package com.meldavan.scm.zw.gensuacc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.zw.gensuacc.domain.GenSuAccItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GenSuAccItemForm extends EOTForm
{

	private static final long serialVersionUID = 1L;


	/**
	 * 对象构造
	 *
	 */
	
	public GenSuAccItemForm(GenSuAccItem genSuAccItem,String modelid)
	{
		super(genSuAccItem,modelid);
		// The same modelid string names both the bound model and this form's id.
		this.setId(modelid);
    }
	
	/**
	 * 方法说明：设置分组显示区域
	 * @return String[]
	 */
	public String[] getFormSeparators()
	{
		// Group keys in display order: baseinfo fields come before otherinfo fields.
		return new String[]
				{"baseinfo", "otherinfo" };
	}
	
	
	private Logger logger = LoggerFactory.getLogger(GenSuAccItemForm.class);


	/**
	 * 方法说明：是否只读Form
	 * @return boolean
	 */
	public boolean isReadOnlyFlag(){
		// Always true, so this form is only ever used for viewing.
		return true;
	}
}
