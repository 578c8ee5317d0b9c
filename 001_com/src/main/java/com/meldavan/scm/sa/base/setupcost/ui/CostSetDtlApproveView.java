/*
 * Master view that wires the approval screen together, sharing the "costSetDtlApprove" model id
 * across the property form, the table form on a new EOTDataStore, and the query form. It provides
 * no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.sa.base.setupcost.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.setupcost.domain.CostSetDtl;
import com.meldavan.scm.sa.base.setupcost.domain.CostSetDtlQuery;

public class CostSetDtlApproveView extends AbstractMasterView
{
    public String getModelId() 
    {
        return "costSetDtlApprove";
    }
    
    public EOTForm getPropertyForm()
    {
        return new CostSetDtlApproveForm(new CostSetDtl(),getModelId());
    }
    
    public EOTTableForm getTableForm()
    {
        EOTDataStore dataStore = new EOTDataStore();
        
        // Each call builds a fresh data store, so table forms from separate calls share no loaded
        // rows.
        return new CostSetDtlApproveTableForm(dataStore,getModelId());
    }
    
	protected void clearSearch() {
	}
	
    public EOTSearchForm createSearchForm()
    {
    	return null;
    }
   
    public EOTEntity getEOTEntity()
    {
    	return new CostSetDtl();
    }
    
    public EOTForm createQueryForm()
    {
        return new CostSetDtlApproveQueryForm(new CostSetDtlQuery(),this.getModelId());
    }
}
