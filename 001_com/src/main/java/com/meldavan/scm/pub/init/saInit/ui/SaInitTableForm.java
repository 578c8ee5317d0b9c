/*
 * Manages a master table of sales shipping documents flagged with initflag 1, and attaches a
 * detail table form for each header. New headers get defaults in beforeNew. Queries are limited to
 * the current entry by appendExtraWheres. Toolbar commands are added in registerCommands and
 * routed by doExecuteCommand to private handlers, which check the selected rows before sending the
 * command id to the server. Role operation parameters registered in registRoleOpParams are read as
 * text and become 1L or 0L flags in confirm and addAppParams. Two sys_npbusi_config lookups are
 * loaded once and kept: the WMS switch in the form cache and the agent-hiding switch in
 * hideSaAgent.
 */
package com.meldavan.scm.pub.init.saInit.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.cache.EOTCachedObject;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.busistatusquery.ui.BusiStatusQueryDialog;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.credit.ui.CurrentCreditTableForm;
import com.meldavan.scm.pub.init.suInit.ui.SuInitQueryForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingQuery;
import com.meldavan.scm.tr.base.stset.domain.Stset;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.TitledApplicationDialog;

/**
 * Also registered as an application listener, though the shown code adds no event handling of its
 * own.
 */
public class SaInitTableForm extends EOTTableForm implements ApplicationListener{

	public SaInitTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SaInitTableForm(EOTDataStore dataStore,
			String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column is filterable, because the filter columns are exactly the table's column
	 * property names.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Ignores the given model, value holder and master list. Each call builds a detail form with a
	 * fresh data store and links it both ways, through setParentForm and addChildForm.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		SaInitDtlTableForm dtlTableForm = new SaInitDtlTableForm(dataStore,"salesShippingDtl");
		dtlTableForm.setPropertyForm(new SaInitDtlForm(new SalesShippingDtl(),"salesShippingDtl"));
		dtlTableForm.setParentForm(this);
		this.addChildForm(dtlTableForm);
		return dtlTableForm;
	}
	
	/**
	 * The three WMS commands exist only when getWmsFlag is true at registration time. The custom
	 * commands are added before the inherited ones.
	 */
	protected void registerCommands() {
		addCommand("confirm");
		addCommand("unconfirm");
		addCommand("afterAppToconfirm");
		if(getWmsFlag()){
			addCommand("docCancelToWms");
			addCommand("queryBusiStatus");
			addCommand("againSendToWms");
		}
		addCommand("showCurCredit");
		super.registerCommands();
	}
	/**
	 * Reads the flag from the form cache, keyed by "StartWmsService" and the entry id. On a miss
	 * it runs the SQL and maps the first row's value: "1" gives true, while "0" or no rows gives
	 * false. The result is then cached with the default expiry, so later calls skip the query
	 * until it expires.
	 */
	public boolean getWmsFlag(){
		Boolean flag = (Boolean)this.getCachedValue("StartWmsService",ErpClientUserManager.getEntry().getEntryid().toString());
		if(flag==null){
			// The entry id is concatenated into the SQL text, which is why the params map passed
			// below stays empty.
			String sql="select nvl(value,0) value from sys_npbusi_config t where t.keyword ='StartWmsService' \n"+
					   "and t.entryid="+ErpClientUserManager.getEntry().getEntryid();
			Map params = new HashMap();
			List<Map<String,String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
			if(list!=null&&list.size()>0){
				String value = list.get(0).get("value");
				if(value.equals("1")){
					flag = true;
				}else{
					flag = false;
				}
			}else{
				flag = false;
			}
			EOTCachedObject obj = new EOTCachedObject<Boolean>(EOTCachedObject.defExpireTime,flag);
			this.putValueToCache("StartWmsService", ErpClientUserManager.getEntry().getEntryid().toString(), obj);
		}
		return flag;
	}
	/**
	 * afterAppToconfirm is registered so doExecuteCommand can dispatch it, but it is kept off the
	 * visible command bar.
	 */
	protected Vector<String> getUnVisibleCommand() {
		this.addUnVisibleCommand(this.getActionCommandId("afterAppToconfirm"));
		return super.getUnVisibleCommand();
	}

