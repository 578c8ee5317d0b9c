/*
 * Drives the master table of SuBackDoc documents. It registers the toolbar commands and checks the
 * save state and selection before each command. Requests that pass go to the server through
 * sendToServer. createChildForm attaches a SuBackDtl detail table, and the leaderApprove path
 * reads that table's selected rows. New rows get defaults from beforeNew, and queries are limited
 * to the user's entry, sutypeid 3 and initflag NO. Agent fields can be hidden by a configuration
 * row that is read once and cached in hideSaAgent. The WMS commands are added only when the
 * StartWmsService configuration row reads 1.
 */
package com.meldavan.scm.su.order.suback.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.common.approve.domain.ApproveEntity;
import com.meldavan.platform.common.approve.ui.ApproveDialog;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.busistatusquery.ui.BusiStatusQueryDialog;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.constant.Initflag;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.order.suback.domain.SuBackDoc;
import com.meldavan.scm.su.order.suback.domain.SuBackDtl;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

public class SuBackDocTableForm extends EOTTableForm implements ApplicationListener {

	public SuBackDocTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SuBackDocTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * @return 需要在前台显示的过滤列名数组
	 */
	public String[] getFilterCols() {
		// Every column shown in the table is offered as a filter, so adding a column also adds a
		// filter.
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// The detail form gets its own new data store, so its rows are kept apart from the
		// master's; setParentForm and addChildForm link it back so getChildForm can reach it.
		EOTDataStore dataStore = new EOTDataStore();
		SuBackDtlTableForm dtlTableForm = new SuBackDtlTableForm(dataStore,
				"suBackDtl");
		dtlTableForm
				.setPropertyForm(new SuBackDtlForm(new SuBackDtl(), "suBackDtl"));
		dtlTableForm.setParentForm(this);
		addChildForm(dtlTableForm);
		return dtlTableForm;
	}

	@Override
	protected void registerCommands() {
		addCommand("confirm");
		addCommand("uncomfirm");
		addCommand("leaderApprove");
		addCommand("invalid");
		// The configuration is queried each time commands are registered rather than cached, so
		// the WMS buttons follow the value stored at that moment.
		if (getWmsFlag()) {
			addCommand("docCancelToWms");
			addCommand("queryBusiStatus");
		}
	}
	
