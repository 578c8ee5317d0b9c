/*
 * Master view that assembles the SuOosrec screen. It supplies the model id "suOosrec" and creates
 * the property, table, search and query forms with that same id, plus a blank SuOosrec entity. The
 * table form gets a new, empty EOTDataStore on every call. clearSearch is overridden to do
 * nothing.
 */
package com.meldavan.scm.su.base.suoosrec.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.suoosrec.domain.SuOosrec;
import com.meldavan.scm.su.base.suoosrec.domain.SuOosrecQuery;
import com.meldavan.scm.su.base.suoosrec.domain.SuOosrecSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuOosrecView extends AbstractMasterView {


	public  String getModelId()
	{
		return "suOosrec";
	}
	
	public  EOTForm getPropertyForm()
	{
		return new SuOosrecForm(new SuOosrec(), getModelId());
	}
	
	@Override
	public  EOTTableForm getTableForm()
	{
		EOTDataStore dataStore = new EOTDataStore();
		return new SuOosrecTableForm(dataStore,getModelId());	
	}
	protected void clearSearch(){  
	  
	}
	public EOTSearchForm createSearchForm() {
		return new SuOosrecSearchForm(new SuOosrecSearch(), getModelId());
	}

	
	public EOTEntity getEOTEntity()
	{
		return new SuOosrec();
	}

	public EOTForm createQueryForm() { 
		return new SuOosrecQueryForm(new SuOosrecQuery(), getModelId());
	} 

	
	private Logger logger=LoggerFactory.getLogger(SuOosrecView.class);
}
