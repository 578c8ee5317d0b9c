/*
 * Advanced query form built around any EOTEntity that holds the query values, with the model id
 * reused as the component id and no tab separators.
 */
package com.meldavan.scm.st.order.Stqtycomplement.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StorageQtyComplementQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;
	
	public StorageQtyComplementQueryForm(EOTEntity queryList, String modelid) {
		super(queryList,modelid);
		// The same model id serves both the superclass binding and the component id.
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		/* 如果要用到Tab页, 设置下信息 */
		return (new String[]{});
	}
	
	private Logger logger = LoggerFactory
 	.getLogger(StorageQtyComplementQueryForm.class);

}
