/*
 * Provides a standalone master view for saler-to-goods rows under model id salerToGoods. It
 * supplies a property form, a table form on a fresh data store, a blank entity, and a query form
 * backed by SalerToGoodsQuery.
 */
package com.meldavan.scm.pub.base.saler.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.saler.domain.SalerToGoods;
import com.meldavan.scm.pub.base.saler.domain.SalerToGoodsQuery;

/**
 * 业务员商品分配视图
 */
public class SalerToGoodsView extends AbstractMasterView {
	
	public SalerToGoodsView() {}
	
	public String getModelId() {
		return "salerToGoods";
	}
	
	public EOTForm getPropertyForm() {
		return new SalerToGoodsForm(new SalerToGoods(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SalerToGoodsTableForm(dataStore, getModelId());
	}
	
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		// This view offers no search form, so clearSearch above has nothing to reset.
		return null;
	}
	
    public EOTEntity getEOTEntity(){
        return new SalerToGoods();
    }
	
	public EOTForm createQueryForm() {
        return new SalerToGoodsQueryForm(new SalerToGoodsQuery(), getModelId());
    }
}
