/*
 * Criteria form built over any EOTEntity with a model id that also becomes its id; it declares an
 * empty separator list.
 */
package com.meldavan.scm.retail.gsp.queryqualitycheck.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/** 
 * 质量检查查询
 **/
public class QueryQualityCheckQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public QueryQualityCheckQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
}
