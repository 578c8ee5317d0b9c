/*
 * Search form for the policy list, bound to the given search entity and identified by the model
 * id.
 */
package com.meldavan.scm.sa.base.sasinpresgoodspolicy.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.base.sasinpresgoodspolicy.domain.SaSinPresGoodsPolicy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaSinPresGoodsPolicySearchForm extends EOTSearchForm {

	public SaSinPresGoodsPolicySearchForm(
			SaSinPresGoodsPolicy saSinPresGoodsPolicy, String modelid) {
		// Only the entity goes to the super constructor here; the model id is used just through
		// setId.
		super(saSinPresGoodsPolicy);
		setId(modelid);
	}

	private static final long serialVersionUID = 1L;

	public String[] getFormSeparators() {	
        return new String[] {};
    }
	private Logger logger = LoggerFactory.getLogger(SaSinPresGoodsPolicySearchForm.class);
}
