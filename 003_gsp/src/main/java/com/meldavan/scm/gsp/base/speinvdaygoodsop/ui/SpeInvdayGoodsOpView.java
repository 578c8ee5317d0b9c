/*
 * Master view that wires up the near-expiry goods screens: every form it builds uses the model id
 * speInvdayGoodsOp, and each factory method returns a new instance. The table form starts on a
 * fresh, empty data store. The search form gets the NoRuleEntity subclass, and the query form gets
 * the HighQuery condition holder.
 */
package com.meldavan.scm.gsp.base.speinvdaygoodsop.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.speinvdaygoodsop.domain.SpeInvdayGoodsOp;
import com.meldavan.scm.gsp.base.speinvdaygoodsop.domain.SpeInvdayGoodsOpQuery;
import com.meldavan.scm.gsp.base.speinvdaygoodsop.domain.SpeInvdayGoodsOpSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SpeInvdayGoodsOpView extends AbstractMasterView {

	public String getModelId() {
		return "speInvdayGoodsOp";
	}

	public EOTForm getPropertyForm() {
		return new SpeInvdayGoodsOpForm(new SpeInvdayGoodsOp(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SpeInvdayGoodsOpTableForm(dataStore, getModelId());
	}

	/**
	 * Left empty, so no search state is cleared here.
	 */
	protected void clearSearch() {
	}

	/**
	 * The search form is bound to SpeInvdayGoodsOpSearch rather than the plain entity.
	 */
	public EOTSearchForm createSearchForm() {
		return new SpeInvdayGoodsOpSearchForm(new SpeInvdayGoodsOpSearch(),
				getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new SpeInvdayGoodsOp();
	}
	
	@Override
	public EOTForm createQueryForm() {
		return new SpeInvdayGoodsOpQueryForm(new SpeInvdayGoodsOpQuery(),getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(SpeInvdayGoodsOpView.class);
}
