/*
 * Master view that wires the adjustment screens together under model id "oaCaptiadju". It supplies
 * the edit form, a table form over a new empty data store, a query form backed by
 * OaCaptiadjuQuery, and blank entities, and it has no search form.
 */
package com.meldavan.scm.pub.oa.captitaladju.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.captitaladju.domain.OaCaptiadju;
import com.meldavan.scm.pub.oa.captitaladju.domain.OaCaptiadjuQuery;

/**
 * 周转资金调整
 */
public class OaCaptiadjuView extends AbstractMasterView {
	public String getModelId() {
		return "oaCaptiadju";
	}

	public EOTForm getPropertyForm() {
		return new OaCaptiadjuForm(new OaCaptiadju(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new OaCaptiadjuTableForm(dataStore, this.getModelId());
	}

	/**
	 * Does nothing here, because createSearchForm supplies no search form.
	 */
	protected void clearSearch() {
	}

	
	/**
	 * Returning null means the view has no search form. Filtering goes through the query form
	 * instead.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new OaCaptiadju();
	}


    public EOTForm createQueryForm() {
        return new OaCaptiadjuQueryForm(new OaCaptiadjuQuery(),this.getModelId());
    }
}
