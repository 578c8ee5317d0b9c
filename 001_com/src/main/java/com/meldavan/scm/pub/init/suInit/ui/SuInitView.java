/*
 * Sets up the opening-entry screen for purchase documents as a master view. Its table is a
 * SuInitTableForm on a new data store, documents are edited through SuInitForm and queried through
 * SuInitQueryForm, all under the model id "suInit".
 */
package com.meldavan.scm.pub.init.suInit.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.sudoc.domain.SuDocQuery;

public class SuInitView extends AbstractMasterView {

	public String getModelId() {
		return "suInit";
	}

	public EOTForm getPropertyForm() {
		return new SuInitForm(new SuDoc(),getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SuInitTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {
		
	}

	/**
	 * No separate search form is supplied, and clearSearch does nothing.
	 */
	public EOTSearchForm createSearchForm() {		
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new SuDoc();
	}

	public EOTForm createQueryForm() {
		return new SuInitQueryForm(new SuDocQuery(),getModelId());
	}
}
