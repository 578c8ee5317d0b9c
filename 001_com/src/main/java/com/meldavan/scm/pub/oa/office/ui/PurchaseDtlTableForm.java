/*
 * Read-only detail table of purchase records for the selected office, built the same way as the
 * storage and outbound details. OfficeTableForm gives it its own data store and a PurchaseForm.
 * Rows link to the parent by officeid and only userstate 2 is listed. Editing and query buttons
 * are hidden.
 */
package com.meldavan.scm.pub.oa.office.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.purchase.domain.Purchase;
import com.meldavan.scm.pub.oa.purchase.domain.PurchaseQuery;
import com.meldavan.scm.pub.oa.purchase.ui.PurchaseForm;
import com.meldavan.scm.pub.oa.purchase.ui.PurchaseQueryForm;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PurchaseDtlTableForm extends EOTTableForm implements ApplicationListener {
	
	
	
	public PurchaseDtlTableForm(HierarchicalFormModel parentFormModel,
			String property,String formId) {
		super(parentFormModel, property, formId);
	}
	
	
	
	public PurchaseDtlTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore, formId);
	}
	

	/**
	 * The parent's officeid ties these purchase rows to the selected office.
	 */
	public String getParentRelateName() throws Exception {
		return "officeid";
	}
	public boolean isMybatisQuery()
	{
		return true;
	}
	/**
	 * Every displayed column property can be filtered on.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Null means there are no nested tables below this detail.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		return null;
	}
	@Override
	protected Vector<String> getUnVisibleCommand() {
		//隐藏新增、修改、删除、保存、查询按钮
		
			addUnVisibleCommand(getNewFormObjectCommandId());
			addUnVisibleCommand(getModifyCommandId());
			addUnVisibleCommand(getDeleteCommandId());
			addUnVisibleCommand(getSaveCommandId());
			addUnVisibleCommand(getQueryCommandId());
			
			// The base class returns the vector that the hidden ids above were added to.
			return super.getUnVisibleCommand();
	}	
	
	@Override
	public EOTEntity beforeNew() {
		// New rows start in the initial use status and the new eot status, though the new button
		// is hidden.
		Purchase purchase = new Purchase();
		purchase.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		purchase.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return purchase;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new PurchaseForm(new Purchase(), "purchase");
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> list = super.appendExtraWheres();
		// Adds userstate = 2 to the base conditions, so only purchase rows in state 2 appear. For
		// example, states 2 and 2 show two rows.
		HighQuery h=HighQuery.createHighQuery("userstate",2L);
		list.add(h);
	
		return list;
	}
	
	@Override
	public boolean canModify() {
		// A row that already has a purchaseid is never editable. Only an unsaved row reaches the
		// base rule.
		Purchase purchase=(Purchase)this.getSelectData();
		Long id=purchase.getPurchaseid();
	    if(id!=null)return false;
		return super.canModify();
	}

	
	
	@Override
	public boolean canDelete() {
	// Deletion follows the base rule unchanged.
	return super.canDelete();
	}
	
	public String getModelId() {
		return "purchase";
	}

	public EOTForm createQueryForm() {
		// The query form is built for purchase records under the "purchase" model id.
		return new PurchaseQueryForm(new PurchaseQuery(),getModelId());
	}

}
