/*
 * Query-result form over any EOTEntity list holder, using the model id both for the parent form
 * and as its own id; it declares no sections.
 */
package com.meldavan.scm.gsp.base.filenamerule.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *文件规则 查询结果窗体
 */
public class FilenameRuleQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public FilenameRuleQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		
		// An empty array, so no field groups are declared.
		String[] separetors = new String[] { };
		return separetors;
		
	}
	//当前类的日志对象
	private Logger logger = LoggerFactory.getLogger(FilenameRuleQueryForm.class);
}
