/*
 * Master view for the zeroSaBack model that ties its pieces together under one model id. These are
 * a table form over a new data store, a property form on an empty ZeroSaBack and a query form on
 * an empty ZeroSaBackQuery. It supplies no search form and has nothing to clear.
 */
package com.meldavan.scm.retail.base.zerosaback.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.zerosaback.domain.ZeroSaBack;
import com.meldavan.scm.retail.base.zerosaback.domain.ZeroSaBackQuery;

public class ZeroSaBackView extends AbstractMasterView {

	public String getModelId() {
		return "zeroSaBack";
	}

	public EOTForm getPropertyForm() {
		return new ZeroSaBackForm(new ZeroSaBack(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// A new data store is built on each call, so each table form gets its own.
		EOTDataStore dataStore = new EOTDataStore();
		return new ZeroSaBackTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new ZeroSaBack();
	}
	
	public EOTForm createQueryForm() {
        return new ZeroSaBackQueryForm( new ZeroSaBackQuery(), getModelId());
    }

}
