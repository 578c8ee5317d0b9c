/*
 * Master view that wires the margin-repayment screen together under model id marginMod.
 * MarginModForm edits single records, MarginModTableForm lists them, and MarginModQueryForm
 * filters them over a blank MarginModQuery. createSearchForm returns null and clearSearch does
 * nothing.
 */
package com.meldavan.scm.pub.fr.margin.marginmod.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.fr.margin.marginmod.domain.MarginMod;
import com.meldavan.scm.pub.fr.margin.marginmod.domain.MarginModQuery;

public class MarginModView extends AbstractMasterView{
	
	public String getModelId() {
		return "marginMod";
	}

	public EOTForm getPropertyForm() {
		return new MarginModForm(new MarginMod(),getModelId());
	}

	/**
	 * Each call builds a new table form over a new, empty data store.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		EOTTableForm tableForm = new MarginModTableForm(dataStore, getModelId());
		return tableForm;
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new MarginMod();
	}

	public EOTForm createQueryForm() {
		return new MarginModQueryForm(new MarginModQuery(), getModelId());
	}

}
