/*
 * Master view for wage bonuses under the model id oaWagebonus. It supplies the edit form, a table
 * form backed by a new data store, a blank OaWagebonus entity and the query form. It offers no
 * search form, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.oa.salarybill.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.salarybill.domain.OaWagebonus;
import com.meldavan.scm.pub.oa.salarybill.domain.OaWagebonusQuery;

public class OaWagebonusView extends AbstractMasterView {

	
	public String getModelId() {
		return "oaWagebonus";
	}

	public EOTForm getPropertyForm() {
		return new OaWagebonusForm(new OaWagebonus(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new OaWagebonusTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new OaWagebonus();
	}

	public EOTForm createQueryForm() {
		return new OaWagebonusQueryForm(new OaWagebonusQuery(), this.getModelId());
	}
}
