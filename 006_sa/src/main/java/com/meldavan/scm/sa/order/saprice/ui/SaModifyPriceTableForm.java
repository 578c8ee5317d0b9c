/*
 * Read-only list of price-modification records that adds two status commands, sendToMany and
 * sendToLeader. doExecuteCommand routes each of these to a check over the selected rows. The whole
 * selection goes to sendToServer only when every row has the required userstatus: 0 for sendToMany
 * and 1 for sendToLeader. Editing and creating from the list are turned off through canModify and
 * by hiding the modify and new commands.
 */
package com.meldavan.scm.sa.order.saprice.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.saprice.domain.SaModifyPrice;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 销售价格修订单明细编制
 * @meldavan.table bms_sa_goods_modify_price
 */ 
 
 
public class SaModifyPriceTableForm extends EOTTableForm implements
		ApplicationListener {

	public SaModifyPriceTableForm(
			HierarchicalFormModel parentFormModel, String property,
			String formId) {
		super(parentFormModel, property, formId);
	}
	
	public SaModifyPriceTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column the list displays can also be filtered.
	 */
	public String[] getFilterCols() {
		return super.getColumnPropertyNames();
	}

	/**
	 * No child table is attached under this list.
	 */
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
	public boolean canModify() {
		return false;
	}
	
	@Override
	protected void registerCommands() {
		addCommand("sendToMany");
		addCommand("sendToLeader");
		super.registerCommands();
	}
	  
	/**
	 * The base handler runs after any local handling for every command, including the two handled
	 * here.
	 */
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("sendToMany")) {
			sendToMany(commandId);
		} else if (commandId.equals("sendToLeader")) {
			sendToLeader(commandId);
		} 
		super.doExecuteCommand(commandId);
	}

	private void sendToMany(String commandId) {
		List list = this.getSelectDataList();
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				SaModifyPrice saModifyPrice = (SaModifyPrice) list.get(i);
				// One row in the wrong status cancels the whole send: with rows at statuses 0, 1
				// and 0, the message appears at the second row and nothing is sent.
				if (!saModifyPrice.getUserstatus().equals(0L)) {
					showMessage("提示", "单据不是临时状态不能报财务！");
					return;
				}
			}
			sendToServer(commandId, list);
		} else {
			showMessage("提示", "请选择数据！");
		}
	}

	private void sendToLeader(String commandId) {
		List list = this.getSelectDataList();
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				SaModifyPrice saModifyPrice = (SaModifyPrice) list.get(i);
				// Only rows at status 1, the value sendToMany sets, may go on, and as above one
				// mismatch stops the send for every row.
				if (!saModifyPrice.getUserstatus().equals(1L)) {
					showMessage("提示", "单据不是报财务状态不能报总经理！");
					return;
				}
			}
			sendToServer(commandId, list);
		} else {
			showMessage("提示", "请选择数据！");
		}
	}
 
	// 不允许修改
	protected java.util.Vector<String> getUnVisibleCommand() {
		// Hides the modify and new commands each time the list of hidden commands is requested.
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getNewFormObjectCommandId());
		return super.getUnVisibleCommand();
	}
	
	public EOTEntity beforeNew() {
		// New records start with the initial use status and the new entity status taken from
		// EOTConstant.
		SaModifyPrice saModifyPrice = new SaModifyPrice();
		saModifyPrice.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saModifyPrice.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return saModifyPrice;
	}
	public EOTForm getPropertyForm() {
		return new SaModifyPriceForm(new SaModifyPrice(), "saModifyPrice");
	}
	
	public boolean isMybatisQuery() {
		return true;
	}
}
