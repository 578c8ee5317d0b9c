/*
 * Edit form for a single FilenameRule, bound to the given model id, which also becomes the form
 * id; it splits its fields into two named sections.
 */
package com.meldavan.scm.gsp.base.filenamerule.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.filenamerule.domain.FilenameRule;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *文件规则 表单窗体
 */
public class FilenameRuleForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public FilenameRuleForm(FilenameRule filenameRule, String modelid) {
		super(filenameRule, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		
		// Both section keys are returned in this order, in a new array on every call.
		String[] separetors = new String[] { "baseinfo", "otherinfo"};
		return separetors;
		
	}

	//当前类的日志对象
	private Logger logger = LoggerFactory.getLogger(FilenameRuleForm.class);
}
