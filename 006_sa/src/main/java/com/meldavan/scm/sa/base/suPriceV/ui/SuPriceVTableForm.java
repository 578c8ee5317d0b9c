/*
 * Read-only table of SuPriceV rows that adds one custom command, suPriceConfirm. The new, modify,
 * delete and save commands are hidden and canModify returns false, so rows can only be selected
 * and confirmed. When suPriceConfirm runs with at least one row selected, the command id is sent
 * to the server for the selection. The command is then still handed to the parent's
 * doExecuteCommand. Rows are loaded through a MyBatis query, and no child detail form is attached.
 */
package com.meldavan.scm.sa.base.suPriceV.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.suPriceV.domain.SuPriceV;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuPriceVTableForm extends EOTTableForm implements
        ApplicationListener {

    /**
     * @param parentFormModel
     * @param property
     * @param formId
     */
    public SuPriceVTableForm(HierarchicalFormModel parentFormModel,
            String property, String formId) {
        super(parentFormModel, property, formId);
    }

    /**
     * @param dataStore
     * @param formId
     */
    public SuPriceVTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.meldavan.platform.gui.baseui.EOTTableForm#getFilterCols()
     */
    public String[] getFilterCols() {
        // Every column can be filtered on, since the filter list is the full set of column
        // property names.
        return getColumnPropertyNames();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.meldavan.platform.gui.baseui.EOTTableForm#createChildForm(org.springframework
     * .binding.form.HierarchicalFormModel, org.springframework.binding.value.ValueModel,
     * ca.odell.glazedlists.EventList)
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
            ValueModel valueHolder, EventList masterList) {
        // Returns null, so no child table form is built for master rows.
        return null;
    }

    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    public EOTEntity beforeNew() {
        SuPriceV suPriceV = new SuPriceV();
        // Rows created through beforeNew start with the platform's initial use status and new
        // entity status.
        suPriceV.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        suPriceV.setEotstatus(EOTConstant.EOTSTATUS_NEW);

        return suPriceV;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.meldavan.platform.gui.baseui.EOTTableForm#getPropertyForm()
     */
    public EOTForm getPropertyForm() {
        return new SuPriceVForm(new SuPriceV(), "suPriceV");
    }

    protected void registerCommands() {
    	// The custom command is added before the inherited commands are registered.
    	addCommand("suPriceConfirm");
        super.registerCommands();

    }
    
    public void doExecuteCommand(String commandId) {
    	// This check does not return, so after the custom handling the same id also reaches
    	// super.doExecuteCommand.
    	if(commandId.equals("suPriceConfirm")){
    	     suPriceConfirm(commandId);
    	}
    	super.doExecuteCommand(commandId);   	
    }
    
	
	private void suPriceConfirm(String commandId) {
		List userstate = getSelectDataList();
		// A null or empty selection sends nothing, so pressing the command with no rows selected
		// has no effect here.
		if(userstate==null || userstate.size()==0 ){ return ; }
		sendToServer(commandId);		
	 }
	 
	protected Vector<String> getUnVisibleCommand() {
        // These four ids are added to the hidden set before the parent's vector is returned, which
        // leaves confirm and the other inherited commands visible.
        addUnVisibleCommand(getNewFormObjectCommandId());
        addUnVisibleCommand(getModifyCommandId());
        addUnVisibleCommand(getDeleteCommandId());
        addUnVisibleCommand(getSaveCommandId());
        return super.getUnVisibleCommand();
}
	
	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#isMybatisQuery()
	 */
	public boolean isMybatisQuery() {
		return true;
	}
	
	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#canModify()
	 */
	public boolean canModify() {
		return false;
	}
}
