/*
 * Master view for customer groups that supplies the table, property, search and query forms, all
 * keyed by the model id customSet. Each factory method builds a new form and entity on every call,
 * so forms share no state through this view.
 */
package com.meldavan.scm.pub.base.customset.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.customset.domain.CustomSet;
import com.meldavan.scm.pub.base.customset.domain.CustomSetQuery;
import com.meldavan.scm.pub.base.customset.domain.CustomSetSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *         <p>
 *         客户组 View
 *         </p>
 */
public class CustomSetView extends AbstractMasterView {
	/**
	 * This id is passed to every form built below, so changing it renames all of them together.
	 */
	public String getModelId() {
		return "customSet";
	}

	public EOTForm getPropertyForm() {
		return new CustomSetForm(new CustomSet(), getModelId());
	}

	/**
	 * Every call builds a new, empty data store, so table contents are not kept from one call to
	 * the next.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new CustomSetTableForm(dataStore, getModelId());
	}

	/**
	 * Clearing the search is left as a no-op.
	 */
	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return new CustomSetSearchForm(new CustomSetSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {

		return new CustomSet();
	}

	public EOTForm createQueryForm() {
		return new CustomSetQueryForm(new CustomSetQuery(), getModelId());
	}

	/** logger */
	private Logger logger = LoggerFactory.getLogger(CustomSetView.class);

}
