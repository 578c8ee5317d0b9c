/*
 * Master view for price alteration headers under model id retailPriceAlter. It wires the header
 * edit form, a header table over a new empty data store, and a query form bound to a fresh header
 * query object. It provides no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.retail.price.retailpricealter.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.price.retailpricealter.domain.RetailPriceAlter;
import com.meldavan.scm.retail.price.retailpricealter.domain.RetailPriceAlterQuery;

/**单据  */
public class RetailPriceAlterView extends AbstractMasterView{

	@Override
	public String getModelId() {
		return "retailPriceAlter";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new RetailPriceAlterForm(new RetailPriceAlter(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// The header table built here attaches the detail grid itself through createChildForm.
		EOTDataStore dataStore=new EOTDataStore();
		return new RetailPriceAlterTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		// A null search form leaves the view without a search panel.
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new RetailPriceAlter();
	}

	//单据查询对象
	public EOTForm createQueryForm(){
		return new RetailPriceAlterQueryForm(new RetailPriceAlterQuery(),getModelId());
	}
}
