/*
 * Master view for price alteration detail rows under model id retailPriceAlterDtl. It wires the
 * detail edit form, a detail table over a new empty data store, and a query form bound to a fresh
 * detail query object. It provides no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.retail.price.retailpricealter.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.price.retailpricealter.domain.RetailPriceAlterDtl;
import com.meldavan.scm.retail.price.retailpricealter.domain.RetailPriceAlterDtlQuery;

/**单据  */
public class RetailPriceAlterDtlView extends AbstractMasterView{

	@Override
	public String getModelId() {
		return "retailPriceAlterDtl";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new RetailPriceAlterDtlForm(new RetailPriceAlterDtl(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call builds a new table with its own empty data store, so tables share no rows.
		EOTDataStore dataStore=new EOTDataStore();
		return new RetailPriceAlterDtlTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		// A null search form means this view has no search panel of its own.
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new RetailPriceAlterDtl();
	}

	//单据查询对象
	public EOTForm createQueryForm(){
		return new RetailPriceAlterDtlQueryForm(new RetailPriceAlterDtlQuery(),getModelId());
	}
}
