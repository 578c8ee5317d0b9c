/*
 * Master view for pay-corrections that ties the other UI classes together under a single model id,
 * "suProPaycorrect". It supplies the property form, a table form on a fresh data store, search and
 * query forms on empty criteria entities, and a blank entity. Each factory method builds new
 * objects on every call, so nothing is shared between the forms.
 */
package com.meldavan.scm.su.base.supropaycorrect.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.supropaycorrect.domain.SuProPaycorrect;
import com.meldavan.scm.su.base.supropaycorrect.domain.SuProPaycorrectQuery;
import com.meldavan.scm.su.base.supropaycorrect.domain.SuProPaycorrectSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuProPaycorrectView extends AbstractMasterView {

	public String getModelId() {
		return "suProPaycorrect";
	}

	public EOTForm getPropertyForm() {
		return new SuProPaycorrectForm(new SuProPaycorrect(),getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();  
        SuProPaycorrectTableForm bomForm =  new SuProPaycorrectTableForm(dataStore,getModelId());  
        return bomForm;
	}

	/**
	 * Empty body: this view adds no extra reset step when the search is cleared.
	 */
	protected void clearSearch() {
		
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new SuProPaycorrectSearchForm(new SuProPaycorrectSearch(),getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new SuProPaycorrect();
	}

	@Override
	public EOTForm createQueryForm() {
		return new SuProPaycorrectQueryForm(new SuProPaycorrectQuery(), getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(SuProPaycorrectView.class);

}
