/*
 * Master view that assembles the standard-check screen under model id "quaStandCheck". Each call
 * builds a new form over a new empty entity: the header table form with its own data store, the
 * property form, the search form and the query form. The header table form in turn adds the
 * detail-line child table, so the view itself wires only the header level.
 */
package com.meldavan.scm.gsp.base.quastandcheck.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.quastandcheck.domain.QuaStandCheck;
import com.meldavan.scm.gsp.base.quastandcheck.domain.QuaStandCheckQuery;
import com.meldavan.scm.gsp.base.quastandcheck.domain.QuaStandCheckSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuaStandCheckView extends AbstractMasterView
{

    public QuaStandCheckView()
    {
    }

    /**
     * All forms created here take this id, so it must stay equal to the ids hard-coded in
     * QuaStandCheckTableForm.
     */
    public String getModelId(){
        return "quaStandCheck";
    }

    public EOTForm getPropertyForm()
    {
        return new QuaStandCheckForm(new QuaStandCheck(), getModelId());
    }
    
    /**
     * Each call creates a new EOTDataStore, so separate table forms never share header rows.
     */
    public EOTTableForm getTableForm() {
    	EOTDataStore dataStore = new EOTDataStore();
        return new QuaStandCheckTableForm(dataStore, getModelId());
    }

	/**
	 * Left empty; this view keeps no search state of its own to clear.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm()
    {
        return new QuaStandCheckSearchForm(new QuaStandCheckSearch(), getModelId());
    }

    public EOTEntity getEOTEntity() {
		return new QuaStandCheck();
	}

	public EOTForm createQueryForm() {
		return new QuaStandCheckQueryForm(new QuaStandCheckQuery(), getModelId());
	}

	private Logger logger=LoggerFactory.getLogger(QuaStandCheckView.class);
}
