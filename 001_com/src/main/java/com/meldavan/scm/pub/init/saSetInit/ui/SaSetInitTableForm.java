/*
 * Manages the master list of sales settlement documents that have settype 1 and initflag 1. New
 * rows get their defaults here, and each master gets a detail table form that is reached through
 * the child forms map. The four extra commands check the selected rows' usestatus and dbStatus on
 * the client. They gather any extra input through a picker or a dialog, then pass the rows to the
 * server with sendToServer. Before approval starts, detail quantities are summed per goods id, and
 * a negative sum needs the user's consent. The hideSaAgent field lazily caches a per-subsystem
 * config value that decides whether the agent columns are hidden.
 */
package com.meldavan.scm.pub.init.saSetInit.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.init.suInit.ui.SuInitQueryForm;
import com.meldavan.scm.pub.picker.SaSetConfirmPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.saset.domain.InvoInfoTemp;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlement;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementQuery;
import com.meldavan.scm.sa.order.saInvoInfo.ui.SaInvoInfoTableForm;
import com.meldavan.scm.sa.order.saset.ui.InvoInfoTempDialog;
import com.meldavan.scm.sa.order.saset.ui.MotifyInvoTempDialog;

import java.awt.Color;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.ConfirmationDialog;

public class SaSetInitTableForm extends EOTTableForm implements
		ApplicationListener {

	public SaSetInitTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SaSetInitTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	// 定义可在哪些列进行过滤
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * The detail form gets its own fresh data store and is registered with addChildForm, but null
	 * is returned, so callers never receive it; beforSendApp and wf_startWorkflow reach it through
	 * getChildsFormMap instead.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		EOTDataStore dataStore = new EOTDataStore();

		SaSetInitDtlTableForm salesSettlementDtlTableForm = new SaSetInitDtlTableForm(
				dataStore, "saSetInitDtl");

		salesSettlementDtlTableForm.setPropertyForm(new SaSetInitDtlForm(new SalesSettlementDtl(), "saSetInitDtl"));
		salesSettlementDtlTableForm.setParentForm(this);

		addChildForm(salesSettlementDtlTableForm);

		return null;
	}

	@Override
	public void registRoleOpParams() {
		// Adds a "deptids" role operation parameter before the base class registers its own.
		addRoleOpParam(new EOTRoleOpParam("deptids", "", "", "部门设置，多个请使用“,”分隔"));

		super.registRoleOpParams();
	}

	protected void registerCommands() {
		// These ids must match the strings tested in doExecuteCommand, or the command will do
		// nothing locally.
		addCommand("confirm");
		addCommand("unconfirm");
		addCommand("genSaInvno");
		addCommand("MotifySaInvno");
		super.registerCommands();
	}

	public void doExecuteCommand(String commandId) {

		if ("confirm".equals(commandId)) {
			confirm(commandId);
		} else if ("unconfirm".equals(commandId)){
			unconfirm(commandId);
		} else if ("genSaInvno".equals(commandId)) {
			genSaInvno();
		} else if ("MotifySaInvno".equals(commandId)){
			MotifySaInvno();
		}
		// Runs for every command id, including the four handled above, after the local handler
		// returns.
		super.doExecuteCommand(commandId);
	}

	/**
	 * Every selected row must be FORMAL; a single other row aborts the whole batch before anything
	 * is sent.
	 */
	private void unconfirm(String commandId) {
		List<SalesSettlement> list = getSelectDataList();
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				SalesSettlement setdoc = (SalesSettlement) list.get(i);
				if(!setdoc.getUsestatus().equals(PubConstant.saSettlementUsestatus.FORMAL)){
					showMessage("提示","请选择确定状态的销售结算单！");
					return;
				}
			}
			sendToServer(commandId,list);
		}else{
			showMessage("提示","请先选择需要回退确定的结算单！");
		}
	}

	/**
	 * All rows must be TEMPORARY and already saved. With one row, the matching confirm records
	 * come from a picker; with several, the user must agree to a batch, and an empty saSetConfirms
	 * list is sent.
	 */
	private void confirm(String commandId) {
		List<SalesSettlement> list = getSelectDataList();
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				SalesSettlement setdoc = (SalesSettlement) list.get(i);
				if(!setdoc.getUsestatus().equals(PubConstant.saSettlementUsestatus.TEMPORARY)){
					showMessage("提示","该销售结算单已确定或已被作废！");
					return;
				}
				int dbStatus = setdoc.getDbStatus();
				if (dbStatus != EOTConstant.DBSTATUS_SAVED) {
					showMessage("", "请先保存！");
					return;
				}
			}
			
			boolean mulconfirmflag = false;
			if(list.size()>1){
				int flag = JOptionPane.showConfirmDialog(this.getControl(),
						"您现在进行的是批量确定操作，批量确定不支持现结，是否继续?","提示",JOptionPane.YES_NO_OPTION);
				if (flag != JOptionPane.YES_OPTION) {
					return;
				}
				mulconfirmflag = true;
			}
			
			List saSetConfirms = new ArrayList();
			if(!mulconfirmflag){
				SalesSettlement salesSettlement = (SalesSettlement) list.get(0);
				List<HighQuery> querylist = new ArrayList<HighQuery>();
				// Matches confirm records for this customer and entry, or records with no customer
				// or entry; for example, customid 5 and entryid 2 give " (customid=5 or customid
				// is null) and (entryid =2 or entryid is null)".
				String wheres = " (customid="+salesSettlement.getCustomid()+
						" or customid is null) and (entryid ="+salesSettlement.getEntryid()+" or entryid is null)";
				querylist.add(HighQuery.createHighQuery("sql_wheres", wheres));
				// The picker is seeded with the settlement total and auto-selects, and its result
				// list is read only after showView returns.
				SaSetConfirmPicker picker = new SaSetConfirmPicker(salesSettlement.getTotal());
				picker.setAutoSelect(true);
				picker.setOtherWheres(querylist);
				picker.showView();
				// Only this single-row path fills saSetConfirms; in the batch path it stays empty.
				saSetConfirms = picker.getReultList();
			}
			
			Map params = new HashMap();
			params.put("saSetConfirms", saSetConfirms);
			
			sendToServer(commandId, params,list);
		}else{
			showMessage("提示","请先选择需要确定的结算单！");
		}
	}

	/**
	 * Exactly one row must be selected. A null usestatus counts as 2, so such a row passes, while
	 * any other value is rejected.
	 */
	private void genSaInvno() {
		List<SalesSettlement> salesSettlements = getSelectDataList();
		if(salesSettlements == null || salesSettlements.size()<1){
			showMessage("提示", "请选择单据进行操作");
			return;
		}
		if(salesSettlements.size()>1){
			showMessage("提示", "请选择一条单据进行操作");
			return;
		}
		
		SalesSettlement salesSettlement = salesSettlements.get(0);
		Long usestatus = salesSettlement.getUsestatus();
		if (usestatus == null) {
			usestatus = 2L;
		}
		if(!usestatus.equals(2L)){
			showMessage("提示", "结算单不是临时状态不允许录入发票信息");
			return;
		}
		
		InvoInfoTempDialog dlg = new InvoInfoTempDialog();
		dlg.showDialog();
		
		InvoInfoTemp invoInfoTemp = dlg.getInvoInfoTemp();
		// A closed dialog or an empty start invoice number ends the command without any server
		// call.
		if(invoInfoTemp==null){
			return;
		}
		String info = invoInfoTemp.getStartinvnoStr();
		if(info==null||info.equals("")){
			return;
		}
		
		//如果是新建 保存下
		if (salesSettlement.getDbStatus()!= EOTConstant.DBSTATUS_SAVED) {
			saveSilent();
		}
		
		List<SalesSettlement> list = getSelectDataList();
	
		Map reqParamMap = new HashMap();
		reqParamMap.put("invoInfoTemp", invoInfoTemp);
		sendToServer("genSaInvno",reqParamMap,list);
	}
	
	/**
	 * Uses the same single-row and usestatus checks as genSaInvno. The dialog's flag and tableForm
	 * are read after showDialog. Nothing is sent unless flag is set and at least one invoice row
	 * is selected. The dialog's table is saved with saveimp before the settlement list is sent
	 * without extra params.
	 */
	private void MotifySaInvno() {
		List<SalesSettlement> salesSettlements = getSelectDataList();
		if(salesSettlements == null || salesSettlements.size()<1){
			showMessage("提示", "请选择单据进行操作");
			return;
		}
		if(salesSettlements.size()>1){
			showMessage("提示", "请选择一条单据进行操作");
			return;
		}
		
		SalesSettlement salesSettlement = salesSettlements.get(0);
		Long usestatus = salesSettlement.getUsestatus();
		if (usestatus == null) {
			usestatus = 2L;
		}
		if(!usestatus.equals(2L)){
			showMessage("提示", "结算单不是临时状态不允许录入发票信息");
			return;
		}
		
		Long sasettleid = salesSettlement.getSasettleid();
		MotifyInvoTempDialog  dlg = new MotifyInvoTempDialog();
		dlg.setSasettleid(sasettleid);
		dlg.showDialog();
		
		SaInvoInfoTableForm tableForm = dlg.tableForm;
		if(!dlg.flag)
			return;
		List selectlist = tableForm.getSelectDataList();
		if(selectlist==null||selectlist.size()<1)
			return;
		
		tableForm.saveimp();
		
		sendToServer("MotifySaInvno",salesSettlements);
	}
	
	/**
	 * Returns null with a message when the current entry id is null or negative. Otherwise it
	 * fills the defaults: TEMPORARY status, the current employee and entry, server date for both
	 * dates, fmid 0 and exchange 1.
	 */
	public EOTEntity beforeNew() {
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		if (!(entryid == null || entryid < 0)) {
			SalesSettlement salesSettlement = new SalesSettlement();
			salesSettlement.setUsestatus(PubConstant.saSettlementUsestatus.TEMPORARY);
			salesSettlement.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			salesSettlement.setInputMan(ErpClientUserManager.getEmployee());
			salesSettlement.setInputmanid(ErpClientUserManager.getEmployee()
					.getEmployeeId());
			salesSettlement.setEntry(ErpClientUserManager.getEntry());
			salesSettlement.setEntryid(ErpClientUserManager.getEntry()
					.getEntryid());
			salesSettlement.setSa_mode(PubConstant.sa_Mode.GENERAL_SALE);
			salesSettlement.setInitflag(0L);
			salesSettlement.setPrintflag(0L);
			salesSettlement.setSettype(PubConstant.saSetType.SASET);// 默认为销售结算
			Date serverSysDate = EOTServerHelper.getServerSysDate();
			salesSettlement.setCredate(serverSysDate);
			salesSettlement.setAssessdate(serverSysDate);
			salesSettlement.setForMoney(new ForMoney(new EOTDefObj()));
			salesSettlement.setFmid(0L);
			salesSettlement.setExchange(BigDecimal.ONE);
			
			salesSettlement.setSasettype(1L);
			// Overrides the initflag of 0 set above, so the final value is 1; this matches the
			// initflag filter in appendExtraWheres, so the new row stays visible in this list.
			salesSettlement.setInitflag(1L);
			return salesSettlement;
		} else {
			showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
			return null;
		}
	}
	
	public EOTForm getPropertyForm() {
		return new SaSetInitForm(new SalesSettlement(), "salesSettlement");
	}
	

	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		if (!(entryid == null || entryid < 0)) {
			HighQuery query = new HighQuery();
			query.setProperties("entry.entryid");
			query.setValue1(entryid);
			query.setType("=");
			query.setSelect(true); //select是吧查询条件显示到查询窗体中
			query.setClassType(Long.class);
			querylist.add(query);
			
			String wheres = " {alias}.settype=1 ";
			query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			HighQuery qquery = new HighQuery();
			qquery.setProperties("initflag");
			qquery.setValue1(1L);
			qquery.setType("=");
			qquery.setSelect(true);
			qquery.setClassType(Long.class);
			querylist.add(qquery);
		} else {
			// Without a valid entry, the always-false "1>2" clause is added, so the query returns
			// no rows rather than every entry's rows.
			showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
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
	/**
	 * A row can be edited only when its usestatus is TEMPORARY and the workflow still allows
	 * edits; a null usestatus gives false.
	 */
	public boolean canModify(){
		SalesSettlement salesSettlement = (SalesSettlement) getSelectData();
		if(salesSettlement.getUsestatus()!=null){
			if(salesSettlement.getUsestatus().equals(PubConstant.saSettlementUsestatus.TEMPORARY) && isWfEditable(salesSettlement)){
				return true;
			}
		}
		return false;
	}

	/**
	 * Uses the same rule as canModify, but also tells the user why deletion was refused.
	 */
	public boolean canDelete(){
		SalesSettlement salesSettlement = (SalesSettlement) getSelectData();
		if(salesSettlement.getUsestatus()!=null){
			if(salesSettlement.getUsestatus().equals(PubConstant.saSettlementUsestatus.TEMPORARY) && isWfEditable(salesSettlement)){
				return true;
			}
		}
		showMessage("提示", "请选择临时状态的单据进行删除！");
		return false;
	}
	
	
	private Logger logger = LoggerFactory
	.getLogger(SaSetInitTableForm.class);

	/**
	 * Stays null or empty until isHideField first loads it through setHighValue; the value "1"
	 * hides the agent columns.
	 */
	private String hideSaAgent;
	
	public String getNamespace(){
		return getDefaultNamespace();
	}
	/**
	 * 动态设置表格前景色
	 * 当行的合计小于0时，该行前景色显示为红色
	 * */
	public Color getForeground(int row) {
		// The row index is looked up in getFinalEventList, so it must refer to that list's order.
		SalesSettlement object = (SalesSettlement)getFinalEventList().get(row);
				
		if (object.getTotal().compareTo(BigDecimal.ZERO) < 0) {//行合计小于0时前景色显示为红色
			return Color.red;
		} else {
			return Color.black;
		}
	}

	public String getQueryId() {
		return getDefaultQueryId("SalesSettlement");
	}
	
	/**
	 * Returning false stops the send. Quantities are summed per goodsid across all child forms;
	 * for example, goods 7 with rows of 5 and -8 sums to -3 and is listed.
	 */
	public boolean beforSendApp() {
		// 将子表的商品数量汇总到一个Map中,校验是否有任何一种商品汇总后结算数量小于0,给出提示
		HashMap<String, EOTTableForm> childsFormMap = this.getChildsFormMap();
		EOTMap tempMap = new EOTMap();
		for (Map.Entry<String, EOTTableForm> entry : childsFormMap.entrySet()) {
			SaSetInitDtlTableForm childTableForm = (SaSetInitDtlTableForm) entry
					.getValue();

			List<SalesSettlementDtl> list = childTableForm
					.getFinalEventList();

			for (SalesSettlementDtl salesSettlementDtl : list) {
				if (tempMap.containsKey(salesSettlementDtl.getGoodsid())) {
					BigDecimal temp = tempMap.getBigDecimal(salesSettlementDtl
							.getGoodsid());
					temp = temp.add(salesSettlementDtl.getGoodsqty());
					tempMap.put(salesSettlementDtl.getGoodsid(), temp);
				} else
					tempMap.put(salesSettlementDtl.getGoodsid(),
							salesSettlementDtl.getGoodsqty());
			}
		}
		String goodsids = "";
		for (Object goodsid : tempMap.keySet()) {
			if (tempMap.getBigDecimal(goodsid).compareTo(BigDecimal.ZERO) < 0) {
				goodsids = goodsids + goodsid.toString() + ",";
			}
		}
		if (!ObjectHelper.isNULL(goodsids)) {
			final Map result = new HashMap();
			ConfirmationDialog dialog = new ConfirmationDialog(
					"提示",
					"货品ID" + goodsids.substring(0, goodsids.length() - 1)
							+ "结算数量和小于0,是否继续？") {
				// Only a confirmation sets resultflag to "1"; cancelling leaves it null, so the
				// method returns false.
				protected void onConfirm() {
					result.put("resultflag", "1");
				}

			};
			dialog.showDialog();
			String resultflag = (String) result.get("resultflag");
			if (resultflag == null || resultflag.equals("0"))
				return false;
		}
		return true;
	}
	
	/**
	 * Applies the same TEMPORARY and saved checks as confirm, and also requires every child form
	 * to hold at least one detail row before the base workflow starts.
	 */
	@Override
	public void wf_startWorkflow() {
		List<SalesSettlement> list = getSelectDataList();
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				SalesSettlement setdoc = (SalesSettlement) list.get(i);
				if(!setdoc.getUsestatus().equals(PubConstant.saSettlementUsestatus.TEMPORARY)){
					showMessage("提示","该销售结算单已确定或已被作废！");
					return;
				}
				int dbStatus = setdoc.getDbStatus();
				if (dbStatus != EOTConstant.DBSTATUS_SAVED) {
					showMessage("", "请先保存！");
					return;
				}
			}
			
			HashMap<String, EOTTableForm> childsFormMap = this.getChildsFormMap();
			boolean b = false;
			for (Map.Entry<String, EOTTableForm> entry : childsFormMap.entrySet()) {
				SaSetInitDtlTableForm childTableForm = (SaSetInitDtlTableForm) entry
						.getValue();

				List<SalesSettlementDtl> childlist = childTableForm
						.getFinalEventList();

				// One empty child list is enough to block the start, because b is never reset to
				// false.
				if(childlist==null||childlist.size()==0){
					b = true;
				}
			}
			if(b){
				showMessage("", "请先添加细单！");
				return;
			}
			
			super.wf_startWorkflow();
			return;
		}
		showMessage("提示","请先选择需要确定的结算单！");
	}

	// 从业务配置读取是否隐藏销售代表字段
	private void setHighValue() {
		// The subsystem id is concatenated into the SQL. nvl turns a null value into 0, and when
		// no config row exists the value falls back to "0".
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid ="
				+ getSubsystemid();
		Map params = new HashMap();

		List<Map<String, String>> list = doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if (list != null && list.size() > 0) {
			setHideSaAgent(list.get(0).get("value"));
		} else {
			setHideSaAgent("0");
		}
	}

	/**
	 * The config is loaded only while hideSaAgent is empty, so after the first call the cached "0"
	 * or "1" is reused. Fields other than the four agent names go to the base class.
	 */
	public Boolean isHideField(String field) {
		// 根据配置的信息 判断是否隐藏字段
		if (ObjectHelper.isNULL(hideSaAgent)) {
			setHighValue();
		}
		if ("1".equals(hideSaAgent)
				&& ("agent.agentopcode".equals(field)
						|| "agent.agentid".equals(field)
						|| "agent.agentname".equals(field) || "agentid"
						.equals(field))) {
			return true;
		}
		return super.isHideField(field);
	}

	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}

	public EOTForm createQueryForm() {
		// The query form is built with the "saSetInit" model id from getModelId.
		return new SuInitQueryForm(new SalesSettlementQuery(), getModelId());
	}
	//项目初始化模型id：
	private String getModelId(){
		return "saSetInit";
	}
}
