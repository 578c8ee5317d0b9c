/*
 * Search form over a SaleSetRep example object. Unlike the query form, only the entity goes to the
 * base constructor, and the model id is set afterwards as the form id; no separators are defined.
 */
package com.meldavan.scm.sa.order.salesetrep.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.order.salesetrep.domain.SaleSetRep;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaleSetRepSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public SaleSetRepSearchForm(SaleSetRep saleSetRep, String modelid) {
		super(saleSetRep);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {  };
	}
	private Logger logger = LoggerFactory.getLogger(SaleSetRepSearchForm.class);
}
