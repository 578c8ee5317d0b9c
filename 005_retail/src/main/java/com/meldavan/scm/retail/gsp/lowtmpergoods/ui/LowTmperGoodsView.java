/*
 * Master view for the lowTmperGoods model. It creates the property form, a table form backed by
 * its own data store, and a query form over a LowTmperGoodsQuery, all keyed by the id from
 * getModelId. It creates no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.retail.gsp.lowtmpergoods.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.gsp.lowtmpergoods.domain.LowTmperGoods;
import com.meldavan.scm.retail.gsp.lowtmpergoods.domain.LowTmperGoodsQuery;

public class LowTmperGoodsView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "lowTmperGoods";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new LowTmperGoodsForm(new LowTmperGoods(), this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call builds a new, empty data store, so table forms from separate calls share no
		// rows.
		EOTDataStore dataStore= new EOTDataStore();
		return  new LowTmperGoodsTableForm(dataStore,this.getModelId());
	}

	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}


	@Override
	public EOTEntity getEOTEntity() {
		return new LowTmperGoods();
	}
	
	@Override
	public EOTForm createQueryForm()
	{
		return new LowTmperGoodsQueryForm(new LowTmperGoodsQuery(), this.getModelId());
	}
}
