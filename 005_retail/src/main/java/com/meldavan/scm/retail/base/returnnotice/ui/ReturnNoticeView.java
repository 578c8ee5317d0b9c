/*
 * Master view for return notices. It supplies "returnNotice" as the shared model id, and factories
 * that pair each kind of form (property, table, search, query) with a fresh domain object of the
 * matching type.
 */
package com.meldavan.scm.retail.base.returnnotice.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.returnnotice.domain.ReturnNotice;
import com.meldavan.scm.retail.base.returnnotice.domain.ReturnNoticeQuery;
import com.meldavan.scm.retail.base.returnnotice.domain.ReturnNoticeSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReturnNoticeView extends AbstractMasterView  {
	public ReturnNoticeView() {		
	}
	/**
	 * Every form built here receives this id as its form id.
	 */
	public String getModelId() {
		return "returnNotice";
	}
	public EOTForm getPropertyForm() {
		return new ReturnNoticeForm(new ReturnNotice(), getModelId());
	}
	/**
	 * Each call gets a new, empty data store, so no two table forms from this view share one.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new ReturnNoticeTableForm(dataStore, getModelId());
	}
	/**
	 * Clearing the search does nothing in this view.
	 */
	protected void clearSearch() {		
	}
	public EOTSearchForm createSearchForm() {
		return new ReturnNoticeSearchForm(new ReturnNoticeSearch(), getModelId());
	}
	public EOTEntity getEOTEntity() {
		return new ReturnNotice();
	}
	public EOTForm createQueryForm(){
		return new ReturnNoticeQueryForm(new ReturnNoticeQuery(), getModelId());
	}
	private Logger logger = LoggerFactory
			.getLogger(ReturnNoticeView.class);
}
