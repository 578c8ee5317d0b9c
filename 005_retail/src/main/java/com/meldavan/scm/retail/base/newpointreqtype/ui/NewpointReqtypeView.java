/*
 * Master view for new-point request types that ties together the table, edit, search and query
 * forms. Each factory method builds a new instance keyed by the single id from getModelId, so all
 * the forms and the table share that id.
 */
package com.meldavan.scm.retail.base.newpointreqtype.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.newpointreqtype.domain.NewpointReqtype;
import com.meldavan.scm.retail.base.newpointreqtype.domain.NewpointReqtypeQuery;
import com.meldavan.scm.retail.base.newpointreqtype.domain.NewpointReqtypeSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

	public class NewpointReqtypeView extends AbstractMasterView {
		
	/**
	 * Changing this value changes the id of every form this view creates.
	 */
	public String getModelId(){
		 return "newpointReqtype";
	}
	public EOTForm getPropertyForm() {
		
		 return new NewpointReqtypeForm(new NewpointReqtype(), getModelId());
	}
	
	

	 @Override
	   public EOTTableForm getTableForm(){
		 // Each call gets a new empty data store, so tables built by separate calls do not share
		 // rows.
		 EOTDataStore  dataStore=new EOTDataStore();
		 return  new NewpointReqtypeTableForm(dataStore,getModelId());
	  }

	/**
	 * Left empty, so clearing the search does nothing extra in this view.
	 */
	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		return new NewpointReqtypeSearchForm(new NewpointReqtypeSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new NewpointReqtype();
	}

	public EOTForm createQueryForm() {
		return new NewpointReqtypeQueryForm(new NewpointReqtypeQuery(), getModelId());
	}

	
	private Logger logger = LoggerFactory.getLogger(NewpointReqtypeView.class);
}
