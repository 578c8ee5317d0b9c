/*
 * Search form over a SuProSetment. Unlike the query form, modelid is not passed to the superclass
 * and is used only as the component id; no separators are defined.
 */
package com.meldavan.scm.pub.init.suSetInit.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuSetInitSearchForm extends EOTSearchForm{

	private static final long serialVersionUID = 1L;

	public SuSetInitSearchForm(SuProSetment suProSetment, String modelid) {
		super(suProSetment);
		this.setId(modelid);
	}

	/**
	 * @5.方法名：getFormSeparators
	 * @6.内容及参数说明：定义表单分割线
	 * @return String[]
	 */
	public String[] getFormSeparators() {
		return new String[] { };
	}

	

	private Logger logger = LoggerFactory.getLogger(SuSetInitSearchForm.class);
    
	
}
