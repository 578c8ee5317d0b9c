/*
 * Master view for model id proSyDoc that supplies the ProSyDoc property form, the table form, a
 * query form backed by ProSyDocQuery, and a blank ProSyDoc entity. It offers no search form, and
 * clearSearch does nothing.
 */
package com.meldavan.scm.pub.base.project.projectsy.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.project.projectsy.domain.ProSyDoc;
import com.meldavan.scm.pub.base.project.projectsy.domain.ProSyDocQuery;

public class ProSyDocView  extends AbstractMasterView {

    public String getModelId(){
	    return "proSyDoc";
    }
    
	public EOTForm getPropertyForm(){
		return new ProSyDocForm(new ProSyDoc(),getModelId());
	}
	
	public EOTTableForm getTableForm(){
		// A new data store is made on every call, so each table form holds its own rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new ProSyDocTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new ProSyDoc();
	}

	public EOTForm createQueryForm() {
		return new ProSyDocQueryForm(new ProSyDocQuery(), getModelId());
	}
	
}
