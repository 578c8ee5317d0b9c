/*
 * Search form over a SalesshipQry criteria object; the superclass receives only the entity, so the
 * model id is used solely as the component id, and no separators are declared.
 */
package com.meldavan.scm.sa.base.salesshipqry.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.base.salesshipqry.domain.SalesshipQry;

public class SalesshipQrySearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public SalesshipQrySearchForm(SalesshipQry salesshipQry, String modelid) {
		super(salesshipQry);
		this.setId(modelid);

	}

	@Override
	public String[] getFormSeparators() {

		return new String[] {};
	}

}
