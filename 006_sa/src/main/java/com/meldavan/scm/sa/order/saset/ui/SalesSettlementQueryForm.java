/*
 * Query form for sales settlements, bound to the given query entity, with the model id also used
 * as its component id. It returns an empty list of field groups, unlike the edit form's baseinfo
 * and otherinfo.
 */
package com.meldavan.scm.sa.order.saset.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 销售货款结算单[Form]
 */
public class SalesSettlementQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public SalesSettlementQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	/**
	 * 获得表单分组
	 */
	@Override
	public String[] getFormSeparators() {
		return new String[] {  };
	}

	private Logger logger = LoggerFactory.getLogger(SalesSettlementQueryForm.class);
}
