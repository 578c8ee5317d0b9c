/*
 * Table of goods set detail rows that sits under the header table. EntryGoodsSetTableForm creates
 * it, attaches it as its child and sets itself as parent. That parent link is what lets beforeNew
 * tie each new row to the header row that is selected. New rows get a blank EntryGoodsSetEnumForm
 * as their editor. The save and query buttons are hidden here.
 */
package com.meldavan.scm.pub.base.goodsset.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.goodsset.domain.EntryGoodsSet;
import com.meldavan.scm.pub.base.goodsset.domain.EntryGoodsSetEnum;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 系列商品集合明细信息
 */
public class EntryGoodsSetEnumTableForm extends EOTTableForm implements ApplicationListener {

    public EntryGoodsSetEnumTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public EntryGoodsSetEnumTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    public String[] getFilterCols() {
				return getColumnPropertyNames();
    }

    /**
     * Returns null, so detail rows get no child table of their own. EntryGoodsSetTableForm instead
     * returns an instance of this class.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
				EOTDataStore dataStore = new EOTDataStore();
        return null;
    }

    protected List registerLocalCommands() {
				return super.registerLocalCommands();
    }

    /**
     * "setid" is the property that relates a detail row to its header row.
     */
    public String getParentRelateName() throws Exception {
				return "setid";
    }

    /**
     * Builds a new detail row with the selected header as its EntryGoodsSet and an initial use
     * status. It needs setParentForm to have run, and the parent's selection must be an
     * EntryGoodsSet. Otherwise getParentForm or the cast fails.
     */
    public EOTEntity beforeNew() {
				EntryGoodsSetEnum entryGoodsSetEnum = new EntryGoodsSetEnum();
				entryGoodsSetEnum.setEntryGoodsSet(((EntryGoodsSet)getParentForm().getSelectData()));
				entryGoodsSetEnum.setUsestatus(EOTConstant.USESTATUS_INITIAL);
				return entryGoodsSetEnum;
    }

    public EOTForm getPropertyForm() {
				return new EntryGoodsSetEnumForm(new EntryGoodsSetEnum(),"entryGoodsSetEnum");
    }

    /**
     * Save and query are added to the hidden list before the superclass returns that list, so they
     * are never shown for detail rows.
     */
    protected Vector<String> getUnVisibleCommand() {
		    addUnVisibleCommand(getSaveCommandId());
		    addUnVisibleCommand(getQueryCommandId());
				return super.getUnVisibleCommand();
    }

    public boolean isMybatisQuery() {
        return true;
    }

    private Logger logger = LoggerFactory.getLogger(EntryGoodsSetEnumTableForm.class);
}
