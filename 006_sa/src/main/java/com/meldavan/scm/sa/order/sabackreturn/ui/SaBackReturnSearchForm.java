/*
 * Search form for sales-return headers; the constructor passes only the entity to the base class,
 * sets the model id as the form id, and defines no sections.
 */
package com.meldavan.scm.sa.order.sabackreturn.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.order.sabackreturn.domain.SaBackReturn;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 销售退货单编辑类。
 */
public class SaBackReturnSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	/**构造方法
	 * @param saBackReturn
	 * @param modelid
	 */
	public SaBackReturnSearchForm(SaBackReturn saBackReturn, String modelid) {
		super(saBackReturn);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

private Logger logger = LoggerFactory.getLogger(SaBackReturnSearchForm.class);
}