	/**
	 * The seSet role parameter must hold a numeric stset id, because Long.parseLong throws on
	 * anything else. When it is blank or no stset is found, a message is shown but the document is
	 * still returned, without a stset.
	 */
	public EOTEntity beforeNew() {
		Date serverSysDate = EOTServerHelper.getServerSysDate();
		SalesShipping salesShipping = new SalesShipping();
		String stSets = this.getRoleOpParams("seSet");
		if(stSets!=null && !stSets.equals("")){
			Long stsetid = Long.parseLong(stSets);
			Stset stSet = this.findstSet(stsetid);
			if(stSet!=null){
				salesShipping.setStset(stSet);
				salesShipping.setStsetid(stsetid);
			}else{
				showMessage("提示", "未查询到定义的发货保管帐集合，请检查!");
			}
		}else{
			showMessage("提示", "没有定义发货保管帐集合，请检查!");
		}
		
		
		// New documents start as temporary and unapproved. confirm, canModify and canDelete all
		// rely on the TMPED status.
		salesShipping.setUsestatus(PubConstant.sashippingConstant.TMPED);
		salesShipping.setApproveflag(PubConstant.sashippingConstant.APP_INIT);
		salesShipping.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		salesShipping.setSatypeid(PubConstant.saType.SA);
		salesShipping.setCredate(serverSysDate);
		salesShipping.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		salesShipping.setEntry(ErpClientUserManager.getEntry());
		salesShipping.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		salesShipping.setInputMan(ErpClientUserManager.getEmployee());
		// comefrom is set twice, both times to 1L. unconfirm accepts only documents with comefrom
		// 1, so hand-made documents stay reversible.
		salesShipping.setComefrom(1L);//不来自发货通知
		salesShipping.setSa_mode(1L);//1:普通销售
		salesShipping.setFix_mode(1L);// 默认单价
		salesShipping.setReceiveflag(0L);//默认白单
		salesShipping.setComefrom(1L);//来自手工
		salesShipping.setInvtype(1L);//没有发货通知发票可多次开
		salesShipping.setDelivermethod(1L);//送货
		salesShipping.setTranmethod(1L);//1：公路
		// The currency record is built in memory with id 0 rather than loaded, and fmid on the
		// document is set to the same 0.
		ForMoney forMoney = new ForMoney();
		forMoney.setFmid(0L);
		forMoney.setFmname("人民币");
		forMoney.setFmopcode("RMB");
		salesShipping.setFmid(0L);
		salesShipping.setForMoney(forMoney);
		salesShipping.setExchange(BigDecimal.ONE);
		salesShipping.setAssessdate(serverSysDate);
		// initflag 1 matches the appendExtraWheres filter, so saved new documents show up in this
		// form's queries.
		salesShipping.setInitflag(1L);
		
		return salesShipping;
	}
	
