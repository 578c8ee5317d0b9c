/*
 * Master view for project-member rows. It ties the model id oaPjmemp to the member edit form, to
 * the member query form, and to a member table that getTableForm builds over a new empty data
 * store on each call. No search form is supplied, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.oa.projectmage.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmemp;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmempQuery;

/**
 * 项目人员
 */
public class OaPjmempView extends AbstractMasterView {
	@Override
	public String getModelId() {
		return "oaPjmemp";
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new OaPjmempForm(new OaPjmemp(),getModelId());
	}
	
	
	
	@Override
	public EOTTableForm getTableForm() {
	    
		EOTDataStore dataStore = new EOTDataStore();
		return new OaPjmempTableForm(dataStore,getModelId());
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
		return new OaPjmemp();
	}
	
		
	@Override
	  public EOTForm createQueryForm(){
		  return new OaPjmempQueryForm(new OaPjmempQuery(),getModelId());
	  }
}
