/*
 * Master view for the "lotNumber" model that builds its table, edit, search and query forms, each
 * given the id from getModelId so they refer to the same model. The table starts on a fresh, empty
 * data store, and the view's entity is a blank LotNumber.
 */
package com.meldavan.scm.pub.base.lot.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.lot.domain.LotNumberQuery;
import com.meldavan.scm.pub.base.lot.domain.LotNumberSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LotNumberView extends AbstractMasterView{
	
	private Logger logger = LoggerFactory.getLogger(LotNumberView.class);
	
	@Override
	public String getModelId() {
		return "lotNumber";
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new LotNumberForm(new LotNumber(),getModelId());
	}
	
	
	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new LotNumberTableForm(dataStore,getModelId());
	}
	
	
	@Override
	protected void clearSearch() {
	}
	@Override
	public EOTSearchForm createSearchForm() {
		return new LotNumberSearchForm(new LotNumberSearch(), getModelId());
	}
	
	@Override
	public EOTEntity getEOTEntity() {
		return new LotNumber();
	}


	@Override
	public EOTForm createQueryForm() {
		return new LotNumberQueryForm (new LotNumberQuery (),getModelId());
	}
	
	

}
