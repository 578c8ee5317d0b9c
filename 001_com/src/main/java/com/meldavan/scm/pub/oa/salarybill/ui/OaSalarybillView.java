/*
 * Master view for salary bills under the model id oaSalarybill. It supplies the edit form, a table
 * form backed by a new data store, a blank OaSalarybill entity and the query form. It offers no
 * search form, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.oa.salarybill.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.salarybill.domain.OaSalarybill;
import com.meldavan.scm.pub.oa.salarybill.domain.OaSalarybillQuery;

public class OaSalarybillView extends AbstractMasterView {

	
	public String getModelId() {
		return "oaSalarybill";
	}

	public EOTForm getPropertyForm() {
		return new OaSalarybillForm(new OaSalarybill(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new OaSalarybillTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new OaSalarybill();
	}

	public EOTForm createQueryForm() {
		return new OaSalarybillQueryForm(new OaSalarybillQuery(), this.getModelId());
	}
}
