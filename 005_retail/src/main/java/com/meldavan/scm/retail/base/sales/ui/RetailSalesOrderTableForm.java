/*
 * Table form for the retail sales order list, built either under a parent form model or on its own
 * data store. It supplies the blank order used for new rows and the property form for editing a
 * row. It also attaches a retail detail table form as its child, so order lines sit beneath the
 * order.
 */
package com.meldavan.scm.retail.base.sales.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.kp.domain.RetailDtl;
import com.meldavan.scm.retail.base.kp.ui.RetailDtlForm;
import com.meldavan.scm.retail.base.kp.ui.RetailDtlTableForm;
import com.meldavan.scm.retail.base.sales.domain.RetailSalesOrder;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class RetailSalesOrderTableForm extends EOTTableForm implements ApplicationListener {

	public RetailSalesOrderTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public RetailSalesOrderTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}	
	
	/**
	 * Every column property is offered as a filter column, so a column added to the table becomes
	 * filterable too.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	protected EOTTableForm  createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		
		// The detail form gets its own fresh data store and the id retailDtl. It is linked both
		// ways: setParentForm points it back at this form, and addChildForm registers it here.
		EOTDataStore dataStore = new EOTDataStore();
		RetailDtlTableForm  retailDtlTableForm = new RetailDtlTableForm(dataStore, "retailDtl");
		retailDtlTableForm.setPropertyForm(new RetailDtlForm(new RetailDtl(), "retailDtl"));
		retailDtlTableForm.setParentForm(this);
		this.addChildForm(retailDtlTableForm);
		return null;
		}
	
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	//设置业务默认值
	public EOTEntity beforeNew() {
		// A new order always starts with the initial use status constant and the new status
		// constant, before any user input.
		RetailSalesOrder salesOrder = new RetailSalesOrder();
		salesOrder.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		salesOrder.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return salesOrder;
	}	
	
	public  EOTForm getPropertyForm(){
		// A new form and an empty order are built on each call, so no edit state is shared between
		// calls.
		return new RetailSalesOrderForm(new RetailSalesOrder(),"retailSalesOrder");
	}
	
}
