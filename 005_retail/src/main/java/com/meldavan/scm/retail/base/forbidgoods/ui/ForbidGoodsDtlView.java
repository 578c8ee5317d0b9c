/*
 * Master view for the forbidGoodsDtl model. It supplies a ForbidGoodsDtl property form, a
 * ForbidGoodsDtlTableForm over a new empty data store, and a query form over ForbidGoodsDtlQuery,
 * all under the model id from getModelId. It has no search form, and clearSearch does nothing.
 */
package com.meldavan.scm.retail.base.forbidgoods.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.forbidgoods.domain.ForbidGoodsDtl;
import com.meldavan.scm.retail.base.forbidgoods.domain.ForbidGoodsDtlQuery;

/**
 * @description ForbidGoodsDtlView 类描述: 内部限购商品
 */
public class ForbidGoodsDtlView extends AbstractMasterView {
	public String getModelId() {
		return "forbidGoodsDtl";
	}

	public EOTForm getPropertyForm() {
		return new ForbidGoodsDtlForm(new ForbidGoodsDtl(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call builds a new data store, so tables returned by separate calls share no rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new ForbidGoodsDtlTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new ForbidGoodsDtl();
	}

	public EOTForm createQueryForm() {
		return new ForbidGoodsDtlQueryForm(new ForbidGoodsDtlQuery(),getModelId());
	}
}
