/*
 * Master view for the newGoodsToHos model. It wires a NewGoodsToHosTableForm, a NewGoodsToHosForm
 * and a NewGoodsToHosQueryForm, all identified by the same model id. There is no search form,
 * clearSearch does nothing, and getEOTEntity returns a blank NewGoodsToHos.
 */
package com.meldavan.scm.sa.base.newgoodstohos.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.newgoodstohos.domain.NewGoodsToHos;
import com.meldavan.scm.sa.base.newgoodstohos.domain.NewGoodsToHosQuery;

public class NewGoodsToHosView extends AbstractMasterView {
	/**
	 * 获得模型id
	 * @return model的id名称
	 */
	public String getModelId() {
		return "newGoodsToHos";
	}

	public EOTForm getPropertyForm() {
		return new NewGoodsToHosForm(new NewGoodsToHos(), this.getModelId());
	}
	public EOTTableForm getTableForm() {
		// Each call builds a fresh data store and a new table form around it.
		EOTDataStore dataStore = new EOTDataStore();
		EOTTableForm child =  new NewGoodsToHosTableForm(dataStore, this.getModelId());

		return child;

	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new NewGoodsToHos();
	}

	public EOTForm createQueryForm() {
		return new NewGoodsToHosQueryForm(new NewGoodsToHosQuery(), this.getModelId());
	}
}
