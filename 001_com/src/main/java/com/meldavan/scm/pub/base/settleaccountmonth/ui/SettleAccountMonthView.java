/*
 * Supplies the parts that a master-style screen for the settleAccountMonth model is built from: a
 * property form, a table form, a search form, a query form and a blank entity. Each factory method
 * builds a new instance on every call and passes the same id from getModelId, so every form it
 * creates is tied to one model.
 */
package com.meldavan.scm.pub.base.settleaccountmonth.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.settleaccountmonth.domain.SettleAccountMonth;
import com.meldavan.scm.pub.base.settleaccountmonth.domain.SettleAccountMonthQuery;
import com.meldavan.scm.pub.base.settleaccountmonth.domain.SettleAccountMonthSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SettleAccountMonthView extends AbstractMasterView{
	public String getModelId() {
		return "settleAccountMonth";
	}

	public EOTForm getPropertyForm() {
		return new SettleAccountMonthForm(new SettleAccountMonth(),this.getModelId());
	}

	public EOTTableForm getTableForm() {
		// A new, empty data store is made on each call, so every table form starts with no rows
		// and shares none with earlier ones.
		EOTDataStore dataStore = new EOTDataStore();
		return new SettleAccountMonthTableForm(dataStore,this.getModelId());
	}

	/**
	 * The body is empty, so a call changes no state in this view.
	 */
	protected void clearSearch() {
		
	}



	public EOTSearchForm createSearchForm() {
		return  new SettleAccountMonthSearchForm(new SettleAccountMonthSearch(),this.getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new SettleAccountMonth();
	}

	public EOTForm createQueryForm() {
		return new SettleAccountMonthQueryForm(new SettleAccountMonthQuery(),this.getModelId());
	}
	 private Logger logger = LoggerFactory
     .getLogger(SettleAccountMonthView.class);
}
