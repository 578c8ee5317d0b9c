/*
 * A read-only table of credit days records built on EOTTableForm. Rows load through the MyBatis
 * query path, sorted by customid in descending order. The new and delete commands are hidden,
 * modification is refused, no child table is created, and every column can be filtered. A new row
 * starts from beforeNew in the initial use status and new state. Rows are edited through a
 * CreditDaysForm bound to the model id creditDays.
 */
package com.meldavan.scm.pub.base.creditdays.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.creditdays.domain.CreditDays;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CreditDaysTableForm     extends   EOTTableForm  
implements ApplicationListener {
	public CreditDaysTableForm(
			HierarchicalFormModel parentFormModel,
			String property, String formid) {
		super(parentFormModel, property, formid);
	}
	public CreditDaysTableForm(
			EOTDataStore datastore,String formid) {
		super(datastore,formid);
	 
	}
	@Override
	public String[] getFilterCols() {
		 
		// Every column property is also offered as a filter column, so adding a column makes it
		// filterable too.
		return this.getColumnPropertyNames();
	}
	

	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		 return null;
	}
	@Override
	protected List registerLocalCommands() { 
		return super.registerLocalCommands();
	}
	
	
	@Override
	protected Vector<String> getUnVisibleCommand() { 
	    // The new and delete command ids are registered as hidden before the inherited list is
	    // returned, so that list includes them.
	    addUnVisibleCommand(getNewFormObjectCommandId());
	    addUnVisibleCommand(getDeleteCommandId());
	   return super.getUnVisibleCommand();
	}
	
	
	
	@Override
	public EOTEntity beforeNew()   {
		CreditDays creditDays = new CreditDays();
		// A fresh record starts with the initial use status and the new EOT status, so the
		// framework treats it as unsaved.
		creditDays.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		creditDays.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return creditDays;
	}
	
	@Override
	public boolean canModify() {
		 return false;
	}
	@Override
	public EOTForm getPropertyForm() { 
		// The model id is fixed to creditDays here, the same value CreditDaysView.getModelId
		// returns.
		return new CreditDaysForm(new CreditDays(), "creditDays");
	}
	
	@Override
	public boolean isMybatisQuery() {
		
		return true;
	}
	@Override
	public String getOrderByClause() { 
		// This raw ordering text goes to the query, so customid must be a column that query can
		// sort on.
		return  "customid desc";
	}
	
	

}
