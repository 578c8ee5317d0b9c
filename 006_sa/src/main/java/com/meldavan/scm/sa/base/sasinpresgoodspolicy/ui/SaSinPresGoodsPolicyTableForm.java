/*
 * Client-side list of single-item gift policies that adds confirm and invalid commands. Both
 * commands check every selected row and stop at the first failing one with a message. If all rows
 * pass, the whole selection goes to sendToServer under the same command id. New rows start with
 * status 2, and confirm accepts only saved rows that still have status 2.
 */
package com.meldavan.scm.sa.base.sasinpresgoodspolicy.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sasinpresgoodspolicy.domain.SaSinPresGoodsPolicy;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaSinPresGoodsPolicyTableForm extends EOTTableForm implements
		ApplicationListener {
	public SaSinPresGoodsPolicyTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);

	}
	public SaSinPresGoodsPolicyTableForm(EOTDataStore dataStore,String formId)
	{
		super(dataStore,  formId);
	}
	
	/**
	 * Offers filtering on every displayed column.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		EOTDataStore dataStore = new EOTDataStore();
		
		return null;
	}

	

	/**
	 * The two custom commands are registered before the superclass adds its own.
	 */
	@Override
	protected void registerCommands() {
		addCommand("confirm");
		addCommand("invalid");
		super.registerCommands();
	}
	

	@Override
	public void doExecuteCommand(String commandId) {
		// After a custom handler runs, the same command id still goes on to the superclass
		// handler.
		if (commandId.equals("confirm")) {
			confirm(commandId);
		}
			else if (commandId.equals("invalid")) {
				invalid(commandId);
			}
		super.doExecuteCommand(commandId);
	}

	private void invalid(String commandId) {
		List list = this.getSelectDataList();
		if (list != null && list.size() > 0) {
			for(int i=0;i<list.size();i++){
				SaSinPresGoodsPolicy sainpre = (SaSinPresGoodsPolicy) list.get(i);
				Long usestatus = sainpre.getUsestatus();
				// A single voided row blocks the whole batch, so nothing is sent for the other
				// rows.
				if(usestatus.equals(0L)){
					showMessage("提示", "单据已经作废，不能再次作废!");
					return;
				}
			}

			sendToServer(commandId, list);
		} else {
			showMessage("提示", "请选择单据进行作废！");
		}
	}
	private void confirm(String commandId) {
		List list = this.getSelectDataList();
		if (list != null && list.size() > 0) {
			for(int i=0;i<list.size();i++){
				SaSinPresGoodsPolicy sasinpre = (SaSinPresGoodsPolicy) list.get(i);
				Long usestatus = sasinpre.getUsestatus();
				int dbStatus = sasinpre.getDbStatus();
				// The save check runs before the status check, so an unsaved row always gets the
				// save message.
				if (dbStatus != EOTConstant.DBSTATUS_SAVED) {
					showMessage("", "请先保存！");
					return;
				}
				// Only status 2 passes; for example, a selection holding one row with status 1
				// stops the batch and nothing is sent.
				if(!usestatus.equals(2L)){				
					showMessage("提示", "请选择临时的单据进行确定!");
					return;
				}
			}

			sendToServer(commandId, list);
		} else {
			showMessage("提示", "请选择单据进行确认！");
		}
	}
	@Override
	public EOTEntity beforeNew() {
		SaSinPresGoodsPolicy saSinPresGoodsPolicy = new SaSinPresGoodsPolicy();
		// Status 2 is the only state that confirm accepts later.
		saSinPresGoodsPolicy.setUsestatus(2L);
		saSinPresGoodsPolicy.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		saSinPresGoodsPolicy.setInputMan(ErpClientUserManager.getEmployee());
		// The creation date comes from server time, not the client clock.
		saSinPresGoodsPolicy.setCredate(EOTServerHelper.getServerSysDate());
		saSinPresGoodsPolicy.setEntry(ErpClientUserManager.getEntry());
		return saSinPresGoodsPolicy;
	}

	@Override
	public EOTForm getPropertyForm() {

		// Uses the same model id string that the view returns from getModelId.
		return new SaSinPresGoodsPolicyForm(new SaSinPresGoodsPolicy(),
				"saSinPresGoodsPolicy");
	}
	private Logger logger = LoggerFactory
			.getLogger(SaSinPresGoodsPolicyTableForm.class);
}
