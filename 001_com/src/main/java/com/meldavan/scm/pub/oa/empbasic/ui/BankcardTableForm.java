/*
 * Bank card table shown under a staff table, whose rows are linked to the selected staff row
 * through employeeid. New cards take their employee from the parent form's selected row, so a
 * parent row must be selected before "new" runs. The extra "confirm" command is checked on the
 * client: it goes to the server only when no selected card has userstate 2. Edit and delete are
 * refused for cards with userstate 0, 2 or null.
 */
package com.meldavan.scm.pub.oa.empbasic.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.empbasic.domain.Bankcard;
import com.meldavan.scm.pub.oa.empbasic.domain.Empbasic;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class BankcardTableForm extends EOTTableForm implements
		ApplicationListener {

	public BankcardTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public BankcardTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	public String getParentRelateName() throws Exception {
		return "employeeid";
	}	
	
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
	public EOTEntity beforeNew() {
		// The card starts in the initial use status and new EOT status, and its userstate is set
		// to 1 below, so a fresh card can still be edited and deleted.
		Bankcard instance = new Bankcard();
		instance.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		instance.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// The parent's final event list is indexed with the parent's selected index, so a parent
		// row must be selected here; the parent is set by the staff table form when it builds this
		// child.
		EventList finalEventList = getParentForm().getFinalEventList();
		Empbasic empbasic = (Empbasic)finalEventList.get(getParentForm().getSelectedIndex());

		// A new Employee holding only the staff row's id and name is attached for display, and
		// employeeid is set separately as the key that links the card to its parent.
		Employee employee=new Employee();
		employee.setEmployeeId(empbasic.getEmployeeid());
		employee.setEmployeeName(empbasic.getEmployeename());
		
		instance.setEmployee(employee);
		instance.setEmployeeid(empbasic.getEmployeeid());
		instance.setCredate(this.getServerSysdate());
		// The input person is the employee logged in on this client, and the creation date comes
		// from the server clock rather than the local one.
		instance.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		instance.setInputMan(ErpClientUserManager.getEmployee());
		instance.setUserstate(1L);
		return instance;
	}

	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new BankcardForm(new Bankcard(), "bankcard");
	}

	@Override
	protected void registerCommands() {
		// "confirm" is added before the inherited commands are registered.
		addCommand("confirm");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		// For "confirm" the state check may send the command to the server first;
		// super.doExecuteCommand is then called for every command id, including "confirm".
		if (commandId.equals("confirm")) {
			changeuserstate(commandId);
		}
		super.doExecuteCommand(commandId);
	}
		
	private void changeuserstate(String commandId){
		// A null or empty selection returns at once, so nothing is sent to the server.
		List userstate=this.getSelectDataList();
		if(userstate==null || (userstate!=null && userstate.size()==0)){
			return;
		}
			List usestateList = new ArrayList();
			for (int i = 0; i < userstate.size(); i++) {
				Bankcard richangusing=(Bankcard) userstate.get(i);
				Long usestate=richangusing.getUserstate();
				// Only rows whose userstate equals 2 are collected; the Long is compared with
				// equals, so matching is by value.
				if(usestate.equals(2L)){
					usestateList.add(richangusing);
				}
		  }
			// One matching row is enough to block the whole batch. For example, selected states 1,
			// 1, 2 give a list of size 1: the message is shown and nothing is sent. States 1, 1
			// give an empty list, and "confirm" is sent for all of them.
			if(usestateList!=null && usestateList.size()!=0 ){
				this.showMessage("提示", "已选项中包括正式状态");
			}else{
				this.sendToServer(commandId);
			}
		
	}
	
	@Override
	public boolean canModify() {
		Bankcard Bankcard = (Bankcard) this.getSelectData();
		Long userstate;
		// A missing userstate counts as 0, so a card with none set is locked like one in state 0
		// or 2.
		if(Bankcard.getUserstate()==null){
			userstate=0L;
		}else{
			userstate=Bankcard.getUserstate();
		}
		// States 0 and 2 refuse editing here, without a message; any other value, such as the 1
		// set on new cards, falls through to the platform check.
		if (userstate.equals(2L) || userstate.equals(0L)) {
			return false;
		}
		return super.canModify();
	}
	
	@Override
	public boolean canDelete() {
		Bankcard Bankcard = (Bankcard) this.getSelectData();
		Long userstate;
		if(Bankcard.getUserstate()==null){
			userstate=0L;
		}else{
			userstate=Bankcard.getUserstate();
		}
		// Delete uses the same lock as canModify, but shows a message before refusing.
		if (userstate.equals(2L) || userstate.equals(0L)) {
			this.showMessage("提示", "状态为正式  不能删除");
			return false;
		}
		return super.canDelete();
	}
}
