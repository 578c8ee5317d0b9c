/*
 * Master view for the single-item gift policy screen. It supplies the property, table, search and
 * query forms, each built fresh with model id saSinPresGoodsPolicy, and a blank entity for new
 * records.
 */
package com.meldavan.scm.sa.base.sasinpresgoodspolicy.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sasinpresgoodspolicy.domain.SaSinPresGoodsPolicy;
import com.meldavan.scm.sa.base.sasinpresgoodspolicy.domain.SaSinPresGoodsPolicyQuery;
import com.meldavan.scm.sa.base.sasinpresgoodspolicy.domain.SaSinPresGoodsPolicySearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaSinPresGoodsPolicyView extends AbstractMasterView {

	/**
	 * Every form this view creates is keyed by this id.
	 */
	public String getModelId() {
		return "saSinPresGoodsPolicy";
	}

	public EOTForm getPropertyForm() {
		return new SaSinPresGoodsPolicyForm(new SaSinPresGoodsPolicy(),getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call builds a new, empty data store, so a table form shares no rows with an earlier
		// one.
		EOTDataStore dataStore = new EOTDataStore();
		
		return new SaSinPresGoodsPolicyTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {
		
	}
	
	public EOTSearchForm createSearchForm() {
		return new SaSinPresGoodsPolicySearchForm(new SaSinPresGoodsPolicySearch(),getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new SaSinPresGoodsPolicy();
	}
	/**
	 * The query form is bound to a fresh query entity rather than to the policy itself.
	 */
	public EOTForm createQueryForm() {
		return new SaSinPresGoodsPolicyQueryForm(new SaSinPresGoodsPolicyQuery(),
				getModelId());
	}	
	
	private Logger logger = LoggerFactory.getLogger(SaSinPresGoodsPolicyView.class);
}
