/*
 * Quick search form bound to a StorageQtyComplement search entity, laid out without tabs.
 */
package com.meldavan.scm.st.order.Stqtycomplement.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.st.order.Stqtycomplement.domain.StorageQtyComplement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StorageQtyComplementSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;
	
	public StorageQtyComplementSearchForm(StorageQtyComplement searchData, String modelid) {
		// Unlike the property and query forms, the model id is not passed to the superclass; it
		// only becomes the component id on the next line.
		super(searchData);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		/* 如果要用到Tab页, 设置下信息 */
		return (new String[]{});
	}

	private Logger logger = LoggerFactory
 	.getLogger(StorageQtyComplementSearchForm.class);

}
