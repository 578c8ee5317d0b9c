/*
 * Builds the CurrentCredit master view from this package's forms: a table over a new data store, a
 * property form and a query form, all keyed by the model id currentCredit.
 */
package com.meldavan.scm.pub.credit.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.credit.domain.CurrentCredit;
import com.meldavan.scm.pub.credit.domain.CurrentCreditQuery;

public class CurrentCreditView extends AbstractMasterView {
	
	
	public String getModelId() {
		
		return "currentCredit";
	}


	public EOTForm getPropertyForm() {
		return new CurrentCreditForm(new CurrentCredit(),getModelId());
	}


	public EOTTableForm getTableForm() {
	      // Each call makes a new, empty store, so two table forms never share rows.
	      EOTDataStore dataStore = new EOTDataStore();
	      
	      return new CurrentCreditTableForm(dataStore,getModelId());
	}


	protected void clearSearch() {
		
		
	}


	/**
	 * Null means this view has no simple search form, and clearSearch has nothing to reset.
	 */
	public EOTSearchForm createSearchForm() {
		
		return null;
	}


	public EOTEntity getEOTEntity() {
		return new CurrentCredit();
	}

	public EOTForm createQueryForm() {
		return new CurrentCreditQueryForm(new CurrentCreditQuery(),this.getModelId());
	}


}
