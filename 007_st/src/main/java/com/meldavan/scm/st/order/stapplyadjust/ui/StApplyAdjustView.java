/*
 * Master view for transfer applications that builds every part under one model id. It creates the
 * table form over a new data store, the edit form, the search form on a StApplyAdjustSearch and
 * the query form on a StApplyAdjustQuery. Each factory method returns new objects on every call,
 * and clearSearch does nothing.
 */
package com.meldavan.scm.st.order.stapplyadjust.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.order.stapplyadjust.domain.StApplyAdjust;
import com.meldavan.scm.st.order.stapplyadjust.domain.StApplyAdjustQuery;
import com.meldavan.scm.st.order.stapplyadjust.domain.StApplyAdjustSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 调拨申请单实体view 
 */
public class StApplyAdjustView extends AbstractMasterView {
	/**
	 * Every form built here receives this string as both model id and form id.
	 */
	public String getModelId() {
		return "stApplyAdjust";
	}

	public EOTForm getPropertyForm() {
		return new StApplyAdjustForm(new StApplyAdjust(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new StApplyAdjustTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new StApplyAdjustSearchForm(new StApplyAdjustSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new StApplyAdjust();
	}

	public EOTForm createQueryForm() {
		return new StApplyAdjustQueryForm(new StApplyAdjustQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(StApplyAdjustView.class);
}
