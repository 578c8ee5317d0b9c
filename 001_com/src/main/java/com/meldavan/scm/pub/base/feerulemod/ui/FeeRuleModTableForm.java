/*
 * Read-only list of fee-rule modifications. The new, modify, delete, save and query commands are
 * hidden, no child table is created, and filtering covers every column. Its property form is
 * FeeRuleModForm under model id feeRuleMod.
 */
package com.meldavan.scm.pub.base.feerulemod.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.feerulemod.domain.FeeRuleMod;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class FeeRuleModTableForm extends EOTTableForm implements ApplicationListener{

	public FeeRuleModTableForm(HierarchicalFormModel parentFormModel, String property, String formId)
    {
        super(parentFormModel, property, formId);
    }

    public FeeRuleModTableForm(EOTDataStore dataStore, String formId)
    {
        super(dataStore, formId);
    }

    /**
     * Filtering is offered on every column the table shows.
     */
    public String[] getFilterCols(){
        return getColumnPropertyNames();
    }


    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
                                                  ValueModel valueHolder, EventList masterList){
    	// Returning null gives the list no detail table below it.
    	return null;
    }

    protected List registerLocalCommands(){
        return super.registerLocalCommands();
    }
    
    /**
     * A fresh row starts with the initial usestatus, the new status and the server's current date
     * as its start date.
     */
    public EOTEntity beforeNew(){
    	FeeRuleMod feeRuleMod =new FeeRuleMod();
    	feeRuleMod.setUsestatus(EOTConstant.USESTATUS_INITIAL);	// 初始状态
        feeRuleMod.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        feeRuleMod.setStartdate(getServerSysdate());
        return feeRuleMod;
    }


	public EOTForm getPropertyForm() {
		return new FeeRuleModForm(new FeeRuleMod(),"feeRuleMod");
	}

	/**
	 * The five commands are registered as hidden before the parent's getUnVisibleCommand is
	 * called.
	 */
	protected Vector<String> getUnVisibleCommand() {
		 addUnVisibleCommand(getNewFormObjectCommandId());
		 addUnVisibleCommand(getModifyCommandId());
		 addUnVisibleCommand(getDeleteCommandId());
		 addUnVisibleCommand(getSaveCommandId());
		 addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

}
