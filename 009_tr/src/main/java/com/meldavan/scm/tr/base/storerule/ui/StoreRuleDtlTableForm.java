/*
 * Detail table under a store rule. Rows are created already linked to the rule selected in the
 * parent table, are related through ruleid, and are loaded via a MyBatis query. Save and query
 * commands are hidden here, and each row is edited in a StoreRuleDtlForm.
 */
package com.meldavan.scm.tr.base.storerule.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.storerule.domain.StoreRule;
import com.meldavan.scm.tr.base.storerule.domain.StoreRuleDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 *
 * 功能说明：tr_st_storerule_dtl-货主规则细单 HighTableForm
 */
public class StoreRuleDtlTableForm extends EOTTableForm implements ApplicationListener{

    public StoreRuleDtlTableForm(HierarchicalFormModel parentFormModel,
                                 String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public StoreRuleDtlTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * Every column shown in the table is offered as a filter column.
     */
    public String[] getFilterCols(){ return getColumnPropertyNames(); }

    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        return null;
    }

    @Override
    protected List registerLocalCommands() {

        return super.registerLocalCommands();
    }


    /**
     *
     * 功    能:新建前操作
     */
    @Override
    public EOTEntity beforeNew() {
        StoreRuleDtl storeRuleDtl = new StoreRuleDtl();
        // The parent form must already be set and have a StoreRule selected. StoreRuleTableForm
        // sets that parent when it creates this form.
        storeRuleDtl.setStoreRule((StoreRule) getParentForm().getSelectData());
        // A new detail starts with initial usestatus and new eotstatus until it is saved.
        storeRuleDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        storeRuleDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return storeRuleDtl;
    }

    @Override
    public EOTForm getPropertyForm() {
        return new StoreRuleDtlForm(new StoreRuleDtl(), "storeRuleDtl");
    }

    @Override
    protected Vector<String> getUnVisibleCommand(){
        // The save and query ids are registered as hidden before the base class builds its list.
        addUnVisibleCommand(getSaveCommandId());
        addUnVisibleCommand(getQueryCommandId());
        return super.getUnVisibleCommand();
    }

    @Override
    public String getParentRelateName() {
        // Names the column that links a detail row to its master rule.
        return "ruleid";
    }

    @Override
    public boolean isMybatisQuery() {
        return true;
    }


    private Logger logger = LoggerFactory.getLogger(StoreRuleDtlTableForm.class);

}
