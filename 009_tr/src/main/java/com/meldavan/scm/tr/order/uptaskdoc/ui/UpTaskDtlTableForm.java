/*
 * Grid for the UpTaskDtl detail rows of an upTaskDoc. It is read-only for the user: new, modify
 * and delete are hidden, and new, delete, save and modify are removed from the local command list.
 * Rows are tied to their parent through the taskid property, loaded with a MyBatis query and shown
 * without paging. Opening a row uses a fresh UpTaskDtlForm for model upTaskDtl, and beforeNew
 * still seeds a new row with the initial use status and the new record status.
 */
package com.meldavan.scm.tr.order.uptaskdoc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.order.uptaskdoc.domain.UpTaskDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 上线维护计划单据子表表格视图文件
 * 
 */
public class UpTaskDtlTableForm extends EOTTableForm implements ApplicationListener
{
    /**
     * This constructor is for a grid nested in a parent form model and bound to the named
     * property.
     */
    public UpTaskDtlTableForm(HierarchicalFormModel parentFormModel, String property,String formId)
    {
        super(parentFormModel, property,formId);
    }

    /**
     * This constructor is for a standalone grid fed from the given data store.
     */
    public UpTaskDtlTableForm(EOTDataStore dataStore,String formId)
    {
        super(dataStore,formId);
    }
    
    /**
     * Every displayed column is offered for filtering, because the column property names are
     * returned unchanged.
     */
    public String[] getFilterCols()
    {
        return getColumnPropertyNames();
    }

    /**
     * Returning null means a detail row opens no further child grid.
     */
    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder,EventList masterList)
    {
        EOTDataStore dataStore = new EOTDataStore();
    	return null;
    }
    
    @Override
    protected Vector<String> getUnVisibleCommand()
    {
        // The ids are added before super is called, so the vector it returns already carries them.
        addUnVisibleCommand(this.getNewFormObjectCommandId());
        addUnVisibleCommand(this.getModifyCommandId());
        addUnVisibleCommand(this.getDeleteCommandId());

        return super.getUnVisibleCommand();
    }
    
    @Override
    protected List registerLocalCommands()
    {
        // Starts from the parent's command list and removes four commands. List.remove leaves the
        // list unchanged for a command that is not in it. Save is removed here although it is not
        // among the hidden ids above.
        List registerLocalCommands = super.registerLocalCommands();
        registerLocalCommands.remove(this.getNewFormObjectCommand());
        registerLocalCommands.remove(this.getDeleteCommand());
        registerLocalCommands.remove(this.getSaveCommand());
        registerLocalCommands.remove(this.getModifyCommand());

        return registerLocalCommands;
    }
    
    @Override
	public EOTEntity beforeNew()
	{
		// A new detail row starts with the initial use status and the new record status.
		UpTaskDtl obj = new UpTaskDtl();
		obj.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		obj.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return obj;
	}

	@Override
	public EOTForm getPropertyForm()
	{
		return new UpTaskDtlForm(new UpTaskDtl(),"upTaskDtl");
	}
	
	@Override
	public String getParentRelateName()
	{
		// This is the property that links each detail row to its parent document.
		return "taskid";
	}
	
	@Override
	public boolean isMybatisQuery()
	{
		// Rows are fetched through the MyBatis query path.
		return true;
	}
	
	@Override
	public boolean isUsePagination() {
		// All detail rows load in one go, with no paging.
		return false;
	}
    private Logger logger = LoggerFactory.getLogger(UpTaskDtlTableForm.class);
}
