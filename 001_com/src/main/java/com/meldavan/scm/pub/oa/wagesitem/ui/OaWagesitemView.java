/*
 * Master view for the wage-item model, tied to the model id "oaWagesitem". It supplies the
 * property form, a table form over a new data store, a blank entity and a query form built on an
 * OaWagesitemQuery. No search form is created, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.oa.wagesitem.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.wagesitem.domain.OaWagesitem;
import com.meldavan.scm.pub.oa.wagesitem.domain.OaWagesitemQuery;

public class OaWagesitemView extends AbstractMasterView {

	
	public String getModelId() {		
		return "oaWagesitem";		
	}

	
	public EOTForm getPropertyForm() {	
		return new OaWagesitemForm(new OaWagesitem(),this.getModelId());
	}	
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
    	
    	return new OaWagesitemTableForm(dataStore,this.getModelId());
			
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}
	

	public EOTEntity getEOTEntity() {
		return new OaWagesitem() ;
	}
	
	public EOTForm createQueryForm() {
		return new OaWagesitemQueryForm(new OaWagesitemQuery(), this.getModelId());
		
	}


}
