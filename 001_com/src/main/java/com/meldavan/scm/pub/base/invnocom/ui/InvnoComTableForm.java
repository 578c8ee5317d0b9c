/*
 * Client-side master table for InvnoCom records. It creates new rows with the initial status, the
 * server time and the logged-in employee and entry. It adds confirm and unconfirm commands that
 * send the selected rows to the server by command id. It allows edit or delete only for rows still
 * in the initial status whose workflow permits editing. An InvComDtl detail table is attached as a
 * child form, and the edit form is an InvnoComForm.
 */
package com.meldavan.scm.pub.base.invnocom.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.invnocom.domain.InvnoCom;
import com.meldavan.scm.pub.base.invnocomdtl.domain.InvComDtl;
import com.meldavan.scm.pub.base.invnocomdtl.ui.InvComDtlForm;
import com.meldavan.scm.pub.base.invnocomdtl.ui.InvComDtlTableForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class InvnoComTableForm extends EOTTableForm implements ApplicationListener{

    public InvnoComTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }
    
	public InvnoComTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	public String[] getFilterCols(){
	    return getColumnPropertyNames();
	}
	
    /**
     * Builds the InvComDtl detail table on a fresh data store, links it back to this form and
     * registers it through addChildForm; the return value itself is always null.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			final ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
    	
    	InvComDtlTableForm dtlcustomergoodsTableForm = new InvComDtlTableForm(dataStore, "invComDtl");
    	dtlcustomergoodsTableForm.setPropertyForm(new InvComDtlForm(new InvComDtl(),"invComDtl"));
    	dtlcustomergoodsTableForm.setParentForm(this);
    	
        addChildForm(dtlcustomergoodsTableForm);
        return null;
    }
	/**
	 * 扩展注册本地命令ID
	 * @return list
	 */
	@Override
	@SuppressWarnings("unchecked")
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }
	
	/**
	 * Defaults for a new record: initial usestatus, new eotstatus, a creation date from the server
	 * rather than the client clock, and the current employee and entry from ErpClientUserManager.
	 */
	@Override
	public EOTEntity beforeNew()                                                                         
	{                                                                                                     
		InvnoCom invnoCom=new InvnoCom();
		invnoCom.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		invnoCom.setEotstatus(EOTConstant.EOTSTATUS_NEW);   
		invnoCom.setCredate(getServerSysdate());
		invnoCom.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		invnoCom.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return invnoCom;                                                                                                 
	}
	/**
	 * 注册本地命令ID
	 */
	@Override
	protected void registerCommands() {
		// These ids must match the branches tested in doExecuteCommand.
		addCommand("confirm");		
		addCommand("unconfirm");		
		super.registerCommands();
	}
	/**
	 * 确认、取消确认命令处理
	 */
	@Override
	public void doExecuteCommand(String commandId)
	{
		if(commandId.equals("confirm"))
		{
			confirm(commandId);
		}	
		else if(commandId.equals("unconfirm"))
		{
			unconfirm(commandId);
		}			
		// The base handler runs for every command, including confirm and unconfirm after their
		// local handling.
		super.doExecuteCommand(commandId);
	}
	
	private void unconfirm(String commandId) {
		// With nothing selected the command is dropped without contacting the server.
		List<InvnoCom> list = getSelectDataList();
		if (list == null || list.size() == 0) {
			return;
		} else {
			sendToServer(commandId);
		}

	}

	private void confirm(String commandId) {
		List<InvnoCom> list = getSelectDataList();
		if (list == null || list.size() == 0) {
			return;
		} else {
			sendToServer(commandId);
		}		
	}

    @Override
    public boolean canModify() {
         // Editable only while usestatus equals USESTATUS_INITIAL and isWfEditable agrees; a null
         // status counts as not editable.
         InvnoCom cdSadoc=(InvnoCom)this.getSelectData();
        Long usestatus=cdSadoc.getUsestatus();
        if(usestatus!=null&&usestatus.equals(EOTConstant.USESTATUS_INITIAL)&&isWfEditable(cdSadoc))
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    
    @Override
    public boolean canDelete() {
    	     // Same rule as canModify: an initial status and a workflow that allows editing.
    	     InvnoCom cdSadoc=(InvnoCom)this.getSelectData();
            Long usestatus=cdSadoc.getUsestatus();
            if(usestatus!=null&&usestatus.equals(EOTConstant.USESTATUS_INITIAL)&&isWfEditable(cdSadoc))
            {
                return true;
            }
            else
            {
                return false;
            }
    }
    
    public boolean isMybatisQuery() {
        return true;
    }
    @Override
    public EOTForm getPropertyForm() {
        return new InvnoComForm(new InvnoCom(),"invnoCom");
    }
}
