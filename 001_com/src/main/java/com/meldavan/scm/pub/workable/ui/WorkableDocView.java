/*
 * Master view for workable documents under the model id workableDoc. It supplies a WorkableDoc
 * edit form, a table form on a fresh data store, and a query form over WorkableDocQuery criteria.
 * It provides no search form, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.workable.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.workable.domain.WorkableDoc;
import com.meldavan.scm.pub.workable.domain.WorkableDocQuery;

public 	class WorkableDocView extends AbstractMasterView  {
	public String getModelId() {
		return "workableDoc";
	}
	public EOTForm getPropertyForm() {
		return new WorkableDocForm(new WorkableDoc(),this.getModelId());
	}
	public EOTTableForm getTableForm() {
    	EOTDataStore dataStore=new EOTDataStore();
    	return new WorkableDocTableForm(dataStore,this.getModelId());
	}
	protected void clearSearch() {
	
	}
	public EOTSearchForm createSearchForm() {
		return null;
	}
	public EOTEntity getEOTEntity() {
		return new WorkableDoc();
	}
	
    public EOTForm createQueryForm(){
    	return new WorkableDocQueryForm(new WorkableDocQuery(),this.getModelId());
    }
	
	 
}
