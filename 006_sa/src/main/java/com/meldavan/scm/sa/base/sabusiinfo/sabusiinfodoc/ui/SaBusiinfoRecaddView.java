/*
 * Master view for SaBusiinfoRecadd records that supplies the parts its base view assembles. These
 * are the model id saBusiinfoRecadd, a SaBusiinfoRecaddForm for editing, a
 * SaBusiinfoRecaddTableForm on a fresh EOTDataStore, and a SaBusiinfoRecaddQueryForm over an empty
 * SaBusiinfoRecaddQuery. No search form is created and clearSearch does nothing.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain.SaBusiinfoRecadd;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain.SaBusiinfoRecaddQuery;

public class SaBusiinfoRecaddView extends AbstractMasterView {

	public SaBusiinfoRecaddView() {
		super();
	}
	
	@Override
	public String getModelId() {
		return "saBusiinfoRecadd";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SaBusiinfoRecaddForm(new SaBusiinfoRecadd(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// A new store is built on every call, so table forms from separate calls never share rows.
		EOTDataStore dataStore = new EOTDataStore();

		return new SaBusiinfoRecaddTableForm(dataStore,getModelId());
	}
	
	protected  void clearSearch(){
		
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}
	
	@Override
	public EOTEntity getEOTEntity() {
		return new SaBusiinfoRecadd();
	}

	@Override
	public EOTForm createQueryForm() {
		return new SaBusiinfoRecaddQueryForm(new SaBusiinfoRecaddQuery(), getModelId());
	}
}
