/*
 * Master view for place supply that gives the framework its parts: an edit form, a table form on a
 * new data store, a search form and a query form, all keyed by the model id placeSupply. Every
 * getter builds new instances, so each call returns a fresh form or entity that no other caller
 * shares.
 */
package com.meldavan.scm.retail.base.placesupply.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.placesupply.domain.PlaceSupply;
import com.meldavan.scm.retail.base.placesupply.domain.PlaceSupplyQuery;
import com.meldavan.scm.retail.base.placesupply.domain.PlaceSupplySearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlaceSupplyView extends AbstractMasterView {
	
	@Override
	public String getModelId() {
		return "placeSupply";
	}	
	@Override
	public EOTForm getPropertyForm() {
		return new PlaceSupplyForm(new PlaceSupply(),getModelId());
	}

	/**
	 * A new empty EOTDataStore is created on every call, so table forms from separate calls share
	 * no loaded rows.
	 */
	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore=new EOTDataStore();		
		return new PlaceSupplyTableForm(dataStore,getModelId());
	}	
	protected void clearSearch() {
		
	}
	@Override
	public EOTSearchForm createSearchForm() {
		return new PlaceSupplySearchForm(new PlaceSupplySearch(),getModelId());
	}

	
	/**
	 * Returns a blank PlaceSupply with no statuses set, unlike the entity that the table form's
	 * beforeNew prepares.
	 */
	public EOTEntity getEOTEntity(){
		
		return new PlaceSupply();
	}	
	

	public EOTForm createQueryForm(){
		
		return new PlaceSupplyQueryForm(new PlaceSupplyQuery(),getModelId());
	}
	

	
	private Logger logger = LoggerFactory.getLogger(PlaceSupplyView.class);

}
