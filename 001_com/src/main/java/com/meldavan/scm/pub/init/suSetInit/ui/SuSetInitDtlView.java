/*
 * Master view for the settlement detail lines; the model id "suSetInitDtl" is shared by its
 * property form and table form. The table form runs on a fresh, empty data store, there is no
 * search form, and new entities are blank SuProSetmentDtl objects.
 */
package com.meldavan.scm.pub.init.suSetInit.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuSetInitDtlView extends AbstractMasterView{
	public String getModelId(){
		return "suSetInitDtl";
	}

	public EOTForm getPropertyForm() {
		return new SuSetInitDtlForm(new SuProSetmentDtl(),getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SuSetInitDtlTableForm(dataStore,getModelId());
	}

	/**
	 * Left empty because the view has no search form to clear.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new  SuProSetmentDtl();
	}
	
	private Logger logger = LoggerFactory.getLogger(SuSetInitDtlView.class);
	
}
