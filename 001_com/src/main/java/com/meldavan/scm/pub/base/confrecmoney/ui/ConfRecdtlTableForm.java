/*
 * Table of ConfRecdtl detail rows, used as the child under ConfRecTableForm and also in its own
 * view. Unlike the master, it creates no further child table. It also hides the query command as
 * well as new, modify, delete and save. beforeNew marks each new row with the initial use status
 * and the new record status.
 */
package com.meldavan.scm.pub.base.confrecmoney.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.confrecmoney.domain.ConfRecdtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ConfRecdtlTableForm extends EOTTableForm  implements ApplicationListener { 

	public ConfRecdtlTableForm(HierarchicalFormModel parentFormModel,String property,String formId) {
		super( parentFormModel
				, property,formId);
	}

	public ConfRecdtlTableForm(EOTDataStore dataStore,String formId) {
		super( dataStore,formId);
	}
	
	public String[] getFilterCols()
	{
		return this.getColumnPropertyNames();
	}
	
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		// Returning null without calling addChildForm leaves this table with no level below it.
		return null;
	}
	
	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		ConfRecdtl confRecdtl = new ConfRecdtl();
		confRecdtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		confRecdtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return confRecdtl;
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		  addUnVisibleCommand(this.getNewFormObjectCommandId());
		  addUnVisibleCommand(this.getModifyCommandId());
		  addUnVisibleCommand(this.getDeleteCommandId());
		  addUnVisibleCommand(this.getSaveCommandId());
		  // Only this table hides the query command, so its hidden set has five ids where the
		  // master's has four.
		  addUnVisibleCommand(this.getQueryCommandId());
		  return super.getUnVisibleCommand();
	}

	@Override
	public EOTForm getPropertyForm() {
		return new ConfRecdtlForm(new ConfRecdtl(), "confRecdtl");
	}
}
