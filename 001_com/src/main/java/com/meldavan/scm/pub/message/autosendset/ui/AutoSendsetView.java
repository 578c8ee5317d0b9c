/*
 * Master view for the message-setting module under model id autoSendset. It supplies the edit
 * form, a table form over a new empty data store, the query form over AutoSendsetQuery, and a
 * blank AutoSendset as its entity. It creates no search form, and clearing the search does
 * nothing.
 */
package com.meldavan.scm.pub.message.autosendset.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.message.autosendset.domain.AutoSendset;
import com.meldavan.scm.pub.message.autosendset.domain.AutoSendsetQuery;

public class AutoSendsetView extends AbstractMasterView {

	public AutoSendsetView() {
	}

	public String getModelId() {
		return "autoSendset";
	}

	public EOTForm getPropertyForm() {
		return new AutoSendsetForm(new AutoSendset(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new AutoSendsetTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new AutoSendset();
	}

	public EOTForm createQueryForm() {
		return new AutoSendsetQueryForm(new AutoSendsetQuery(), getModelId());
	}
}
