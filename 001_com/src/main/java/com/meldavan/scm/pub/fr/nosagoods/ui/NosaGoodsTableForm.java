/*
 * List screen for NosaGoods records, limited to the current client entry. The usual new, modify,
 * delete and save commands are hidden, and modify and delete are always refused, so the only
 * changes possible are the confirm and invalid commands. Each of these sends the current selection
 * to the server.
 */
package com.meldavan.scm.pub.fr.nosagoods.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.fr.nosagoods.domain.NosaGoods;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class NosaGoodsTableForm extends EOTTableForm implements
        ApplicationListener {
    
    public NosaGoodsTableForm(HierarchicalFormModel parentFormModel,
                    String property, String formObjectId) {
        super(parentFormModel, property, formObjectId);
    }
    
    public NosaGoodsTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }
    
    /**
     * Every displayed column is offered for filtering.
     */
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    /**
     * Returning null means the list has no detail child table.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
                    ValueModel valueHolder, EventList masterList) {
        return null;
    }
    
    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }
    
    /**
     * New records start with the initial use status and the new entity status, which the service's
     * confirm and invalid then move on.
     */
    @Override
    public EOTEntity beforeNew() {
    	NosaGoods nosaGoods = new NosaGoods();
        nosaGoods.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        nosaGoods.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return nosaGoods;
    }

    /**
     * Hides the standard editing commands before the superclass builds its hidden-command list,
     * leaving only confirm and invalid as the actions that change records.
     */
    @Override
    protected Vector<String> getUnVisibleCommand() {
        addUnVisibleCommand(this.getNewFormObjectCommandId());
        addUnVisibleCommand(this.getModifyCommandId());
        addUnVisibleCommand(this.getDeleteCommandId());
        addUnVisibleCommand(this.getSaveCommandId());
        return super.getUnVisibleCommand();
    }
    
    @Override
    protected void registerCommands() {
    	addCommand("confirm");
        addCommand("invalid");
        super.registerCommands();
    }
    
    /**
     * The superclass handler runs after the custom branches for every command, including confirm
     * and invalid.
     */
    @Override
    public void doExecuteCommand(String commandId) {
        if (commandId.equals("confirm")) {
        	confirm(commandId);
        }else if (commandId.equals("invalid")) {
        	invalid(commandId);
        }
        super.doExecuteCommand(commandId);
    }
    
    /**
     * An empty or null selection returns without any server call. Otherwise the command id is sent
     * to the server for the selected rows.
     */
    private void invalid(String commandId) {  
        List<NosaGoods> list = getSelectDataList();
        if (list == null || list.size() == 0)
            return;
        sendToServer(commandId);
    }

    private void confirm(String commandId) {  
        List<NosaGoods> list = getSelectDataList();
        if (list == null || list.size() == 0)
            return;
        sendToServer(commandId);
    }
    
    /**
     * The selected row is read, but false is returned whatever its status. With no selection, the
     * cast row is null and the call throws NullPointerException.
     */
    @Override
    public boolean canModify() {
    	NosaGoods cdSadoc = (NosaGoods)getSelectData();
        cdSadoc.getUsestatus();
        return false;
    }

    @Override
    public boolean canDelete() {
    	NosaGoods cdSadoc = (NosaGoods)getSelectData();
        cdSadoc.getUsestatus();
        return false;
    }
    @Override
    public List<HighQuery> appendExtraWheres() {
        // Adds an entryid equality condition from the logged-in client entry to the inherited
        // conditions, so only that entry's records are listed.
        Long entryid = ErpClientUserManager.getEntry().getEntryid();
        List<HighQuery> list = super.appendExtraWheres();
        HighQuery query = HighQuery.createHighQuery("entryid", entryid);
        list.add(query);
        return list;
    }

    public boolean isMybatisQuery() {
        return true;
    }

    @Override
    public EOTForm getPropertyForm() {
        return new NosaGoodsForm(new NosaGoods(), "nosaGoods");
    }
    
}
