/*
 * Search form for file rules. Unlike the edit form, it does not pass the model id to the parent
 * constructor; it only sets the model id as the form id, and it declares no sections.
 */
package com.meldavan.scm.gsp.base.filenamerule.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.filenamerule.domain.FilenameRule;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *文件规则 查询窗体
 */
public class FilenameRuleSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public FilenameRuleSearchForm(FilenameRule filenameRule, String modelid) {
		super(filenameRule);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		
		String[] separetors = new String[] {};
		return separetors;
		
	}

	//当前类的日志对象
	private Logger logger = LoggerFactory.getLogger(FilenameRuleSearchForm.class);
}
