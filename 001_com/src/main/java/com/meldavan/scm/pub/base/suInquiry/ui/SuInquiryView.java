/*
 * Assembles the suInquiry master screen. It uses model id suInquiry, a SuInquiryTableForm over a
 * new empty data store, SuInquiryForm for properties, and SuInquiryQueryForm over a fresh
 * SuInquiryQuery for criteria. It has no search form.
 */
package com.meldavan.scm.pub.base.suInquiry.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.suInquiry.domain.SuInquiry;
import com.meldavan.scm.pub.base.suInquiry.domain.SuInquiryQuery;

public class SuInquiryView extends AbstractMasterView {

	public String getModelId() {
		return "suInquiry";
	}

	public EOTForm getPropertyForm() {
		return new SuInquiryForm(new SuInquiry(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SuInquiryTableForm(dataStore, this.getModelId());
	}

	/**
	 * Empty because createSearchForm returns null, so there is no search state to reset.
	 */
	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new SuInquiry();
	}

	public EOTForm createQueryForm() {
		return new SuInquiryQueryForm(new SuInquiryQuery(),this.getModelId());
	}


}
