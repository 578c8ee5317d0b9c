/*
 * Master view that wires the AcceptNotes screens together under the model id acceptNotes. It
 * builds the edit, table, search and query forms, each over a fresh empty entity, and hands out
 * blank AcceptNotes instances through getEOTEntity. Search input is held in an AcceptNotesSearch
 * and query input in an AcceptNotesQuery, while the edit form and the table work on AcceptNotes.
 */
package com.meldavan.scm.pub.base.acceptnotes.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.acceptnotes.domain.AcceptNotes;
import com.meldavan.scm.pub.base.acceptnotes.domain.AcceptNotesQuery;
import com.meldavan.scm.pub.base.acceptnotes.domain.AcceptNotesSearch;

public class AcceptNotesView extends AbstractMasterView {

	public String getModelId() {
		return "acceptNotes";
	}
	
	public EOTForm getPropertyForm() {
		return new AcceptNotesForm( new AcceptNotes(),this.getModelId());
	}
	
	/**
	 * A new empty data store is created on every call, so each table form gets its own store.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore store = new EOTDataStore();
		return new AcceptNotesTableForm(store,this.getModelId() );
	}
	
	protected void clearSearch() {
		
	}
	public EOTSearchForm createSearchForm() {
		return new AcceptNotesSearchForm(new AcceptNotesSearch(),this.getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new  AcceptNotes();
	}

	public EOTForm createQueryForm() {
		return new AcceptNotesQueryForm(new AcceptNotesQuery(), getModelId());
	}
	

}
