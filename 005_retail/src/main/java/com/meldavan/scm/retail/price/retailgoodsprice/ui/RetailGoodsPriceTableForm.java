/*
 * Table listing of retail goods prices built on EOTTableForm, from either a parent form model or a
 * data store. Rows open in RetailGoodsPriceForm, and there is no child detail table. The new,
 * modify, delete and save commands are hidden, so the table serves for viewing and filtering, not
 * editing. Every column can be filtered.
 */
package com.meldavan.scm.retail.price.retailgoodsprice.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.price.retailgoodsprice.domain.RetailGoodsPrice;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class RetailGoodsPriceTableForm extends EOTTableForm implements
		ApplicationListener {
	public RetailGoodsPriceTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public RetailGoodsPriceTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
    /**
     * Returns the full list of column properties, so each visible column is also a filter column.
     */
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

	/**
	 * Returning null means no child table is created beneath a selected row.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Starts a new row in the initial use status and the new EOT status. Both values come from
	 * EOTConstant.
	 */
	@Override
	public EOTEntity beforeNew() {
		RetailGoodsPrice retailGoodsPrice = new RetailGoodsPrice();
		retailGoodsPrice.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		retailGoodsPrice.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return retailGoodsPrice;
	}

	public EOTForm getPropertyForm() {
		return new RetailGoodsPriceForm(new RetailGoodsPrice(),
				"retailGoodsPrice");
	}

	public boolean isMybatisQuery() {
		return true;
	}

    /**
     * Adds the four editing command ids to the hidden set before the base class returns the whole
     * set. This keeps those commands out of the table's toolbar.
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
