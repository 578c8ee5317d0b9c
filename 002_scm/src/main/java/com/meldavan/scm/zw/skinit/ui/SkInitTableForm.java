/*
 * A list table for SkInit records with no child detail table. It adds "confirm" and "unconfirm"
 * commands ahead of the base commands. New rows start with initial usestatus and new eotstatus.
 * Running "confirm" sends it to the server and then passes it to the base handling, while all
 * other commands, "unconfirm" included, go only to the base class.
 */
package com.meldavan.scm.zw.skinit.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.skinit.domain.SkInit;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SkInitTableForm extends EOTTableForm implements ApplicationListener{
  
	public SkInitTableForm(HierarchicalFormModel parentFormModel,
	      String property, String formId) {
	    super(parentFormModel, property, formId);
	 }

	public SkInitTableForm(EOTDataStore ds, String id) {
	    super(ds, id);
	 }

	/**
	 * Filtering runs across every displayed column.
	 */
	@Override
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returning null means no detail table hangs under a selected row.
	 */
	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
    protected void registerCommands() {
		// Added before super.registerCommands, so these two come ahead of the base commands.
		addCommand("confirm");
		addCommand("unconfirm");

        super.registerCommands();   
    }

	/**
	 * Sets the statuses that mark a row as unsaved and unconfirmed, so that confirm accepts it
	 * later.
	 */
	@Override
	public EOTEntity beforeNew() {
		SkInit skInit=new SkInit();
		skInit.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		skInit.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return skInit;
	}
	
	public EOTForm getPropertyForm(){
	    return new SkInitForm(new SkInit(),"skInit");
	}

	private Logger logger = LoggerFactory.getLogger(SkInitTableForm.class);

	
	@Override
    public void doExecuteCommand(String id) {
   	 // A "confirm" is sent to the server first, and then falls through to super like every other
   	 // id.
   	 if(id.equals("confirm")){
   		sendToServer("confirm");
   	 }
   	 
     super.doExecuteCommand(id);
	}
}
