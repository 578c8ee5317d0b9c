/*
 * Table form listing RetailSalesOrder records, either bound to a property of a parent form model
 * or backed by its own data store. It attaches a RetailDtl table form as a detail child and
 * supplies a new order in initial status when one is created. It also hides the new, modify,
 * delete, save, print and query commands and turns filtering off.
 */
package com.meldavan.scm.retail.base.kp.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.kp.domain.RetailDtl;
import com.meldavan.scm.retail.base.sales.domain.RetailSalesOrder;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class RetailSalesOrderTableForm extends EOTTableForm implements
		ApplicationListener {

	public RetailSalesOrderTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public RetailSalesOrderTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/*
	 * 可过滤的列与表格的列相同
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/*
	 * 注册明细子表单，但不返回子表单
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {

		// The child gets its own empty data store and a RetailDtlForm over a blank RetailDtl, both
		// under id "retailDtl". It is linked to this form as parent and registered with
		// addChildForm, which is how it is reached, since null is returned.
		EOTDataStore dataStore = new EOTDataStore();
		RetailDtlTableForm retailDtlTableForm = new RetailDtlTableForm(dataStore,
				"retailDtl");
		retailDtlTableForm.setPropertyForm(new RetailDtlForm(new RetailDtl(),
				"retailDtl"));
		retailDtlTableForm.setParentForm(this);
		addChildForm(retailDtlTableForm);
		
		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/*
	 * 设置新增RetailSalesOrder时候的默认信息
	 */
	public EOTEntity beforeNew() {
		// A fresh order each time, so nothing from a previously selected row carries into the new
		// one.
		RetailSalesOrder retailSalesOrder = new RetailSalesOrder();
		retailSalesOrder.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		retailSalesOrder.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return retailSalesOrder;
	}
	
	/*
	 * 指定新增时打开的表单
	 */
	public EOTForm getPropertyForm() {
		return new RetailSalesOrderForm(new RetailSalesOrder(),"retailSalesOrder");
	}
	
	protected Vector<String> getUnVisibleCommand() {
		// The six ids are added through addUnVisibleCommand and the base class's vector is then
		// returned, so they join whatever the base class already hides.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getPrintCommandId()); 
		addUnVisibleCommand(getQueryCommandId()); //不显示查询按钮
		return super.getUnVisibleCommand();
	}
	public boolean isFilterable(){
		return false;
	}
}
