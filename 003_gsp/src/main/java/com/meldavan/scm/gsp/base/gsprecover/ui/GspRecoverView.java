/*
 * Master view for recall records that supplies the model id "gspRecover" and builds the matching
 * property, table, search and query forms, plus empty entities. Each factory method creates a new
 * instance on every call, and the instances share only the model id.
 */
package com.meldavan.scm.gsp.base.gsprecover.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.gsprecover.domain.GspRecover;
import com.meldavan.scm.gsp.base.gsprecover.domain.GspRecoverQuery;
import com.meldavan.scm.gsp.base.gsprecover.domain.GspRecoverSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GspRecoverView extends AbstractMasterView {	

	public String getModelId() {
		return "gspRecover";
	}
	
	public EOTForm getPropertyForm(){
		return new GspRecoverForm(new GspRecover(), this.getModelId());
	}
	
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each table form gets its own new data store.
		EOTTableForm tf = new GspRecoverTableForm(dataStore, this.getModelId()); 
		return tf;
	}
	@Override
	protected void clearSearch() {}
	
	
	public EOTSearchForm createSearchForm(){						
		return new GspRecoverSearchForm(new GspRecoverSearch(),this.getModelId());
	}

	public EOTEntity getEOTEntity(){
		return new GspRecover();
	}

	@Override
	public EOTForm createQueryForm() {
		return new GspRecoverQueryForm(new GspRecoverQuery(),this.getModelId());
	}


	private Logger logger = LoggerFactory.getLogger(GspRecoverView.class);
	
}
