/*
 * Master view for wage-debit records. It builds the property, table and query forms, and all of
 * them share the model id "oaWagedebit" as their form id.
 */
package com.meldavan.scm.pub.oa.salarybill.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.salarybill.domain.OaWagedebit;
import com.meldavan.scm.pub.oa.salarybill.domain.OaWagedebitQuery;

/**
 * 工资扣罚
 */
public class OaWagedebitView extends AbstractMasterView  {
	/**
	 * 获得业务访问对像的id
	 * 
	 * @return
	 */
	public String getModelId()
	{
	  return "oaWagedebit";  
	}
	public EOTForm getPropertyForm() {
		return new OaWagedebitForm(new OaWagedebit(), this.getModelId());
	}
	/**
	 * Each call creates a new, empty data store, so separate table forms share no loaded rows.
	 */
	public EOTTableForm getTableForm(){		
	    EOTDataStore dataStore = new EOTDataStore();
		return new OaWagedebitTableForm(dataStore, this.getModelId());			
	}
	protected void clearSearch() {
		
	}
	public EOTSearchForm createSearchForm()
	{	
		return null;	  
	}
	public EOTEntity getEOTEntity() {
		// Supplies a blank entity for the base view to work with.
		return new OaWagedebit();
	}
    public EOTForm createQueryForm() {
		return new OaWagedebitQueryForm(new OaWagedebitQuery(), this.getModelId());
	}
}
