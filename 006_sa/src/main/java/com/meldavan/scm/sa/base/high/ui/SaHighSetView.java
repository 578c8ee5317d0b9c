/*
 * Master view that assembles the SaHighSet screen from its edit form, table form and query form.
 * It gives all three the same model id and supplies new SaHighSet instances.
 */
package com.meldavan.scm.sa.base.high.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.high.domain.SaHighSet;
import com.meldavan.scm.sa.base.high.domain.SaHighSetQuery;

public class SaHighSetView extends AbstractMasterView {
	/**
	 * This id names the property, table and query forms alike.
	 */
	public String getModelId() {
		return "saHighSet";
	}

	public EOTForm getPropertyForm() {
		return new SaHighSetForm(new SaHighSet(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SaHighSetTableForm(dataStore,getModelId());
	}

	/**
	 * No search form is created, so clearSearch has nothing to reset.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new SaHighSet();
	}

	public EOTForm createQueryForm() {
		return new SaHighSetQueryForm(new SaHighSetQuery(),getModelId());
	}
}
