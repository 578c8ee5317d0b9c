/*
 * Search form for approval records, bound to the given search entity, with its id set to the model
 * id and no section separators.
 */
package com.meldavan.scm.gsp.base.goodslicenseapprove.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.goodslicenseapprove.domain.GoodsLicenseApprove;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsLicenseApproveSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public GoodsLicenseApproveSearchForm(
			GoodsLicenseApprove goodslicenseapprove, String modelid) {
		// Only the entity goes to the parent constructor; the model id is applied afterwards as
		// the form id.
		super(goodslicenseapprove);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}

	private Logger logger = LoggerFactory
			.getLogger(GoodsLicenseApproveSearchForm.class);
}
