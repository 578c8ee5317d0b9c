/*
 * Master view that builds the GoodsSupriceSupply screen from its parts: a table form over an empty
 * EOTDataStore, a property form, a search form and a query form, each bound to a new entity and
 * keyed by the model id goodsSupriceSupply. Every factory call returns new instances, so forms
 * from separate calls share no entity or data store.
 */
package com.meldavan.scm.price.base.goodssupricesupply.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.goodssupricesupply.domain.GoodsSupriceSupply;
import com.meldavan.scm.price.base.goodssupricesupply.domain.GoodsSupriceSupplyQuery;
import com.meldavan.scm.price.base.goodssupricesupply.domain.GoodsSupriceSupplySearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsSupriceSupplyView extends AbstractMasterView {

	public GoodsSupriceSupplyView() {
		super();
	}

	@Override
	public String getModelId() {
		// The one key used as the id of every form built here; GoodsSupriceSupplyTableForm repeats
		// the same string for its property form.
		return "goodsSupriceSupply";
	}
	
	/*
	 * (non-Javadoc)
	 *
	 * @see com.meldavan.platform.gui.baseui.AbstractMasterView#getPropertyForm()
	 */
	@Override
	public EOTForm getPropertyForm() {
		return new GoodsSupriceSupplyForm(new GoodsSupriceSupply(),
				getModelId());
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.meldavan.platform.gui.baseui.AbstractMasterView#getTableForm()
	 */
	@Override
	public EOTTableForm getTableForm() {
		// A new, empty data store on each call, so the table form starts with no rows.
		EOTDataStore datastore = new EOTDataStore();
		return new GoodsSupriceSupplyTableForm(datastore, getModelId());
	}

	/**
	 * Empty body: this view clears nothing of its own when the search is cleared.
	 */
	@Override
	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
		// The search form binds a GoodsSupriceSupplySearch entity rather than a
		// GoodsSupriceSupply.
		return new GoodsSupriceSupplySearchForm(
				new GoodsSupriceSupplySearch(), getModelId());
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.meldavan.platform.gui.baseui.AbstractMasterView#getEOTEntity()
	 */
	@Override
	public EOTEntity getEOTEntity() {
		return new GoodsSupriceSupply();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.meldavan.platform.gui.baseui.AbstractMasterView#createQueryForm()
	 */
	@Override
	public EOTForm createQueryForm() {
		// The query form binds a new GoodsSupriceSupplyQuery, so each call starts with blank query
		// values.
		return new GoodsSupriceSupplyQueryForm(
				new GoodsSupriceSupplyQuery(), getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(GoodsSupriceSupplyView.class);
}
