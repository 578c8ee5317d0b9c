/*
 * Grid of LpSuhighprice records inside the master view. It adds confirm and unconfirm commands
 * that send the selected rows to the server, and it seeds new rows with the initial use status,
 * the server time and the current employee. It enables modify and delete only for rows whose use
 * status is initial and that isWfEditable accepts. It opens LpSuhighpriceForm as its property
 * form, and isMybatisQuery answers true.
 */
package com.meldavan.scm.pub.lp.lpsuhighprice.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class LpSuhighpriceTableForm extends EOTTableForm implements ApplicationListener {

	public LpSuhighpriceTableForm(HierarchicalFormModel parentFormModel,
			String property, String id) {
		super(parentFormModel, property, id);
	}

	public LpSuhighpriceTableForm(EOTDataStore dataStore, String id) {
		super(dataStore, id);
	}

	@Override
	public String[] getFilterCols() {
		// Every displayed column property can be filtered on.
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// Returns null, so this grid builds no child table form.
		return null;
	}
	@Override
	protected void registerCommands() {
		// These ids must match the strings tested in doExecuteCommand. They are added before the
		// base commands are registered.
		addCommand("confirm");
		addCommand("unconfirm");
		super.registerCommands();
	}		
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			confirm(commandId);
		} else if (commandId.equals("unconfirm")) {
			unconfirm(commandId);
		}
		// Runs for every command, including confirm and unconfirm after their own handling.
		super.doExecuteCommand(commandId);
	}
	
	private void unconfirm(String commandId) {
		List<LpSuhighprice> list = this.getSelectDataList();
		// An empty or null selection sends nothing to the server.
		if(list==null||list.size()==0)return;
		sendToServer(commandId);
	}

	private void confirm(String commandId) {
		List<LpSuhighprice> list = this.getSelectDataList();
		if(list==null||list.size()==0)return;
		sendToServer(commandId);
	}
	@Override
	public EOTEntity beforeNew() {
		LpSuhighprice lpSuhighprice = new LpSuhighprice();
		lpSuhighprice.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		lpSuhighprice.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// The creation time comes from the server clock, not the client clock.
		lpSuhighprice.setCredate(getServerSysdate());
		lpSuhighprice.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
	  return lpSuhighprice;
	}

	@Override
	public boolean canModify() {
	    
	  LpSuhighprice lpSuhighprice = (LpSuhighprice)this.getSelectData();
	  Long usestatus = lpSuhighprice.getUsestatus();
	  // A null usestatus, a status other than USESTATUS_INITIAL, or a false result from
	  // isWfEditable all disable editing.
	  if(usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(lpSuhighprice)){
	    return true;
	  }
	  return false;
	}
	
	/**
	 * Uses the same rule as canModify, so a row that can be edited can also be deleted.
	 */
	public boolean canDelete() {
	  LpSuhighprice lpSuhighprice = (LpSuhighprice)this.getSelectData();
	  Long usestatus = lpSuhighprice.getUsestatus();
      if(usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(lpSuhighprice)){
        return true;
      }
      return false;
   }

	@Override
	public EOTForm getPropertyForm() {
		return new LpSuhighpriceForm(new LpSuhighprice(),"lpSuhighprice");
	}		
	public boolean isMybatisQuery() {
		return true;
	}
}
