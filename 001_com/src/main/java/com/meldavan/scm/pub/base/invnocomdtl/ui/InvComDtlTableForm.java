/*
 * Detail table of InvComDtl rows under the InvnoCom row selected in the parent form. New rows are
 * prefilled from that parent selection and the current employee. The added start and stop commands
 * send their command id to the server when rows are selected. Rows can be edited or deleted only
 * while in the initial use status and while the workflow allows editing. Delete, save and query
 * buttons are hidden, and rows are edited through an InvComDtlForm.
 */
package com.meldavan.scm.pub.base.invnocomdtl.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.invnocom.domain.InvnoCom;
import com.meldavan.scm.pub.base.invnocomdtl.domain.InvComDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class InvComDtlTableForm extends EOTTableForm implements ApplicationListener {

    public InvComDtlTableForm(final HierarchicalFormModel parentFormModel, final String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public InvComDtlTableForm(final EOTDataStore dataStore, final String formId) {
        super(dataStore, formId);
    }

    @Override
    public String[] getFilterCols() {
        return super.getColumnPropertyNames();
    }

    @Override
    protected EOTTableForm createChildForm(final HierarchicalFormModel parentFormModel, final ValueModel valueHolder,
            final EventList masterList) {
        // These detail rows have no nested child table.
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    @Override
    public EOTEntity beforeNew() {
        final InvComDtl invComDtl = new InvComDtl();
        invComDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        invComDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        invComDtl.setModdate(getServerSysdate());
        invComDtl.setModmanid(ErpClientUserManager.getEmployee().getEmployeeId());
        final InvnoCom invnoCom = (InvnoCom) this.getParentForm().getSelectData();
        invComDtl.setInvnocomid(invnoCom.getInvnocomid());
        return invComDtl;
    }

    @Override
    protected void registerCommands() {
        // Both custom commands are added before the platform's default commands are registered.
        this.addCommand("start");
        this.addCommand("stop");
        super.registerCommands();
    }

    @Override
    public void doExecuteCommand(final String commandId) {
        // The custom commands run first. Every command id, start and stop included, then also
        // reaches the parent handler.
        if (commandId.equals("start")) {
            this.start(commandId);
        } else if (commandId.equals("stop")) {
            this.stop(commandId);
        }

        super.doExecuteCommand(commandId);
    }

    private void stop(final String commandId) {
        // With a null or empty selection, stop does nothing and nothing is sent to the server.
        final List<InvComDtl> list = this.getSelectDataList();
        if (list == null || list.size() == 0) {
            return;
        }
        this.sendToServer(commandId);
    }

    private void start(final String commandId) {
        // Same rule as stop: a null or empty selection sends nothing.
        final List<InvComDtl> list = this.getSelectDataList();
        if (list == null || list.size() == 0) {
            return;
        }
        this.sendToServer(commandId);
    }

    @Override
    public boolean canModify() {
        final InvComDtl cdSadoc = (InvComDtl) this.getSelectData();
        final Long usestatus = cdSadoc.getUsestatus();
        // Editing needs a non-null use status equal to the initial status and a workflow check
        // that passes. A null status counts as not editable.
        if ((usestatus != null) && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && this.isWfEditable(cdSadoc)) {
            return true;
        }

        return false;
    }

    @Override
    public boolean canDelete() {
        final InvComDtl cdSadoc = (InvComDtl) this.getSelectData();
        final Long usestatus = cdSadoc.getUsestatus();
        // Deletion uses exactly the same rule as canModify.
        if ((usestatus != null) && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && this.isWfEditable(cdSadoc)) {
            return true;
        }

        return false;
    }

    @Override
    public String getParentRelateName() throws Exception {

        // Detail property holding the parent InvnoCom id, the same field that beforeNew fills.
        return "invnocomid";
    }

    @Override
    protected Vector<String> getUnVisibleCommand() {
        // Delete, save and query are marked hidden before the base class returns its list of
        // hidden commands.
        this.addUnVisibleCommand(getDeleteCommandId());
        this.addUnVisibleCommand(getSaveCommandId());
        this.addUnVisibleCommand(getQueryCommandId());
        return super.getUnVisibleCommand();
    }

    @Override
    public EOTForm getPropertyForm() {
        return new InvComDtlForm(new InvComDtl(), "invComDtl");
    }

}
