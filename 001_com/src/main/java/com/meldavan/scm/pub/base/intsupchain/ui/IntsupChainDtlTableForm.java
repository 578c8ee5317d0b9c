/*
 * Table of detail rows that sits under a chain and is loaded with MyBatis queries. New rows are
 * prefilled from the chain held by the parent form, and each row is edited in an
 * IntsupChainDtlForm.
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

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * @desc: 供应链管理实体类 IntsupChain<br>
 */
public class IntsupChainDtlTableForm extends EOTTableForm implements ApplicationListener {

    public IntsupChainDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public IntsupChainDtlTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * Allows filtering on every column the table shows.
     */
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    /**
     * Detail rows have no child table of their own, so this returns null.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
            EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        List list = super.registerLocalCommands();
        return list;
    }

    @Override
    public EOTEntity beforeNew() {
        IntsupChainDtl intsupChainDtl = new IntsupChainDtl();
        // The parent form must hold an IntsupChain; the new row takes its key from it.
        IntsupChain intsupChain = (IntsupChain) this.getParentForm().getFormObject();
        intsupChainDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        // Copies the chain's id so the row belongs to that chain; a chain that has not been saved
        // yet may have no id, and the row then gets a null chainid.
        intsupChainDtl.setChainid(intsupChain.getChainid());
        intsupChainDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return intsupChainDtl;
    }

    @Override
    public EOTForm getPropertyForm() {
        return new IntsupChainDtlForm(new IntsupChainDtl(), "intsupChainDtl");
    }

    /**
     * Returns chainid, the detail property that beforeNew fills from the parent chain.
     */
    public String getParentRelateName() throws Exception {
        return "chainid";
    }

    public boolean isMybatisQuery() {
        return true;
    }

}
