/*
 * A master view for the "costingPriceDef" model whose factory methods each build a new part keyed
 * by getModelId(). They build a table form over an empty EOTDataStore, a property form, a search
 * form over a CostingPriceDefSearch and a query form over a CostingPriceDefQuery. getEOTEntity
 * returns a blank CostingPriceDef.
 */
package com.meldavan.scm.zw.base.costingpricedef.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.base.costingpricedef.domain.CostingPriceDef;
import com.meldavan.scm.zw.base.costingpricedef.domain.CostingPriceDefQuery;
import com.meldavan.scm.zw.base.costingpricedef.domain.CostingPriceDefSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * <p>
 * 描述：价格定义主视图
 * </p>
 *
 */
public class CostingPriceDefView extends AbstractMasterView {

	public String getModelId() {
		return "costingPriceDef";
	}

	public EOTForm getPropertyForm() {
		return new CostingPriceDefForm(new CostingPriceDef(), getModelId());
	}

	/**
	 * A new data store is created on each call, so two table forms from this view never share one
	 * store.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new CostingPriceDefTableForm(dataStore, getModelId());
	}

	/**
	 * Left empty because this view keeps no search state of its own to reset.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new CostingPriceDefSearchForm(new CostingPriceDefSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new CostingPriceDef();
	}

	public EOTForm createQueryForm() {
		return new CostingPriceDefQueryForm(new CostingPriceDefQuery(), getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(CostingPriceDefView.class);

}
