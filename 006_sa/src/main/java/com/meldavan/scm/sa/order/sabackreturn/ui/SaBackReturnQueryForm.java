/*
 * Query form for sales-return headers, built over the given query entity and model id, with no
 * form sections; SaBackReturnView creates it with a SaBackReturnQuery.
 */
package com.meldavan.scm.sa.order.sabackreturn.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 销售退货单编辑类。
 */
public class SaBackReturnQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;
	

	/**构造方法
	 * @param queryList
	 * @param modelid
	 */
	public SaBackReturnQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);	
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

private Logger logger = LoggerFactory.getLogger(SaBackReturnQueryForm.class);
}
