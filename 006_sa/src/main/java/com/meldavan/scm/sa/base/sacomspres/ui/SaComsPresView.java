/*
 * Supplies the master view for the saComsPres model. Every form it builds is keyed by the same
 * model id from getModelId. Each call creates new forms and new empty entities, so no state is
 * shared between calls. The property, search and query forms are bound to fresh domain objects,
 * and the table form starts on a new empty data store.
 */
package com.meldavan.scm.sa.base.sacomspres.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sacomspres.domain.SaComsPres;
import com.meldavan.scm.sa.base.sacomspres.domain.SaComsPresQuery;
import com.meldavan.scm.sa.base.sacomspres.domain.SaComsPresSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaComsPresView extends AbstractMasterView {

	public SaComsPresView(){
	}
	
	@Override
	public String getModelId() {
		return "saComsPres";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SaComsPresForm(new SaComsPres(), getModelId() );
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SaComsPresTableForm(dataStore, getModelId());
	}

	/**
	 * Has no body, so a search reset does nothing in this view.
	 */
	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new SaComsPresSearchForm(new SaComsPresSearch(),
				getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new SaComsPres();
	}

	@Override
	public EOTForm createQueryForm() {
		return new SaComsPresQueryForm(new SaComsPresQuery(), getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(SaComsPresView.class);
}
