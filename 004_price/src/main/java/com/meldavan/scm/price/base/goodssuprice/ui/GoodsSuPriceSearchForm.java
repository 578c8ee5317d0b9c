/*
 * Search form for the GoodsSuPrice screen that binds the given entity and has no field groups.
 */
package com.meldavan.scm.price.base.goodssuprice.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.price.base.goodssuprice.domain.GoodsSuPrice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsSuPriceSearchForm extends EOTSearchForm {
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	public GoodsSuPriceSearchForm(GoodsSuPrice goodssuprice, String modelid) {
		// Only the entity reaches the parent constructor; the model id is used solely as the form
		// id.
		super(goodssuprice);
		setId(modelid);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.meldavan.platform.gui.baseui.EOTForm#getFormSeparators()
	 */
	@Override
	public String[] getFormSeparators() {
		// Empty, not null: the search fields are not split into groups.
		String[] baseGroupList = {};
		return baseGroupList;
	}
	
	private Logger logger = LoggerFactory.getLogger(GoodsSuPriceSearchForm.class);
}
