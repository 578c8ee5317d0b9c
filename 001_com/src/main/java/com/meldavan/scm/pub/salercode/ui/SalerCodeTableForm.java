/*
 * Table form that lists SalerCode records, backed either by a parent form model or by a standalone
 * EOTDataStore. New rows start with initial use status and new EOT status. Rows open in
 * SalerCodeForm, and queries are flagged as MyBatis-based. Local commands and extra where clauses
 * are passed through unchanged from the base table form.
 */
package com.meldavan.scm.pub.salercode.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.salercode.domain.SalerCode;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SalerCodeTableForm extends EOTTableForm implements
        ApplicationListener {

    public SalerCodeTableForm(HierarchicalFormModel parentFormModel,
                              String property, String formId) {
        super(parentFormModel, property, formId);
    }
    public SalerCodeTableForm(EOTDataStore dataStore,
                               String formId) {
        super(dataStore, formId);
    }

    public String[] getFilterCols() {
        // Every displayed column property also serves as a filter column.
        return getColumnPropertyNames();
    }

    /**
     * Returning null means this table has no nested child table for a selected row.
     */
    protected EOTTableForm createChildForm(
            HierarchicalFormModel parentFormModel, ValueModel valueHolder,
            EventList masterList) {
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    @Override
    public EOTEntity beforeNew() {
        // A new row gets these starting statuses before the user edits it.
        SalerCode salerCode = new SalerCode();
        salerCode.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        salerCode.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return salerCode;
    }


    @Override
    public EOTForm getPropertyForm() {
        // Uses the fixed model id salerCode, the same id SalerCodeView passes to its forms.
        return new SalerCodeForm(new SalerCode(),"salerCode");
    }

    public boolean isMybatisQuery() {
        return true;
    }

    @Override
    public List<HighQuery> appendExtraWheres() {
        List<HighQuery> querylist = super.appendExtraWheres();
        return querylist;
    }
}
