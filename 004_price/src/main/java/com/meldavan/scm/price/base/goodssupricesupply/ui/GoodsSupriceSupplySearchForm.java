/*
 * Search form for the GoodsSupriceSupply screen that binds the given entity and has no field
 * groups.
 */
package com.meldavan.scm.price.base.goodssupricesupply.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.price.base.goodssupricesupply.domain.GoodsSupriceSupply;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsSupriceSupplySearchForm extends EOTSearchForm {
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	public GoodsSupriceSupplySearchForm(GoodsSupriceSupply goodssupricesupply,
			String modelid) {
		// Only the entity reaches the parent constructor; the model id is used solely as the form
		// id.
		super(goodssupricesupply);
		setId(modelid);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.meldavan.platform.gui.baseui.EOTForm#getFormSeparators()
	 */
	@Override
	public String[] getFormSeparators() {
		// Empty, not null: the search fields are not split into groups at all.
		String[] baseGroupList = {};
		return baseGroupList;
	}
	
	private Logger logger = LoggerFactory.getLogger(GoodsSupriceSupplySearchForm.class);
}
