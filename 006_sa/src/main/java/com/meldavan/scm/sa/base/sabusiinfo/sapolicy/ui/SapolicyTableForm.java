/*
 * Table of sales policy records that adds confirm and invalid commands, seeds new rows with
 * defaults and limits editing to temporary records. Both commands do nothing without a selection
 * and otherwise pass the command id to sendToServer. Row details open in SapolicyForm, and no
 * child table is attached.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sapolicy.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sabusiinfo.sapolicy.domain.Sapolicy;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SapolicyTableForm extends EOTTableForm implements ApplicationListener {

	public SapolicyTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);

	}

	public SapolicyTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}

	public String[] getFilterCols(){


		return super.getColumnPropertyNames();

	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// Returning null leaves this table without a detail grid.
		return null;
	}

	protected java.util.List registerLocalCommands() {

		return super.registerLocalCommands();

	}

	public EOTEntity beforeNew() {
		Sapolicy sapolicy=new Sapolicy();



		// Invoice flag 0, with zero invoice ratio and price, matches the form rule that makes
		// those two fields optional while the flag is off.
		sapolicy.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		sapolicy.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		sapolicy.setCredate(getServerSysdate());
		sapolicy.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		sapolicy.setIsinvflag(0L);
		sapolicy.setInvscale(BigDecimal.ZERO);
		sapolicy.setInvprice(BigDecimal.ZERO);


		return sapolicy;
	}

	protected void registerCommands() {

		addCommand("confirm");
		addCommand("invalid");

		super.registerCommands();
	}

	public void doExecuteCommand(String commandId){
		if(commandId.equals("confirm")){
			confirm(commandId);
		}
		else if(commandId.equals("invalid")){
			invalid(commandId);
		}


		// Runs for every command, including confirm and invalid after they are dispatched above.
		super.doExecuteCommand(commandId);
	}


	private void confirm(String commandId){
		List<Sapolicy> list = getSelectDataList();
		if (list == null ||list.size() ==0) {
			return;
		}
		// No status check is made on the client before sending.
		this.sendToServer(commandId);
	}
	private void invalid(String commandId){
		List<Sapolicy> list = getSelectDataList();
		if (list == null||list.size() ==0) {
			return;
		}
		this.sendToServer(commandId);
	}



	public boolean canModify() {

		// A row is editable only when usestatus equals USESTATUS_INITIAL and isWfEditable also
		// agrees; canDelete applies the same two tests.
		Sapolicy cdSadoc = (Sapolicy) getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if (usestatus != null
				&& usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc)) {

			return true;
		}

		return false;
	}

	public boolean canDelete() {
		Sapolicy cdSadoc = (Sapolicy) getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if (usestatus != null
				&& usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc)) {

			return true;
		}
		return false;
	}
	/**
	 * Returning true selects the MyBatis query path for loading rows.
	 */
	public boolean isMybatisQuery() {

		return true;
	}
	public EOTForm getPropertyForm() {
		// Uses the fixed model id sapolicy, the same id that SapolicyView returns.
		return new SapolicyForm(new Sapolicy(),"sapolicy");
	}

}
