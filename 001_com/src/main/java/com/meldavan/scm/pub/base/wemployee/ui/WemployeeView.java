/*
 * Master view for the wemployee model that pairs the employee list with its edit, search and query
 * forms. Each factory method builds a new form over a new data object, so no state is shared
 * between the forms it creates.
 */
package com.meldavan.scm.pub.base.wemployee.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.wemployee.domain.Wemployee;
import com.meldavan.scm.pub.base.wemployee.domain.WemployeeQuery;
import com.meldavan.scm.pub.base.wemployee.domain.WemployeeSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WemployeeView extends AbstractMasterView {
	public String getModelId () {
		return "wemployee";
	}

	public EOTForm getPropertyForm() {

		return new WemployeeForm(new Wemployee(), getModelId());
	}

	public EOTTableForm getTableForm () {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call gets its own empty EOTDataStore, so table forms built here never share row
		// data.
		return new WemployeeTableForm(dataStore, getModelId());
	}

	/**
	 * Empty, so nothing is reset when the search is cleared.
	 */
	protected void clearSearch () {
	}

	public EOTSearchForm createSearchForm () {
		return new WemployeeSearchForm(new WemployeeSearch(),getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new Wemployee();
	}
	public EOTForm createQueryForm()
    {
        return new WemployeeQueryForm(new WemployeeQuery(), getModelId());

    }

	private Logger logger = LoggerFactory.getLogger(WemployeeView.class);
}
