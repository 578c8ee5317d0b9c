/*
 * Shows the detail table of Storage rows that belong to the StorageStorer selected in the parent
 * table. A new row inherits its storer, department and entry and starts with fixed default flags.
 * The start and stop commands check that rows are selected and then call sendToServer with the
 * command id. The parent's storerid is matched to each row's phystoreid to link the two tables,
 * rows are loaded through the MyBatis query path, and the query and save commands are hidden.
 */
package com.meldavan.scm.pub.base.storageaccount.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.base.storageaccount.domain.StorageStorer;
import com.meldavan.scm.pub.constant.Autocrtflag;
import com.meldavan.scm.pub.constant.Goodsdtlflag;
import com.meldavan.scm.pub.constant.Wmsflag;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class StorageAccountDtlTableForm extends EOTTableForm implements ApplicationListener {

	public StorageAccountDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public StorageAccountDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore,formId);
	}

	
	/**
	 * Lets the user filter on every column the table shows.
	 */
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList){
		EOTDataStore djDataStore = new EOTDataStore();
		return null;

	}

	/**
	 * A parent row must be selected, because the storer's id and department are read from it
	 * without a null check. New rows are created already active (usestatus 1), with goods detail
	 * YES and auto-create and WMS set to NO.
	 */
	@Override
    public EOTEntity beforeNew() {
    	StorageStorer storageStorer =(StorageStorer) this.getParentForm().getSelectData();
    	Storage  storage = new Storage(); 
    	// The entity reference and the entryid column are both set, so the association and the raw
    	// id stay in step.
    	storage.setEntry(ErpClientUserManager.getEntry());   //所属主体
        storage.setEntryid(ErpClientUserManager.getEntry().getEntryid());    //所属主体
        storage.setUsestatus(1L);
        storage.setGoodsdtlflag(Goodsdtlflag.YES);
        storage.setAutocrtflag(Autocrtflag.NO);
        storage.setWmsflag(Wmsflag.NO);
        
        storage.setStorageStorer(storageStorer);
        // Copying storerid into phystoreid is what links the new row to its parent, matching the
        // pair returned by getParentRelateName and getOwnerRelateName.
        storage.setPhystoreid(storageStorer.getStorerid());
        storage.setStoreDept(storageStorer.getStoreDept());
        storage.setDeptid(storageStorer.getDeptid());
        
    	return storage;
    }

    public EOTForm getPropertyForm(){
    	return new StorageAccountDtlForm(new Storage(),"storageAccountDtl");		
	}
    @Override
    protected void registerCommands(){
    	addCommand("start");
    	addCommand("stop");
    	
    }
    /**
     * After the start or stop handling, the command id is always passed to the base class as well,
     * so base handling runs for every command.
     */
    @Override
    public void doExecuteCommand(String commandId){
    		if(commandId.equals("start")){
    			start(commandId);
		}else if(commandId.equals("stop")){
			stop(commandId);
		}
		super.doExecuteCommand(commandId);
    }
    
    private void stop(String commandId){
    	List<Storage> supList = this.getSelectDataList();
    	// With nothing selected, the command ends quietly and no server call is made.
    	if(supList == null || supList.size() == 0){
    		return;
    	}
    	sendToServer(commandId);
    }
    private void start(String commandId){
    	List<Storage> supList = this.getSelectDataList();
    	if(supList == null || supList.size() == 0){
    		return;
    	}
    	sendToServer(commandId);
    }
    @Override
    protected Vector<String> getUnVisibleCommand() {
        Vector<String> unVisibleCommand = super.getUnVisibleCommand();
        //在下面编写自己的隐藏

        unVisibleCommand.add(getQueryCommand().getId());
        // Hiding the save command leaves no explicit save in this table; status changes happen
        // through start and stop.
        unVisibleCommand.add(getSaveCommandId());
        //结束
        return unVisibleCommand;
    }
    @Override
    public String getParentRelateName() throws Exception{
    	
    	// Together with getOwnerRelateName, this links the detail to the parent: a detail row
    	// belongs to a parent when its phystoreid equals the parent's storerid.
    	return "storerid";
   }
    @Override
    public String getOwnerRelateName() throws Exception{
    	
    	return "phystoreid";
   }
    private Logger logger = LoggerFactory.getLogger(StorageAccountDtlTableForm.class);

    public boolean isMybatisQuery() {
    	return true;
    }

}
