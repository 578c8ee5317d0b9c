/*
 * Table of SaCustomerinforec records shown beneath a parent form whose selected row is a
 * SaCustomerinfodoc, linked to it through the "customerinfoid" property. New, modify and delete
 * are allowed only while the parent's usestatus equals USESTATUS_INITIAL and isWfEditable(parent)
 * is true. beforeNew creates records that carry the parent's customerinfoid. Rows load through the
 * MyBatis query path, and the query command is hidden. Every permission check and beforeNew casts
 * the parent selection, so a SaCustomerinfodoc must be selected in the parent before they run.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinforec.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodoc;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinforec.domain.SaCustomerinforec;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaCustomerinforecTableForm extends EOTTableForm implements
		ApplicationListener {
	public SaCustomerinforecTableForm(HierarchicalFormModel parentFormModel,
			String chileModelName, String formPageId) {
		super(parentFormModel, chileModelName, formPageId);
	}

	public SaCustomerinforecTableForm(EOTDataStore dataStore, String formPageId) {
		super(dataStore, formPageId);
	}

	/**
	 * Every displayed column property can also be used as a filter column.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Returning null means no nested child table is built under this one.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueModel,
			EventList childList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * class user should override this method if ze want client create new
	 * entity, or not, for him or her self by some business rules.
	 */
	@Override
	public EOTEntity beforeNew() {
		SaCustomerinforec saCustomerinforec = new SaCustomerinforec();
		// A new record starts in the initial use status, the same status the parent must hold for
		// canNew to allow it.
		saCustomerinforec.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saCustomerinforec.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		/** Set Parent ObjectId into new created object */
		SaCustomerinfodoc customerinfodoc = (SaCustomerinfodoc) 
		this.getParentForm().getSelectData();
		// The value is the same property that getParentRelateName names, so the new row stays tied
		// to the selected parent.
		saCustomerinforec.setCustomerinfoid(customerinfodoc.getCustomerinfoid());
		return saCustomerinforec;
	}

	/**
	 * Return the new & edit entity form in the table form.
	 */
	@Override
	public EOTForm getPropertyForm() {
		// The model id matches SaCustomerinforecView.getModelId, and each call builds the form
		// over a fresh empty entity.
		return new SaCustomerinforecForm(new SaCustomerinforec(),
				"saCustomerinforec");
	}

	/**
	 * check whether can new a entity.
	 */
	public boolean canNew() {
		SaCustomerinfodoc cdSadoc = (SaCustomerinfodoc) this.getParentForm()
				.getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		// The null test runs first, so equals is never called on a missing status; a null parent
		// status gives false without calling isWfEditable.
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)
				&& isWfEditable(cdSadoc)) {
			return true;
		}
		return false;
	}

	/**
	 * check whether can modify a entity, can be override.
	 */
	@Override
	public boolean canModify() {
		// Same rule as canNew; keep canNew, canModify and canDelete in step so that adding,
		// editing and removing are allowed together.
		SaCustomerinfodoc cdSadoc = (SaCustomerinfodoc) this.getParentForm()
				.getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)
				&& isWfEditable(cdSadoc)) {
			return true;
		}
		return false;
	}

	/**
	 * check whether can delete a entity, can be override.
	 */
	@Override
	public boolean canDelete() {
		// Example: if the parent usestatus is USESTATUS_INITIAL but isWfEditable returns false,
		// this returns false.
		SaCustomerinfodoc cdSadoc = (SaCustomerinfodoc) this.getParentForm()
				.getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)
				&& isWfEditable(cdSadoc)) {
			return true;
		}

		return false;
	}

	@Override
	public boolean isMybatisQuery() {
		// Returning true selects the base class's MyBatis path for loading rows.
		return true;
	}

	/**
	 * Hides the query command.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The query command id is added before delegating, so the list returned by the base class
		// includes it.
		this.addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * Property linking the records to the parent customer info.
	 * @throws Exception
	 */
	@Override
	public String getParentRelateName() throws Exception {
		
		// Must match the property that beforeNew copies from the parent.
		return "customerinfoid";
	}
}
