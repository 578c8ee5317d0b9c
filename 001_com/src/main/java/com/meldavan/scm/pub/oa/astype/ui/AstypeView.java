/*
 * Master view for Astype, keyed by the model id astype; its table form carries the AstypeDtl
 * detail grid, and its query form is backed by an empty AstypeQuery.
 */
package com.meldavan.scm.pub.oa.astype.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.astype.domain.Astype;
import com.meldavan.scm.pub.oa.astype.domain.AstypeQuery;

public class AstypeView extends AbstractMasterView{

	@Override
	public String getModelId() {
		return "astype";
	}

	public EOTForm getPropertyForm() {
		return new AstypeForm(new Astype(),getModelId());
	}

	public EOTTableForm getTableForm() {
		// A new, empty data store is made on each call; there is no search form, and clearSearch
		// resets nothing.
		EOTDataStore dataStore = new EOTDataStore();
		return new AstypeTableForm(dataStore,getModelId());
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
		return new Astype();
	}
	@Override
	public EOTForm createQueryForm() {
		return new AstypeQueryForm(new AstypeQuery(),getModelId());
	}
}
