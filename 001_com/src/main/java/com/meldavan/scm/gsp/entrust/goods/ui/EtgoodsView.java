/*
 * Master view for the etgoods model. Every form it builds takes its model id from getModelId. The
 * table form gets a fresh, empty EOTDataStore, and the property and query forms wrap new, empty
 * Etgoods and EtgoodsQuery objects. It provides no search form, and clearSearch does nothing.
 */
package com.meldavan.scm.gsp.entrust.goods.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.entrust.goods.domain.Etgoods;
import com.meldavan.scm.gsp.entrust.goods.domain.EtgoodsQuery;

public class EtgoodsView extends AbstractMasterView {
	
	public String getModelId() {
		return "etgoods";
	}
	@Override
	public EOTForm getPropertyForm() {
		return new EtgoodsForm(new Etgoods(),getModelId());
	}
	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// This view sets none of the table's company or license fields.
		return new EtgoodsTableForm(dataStore,getModelId());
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
		return new Etgoods();
	}

	
	@Override
	public EOTForm createQueryForm() {
		return new EtgoodsQueryForm(new EtgoodsQuery(),getModelId());
	}

	

}
