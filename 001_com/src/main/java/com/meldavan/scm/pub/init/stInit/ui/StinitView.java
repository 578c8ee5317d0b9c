/*
 * Builds the master view for the "stinit" model: the property, table and query forms are each
 * created around a fresh Stinit or StinitQuery entity and all take the model id from getModelId,
 * so they share one form id. No search form is supplied.
 */
package com.meldavan.scm.pub.init.stInit.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.init.stInit.domain.Stinit;
import com.meldavan.scm.pub.init.stInit.domain.StinitQuery;

public class StinitView extends AbstractMasterView{

	@Override
	public String getModelId() {
		return "stinit";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new StinitForm(new Stinit(),this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call creates a new, empty data store rather than reusing an existing one.
		return new StinitTableForm(dataStore,this.getModelId());
	}
	@Override
	protected void clearSearch() {

	}
	
	

	@Override
	public EOTSearchForm createSearchForm() {
		
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new Stinit();
	}

	@Override
	public EOTForm createQueryForm() {
		return new StinitQueryForm(new StinitQuery(),this.getModelId());
	}


	
}
