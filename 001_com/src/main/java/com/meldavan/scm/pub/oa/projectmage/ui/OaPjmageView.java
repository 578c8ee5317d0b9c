/*
 * Master view for project records. It ties the model id oaPjmage to the project edit form, to the
 * query form, and to a table form that getTableForm builds over a new empty data store on each
 * call. It supplies no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.oa.projectmage.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmage;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmageQuery;

/**
 * 项目管理
 */
public class OaPjmageView extends AbstractMasterView {
	@Override
	public String getModelId() {
		return "oaPjmage";
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new OaPjmageForm(new OaPjmage(),getModelId());
	}
	
	
	
	@Override
	public EOTTableForm getTableForm() {
	    
		EOTDataStore dataStore = new EOTDataStore();
		return new OaPjmageTableForm(dataStore,getModelId());
	}
	@Override
	protected void clearSearch() {
		
	}
	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}
	@Override
	public EOTEntity getEOTEntity() {
		return new OaPjmage();
	}
	
		
	@Override
	  public EOTForm createQueryForm(){
		  return new OaPjmageQueryForm(new OaPjmageQuery(),getModelId());
	  }
}
