/*
 * Master view for supplyerHis records, whose factory methods build the edit form, the table, the
 * search and query forms, and a blank entity. Every form is keyed to the single model id from
 * getModelId, so they all refer to the same "supplyerHis" model.
 */
package com.meldavan.scm.pub.base.supplyerhis.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.supplyerhis.domain.SupplyerHis;
import com.meldavan.scm.pub.base.supplyerhis.domain.SupplyerHisQuery;
import com.meldavan.scm.pub.base.supplyerhis.domain.SupplyerHisSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyerHisView extends AbstractMasterView {

	public String getModelId() {
		return "supplyerHis";
	}
	
	
	public EOTForm getPropertyForm() {
		return new SupplyerHisForm(new SupplyerHis() , getModelId());
	
	}
	
	public EOTTableForm getTableForm() {		
		// Each call builds its own new data store, so table forms from separate calls do not share
		// rows.
		EOTDataStore dataStore =new EOTDataStore();
	
		return new SupplyerHisTableForm(dataStore,getModelId());
		
	}
	
	protected void clearSearch() {
			
	}

	public EOTSearchForm createSearchForm(){		
		// Search and query forms are bound to the separate SupplyerHisSearch and SupplyerHisQuery
		// entities, not to the edited SupplyerHis.
		return new SupplyerHisSearchForm(new SupplyerHisSearch(),getModelId());				
	}
	
	public EOTEntity getEOTEntity(){
		return new SupplyerHis();
	}
	
	public EOTForm createQueryForm(){
		return new SupplyerHisQueryForm(new SupplyerHisQuery(),getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(SupplyerHisView.class);
}
