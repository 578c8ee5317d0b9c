/*
 * Property form that edits a single GoodsSupriceSupply record, bound to the entity it is given and
 * split into two field groups.
 */
package com.meldavan.scm.price.base.goodssupricesupply.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.price.base.goodssupricesupply.domain.GoodsSupriceSupply;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsSupriceSupplyForm extends EOTForm {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	public GoodsSupriceSupplyForm(GoodsSupriceSupply goodssupricesupply,
			String modelid) {
		super(goodssupricesupply, modelid);
		// The model id doubles as the form id, so one string keys both the model and the form.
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
	
	private Logger logger = LoggerFactory.getLogger(GoodsSupriceSupplyForm.class);
}
