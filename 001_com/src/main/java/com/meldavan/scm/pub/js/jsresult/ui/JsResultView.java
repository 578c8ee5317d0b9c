/*
 * Master view for JsResult that supplies the property, table and query forms, all keyed by the
 * model id jsResult, and a blank JsResult as its entity.
 */
package com.meldavan.scm.pub.js.jsresult.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.js.jsresult.domain.JsResult;
import com.meldavan.scm.pub.js.jsresult.domain.JsResultQuery;

public class JsResultView extends AbstractMasterView{

	@Override
	public String getModelId() {
			return  "jsResult";
	}


	public EOTForm getPropertyForm() {
		return new JsResultForm(new JsResult(),getModelId());
	}
	
    public EOTTableForm getTableForm(){
		// Each call builds a fresh empty data store, so a new table form never shares rows with an
		// earlier one.
		EOTDataStore jsResult = new EOTDataStore();
        return new JsResultTableForm(jsResult,getModelId());  
    }
		
	protected  void clearSearch(){}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	
	/**
	 * Returns a new blank instance on each call.
	 */
	public EOTEntity getEOTEntity(){
		return new JsResult();
	}

  @Override
  public EOTForm createQueryForm() {    
	  return new JsResultQueryForm(new JsResultQuery(), getModelId());
  }


}
