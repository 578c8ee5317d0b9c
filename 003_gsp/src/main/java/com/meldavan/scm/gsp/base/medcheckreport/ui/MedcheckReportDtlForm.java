/*
 * Detail-line property form for a check report: it binds a MedcheckReportDtl to the given model
 * id, which also becomes the form id, and groups its fields under the baseinfo and otherinfo tab
 * groups.
 */
package com.meldavan.scm.gsp.base.medcheckreport.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.medcheckreport.domain.MedcheckReportDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MedcheckReportDtlForm extends EOTForm{

	private static final long serialVersionUID = 1L;

	/**
	 * 构造方法:表单初始化
	 * @param medcheckReportDtl：表单对象
	 * @param modelid：模型ID
	 */
	public MedcheckReportDtlForm(MedcheckReportDtl medcheckReportDtl,String modelid){
		super(medcheckReportDtl,modelid);
		setId(modelid);
	}

	/**
	 * 设置表单Tab的Group名(写在标签页 名字的map类里面)
	 */
	@Override
	public String[] getFormSeparators() {
		//基本信息、其他信息
		return new String[]{"baseinfo", "otherinfo"};
	}

	private Logger logger = LoggerFactory.getLogger(MedcheckReportDtlForm.class);
	
}
