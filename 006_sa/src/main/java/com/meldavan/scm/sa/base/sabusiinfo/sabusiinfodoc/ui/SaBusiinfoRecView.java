/*
 * Master view for SaBusiinfoRec records that supplies the pieces its base view assembles. These
 * are the model id saBusiinfoRec, a SaBusiinfoRecForm for editing, a SaBusiinfoRecTableForm on a
 * fresh EOTDataStore, and a SaBusiinfoRecQueryForm over an empty SaBusiinfoRecQuery. No search
 * form is created and clearSearch does nothing.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain.SaBusiinfoRec;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain.SaBusiinfoRecQuery;

public class SaBusiinfoRecView extends AbstractMasterView {

	public SaBusiinfoRecView() {
		super();
	}
	
	@Override
	public String getModelId() {
		return "saBusiinfoRec";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SaBusiinfoRecForm(new SaBusiinfoRec(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call builds its own data store, so table forms from separate calls do not share
		// rows.
		EOTDataStore dataStore = new EOTDataStore();

		return new SaBusiinfoRecTableForm(dataStore,getModelId());
	}
	
	protected  void clearSearch(){
		
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}
	
	@Override
	public EOTEntity getEOTEntity() {
		return new SaBusiinfoRec();
	}

	@Override
	public EOTForm createQueryForm() {
		return new SaBusiinfoRecQueryForm(new SaBusiinfoRecQuery(), getModelId());
	}
}
