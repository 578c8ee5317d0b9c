/*
 * Query form for the 准予配货 list. It binds the given query entity under the model id, which also
 * becomes the form id, and returns no separators, so all query fields share one area.
 */
package com.meldavan.scm.tr.base.stout.allowfixout.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description: <p>准予配货 基本查询Form</p>
 */
public class AllowfixoutQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public AllowfixoutQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		// 配置表单的id
		setId(modelid);
	}

	/**
	 * 需使用复杂form的，重载此方法，并建立对应的复杂form的ui-config.xml文件
	 * 
	 * @return
	 */
	public String[] getFormSeparators() {
		// 查询form不使用separator分组
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(AllowfixoutQueryForm.class);
}
