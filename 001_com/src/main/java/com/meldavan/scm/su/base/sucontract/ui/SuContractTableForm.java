/*
 * Maintains the master table of purchase contracts. It attaches the detail table as a child form
 * and registers a confirm command and the role parameter suconusestatus. New contracts are seeded
 * with initial status, the current user's entry and employee, and the server's date. A contract
 * can be edited only in initial status and when the workflow allows it, and rows are loaded
 * through the MyBatis query path without pagination.
 */
package com.meldavan.scm.su.base.sucontract.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.sucontract.domain.SuContract;
import com.meldavan.scm.su.base.sucontract.domain.SuContractDtl;

import java.util.Date;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuContractTableForm extends EOTTableForm implements ApplicationListener{

	public SuContractTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public SuContractTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Builds the detail table with its own data store and property form and makes this table
		// its parent, so the detail's beforeNew can read the selected contract. The detail table
		// is registered through addChildForm, while the method itself returns null.
		EOTDataStore dataStore = new EOTDataStore();
		SuContractDtlTableForm suContractDtlTableForm = new SuContractDtlTableForm(dataStore, "suContractDtl");
		suContractDtlTableForm.setPropertyForm(new SuContractDtlForm(new SuContractDtl(),"suContractDtl"));    
		suContractDtlTableForm.setParentForm(this);
		addChildForm(suContractDtlTableForm);
		return null;
	}
	public void registRoleOpParams(){
		// This parameter is added before the inherited parameters are registered.
		addRoleOpParam(new EOTRoleOpParam("suconusestatus","","","是否直接生成正式采购订单")); //$NON-NLS-1$ //$NON-NLS-2$
		super.registRoleOpParams();
	}
	
	protected List registerLocalCommands(){
		return super.registerLocalCommands();
	}
	
	@Override
	protected void registerCommands() {
		addCommand("confirm");
		super.registerCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		SuContract suContract = new SuContract();
		suContract.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		suContract.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		suContract.setEntry(ErpClientUserManager.getEntry());
		suContract.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		
		suContract.setInputMan(ErpClientUserManager.getEmployee());
		suContract.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		
		// The creation date is taken from the server clock rather than the client's.
		Date serverSysDate = EOTServerHelper.getServerSysDate();
		suContract.setCredate(serverSysDate);

		return suContract;
	}

	public boolean isMybatisQuery() {
		return true;
	}

	public boolean isUsePagination() {
		return false;
	}
	
	@Override
	public boolean canModify(){
		// Applies the same rule as the detail table: a contract is editable only in initial use
		// status and when isWfEditable allows it, and a null usestatus gives false.
		SuContract suContract = (SuContract)getSelectData();
		Long  usestatus =suContract.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)&&isWfEditable(suContract)) {
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new SuContractForm(new SuContract(),"suContract");  //$NON-NLS-1$
	}
		
}
