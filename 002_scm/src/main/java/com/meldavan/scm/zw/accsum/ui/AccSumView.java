/*
 * A master view for the "accSum" model that builds its parts on demand, each keyed by
 * getModelId(): an AccSumTableForm over a new empty EOTDataStore, an AccSumForm for properties,
 * and an AccSumQueryForm over an AccSumQuery.
 */
package com.meldavan.scm.zw.accsum.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.accsum.domain.AccSum;
import com.meldavan.scm.zw.accsum.domain.AccSumQuery;

/**
 * 
 * <p>
 * 描述：套账余额表主视图
 * </p>
 *
 */
public class AccSumView extends AbstractMasterView {

	public String getModelId() {
		return "accSum";
	}

	public EOTForm getPropertyForm() {
		return new AccSumForm(new AccSum(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new AccSumTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	/**
	 * Returns null because this model has no search form, which is also why clearSearch has
	 * nothing to reset.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new AccSum();
	}

	public EOTForm createQueryForm() {
		return new AccSumQueryForm(new AccSumQuery(), getModelId());
	}

}
