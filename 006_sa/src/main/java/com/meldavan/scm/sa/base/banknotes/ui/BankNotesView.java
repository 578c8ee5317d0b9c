/*
 * Master view for the bankNotes model. Each factory method builds a fresh table, property, search
 * or query form, or a blank BankNotes entity. Every form receives its id from getModelId, so they
 * all share one model id.
 */
package com.meldavan.scm.sa.base.banknotes.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.banknotes.domain.BankNotes;
import com.meldavan.scm.sa.base.banknotes.domain.BankNotesQuery;
import com.meldavan.scm.sa.base.banknotes.domain.BankNotesSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BankNotesView extends AbstractMasterView{

	public String getModelId() {
		return "bankNotes";
	}
	public EOTForm getPropertyForm() {
		return new BankNotesForm(new BankNotes(), getModelId());
	}

	/**
	 * Each call gets a new, empty EOTDataStore, so table forms from separate calls share no rows.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new BankNotesTableForm(dataStore, getModelId());
	}
	protected void clearSearch() {
		
	}
	public EOTSearchForm createSearchForm() {
		return new BankNotesSearchForm(new BankNotesSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {

		return new BankNotes();
	}
	
	public EOTForm createQueryForm() {
		return new BankNotesQueryForm(new BankNotesQuery(), getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(BankNotesView.class);
}
