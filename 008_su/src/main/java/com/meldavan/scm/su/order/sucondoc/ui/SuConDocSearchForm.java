/*
 * Search form bound to a SuConDoc under the given model id. It overrides only the separators and
 * returns none, so its layout otherwise follows the base search form.
 */
package com.meldavan.scm.su.order.sucondoc.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuConDocSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public SuConDocSearchForm(SuConDoc suConDoc, String modelid) {
		super(suConDoc);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { };
	}

	private Logger logger = LoggerFactory.getLogger(SuConDocSearchForm.class);

}
