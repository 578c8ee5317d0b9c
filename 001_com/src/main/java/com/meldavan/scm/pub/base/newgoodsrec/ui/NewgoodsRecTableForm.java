/*
 * Client grid for NewgoodsRec rows. It creates new rows with defaults for the logged-in employee
 * and entry, and adds confirm and unconfirm commands that pass the selection to the server.
 * Editing and deleting are allowed only for rows in the initial usestatus whose workflow permits
 * editing. Every query is limited to the current entry, the same entryid that new rows receive, so
 * the grid and the edit form's filters work on one entry's data.
 */
package com.meldavan.scm.pub.base.newgoodsrec.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.newgoodsrec.domain.NewgoodsRec;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class NewgoodsRecTableForm extends EOTTableForm implements ApplicationListener {

    public NewgoodsRecTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public NewgoodsRecTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    public String[] getFilterCols() {
        // Every column property can be used as a filter.
        return getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
                                           ValueModel valueHolder, EventList masterList) {
        // Returns null, so this grid has no child detail table.
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    } //registerLocalCommands()


    @Override
    public EOTEntity beforeNew() {//设置默认值
        // Defaults for a new row: initial usestatus, new eotstatus, server date, and the logged-in
        // employee and entry. The entryid set here is what NewgoodsRecForm reads for its goods
        // filter and bid price lookup.
        NewgoodsRec newgoodsRec = new NewgoodsRec();
        newgoodsRec.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        newgoodsRec.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        newgoodsRec.setCredate(getServerSysdate());
        newgoodsRec.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
        newgoodsRec.setEntryid(ErpClientUserManager.getEntry().getEntryid());
        return newgoodsRec;
    }


    @Override
    protected void registerCommands() {
        // These ids must match the strings tested in doExecuteCommand.
        addCommand("confirm");//正式化
        addCommand("unconfirm");//回退
        super.registerCommands();
    }

    @Override
    public void doExecuteCommand(String commandId) {
        // After the local handling, the inherited dispatcher always runs too, for every command id
        // including these two.
        if (commandId.equals("confirm")) {
            confirm(commandId);
        } else if (commandId.equals("unconfirm")) {
            unconfirm(commandId);
        }
        super.doExecuteCommand(commandId);
    }


    /**
     * 回退
     *
     * @param commandId
     */
    private void unconfirm(String commandId) {
        // A null or empty selection returns silently without a server call. Otherwise the command
        // id itself is sent to the server.
        List<NewgoodsRec> list = getSelectDataList();
        if (list == null || list.size() == 0) {
            return;
        } else {
            sendToServer(commandId);
        }
    }

    /**
     * 正式化
     *
     * @param commandId
     */
    private void confirm(String commandId) {
        List<NewgoodsRec> list = getSelectDataList();
        if (list == null || list.size() == 0) {
            return;
        } else {
            sendToServer(commandId);
        }
    }

    /**
     * 临时化
     *
     * @param commandId
     */
    private void iniv(String commandId) {
        List<NewgoodsRec> list = getSelectDataList();
        if (list == null || list.size() == 0) {
            return;
        } else {
            sendToServer(commandId);
        }
    }


    @Override
    public boolean canModify() {
        // Needs a selected row. A null or non-initial usestatus, or a workflow that forbids
        // editing, disables modification. canDelete below applies the same rule.
        NewgoodsRec cdSadoc = (NewgoodsRec) getSelectData();
        Long usestatus = cdSadoc.getUsestatus();
        if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean canDelete() {
        NewgoodsRec cdSadoc = (NewgoodsRec) getSelectData();
        Long usestatus = cdSadoc.getUsestatus();
        if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public List<HighQuery> appendExtraWheres() {
        // Adds an entryid filter to the inherited conditions, so only the current entry's records
        // are listed.
        Long entryid = ErpClientUserManager.getEntry().getEntryid();
        List<HighQuery> list = super.appendExtraWheres();
        HighQuery query = HighQuery.createHighQuery("entryid", entryid);
        list.add(query);
        return list;
    }

    public boolean isMybatisQuery() {
        // Marks this grid's queries as MyBatis queries.
        return true;
    }

    @Override
    protected Vector<String> getUnVisibleCommand() {
        return super.getUnVisibleCommand();
    }

    @Override
    public EOTForm getPropertyForm() {
        // Uses the same "newgoodsRec" model id as NewgoodsRecView.
        return new NewgoodsRecForm(new NewgoodsRec(), "newgoodsRec");
    }
}
