/*
 * Table of bad-reaction records, fed either by an EOTDataStore or nested under a parent form
 * model. New rows are pre-filled with initial and new status, the current employee and the current
 * entry. Edits open in a BadReactionForm, every displayed column is offered as a filter, and rows
 * load through the MyBatis query path.
 */
package com.meldavan.scm.gsp.report.badreaction.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.report.badreaction.domain.BadReaction;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class BadReactionTableForm extends EOTTableForm implements ApplicationListener {

    public BadReactionTableForm(HierarchicalFormModel parentFormModel, String formObjectProperty, String modelId) {
        super(parentFormModel, formObjectProperty, modelId);
    }


    public BadReactionTableForm(EOTDataStore dataStore, String modelId) {
        super(dataStore, modelId);
    }

    @Override
    public String[] getFilterCols() {
        // Filters follow the shown columns, so adding a column to the table also makes it
        // filterable.
        String[] filterCols = this.getColumnPropertyNames();
        return filterCols;
    }


    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel formObjectHolder, EventList monitoredEvents) {
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    @Override
    public EOTEntity beforeNew() {
        BadReaction badReaction = new BadReaction();
        badReaction.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        badReaction.setEotstatus(EOTConstant.EOTSTATUS_NEW);

        //录入人默认为当前用户对应员工
        badReaction.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
        // Both the id and the object are set for the input man, and likewise for the entry, so ids
        // and displayed values agree. The results of getEmployee() and getEntry() are dereferenced
        // directly, so a client without them fails here.
        badReaction.setInputMan(ErpClientUserManager.getEmployee());

        badReaction.setEntry(ErpClientUserManager.getEntry());
        badReaction.setEntryid(ErpClientUserManager.getEntry().getEntryid());
        return badReaction;
    }

    @Override
    public EOTForm getPropertyForm() {
        BadReaction badReaction = new BadReaction();
        // The form is bound to a fresh, empty BadReaction under the literal "badReaction", the
        // same id BadReactionView returns.
        return new BadReactionForm(badReaction, "badReaction");
    }

    @Override
    //当直接使用sql或者命名查询的时候，为true
    public boolean isMybatisQuery() {
        return true;
    }

}
