/*
 * Query form built on a given EOTEntity with no section separators and modelid set as its id. All
 * other behaviour comes from EOTQueryForm.
 */
package com.meldavan.scm.sa.base.sacomspres.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 查询窗体
 */
public class SaComsPresQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SaComsPresQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);// 此处很重要！！
	}
	/**
	 * 窗体分隔符
	 */
	public String[] getFormSeparators() {
		String [] ss =new String[]{};
		return ss;
	}
	
	private Logger logger = LoggerFactory.getLogger(SaComsPresQueryForm.class);	
}
