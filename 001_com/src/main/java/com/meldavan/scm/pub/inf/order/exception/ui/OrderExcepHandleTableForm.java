/*
 * Builds the list table for order exception records over an EOTDataStore. The standard new,
 * delete, modify and save commands are hidden, and an extra "againHandle" command is added in
 * their place. That command checks that at least one row is selected and then sends the command
 * name to the server. Every query also gets an extra SQL condition, so the table lists only rows
 * whose dealflag is null or 0.
 */
package com.meldavan.scm.pub.inf.order.exception.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.inf.order.exception.domain.OrderExcepHandle;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OrderExcepHandleTableForm extends EOTTableForm implements ApplicationListener{
    public OrderExcepHandleTableForm(HierarchicalFormModel parentFormModel, String propertyName, String formId) {
		super(parentFormModel, propertyName, formId);
	}

	public OrderExcepHandleTableForm(EOTDataStore orderExcepHandleEventList, String formId){
        super(orderExcepHandleEventList, formId);
    }


   public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

   /**
    * Always returns null, whatever parent model, value holder or list it receives.
    */
   protected EOTTableForm createChildForm (HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList list) {
   		EOTDataStore orderDataStore = new EOTDataStore();
   		return null;
   }


	/**
	 * Rows created from the table start with usestatus 1 and the platform's NEW status.
	 */
	public EOTEntity beforeNew(){
		OrderExcepHandle orderExcepHandle = new OrderExcepHandle();
		orderExcepHandle.setUsestatus(1L);
		orderExcepHandle.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return orderExcepHandle;
		
	}
	
	public EOTForm getPropertyForm(){
        return new OrderExcepHandleForm(new OrderExcepHandle(),"orderExcepHandle");
	}
	
	@Override
	protected void registerCommands() {
		// Registers "againHandle" before the superclass registers its own commands.
		addCommand("againHandle");
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String actionCommand) {
		// There is no else branch, so "againHandle" is also passed on to super.doExecuteCommand
		// after doAgainHandle returns, as is every other command.
		if("againHandle".equals(actionCommand)){
			doAgainHandle(actionCommand);
		}
		super.doExecuteCommand(actionCommand);
	}	
	
	private void doAgainHandle(String Command) {
	    List uList = getSelectDataList();
	    // A null or empty selection shows a prompt asking the user to pick a record, and returns
	    // without contacting the server.
	    if (ObjectHelper.isNULL(uList)) {
			this.showMessage("提示","请选择您要操作的单据！");
			return ;
		}
		// The command string itself, "againHandle", is what goes to the server.
		sendToServer(Command);
	}	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// These ids are added before the superclass builds its vector, so the new, delete, modify
		// and save commands are hidden from the table.
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();

		// only list exceptions that have not been dealt with yet
		HighQuery query = new HighQuery();
		// nvl maps a null dealflag to 0. A row with dealflag null or 0 therefore passes, and a row
		// with dealflag 1 is filtered out.
		String wheres = " nvl({alias}.dealflag,0) = 0 ";
		query.setProperties("sql_wheres");
		query.setValue1(wheres);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(String.class);
		// The condition is appended to whatever list the superclass returned, so earlier
		// conditions still apply.
		querylist.add(query);
		return querylist;
	}

	
}
