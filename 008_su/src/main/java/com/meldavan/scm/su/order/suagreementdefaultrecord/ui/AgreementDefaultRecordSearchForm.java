/*
 * Search form for default records, built on EOTSearchForm with a search entity and declaring no
 * section separators.
 */
package com.meldavan.scm.su.order.suagreementdefaultrecord.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.su.order.suagreementdefaultrecord.domain.AgreementDefaultRecord;

/**
 * 违约列表检索form
 */
public class AgreementDefaultRecordSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	/************************************ 构造区 ************************************/

	public AgreementDefaultRecordSearchForm(AgreementDefaultRecord agreementDefaultRecord, String modelid) {
		// Unlike the edit and query forms, this form does not pass the model id to the superclass
		// and uses it only as the component id.
		super(agreementDefaultRecord);
		setId(modelid);
	}

	/************************************ Getter/Setter区 ************************************/

	public String[] getFormSeparators() {
		return new String[] {};
	}
}
