/*
 * Backs the master table of price-difference documents (补差价单). New rows are created already filled
 * in and in TEMPORARY status. Each row gets a SuDtlTableForm child for its detail lines, and the
 * extra confirm and unconfirm commands move selected documents between TEMPORARY and FORMAL on the
 * server. Confirm is checked in beforeDoExecuteCommand, while unconfirm runs its checks inside
 * unconfirm itself. Queries are limited to the user's own independent unit, and the agent columns
 * are hidden when the HideSaAgent setting, read once and cached in hideSaAgent, is "1".
 */
package com.meldavan.scm.su.order.sudoc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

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

/**
 * 补差价单处理 加状态 临时 正式
 * @see com.meldavan.platform.gui.baseui.EOTTableForm
 */
public class SuDocTableForm extends EOTTableForm implements ApplicationListener{
	
	public SuDocTableForm(HierarchicalFormModel parentFormModel, String property,String formId) {
		super(parentFormModel,property,formId);
		
	}
	
	public SuDocTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column the table shows can be used as a filter column.
	 */
	public String[] getFilterCols() {
		
		return this.getColumnPropertyNames();
	}

	/**
	 * The parent form model, value holder and master list are not used. Each call builds a detail
	 * table on its own empty data store and links it both ways, as the child of this form and with
	 * this form as its parent.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		SuDtlTableForm dtlTableForm = new SuDtlTableForm(dataStore, "suDtl");
		dtlTableForm.setPropertyForm(new SuDtlForm((SuDtl) new SuDtl(), "suDtl"));
	    dtlTableForm.setParentForm(this);
	    this.addChildForm(dtlTableForm);
	    return dtlTableForm;
	}
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		// Fills in the defaults for a new document: TEMPORARY status, the logged-in employee and
		// entry along with their ids, the server date, a fresh ForMoney, and an exchange rate of
		// 1.
		SuDoc suDoc = new SuDoc();
		suDoc.setUsestatus(PubConstant.suDocUsestatus.TEMPORARY);
		suDoc.setInputMan(ErpClientUserManager.getEmployee());
		suDoc.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		suDoc.setEntry(ErpClientUserManager.getEntry());
		suDoc.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		suDoc.setCredate(EOTServerHelper.getServerSysDate());
		suDoc.setForMoney(new ForMoney(new EOTDefObj()));
		suDoc.setExchange(BigDecimal.ONE);
		//补差价单类型(默认为5)、来源
		suDoc.setSutypeid(5L);
		// Source 1 is the value every document created here gets. unconfirm checks comefrom
		// against 9 instead.
		suDoc.setComefrom(1L);
		return suDoc;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new SuDocForm(new SuDoc(), "suDoc");
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		return super.getUnVisibleCommand();
	}
	
	@Override
	protected void registerCommands() {
		// The two extra commands are added before the inherited ones.
		addCommand("confirm");
		addCommand("unconfirm");
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		// The branches are not exclusive with the super call below, so super.doExecuteCommand runs
		// for every command, confirm and unconfirm included.
		if(commandId.equals("confirm")){
			confirm(commandId,true);
		}
		else if(commandId.equals("unconfirm")){
			unconfirm(commandId,true);		
		}
		super.doExecuteCommand(commandId);
	}
	
	@Override
	protected boolean beforeDoExecuteCommand(String commandId) {
		// Confirm is refused when nothing is selected, or when any row in the whole list is
		// unsaved, not only the selected rows. It is also refused when a selected document is not
		// TEMPORARY, when workflow no longer allows editing it, or when it has no row in
		// bms_su_dtl. The first failure shows its message and returns false.
		if(commandId.equals("confirm")){
			List selectlist = getSelectDataList();
			List alllist = getFinalEventList();
			if (selectlist != null && selectlist.size() > 0) {
				SuDoc sudoc;
				//先判断是否保存
				for (int i = 0; i < alllist.size(); i++) {
					sudoc = (SuDoc) alllist.get(i);
					int dbstatus = sudoc.getDbStatus();
					if (dbstatus != EOTConstant.DBSTATUS_SAVED) {
						showMessage("提示", "有尚未保存的单据，请先做保存！~");
						return false;
					}
				}
				//非临时单据不可确定
				for (int i = 0; i < selectlist.size(); i++) {
					sudoc = (SuDoc) selectlist.get(i);
					if (!sudoc.getUsestatus().equals(PubConstant.suDocUsestatus.TEMPORARY)) {
						showMessage("提示", "选择临时状态的采购单！~");
						return false;
					}
					//终审之后不可修改
					else if(!(isWfEditable(sudoc))){
						showMessage("提示", "单据已经送审，不能确定！");
						return false;
					}
				}
				//非临时单据不可确定
				for (int i = 0; i < selectlist.size(); i++) {
					sudoc = (SuDoc) selectlist.get(i);
					if (!sudoc.getUsestatus().equals(PubConstant.suDocUsestatus.TEMPORARY)) {
						showMessage("提示", "选择临时状态的采购单！~");
						return false;
					}
					//终审之后不可修改
					else if(!(isWfEditable(sudoc))){
						showMessage("提示", "单据已经送审，不能确定！");
						return false;
					}
				}
				//明细判断
				for (int i = 0; i < selectlist.size(); i++) {
					sudoc = (SuDoc) selectlist.get(i);
					Long sudocid=sudoc.getSudocid();
					String sql="select  sudocid from bms_su_dtl where sudocid="+sudocid;
					@SuppressWarnings("rawtypes")
					List<Map> dtllist=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, addAppParams(), null);
					if(dtllist==null ||dtllist.size()==0){
						showMessage("提示", "ID为"+sudocid+"采购单不存在细单不允许确定");
						return false;
					}
				}
			} else {
				showMessage("提示", "请选择采购单进行确定！");
				return false;
			}
		}
		// Commands other than confirm go straight to the inherited check, and confirm reaches it
		// only after every check above has passed.
		return super.beforeDoExecuteCommand(commandId);
	}
	

	private void confirm(String commandId,boolean checkPrice) {
		List selectlist = getSelectDataList();
		getFinalEventList();
		// Sends autokeep as 0 and passes checkPrice through. doExecuteCommand always passes true.
		Map params = new HashMap();
		//单据确定时是否自动存档,默认为否
		params.put("autokeep", 0L);
		params.put("checkPrice", checkPrice);
		sendToServer(commandId,params,selectlist);
	}
	
	private void unconfirm(String commandId,boolean checkPrice) {
		List selectlist = getSelectDataList();
		List alllist = getFinalEventList();
		if (selectlist != null && selectlist.size() > 0) {
			SuDoc sudoc;
			//先判断是否保存
			for (int i = 0; i < alllist.size(); i++) {
				sudoc = (SuDoc) alllist.get(i);
				int dbstatus = sudoc.getDbStatus();
				if (dbstatus != EOTConstant.DBSTATUS_SAVED) {
					showMessage("提示", "有尚未保存的单据，请先做保存！~");
					return;
				}
			}
			//非正式单据不可执行回退确定
			for (int i = 0; i < selectlist.size(); i++) {
				sudoc = (SuDoc) selectlist.get(i);	
				if(sudoc.getComefrom().equals(9L)){
					showMessage("提示", "该单据为厂家调价生成,不允许回退确定！");
					return;
				}
				if (!sudoc.getUsestatus().equals(PubConstant.suDocUsestatus.FORMAL)) {
					showMessage("提示", "请选择正式状态的单据执行回退确定！~");
					return;
				}
				if (!sudoc.getSutypeid().equals(5L)) {
					showMessage("提示", "只有补差单才能执行回退确定！~");
					return;
				}
				if (!sudoc.getSutypeid().equals(5L)) {
					showMessage("提示", "只有尚未结算的补差单才能执行回退确定！~");
					return;
				}
			}
			// Reached only when every selected document has passed, and the whole selection goes
			// in one call.
			sendToServer(commandId,selectlist);
		} else {
			showMessage("提示", "请选择采购单进行回退确定！");
		}
	}
	
	
	@Override
	public boolean canModify() {
		// A document is editable only when its status is TEMPORARY and workflow still allows
		// editing it. A null status counts as not editable, and nothing is shown to the user.
		SuDoc suDoc = (SuDoc) this.getSelectData();
		//已确定单据不可修改
		if (suDoc.getUsestatus() != null && suDoc.getUsestatus().equals(PubConstant.suDocUsestatus.TEMPORARY)) {
			if (!(isWfEditable(suDoc))) {
				return false;
			}
		} else {
			return false;
		}
		return true;
	}

	@Override
	public boolean canDelete() {
		// Uses the same rule as canModify, but tells the user why deletion is refused.
		SuDoc suDoc = (SuDoc) this.getSelectData();
		//终审之后不可修改
		if (suDoc.getUsestatus() != null && suDoc.getUsestatus().equals(PubConstant.suDocUsestatus.TEMPORARY)) {
			if (!(isWfEditable(suDoc))) {
				showMessage("提示", "单据已经送审，不能删除！");
				return false;
			}
		} else {
			showMessage("提示", "请选择临时状态的单据进行删除！");
			return false;
		}
		return true;
	}
	
	
	public void doQuery(List<HighQuery> querylist) {
		// An entry id of 0 or more counts as an independent unit. A null id, or a negative one,
		// takes the headquarters branch.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		if (entryid != null && entryid >= 0) {// 认为是独立单元
			//只显示本独立单元的单据
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// Keeps documents of this entry only, and leaves out those whose initflag is non-null
			// and non-zero and those with sutypeid 3.
			String wheres= " exists (select 1 from bms_su_doc t where t.sudocid={alias}.sudocid " +
					" and nvl(t.initflag,0) = 0 and t.sutypeid <> 3 and t.entryid ="+ entryid +")";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		} else {// 认为是公司总部
			showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// 1>2 is never true, so the query still runs but returns no rows.
			query.setValue1("1>2");
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		}
		super.doQuery(querylist);
	}
	

	private Logger logger = LoggerFactory.getLogger(SuDocTableForm.class);

	/**
	 * Null until the first isHideField call loads it. After that it holds the configured value, or
	 * "0".
	 */
	private String hideSaAgent;

