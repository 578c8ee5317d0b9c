/*
 * Table of settle-account days that still lack a certificate, where the user selects rows and runs
 * the genCert command. Command registration adds genCert and hides new and modify. The extra where
 * clause limits rows to SASETCERTFLAG 0. Executing genCert sends the current selection to the
 * server.
 */
package com.meldavan.scm.retail.cert.gencert.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay;
import com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDayQuery;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class GenRetailCertTableForm extends EOTTableForm implements
	ApplicationListener{
    public GenRetailCertTableForm(HierarchicalFormModel parentFormModel,
	    String property, String formId) {
	super(parentFormModel, property, formId);
    }

    public GenRetailCertTableForm(EOTDataStore dataStore, String formId) {
	super(dataStore, formId);
    }

    public String[] getFilterCols() {
	return getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
	    ValueModel valueHolder, EventList masterList) {
	// No child table: these rows have no detail list.
	return null;
    }

    @SuppressWarnings("unchecked")
    protected List registerLocalCommands() {

	return super.registerLocalCommands();
    }

    // only list days that have no certificate yet
    public List<HighQuery> appendExtraWheres() {
		List<HighQuery> highQuery = super.appendExtraWheres();
		HighQuery h = HighQuery.createHighQuery("SASETCERTFLAG", 0);
		highQuery.add(h);
		return highQuery;
	}

    /**
     * Builds a blank day carrying the initial use status and the new entity status.
     */
    public EOTEntity beforeNew() {
    	SettleAccountDay genRetailCert = new SettleAccountDay();
    	genRetailCert.setUsestatus(EOTConstant.USESTATUS_INITIAL);
    	genRetailCert.setEotstatus(EOTConstant.EOTSTATUS_NEW);
	
	return genRetailCert;
    }

    @Override
    protected Vector<String> getUnVisibleCommand() {
	
	// Hiding new and modify leaves the table for selection only; days are neither created nor
	// edited here.
	addUnVisibleCommand(getNewFormObjectCommandId());
	
	addUnVisibleCommand(getModifyCommandId());
	// 添加一些不需要的command
	return super.getUnVisibleCommand();
    }

    public EOTForm getPropertyForm() {
    	return new GenRetailCertForm(new SettleAccountDay(), "genRetailCert");
    }

    @Override
	protected void registerCommands() {
		// Added before the base registration so the custom command sits alongside the standard
		// ones.
		addCommand("genCert");
		
		super.registerCommands();
	}
    
    
    @Override
    public void doExecuteCommand(String commandId) {
    	if(commandId.equals("genCert"))
    		genCert();
    	// Runs for every command, genCert included, so the base class still sees it after the
    	// server call.
    	super.doExecuteCommand(commandId);
    }
    

    public boolean isMybatisQuery() {
       return true;
    }

    public EOTForm createQueryForm() {
    	return new GenRetailCertQueryForm(new SettleAccountDayQuery(), getId());
    }
    

    private void genCert(){
    	// Sends the selected rows unchanged; no check is made on them here.
    	sendToServer("genCert", this.getSelectDataList());
    }
    
}
