/*
 * Query form for the GoodsSuPrice screen that binds whatever EOTEntity it is given and takes the
 * model id as its own id.
 */
package com.meldavan.scm.price.base.goodssuprice.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsSuPriceQueryForm extends EOTQueryForm {
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	public GoodsSuPriceQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.meldavan.platform.gui.baseui.EOTForm#getFormSeparators()
	 */
	@Override
	public String[] getFormSeparators() {
		// An empty array, not null, so the form has no separator groups.
		String[] baseGroupList = {};
		return baseGroupList;
	}
	
	private Logger logger = LoggerFactory.getLogger(GoodsSuPriceQueryForm.class);
}
