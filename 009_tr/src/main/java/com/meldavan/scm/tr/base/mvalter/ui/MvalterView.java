/*
 * Master view for the mvalter model that ties together the table, property and query forms. All
 * three forms use the model id returned by getModelId.
 */
package com.meldavan.scm.tr.base.mvalter.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.mvalter.domain.Mvalter;
import com.meldavan.scm.tr.base.mvalter.domain.MvalterQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Master view for Mvalter entities.
 */
public class MvalterView extends AbstractMasterView {

	public String getModelId() {
		return "mvalter";
	}

	public EOTForm getPropertyForm() {

		EOTForm eotform = new MvalterForm(new Mvalter(), getModelId());

		return eotform;
	}

	/**
	 * Each call builds a new, empty data store, so table forms from separate calls share no rows.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new MvalterTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	/**
	 * No search form is supplied, and clearSearch has nothing to reset.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new Mvalter();
	}

	public EOTForm createQueryForm() {
		return new MvalterQueryForm(new MvalterQuery(),getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(MvalterView.class);

}
