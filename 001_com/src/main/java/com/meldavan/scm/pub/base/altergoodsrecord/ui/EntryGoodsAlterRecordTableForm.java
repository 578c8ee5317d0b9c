/*
 * Table of alter records with two ways in: nested under a parent form model at a given property,
 * or standalone over an EOTDataStore, as the view builds it. New rows start from beforeNew, which
 * returns a fresh record flagged USESTATUS_INITIAL and EOTSTATUS_NEW. getPropertyForm supplies the
 * detail form bound to model id entryGoodsAlterRecord.
 */
package com.meldavan.scm.pub.base.altergoodsrecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.altergoodsrecord.domain.EntryGoodsAlterRecord;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * EntryGoodsAlterRecord Table Form
 *
 */
public class EntryGoodsAlterRecordTableForm extends EOTTableForm implements ApplicationListener {

    public EntryGoodsAlterRecordTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public EntryGoodsAlterRecordTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

	/**
	 * Filters on exactly the columns the table shows, so adding a column also makes it filterable.
	 */
	public String[] getFilterCols() {
        return getColumnPropertyNames();
    }
    
    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        return null;
    }
    
    @SuppressWarnings("rawtypes")
    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }
    
    @Override
    public EOTEntity beforeNew() {
        // Built with the no-arg constructor, so the two statuses set below are the only ones; the
        // EOTDefObj constructor would set EOTSTATUS_NULL instead.
        EntryGoodsAlterRecord entryGoodsAlterRecord = new EntryGoodsAlterRecord();
        entryGoodsAlterRecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        entryGoodsAlterRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return entryGoodsAlterRecord;
    }
    
    @Override
    public EOTForm getPropertyForm() {
        // The model id is fixed here and matches getModelId in EntryGoodsAlterRecordView.
        return new EntryGoodsAlterRecordForm(new EntryGoodsAlterRecord(), "entryGoodsAlterRecord");
    }
    
    private Logger logger = LoggerFactory.getLogger(EntryGoodsAlterRecordTableForm.class);
    
}
