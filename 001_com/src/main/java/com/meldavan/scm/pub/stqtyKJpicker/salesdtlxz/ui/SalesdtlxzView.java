/*
 * Master view for the salesdtlxz model. Every factory method builds a fresh form or entity keyed
 * by the model id, and the table form gets its own new EOTDataStore. It offers no search form, and
 * its search clearing does nothing.
 */
package com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.domain.Salesdtlxz;
import com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.domain.SalesdtlxzQuery;

/**
 * SalesdtlxzView
 * 
 */
public class SalesdtlxzView extends AbstractMasterView{

	public String getModelId() {
		return "salesdtlxz";
	}

	public EOTForm getPropertyForm() {
		return new SalesdtlxzForm(new Salesdtlxz(), getModelId());
	}

	/**
	 * Each call creates a separate empty data store, so table forms from separate calls share no
	 * rows.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SalesdtlxzTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new Salesdtlxz();
	}

	public EOTForm createQueryForm() {
		return new SalesdtlxzQueryForm(new SalesdtlxzQuery(), getModelId());
	}

}
