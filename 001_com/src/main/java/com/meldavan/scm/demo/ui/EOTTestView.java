/*
 * Master view for header records under model id eOTTest. It combines an EOTTestTableForm over a
 * new, empty EOTDataStore with the EOTTestForm property form and a query form on EOTTestQuery. It
 * provides no search form, and clearSearch does nothing.
 */
package com.meldavan.scm.demo.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.demo.domain.EOTTest;
import com.meldavan.scm.demo.domain.EOTTestQuery;

public class EOTTestView extends AbstractMasterView {

	/**
	 * This id is passed as the form id to every form the view builds.
	 */
	public String getModelId() {
		return "eOTTest";
	}
	
	public EOTForm getPropertyForm() {
		return new EOTTestForm(new EOTTest(),getModelId());
	}
	
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new EOTTestTableForm(dataStore,getModelId());
	}

	
	protected void clearSearch() {
		
	}
	
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new EOTTest();
	}
	
	/**
	 * The query form receives an EOTTestQuery, so its criteria fields match EOTTest's property
	 * list.
	 */
	public EOTForm createQueryForm() {
		return new EOTTestQueryForm(new EOTTestQuery(),getModelId());
	}
	
}
