/*
 * Master view that builds the factory screen under the model id factory. It supplies a
 * FactoryTableForm over a new empty data store, a FactoryForm for editing, and search and query
 * forms built on FactorySearch and FactoryQuery. A blank Factory serves as the entity template.
 * clearSearch is overridden with an empty body, so the superclass version does not run.
 */
package com.meldavan.scm.pub.base.factory.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.factory.domain.FactoryQuery;
import com.meldavan.scm.pub.base.factory.domain.FactorySearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FactoryView extends AbstractMasterView 
{

	public String getModelId() {
		return "factory";
	}

	public EOTForm getPropertyForm() {
		return new FactoryForm(new Factory(), getModelId());
	}
	
	public EOTTableForm getTableForm() 
	{
		EOTDataStore dataStore = new EOTDataStore();
		return new FactoryTableForm(dataStore, getModelId());
	}
	
	protected void clearSearch(){
		
	}
	
	public EOTSearchForm createSearchForm() 
	{
		return new FactorySearchForm(new FactorySearch(), getModelId());
	}
	
	public EOTEntity getEOTEntity() {
		return new Factory();
	}
	
	public EOTForm createQueryForm(){
		return new FactoryQueryForm(new FactoryQuery(), getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(FactoryView.class);
	
}
