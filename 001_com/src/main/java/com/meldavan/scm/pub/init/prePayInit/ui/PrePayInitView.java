/*
 * Master view that assembles the screen: each factory method builds a fresh form over a new
 * SuProPay or its search or query counterpart, all under model id prePayInit. The table form
 * receives a data store of its own, and clearSearch is overridden to do nothing.
 */
package com.meldavan.scm.pub.init.prePayInit.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.supropay.domain.SuProPay;
import com.meldavan.scm.su.base.supropay.domain.SuProPayQuery;
import com.meldavan.scm.su.base.supropay.domain.SuProPaySearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrePayInitView extends AbstractMasterView {

	public String getModelId() {
		return "prePayInit";
	}
	

	public EOTForm getPropertyForm() {
		return new PrePayInitForm(new SuProPay(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		// A new data store is created on every call, so each table form holds its own data.
		EOTDataStore dataStore = new EOTDataStore();
		return new PrePayInitTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {
		return;
	}

	public EOTSearchForm createSearchForm() {
		return new PrePayInitSearchForm(new SuProPaySearch(), this.getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new SuProPay();
	}

	public EOTForm createQueryForm() {
		return new PrePayInitQueryForm(new SuProPayQuery(), this.getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(PrePayInitView.class);
}
