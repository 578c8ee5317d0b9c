/*
 * Table of NewSalesRecord rows behind the list view. It can be built either under a parent form
 * model or over its own EOTDataStore. New rows start with initial use status and new EOT status,
 * and an existing row is edited through a NewSalesRecordForm. It builds no child table, keeps the
 * inherited command list unchanged, and reports isMybatisQuery as true.
 */
package com.meldavan.scm.sa.base.newsalesrecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.newsalesrecord.domain.NewSalesRecord;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class NewSalesRecordTableForm extends EOTTableForm implements ApplicationListener {

    public NewSalesRecordTableForm(final HierarchicalFormModel parentFormModel,
                         final String property, final String formId) {
        super(parentFormModel, property, formId);
    }
    
    public NewSalesRecordTableForm(final EOTDataStore dataStore, final String formId){
        super(dataStore, formId);
    }
    
    /**
     * Every column property is also a filter column, so adding a column makes it filterable as
     * well.
     */
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }
    
    @Override
    @SuppressWarnings("rawtypes")
    protected EOTTableForm createChildForm(final HierarchicalFormModel parentFormModel,
                                         final ValueModel valueHolder, EventList masterList) {
        // no child table
        return null;
    }

    /**
     * Adds nothing, so the table has exactly the inherited commands.
     */
    @Override
    @SuppressWarnings("rawtypes")
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }
    
    /**
     * Builds the entity for a new row with both status fields already set, so a record never
     * starts with these statuses empty.
     */
    @Override
    public EOTEntity beforeNew() {
    	NewSalesRecord newSalesRecord = new NewSalesRecord();
        newSalesRecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        newSalesRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return newSalesRecord;
    }

    /**
     * Uses the literal "newSalesRecord", which must stay equal to NewSalesRecordView.getModelId
     * for both forms to share one model id.
     */
    @Override
    public EOTForm getPropertyForm() {
        return new NewSalesRecordForm(new NewSalesRecord(), "newSalesRecord");
    }

    @Override
    public boolean isMybatisQuery() {
    	return true;
    }
}
