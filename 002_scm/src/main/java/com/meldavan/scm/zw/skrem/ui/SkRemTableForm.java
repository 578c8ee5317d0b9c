/*
 * Table form that lists SkRem rows and filters on every displayed column. It builds no child
 * table, creates new rows already carrying initial status values, and edits a row through a fresh
 * SkRemForm under model id skRem.
 */
package com.meldavan.scm.zw.skrem.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.skrem.domain.SkRem;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SkRemTableForm extends EOTTableForm implements ApplicationListener{

    public SkRemTableForm(HierarchicalFormModel parentFormModel,
            String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public SkRemTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    @Override
    public String[] getFilterCols() {
        // Filtering covers exactly the column properties on show, so adding a column to the table
        // also makes it filterable.
        return this.getColumnPropertyNames();
    }

    @Override
    protected EOTTableForm createChildForm(
            HierarchicalFormModel parentFormModel, ValueModel valueHolder,
            EventList masterList) {
        // Always null, so no child table form is built under SkRem rows.
        return null;
    }

    /**
     * Uses the superclass' commands unchanged.
     */
    @Override
    protected List registerLocalCommands() {
        List commands = super.registerLocalCommands();

        return commands;
    }

    public EOTEntity beforeNew() {
        SkRem skRem = new SkRem();
        // New rows start with these two platform status constants instead of null status values.
        skRem.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        skRem.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return skRem;
    }

    @Override
    public EOTForm getPropertyForm() {
        // The model id skRem is hard-coded here and must match the string that
        // SkRemView.getModelId returns.
        SkRemForm skRemForm = new SkRemForm(new SkRem(), "skRem");
        return skRemForm;
    }
}
