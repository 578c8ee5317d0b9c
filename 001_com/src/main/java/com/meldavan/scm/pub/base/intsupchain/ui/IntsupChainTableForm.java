/*
 * Master table of chains, loaded with MyBatis queries and filterable on every column it shows. New
 * rows are prefilled with a use status, the server date and the signed-in employee. A table of
 * detail entries is attached as a child form, and it reads the current chain through its parent
 * link.
 */
package com.meldavan.scm.pub.base.intsupchain.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.intsupchain.domain.IntsupChain;
import com.meldavan.scm.pub.base.intsupchain.domain.IntsupChainDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * @desc: 供应链管理实体类 IntsupChain<br>
 */
public class IntsupChainTableForm extends EOTTableForm implements ApplicationListener {

    public IntsupChainTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public IntsupChainTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    /**
     * Builds the detail table with its own empty data store and edit form. setParentForm must
     * point back to this table, because the detail's beforeNew reads the current chain through it.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
            EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        IntsupChainDtlTableForm dtlTableForm = new IntsupChainDtlTableForm(dataStore, "intsupChainDtl");
        dtlTableForm.setPropertyForm(new IntsupChainDtlForm(new IntsupChainDtl(), "intsupChainDtl"));
        dtlTableForm.setParentForm(this);
        addChildForm(dtlTableForm);
        return dtlTableForm;
    }

    @Override
    protected List registerLocalCommands() {
        List list = super.registerLocalCommands();
        return list;
    }

    @Override
    public EOTEntity beforeNew() {
        IntsupChain intsupChain = new IntsupChain();
        // Use status is set to 1 directly here, whereas detail rows start at
        // EOTConstant.USESTATUS_INITIAL.
        intsupChain.setUsestatus(1L);
        // The creation date comes from the server clock, not the client's.
        intsupChain.setCredate(getServerSysdate());
        // Stores both the employee object and its id, so getEmployee must return a signed-in
        // employee before the id lookup on the next line.
        intsupChain.setInputMan(ErpClientUserManager.getEmployee());
        intsupChain.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
        intsupChain.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return intsupChain;
    }

    @Override
    public EOTForm getPropertyForm() {
        return new IntsupChainForm(new IntsupChain(), "intsupChain");
    }

    public boolean isMybatisQuery() {
        return true;
    }

}
