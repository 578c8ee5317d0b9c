/*
 * Detail table of wage bonuses shown under the salary bill table and linked to it through
 * salarybillid. Its query command is hidden because its rows follow the selected parent bill. New
 * rows take the salarybillid of the parent's selected row. The confirm and temporary commands send
 * each selected bonus to the server one at a time and copy the returned status back into the row.
 * On success, they refresh the parent bill's bonus and payable totals.
 */
package com.meldavan.scm.pub.oa.salarybill.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.salarybill.domain.OaSalarybill;
import com.meldavan.scm.pub.oa.salarybill.domain.OaWagebonus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OaWagebonusTableForm extends EOTTableForm implements ApplicationListener {

	public OaWagebonusTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public String getParentRelateName() throws Exception{
		return "salarybillid";
	}
	
	/**
	 * The query command is added to the hidden set before the superclass returns that set.
	 */
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	
	public boolean isMybatisQuery() {
		return true;
	}

	public OaWagebonusTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}
	
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	/**
	 * The parent form must have a selected row, whose index is looked up in the parent's final
	 * event list; with no valid selection, the get call fails. As in the parent table, usestatus
	 * ends as 1.
	 */
	public EOTEntity beforeNew() {
		OaWagebonus oaWagebonus = new OaWagebonus();
		oaWagebonus.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaWagebonus.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		EventList finalEventList = this.getParentForm().getFinalEventList();
		OaSalarybill oaSalarybill = (OaSalarybill) finalEventList.get(this.getParentForm().getSelectedIndex());
		
		oaWagebonus.setSalarybillid(oaSalarybill.getSalarybillid());
		oaWagebonus.setUsestatus(1L);
		oaWagebonus.setCredate(this.getServerSysdate());
		oaWagebonus.setInputMan(ErpClientUserManager.getEmployee());
		oaWagebonus.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		return oaWagebonus;
	}
	
	public EOTForm getPropertyForm() {
		return new OaWagebonusForm(new OaWagebonus(), "oaWagebonus");
	}

	
	protected void registerCommands() {
		addCommand("confirm");
		addCommand("temporary");
		super.registerCommands();
	}

	/**
	 * The two checks run independently, and the command id always goes on to the superclass
	 * afterwards.
	 */
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			this.changeusestatus(commandId);
		}
		if (commandId.equals("temporary")) {
			this.changeuserstatetotemporary(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	/**
	 * Rows at use status 1 are refused with a message that the selection includes temporary rows.
	 * usestateList is never cleared inside the loop, so once such a row is met, it and every later
	 * row only show the message, while earlier rows have already been sent. For example, selected
	 * statuses 2, 1, 2 send the first row and show the message twice.
	 */
	private void changeuserstatetotemporary(String commandId) {
		List userstate = getSelectDataList();
		if (userstate == null || userstate.size() == 0)
			return;
		EventList finalEventList = this.getParentForm().getFinalEventList();
		OaSalarybill oaSalarybill = (OaSalarybill) finalEventList.get(this.getParentForm().getSelectedIndex());
		
		List usestateList = new ArrayList();
		for (int i = 0; i < userstate.size(); i++) {

			OaWagebonus oaWagebonus = (OaWagebonus) userstate.get(i);
			Long usestate = oaWagebonus.getUsestatus();
			// status 1 is temporary
			if (usestate.equals(1L)) {
				usestateList.add(oaWagebonus);
			}
			// 对于每个数据。判断是不是合法的状态更改
			if (!(usestateList == null || usestateList.size() == 0)) {
				this.showMessage("提示", "已选项中包括临时状态");
			} else {
				List oneoaOverleave = new ArrayList();
				oneoaOverleave.add(oaWagebonus);
				// Each request wraps a single row in a list. The reply carries result, the updated
				// row under oaOverleave, and a recalculated oaSalarybill that is read only when
				// result is not failed.
				Courier resCourier = this.sendToServerSilent(commandId, oneoaOverleave, new HashMap());
				String result = (String) resCourier.getParamMap().get("result");
				OaWagebonus newoaWagebonus = (OaWagebonus)resCourier.getParamMap().get("oaOverleave");
				// The server's index, message, result flag and use status are copied into the
				// existing row object, so the table keeps its own instance but shows the server's
				// outcome.
				oaWagebonus.setEot_index(newoaWagebonus.getEot_index());
				oaWagebonus.setEot_message(newoaWagebonus.getEot_message());
				oaWagebonus.setEot_result(newoaWagebonus.getEot_result());
				oaWagebonus.setUsestatus(newoaWagebonus.getUsestatus());
				
				if (result != null && result.equals("failed")) {
					String message = (String) resCourier.getParamMap().get("message");
					showMessage("错误", message);
				}else{
					// The parent bill's bonus is replaced from the server's bill, and both payable
					// fields take the server's total payable.
					OaSalarybill newoaSalarybill = (OaSalarybill)resCourier.getParamMap().get("oaSalarybill");
					oaSalarybill.setBonus(newoaSalarybill.getBonus());
					oaSalarybill.setTotalpayable(newoaSalarybill.getTotalpayable());
					oaSalarybill.setAcpayable(newoaSalarybill.getTotalpayable());
					
				}
			}
		}
	}
	

	/**
	 * Same flow as the temporary command, but under confirm. Rows already at use status 2 are
	 * refused with a message that the selection includes formal rows. It has the same accumulating
	 * check and the same write-back to the row and the parent bill.
	 */
	private void changeusestatus(String commandId) {
		List userstate = getSelectDataList();
		if (userstate == null || userstate.size() == 0)
			return;
		EventList finalEventList = this.getParentForm().getFinalEventList();
		OaSalarybill oaSalarybill = (OaSalarybill) finalEventList.get(this.getParentForm().getSelectedIndex());
		
		List usestateList = new ArrayList();
		for (int i = 0; i < userstate.size(); i++) {

			OaWagebonus oaWagebonus = (OaWagebonus) userstate.get(i);
			Long usestate = oaWagebonus.getUsestatus();
			// status 2 is formal
			if (usestate.equals(2L)) {
				usestateList.add(oaWagebonus);
			}
			// 对于每个数据。判断是不是合法的状态更改
			if (!(usestateList == null || usestateList.size() == 0)) {
				this.showMessage("提示", "已选项中包括正式状态");
			} else {
				List oneoaOverleave = new ArrayList();
				oneoaOverleave.add(oaWagebonus);
				Courier resCourier = this.sendToServerSilent(commandId, oneoaOverleave, new HashMap());
				String result = (String) resCourier.getParamMap().get("result");
				OaWagebonus newoaWagebonus = (OaWagebonus)resCourier.getParamMap().get("oaOverleave");
				oaWagebonus.setEot_index(newoaWagebonus.getEot_index());
				oaWagebonus.setEot_message(newoaWagebonus.getEot_message());
				oaWagebonus.setEot_result(newoaWagebonus.getEot_result());
				oaWagebonus.setUsestatus(newoaWagebonus.getUsestatus());
				
				if (result != null && result.equals("failed")) {
					String message = (String) resCourier.getParamMap().get("message");
					showMessage("错误", message);
				}else{
					OaSalarybill newoaSalarybill = (OaSalarybill)resCourier.getParamMap().get("oaSalarybill");
					oaSalarybill.setBonus(newoaSalarybill.getBonus());
					oaSalarybill.setTotalpayable(newoaSalarybill.getTotalpayable());
					oaSalarybill.setAcpayable(newoaSalarybill.getTotalpayable());
					
				}
			}
		}
	}
}
