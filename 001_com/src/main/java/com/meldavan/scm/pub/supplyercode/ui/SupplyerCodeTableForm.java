/*
 * Table form for SupplyerCode records, built either inside a parent form model or over its own
 * data store. The framework calls its hooks: beforeNew seeds each new row and getPropertyForm
 * supplies the edit form. The command and where-condition hooks return the parent's defaults
 * unchanged.
 */
package com.meldavan.scm.pub.supplyercode.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.supplyercode.domain.SupplyerCode;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SupplyerCodeTableForm extends EOTTableForm implements ApplicationListener {

    public SupplyerCodeTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);

    }

    public SupplyerCodeTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * Every column property shown in the table is offered as a filter column.
     */
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
                                           ValueModel valueHolder, EventList masterList) {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected List registerLocalCommands() {
        // No commands of its own are added; the parent's list is returned as it is.
        List commands = super.registerLocalCommands();
        return commands;
    }

    @Override
    public EOTForm getPropertyForm() {
        // Uses the same "supplyerCode" model id that SupplyerCodeView returns from getModelId.
        return new SupplyerCodeForm(new SupplyerCode(), "supplyerCode");
    }

    /**
     * 新建对象前需要进行初始化
     */
    @Override
    public EOTEntity beforeNew() {
        // A new record always starts with the initial use status and the new status before the
        // user edits it.
        SupplyerCode supplyerCode = new SupplyerCode();
        supplyerCode.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        supplyerCode.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return supplyerCode;
    }

    public boolean isMybatisQuery() {
        return true;
    }

    @Override
    public List<HighQuery> appendExtraWheres() {
        // No where conditions are added beyond the parent's.
        List<HighQuery> querylist = super.appendExtraWheres();
        return querylist;
    }

}