	public boolean getWmsFlag() {
		// The subsystem id is appended into the SQL text, and nvl turns a null value into 0; if no
		// row comes back the method returns false.
		String sql = new StringBuilder("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='StartWmsService' and t.entryid =")
				.append(this.getSubsystemid()).toString();
		Map params = new HashMap();
		List<Map<String, String>> list = this.doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if (list != null && list.size() > 0) {
			String value = list.get(0).get("value");
			// Only the exact string "1" enables WMS; for example "0" or "Y" both return false.
			if (value.equals("1")) {
				return true;// 单据启动wms
			} else {
				return false;// 单据不启动wms
			}
		} else {
			return false;// 参数未进系统，不启动
		}
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// leaderApprove is registered above but marked invisible here, so it gets no toolbar
		// button.
		addUnVisibleCommand(getActionCommandId("leaderApprove"));
		return super.getUnVisibleCommand();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		// The parent handles the command first; the branches below then run the document-specific
		// checks and server calls.
		super.doExecuteCommand(commandId);
		if ("confirm".equals(commandId)) {
			//校验需要确认的单据是否已经保存
			List<SuBackDoc> dataList = (List<SuBackDoc>) this.getFinalEventList();
			for(SuBackDoc suBackDoc:dataList){
				int dbStatus = suBackDoc.getDbStatus();
				if(dbStatus != EOTConstant.DBSTATUS_SAVED){
					this.showMessage("", "请先保存！");
					return;
				}
			}

			List list = this.getSelectDataList();
			// An empty selection only shows a hint, and nothing is sent.
			if (list.size() <= 0) {
				MessageDialog dialog = new MessageDialog("提示",
						"请选择一条单据进行确认！");
				dialog.showDialog();
			} else {
				for (int i = 0; i < list.size(); i++) {
					SuBackDoc suBackDoc = (SuBackDoc) list.get(i);
					Long usestatus = suBackDoc.getUsestatus();
					// Per the message, usestatus 0 is the temporary state; the first selected
					// document in any other state aborts the whole batch, so none are sent.
					if (usestatus.longValue() != 0L) {
						MessageDialog dialog = new MessageDialog("提示",
								"只有临时状态的单据才可以确定！");
						dialog.showDialog();
						return;
					}
				}

			sendToServer(commandId, list);
			}
		} else if ("uncomfirm".equals(commandId)) {
			//校验需要退回确认的单据是否已经保存
			List<SuBackDoc> dataList = (List<SuBackDoc>) this.getFinalEventList();
			for(SuBackDoc suBackDoc:dataList){
				int dbStatus = suBackDoc.getDbStatus();
				if(dbStatus != EOTConstant.DBSTATUS_SAVED){
					this.showMessage("", "请先保存！");
					return;
				}
			}

			List list = this.getSelectDataList();
			if (list.size() <= 0) {
				MessageDialog dialog = new MessageDialog("提示",
						"请选择一条单据进行回退确认！");
				dialog.showDialog();
			} else {
				for (int i = 0; i < list.size(); i++) {
					SuBackDoc suBackDoc = (SuBackDoc) list.get(i);
					Long usestatus = suBackDoc.getUsestatus();
					// Unconfirm is the reverse check: every selected document must have usestatus
					// 1, the formal state according to the message.
					if (usestatus.longValue() != 1L) {
						MessageDialog dialog = new MessageDialog("提示",
								"只有正式状态的单据才可以回退确定！");
						dialog.showDialog();
						return;
					}
					Long comefrom = suBackDoc.getComefrom();
					// A null comefrom is treated as 0 so the comparison below never sees null; per
					// the message, comefrom 9 marks documents produced by a manufacturer price
					// adjustment, and these cannot be unconfirmed.
					if (comefrom == null) {
						comefrom = Long.valueOf(0L);
					}
					if (comefrom.equals(Long.valueOf(9L))) {
						showMessage("提示", "该单据为厂家调价生成,不允许回退确定！");
						return;
					}
				}
				sendToServer(commandId, list);
			}
		} else if ("leaderApprove".equals(commandId)) {
			// 流程审批
			List<SuBackDoc> docList = this.getSelectDataList();

			if (ObjectHelper.isNULL(docList)) {
				showMessage("提示", "请先选择总单货品信息！");
				return;
			}

			// Only the detail rows selected in the child form are checked for unsaved changes.
			List<SuBackDtl> dtlList = getChildForm().getSelectDataList();
			for (SuBackDtl suBackDtl : dtlList) {
				if (suBackDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED) {
					showMessage("提示", "细单存在没有保存的数据，请先进行保存！");
					return;
				}
			}

			Long approveResult = null;// 审批结果
			String approveMemo = null;// 审批意见
			// Inside a workflow the result and memo come from getWf_info; otherwise the user
			// enters them in an ApproveDialog, and cancelling it (a null entity) aborts the
			// command.
			if (this.getWf_info() != null) {
				approveResult = getWf_info().getWf_appresult();// 审批结果
				approveMemo = getWf_info().getWf_appmemo();// 审批意见
			} else {
				ApproveEntity approveEntity = (new ApproveDialog()).showApproveDialog();
				if (ObjectHelper.isNULL(approveEntity)) {
					return;
				}
				approveResult = approveEntity.getApproveResult();// 审批结果
				approveMemo = approveEntity.getApproveMemo();// 审批意见
			}

			// The approval result and memo go to the server as request parameters, together with
			// the selected documents.
			Map reqParamMap = new HashMap();
			reqParamMap.put("approveResult", approveResult);
			reqParamMap.put("approveMemo", approveMemo);

			sendToServer(commandId, reqParamMap, docList);
		} else if("docCancelToWms".equals(commandId)){
			// docCancelToWms, invalid and againSendToWms send only the command id; their selection
			// is checked on the client but not passed to sendToServer.
			docCancelToWms(commandId);
		}else if("queryBusiStatus".equals(commandId)){
			queryBusiStatus(commandId);
		}else if("invalid".equals(commandId)){
			invalid(commandId);
		} else if("againSendToWms".equals(commandId)) {
			againSendToWms(commandId);	
		}
	}
	
