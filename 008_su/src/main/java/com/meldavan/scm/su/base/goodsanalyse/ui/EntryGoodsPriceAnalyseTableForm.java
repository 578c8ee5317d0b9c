/*
 * Table of EntryGoodsPrice rows shown as a child table under the goods analysis table. New rows
 * start with initial status values, and each row is edited in an EntryGoodsPriceAnalyseForm. The
 * table reports goods as its relation to the parent form, and it builds no nested child table of
 * its own.
 */
package com.meldavan.scm.su.base.goodsanalyse.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.entrygoodsprice.domain.EntryGoodsPrice;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class EntryGoodsPriceAnalyseTableForm extends EOTTableForm implements
		ApplicationListener {

	public EntryGoodsPriceAnalyseTableForm(
			HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public EntryGoodsPriceAnalyseTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column property name is offered as a filter column, so any displayed column can be
	 * filtered.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Builds no nested table and hands null back to the caller.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * A new row starts as a blank EntryGoodsPrice with USESTATUS_INITIAL and EOTSTATUS_NEW already
	 * set, before the user fills in any fields.
	 */
	@Override
	public EOTEntity beforeNew() {
        EntryGoodsPrice entryGoodsPriceAnalyse = new EntryGoodsPrice();
        entryGoodsPriceAnalyse.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        entryGoodsPriceAnalyse.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return entryGoodsPriceAnalyse;
	}

    /**
     * Each call builds a fresh form over an empty EntryGoodsPrice. It uses the fixed id
     * entryGoodsPriceAnalyse, the same id GoodsAnalyseTableForm uses when it registers this table.
     */
    public EOTForm getPropertyForm() {
        return new EntryGoodsPriceAnalyseForm(new EntryGoodsPrice(), "entryGoodsPriceAnalyse");
    }
    /**
     * Reports goods as the name of the relation to the parent record, which is the goods analysis
     * table that adds this form as a child.
     */
    public String getParentRelateName() throws Exception {
    	return "goods";
    }
    private Logger logger = LoggerFactory.getLogger(EntryGoodsPriceAnalyseTableForm.class);
}
