/*
 * Table of the suppliers subscribed by the current entry, with a child table of agent rows for the
 * selected supplier. Queries are limited to the entry returned by ErpClientUserManager.getEntry,
 * and the standard new command is hidden, so rows are added through hand subscription.
 * doExecuteCommand routes each custom command to a handler that checks the selection, filters rows
 * by their status flags and passes them, with any parameters, to sendToServer; it then always
 * calls the base handler as well. EntrySupplyerForm reads the filenoEditable role parameter
 * declared here.
 */
package com.meldavan.scm.pub.base.entrysupplyer.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.SelectDateDialog;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrygoods.ui.GSPUsestatusAlterDlg;
import com.meldavan.scm.pub.base.entrysupplyer.domain.EntrySupplyer;
import com.meldavan.scm.pub.base.entrysupplyer.domain.SupplyerToAgent;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.picker.SupplyerPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 已订阅的供应商
 * 
 *
 */
public class EntrySupplyerTableForm extends EOTTableForm implements
		ApplicationListener {

	public EntrySupplyerTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public EntrySupplyerTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	/**
	 * Every displayed column can be used as a filter column.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	/**
	 * Builds the agent detail table on a fresh data store, links it back to this form as parent
	 * and registers it as a child. SupplyerToAgentTableForm.beforeNew depends on that link to read
	 * this form's selected row.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		SupplyerToAgentTableForm dtlTableForm = new SupplyerToAgentTableForm(dataStore, "supplyerToAgent");
		dtlTableForm.setPropertyForm(new SupplyerToAgentForm(new SupplyerToAgent(), "supplyerToAgent"));
		dtlTableForm.setParentForm(this);
		this.addChildForm(dtlTableForm);
		return dtlTableForm;
	}

	@Override
	protected void registerCommands() {
		super.registerCommands();
		this.addCommand("handSubscribe");
		this.addCommand("genFirstApprove");
		this.addCommand("suStart");//供应商供货启用
		this.addCommand("suStop");//供应商停供
		this.addCommand("qualityStart");//质量辅助系统启用.
		this.addCommand("qualityStop");//质量辅助系停用
	}

	/**
	 * Each custom command runs its handler first, and then every id, custom or not, falls through
	 * to super.doExecuteCommand. suStart maps to supply status 1 and suStop to 2.
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		if("handSubscribe".equals(commandId)){
			doHandSubscribe(commandId);
		}else if("genFirstApprove".equals(commandId)){
			doGenFirstApprove(commandId);
		}else if("suStart".equals(commandId)){
			doUpdateUseStatus(commandId,1l);
		}else if("suStop".equals(commandId)){
			doUpdateUseStatus(commandId,2l);
		}else if("qualityStart".equals(commandId)){
			updateGspUsestatus(commandId,GSPConstant.GSP_GSPUSESTATUS_QUALIFIED);//质量辅助系统启用供应商，供应商质量状态改为质量合格.
		}else if("qualityStop".equals(commandId)){
			updateGspUsestatus(commandId,GSPConstant.GSP_GSPUSESTATUS_UNQUALIFIED);//质量辅助系统停用供应商，供应商质量状态改为质量不合格.
		}else if("modifyFirstAppDate".equals(commandId)){
			doModifyFirstAppDate(commandId);//修改首营通过日期.
		}
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * Sets a new first-approval date on the selected rows. Every selected row must be saved, or
	 * nothing happens. Rows whose quality status is null or 0 are left out. The request is sent
	 * only if the date dialog returns a non-empty string, which is parsed to a day date.
	 */
	private void doModifyFirstAppDate(String commandId) {
		List<EntrySupplyer> entrySupplyerList = this.getSelectDataList();
		if(ObjectHelper.isNULL(entrySupplyerList)){
			this.showMessage("提示", "请选择您要操作的单据！");
			return;
		}
		List<EntrySupplyer> reqList = new ArrayList<EntrySupplyer>();
		for(EntrySupplyer entrySupplyer : entrySupplyerList){
			if(entrySupplyer.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()){
				this.showMessage("提示", "有数据没有操作，请先进行保存！");
				return;
			}
			Long gspusestatus = (entrySupplyer.getGspusestatus() == null ? 0L : entrySupplyer.getGspusestatus().longValue());//质量状态
			if(gspusestatus.equals(0L)){
				continue;
			}
			reqList.add(entrySupplyer);
		}
		String dateStr = new SelectDateDialog("选择日期").showDialog();
		if(!ObjectHelper.isNULL(dateStr)){
			Date firstdate = DateHelper.stringToDayDate(dateStr);
			Map reqParamMap = new HashMap();
			reqParamMap.put("firstdate", firstdate);
			sendToServer(commandId, reqParamMap, reqList);
		}
	}

	/**
	 * Changes the quality status of selected, saved rows after the user enters a change memo. A
	 * row counts as eligible only when its status is neither the target nor 0 nor 2, and null
	 * counts as 0. With no eligible row and a target of 3 or 1, the user is told which status to
	 * pick, and cancelling the memo dialog stops the request. Example: target 3 with rows at 1, 3
	 * and 2 leaves only the first row eligible, so the dialog opens.
	 */
	private void updateGspUsestatus(String commandId,Long toUsestatus){
		List<EntrySupplyer> entrySupplyerList = this.getSelectDataList();
		if(ObjectHelper.isNULL(entrySupplyerList)){
			this.showMessage("提示", "请选择您要操作的单据！");
			return;
		}
		List<EntrySupplyer> reqList = new ArrayList<EntrySupplyer>();
		for(EntrySupplyer entrySupplyer : entrySupplyerList){
			if(entrySupplyer.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()){
				this.showMessage("提示", "有数据没有保存，请先进行保存！");
				return;
			}
			Long gspusestatus = (entrySupplyer.getGspusestatus() == null ? 0L : entrySupplyer.getGspusestatus().longValue());
			if(gspusestatus.equals(toUsestatus) || gspusestatus.equals(0L) || gspusestatus.equals(2l)){
				continue;
			}
			reqList.add(entrySupplyer);
		}
		if(ObjectHelper.isNULL(reqList) ){
			if(toUsestatus.equals(3L)){
				this.showMessage("提示", "请选择“质量可用”状态的供应商！");
				return;
			}if(toUsestatus.equals(1L)){
				this.showMessage("提示", "请选择“质量禁用”状态的供应商！");
				return;
			}
		}
		GSPUsestatusAlterDlg dlg = new GSPUsestatusAlterDlg(null, "变更说明");
        dlg.pack();
        dlg.setVisible(true);
        if (!dlg.isConfirm()) {
            return;
        }
        String changeMemo = dlg.getChangeMemo();
		Map reqParamMap = new HashMap();
		reqParamMap.put("toUsestatus", toUsestatus);
		reqParamMap.put("changeMemo", changeMemo);
		sendToServer(commandId, reqParamMap, entrySupplyerList);
	}
	
	//修改供应商的供货状态.
	private void doUpdateUseStatus(String commandId,Long toUsestatus) {
		List<EntrySupplyer> entrySupplyerList = this.getSelectDataList();
		if(ObjectHelper.isNULL(entrySupplyerList)){
			this.showMessage("提示", "请选择您要操作的单据！");
			return;
		}
		for(EntrySupplyer entrySupplyer : entrySupplyerList){
			if(entrySupplyer.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()){
				this.showMessage("提示", "有数据没有保存，请先进行保存！");
				return;
			}
		}
		Map reqParamMap = new HashMap();
		reqParamMap.put("toUsestatus", toUsestatus);
		sendToServer(commandId, reqParamMap, entrySupplyerList);
	}

	//生成首营申请
	private void doGenFirstApprove(String commandId) {
		List<EntrySupplyer> entrySupplyerList = this.getSelectDataList();
		if(ObjectHelper.isNULL(entrySupplyerList)){
			this.showMessage("提示", "请选择您要操作的单据！");
			return;
		}
		List<EntrySupplyer> reqList = new ArrayList<EntrySupplyer>();
		for(EntrySupplyer entrySupplyer : entrySupplyerList){
			if(entrySupplyer.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()){
				this.showMessage("提示", "有数据没有操作，请先进行保存！");
				return;
			}
			// Null flags and status read as 0. So a supplier with gspflag 1, initflag null and
			// status GSP_GSPUSESTATUS_WAITAPPROVE is included, while one with initflag 1 or
			// gspflag null is not. getSupplyer() must be non-null here.
			Long initflag = (entrySupplyer.getInitflag() == null ? 0L : entrySupplyer.getInitflag().longValue());
			Long gspflag = (entrySupplyer.getSupplyer().getGspflag() == null ? 0L : entrySupplyer.getSupplyer().getGspflag().longValue());
			Long gspusestatus = (entrySupplyer.getGspusestatus() == null ? 0L : entrySupplyer.getGspusestatus().longValue());
			//已勾选GSP管控的且非期初供应商才需要产生首营申请.首营状态为首营默认的时候可以重新做首营申请。
			if(gspflag.equals(1L) && !initflag.equals(1L) && gspusestatus.equals(IGspConsts.GSP_GSPUSESTATUS_WAITAPPROVE)){
				reqList.add(entrySupplyer);
			}
		}
		// If no selected row qualifies, nothing is sent. Only the filtered list reaches the
		// server.
		if(ObjectHelper.isNULL(reqList)){
			this.showMessage("提示", "请选择GSP管控的，非期初供应商且质量状态为首营不通过的数据做首营申请，可以重新查询数据后重试!");
			return;
		}
		sendToServer(commandId, reqList);
	}

	/**
	 * Lets the user pick suppliers the current entry has not yet subscribed to and saves one new
	 * subscription row per pick. The exclusion is a raw SQL condition against pub_entry_supplyer
	 * with the entry id concatenated in, added only when a current entry exists.
	 */
	private void doHandSubscribe(String commandId) {
		SupplyerPicker supplyerPicker = new SupplyerPicker();
		Entry entry = ErpClientUserManager.getEntry();
		if(!ObjectHelper.isNULL(entry)){
			//排除已订购的供应商
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			HighQuery query = new HighQuery();
			query = new HighQuery();
			query.setProperties("sql_wheres");
			String wheres = " not exists (" +
			"      select t.supplyid from pub_entry_supplyer t" +
			"       where t.supplyid = {alias}.supplyid" +
			"         and t.entryid = "+entry.getEntryid()+")";
			query.setValue1(wheres);
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			supplyerPicker.appendExtraWheres(querylist);
		}
		supplyerPicker.showView();
		
		//添加供应商信息,并保存.
		List<Supplyer> supplyerList = (List<Supplyer>) supplyerPicker.getReultList();
		// Each new row starts from beforeNew and is marked saved and supply-enabled, with the
		// waiting-approval quality status. It is added to the table through handleNewObject, and
		// all rows go to the server in one request. If nothing was picked, no request is made.
		if(!ObjectHelper.isNULL(supplyerList)){
			List<EntrySupplyer> list1 = new ArrayList<EntrySupplyer>();
			for(Supplyer supplyer : supplyerList){
				EntrySupplyer entrySupplyer = (EntrySupplyer) beforeNew();
				entrySupplyer.setEntry(entry);
				entrySupplyer.setSupplyer(supplyer);
				entrySupplyer.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
				entrySupplyer.setEntryid(entry.getEntryid());
				entrySupplyer.setSupplyid(supplyer.getSupplyid());
				entrySupplyer.setGspusestatus(IGspConsts.GSP_GSPUSESTATUS_WAITAPPROVE);
				
				//是否期初供应商
				entrySupplyer.setInitflag(supplyer.getInitflag());
				
				//供应商供货状态默认为启用.
				entrySupplyer.setSuuesstatus(1l);
				entrySupplyer.setComefrom(1l);//手工订阅
				entrySupplyer.setDbStatus(EOTConstant.DBSTATUS_SAVED);
				list1.add(entrySupplyer);
				handleNewObject(entrySupplyer);
			}
			sendToServer(commandId, list1);
		}
	}

	/**
	 * Adds an equality filter on entry.entryid with the current entry's id to the base filters, so
	 * the table shows only that entry's subscriptions. ErpClientUserManager.getEntry() must return
	 * non-null here.
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		query.setProperties("entry.entryid");//供应商归属为所选主体.
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		return querylist;
	}

	@Override
	public EOTEntity beforeNew() {
		EntrySupplyer entrySupplyer = new EntrySupplyer();
		entrySupplyer.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		return entrySupplyer;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new EntrySupplyerForm(new EntrySupplyer(), "entrySupplyer");
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public void registRoleOpParams() {
		addRoleOpParam(new EOTRoleOpParam("filenoEditable", "", "", "档案编号可编辑"));
	}
	
	public boolean isMybatisQuery() {
		return true;
	}
	
	private Logger logger = LoggerFactory.getLogger(EntrySupplyerTableForm.class);
}
