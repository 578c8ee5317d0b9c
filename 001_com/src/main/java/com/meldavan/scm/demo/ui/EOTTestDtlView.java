/*
 * Standalone master view for detail lines under model id eOTTestDtl. It combines a table form over
 * a new, empty EOTDataStore with an EOTTestDtlForm property form and a query form on
 * EOTTestDtlQuery. It provides no search form, and clearSearch does nothing.
 */
package com.meldavan.scm.demo.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.demo.domain.EOTTestDtl;
import com.meldavan.scm.demo.domain.EOTTestDtlQuery;

public class EOTTestDtlView extends AbstractMasterView {

	/**
	 * This id is passed as the form id to every form the view builds.
	 */
	public String getModelId() {
		return "eOTTestDtl";
	}
	
	public EOTForm getPropertyForm() {
		return new EOTTestDtlForm(new EOTTestDtl(),getModelId());
	}
	
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new EOTTestDtlTableForm(dataStore,getModelId());
	}

	
	protected void clearSearch() {
		
	}
	
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new EOTTestDtl();
	}
	
	public EOTForm createQueryForm() {
		return new EOTTestDtlQueryForm(new EOTTestDtlQuery(),getModelId());
	}
	
}