	/**
	 * After any custom handler returns, including one that showed a validation message,
	 * super.doExecuteCommand still runs with the same id. That way the inherited commands are
	 * handled too.
	 */
	public void doExecuteCommand(String commandId) {
		
		if("confirm".equals(commandId)){
			confirm(commandId);
		}else if("unconfirm".equals(commandId)){
			unconfirm(commandId);
		}else if("afterAppToconfirm".equals(commandId)){
			afterAppToconfirm(commandId);
		}else if("docCancelToWms".equals(commandId)){
			docCancelToWms(commandId);
		}else if("queryBusiStatus".equals(commandId)){
			queryBusiStatus(commandId);
		}else if("showCurCredit".equals(commandId)){
			showCurCredit();
		}else if("againSendToWms".equals(commandId)){
			againSendToWms(commandId);
		}
		
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * Opens a read-only dialog of current credit rows for the selected document's saler and
	 * customer, and does nothing beyond a message when no row is selected.
	 */
	private void showCurCredit() {
		final SalesShipping selectData = (SalesShipping)this.getSelectData();
		if(selectData==null){
			this.showMessage("提示","请选中要查询的单据");
			return ;
		}
		
		final CurrentCreditTableForm tableForm = new CurrentCreditTableForm(new EOTDataStore(),"currentCredit"){
			public List<HighQuery> appendExtraWheres() {
				Long entryid = selectData.getEntryid();
				Long customid = selectData.getCustomid();
				Long salerid = selectData.getSalerid();
				List<HighQuery> highQueryList = new ArrayList<HighQuery>();
				// A row matches when its saler equals the document's saler in the same entry or in
				// no entry, or its saler is null, and the same holds for the customer. Example:
				// salerid 5, customid 9, entryid 2 accepts a row with salerid null, customid 9,
				// entryid null.
				HighQuery createHighQuery = HighQuery.createHighQuery("sql", "sql_wheres", "((salerid = "+salerid+" and (entryid = "+entryid+" or entryid is null) or\n" + 
						"       salerid is null) and\n" + 
						"       (customid = "+customid+" and (entryid = "+entryid+" or entryid is null) or\n" + 
						"       customid is null))");
				highQueryList.add(createHighQuery);
				return highQueryList;
			}
			// Hides every editing, query and refresh command, so the dialog only displays what the
			// first query loads.
			protected Vector<String> getUnVisibleCommand() {
			    this.addUnVisibleCommand(this.getNewFormObjectCommandId());
			    this.addUnVisibleCommand(this.getModifyCommandId());
			    this.addUnVisibleCommand(this.getSaveCommandId());
			    this.addUnVisibleCommand(this.getPrintCommandId());
			    this.addUnVisibleCommand(this.getDeleteCommandId());
			    this.addUnVisibleCommand(this.getQueryCommandId());
			    this.addUnVisibleCommand(this.getRefreshCommandId());
			    return super.getUnVisibleCommand();
			}
			public boolean isFilterable() {
				return false;
			}
			protected JComponent createButtonBar() {
				return null;
			}
			public boolean canModify() {
				return false;
			}
		};
		// onFinish returns true, so the dialog simply closes. The content pane runs the query with
		// an empty list, leaving appendExtraWheres as the only restriction.
		TitledApplicationDialog dialog = new TitledApplicationDialog(){

			protected boolean onFinish() {
				return true;
			}

			protected JComponent createTitledDialogContentPane() {
				JComponent control = tableForm.getControl();
				tableForm.doQuery(new ArrayList<HighQuery>());
				return control;
			}

			protected String getTitle() {
				return "查看当前信誉额度";
			}
			
		};
		dialog.showDialog();
		
	}
	
	/**
	 * Works on exactly one selected document. An empty selection or more than one is refused with
	 * a message before the dialog opens, and the document's salesid is passed with busitype 11.
	 */
	private void queryBusiStatus(String commandId){
		List<SalesShipping> dtlList = getSelectDataList();
		if(ObjectHelper.isNULL(dtlList)){
			showMessage("提示", "请先选择您要操作的细单！");
			return;
		}
		if(dtlList!=null&&dtlList.size()>1){
			showMessage("提示", "请选择一条单据进行查询！");
			return;
		}
		SalesShipping salesShipping = dtlList.get(0);
		Long salesid = salesShipping.getSalesid();
		
		
		BusiStatusQueryDialog dlg = new BusiStatusQueryDialog();
		dlg.setDocid(salesid);
		dlg.setBusitype(11L);
		dlg.showDialog();
	}
	/**
	 * Only checks that something is selected. The server receives the command id alone, with no
	 * extra parameters.
	 */
	private void docCancelToWms(String commandId){
		List list = getSelectDataList();
		if(ObjectHelper.isNULL(list)){
			showMessage("提示", "请先选择您要操作的总单！");
			return;
		}
		sendToServer(commandId);
	}
	
	private void againSendToWms(String commandId){
		List docList = getSelectDataList();
		if(ObjectHelper.isNULL(docList)){
			showMessage("提示", "请先选择您要操作的总单！");
			return;
		}
		sendToServer(commandId);
	}
	
	/**
	 * Sends the current selection and an empty parameter map, with no client-side checks.
	 */
	private void afterAppToconfirm(String commandId){
		List selectDataList = getSelectDataList();
		Map params = new HashMap();
		sendToServer(commandId,params,selectDataList);
	}
	
	/**
	 * Stops on the first failed check, so nothing is sent unless every check passes. A selection
	 * must exist, every loaded row must be saved, and each selected row must be confirmed and have
	 * comefrom 1.
	 */
	private void unconfirm(String commandId){
		List list = getSelectDataList();//要确定的原始单
		EventList finalEventList = this.getFinalEventList();
		if(list.size()<=0){
			showMessage("提示","请选中数据后回退确定!");
			return;
		}
		// Looks at the whole final event list, not just the selection, so any unsaved row anywhere
		// in the table blocks the reversal.
		for(int i=0;i<finalEventList.size();i++){
			SalesShipping salesShipping = (SalesShipping)finalEventList.get(i);
			if(salesShipping.getDbStatus()!=EOTConstant.DBSTATUS_SAVED){
				showMessage("提示", "没有保存不能回退确定,请先保存!");
				return;
			}
		}
		
		for(int i=0;i<list.size();i++){
			SalesShipping salesShipping = (SalesShipping)list.get(i);
			Long salesid = salesShipping.getSalesid();
			Long usestatus = salesShipping.getUsestatus();
			if(!usestatus.equals(PubConstant.sashippingConstant.CONFIRMED)){
				showMessage("提示","ID为"+salesid+"的销售发货单不是正式状态，不能回退确定！");
				return ;
			}
			Long comefrom = salesShipping.getComefrom();
			if(comefrom==null || !comefrom.equals(1L)){
				showMessage("提示","ID为"+salesid+"销售发货单不是手工录入，不能回退确定！");
				return ;
			}
		}
		
		sendToServer(commandId, list);
	}

	/**
	 * checkPrice, allowfix, autokeep and autoSaProSet are read by confirm and addAppParams, and
	 * seSet by beforeNew. The department keys are only registered here. The inherited parameters
	 * are registered after these.
	 */
	public void registRoleOpParams() {
		this.addRoleOpParam(new EOTRoleOpParam("checkPrice", "", "","价格检查"));
		this.addRoleOpParam(new EOTRoleOpParam("allowfix", "", "","是否自动配货"));
		this.addRoleOpParam(new EOTRoleOpParam("autokeep", "", "","是否自动记账"));
		this.addRoleOpParam(new EOTRoleOpParam("seSet", "", "","默认保管账集合"));
		this.addRoleOpParam(new EOTRoleOpParam("autoSaProSet", "", "","是否自动结算"));
		this.addRoleOpParam(new EOTRoleOpParam("deptids", "", "","部门设置，多个请使用“,”分隔"));
		this.addRoleOpParam(new EOTRoleOpParam("deptForAgent", "", "","部门决定代理人必填，多个请使用“,”分隔"));
		this.addRoleOpParam(new EOTRoleOpParam("deptForAutoSet", "", "","部门决定自动生成销售收款单"));
		super.registRoleOpParams();
	}
	
	/**
	 * Every selected document must be temporary and must not yet have a workflow process instance.
	 * The first that fails aborts the whole confirm with a message.
	 */
	private void confirm(String commandId) {
		List list = getSelectDataList();//要确定的原始单
		if(list.size()>0){
			for(int i=0;i<list.size();i++){
				SalesShipping sadoc = (SalesShipping)list.get(i);
				Long usestatus = sadoc.getUsestatus();
				if(!usestatus.equals(PubConstant.sashippingConstant.TMPED)){
					this.showMessage("提示", "只有临时状态的单据才可以确定!");
					return ;
				}
				String processInstanceId = sadoc.getProcessInstanceId();
				if(null!=processInstanceId && !"".equals(processInstanceId)){
					this.showMessage("提示", "单据已经送审,需审批后完成确定！");
					return ;
				}
			}
		}else{
			this.showMessage("提示", "请选择一条单据进行确定!");
			return ;
		}
	 
		Map reqParamMap = new HashMap();
		// Only the exact string "1" becomes 1L. null, "0" or "true" all send 0L.
		String checkPrice = this.getRoleOpParams("checkPrice");
		if(checkPrice!=null && checkPrice.equals("1")){
			reqParamMap.put("checkPrice", 1L);
		}else{
			reqParamMap.put("checkPrice", 0L);
		}
	 
		String allowfix = this.getRoleOpParams("allowfix");
		if(allowfix!=null && allowfix.equals("1")){
			reqParamMap.put("allowfix", 1L);
		}else{
			reqParamMap.put("allowfix", 0L);
		}
		
		String autokeep = this.getRoleOpParams("autokeep");
		if(autokeep!=null && autokeep.equals("1")){
			reqParamMap.put("autokeep", 1L);
		}else{
			reqParamMap.put("autokeep", 0L);
		}
		
		String autoSaProSet = this.getRoleOpParams("autoSaProSet");
		if(autoSaProSet!=null && autoSaProSet.equals("1")){
			reqParamMap.put("autoSaProSet", 1L);
		}else{
			reqParamMap.put("autoSaProSet", 0L);
		}
		
		// These workflow parameters are not registered in registRoleOpParams. Whatever
		// getRoleOpParams returns, null included, goes into wfMap unchanged.
		String wf_name = this.getRoleOpParams("wf_name");
		String wf_startby = this.getRoleOpParams("wf_startby");
		String wf_params = this.getRoleOpParams("wf_params");
		String wf_startevent = this.getRoleOpParams("wf_startevent");
		String wf_endevent = this.getRoleOpParams("wf_endevent");
		String wf_view = this.getRoleOpParams("wf_view");
		
		Map wfMap = new HashMap();
		wfMap.put("wf_name", wf_name);
		wfMap.put("wf_startby", wf_startby);
		wfMap.put("wf_params", wf_params);
		wfMap.put("wf_startevent", wf_startevent);
		wfMap.put("wf_endevent", wf_endevent);
		wfMap.put("wf_view", wf_view);
		reqParamMap.put("wfMap", wfMap);
	   
		sendToServer(commandId,reqParamMap, list);
	}

	
	/**
	 * Returns a new edit form around an empty SalesShipping on each call.
	 */
	public EOTForm getPropertyForm() {
		return new SaInitForm(new SalesShipping(),"salesShipping");
	}
	
	/**
	 * Adds one sql_wheres condition to the inherited list. For entryid 3 the text is "
	 * model.entryid = 3 and model.satypeid = <SA> and model.initflag=1". A null or negative entry
	 * id shows a message and adds "1>2", which matches no rows, so the query returns nothing.
	 */
	public List<HighQuery> appendExtraWheres() {
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> querylist = super.appendExtraWheres();
		if(entryid!=null && entryid>=0){
			HighQuery query = new HighQuery();
			String wheres = " model.entryid = "+entryid+" and model.satypeid = "+PubConstant.saType.SA+"  and  model.initflag=1";
			query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		}else{
			this.showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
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
	 * Editing is allowed only for temporary documents that isWfEditable still accepts, and a null
	 * usestatus counts as not editable.
	 */
	public boolean canModify() {
		SalesShipping salesShipping = (SalesShipping)this.getSelectData();
		if(salesShipping.getUsestatus()!=null && salesShipping.getUsestatus().equals(PubConstant.sashippingConstant.TMPED)){
			if(!this.isWfEditable(salesShipping)){
				return false;
			}
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Uses the same rule as canModify, but shows a message explaining why deletion is refused.
	 */
	public boolean canDelete() {
		SalesShipping salesShipping = (SalesShipping)this.getSelectData();
		if(salesShipping.getUsestatus()!=null && salesShipping.getUsestatus().equals(PubConstant.sashippingConstant.TMPED)){
			if(!this.isWfEditable(salesShipping)){
				showMessage("提示", "单据已经送审，不能删除！");
				return false;
			}
			return true;
		}else{
			showMessage("提示", "请选择临时状态的单据进行删除！");
			return false;
		}
	}
	
	/**
	 * Asks the server service salesShipping_findstSet for the stset. It returns null when the
	 * response has no parameter map, no stset, or a stset without an id, so callers need only test
	 * for null.
	 */
	private Stset findstSet(Long stsetid) {
		Stset stset = null;
		Courier reqCourier = new Courier();
		reqCourier.addObject("stsetid", stsetid);
		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShipping_findstSet");
		Map<String, Object> paramMap = respCourier.getParamMap();
		if(paramMap!=null){
			stset = (Stset)paramMap.get("stset");
		}
		if(stset==null){
			return null;
		}
		Long stsetids = stset.getStsetid();
		if(stsetids==null){
			return null;
		}
		
		return stset;
	}
	private Logger logger = LoggerFactory.getLogger(SaInitTableForm.class);
	/**
	 * Stays unset until isHideField first loads it from the HideSaAgent configuration.
	 */
	private String hideSaAgent;
	/**
	 * Builds the same four 1L or 0L flags as confirm, using the same rule that only "1" counts,
	 * but without the workflow map.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Map addAppParams(){
	    //checkPrice,价格检查
		Map reqParamMap = new HashMap();
		String checkPrice = this.getRoleOpParams("checkPrice");
		if(checkPrice!=null && checkPrice.equals("1")){
			reqParamMap.put("checkPrice", 1L);
		}else{
			reqParamMap.put("checkPrice", 0L);
		}
		
		//allowfix,是否自动配货
		String allowfix = this.getRoleOpParams("allowfix");
		if(allowfix!=null && allowfix.equals("1")){
			reqParamMap.put("allowfix", 1L);
		}else{
			reqParamMap.put("allowfix", 0L);
		}
		
		//autokeep,是否自动记账
		String autokeep = this.getRoleOpParams("autokeep");
		if(autokeep!=null && autokeep.equals("1")){
			reqParamMap.put("autokeep", 1L);
		}else{
			reqParamMap.put("autokeep", 0L);
		}
		//autoSaProSet,是否自动结算
		String autoSaProSet = this.getRoleOpParams("autoSaProSet");
		if(autoSaProSet!=null && autoSaProSet.equals("1")){
			reqParamMap.put("autoSaProSet", 1L);
		}else{
			reqParamMap.put("autoSaProSet", 0L);
		}
		 
	    return reqParamMap;
	}
	
	public String getNamespace(){
		return getDefaultNamespace();
	}
	
	public String getQueryId(){
		return getDefaultQueryId("SalesShipping");
	}
	
	/**
	 * After a workflow starts, the loaded detail rows under every selected row are cleared, and
	 * then the current selection index is applied again.
	 */
	@Override
	protected void afterStartWorkFlow(Courier sendToServerSilent) {
		super.afterStartWorkFlow(sendToServerSilent);
		int[] selectedRows = this.getTable().getSelectedRows();
		for(int i = 0 ;i < selectedRows.length;i++){
			this.clearChilds(selectedRows[i]);
		}
        this.setSelectedIndex(this.getSelectedIndex());
	}

	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
	
	private Map customerFiledMap = new EOTMap();
	/**
	 * Loads the HideSaAgent setting, binding :entryid to getSubsystemid() rather than to the login
	 * entry used in getWmsFlag. With no row it stores "0".
	 */
	@SuppressWarnings("unchecked")
	private void setHighValue(){
		//判断是否要隐藏代理人字段
		 String sql="select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid=:entryid";	
	     Map params = new HashMap();
	     params.put("entryid", this.getSubsystemid());
	     List<Map<String,String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
	     if(list!=null&&list.size()>0){
	    	 this.setHideSaAgent(list.get(0).get("value"));
	     }else{
	    	this.setHideSaAgent("0");
	     }
	}
	
	/**
	 * Loads the setting the first time ObjectHelper.isNULL reports hideSaAgent as unset. Only the
	 * value "1" hides the four agent fields, and every other field or value falls back to the
	 * inherited rule.
	 */
	public Boolean isHideField(String field){
		if(ObjectHelper.isNULL(hideSaAgent)){
			setHighValue();
		}
		if("1".equals(hideSaAgent)&&(
				"agent.agentopcode".equals(field)||
				"agent.agentid".equals(field)||
				"agent.agentname".equals(field)||
				"agentid".equals(field))){
			return true;
		}else{
			return super.isHideField(field);
		}
	}
	
	/**
	 * The query form is a SuInitQueryForm built over an empty SalesShippingQuery, with model id
	 * "saInit".
	 */
	public EOTForm createQueryForm() {
		return new SuInitQueryForm(new SalesShippingQuery(), this.getModelId());
	}

	private String getModelId() {
		return "saInit";
	}
	 
}
