/*
 * Search form that binds a SaReceiveMoney (the view passes a SaReceiveMoneySearch) to
 * EOTSearchForm. Unlike the query form, the model id is not given to the parent and is used only
 * as the component id; no separators are declared.
 */
package com.meldavan.scm.pub.init.preRecInit.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoney;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PreRecInitSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	/**
	 * bind the domain object with the gui.
	 * 
	 * @param saReceiveMoney
	 * @param modelid
	 */
	public PreRecInitSearchForm(SaReceiveMoney saReceiveMoney, String modelid) {
		super(saReceiveMoney);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(PreRecInitSearchForm.class);
}
