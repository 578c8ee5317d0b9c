/*
 * Master view for SaCustomerinforec records, where every factory uses the model id
 * "saCustomerinforec". It supplies the property form for editing, a table form over a new
 * EOTDataStore, a query form built on SaCustomerinforecQuery, and an empty entity. No search form
 * is created, and clearSearch does nothing.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinforec.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinforec.domain.SaCustomerinforec;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinforec.domain.SaCustomerinforecQuery;

public class SaCustomerinforecView extends AbstractMasterView {

	public String getModelId() {
		return "saCustomerinforec";
	}

	public EOTForm getPropertyForm() {
		return new SaCustomerinforecForm(new SaCustomerinforec(),getModelId());
	}
	public EOTTableForm getTableForm(){
		// Each call creates its own data store, so table forms from separate calls do not share
		// rows.
		EOTDataStore ds = new  EOTDataStore(); 
		return new  SaCustomerinforecTableForm(ds,getModelId());
	}
	protected void clearSearch() {
	}
	public EOTSearchForm createSearchForm(){
		
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new SaCustomerinforec();
	}

	public EOTForm createQueryForm() {
		return new SaCustomerinforecQueryForm(new SaCustomerinforecQuery(),getModelId());
	}
}
