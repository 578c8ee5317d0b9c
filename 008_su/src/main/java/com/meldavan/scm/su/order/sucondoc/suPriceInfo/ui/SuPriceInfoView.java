/*
 * Master view for SuPriceInfo that ties the parts together under the model id suPriceInfo. It
 * supplies a table form over a new EOTDataStore, a property form on a blank entity and a query
 * form on a blank SuPriceInfoQuery. No search form is created, and clearSearch does nothing.
 */
package com.meldavan.scm.su.order.sucondoc.suPriceInfo.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.sucondoc.suPriceInfo.domain.SuPriceInfo;
import com.meldavan.scm.su.order.sucondoc.suPriceInfo.domain.SuPriceInfoQuery;

public class SuPriceInfoView extends AbstractMasterView {


    public  String getModelId()
    {
    	return "suPriceInfo";
    }

	public EOTForm getPropertyForm() {
		return new SuPriceInfoForm(new SuPriceInfo(), getModelId());
	}
	
	/**
	 * Each call builds a new, empty data store, so rows are not shared between table forms.
	 */
	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SuPriceInfoTableForm(dataStore, getModelId());
	}

    
    protected void clearSearch() {
	 }

	
	public EOTSearchForm createSearchForm() {
	  return null;
	}

	public EOTEntity getEOTEntity() {
		return new SuPriceInfo();
	}

	public EOTForm createQueryForm() {
		return new SuPriceInfoQueryForm(new SuPriceInfoQuery(), getModelId());
	}
  
}
