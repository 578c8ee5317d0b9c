/*
 * Master view that wires the RecoverSaReturn screens together: the property, table, search and
 * query forms, plus blank entities, all keyed by the model id recoverSaReturn. Every getter builds
 * new objects on each call, so callers never share a form or entity instance.
 */
package com.meldavan.scm.gsp.base.recoversareturn.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.recoversareturn.domain.RecoverSaReturn;
import com.meldavan.scm.gsp.base.recoversareturn.domain.RecoverSaReturnQuery;
import com.meldavan.scm.gsp.base.recoversareturn.domain.RecoverSaReturnSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecoverSaReturnView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "recoverSaReturn";
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new RecoverSaReturnForm(new RecoverSaReturn(), this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// A new empty data store per call gives each table form its own rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new RecoverSaReturnTableForm(dataStore,this.getModelId());
	}

	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new RecoverSaReturnSearchForm(new RecoverSaReturnSearch(), this.getModelId());
	}


	@Override
	public EOTEntity getEOTEntity() {
		return new RecoverSaReturn();
	}
	

	@Override
	public EOTForm createQueryForm() {
		// The query form is fed a RecoverSaReturnQuery object, while the search form above uses
		// RecoverSaReturnSearch.
		return new RecoverSaReturnQueryForm(new RecoverSaReturnQuery(), this.getModelId());
	}


	private Logger logger = LoggerFactory.getLogger(RecoverSaReturnView.class);


}
