/*
 * List form for unqualified-goods notices. It loads only rows whose usestatus is 2, adds a confirm
 * command that sends a confirm request to the server, and hides delete. It blocks editing of rows
 * whose appflag is 1. New rows start with initial use status and new record status, and their
 * property form is an UnqualiGoodsForm.
 */
package com.meldavan.scm.gsp.base.unqualigoods.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.unqualigoods.domain.UnqualiGoods;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * UnqualiGoodsTableForm
*/
public class UnqualiGoodsTableForm extends EOTTableForm implements ApplicationListener {

	public UnqualiGoodsTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public UnqualiGoodsTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);

	}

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
		List<Object> commands = super.registerLocalCommands();

		return commands;
	}

	@Override
	protected void registerCommands() {
		super.registerCommands();
		// Registers the command id that doExecuteCommand matches.
		addCommand("confirm");
	}
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Delete is put into the hidden set before the superclass returns that set.
		addUnVisibleCommand(this.getDeleteCommandId());
		return super.getUnVisibleCommand();
	}
	public EOTEntity beforeNew() {
		UnqualiGoods unqualiGoods = new UnqualiGoods();
		unqualiGoods.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		unqualiGoods.setEotstatus(EOTConstant.EOTSTATUS_NEW);	
		return unqualiGoods;
	}

	public EOTForm getPropertyForm() {
		return new UnqualiGoodsForm(new UnqualiGoods(), "unqualiGoods");
	}

	public boolean isMybatisQuery() {
		return true;
	}
	/**
	 * For confirm, the request is sent first, and the superclass then also receives the same
	 * command id.
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm"))
			confirm();
		super.doExecuteCommand(commandId);
	}
	 private void confirm() {
		 
			sendToServer("confirm");
		
			
		}
	private Logger logger = LoggerFactory.getLogger(UnqualiGoodsTableForm.class);
	@Override
	public boolean canModify() {
		// A null appflag means unconfirmed and stays editable. Only the value 1 locks the row, so
		// values such as 0 or 2 still return true.
		UnqualiGoods unqualiGoods = (UnqualiGoods)getSelectData();
		
		if(unqualiGoods.getAppflag()==null){
			return true;
		}
		if(unqualiGoods.getAppflag().equals(1l)){
			return false;
		}
		else{
			return true;
		}
	}
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> list = super.appendExtraWheres();
		
		// Appends usestatus = 2 to the superclass's conditions, so rows with any other status are
		// never loaded.
		HighQuery h = HighQuery.createHighQuery("usestatus", "=", Long.valueOf(2L));

		list.add(h);
		return list;
	}
	
}
