/*
 * Master table of meeting rooms. Each room carries a usestatus: 1 for a draft room and 2 for a
 * confirmed one. New rows start at 1 and are stamped with the current employee, the server date
 * and the current entry. The "confirm" command sends the selection to the server only when none of
 * the selected rooms is already in status 2. Editing and deleting are allowed only for status 1,
 * and the bookings of the selected room appear in a child OaRoomOrderDtlTableForm.
 */
package com.meldavan.scm.pub.oa.oaRoom.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.oaRoom.domain.OaRoom;
import com.meldavan.scm.pub.oa.roomOrder.domain.OaRoomOrder;
import com.meldavan.scm.pub.oa.roomOrder.ui.OaRoomOrderForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OaRoomTableForm extends EOTTableForm implements ApplicationListener {

		public OaRoomTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public OaRoomTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	public boolean isMybatisQuery() {
		return true;
	}
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Builds the booking detail table on its own data store, gives it a booking edit form, and
	 * links it both ways through setParentForm and addChildForm. The child reaches this table
	 * through that registration, not through the return value.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		OaRoomOrderDtlTableForm oaRoomOrderDtlTableForm = new OaRoomOrderDtlTableForm(dataStore, "oaRoomOrder");
		oaRoomOrderDtlTableForm.setPropertyForm(new OaRoomOrderForm(new OaRoomOrder(), "oaRoomOrder"));
		oaRoomOrderDtlTableForm.setParentForm(this);
		this.addChildForm(oaRoomOrderDtlTableForm);
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		OaRoom oaRoom = new OaRoom();
		oaRoom.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaRoom.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		oaRoom.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		oaRoom.setInputMan(ErpClientUserManager.getEmployee());
		oaRoom.setCredate(getServerSysdate());
		// This overwrites the USESTATUS_INITIAL set above, so a new room always starts at 1, the
		// state that confirm later moves to 2.
		oaRoom.setUsestatus(1L);
		oaRoom.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return oaRoom;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new OaRoomForm(new OaRoom(), "oaRoom");
	}


	@Override
	protected void registerCommands() {
		// Adds "confirm" ahead of the base commands.
		this.addCommand("confirm");
		super.registerCommands();
	}


	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {

			changeusestatus(commandId);
			
		}


		// The base handler still runs after the confirm branch, for "confirm" as well as for every
		// other command.
		super.doExecuteCommand(commandId);

	}


	/**
	 * Sends the command only if no selected room is already in status 2. Example: statuses [1, 1]
	 * are sent to the server, while [1, 2] only show a message and nothing is sent. An empty
	 * selection does nothing.
	 */
	private void changeusestatus(String commandId) {
		List userstate = this.getSelectDataList();
		if(userstate==null||userstate.size()==0){
			return;
		}
		List usestateList = new ArrayList();
		for (int i = 0; i < userstate.size(); i++) {
			OaRoom oaRoom = (OaRoom)userstate.get(i);
			Long usestate = oaRoom.getUsestatus();
			if (usestate.equals(2L)) {
				usestateList.add(oaRoom);
			}
		}
		if(usestateList == null || (usestateList.size() ==0 ) ||usestateList.size()==0){
			this.sendToServer(commandId);
			return;
		}
		this.showMessage("提示", "已选项中包括正式状态");

	}
	@Override
	public boolean canModify()
	{
		OaRoom oaRoom = (OaRoom) getSelectData();

		// A null status counts as 0. Rooms in status 0 or 2 cannot be edited, and status 1 defers
		// to the base rule.
		Long userstate = oaRoom.getUsestatus() == null ? 0 : oaRoom.getUsestatus().longValue();
		if (userstate.equals(2l) || userstate.equals(0l))
		{
			return false;
		}

		return super.canModify();

	}

	@Override
	public boolean canDelete()
	{
		OaRoom oaRoom = (OaRoom) getSelectData();
		// Uses the same rule as canModify, and also explains the refusal to the user.
		Long userstate = oaRoom.getUsestatus() == null ? 0 : oaRoom.getUsestatus().longValue();
		if (userstate.equals(2l) || userstate.equals(0l))
		{
			showMessage("提示", "状态为正式  不能删除");
			return false;
		}
		return super.canDelete();
	}
}
