/*
 * Master view that wires the new-goods price-enquiry screen together. Every form it builds
 * (property, table, search, query) uses the same model ID, and each call creates a fresh form or
 * entity object.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewgoodsQueryprice;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewgoodsQuerypriceQuery;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewgoodsQuerypriceSearch;

public class NewgoodsQuerypriceView extends AbstractMasterView
{	
	public String getModelId(){
		return "newgoodsQueryprice";
	}
	
	public  EOTForm getPropertyForm()
	{
		return new NewgoodsQuerypriceForm(new NewgoodsQueryprice(),getModelId());
	}
	
	/**
	 * A new EOTDataStore is made on every call, so table forms from separate calls share no loaded
	 * data.
	 */
	public EOTTableForm getTableForm(){
		EOTDataStore dataStore = new EOTDataStore();		
		return new NewgoodsQuerypriceTableForm(dataStore,getModelId());
	}

	protected void clearSearch(){
	
	}

	public  EOTSearchForm createSearchForm()
	{
		return new NewgoodsQuerypriceSearchForm(new NewgoodsQuerypriceSearch(),getModelId());
	}
	
	public EOTEntity getEOTEntity() {
		return new NewgoodsQueryprice();
	}

	public EOTForm createQueryForm() {
		return new NewgoodsQuerypriceQueryForm(new NewgoodsQuerypriceQuery(),getModelId());
	}
}
