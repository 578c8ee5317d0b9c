/*
 * List table for transfer applications that adds confirm, unConfirm and genMV to the inherited
 * table commands. doExecuteCommand runs the matching local check over the selected rows and then
 * always calls the base class. Each check is all-or-nothing: the first failing row shows a message
 * and returns, and nothing is sent. Otherwise the whole selection goes to the server under the
 * same command id. beforeNew prefills new rows, and rows are edited in StApplyAdjustForm.
 */
package com.meldavan.scm.st.order.stapplyadjust.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.constant.ErpBaseUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.order.stapplyadjust.domain.StApplyAdjust;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 调拨申请单实体listtable表
 */
public class StApplyAdjustTableForm extends EOTTableForm implements ApplicationListener  {
	public StApplyAdjustTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public StApplyAdjustTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every displayed column is offered as a filter column.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	/**
	 * A new row starts with temporary use status, new EOT status and the current employee as input
	 * man.
	 */
	public EOTEntity beforeNew() {
		StApplyAdjust stApplyAdjust = new StApplyAdjust();
		stApplyAdjust.setUsestatus(ErpBaseUsestatus.TEMPORARY);
		stApplyAdjust.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		stApplyAdjust.setInputMan(ErpClientUserManager.getEmployee());
		stApplyAdjust.setCredate(EOTServerHelper.getServerSysDate());//单据日期默认当前时间
		
		return stApplyAdjust;
	}

	public EOTForm getPropertyForm() {
		return new StApplyAdjustForm(new StApplyAdjust(), "stApplyAdjust");
	}

	@Override 
	protected void registerCommands() {
		// These ids must match the strings that doExecuteCommand dispatches on.
		addCommand("confirm");
		addCommand("unConfirm");
		addCommand("genMV");
		super.registerCommands();
		
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			confirm(commandId);
		} else if (commandId.equals("unConfirm")) {
			unConfirm(commandId);
		} else if (commandId.equals("genMV")) {
			genMV(commandId);
		}
		// This also runs for the custom ids, so the base class still sees confirm, unConfirm and
		// genMV after the local handler.
		super.doExecuteCommand(commandId);
	}

	private void confirm(String commandId) {
		// Every row must have a source storage and must not already have use status 1, so one
		// confirmed row rejects the whole selection.
		List list = getSelectDataList();
		if (list != null && list.size() > 0) {
			for (int i=0;i<list.size();i++) {
				StApplyAdjust stapply = (StApplyAdjust) list.get(i);
				if(stapply.getFromstorage()==null){
					this.showMessage("提示", "单据原保管帐为空，请检查!");
					return;
				}
				if(stapply.getUsestatus().equals(1L)){
					this.showMessage("提示", "单据已经确定，请不要重复操作!");
					return;
				}
			}
			this.sendToServer(commandId, list);
			return;
		}
		// This is reached only when the selection is null or empty.
		this.showMessage("提示", "请选择单据进行确认!");
		return;
	}

	private void unConfirm(String commandId) {
		List list = getSelectDataList();
		if (list != null && list.size() > 0) {
			for (int i=0;i<list.size();i++) {
				StApplyAdjust stapply = (StApplyAdjust) list.get(i);
				if(stapply.getFromstorage()==null){
					this.showMessage("提示", "单据原保管帐为空，请检查!");
					return;
				}
				// This is the reverse of confirm: every selected row must currently have use
				// status 1.
				if (!stapply.getUsestatus().equals(1L)) {
					this.showMessage("提示", "单据不是确定状态!");
					return;
				}
			}
			this.sendToServer(commandId, list);
			return;
		}
		this.showMessage("提示", "请选择单据后回退确认!");
		return;
	}

	private void genMV(String commandId) {
		List list = getSelectDataList();
		if (list != null && list.size() > 0) {
			for (int i=0;i<list.size();i++) {
				StApplyAdjust stapply = (StApplyAdjust) list.get(i);
				if(stapply.getFromstorage()==null){
					this.showMessage("提示", "单据原保管帐为空，请检查!");
					return;
				}
				// Rows pass only if their use status is neither 0 nor 2, so a row set to 1 by
				// confirm is accepted.
				if (stapply.getUsestatus().equals(0L)) {
					this.showMessage("提示", "单据尚未确定，请先确定!");
					return;
				}if (stapply.getUsestatus().equals(2L)) {
					this.showMessage("提示", "单据已经做过分配，不允许再作移库操作!");
					return;
				}
			}
			// Both auto flags go as 0L in a parameter map, sent with the rows through the
			// three-argument sendToServer.
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("auto_stout", 0L);
			params.put("auto_stin", 0L);

			this.sendToServer(commandId, params, list);
			return;
		}
		this.showMessage("提示", "请选择要生成移库单的单据!");
		return;
	}

	private Logger logger = LoggerFactory.getLogger(StApplyAdjustTableForm.class);
}
