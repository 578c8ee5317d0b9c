/*
 * Read-only list of StockAccount records for the calCost screen. Its query is always narrowed to
 * the logged-in user's entry id, and its one extra command sends the selected rows to the server
 * as a calCost request. The new, modify, delete and save commands are hidden and canModify returns
 * false, so rows can only be listed, queried and passed to that request. Row details open in
 * CalCostForm and query input uses CalCostQueryForm.
 */
package com.meldavan.scm.zw.calcost.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.stockaccount.domain.StockAccount;
import com.meldavan.scm.pub.base.stockaccount.domain.StockAccountQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CalCostTableForm extends EOTTableForm implements	ApplicationListener {

	public CalCostTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public CalCostTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every table column is offered as a filter column.
	 */
	public String[] getFilterCols()
	{
		return getColumnPropertyNames();
	}
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Returning null gives this table no child table for the selected row.
		return null;
	}

	protected List registerLocalCommands() {
		List list = super.registerLocalCommands();
		return list;
	}
	@Override
	public EOTEntity beforeNew() {
		StockAccount calCost = new StockAccount();
		calCost.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		calCost.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return calCost;
	}
	@Override
	public EOTForm getPropertyForm() {
		return new CalCostForm(new StockAccount(), "calCost");
	}
	

	private Logger logger = LoggerFactory.getLogger(CalCostTableForm.class);

	@Override
	public EOTForm createQueryForm() {
		return new CalCostQueryForm(new StockAccountQuery(), getId());
	}
	public boolean canModify(){
		return false;
	}
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The four editing command ids are added to the hidden set before the parent's list is
		// returned.
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
	}
	@Override
	protected void registerCommands() {
		// The calCost command is registered ahead of the parent's commands, and doExecuteCommand
		// handles its id.
		addCommand("calCost");
		super.registerCommands();
	}
	@Override
	public void doExecuteCommand(String commandId) {
		if("calCost".equals(commandId)){
			calCost();
		}
		// After the calCost request is sent, the id still goes to the parent handler, as every
		// other id does.
		super.doExecuteCommand(commandId);
	}
	
	private void calCost(){
		List selectDataList = this.getSelectDataList();
		// Only the rows currently selected in the table are sent, under the action name calCost.
		sendToServer("calCost", selectDataList);
	}
	@Override
	 public List<HighQuery> appendExtraWheres() {
		// The entry id comes from the client's logged-in user; a null or negative id shows a
		// prompt instead of filtering by entry. For entry id 12 the added condition is "
		// model.entryid = 12".
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> querylist = super.appendExtraWheres();
		
		if(entryid !=null && entryid>=0){
			HighQuery query = new HighQuery();	
			String wheres = " model.entryid = "+entryid;
			query = new HighQuery();
			// The condition is passed as a raw SQL where fragment through the sql_wheres property
			// rather than as a bound value.
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		}else{
			showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
			// Condition that is never true, so the query returns nothing
			HighQuery query = new HighQuery();				
			query.setProperties("sql_wheres");
			query.setValue1("1>2");
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		}
		return querylist;
	 }
	public boolean isMybatisQuery() {
		return true;
	}
}
