/*
 * Table form listing area-person records, either as a top-level table over an EOTDataStore or
 * nested under a parent form model by property name. New rows come from beforeNew, and
 * getPropertyForm supplies the editing form for a row. Every column property name is offered for
 * filtering.
 */
package com.meldavan.scm.sa.base.areaperson.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.areaperson.domain.AreaPerson;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * @description:产地负责人
 */
public class AreaPersonTableForm extends EOTTableForm implements
		ApplicationListener {

	/**
	 * Constructor: Create this class to a top level master table form.
	 * 
	 * @param dataStore
	 */
	public AreaPersonTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * construct the table
	 * 
	 * @param parent
	 * @param propertyName
	 */
	public AreaPersonTableForm(HierarchicalFormModel parent,
			String propertyName, String formId) {
		super(parent, propertyName, formId);
	}	

	/**
	 * 这里要返回需要过滤的列
	 */
	public String[] getFilterCols() {
		// Returns the full list of column property names, so filtering covers every column.
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel formModel,
			ValueModel masterComboBox, EventList list) {
		// Returning null means no child table form is built under this one.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		// Adds no commands of its own and returns only the inherited ones.
		return super.registerLocalCommands();
	}

	/**
	 * 新建产地负责人，并设置初始状态
	 */
	@Override
	public EOTEntity beforeNew() {
		AreaPerson areaPerson=new AreaPerson();
		// Both flags are set before the entity is returned, so every new record starts in the
		// initial use status and the new status.
		areaPerson.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		areaPerson.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return areaPerson;
	}

	@Override
	public EOTForm getPropertyForm() {
		// Builds a fresh form over a blank AreaPerson on each call, with the fixed id
		// "areaPerson".
		return new AreaPersonForm(new AreaPerson(),"areaPerson");
	}
}
