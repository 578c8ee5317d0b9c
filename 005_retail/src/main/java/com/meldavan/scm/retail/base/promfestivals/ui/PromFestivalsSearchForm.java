/*
 * Search form for festival records.
 */
package com.meldavan.scm.retail.base.promfestivals.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.promfestivals.domain.PromFestivals;

public class PromFestivalsSearchForm extends EOTSearchForm{

	private static final long serialVersionUID = 1L;

	/**
	 * Only the entity reaches the base constructor. The model id is used solely as the component
	 * id, unlike the query and edit forms, which pass it to super too.
	 */
	public PromFestivalsSearchForm(PromFestivals promFestivals,String modelid) {
		super(promFestivals);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[]{};
	}
}
