/*
 * Standalone master view for detail records under model id sawaySetDtl. It pairs a
 * SawaySetDtlTableForm over a fresh data store with SawaySetDtlForm for editing and
 * SawaySetDtlQueryForm for querying.
 */
package com.meldavan.scm.sa.order.sawayset.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.sawayset.domain.SawaySetDtl;
import com.meldavan.scm.sa.order.sawayset.domain.SawaySetDtlQuery;

/**
 * 窗口类
 */


public class SawaySetDtlView extends AbstractMasterView {	 

	public String getModelId() {
		return "sawaySetDtl";
	}

	public EOTForm getPropertyForm() {		
		return new SawaySetDtlForm(new SawaySetDtl(),getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SawaySetDtlTableForm(dataStore, getModelId());
	}


	/**
	 * Left empty because createSearchForm returns null, so there are no search fields to reset.
	 */
	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new SawaySetDtl();
	}

	public EOTForm createQueryForm() {
		return new SawaySetDtlQueryForm(new SawaySetDtlQuery(),getModelId());
	}

}
