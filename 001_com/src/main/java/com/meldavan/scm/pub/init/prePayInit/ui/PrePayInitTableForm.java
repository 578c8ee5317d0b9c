/*
 * Table form that lists, creates and changes the status of SuProPay payment records marked as
 * initialization data. appendExtraWheres limits queries to the current entry and initflag 1.
 * beforeNew fills new records with those same values, so they fall inside the list's conditions.
 * The confirm and unconfirm commands check every selected row on the client and send the whole
 * selection to the server only if all rows pass. Agent columns are hidden according to a
 * per-subsystem configuration value that is loaded lazily and cached in hideSaAgent.
 */
package com.meldavan.scm.pub.init.prePayInit.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.PubSettleTypeDdl;
import com.meldavan.scm.pub.constant.SuProPayUsestatus;
import com.meldavan.scm.pub.init.suInit.ui.SuInitQueryForm;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.supropay.domain.SuProPay;
import com.meldavan.scm.su.base.supropay.domain.SuProPayQuery;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PrePayInitTableForm extends EOTTableForm implements ApplicationListener {

	public PrePayInitTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * This constructor creates new table form for top level table form
	 */
	public PrePayInitTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Filtering is offered on every column property the table shows.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Returns null, so no child table form is built under this one.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	@Override
	protected void registerCommands() {
		// These ids must match the strings tested in doExecuteCommand; the base commands are
		// registered after them.
		addCommand("confirm");//确定
		addCommand("unconfirm");//回退
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if ("confirm".equals(commandId)) {
			confirm(commandId);
		} else if ("unconfirm".equals(commandId)) {
			unconfirm(commandId);
		}
		// Reached for every command, including confirm and unconfirm after their own handling, so
		// the base handling is never skipped.
		super.doExecuteCommand(commandId);
	}

	//确定
	private void confirm(String commandId) {
		// Every selected row must be in TEMPORARY usestatus. The first row that is not stops the
		// loop with a message and nothing is sent, so the batch goes through whole or not at all.
		List selectDataList = this.getSelectDataList();
		if (selectDataList != null && selectDataList.size() > 0) {
			for (int i = 0; i < selectDataList.size(); i++) {
				SuProPay suProPay = (SuProPay) selectDataList.get(i);
				Long payid = suProPay.getPayid();
				Long usestatus = suProPay.getUsestatus();
				if (!usestatus.equals(PubConstant.suProPayUsestatus.TEMPORARY)) {
					showMessage("", "ID为" + payid + "的进货付款单不是临时状态，不能进行确定！");
					return;
				}
			}
			// The full selection goes to the server under the same command id.
			sendToServer(commandId, selectDataList);
		} else {
			showMessage("提示", "请多选进货付款单进行确定！");
		}
	}

	//回退
	private void unconfirm(String commandId) {
		// Each row must be FORMAL, must not be paytype 1, and, when paytype is 3, must have a
		// total_lines of zero. For example, a paytype 3 row with total_lines 120.00 is rejected,
		// while one with null total_lines counts as 0 and passes. Any rejection returns before
		// sendToServer.
		List selectDataList = this.getSelectDataList();
		if (selectDataList != null && selectDataList.size() > 0) {
			for (int i = 0; i < selectDataList.size(); i++) {
				SuProPay suProPay = (SuProPay) selectDataList.get(i);
				Long payid = suProPay.getPayid();
				Long usestatus = suProPay.getUsestatus();
				if (!usestatus.equals(PubConstant.suProPayUsestatus.FORMAL)) {
					showMessage("", "ID为" + payid + "的进货付款单不是正式状态，不能进行回退确定！");
					return;
				}
				
				Long paytype = suProPay.getPaytype();
				BigDecimal total_lines = suProPay.getTotal_lines() == null ? BigDecimal.ZERO : suProPay.getTotal_lines();
				if(paytype.equals(3L)&&DoubleArith.compareTo(total_lines,BigDecimal.ZERO)>0) {
					showMessage("提示", "ID为"+payid+"的预付款已经核销，不能回退确定！");
					return;
				}
				if(paytype.equals(1L)) {
					showMessage("提示", "不能选择即付款类别的付款单进行回退确定！");
					return;
				}
			}
			sendToServer(commandId, selectDataList);
		} else {
			showMessage("提示", "请多选进货付款单进行回退确定！");
		}
	}

	@Override
	public EOTEntity beforeNew() {
		// Defaults for a new record: usestatus 2, currency id 0 with exchange rate 1, telegraphic
		// transfer settlement, the current employee as input man and employee, the server date,
		// the current entry, paytype 3 and initflag 1.
		SuProPay suProPay = new SuProPay();
		suProPay.setUsestatus(2L);
		suProPay.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		suProPay.setForMoney(new ForMoney(new EOTDefObj()));
		suProPay.setFmid(0l);
		suProPay.setExchange(BigDecimal.ONE);

		SettleType settleType = new SettleType();
		// Here and below, each related object and its id field are set as a pair, so the entity
		// and its id stay consistent.
		settleType.setSettletypeid(PubSettleTypeDdl.TELEGRAPHIC_TRANSFER);
		settleType.setSettletype(PubSettleTypeDdl.TELEGRAPHIC_TRANSFER_NAME);
		suProPay.setSettleType(settleType);
		suProPay.setSettletypeid(PubSettleTypeDdl.TELEGRAPHIC_TRANSFER);

		suProPay.setInputMan(ErpClientUserManager.getEmployee());
		suProPay.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());

		// The creation date comes from the server, not from the client clock.
		suProPay.setCredate(EOTServerHelper.getServerSysDate());

		suProPay.setEntry(ErpClientUserManager.getEntry());
		suProPay.setEntryid(ErpClientUserManager.getEntry().getEntryid());

		suProPay.setPaytype(3l); //付款类别，默认预付款
		suProPay.setIsovercon(1l);
		suProPay.setInitflag(1l); //初始化标识

		// Department 603 becomes the sales department only if the query finds it; otherwise both
		// sales department fields stay unset.
		String hql = "select dept from Dept as dept where dept.deptId = 603";
		List deptList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, Dept.class);
		if (deptList.size() > 0) {
			Dept dept = (Dept) deptList.get(0);
			suProPay.setSalesDept(dept);
			suProPay.setSalesdetpid(603L);
		}
		suProPay.setEmployee(ErpClientUserManager.getEmployee());
		suProPay.setEmployeeid(ErpClientUserManager.getEmployee().getEmployeeId());

		// The employee's own department is applied only when the employee has a deptid and the
		// query finds that department.
		Long deptid = ErpClientUserManager.getEmployee().getDeptid();
		if (!ObjectHelper.isNULL(deptid)) {
			hql = "select dept from Dept as dept where dept.deptId = " + deptid;
			List tmpList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, Dept.class);

			if (tmpList.size() > 0) {
				Dept dept = (Dept) tmpList.get(0);
				suProPay.setDeptid(deptid);
				suProPay.setDept(dept);
			}
		}

		return suProPay;
	}

	@Override
	public void registRoleOpParams() {
		//注册权限参数
		this.addRoleOpParam(new EOTRoleOpParam("deptids", "", "", "部门设置，多个请使用“,”分隔"));
		this.addRoleOpParam(new EOTRoleOpParam("bankopcodeflag", "", "", "确定后是否可修改银行"));
		this.addRoleOpParam(new EOTRoleOpParam("bankid", "", "", "银行id"));
		// The three parameters are added before the base class registers its own.
		super.registRoleOpParams();
	}

	@Override
	public EOTForm getPropertyForm() {
		// The detail form here uses model id suProPay, while the view builds its detail form with
		// prePayInit.
		return new PrePayInitForm(new SuProPay(), "suProPay");
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		// Two Long equality conditions are appended to the base list, entryid equal to the current
		// entry and initflag equal to 1, and the same list is returned.
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		query.setProperties("entryid");
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		
		HighQuery qquery = new HighQuery();
		qquery.setProperties("initflag");
		qquery.setValue1(1L);
		qquery.setType("=");
		qquery.setSelect(true);
		qquery.setClassType(Long.class);
		querylist.add(qquery);
		return querylist;

	}

	@Override
	public boolean canModify() {
		// Editing is allowed only for a TEMPORARY record that the workflow still reports as
		// editable; a null usestatus gives false.
		SuProPay suProPay = (SuProPay) this.getFormObject();
		if (suProPay.getUsestatus() != null) {
			if (suProPay.getUsestatus().equals(PubConstant.suProPayUsestatus.TEMPORARY) && this.isWfEditable(suProPay)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean canDelete() {
		SuProPay suProPay = (SuProPay) this.getFormObject();
		if (suProPay.getUsestatus() != null) {
			if (suProPay.getUsestatus().equals(PubConstant.suProPayUsestatus.TEMPORARY) && this.isWfEditable(suProPay)) {
				return true;
			}
		}
		// Unlike canModify, a refusal here tells the user why.
		showMessage("提示", "请选择临时状态的单据进行删除！");
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(PrePayInitTableForm.class);

	public boolean  isMybatisQuery() {
		return true;
	}

	/**
	 * total_out and total_lines are the columns summed in the table.
	 */
	protected Vector<String> getSumColumns() {
		Vector v = new Vector();
    v.add("total_out");
		 v.add("total_lines");
		return v;
	}

	//--隐藏字段---
	private String hideSaAgent;
	
	public String getHideSaAgent() {
		return hideSaAgent;
	}
	
	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
	
	/**
	 * Reads the HideSaAgent value for this subsystem id. nvl turns a null value into 0, and when
	 * no row comes back the field is set to "0".
	 */
	private void setHighValue() {
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid ="+this.getSubsystemid();
		Map params = new HashMap();
		List<Map<String,String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if(list!=null && list.size()>0){
			this.setHideSaAgent(list.get(0).get("value"));
		}else{
			this.setHideSaAgent("0");
		}
	}
	@Override 
	public Boolean isHideField(String field){
		// The configuration is queried only while hideSaAgent is empty, so later calls reuse the
		// cached value. When the value is "1", the four agent fields are hidden; every other case
		// falls through to the base rule.
		if(ObjectHelper.isNULL(hideSaAgent)){
			setHighValue();
		}
		if("1".equals(hideSaAgent)&&("agent.agentopcode".equals(field)||"agent.agentid".equals(field)||"agent.agentname".equals(field)||"agentid".equals(field))){
			return true;
		}
		
		return super.isHideField(field);
	}
	
	public EOTForm createQueryForm(){
		// The query form here is SuInitQueryForm with model id preProInit, while the view builds
		// PrePayInitQueryForm with prePayInit.
		return new SuInitQueryForm(new SuProPayQuery(), this.getModelId());
	}
	private String getModelId() {
		return "preProInit";
	}
	public String getQueryId(){
		// The default query id is derived from the entity name SuProPay.
		return this.getDefaultQueryId("SuProPay");
	}
}
