/*
 * Master view that wires the file-send screen together under model id oaFilesend: a property form
 * on a blank record, a table form on a new empty data store, and a query form on a blank query
 * entity. No search form is created, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.oa.filesend.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.filesend.domain.OaFilesend;
import com.meldavan.scm.pub.oa.filesend.domain.OaFilesendQuery;

public class OaFilesendView extends AbstractMasterView {
	public String getModelId() {
		return "oaFilesend";
	}

	public EOTForm getPropertyForm() {
		return new OaFilesendForm(new OaFilesend(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new OaFilesendTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new OaFilesend();
	}

	public EOTForm createQueryForm() {
		return new OaFilesendQueryForm(new OaFilesendQuery(), getModelId());
	}
}
