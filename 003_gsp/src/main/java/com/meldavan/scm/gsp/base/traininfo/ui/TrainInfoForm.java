/*
 * Edit form for a training record. formid is passed to the parent constructor and set as the
 * component id, and the layout is divided into the baseinfo and otherinfo sections.
 */
package com.meldavan.scm.gsp.base.traininfo.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.traininfo.domain.TrainInfo;

/**
 * 功能描述： 记录员工上/下岗培训信息 表单类<br>
 */
public class TrainInfoForm extends EOTForm{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * 
	 * @param  entity 表单实体
	 * @param  formid 对应界面布局和走向的名称 
	 */
	public TrainInfoForm(TrainInfo entity, String formid){
		super(entity, formid);
		setId(formid);
	}
	
	/**
	 * 描述数据模型属性对应的页面每部分代码
	 */
	public String[] getFormSeparators() {	
		return new String[] {		
			"baseinfo","otherinfo" 
		};
	}
}
