/*
 * Backs the list (table) form of supplier price-adjustment bills (供应商调价单). It fills new bills with
 * defaults, limits every query to the logged-in user's entry, and allows modify and delete only
 * while a bill is in initial status and isWfEditable. It registers two commands, confirm and
 * invalid. When one runs, beforeDoExecuteCommand first checks by HQL that each selected master has
 * detail rows. doExecuteCommand then sends the command to the server for a non-empty selection and
 * always continues into the inherited handling. createChildForm attaches a detail table form that
 * has this form as its parent.
 */
package com.meldavan.scm.su.order.suPriceAlter.ui;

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
import com.meldavan.scm.busi.busihelper.BusiHelper;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.constant.Initflag;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.order.suPriceAlter.domain.SuPriceAlter;
import com.meldavan.scm.su.order.suPriceAlter.domain.SuPriceAlterDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * <p>供应商调价单</p>
 */
public class SuPriceAlterTableForm extends EOTTableForm implements
		ApplicationListener{
	public SuPriceAlterTableForm(HierarchicalFormModel parentFormModel,String property, String formId) {
		super(parentFormModel, property, formId);
	}
	/**
	 * SuPriceAlterView.getTableForm calls this with a fresh data store and the model id
	 * suPriceAlter.
	 */
	public SuPriceAlterTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore,formId);
	}
	
	/**
	 * Filterable columns are exactly the displayed column property names, so every visible column
	 * can be filtered.
	 */
	public String[] getFilterCols(){
		return this.getColumnPropertyNames();
	}
	@Override
	public void registRoleOpParams() {
		// Adds the agentNecessary role parameter before the inherited ones are registered.
		addRoleOpParam(new EOTRoleOpParam("agentNecessary","","","代理人必填"));
		super.registRoleOpParams();
	}

	/******************************************
	 * 创建辅助页签的事件
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// The detail table gets its own data store, separate from the master's.
		EOTDataStore store = new EOTDataStore();
    //创建供应商调价单细单列表
    SuPriceAlterDtlTableForm suPriceAlterDtlTableForm = 
    	new SuPriceAlterDtlTableForm(store,"suPriceAlterDtl");
    suPriceAlterDtlTableForm.setPropertyForm(
    		new SuPriceAlterDtlForm(new SuPriceAlterDtl(),"suPriceAlterDtl"));
    //设置细单的父节点单据
    suPriceAlterDtlTableForm.setParentForm(this); 
    //加载细单列表
    addChildForm(suPriceAlterDtlTableForm);
		// The detail form reaches the view only through addChildForm; this method always returns
		// null.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/*******************************************
	 * 重载beforeNew的函数，动态注入一些值
	 */
	@Override
	public EOTEntity beforeNew() {
		// The new bill starts in initial use status and new EOT status, owned by the current
		// employee and entry, and is not an initial (Initflag.NO) bill.
		SuPriceAlter o = new SuPriceAlter();
		o.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		o.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		o.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		o.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// Both the employee object and its id are set, so the entity reference and the id column
		// agree.
		o.setInputMan(ErpClientUserManager.getEmployee());
		o.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		o.setCredate(EOTServerHelper.getServerSysDate());
		o.setInitflag(Initflag.NO);
		o.setEntry(ErpClientUserManager.getEntry());
		o.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		o.setSutypeid(3l);
		// Money fields start at zero, with exchange rate 1, fmid 0 and an empty ForMoney.
		o.setTotal(BigDecimal.ZERO);
		o.setTotalcost(BigDecimal.ZERO);
		o.setForMoney(new ForMoney(new EOTDefObj()));
		o.setFmid(0l);
		o.setExchange(BigDecimal.ONE);
		o.setDelivermethod(1l);
		return o;
	}
	@Override
	protected boolean beforeDoExecuteCommand(String commandId) {
		// Only confirm is checked here; every other command goes straight to the inherited check.
		if("confirm".equals(commandId)){
			List data = this.getSelectDataList();
			if(ObjectHelper.isNULL(data)){
				this.showMessage("提示", "请先选择您要操作的总单！");
				return false;
			}
			// Each selected master is checked separately, and the first one without details
			// cancels the whole command. For example, selecting docid 10 (two details) and docid
			// 11 (none) shows the message for 11, and nothing is confirmed.
			for(int i=0;i<data.size();i++){
				SuPriceAlter suPriceAlter = (SuPriceAlter) data.get(i);
				Long docid = suPriceAlter.getDocid();
				String hql = " from SuPriceAlterDtl as t where t.docid=:docid";
				EOTMap paramMap = new EOTMap();
				paramMap.put("docid",docid);
				List dataList = new ArrayList();
				// If the query throws, dataList stays as the empty list, so the bill counts as
				// having no details and confirm is blocked.
				try {
					dataList = BusiHelper.doSelectByHql(hql,paramMap);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if(dataList==null || dataList.size()==0){
					this.showMessage("提示", "总单id："+docid+" 没有对应细单，不允许确定！");
					return false;
				}
			}
			
		}
		return super.beforeDoExecuteCommand(commandId);
	}
	//获取属性页面
	public EOTForm getPropertyForm() {
		return new SuPriceAlterForm(new SuPriceAlter(),"suPriceAlter");
	}
	
	//使用mybatis查询
	public boolean isMybatisQuery(){
		return true;
	}
	
	@Override
	public boolean canModify() {
		// A row must be selected; with none, bill is null and reading its status throws.
		SuPriceAlter bill = (SuPriceAlter) this.getSelectData();
		if(bill.getUsestatus()!=null 
				&& bill.getUsestatus().equals(EOTConstant.USESTATUS_INITIAL)
				&& isWfEditable(bill)){
			// An initial, editable bill may be modified only while it has no detail rows. One or
			// more rows gives false, and a failed query leaves the list empty, which gives true.
			String hql = " from SuPriceAlterDtl as t where t.docid=:docid";
			EOTMap paramMap = new EOTMap();
			paramMap.put("docid",bill.getDocid());
			List dataList = new ArrayList();
			try {
				dataList = BusiHelper.doSelectByHql(hql,paramMap);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(dataList!=null && dataList.size()>0){
				return false;
			}else{
				return true;
			}
			
		}
		// A null or non-initial status, or a bill that isWfEditable rejects, returns false without
		// any message, unlike canDelete.
		return false;
	}
	
	@Override
	public boolean canDelete() {
		SuPriceAlter bill = (SuPriceAlter) this.getSelectData();
		if(bill.getUsestatus()!=null 
				&& bill.getUsestatus().equals(EOTConstant.USESTATUS_INITIAL)
				&& isWfEditable(bill)){
			return true;
		} 
		this.showMessage("提示", "单据不是临时状态或已送审，不能删除！");
		return false;
	}
	@Override
	public void doQuery(List<HighQuery> querylist) {
		
		//增加所属单位独立性过滤
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		// Zero is accepted as a valid entry id; only null or a negative id takes the else branch.
		// For example, entryid 5 adds the filter entry.entryid = 5.
		if(entryid!=null && entryid>=0l){
			HighQuery query = new HighQuery();
			query.setProperties("entry.entryid");
			query.setValue1(entryid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		}else{
			// The query still runs after the prompt, but with the condition 1>2 under sql_wheres,
			// which never holds.
			this.showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1("1>2");
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		}
		
		// The filter is appended to the caller's list, so that list is changed in place.
		super.doQuery(querylist);
	}
	
	//特殊需求可以重写注册按钮的命令
	protected void registerCommands() {
		//确定
		addCommand("confirm");
		//作废
		addCommand("invalid");
	}
	/**
	 * The custom branch runs first, then the inherited handler runs for every command, including
	 * confirm and invalid.
	 */
	public void doExecuteCommand(String commandId) {
		
		if("confirm".equals(commandId)){
			confirm(commandId);
		}
		else if("invalid".equals(commandId)){
			invalid(commandId);
		}
		super.doExecuteCommand(commandId);
		
	}

	/**
	 * Sends the command to the server only when something is selected; an empty or null selection
	 * returns silently.
	 */
	private void invalid(String commandId) {

		List<SuPriceAlter> list = (List<SuPriceAlter>) getSelectDataList();
		if(list!=null && list.size()>0){
			sendToServer(commandId);
		}else{
			return;
		}
	
	}
	
	/**
	 * By this point beforeDoExecuteCommand has already refused any selection that has a master
	 * without detail rows.
	 */
	private void confirm(String commandId) {

		List<SuPriceAlter> list = (List<SuPriceAlter>) getSelectDataList();
		if(list!=null && list.size()>0){
			sendToServer(commandId);
		}else{
			return;
		}
	
	}
	
}
