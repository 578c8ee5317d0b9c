/*
 * Master view for these records. It uses the busiacc model id to build the property form, a table
 * form over a fresh data store, the search and query forms, and blank Busiacc entities, and it
 * wires them into AbstractMasterView.
 */
package com.meldavan.scm.pub.base.busiacc.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.busiacc.domain.Busiacc;
import com.meldavan.scm.pub.base.busiacc.domain.BusiaccQuery;
import com.meldavan.scm.pub.base.busiacc.domain.BusiaccSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 功能描述：主窗体.
 *
 */
public  class BusiaccView extends AbstractMasterView  {
	
	public String getModelId(){
		return "busiacc";
	}
	
	public EOTForm getPropertyForm() {
		return new BusiaccForm(new Busiacc(), getModelId());
	}
	
	/**
	 * Every call creates a new data store and a new table, and that table's own createChildForm
	 * attaches the detail table.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore=new EOTDataStore();
		return new BusiaccTableForm(dataStore,getModelId());
	}
	
	/**
	 * Clearing the search does nothing here.
	 */
	protected void clearSearch() {

	}
	
	public EOTSearchForm createSearchForm() {
		return new BusiaccSearchForm(new BusiaccSearch(), getModelId());
	} 

	public EOTEntity getEOTEntity() {
		return new Busiacc();
	}

    /**
     * Backs the query form with a blank BusiaccQuery, while createSearchForm uses a blank
     * BusiaccSearch.
     */
    public EOTForm createQueryForm() {
        return new BusiaccQueryForm(new BusiaccQuery(), getModelId());
    }

	private Logger logger=LoggerFactory.getLogger(BusiaccView.class);
	
}
