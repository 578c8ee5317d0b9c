/*
 * Master view for training assessments. Every form it creates is keyed by the model id
 * trainAssess, and each factory call builds a fresh instance with a new data store or an empty
 * entity.
 */
package com.meldavan.scm.gsp.base.trainassess.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.trainassess.domain.TrainAssess;
import com.meldavan.scm.gsp.base.trainassess.domain.TrainAssessQuery;
import com.meldavan.scm.gsp.base.trainassess.domain.TrainAssessSearch;

public class TrainAssessView extends AbstractMasterView 
{
	@Override
	public String getModelId()
	{
		return "trainAssess";
	}
	
	public EOTForm getPropertyForm() 
	{
		return new TrainAssessForm(new TrainAssess(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() 
	{
		EOTDataStore dataStore=new EOTDataStore();
		return new TrainAssessTableForm(dataStore, getModelId());
	}
	
	/**
	 * Does nothing when the search is cleared.
	 */
	@Override
	protected void clearSearch() 
	{
		
	}
	
	@Override
	public EOTSearchForm createSearchForm() 
	{
		 // TrainAssessSearch is passed where the constructor takes a TrainAssess, so it must be a
		 // TrainAssess subtype.
		 return new TrainAssessSearchForm(new TrainAssessSearch(), getModelId());
	}
	
	@Override
	public EOTEntity getEOTEntity()
	{
		return new TrainAssess();
	}
	
	@Override
	public EOTForm createQueryForm() 
	{
		return new TrainAssessQueryForm(new TrainAssessQuery(), getModelId());
	}
	
}
