/*
 * Master table for ConfRec records that also builds a detail table of ConfRecdtl rows beneath it.
 * createChildForm wires up the child: a fresh data store, a table form and an edit form, both
 * keyed confRecdtl, and a link back to this form. beforeNew gives each new record the initial use
 * status and the new record status. The new, modify, delete and save commands are added to the
 * hidden set, so this table does not offer them.
 */
package com.meldavan.scm.pub.base.confrecmoney.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.confrecmoney.domain.ConfRec;
import com.meldavan.scm.pub.base.confrecmoney.domain.ConfRecdtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ConfRecTableForm extends EOTTableForm  implements ApplicationListener { 

	public ConfRecTableForm(HierarchicalFormModel parentFormModel,String property,String formId) {
		super( parentFormModel
				, property,formId);
	}

	public ConfRecTableForm(EOTDataStore dataStore,String formId) {
		super( dataStore,formId);
	}
	
	public String[] getFilterCols()
	{
		return this.getColumnPropertyNames();
	}
	
	// The detail table is registered through addChildForm, so nothing is returned.
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		// Each call makes a separate data store for the child, not the one this master table was
		// built with.
		EOTDataStore dataStore = new EOTDataStore();
		ConfRecdtlTableForm confRecdtlTableForm = new ConfRecdtlTableForm(dataStore,"confRecdtl");
		ConfRecdtlForm confRecdtlForm = new ConfRecdtlForm(new ConfRecdtl(),"confRecdtl");
		confRecdtlTableForm.setPropertyForm(confRecdtlForm);
		// The child gets a link back to this master, and the master then registers the child, so
		// each side holds a reference to the other.
		confRecdtlTableForm.setParentForm(this);
		this.addChildForm(confRecdtlTableForm);
		return null;
	}
	
	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		ConfRec confRec = new ConfRec();
		confRec.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		confRec.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return confRec;
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		  // All four ids go into the hidden set before the base list is returned, so the vector
		  // returned already includes them.
		  addUnVisibleCommand(this.getNewFormObjectCommandId());
		  addUnVisibleCommand(this.getModifyCommandId());
		  addUnVisibleCommand(this.getDeleteCommandId());
		  addUnVisibleCommand(this.getSaveCommandId());
		  return super.getUnVisibleCommand();
	}

	@Override
	public EOTForm getPropertyForm() {
		// Every call returns a new form around an empty ConfRec under the fixed id confRec, not
		// the model id of the view.
		return new ConfRecForm(new ConfRec(), "confRec");
	}
}
