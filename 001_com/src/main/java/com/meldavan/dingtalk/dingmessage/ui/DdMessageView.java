/*
 * Master view for DdMessage under model id ddMessage. It uses a table form on a new empty
 * EOTDataStore, a DdMessageForm on a blank record, and a DdMessageQueryForm on a fresh
 * DdMessageQuery.
 */
package com.meldavan.dingtalk.dingmessage.ui;

import com.meldavan.dingtalk.dingmessage.domain.DdMessage;
import com.meldavan.dingtalk.dingmessage.domain.DdMessageQuery;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;

public class DdMessageView extends AbstractMasterView {

	public DdMessageView() {
		super();
	}
	
	public String getModelId() {
		return "ddMessage";
	}
	

	public EOTForm getPropertyForm() {
		
		return new DdMessageForm(new DdMessage(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new DdMessageTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		// Returns null, so this view has no search form, and createQueryForm supplies the query
		// holders.
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new DdMessage();
	}

	public EOTForm createQueryForm() {
		return new DdMessageQueryForm(new DdMessageQuery(), getModelId());
	}
}
