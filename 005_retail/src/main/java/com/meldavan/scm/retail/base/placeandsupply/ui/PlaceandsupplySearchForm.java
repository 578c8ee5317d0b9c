/*
 * Search form of the placeandsupply screen, bound to the PlaceandsupplySearch the view passes; the
 * model id serves as the component id. It declares no separator tabs.
 */
package com.meldavan.scm.retail.base.placeandsupply.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.placeandsupply.domain.Placeandsupply;

public class PlaceandsupplySearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public PlaceandsupplySearchForm(Placeandsupply placeandsupply, String modelid) {
		super(placeandsupply);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}
}
