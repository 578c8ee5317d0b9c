/*
 * Table form listing AcceptNotes rows from an EOTDataStore, with every column offered for
 * filtering. New rows are seeded by beforeNew with initial status values and the server date, and
 * a row's details go through an AcceptNotesForm under the fixed model id acceptNotes.
 * createChildForm supplies no child form and returns null.
 */
package com.meldavan.scm.pub.base.acceptnotes.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.acceptnotes.domain.AcceptNotes;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class AcceptNotesTableForm extends EOTTableForm implements
		ApplicationListener {

	public AcceptNotesTableForm(HierarchicalFormModel parentFormModel,
			String property, String orderProperty) {
		super(parentFormModel, property, orderProperty);

	}

	public AcceptNotesTableForm(EOTDataStore dataStore, String id) {
		super(dataStore, id);
	}

	 /**
	  * Returns the full list of column property names, so every column the table shows is offered
	  * as a filter column.
	  */
	 public String [] getFilterCols()
	{
		return this.getColumnPropertyNames();	
	}
	
	protected EOTTableForm createChildForm(
			final HierarchicalFormModel parentFormModel,
			final ValueModel valueHolder, EventList masterList) {
		EOTDataStore store = new EOTDataStore();
		return null;
	}
	
	
	@Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

	/**
	 * Seeds a new record before editing: usestatus initial, eotstatus new, and credate from the
	 * server system date helper.
	 */
	@Override
	public EOTEntity beforeNew() {
		AcceptNotes acceptNotes = new AcceptNotes();
		acceptNotes.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		acceptNotes.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		acceptNotes.setCredate(EOTServerHelper.getServerSysDate());
		return acceptNotes;
	}
	
	/**
	 * The model id acceptNotes is written out here and matches AcceptNotesView.getModelId.
	 */
	@Override
	public EOTForm getPropertyForm() {
		return new AcceptNotesForm(new AcceptNotes(), "acceptNotes" );
	}

}
