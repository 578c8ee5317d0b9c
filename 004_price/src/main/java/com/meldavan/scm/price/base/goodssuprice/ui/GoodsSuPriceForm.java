/*
 * Property form that edits a single GoodsSuPrice record, bound to the entity it is given and split
 * into two field groups.
 */
package com.meldavan.scm.price.base.goodssuprice.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.price.base.goodssuprice.domain.GoodsSuPrice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsSuPriceForm extends EOTForm {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	public GoodsSuPriceForm(GoodsSuPrice goodssuprice, String modelid) {
		super(goodssuprice, modelid);
		// The model id doubles as the form id, so one string keys both.
		setId(modelid);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.meldavan.platform.gui.baseui.EOTForm#getFormSeparators()
	 */
	public String[] getFormSeparators() {
		// Two groups, baseinfo then otherinfo, in that order; a new array is built on every call.
		String[] baseGroupList = { "baseinfo", "otherinfo" };
		return baseGroupList;
	}
	
	private Logger logger = LoggerFactory.getLogger(GoodsSuPriceForm.class);
}
