/*
 * Master view for tied sales keyed on Goods, under model id tiedSale. It builds a
 * TiedSaleTableForm on a fresh data store, which adds its own detail child table, plus a
 * TiedSaleForm editor and a TiedSaleQueryForm over GoodsQuery. There is no search form, and
 * clearSearch does nothing.
 */
package com.meldavan.scm.retail.base.tiedsale.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsQuery;

public class TiedSaleView extends AbstractMasterView {
	public String getModelId() {
		return "tiedSale";
	}

	public EOTForm getPropertyForm() {
		return new TiedSaleForm(new Goods(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new TiedSaleTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {

	}

	public EOTEntity getEOTEntity() {
		return new Goods();
	}
	
	public EOTSearchForm createSearchForm() {
 		return null ;
	}
	
	public EOTForm createQueryForm() {
 		return new TiedSaleQueryForm(new GoodsQuery(), this.getModelId())  ;
	}
}
