/*
 * Search form over a TrainInfo entity. Unlike the other forms, only the entity goes to the parent
 * constructor; formid is used only as the component id, and no sections are named.
 */
package com.meldavan.scm.gsp.base.traininfo.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.traininfo.domain.TrainInfo;

/**
 * 功能描述： 记录员工上/下岗培训信息单表查询form
 * <br>
 */
public class TrainInfoSearchForm extends EOTSearchForm{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * 
	 * @param  entity 查询实体
	 * @param  formid 对应界面布局和走向的名称 
	 */
	public TrainInfoSearchForm(TrainInfo entity, String formid){
		super(entity);
		setId(formid);
	}
	
	/**
	 * 描述数据模型属性对应的页面每部分代码
	 */
	public String[] getFormSeparators() {	
		return new String[] {		
			
		};
	}
}
