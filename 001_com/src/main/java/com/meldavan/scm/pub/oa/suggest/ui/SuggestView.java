/*
 * Master view for the suggest model that builds the list, property and query forms on the shared
 * model id suggest. The table starts on a new empty data store. There is no separate search form,
 * and clearSearch does nothing.
 */
package com.meldavan.scm.pub.oa.suggest.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.suggest.domain.Suggest;
import com.meldavan.scm.pub.oa.suggest.domain.SuggestQuery;

public class SuggestView extends AbstractMasterView{

	public String getModelId() {
		
		return "suggest";
	}
	
	public EOTForm getPropertyForm(){
		return new SuggestForm(new Suggest(),getModelId());
	}

	public EOTTableForm  getTableForm(){
		EOTDataStore dataStore = new EOTDataStore();
		return new SuggestTableForm(dataStore,getModelId());
	}
	
	protected void clearSearch(){
	}

	public EOTSearchForm createSearchForm(){
		// Returning null means the view supplies no search form, and querying goes through
		// createQueryForm instead.
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new Suggest();
	}
	
	public EOTForm createQueryForm() {
		return new SuggestQueryForm( new SuggestQuery(),getModelId());
	}
}
