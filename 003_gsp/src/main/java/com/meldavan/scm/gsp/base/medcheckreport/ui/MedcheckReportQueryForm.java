/*
 * Query form for check reports. It wraps the given query entity under the model id, which also
 * becomes the form id, and returns an empty tab group list.
 */
package com.meldavan.scm.gsp.base.medcheckreport.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MedcheckReportQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;

	/**
	 * 构造方法:表单初始化
	 * @param queryList：表单对象
	 * @param modelid：模型ID
	 */
	public MedcheckReportQueryForm(EOTEntity queryList,String modelid){
		super(queryList,modelid);
		setId(modelid);
	}

	/**
	 * 设置表单Tab的Group名(写在标签页 名字的map类里面)
	 */
	
	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}

	private Logger logger = LoggerFactory.getLogger(MedcheckReportQueryForm.class);
	
}
