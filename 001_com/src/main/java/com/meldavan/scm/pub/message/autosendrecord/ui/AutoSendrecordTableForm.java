/*
 * Read-only table of AutoSendrecord rows that is always restricted to the current entry. It can be
 * built over a property of a parent form model or over its own data store. It filters on every
 * displayed column and opens a record in an AutoSendrecordForm under model id "autoSendrecord".
 */
package com.meldavan.scm.pub.message.autosendrecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.message.autosendrecord.domain.AutoSendrecord;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class AutoSendrecordTableForm extends EOTTableForm implements ApplicationListener{
	public AutoSendrecordTableForm(
			HierarchicalFormModel parentFormModel, String property,
			String formId) {
		super(parentFormModel, property, formId);
	}
	public AutoSendrecordTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * No detail table sits under this one, so null is returned for the child form.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	

	/**
	 * A fresh record starts in the initial use status and the new EOT status; nothing else is
	 * prefilled.
	 */
	@Override
	public EOTEntity beforeNew() {
		AutoSendrecord autoSendrecord = new AutoSendrecord();
		autoSendrecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);

		autoSendrecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return autoSendrecord;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new AutoSendrecordForm(new AutoSendrecord(), "autoSendrecord");
	}
	
	/**
	 * New, modify, delete and save are added to the hidden command set before the superclass
	 * vector is returned, which leaves the table without editing commands.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		
		return super.getUnVisibleCommand();
	}


	/**
	 * The superclass conditions are kept and one more is appended: entryid equal to the id from
	 * ErpClientUserManager.getEntry(). Every search of this table is therefore limited to that
	 * entry's records.
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> list = super.appendExtraWheres();

		HighQuery query = HighQuery.createHighQuery("entryid", entryid);
		list.add(query);
		
		return list;
	}
}
