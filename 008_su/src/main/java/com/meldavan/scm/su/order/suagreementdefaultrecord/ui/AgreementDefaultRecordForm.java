/*
 * Edit form for a default record, built on EOTForm. The model id is also used as the component id,
 * and the layout is split into baseinfo and otherinfo sections.
 */
package com.meldavan.scm.su.order.suagreementdefaultrecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.order.suagreementdefaultrecord.domain.AgreementDefaultRecord;

/**
 * 违约列表编辑form
 */
public class AgreementDefaultRecordForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	/************************************ 构造区 ************************************/

	public AgreementDefaultRecordForm(AgreementDefaultRecord agreementDefaultRecord, String modelid) {
		super(agreementDefaultRecord, modelid);
		setId(modelid);
	}

	/************************************ Getter/Setter区 ************************************/

	public String[] getFormSeparators() {
		return new String[] {"baseinfo", "otherinfo"};
	}

	/************************************ 重写区 ************************************/

	@Override
	protected String getEditablePropertyNames() {
		// Returning an empty string names no property as editable.
		return "";
	}
}
