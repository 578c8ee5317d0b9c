/*
 * Master view for price-change records. It hands out the edit, table, search and query forms, each
 * bound to a blank entity of its own kind. All of them share the model id from getModelId, which
 * ties them to the same designer model.
 */
package com.meldavan.scm.price.base.propricemotify.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.propricemotify.domain.ProPriceMotify;
import com.meldavan.scm.price.base.propricemotify.domain.ProPriceMotifyQuery;
import com.meldavan.scm.price.base.propricemotify.domain.ProPriceMotifySearch;

/**
 * 
 * <p>ProPriceMotifyView</p>
 *
 */


public class ProPriceMotifyView extends AbstractMasterView{ 

	/**
	 * 返回结果查询条件对象
	 * @return
	 */
	public EOTEntity getEOTEntity() {
		// A fresh blank entity is returned on every call, so nothing is shared between uses.
		return new ProPriceMotify();
	}
	
	public String getModelId() {
		return "proPriceMotify";
	}
	
	public EOTForm getPropertyForm() {
		return new ProPriceMotifyForm(new ProPriceMotify(), this.getModelId());
	}
	
	public EOTTableForm getTableForm() { 
		// The table starts with a new, empty data store; rows are filled in later rather than
		// carried over from an earlier table.
		EOTDataStore dataStore = new EOTDataStore(); 
		return new ProPriceMotifyTableForm(dataStore, this.getModelId());
	}
	
	protected void clearSearch() {
		
	}

	/**
	 * The search form and the query form each use their own blank entity type rather than
	 * ProPriceMotify itself.
	 */
	public EOTSearchForm createSearchForm() {
		return new ProPriceMotifySearchForm(new ProPriceMotifySearch(), this.getModelId());
	}
 	
	public EOTForm createQueryForm(){
		return new ProPriceMotifyQueryForm(new ProPriceMotifyQuery(), this.getModelId());
	}
	
}
