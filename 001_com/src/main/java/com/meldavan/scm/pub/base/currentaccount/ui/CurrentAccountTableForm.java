/*
 * List form for current accounts that supplies defaults for new rows, the edit form for a selected
 * row and an extra filter on the current entry. New records from beforeNew and every query from
 * appendExtraWheres are tied to the entry held by ErpClientUserManager, so that entry has to be
 * available before the form creates or loads rows.
 */
package com.meldavan.scm.pub.base.currentaccount.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.currentaccount.domain.CurrentAccount;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CurrentAccountTableForm extends EOTTableForm implements ApplicationListener {

    public CurrentAccountTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public CurrentAccountTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * Every displayed column is also offered as a filter column.
     */
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        
        return null;
    }

    @Override
    protected List registerLocalCommands() {

        return super.registerLocalCommands();
    }

    @Override
    public EOTEntity beforeNew() {
        // Defaults for a newly added row: initial use status, new status, the current entry both
        // as object and as id, and companyflag 1.
        CurrentAccount currentAccount = new CurrentAccount();
        currentAccount.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        currentAccount.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        currentAccount.setEntry(ErpClientUserManager.getEntry());
        currentAccount.setEntryid(ErpClientUserManager.getEntry().getEntryid());
        currentAccount.setCompanyflag(1L);
        return currentAccount;
    }

    @Override
    public EOTForm getPropertyForm() {
        return new CurrentAccountForm(new CurrentAccount(), "currentAccount");
    }

    /**
     * Tells the base table form to load rows through its MyBatis query path.
     */
    public boolean isMybatisQuery() {
        return true;
    }

    @Override
    public List<HighQuery> appendExtraWheres() {
        List<HighQuery> qlist = super.appendExtraWheres();
        // Appended to the inherited conditions, so loaded rows are limited to those whose entryid
        // equals the current entry's id.
        HighQuery h = HighQuery.createHighQuery("entryid", ErpClientUserManager.getEntry().getEntryid());
        qlist.add(h);
        return qlist;
    }

    private Logger logger = LoggerFactory.getLogger(CurrentAccountTableForm.class);
}
