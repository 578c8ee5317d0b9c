/*
 * Property form for one QueryQualityCheck record, bound to the given model id, which also becomes
 * the form's id, and split into the baseinfo and otherinfo sections.
 */
package com.meldavan.scm.retail.gsp.queryqualitycheck.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.gsp.queryqualitycheck.domain.QueryQualityCheck;

/** 
 * 质量检查查询
 **/
public class QueryQualityCheckForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public QueryQualityCheckForm(QueryQualityCheck queryQualityCheck,
			String modelid) {
		super(queryQualityCheck, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] ss = new String[] { "baseinfo", "otherinfo" };
		return ss;
	}
}
