/*
 * Table of SysInitialize records with an extra confirm command. Choosing confirm with at least one
 * row selected sends the command id to the server through sendToServer, and the base class then
 * also handles the command. New rows start in the initial use status. Edit and delete are allowed
 * only while a row is still initial and its workflow state permits editing.
 */
package com.meldavan.scm.sysinitconf.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sysinitconf.domain.SysInitialize;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SysInitializeTableForm extends EOTTableForm implements ApplicationListener {

    public SysInitializeTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public SysInitializeTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    @Override
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    /**
     * Returning null means this table has no child detail table.
     */
    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel bufferedObsList, EventList eventList) {
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        List ls = super.registerLocalCommands();
        return ls;
    }

    @Override
    public EOTEntity beforeNew() {

        // Both statuses are preset, so a new row meets the use-status condition of canModify and
        // canDelete.
        SysInitialize sysInitialize = new SysInitialize();
        sysInitialize.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        sysInitialize.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return sysInitialize;
    }

    @Override
    protected void registerCommands() {
        addCommand("confirm");   //往自定义的工具条上添加一个新的按钮：确定
        super.registerCommands();
    }

    @Override
    public void doExecuteCommand(String commandId) {
        // Every command, confirm included, still falls through to super.doExecuteCommand, so the
        // base class sees confirm too.
        if (commandId.equals("confirm")) {
            confirm(commandId);
        }
        super.doExecuteCommand(commandId);
    }

    private void confirm(String commandId) {
        List<SysInitialize> list = getSelectDataList();
        // A null or empty selection sends nothing to the server.
        if (list == null || list.size() == 0) {
            return;
        }
        sendToServer(commandId);
    }

    @Override
    public boolean canModify() {
        SysInitialize cdSadoc = (SysInitialize) getSelectData();
        Long usestatus = cdSadoc.getUsestatus();
        // A null use status yields false; an initial row still needs isWfEditable to agree, and
        // canDelete applies the same rule.
        if ((usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)) && isWfEditable(cdSadoc)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean canDelete() {
        SysInitialize cdSadoc = (SysInitialize) getSelectData();
        Long usestatus = cdSadoc.getUsestatus();
        if ((usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)) && isWfEditable(cdSadoc)) {
            return true;
        }
        return false;
    }

    @Override
    public EOTForm getPropertyForm() {
        return new SysInitializeForm(new SysInitialize(), "sysInitialize");
    }


}
