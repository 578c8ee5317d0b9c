/*
 * Shows the master table of StorageStorer records and attaches the storage detail table beneath
 * it. createChildForm builds the detail table with its own data store, property form and parent
 * link and registers it as a child. New masters start in the initial use status. The new, modify
 * and delete commands are hidden, so master rows cannot be created or changed from this table.
 * Rows are loaded through the MyBatis query path.
 */
package com.meldavan.scm.pub.base.storageaccount.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.base.storageaccount.domain.StorageStorer;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class StorageAccountTableForm extends EOTTableForm implements ApplicationListener {


	public StorageAccountTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public StorageAccountTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore,formId);
	}

	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList){
		EOTDataStore sdDataStore = new EOTDataStore();
		// The detail table gets its own empty data store and the storageAccountDtl model, separate
		// from the master's store.
		StorageAccountDtlTableForm storageAccountDtlTableForm = new StorageAccountDtlTableForm(sdDataStore,"storageAccountDtl");
		storageAccountDtlTableForm.setPropertyForm(new StorageAccountDtlForm(new Storage(),"storageAccountDtl"));
        // The parent link must be set here, because the detail form's beforeNew reads the selected
        // master through getParentForm.
        storageAccountDtlTableForm.setParentForm(this);
		this.addChildForm(storageAccountDtlTableForm);
		return storageAccountDtlTableForm;
	}

	@Override
    protected List registerLocalCommands(){
		return super.registerLocalCommands();
    }

	@Override
    public EOTEntity beforeNew() {
        StorageStorer storageStorer = new StorageStorer();
        // New masters start as EOTConstant.USESTATUS_INITIAL, whereas detail rows created in the
        // child table start at 1.
        storageStorer.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        return storageStorer;
    }

    public EOTForm getPropertyForm(){
    	//EOTForm需要一个form和模板id
		return new StorageAccountForm(new StorageStorer(),"storageAccount");
	}

	@Override
	protected Vector<String> getUnVisibleCommand()
	{
		Vector<String> unVisibleCommand = super.getUnVisibleCommand();
		//在下面编写自己的隐藏
		unVisibleCommand.add(getNewFormObjectCommandId());
		unVisibleCommand.add(getModifyCommandId());
		unVisibleCommand.add(getDeleteCommandId());
		return unVisibleCommand;
	}

	  private Logger logger = LoggerFactory.getLogger(StorageAccountTableForm.class);

	public boolean isMybatisQuery() {
		return true;
	}
}
