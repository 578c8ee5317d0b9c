/*
 * Form of the check-entry dialogs over a ScatterCheckResult (quantity, production and expiry date,
 * lot number and the server's message), laid out from the result's properties under the model id,
 * which is also its form id. CheckPanelNewResultForm adds the Enter key on goodsqty.
 */
package com.meldavan.scm.tr.base.stout.scattercheck.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;

/**
 * 录入复核信息
 */
public class ScatterCheckResultForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public ScatterCheckResultForm(EOTEntity entity, String modelid) {
		super(entity, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}
}
