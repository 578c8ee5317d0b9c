/*
 * Master view for the forbidGoods model, and the entry point of the forbidden-goods screen. It
 * supplies a ForbidGoods property form, a ForbidGoodsTableForm over a new empty data store, and a
 * query form over ForbidGoodsQuery, all under the model id from getModelId. It has no search form,
 * and clearSearch does nothing.
 */
package com.meldavan.scm.retail.base.forbidgoods.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.forbidgoods.domain.ForbidGoods;
import com.meldavan.scm.retail.base.forbidgoods.domain.ForbidGoodsQuery;

/**
 * @description ForbidGoodsView 类描述: 内部限购商品
 */
public class ForbidGoodsView extends AbstractMasterView {
	public String getModelId() {
		return "forbidGoods";
	}

	public EOTForm getPropertyForm() {
		return new ForbidGoodsForm(new ForbidGoods(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call builds a new data store, so tables returned by separate calls share no rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new ForbidGoodsTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new ForbidGoods();
	}

	public EOTForm createQueryForm() {
		return new ForbidGoodsQueryForm(new ForbidGoodsQuery(),getModelId());
	}
}
