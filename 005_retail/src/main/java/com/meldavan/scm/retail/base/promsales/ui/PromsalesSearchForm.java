/*
 * Search form bound to a Promsales object; the model id becomes its form id, and the empty
 * separator list means no field groups are defined.
 */
package com.meldavan.scm.retail.base.promsales.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.promsales.domain.Promsales;

public class PromsalesSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public PromsalesSearchForm(Promsales promsales,String modelid) {
		super(promsales);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
}
