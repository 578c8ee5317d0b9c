/*
 * Lists master records and creates new ones with defaults taken from the logged-in user. Its
 * confirm and confirmback commands send the selected records to the server. Each master gets a
 * SaPresentInDtlTableForm child for its detail lines, and that child reads the selected master
 * back through this form. Both commands check every selected record on the client before sending
 * the whole selection.
 */
package com.meldavan.scm.sa.base.sapresentin.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.constant.ErpBaseUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sapresentin.domain.SaPresentIn;
import com.meldavan.scm.sa.base.sapresentin.domain.SaPresentInDtl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

public class SaPresentInTableForm extends EOTTableForm implements ApplicationListener {

    public SaPresentInTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public SaPresentInTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * Filtering is offered on every column property.
     */
    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
            EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        // The child gets its own data store and line editor. setParentForm is required because the
        // child's beforeNew and invalid command read this form's selected row.
        SaPresentInDtlTableForm dtlTableForm = new SaPresentInDtlTableForm(dataStore, "saPresentInDtl");
        dtlTableForm.setPropertyForm(new SaPresentInDtlForm(new SaPresentInDtl(), "saPresentInDtl"));
        dtlTableForm.setParentForm(this);
        addChildForm(dtlTableForm);
        return dtlTableForm;
    }

    @Override
    protected void registerCommands() {
        // Registers the two state commands before the base commands.
        addCommand("confirm");
        addCommand("confirmback");

        super.registerCommands();
    }

    @Override
    public EOTEntity beforeNew() {
        SaPresentIn saPresentIn = new SaPresentIn();
        // New records start in TEMPORARY status, with the current employee as input man, the
        // server date as credate, the current entry, and policytype and comefrom both set to 1.
        saPresentIn.setUsestatus(ErpBaseUsestatus.TEMPORARY);
        saPresentIn.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        saPresentIn.setInputMan(ErpClientUserManager.getEmployee());
        saPresentIn.setCredate(EOTServerHelper.getServerSysDate());
        saPresentIn.setEntry(ErpClientUserManager.getEntry());
        saPresentIn.setPolicytype(1L);
        saPresentIn.setComefrom(1L);

        return saPresentIn;
    }

    /**
     * Do execute command. 确定 : confirm 确定回退 ：confirmback
     * 
     * @param commandId
     *            the command id
     */
    @Override
    @Autowired
    public void doExecuteCommand(String commandId) {
        // Confirm needs at least one selected record, and every selected record must have
        // usestatus 0. A single record in any other status aborts the whole batch before anything
        // is sent.
        if ("confirm".equals(commandId)) { // 确定
            List list = this.getSelectDataList();
            if (list.size() <= 0) {
                // select one
                MessageDialog dialog = new MessageDialog("警告", "请查询或新增保存赠品入库单再确认");
                dialog.showDialog();
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                SaPresentIn saPresentIn = (SaPresentIn) list.get(i);
                Long usestatus = saPresentIn.getUsestatus();
                if (usestatus.longValue() != 0L) {
                    MessageDialog dialog = new MessageDialog("提示", "只有临时状态的单据才可以确定！");
                    dialog.showDialog();
                    return;
                }
            }
            this.sendToServer(commandId, list);
        } else if ("confirmback".equals(commandId)) { // 确定回退
            List list = this.getSelectDataList();
            if (list.size() <= 0) {
                // select one
                MessageDialog dialog = new MessageDialog("警告", "请选中总单");
                dialog.showDialog();
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                SaPresentIn saPresentIn = (SaPresentIn) list.get(i);
                Long usestatus = saPresentIn.getUsestatus();
                if (usestatus.longValue() != 1L) {
                    MessageDialog dialog = new MessageDialog("提示", "只有确定状态的单据才可以回退确定！");
                    dialog.showDialog();
                    return;
                }
            }
            this.sendToServer(commandId, list);
        }

        // Runs after either command is sent and for all other commands, but not after a failed
        // check.
        super.doExecuteCommand(commandId);
    }

    @Override
    public EOTForm getPropertyForm() {
        // Each call returns a new editor on an empty SaPresentIn.
        return new SaPresentInForm(new SaPresentIn(), "saPresentIn");
    }

    @SuppressWarnings("unused")
    private Logger logger = LoggerFactory.getLogger(SaPresentInTableForm.class);

}
