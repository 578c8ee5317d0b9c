/*
 * A read-only table of QuerySubShopPrice rows that the view creates over a fresh data store. It
 * reports the MyBatis query path to the base table form, and canModify returns false. The new,
 * modify, delete and save commands are registered as invisible, so rows can only be browsed. Every
 * displayed column is offered as a filter column, and no child table form is created.
 */
package com.meldavan.scm.retail.price.querysubshopprice.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.price.querysubshopprice.domain.QuerySubShopPrice;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class QuerySubShopPriceTableForm extends EOTTableForm implements
		ApplicationListener {

	public QuerySubShopPriceTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public QuerySubShopPriceTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentForm,
			ValueModel parentData, EventList childEventList) {

		// Returns null, so no child table form is produced for a selected row.
		return null;
	}

	protected List registerLocalCommands() {
		List list = super.registerLocalCommands();
		return list;
	}

	public EOTEntity beforeNew() {
		QuerySubShopPrice querySubShopPrice = new QuerySubShopPrice();
		// New entities start with the initial use status and the new record status, even though
		// the new command is hidden in this view.
		querySubShopPrice.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		querySubShopPrice.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return querySubShopPrice;

	}


	@Override
	public EOTForm getPropertyForm() {
		// The fixed id "querySubShopPrice" equals the model id the view returns, so both property
		// forms use the same id.
		return new QuerySubShopPriceForm(new QuerySubShopPrice(), "querySubShopPrice");
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	
	   public boolean canModify()
	    {
	        return false;
	    }
	   
	   // this view is read-only: hide the editing commands
	   protected Vector<String> getUnVisibleCommand()
	    {
	        // The ids are added before calling super, and the vector that super returns is handed
	        // back to the caller.
	        addUnVisibleCommand(getNewFormObjectCommandId());
	        addUnVisibleCommand(getModifyCommandId());
	        addUnVisibleCommand(getDeleteCommandId());
	        addUnVisibleCommand(getSaveCommandId());
	        return super.getUnVisibleCommand();
	    }

}
