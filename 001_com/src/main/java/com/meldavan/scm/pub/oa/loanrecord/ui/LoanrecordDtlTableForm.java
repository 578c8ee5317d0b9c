/*
 * Client table form listing loan record rows; it queries through the MyBatis path, lets users
 * filter on every displayed column and has no child table. New rows start as fresh Loanrecord
 * entities in the initial use status and the new entity status, and editing a row opens a
 * LoanrecordForm.
 */
package com.meldavan.scm.pub.oa.loanrecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.loanrecord.domain.Loanrecord;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class LoanrecordDtlTableForm extends EOTTableForm implements ApplicationListener {

    public LoanrecordDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public boolean isMybatisQuery() {
        return true;
    }

    public LoanrecordDtlTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * Every column property name is offered as a filter column.
     */
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        return null;
    }

    protected List registerLocalCommands() {
        List registerLocalCommands = super.registerLocalCommands();
        // Takes the new-row command out of the inherited command list.
        registerLocalCommands.remove(getNewFormObjectCommand());

        return super.registerLocalCommands();
    }

    public EOTEntity beforeNew() {
        Loanrecord loanrecord = new Loanrecord();
        loanrecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        loanrecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return loanrecord;
    }

    /**
     * Builds a fresh form over an empty Loanrecord on each call, bound to model id loanrecord.
     */
    public EOTForm getPropertyForm() {
        return new LoanrecordForm(new Loanrecord(), "loanrecord");
    }
}
