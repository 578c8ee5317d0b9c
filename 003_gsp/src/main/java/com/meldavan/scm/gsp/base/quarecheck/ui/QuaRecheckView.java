/*
 * Master view that assembles the recheck screen under the model id "quaRecheck". Each factory
 * method returns a new form bound to a new empty entity: the table form over its own data store,
 * the property form, the search form and the query form. Because nothing is cached, separate calls
 * never share form or row state.
 */
package com.meldavan.scm.gsp.base.quarecheck.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.quarecheck.domain.QuaRecheck;
import com.meldavan.scm.gsp.base.quarecheck.domain.QuaRecheckQuery;
import com.meldavan.scm.gsp.base.quarecheck.domain.QuaRecheckSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuaRecheckView extends AbstractMasterView
{

    public QuaRecheckView()
    {
    }

    /**
     * Every form this view creates takes this id, so changing it renames all of them together.
     */
    public String getModelId(){
        return "quaRecheck";
    }

    public EOTForm getPropertyForm()
    {
        return new QuaRecheckForm(new QuaRecheck(), getModelId());
    }
    
    /**
     * A new EOTDataStore is created on each call, so two table forms from this view never share
     * rows.
     */
    public EOTTableForm getTableForm() {
    	EOTDataStore dataStore = new EOTDataStore();
        return new QuaRecheckTableForm(dataStore, getModelId());
    }

	/**
	 * Left empty; this view holds no search state of its own to reset.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm()
    {
        return new QuaRecheckSearchForm(new QuaRecheckSearch(), getModelId());
    }

    public EOTEntity getEOTEntity() {
		return new QuaRecheck();
	}

	public EOTForm createQueryForm() {
		return new QuaRecheckQueryForm(new QuaRecheckQuery(), getModelId());
	}

	private Logger logger=LoggerFactory.getLogger(QuaRecheckView.class);
}
