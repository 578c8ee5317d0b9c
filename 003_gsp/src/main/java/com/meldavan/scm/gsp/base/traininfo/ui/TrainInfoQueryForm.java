/*
 * Form for query criteria, built over whatever EOTEntity is given as the query object. formid is
 * passed to the parent constructor and also set as the id, and the empty separator list names no
 * sections.
 */
package com.meldavan.scm.gsp.base.traininfo.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 功能描述：  记录员工上/下岗培训信息查询类<br>
 */
public class TrainInfoQueryForm extends EOTQueryForm{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * 
	 * @param  entityquerylist 查询对象
	 * @param  formid  对应界面布局和走向的名称 
	 */
	public TrainInfoQueryForm(EOTEntity entityquerylist, String formid){
		super(entityquerylist, formid);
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