	/**
	 * 参照指定Queryid和namespace的方式<br>
	 */
	public String getNamespace() {
		return this.getDefaultNamespace();
	}

	public String getQueryId() {
		// Uses the default query id for the "SuDoc" entity.
		return this.getDefaultQueryId("SuDoc");
	}
	
	/**
	 * 获取HideSaAgent配置参数的值
	 * @return the hideSaAgent
	 */
	public String getHideSaAgent() {
		return hideSaAgent;
	}


	/**
	 * 设置HideSaAgent配置参数的值
	 * @param hideSaAgent the hideSaAgent to set
	 */
	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
	
	/**
	 * 查询并设置HideSaAgent配置参数的值，未配置时为"0"
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void setHighValue() {
		// Reads the HideSaAgent setting for the form's subsystem id. nvl turns a null value into
		// 0, and only the first row is used.
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid ="+this.getSubsystemid();
		Map params = new HashMap();
		List<Map<String,String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,params,null);
		if(null!=list && list.size()>0){
			setHideSaAgent(list.get(0).get("value"));
		}else{
			setHideSaAgent("0");
		}
	}

	@Override
	public Boolean isHideField(String field) {
		// The setting is loaded lazily, once. Setting hideSaAgent back to null makes the next call
		// query it again.
		if(ObjectHelper.isNULL(hideSaAgent)){
			setHighValue();
		}
		if("1".equals(hideSaAgent)){
			// With the setting at "1", the agent code, id and name columns are hidden. Everything
			// else is decided by the inherited rule.
			if("agent.agentopcode".equals(field) ||"agent.agentid".equals(field) || "agent.agentname".equals(field)|| "agentid".equals(field)){
				return true;
			}
		}
		return super.isHideField(field);
	} 
	

}
