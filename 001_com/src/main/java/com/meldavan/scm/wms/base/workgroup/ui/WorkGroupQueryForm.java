/*
 * Advanced query form for work groups. It passes the query entity and form id to EOTQueryForm,
 * also sets that id as this form's id, and adds no behaviour of its own.
 */
package com.meldavan.scm.wms.base.workgroup.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *=作业小组管理=高级查询Form
 */
public class WorkGroupQueryForm extends EOTQueryForm{
	private static final long serialVersionUID = 1L;
	/**
	 *构造方法，初始化Domain和当前formId
	 */
	public WorkGroupQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
		
	}
	
	

	
	private Logger logger = LoggerFactory.getLogger(WorkGroupQueryForm.class);
	

}