	@SuppressWarnings("unchecked")
	private void againSendToWms(String commandId) {
		// The selection is read as SuConDoc only to test that it is not empty.
		List<SuConDoc> docList = this.getSelectDataList();

		if (ObjectHelper.isNULL(docList)) {
			showMessage("提示", "请先选择您要操作的总单！");
			return;
		}

		sendToServer(commandId);
	}

	@SuppressWarnings({ "unchecked" })
	private void queryBusiStatus(String commandId) {
		List<SuBackDoc> dtlList = this.getSelectDataList();
		if (ObjectHelper.isNULL(dtlList)) {
			showMessage("提示", "请先选择您要操作的细单！");
			return;
		}
		
		// The status dialog shows one document at a time, so a selection of more than one document
		// is refused.
		if(dtlList.size()>1){
			showMessage("提示", "请选择一条单据进行查询！");
			return;
		}
		
		SuBackDoc suBackDoc = dtlList.get(0);
		// The dialog is keyed by the document's sudocid, with business type 12.
		Long sudocid = suBackDoc.getSudocid();
		
		BusiStatusQueryDialog dlg = new BusiStatusQueryDialog();
		dlg.setDocid(sudocid);
		dlg.setBusitype(12L);
		dlg.showDialog();
	}

	@SuppressWarnings("unchecked")
	private void docCancelToWms(String commandId) {
		List list = this.getSelectDataList();
		if (ObjectHelper.isNULL(list)) {
			showMessage("提示", "请先选择您要操作的总单！");
			return;
		}

		sendToServer(commandId);
	}

	@Override
	public EOTEntity beforeNew() {
		// A new document starts in the temporary state and is tied to the logged-in employee and
		// entry. It gets sutypeid 3 and zero totals, plus an empty ForMoney with fmid 0 and
		// exchange rate 1.
		SuBackDoc suBackDoc = new SuBackDoc();
		// 初始化实体
		suBackDoc.setUsestatus(EOTConstant.USESTATUS_INITIAL);// 初始化“单据状态”
		suBackDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);// 初始化“EOT状态”
		suBackDoc.setInputMan(ErpClientUserManager.getEmployee());// 初始化“经办人”
		suBackDoc.setInputmanid(ErpClientUserManager.getEmployee()
				.getEmployeeId());// 初始化经办人ID
		// The server's date is used, so the creation date does not depend on the client clock.
		suBackDoc.setCredate(EOTServerHelper.getServerSysDate());// 初始化制单日期
		suBackDoc.setInitflag(Initflag.NO);// 初始化"期初标志"为否
		suBackDoc.setEntry(ErpClientUserManager.getEntry());// 初始化"独立单元"
		suBackDoc.setEntryid(ErpClientUserManager.getEntry()
				.getEntryid());
		suBackDoc.setSutypeid(3l);
		suBackDoc.setTotal(BigDecimal.ZERO);
		suBackDoc.setTotalcost(BigDecimal.ZERO);
		suBackDoc.setForMoney(new ForMoney(new EOTDefObj()));
		suBackDoc.setFmid(0L);
		suBackDoc.setExchange(BigDecimal.ONE);
		suBackDoc.setDelivermethod(1L);
		
