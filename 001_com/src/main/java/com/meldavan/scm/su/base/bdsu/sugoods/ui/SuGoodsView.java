/*
 * Master view for goods under model id suGoods, wiring together the edit form, the table with its
 * own data store, and the query form; it has no search form and no search state to clear.
 */
package com.meldavan.scm.su.base.bdsu.sugoods.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.bdsu.sugoods.domain.SuGoods;
import com.meldavan.scm.su.base.bdsu.sugoods.domain.SuGoodsQuery;

public class SuGoodsView extends AbstractMasterView{

	public String getModelId() {
		return "suGoods";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SuGoodsForm(new SuGoods(),this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// A new empty data store is created on each call, so every table form gets its own.
		EOTDataStore dataStore = new EOTDataStore();
		return new SuGoodsTableForm(dataStore,this.getModelId());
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
		return new SuGoods();
	}

	@Override
	public EOTForm createQueryForm() {
		return new SuGoodsQueryForm(new SuGoodsQuery(),this.getModelId());
	}

}
