/*
 * Query form built on a query entity, such as the SaSetRecQuery that SaSetRecView supplies. The
 * model id serves as both the parent argument and the form's own id, and the form has no section
 * separators.
 */
package com.meldavan.scm.sa.order.sasetrec.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 ***************************** 设置结果表 ******************************
 **/
public class SaSetRecQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public SaSetRecQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		// An empty array rather than null means no sections.
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(SaSetRecQueryForm.class);

}
