/*
 * Master view for waybill headers under model id "sawaybillDoc". It supplies the edit form, a
 * table form on a new empty data store, a query form built on SawaybillDocQuery, and a blank
 * SawaybillDoc as its entity. It has no search form, and clearSearch does nothing.
 */
package com.meldavan.scm.sa.order.sawaybill.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDoc;
import com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDocQuery;

public class SawaybillDocView extends AbstractMasterView {

	public String getModelId() {
		return "sawaybillDoc";
	}

	public EOTForm getPropertyForm() {
		return new SawaybillDocForm(new SawaybillDoc(), getModelId());
	}

	public EOTTableForm getTableForm() {
		
		// A new data store is made on each call, so each table form gets its own data.
		EOTDataStore dataStore = new EOTDataStore();
		return new SawaybillDocTableForm(dataStore, getModelId());
	}
	protected void clearSearch() {
		
	}
	public EOTSearchForm createSearchForm() {
		
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new SawaybillDoc();
	}

	public EOTForm createQueryForm() {
		return new SawaybillDocQueryForm(new SawaybillDocQuery(),this.getModelId());
	}
}
