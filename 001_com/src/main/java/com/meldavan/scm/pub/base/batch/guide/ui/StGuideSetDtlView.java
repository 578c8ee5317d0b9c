/*
 * Master view for guide-set details that ties the detail form, the table form and the query form
 * to the model id stGuideSetDtl. The table starts from an empty data store, and the view has no
 * search form and nothing to clear on search.
 */
package com.meldavan.scm.pub.base.batch.guide.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.batch.guide.domain.StGuideSetDtl;
import com.meldavan.scm.pub.base.batch.guide.domain.StGuideSetDtlQuery;

@SuppressWarnings("unchecked")
public class StGuideSetDtlView extends AbstractMasterView {
	  
	
	public String getModelId() {
		return "stGuideSetDtl";
	}
	
	public EOTForm getPropertyForm() {
		return new StGuideSetDtlForm(new StGuideSetDtl(),getModelId());
	}
	
	
    public EOTTableForm getTableForm() {
       EOTDataStore dataStore=new EOTDataStore();
        return new StGuideSetDtlTableForm(dataStore,getModelId());
    }  
    
    protected void clearSearch(){
    	
    }
    	
	 public EOTSearchForm createSearchForm() {
		
		return null;
	}
	 
	 public EOTEntity getEOTEntity() {
		 
		return new StGuideSetDtl();
	}
	 

	 /**
	  * Each query form starts from a fresh StGuideSetDtlQuery, so no earlier conditions carry
	  * over.
	  */
	 public EOTForm createQueryForm() {
			StGuideSetDtlQuery query= new StGuideSetDtlQuery();
			return new StGuideSetDtlQueryForm(query,getModelId());
			
		}



}
