/*
 * Read-only table of area prices that hides the new, modify, delete and save commands, so records
 * are only listed and filtered. Every displayed column can be filtered, no child table form is
 * built, and isMybatisQuery reports true. One constructor works from a parent form model and
 * property, the other from a data store.
 */
package com.meldavan.scm.retail.price.queryareaprice.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.price.queryareaprice.domain.QueryAreaPrice;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class QueryAreaPriceTableForm extends EOTTableForm implements ApplicationListener {
	 public QueryAreaPriceTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		 super(parentFormModel,property,formId);
	 }
	
	public QueryAreaPriceTableForm(EOTDataStore dataStore, String formId) {
		     super(dataStore, formId);
	 }

	 /**
	  * The filter columns are the column property names, so each shown column is filterable.
	  */
	 public String[] getFilterCols() {
		     return getColumnPropertyNames();
	 }

	/**
	 * Returns null, so no child table form is created for a row.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
	    return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * The new command is hidden, yet any new record built here starts with initial use status and
	 * new EOT status.
	 */
	@Override
	public EOTEntity beforeNew() {
		QueryAreaPrice queryAreaPrice = new QueryAreaPrice();
		queryAreaPrice.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		queryAreaPrice.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return queryAreaPrice;
	}

	public EOTForm getPropertyForm() {
		return new QueryAreaPriceForm(new QueryAreaPrice(), "queryAreaPrice");
	}
	
	public boolean isMybatisQuery() {
		return true;
	}

	/**
	 * The four command ids are added on every call, before the base class returns its list of
	 * hidden commands.
	 */
	@Override
    protected Vector<String> getUnVisibleCommand() {
        addUnVisibleCommand(getNewFormObjectCommandId());
        addUnVisibleCommand(getModifyCommandId());
        addUnVisibleCommand(getDeleteCommandId());
        addUnVisibleCommand(getSaveCommandId());
        return super.getUnVisibleCommand();
    }
}
