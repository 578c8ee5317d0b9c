/*
 * Drives the stock business account grid: it hides New and Delete, adds a genSuPlan command, and
 * limits every query to the logged-in user's entry. doExecuteCommand requires a selection before
 * any command runs, and for genSuPlan it sends the selected rows to the server. doQuery and
 * appendExtraWheres both append HighQuery conditions to a list that the base form then executes.
 */
package com.meldavan.scm.su.base.stockbusiacc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.stockbusiacc.domain.StockBusiacc;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class StockBusiaccTableForm extends EOTTableForm implements ApplicationListener {
	
	

	public StockBusiaccTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public StockBusiaccTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}


	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {		
		EOTTableForm childForm =null;
		new EOTDataStore();
		
		return childForm;
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Both ids are added to the hidden set before the base vector is returned, so the grid
		// shows neither New nor Delete.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		return super.getUnVisibleCommand();
	}
	
	@Override
	protected void registerCommands() {
		// genSuPlan is registered ahead of the base commands so it appears alongside them;
		// doExecuteCommand below handles it.
		addCommand("genSuPlan");
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		List<StockBusiacc> stockBusiaccList = getSelectDataList();
		// The selection check runs for every command id, not just genSuPlan, so base commands are
		// also blocked when ObjectHelper.isNULL flags the selection; the message asks the user to
		// pick detail rows.
		if (ObjectHelper.isNULL(stockBusiaccList)) {
			showMessage("提示", "请选择您要操作的细单！");
			return;
		}
		
		if ("genSuPlan".equals(commandId)) {
			
			String sulank ="1";
			
			Map reqParamMap = new HashMap();
			reqParamMap.put("sulank", sulank);
			// The selected rows go out with the command id and a map holding sulank set to "1".
			// Afterwards control still falls through to the base handler.
			sendToServer(commandId, reqParamMap, stockBusiaccList);
			
			
		}
		
		
		super.doExecuteCommand(commandId);
	}
	
	
	@Override
	public EOTEntity beforeNew() {
		StockBusiacc stockBusiacc = new StockBusiacc();
		// A new row starts with the initial use status and the new EOT status, and belongs to the
		// current user's entry, which matches the entry filter used by queries.
		stockBusiacc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		stockBusiacc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		stockBusiacc.setEntry(ErpClientUserManager.getEntry());
		return stockBusiacc;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new StockBusiaccForm(new StockBusiacc(), "stockBusiacc");
	}

	@Override
	public void doQuery(List<HighQuery> querylist) {
		
		
		Long entryid=ErpClientUserManager.getEntry().getEntryid();
		// A null or negative id means the role has no independent unit. For example, entryid 7
		// adds entry.entryid = 7, while null shows a notice and adds the always-false 1>2 clause
		// so the grid stays empty.
		if(entryid!=null&&entryid>=0L){
			//设置语句部分的对应查询条件 entryid
			HighQuery query = new HighQuery();
			query.setProperties("entry.entryid");
			query.setValue1(entryid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			
		}else{
			showMessage("提示","您当前登录的角色没有指定独立单元，不能操作！");
			//添加不可能成立的查询条件，来达到不显示的目的
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");	
			query.setValue1("1>2");
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);		
			querylist.add(query);
		}
		
		// querylist is the caller's list and is changed in place before the base form runs it.
		super.doQuery(querylist);
	}
	
	
	@Override
	public List<HighQuery> appendExtraWheres(){
		// The entry filter is added unconditionally here, along with a fixed second condition,
		// entryGoods.suuesstatus = 1, on top of whatever the base form returns.
		List<HighQuery> querylist=super.appendExtraWheres();
		
		//设置语句部分的对应查询条件 entryid
		HighQuery query = new HighQuery();
		query.setProperties("entry.entryid");
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		
		
		//设置语句部分的对应查询条件 suuesstatus
		HighQuery query2 = new HighQuery();
		query2.setProperties("entryGoods.suuesstatus");
		query2.setValue1(1L);
		query2.setType("=");
		query2.setSelect(true);
		query2.setClassType(Long.class);
		querylist.add(query2);
		
		
		return querylist;
	}
	private Logger logger = LoggerFactory.getLogger(StockBusiaccTableForm.class);

	public String getNamespace() {
		return getDefaultNamespace();
	}

	public String getQueryId() {
		// Queries run against the StockBusiaccV query id, resolved in the default namespace.
		return getDefaultQueryId("StockBusiaccV");
	}
}
