/*
 * Master view for memos that shares the model id "invIndMemo" across its property, table and query
 * forms. It creates no search form and clearSearch does nothing.
 */
package com.meldavan.scm.su.base.invindmemo.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.invindmemo.domain.InvIndMemo;
import com.meldavan.scm.su.base.invindmemo.domain.InvIndMemoQuery;

public class InvIndMemoView extends AbstractMasterView {

	public String getModelId() {
		return "invIndMemo";
	}
	@Override
	public EOTForm getPropertyForm() {
		return new InvIndMemoForm(new InvIndMemo(), this.getModelId());
	}
	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call creates a table form backed by a new, empty data store.
		return new InvIndMemoTableForm(dataStore, getModelId());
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
		return new InvIndMemo() ;
	}
	 
	/**
	 * The query form is bound to an InvIndMemoQuery instead of an InvIndMemo.
	 */
	public EOTForm createQueryForm(){
		return new InvIndMemoQueryForm(new InvIndMemoQuery(), getModelId());
	}
}
