/*
 * Table form listing InvrefMod rows, either nested under a parent form model or fed from its own
 * data store. New rows come from beforeNew with initial status flags, and row editing uses an
 * InvrefModForm bound to model id invrefMod.
 */
package com.meldavan.scm.pub.base.invnoref.invnorefmod.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.invnoref.invnorefmod.domain.InvrefMod;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings("serial")
public class InvrefModTableForm extends EOTTableForm implements
		ApplicationListener {

	public InvrefModTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public InvrefModTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every displayed column can be filtered on.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// Returning null means this table has no nested detail table.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// Fresh rows start in the platform's initial use status and new-record status.
		InvrefMod invrefMod = new InvrefMod();

		invrefMod.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		invrefMod.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		return invrefMod;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new InvrefModForm(new InvrefMod(), "invrefMod");
	}
}