		return suBackDoc;
	}

	public EOTForm getPropertyForm() {
		return new SuBackDocForm(new SuBackDoc(), "suBackDoc");
	}
	
	public List<HighQuery> appendExtraWheres() {
		// Three filters are added to the inherited ones: the logged-in entryid, sutypeid 3 and
		// initflag NO. These match the defaults from beforeNew, so new documents show up in later
		// queries.
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = null;
        query = new HighQuery();
        query.setProperties("entryid");
        query.setValue1( ErpClientUserManager.getEntry().getEntryid());
        query.setType("=");
        query.setSelect(true);
        query.setClassType(java.lang.Long.class);
        querylist.add(query);
        
        query = new HighQuery();
        query.setProperties("sutypeid");
        query.setValue1(3l);
        query.setType("=");
        query.setSelect(true);
        query.setClassType(java.lang.Long.class);
        querylist.add(query);
        query = new HighQuery();
        query.setProperties("initflag");
        query.setValue1(Initflag.NO);
        query.setType("=");
        query.setSelect(true);
        query.setClassType(java.lang.Long.class);
        querylist.add(query);
		return querylist;
	}

	@Override
	public void doQuery(List<HighQuery> querylist){
		//把entry_id加到querylist中
		HighQuery query = null;
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		// With no entry, or a negative id, the message is shown but the query still runs with the
		// always-false condition 1>2, so the table loads empty.
		if( entryid == null || entryid < 0)
		{
			this.showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
			query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1("1>2");
			query.setType("=");
			query.setSelect(true);
			query.setClassType(java.lang.String.class);
	        querylist.add( query );
		}else
		{
			// This filter uses the nested path entry.entryid, while appendExtraWheres uses the
			// flat entryid.
			query = new HighQuery();
			query.setProperties("entry.entryid");
			query.setValue1(entryid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(java.lang.Long.class);
	        querylist.add( query );
		}
		super.doQuery(querylist);
	}	

	public boolean canModify() {
		SuBackDoc suBackDoc = (SuBackDoc) this.getSelectData();
		
		// Editing needs a temporary document that the workflow still allows to be edited; a null
		// usestatus counts as not editable.
		if (suBackDoc.getUsestatus() != null
				&& suBackDoc.getUsestatus()
						.equals(EOTConstant.USESTATUS_INITIAL)
				&& isWfEditable(suBackDoc)) {
			return true;
		}
		return false;
	}

	
	public boolean canDelete() {
		SuBackDoc suBackDoc = (SuBackDoc) this.getSelectData();
		
		if (suBackDoc.getUsestatus() != null
				&& suBackDoc.getUsestatus()
						.equals(EOTConstant.USESTATUS_INITIAL)
				&& isWfEditable(suBackDoc)) {
			return true;
		}
		// Unlike canModify, a refusal here also tells the user why.
		showMessage("提示", "单据不是临时状态或已送审，不能删除！");
		return false;
	}
	private Logger logger = LoggerFactory.getLogger(SuBackDocTableForm.class);
	public boolean isMybatisQuery() {
		return true;
	}
	/**
	 * Cached HideSaAgent setting; while it is null or empty, isHideField calls setHighValue to
	 * load it.
	 */
	private String hideSaAgent;	
	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
	private void setHighValue(){
		// Unlike getWmsFlag, this query binds the subsystem id as the named parameter entryid.
		String sql="select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid=:entryid";
		Map params = new HashMap();
		params.put("entryid", this.getSubsystemid());
		List<Map<String, String>> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if(list!=null&&list.size()>0){
			this.setHideSaAgent(list.get(0).get("value"));
		}else{
			// Storing "0" when no row exists keeps the field non-empty, so the query does not run
			// again on every isHideField call.
			this.setHideSaAgent("0");
		}
	}
	@Override
	public Boolean isHideField(String field) {
		if(ObjectHelper.isNULL(hideSaAgent)){
			setHighValue();
		}
		// When the setting is "1", these seven agent and consignee columns are hidden; any other
		// field or setting is passed to the parent's rule.
		if("1".equals(hideSaAgent)&&("agent.agentopcode".equals(field)||"agent.agentid".equals(field)||"agent.agentname".equals(field)||"agentid".equals(field)||"agentToConsignee.consignee".equals(field)||"agentToConsignee.address".equals(field)||"agentToConsignee.phone".equals(field))){
			return true;
		}
		return super.isHideField(field);
	}
	
	private void invalid(String commandId){
		List selectDataList = getSelectDataList();
		// A null or empty selection returns without the hint that the other commands show.
		if(selectDataList!=null&&selectDataList.size()>0){
			sendToServer(commandId);
		}else{
			return;
		}
	}
	
}
