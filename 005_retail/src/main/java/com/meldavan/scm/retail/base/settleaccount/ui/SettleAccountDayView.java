/*
 * Assembles the day-settlement master view under the model id "settleAccountDay". It supplies the
 * property form, a table form over a new empty data store, a blank SettleAccountDay entity and a
 * query form built on SettleAccountDayQuery.
 */
package com.meldavan.scm.retail.base.settleaccount.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay;
import com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDayQuery;

public class SettleAccountDayView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "settleAccountDay";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SettleAccountDayForm(new SettleAccountDay(), this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SettleAccountDayTableForm(dataStore, this.getModelId());
	}

	/**
	 * Left empty, because createSearchForm builds no search form.
	 */
	@Override
	protected void clearSearch() {
		

	}

	/**
	 * Returns null, so the view has no search form; the query form comes from createQueryForm.
	 */
	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new SettleAccountDay();
	}

	
	/**
     * 创建查询form
     * 
     * @return 返回查询form
     */
    public EOTForm createQueryForm() {
        // The query form shares the view's model id, so it takes "settleAccountDay" as its id.
        SettleAccountDayQueryForm queryForm = new SettleAccountDayQueryForm(new SettleAccountDayQuery(), this.getModelId());
        return queryForm;
    }
	
	
}
