/*
 * Master view that builds the GoodsSuPrice screen from its parts: a table form over an empty
 * EOTDataStore, a property form, a search form and a query form, each bound to a new entity and
 * keyed by the model id goodsSuPrice. Every factory call returns new instances, so forms from
 * separate calls share no entity or data store.
 */
package com.meldavan.scm.price.base.goodssuprice.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.goodssuprice.domain.GoodsSuPrice;
import com.meldavan.scm.price.base.goodssuprice.domain.GoodsSuPriceQuery;
import com.meldavan.scm.price.base.goodssuprice.domain.GoodsSuPriceSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsSuPriceView extends AbstractMasterView {

	public GoodsSuPriceView() {
		super();
	}

	@Override
	public String getModelId() {
		// The one key used as the id of every form built here; GoodsSuPriceTableForm repeats the
		// same string for its property form.
		return "goodsSuPrice";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.meldavan.platform.gui.baseui.AbstractMasterView#getPropertyForm()
	 */
	@Override
	public EOTForm getPropertyForm() {
		return new GoodsSuPriceForm(new GoodsSuPrice(), getModelId());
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
		return new GoodsSuPriceTableForm(datastore, getModelId());
	}

	/**
	 * Empty body: this view clears nothing of its own when the search is cleared.
	 */
	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		// The search form binds a GoodsSuPriceSearch entity rather than a GoodsSuPrice.
		return new GoodsSuPriceSearchForm(new GoodsSuPriceSearch(), getModelId());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.meldavan.platform.gui.baseui.AbstractMasterView#getEOTEntity()
	 */
	@Override
	public EOTEntity getEOTEntity() {
		return new GoodsSuPrice();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.meldavan.platform.gui.baseui.AbstractMasterView#createQueryForm()
	 */
	@Override
	public EOTForm createQueryForm() {
		// The query form binds a new GoodsSuPriceQuery, so each call starts with blank query
		// values.
		return new GoodsSuPriceQueryForm(new GoodsSuPriceQuery(), getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(GoodsSuPriceView.class);
}
