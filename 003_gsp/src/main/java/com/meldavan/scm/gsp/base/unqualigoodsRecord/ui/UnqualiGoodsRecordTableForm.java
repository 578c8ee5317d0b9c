/*
 * Table view of the records and the client side of the confirm flow. It adds a confirm command
 * that is sent to the server. It hides the new, modify, delete and save commands, so rows are only
 * viewed and confirmed. An extra where clause limits queries to the logged-in user's entry, and
 * canModify reads the selected row's status to tell whether it can still be changed.
 */
package com.meldavan.scm.gsp.base.unqualigoodsRecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.unqualigoodsRecord.domain.UnqualiGoodsRecord;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/** 
 * @CLASS: UnqualiGoodsRecordTableForm 
 * @DESCRIPTION: 不合格订单管理_表格视图
 */
public class UnqualiGoodsRecordTableForm extends EOTTableForm implements ApplicationListener {

    public UnqualiGoodsRecordTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public UnqualiGoodsRecordTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }

    /**
     * No master-detail child table is built for this view.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
            EventList masterList) {
        return null;
    }

    protected java.util.List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    public EOTEntity beforeNew() {
        UnqualiGoodsRecord unqualiGoodsRecord = new UnqualiGoodsRecord();
        unqualiGoodsRecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        unqualiGoodsRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return unqualiGoodsRecord;
    }

    protected void registerCommands() {
        super.registerCommands();
        this.addCommand("confirm");
    }

    /**
     * For confirm, the server call runs first, and then the id still goes to the inherited handler
     * like every other command.
     */
    @Override
    public void doExecuteCommand(String commandId) {
        if (commandId.equals("confirm")) {
            this.confirm();
        }
        super.doExecuteCommand(commandId);
    }

    /**
     * The command name matches the server method UnqualiGoodsRecordService.confirm, which locks
     * the row and sets its status to 2.
     */
    private void confirm() {
        this.sendToServer("confirm");
    }

    /**
     * These ids are registered before the inherited set is returned, so the toolbar leaves out
     * record editing.
     */
    protected Vector<String> getUnVisibleCommand() {
        addUnVisibleCommand(this.getDeleteCommandId());
        addUnVisibleCommand(this.getNewFormObjectCommandId());
        addUnVisibleCommand(this.getModifyCommandId());
        addUnVisibleCommand(this.getSaveCommandId());
        return super.getUnVisibleCommand();
    }

    public boolean isMybatisQuery() {
        return true;
    }

    /**
     * The row stays open unless its status is 2, the value confirm sets on the server: a null
     * status or 1 gives true, and 2 gives false.
     */
    public boolean canModify() {
        UnqualiGoodsRecord unqualiGoods = (UnqualiGoodsRecord) this.getSelectData();
        Long usestatus = unqualiGoods.getUsestatus();
        if (ObjectHelper.isNULL(usestatus) || !usestatus.equals(2l)) {
            return true;
        }
        else {
            return false;
        }
    }

    public EOTForm getPropertyForm() {
        return new UnqualiGoodsRecordForm(new UnqualiGoodsRecord(), "unqualiGoodsRecord");
    }

    /**
     * Extends the inherited condition list in place. With entry id 5 it appends entryid = 5, typed
     * as Long and marked selected. With no entry id the list comes back unchanged, so results are
     * not narrowed.
     */
    @Override
    public List<HighQuery> appendExtraWheres() {
        List<HighQuery> querylist = super.appendExtraWheres();
        Long entryid = ErpClientUserManager.getEntry().getEntryid();
        if (!ObjectHelper.isNULL(entryid)) {
            HighQuery query = new HighQuery();
            query.setProperties("entryid");
            query.setValue1(entryid);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(Long.class);
            querylist.add(query);
        }
        return querylist;
    }

}
