/*
 * Master view for AstypeDtl, keyed by the model id astypeDtl, which its property, table and query
 * forms all share.
 */
package com.meldavan.scm.pub.oa.astype.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.astype.domain.AstypeDtl;
import com.meldavan.scm.pub.oa.astype.domain.AstypeDtlQuery;

public class AstypeDtlView extends AbstractMasterView{

	@Override
	public String getModelId() {
		return "astypeDtl";
	}

	public EOTForm getPropertyForm() {
		return new AstypeDtlForm(new AstypeDtl(),getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call creates a fresh, empty data store, so a new table form shares no rows with an
		// earlier one.
		EOTDataStore dataStore = new EOTDataStore();
		return new AstypeDtlTableForm(dataStore,getModelId());
	}

	@Override
	protected void clearSearch() {
		
	}

	/**
	 * No search form is built and clearSearch has nothing to reset; the view's query form is
	 * backed by an empty AstypeDtlQuery.
	 */
	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new AstypeDtl();
	}
	@Override
	public EOTForm createQueryForm() {
		return new AstypeDtlQueryForm(new AstypeDtlQuery(),getModelId());
	}
}
