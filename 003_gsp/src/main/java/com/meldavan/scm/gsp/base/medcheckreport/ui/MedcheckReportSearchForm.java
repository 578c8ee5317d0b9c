/*
 * Search form for check reports that passes only the entity to its base class and uses the model
 * id solely as the form id. The view passes a MedcheckReportSearch here, so that type must extend
 * MedcheckReport.
 */
package com.meldavan.scm.gsp.base.medcheckreport.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.medcheckreport.domain.MedcheckReport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MedcheckReportSearchForm extends EOTSearchForm{

	private static final long serialVersionUID = 1L;

	/**
	 * 构造方法:表单初始化
	 * @param medcheckReport：表单对象
	 * @param modelid：模型ID
	 */
	public MedcheckReportSearchForm(MedcheckReport medcheckReport,String modelid){
		super(medcheckReport);
		setId(modelid);
	}

	/**
	 * 设置表单Tab的Group名(写在标签页 名字的map类里面)
	 */
	
	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}

	private Logger logger = LoggerFactory.getLogger(MedcheckReportSearchForm.class);
	
}
