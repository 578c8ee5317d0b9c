/*
 * The master view for credit days, which wires its parts together under the single model id
 * creditDays. It uses a CreditDaysTableForm over a fresh EOTDataStore for the list and a
 * CreditDaysForm for the selected record. Filtering goes through a CreditDaysQueryForm bound to a
 * new CreditDaysQuery. There is no search form, and clearing the search resets nothing.
 */
package com.meldavan.scm.pub.base.creditdays.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.creditdays.domain.CreditDays;
import com.meldavan.scm.pub.base.creditdays.domain.CreditDaysQuery;

public class CreditDaysView   extends   AbstractMasterView  
		{
	public CreditDaysView() {
		super();
	}
	@Override
	public String getModelId() {
		return "creditDays";
	}
	
	@Override
	public EOTForm getPropertyForm() { 
		return new CreditDaysForm(new CreditDays(), getModelId());
	}
	@Override
	public EOTTableForm getTableForm() {
		// Each call builds a new, empty data store, so a table form from this call shares no rows
		// with an earlier one.
		EOTDataStore datastore = new EOTDataStore();
		return new CreditDaysTableForm(datastore, getModelId());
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
		return  new CreditDays();
	}
	@Override
	public EOTForm createQueryForm() { 
		return new CreditDaysQueryForm(new CreditDaysQuery(), getModelId()) ;
	}
	    
	
	
	 

}
