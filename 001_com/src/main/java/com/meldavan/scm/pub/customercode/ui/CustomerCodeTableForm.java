/*
 * Table form that lists customer codes, bound either to a property of a parent form model or to
 * its own data store. It filters over every shown column and attaches no child table. For a new
 * row it supplies a CustomerCode preset with the initial use status and the new record status. It
 * reports that its rows come from a MyBatis query.
 */
package com.meldavan.scm.pub.customercode.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.customercode.domain.CustomerCode;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CustomerCodeTableForm extends EOTTableForm implements ApplicationListener {

	public CustomerCodeTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public CustomerCodeTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	/**
	 * Every column name is also a filter column, so filtering always follows whatever columns the
	 * table shows.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// Returning null means no child table form is built under a master row.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		List commands =  super.registerLocalCommands();
		return commands;
	}
	
	/**
	 * Both status constants are set before the entity is handed back, so a new row starts with
	 * these values before any editing.
	 */
	public EOTEntity beforeNew() {
		CustomerCode entity = new CustomerCode();
		entity.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return entity;
	}

	public EOTForm getPropertyForm() {
		return new CustomerCodeForm(new CustomerCode(), "customerCode");
	}
	
	/**
	 * Always true, so the base table form takes its MyBatis query path.
	 */
	public boolean isMybatisQuery() {
		return true;
	}
}
