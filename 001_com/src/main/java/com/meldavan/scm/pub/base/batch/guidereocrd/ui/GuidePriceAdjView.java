/*
 * Master view for guide price adjustments under model id guidePriceAdj. It pairs a
 * GuidePriceAdjTableForm over a fresh data store with GuidePriceAdjForm for editing and
 * GuidePriceAdjQueryForm for querying. It has no search form, and clearing the search does
 * nothing.
 */
package com.meldavan.scm.pub.base.batch.guidereocrd.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.batch.guidereocrd.domain.GuidePriceAdj;
import com.meldavan.scm.pub.base.batch.guidereocrd.domain.GuidePriceAdjQuery;

public class GuidePriceAdjView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "guidePriceAdj";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new GuidePriceAdjForm(new GuidePriceAdj(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new GuidePriceAdjTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {

	}
	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}
	@Override
	public EOTEntity getEOTEntity() {
		return new GuidePriceAdj();
	}
	public EOTForm createQueryForm() {
		return new GuidePriceAdjQueryForm(new GuidePriceAdjQuery(), getModelId());
	}
}
