/*
 * Lists the detail lines of the master record selected in a parent table form, and adds an invalid
 * command for them. New lines are created already linked to the parent's selected master and are
 * edited in a SaPresentInDtlForm. Each line is tied to its master through the saPresentIn
 * property.
 */
package com.meldavan.scm.sa.base.sapresentin.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.constant.Invalidflag;
import com.meldavan.scm.sa.base.sapresentin.domain.SaPresentIn;
import com.meldavan.scm.sa.base.sapresentin.domain.SaPresentInDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaPresentInDtlTableForm extends EOTTableForm implements ApplicationListener {

    public SaPresentInDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public SaPresentInDtlTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
            EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        return null;
    }

    @Override
    protected void registerCommands() {
        addCommand("invalid");
        super.registerCommands();
    }

    @Override
    public EOTEntity beforeNew() {

        // The master is looked up in the parent's final event list at the parent's selected index,
        // so a parent form must be set and a master row selected.
        EventList finalEventList = this.getParentForm().getFinalEventList();
        SaPresentIn sapresent = (SaPresentIn) finalEventList.get(this.getParentForm().getSelectedIndex());

        SaPresentInDtl saPresentInDtl = new SaPresentInDtl();

        // A new line starts as new, not invalid, and points at that master.
        saPresentInDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        saPresentInDtl.setInvalidflag(Invalidflag.NO);
        saPresentInDtl.setSaPresentIn(sapresent);
        return saPresentInDtl;
    }

    @Override
    public EOTForm getPropertyForm() {
        return new SaPresentInDtlForm(new SaPresentInDtl(), "saPresentInDtl");
    }

    /**
     * Gets the un visible command.
     * 
     * @return the un visible command
     */
    @Override
    protected Vector<String> getUnVisibleCommand() {
        // 不显示保存，查询
        addUnVisibleCommand(this.getSaveCommandId());
        addUnVisibleCommand(this.getQueryCommandId());
        // The save and query ids are added before the base list is returned, so those buttons stay
        // hidden for detail lines.
        return super.getUnVisibleCommand();
    }

    @Override
    public String getParentRelateName() throws Exception {
        // Names the property on each line that refers to its master, matching setSaPresentIn in
        // beforeNew.
        return "saPresentIn";
    }

    /**
     * Do execute command.
     * 
     * @param commandId
     *            the command id
     */
    @Override
    @Autowired
    public void doExecuteCommand(String commandId) {
        // Invalidation runs only when lines are selected, the selected master's dbStatus equals
        // DBSTATUS_SAVED, and no selected line has invalidflag 1, with a null flag counted as 0.
        // Any failed check shows a message and returns without sending anything.
        if ("invalid".equals(commandId)) {

            List selectlist = this.getSelectDataList();
            if (selectlist == null || selectlist.size() <= 0) {
                showMessage("提示", "请选择细单进行作废");
                return;
            }
            // 判断总单是否已经保存
            EventList finalEventList = this.getParentForm().getFinalEventList();
            SaPresentIn saPresentIn = (SaPresentIn) finalEventList.get(this.getParentForm().getSelectedIndex());

            int dbStatus = saPresentIn.getDbStatus();

            if (dbStatus != EOTConstant.DBSTATUS_SAVED.intValue()) {
                showMessage("提示", "总单没有保存不能作废,请先保存!");
                return;
            }
            // 如果赠品入库细单数据选中的数据已经作废，则提示显示不能重复作废
            for (int k = 0; k < selectlist.size(); k++) {
                SaPresentInDtl saIndtl = (SaPresentInDtl) selectlist.get(k);
                Long invalidflag = saIndtl.getInvalidflag();// 作废标志
                if (invalidflag == null)
                    invalidflag = 0l;
                if (invalidflag == 1) {
                    this.showMessage("警告", "选择的细单已经作废");
                    return;
                }

            }

            // The whole selection goes to the server in one request under the invalid command id.
            this.sendToServer(commandId, selectlist);
        }

        // Also reached after sending, and for every other command; the early returns above skip
        // it.
        super.doExecuteCommand(commandId);
    }

    @SuppressWarnings("unused")
    private Logger logger = LoggerFactory.getLogger(SaPresentInDtlTableForm.class);
}
