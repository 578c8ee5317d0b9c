/*
 * Read-only table of pay-correction records, built either as a child of a parent form model bound
 * to a property or from its own data store. New rows cannot be added from the context menu, and
 * canModify reports false. Even so, beforeNew still supplies a defaulted entity, and
 * getPropertyForm supplies a detail form keyed "suProPaycorrect".
 */
package com.meldavan.scm.su.base.supropaycorrect.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.supropaycorrect.domain.SuProPaycorrect;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuProPaycorrectTableForm extends EOTTableForm implements
        ApplicationListener {

    public SuProPaycorrectTableForm(HierarchicalFormModel parentFormModel,
        String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public SuProPaycorrectTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * Filtering covers every displayed column, because the filter list is simply the column
     * property names.
     */
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(
        HierarchicalFormModel parentFormModel, ValueModel valueHolder,
        EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        return null;
    }

    // 不支持直接新增，没有右键菜单新增操作
    @Override
    protected List registerLocalCommands() {
        // The inherited command list is changed and returned; removing the new-object command
        // drops only that entry and keeps the others in place.
        List registerLocalCommands = super.registerLocalCommands();
        registerLocalCommands.remove(getNewFormObjectCommand());
        return registerLocalCommands;
    }
    /**
     * 重载beforeNew，设置默认值.
     */
    public EOTEntity beforeNew() {
        // A fresh entity is built on each call, with use status initial and EOT status new, so
        // rows never share default state.
        SuProPaycorrect suProPaycorrect = new SuProPaycorrect();
        suProPaycorrect.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        suProPaycorrect.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return suProPaycorrect;
    }

    public EOTForm getPropertyForm() {
        return new SuProPaycorrectForm(new SuProPaycorrect(),"suProPaycorrect");
    }

    private Logger logger = LoggerFactory
        .getLogger(SuProPaycorrectTableForm.class);

    public boolean canModify() {
        return false;
    }
}
