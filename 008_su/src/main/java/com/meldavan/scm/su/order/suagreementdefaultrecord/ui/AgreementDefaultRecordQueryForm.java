/*
 * Advanced-query form for default records that passes the query entity and model id to
 * EOTQueryForm and reuses the model id as the component id.
 */
package com.meldavan.scm.su.order.suagreementdefaultrecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 违约列表高级查询form
 */
public class AgreementDefaultRecordQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	/************************************ 构造区 ************************************/

	public AgreementDefaultRecordQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	/************************************ Getter/Setter区 ************************************/

	public String[] getFormSeparators() {
		// An empty array declares no section separators for this form.
		return new String[] {};
	}
}
