/*
 * List screen for payment records. It creates new records with default values, limits results to
 * the current user's entry, and adds confirm and unconfirm commands. These commands forward the
 * selected rows to the server only when something is selected. Edit and delete are allowed only
 * for rows that are still in the initial state and are also editable under workflow. Detail
 * editing uses ZyLppayForm.
 */
package com.meldavan.scm.pub.lp.zylp.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.lp.zylp.domain.ZyLppay;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ZyLppayTableForm extends EOTTableForm implements ApplicationListener {
    public ZyLppayTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }
    
    public ZyLppayTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }
    
    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }    
    
    @SuppressWarnings("rawtypes")
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
            EventList masterList) {
        // Returning null gives the table no child detail table.
        return null;
    }
    
    @SuppressWarnings("rawtypes")
    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public EOTEntity beforeNew() {
         ZyLppay zyLppay = new ZyLppay();
    	zyLppay.setUsestatus(EOTConstant.USESTATUS_INITIAL);
    	zyLppay.setEotstatus(EOTConstant.EOTSTATUS_NEW);
    	zyLppay.setModmanid(ErpClientUserManager.getEmployee().getEmployeeId());
    	zyLppay.setModdate(getServerSysdate());
    	zyLppay.setEntryid(ErpClientUserManager.getEntry().getEntryid());
    	
    	return zyLppay;
    }
    
    @Override
    protected void registerCommands() {
        // The custom commands are registered before the inherited ones.
        addCommand("confirm");
        addCommand("unconfirm");

        super.registerCommands();
    }
    
    @Override
    public void doExecuteCommand(String commandId) {
        if (commandId.equals("confirm")) {
            confirm(commandId);
        }

        else if (commandId.equals("unconfirm")) {

            unconfirm(commandId);

        }

        // The base handler also runs for confirm and unconfirm, after the custom handling.
        super.doExecuteCommand(commandId);
    }
    
    private void unconfirm(String commandId) {
        List<ZyLppay> list = this.getSelectDataList();

        // With an empty or null selection, nothing is sent to the server.
        if (list == null || list.size() == 0) {
            return;
        } else {
            this.sendToServer(commandId);
        }
    }

    private void confirm(String commandId) {

        List<ZyLppay> list = this.getSelectDataList();

        if (list == null || list.size() == 0) {
            return;
        } else {
            this.sendToServer(commandId);

        }

    }

    
    @Override
    public boolean canModify() {
         ZyLppay cdSadoc = (ZyLppay) this.getSelectData();
        Long usestatus = cdSadoc.getUsestatus();
        
        if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)) {
            if(isWfEditable(cdSadoc)){
        
            return true;
        }
    }
        return false;
    }
    
    @Override
    public boolean canDelete() {
         ZyLppay cdSadoc = (ZyLppay) this.getSelectData();
        Long usestatus = cdSadoc.getUsestatus();
        
        if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)) {
            if(isWfEditable(cdSadoc)){
        
            return true;
        }
    }
        return false;
    }

    
    @SuppressWarnings("rawtypes")
    @Override
    public List<HighQuery> appendExtraWheres() {
        Long entryid = ErpClientUserManager.getEntry().getEntryid();
        List<HighQuery> list = super.appendExtraWheres();
        HighQuery query = HighQuery.createHighQuery("entryid", entryid);
        list.add(query);
        return list;
    }
    
    /**
     * The list is queried through MyBatis and loaded without pagination.
     */
    public boolean isMybatisQuery() {
        return true;
    }
    
    public boolean isUsePagination() {
        return false;
    }
    
    @Override
    public EOTForm getPropertyForm() {
       return new ZyLppayForm(new ZyLppay(), "zyLppay");
        
    }

}
