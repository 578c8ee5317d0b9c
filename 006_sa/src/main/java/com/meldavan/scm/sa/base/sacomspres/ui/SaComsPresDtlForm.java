/*
 * Property form for one SaComsPresDtl row, split into baseinfo and otherinfo sections, with
 * modelid used both as the model id and as the form's id.
 */
package com.meldavan.scm.sa.base.sacomspres.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.sacomspres.domain.SaComsPresDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaComsPresDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SaComsPresDtlForm(SaComsPresDtl saComsPresDtl, String modelid) {
		super(saComsPresDtl, modelid);
		this.setId(modelid);// 此处很重要！！
	}
	/**
	 * 窗体分隔符
	 */
	public String[] getFormSeparators() {
		String [] ss =new String[]{"baseinfo","otherinfo"};
		return ss;
	}
	

	
	
	/**
	 * 综合赠策略初始化
	 */
	public boolean getInitFlag() {
		return false;
	}
	
	 private Logger logger = LoggerFactory.getLogger(SaComsPresDtlForm.class);		
}
