/*
 * Table form for BankNotes rows, built either as a child of a parent form model or over its own
 * EOTDataStore, and registered for application events through ApplicationListener. It supplies the
 * blank entity used for new rows, the property form used to edit a row and the column set offered
 * for filtering. Its local commands are exactly those of EOTTableForm.
 */
package com.meldavan.scm.sa.base.banknotes.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.sa.base.banknotes.domain.BankNotes;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class BankNotesTableForm extends EOTTableForm implements ApplicationListener{
	public BankNotesTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public BankNotesTableForm(EOTDataStore dataStore, String formId) {
		super( dataStore, formId);
	}
	/**
	 * Filter columns are the table's own column property names, so adding a column to the table
	 * also adds it to the filters.
	 */
	public String[] getFilterCols(){
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		EOTTableForm enterPriseDetialForm = null;
		EOTDataStore detialdataStore = new EOTDataStore();
		return enterPriseDetialForm;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * A new row starts with the initial use status, the new EOT status and a creation date taken
	 * from EOTServerHelper.getServerSysDate, before any field is edited.
	 */
	public EOTEntity beforeNew() {
		BankNotes entity=new BankNotes();
		entity.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		entity.setCredate(EOTServerHelper.getServerSysDate());
		return entity;
	}
	/**
	 * The model id is written out here and must stay equal to BankNotesView.getModelId, which
	 * builds the same form with that id.
	 */
	public EOTForm getPropertyForm() {
		return new BankNotesForm(new BankNotes(), "bankNotes");
	}
	private Logger logger = LoggerFactory.getLogger(BankNotesTableForm.class);
}
