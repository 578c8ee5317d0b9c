/*
 * Lists stations and adds a confirm command that goes to the server when rows are selected. New
 * rows are prefilled here. Rows in user state 0 or 2 cannot be edited or deleted.
 */
package com.meldavan.scm.pub.base.Station.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.Station.domain.Station;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class StationTableForm extends EOTTableForm implements ApplicationListener{
	public StationTableForm(HierarchicalFormModel parentFormModel, String property, String id) {
		super(parentFormModel, property, id);
	}

	public StationTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * New rows carry the logged-in employee, the server's date rather than the client clock,
	 * status EOTSTATUS_NEW and user state 1, the only state confirm promotes.
	 */
	public EOTEntity beforeNew() {
		Station station = new Station();
		station.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		station.setInputMan(ErpClientUserManager.getEmployee());
		station.setCredate(this.getServerSysdate());
		station.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		station.setUserstate(1L);
		return station;
	}

	public EOTForm getPropertyForm() {
		return new StationForm(new Station(),"station");
	}

	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	protected void registerCommands() {
		addCommand("confirm");
		super.registerCommands();
	}

	/**
	 * After confirm has been handled here, the base class still receives the same command id.
	 */
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			changeuserstate(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	/**
	 * Returns without contacting the server when nothing is selected; otherwise it passes the
	 * command id to sendToServer.
	 */
	private void changeuserstate(String commandId) {
		List userstate = this.getSelectDataList();
		if (userstate == null || userstate.size() == 0) {
			return;
		}
		this.sendToServer(commandId);
	}

	public boolean canModify() {
		Station station = (Station) this.getSelectData();
		// A null state counts as 0, so a row whose state is null, 0 or 2 is read-only; at state 1
		// the base class decides.
		Long userstate = station.getUserstate() == null?0L:station.getUserstate();
		if(userstate.equals(2L) ||userstate.equals(0L)){
			return false;
		}
		return super.canModify();
	}

	public boolean canDelete() {
		Station station = (Station) this.getSelectData();
		Long userstate = station.getUserstate() == null?0L:station.getUserstate();
		
		if(userstate.equals(2L) ||userstate.equals(0L)){
			// Unlike canModify, refusing a delete also shows the user a message.
			showMessage("提示", "状态为正式  不能删除");
			return false;
		}
		return super.canDelete();
	}
}
