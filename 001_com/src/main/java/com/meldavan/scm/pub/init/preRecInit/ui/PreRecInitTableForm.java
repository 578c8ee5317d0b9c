/*
 * Drives the table of initial pre-receipt (SaReceiveMoney) documents. It builds new temporary
 * records for the logged-in entry, limits queries to that entry's initialised records, and checks
 * the confirm and unconfirm commands. Commands arrive in doExecuteCommand, which validates every
 * selected row and sends the whole selection to the server only if all rows pass. Detail rows come
 * from getChildsDataMap under the key "saReceiveMoneyDtl", matched to a header by its eot_tmpid.
 * The hideSaAgent flag is loaded from configuration on the first isHideField call and reused after
 * that.
 */
package com.meldavan.scm.pub.init.preRecInit.ui;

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
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.constant.GoodsConstant;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.init.suInit.ui.SuInitQueryForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoney;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoneyDtl;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoneyQuery;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PreRecInitTableForm extends EOTTableForm implements
		ApplicationListener {

	public PreRecInitTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * 表头初始化
	 * 
	 * @param dataStore
	 * @param formId
	 */
	public PreRecInitTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	// 表格中所有不可排序的字段
	public String[] getFilterCols() {
		// Returns every column property name of the table, so the list covers the whole column
		// set.
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	/**
	 * init the role param
	 */
	@Override
	public void registRoleOpParams() {
		// Both parameters are added before the parent registers its own; only the key and
		// description are filled, and the two middle arguments are empty strings.
		addRoleOpParam(new EOTRoleOpParam("deptids","",""
				,"部门设置，多个请使用“,”分隔"));
		addRoleOpParam(new EOTRoleOpParam(
				"bankid","","","银行id"));
		super.registRoleOpParams();
	}

	/**
	 * 初始化命令列
	 */
	@Override
	protected void registerCommands() {
		// These command ids must match the strings tested in doExecuteCommand.
		addCommand("confirm");
		addCommand("unconfirm");
		super.registerCommands();
	}

	/**
	 * 执行命令
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		// The local handlers only validate and possibly send to the server; super.doExecuteCommand
		// still receives every command id afterwards, including confirm and unconfirm.
		if ("confirm".equals(commandId)) {
			confirm(commandId);
		} else if ("unconfirm".equals(commandId)) {
			unconfirm(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	private void confirm(String commandId) {
		// All or nothing: the loop returns at the first selected receipt that is unsaved, not
		// temporary, or fails the ephedrine check, and then nothing is sent. For example, with
		// three rows where the second is unsaved, only the message appears and no row is
		// confirmed.
		List selectDataList = getSelectDataList();

		if (null != selectDataList && selectDataList.size() > 0) {
			for (int i = 0; i < selectDataList.size(); i++) {
				SaReceiveMoney sarecdoc = (SaReceiveMoney) selectDataList
						.get(i);

				// 未保存
				int dbStatus = sarecdoc.getDbStatus();
				if (dbStatus != EOTConstant.DBSTATUS_SAVED) {
					showMessage("提示", "选中数据存在未保存记录，请先保存！");
					return;
				}

				Long sarecid = sarecdoc.getSarecid();
				// 使用状态
				if (!sarecdoc.getUsestatus().equals(
						PubConstant.saRecMoneyUsestatus.TEMPORARY)) {
					showMessage("提示", "ID为" + sarecid + "的收款单不是临时状态，不能确定！");
					return;
				}

				//麻黄碱类品种不允许现金
				if (!checkEphedirne(sarecdoc)) {
					showMessage("提示","细单中有麻黄碱类药品，不允许现金结账");
					return;
				}
			}

			// Reached only when every selected row passed; the whole list goes to the server under
			// the "confirm" id.
			sendToServer(commandId, selectDataList);
		} else {
			showMessage("提示", "请选择一条临时的收款单进行确定！");
		}
	}


	/**
	 *  描述: 判断麻黄碱类药品是否只有现金一种方式结账
	 *  @param sarecdoc
	 *  @return true 为不包含麻黄碱类商品，或者存在除现金以外的其他的结账方式
	 *  @return false 为包含麻黄碱类商品，并且只有现金一种结账方式
	 */
	private boolean checkEphedirne(SaReceiveMoney sarecdoc) {
		 //是否存在麻黄碱类药品
		 boolean haveEphedirne = false;

		  // Detail rows for all loaded headers are grouped by header eot_tmpid. A missing group,
		  // or no list for this header, is treated as having no detail lines and passes.
		  HashMap<String, Map<Long, List<EOTEntity>>> childsDataMap = getChildsDataMap();
		  Map<Long, List<EOTEntity>> map = childsDataMap.get("saReceiveMoneyDtl");

		  //如果细单为null,直接通过。
		  if (map == null) {
		  	return true;
		  }

	      List<EOTEntity> list = map.get(sarecdoc.getEot_tmpid());

	      if (list == null) {
	      	return true;
		  }

		 // Scans every line instead of stopping at the first match; the only result is whether any
		 // line's specialcontrol equals the ephedrine constant, and null values are skipped.
		 for (int i = 0; i < list.size(); i++) {
			SaReceiveMoneyDtl sarecdtl = (SaReceiveMoneyDtl) list.get(i);

			Long specialcontrol = sarecdtl.getSpecialcontrol();

			if (specialcontrol != null) {
				if (specialcontrol.equals(GoodsConstant.PUB_GOODS_SPECIAL_CONTROL_EPHEDRINE)) {
					haveEphedirne = true;
				}
			}
		 }

		 //没有麻黄碱类药品，通过。
		if (haveEphedirne == false) {
			return true;
		}

		SettleType settleType = sarecdoc.getSettleType();

		// Once ephedrine lines are present, a missing settle type or one without an id fails the
		// check, just as cash does.
		if (settleType == null || settleType.getSettletypeid() == null) {
			return false;
		}

		String settletype = settleType.getSettletype();

		// Example: a receipt with one ephedrine line and settle type "现金" returns false and
		// confirm stops; the same receipt with any other settle type name returns true.
		if ("现金".equals(settletype)) {
			return false;
		}

      return true;
	}


	private void unconfirm(String commandId) {
		List selectDataList = getSelectDataList();

		if (null != selectDataList && selectDataList.size() > 0) {
			// Each row must be saved and formal, must not be a cash receipt, must have no
			// corrected detail rows, and must not be an advance receipt with detail lines; the
			// first failing row aborts the whole batch.
			for (int i = 0; i < selectDataList.size(); i++) {
				SaReceiveMoney sarecdoc = (SaReceiveMoney) selectDataList
						.get(i);
				Long recmethod = sarecdoc.getRecmethod();

				// 未保存
				int dbStatus = sarecdoc.getDbStatus();
				if (dbStatus != EOTConstant.DBSTATUS_SAVED) {
					showMessage("提示", "选中数据存在未保存记录，请先保存！");
					return;
				}

				Long sarecid = sarecdoc.getSarecid();

				if (!sarecdoc.getUsestatus().equals(
						PubConstant.saRecMoneyUsestatus.FORMAL)) {
					showMessage("提示", "ID为" + sarecid + "的收款单不是正式状态，不能回退确定！");
					return;
				}

				if (recmethod.equals(PubConstant.recmethod.CASH_RECEIPT)) {
					showMessage("提示", "ID为" + sarecid
							+ "的收款单收款类别为“现收”，不能回退确定！");
					return;
				}

				// 过滤掉已做收款冲调的单据
				String sql = "select 1 from bms_sa_rec_dtl   where  correctflag in (1,2,3) and sarecid =:sarecid ";
				Map params = new HashMap();
				params.put("sarecid", sarecid);
				List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,
						sql, params, null);
				if (null != list && list.size() > 0) {
					showMessage("提示", "ID为" + sarecid + "的收款单已经进行收款冲调，不能回退确定！");
					return;
				}

				// 回退收款单是未核销的
				Long dtl_lines = sarecdoc.getDtl_lines() == null ? 0L
						: sarecdoc.getDtl_lines().longValue();

				// 预收核销不回退
				if (recmethod.equals(PubConstant.recmethod.ADVANCES_RECEIVED)
						&& dtl_lines > 0) {
					showMessage("提示", "预收核销的收款单(ID" + sarecid + ")，不能回退确定！");
					return;
				}
			}

			sendToServer(commandId, selectDataList);
		} else {
			showMessage("提示", "请选择一条正式的收款单进行回退确定！");
		}
	}

	@Override
	public EOTEntity beforeNew() {
		// A record is built only when the login entry has a non-negative id; otherwise the user is
		// told the role has no independent unit and null is returned, so no row is created.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		if (null != entryid && entryid >= 0) {
			SaReceiveMoney saReceiveMoney = new SaReceiveMoney();
			// 临时保存
			saReceiveMoney.setUsestatus(PubConstant.saRecMoneyUsestatus.TEMPORARY);
			// 设置业务单据状态
			saReceiveMoney.setEotstatus(EOTConstant.EOTSTATUS_NEW);

			// 登录用户inputman
			saReceiveMoney.setInputMan(ErpClientUserManager.getEmployee());
			saReceiveMoney.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
			// 登录用户entry
			saReceiveMoney.setEntry(ErpClientUserManager.getEntry());
			saReceiveMoney.setEntryid(ErpClientUserManager.getEntry().getEntryid());
			// 日期
			saReceiveMoney.setCredate(EOTServerHelper.getServerSysDate());
			// 收款方式
			saReceiveMoney.setRecmethod(PubConstant.recmethod.RECEIVE_ARREARS);
			saReceiveMoney.setInitflag(0L);// 录入
			// recman
			// 业务员（默认登录用户）
			saReceiveMoney.setRecMan(ErpClientUserManager.getEmployee());
			saReceiveMoney.setRecmanid(ErpClientUserManager.getEmployee().getEmployeeId());

			saReceiveMoney.setForMoney(new ForMoney(new EOTDefObj()));

			saReceiveMoney.setFmid(0L);
			// 默认结款类别
			Long settletypeid = 5L;
			saReceiveMoney.setRectypeid(settletypeid);
			String hql = "from SettleType as o where o.settletypeid=:settletypeid";
			Map params = new HashMap();
			params.put("settletypeid", settletypeid);
			List<SettleType> settleTypeList = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
					SettleType.class);
			SettleType settleType = settleTypeList.get(0);
			saReceiveMoney.setSettleType(settleType);

			// The exchange rate starts at 1.
			saReceiveMoney.setExchange(BigDecimal.ONE);

			// initflag ends at 1, the value appendExtraWheres filters on, so new records meet the
			// table's initflag = 1 condition.
			saReceiveMoney.setInitflag(1L);

			return saReceiveMoney;
		}
		showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
		return null;
	}

	/**
	 * 单据模板
	 * 
	 * @return
	 */
	@Override
	public EOTForm getPropertyForm() {
		// Builds a fresh property form on an empty SaReceiveMoney with the model id
		// "saReceiveMoney".
		return new PreRecInitForm(new SaReceiveMoney(), "saReceiveMoney");
	}

	@Override
	public List<HighQuery> appendExtraWheres() {

		 // Conditions are added to the list returned by the parent, so inherited filters stay in
		 // place.
		 List<HighQuery> querylist = super.appendExtraWheres();

		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		// With a valid entry, results are limited to rows of that entry whose initflag is 1.
		if (null != entryid && entryid >= 0) {
			HighQuery query = new HighQuery();
			query.setProperties("entryid");
			query.setValue1(entryid);
			query.setType("=");
			query.setClassType(Long.class);
			query.setSelect(true);
			querylist.add(query);
			
			
			HighQuery qquery = new HighQuery();
			qquery.setProperties("initflag");
			qquery.setValue1(1L);
			qquery.setType("=");
			qquery.setClassType(Long.class);
			qquery.setSelect(true);
			querylist.add(qquery);
		} else {

			showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
			// query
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
	 * 可以修改
	 * 
	 * @return
	 */
	@Override
	public boolean canModify() {
		SaReceiveMoney saReceiveMoney = (SaReceiveMoney) getSelectData();

		// Only records whose usestatus equals TEMPORARY can be edited; a null usestatus gives
		// false.
		if (saReceiveMoney.getUsestatus() != null
				&& saReceiveMoney.getUsestatus().equals(
						PubConstant.saRecMoneyUsestatus.TEMPORARY)) {
			return true;
		}
		return false;

	}

	/**
	 * 删除前判断
	 */
	@Override
	public boolean canDelete() {
		SaReceiveMoney saReceiveMoney = (SaReceiveMoney) getSelectData();
		if (saReceiveMoney.getUsestatus() != null
				&& saReceiveMoney.getUsestatus().equals(
						PubConstant.saRecMoneyUsestatus.TEMPORARY)) {
			return true;
		}
		// Unlike canModify, a refusal here also shows a message.
		showMessage("提示", "请选择临时状态的单据进行删除！");
		return false;
	}

	private Logger logger = LoggerFactory
			.getLogger(PreRecInitTableForm.class);
	
	
	public boolean isMybatisQuery(){
		return true;
	}

	/**
	 * Cached HideSaAgent setting: null until the first isHideField call loads it. A value of "1"
	 * hides the agent columns; any other value shows them.
	 */
	private  String hideSaAgent;
	

	
	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}

	private void setHighValue() {
		// Reads the HideSaAgent config for the entry id equal to getSubsystemid(); nvl turns a
		// null value into 0.
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid ="
				+ this.getSubsystemid();
		@SuppressWarnings("rawtypes")
		Map params = new HashMap();
		@SuppressWarnings("rawtypes")
		List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if (list != null && list.size() > 0) {
			// Only the first row is used; when there is no row the value defaults to "0".
			setHideSaAgent(list.get(0).get("value"));
		} else {
			//配置没有时 设置成0 表示显示
			setHideSaAgent("0");
		}
	}
	

	@Override
	public Boolean isHideField(String field){
		// Once hideSaAgent holds a value, the config is not queried again for the life of this
		// form.
		if(ObjectHelper.isNULL(hideSaAgent)){
		 setHighValue();
		}
		if("1".equals(hideSaAgent)){
			// The four agent fields are hidden when the flag is "1". All other fields, and every
			// field when the flag is not "1", fall through to the parent's rule.
			if("agent.agentopcode".equals(field)||"agent.agentid".equals(field)||"agent.agentname".equals(field)||"agentid".equals(field)){
				return true;
			}
		}
		return super.isHideField(field);
	}
	
	
	/**
	 * 为工作栏提供查询表单
	 */
	public EOTForm createQueryForm() {
		// The workbench query form is a SuInitQueryForm bound to a new SaReceiveMoneyQuery and the
		// model id "preRecInit".
		return new SuInitQueryForm(new SaReceiveMoneyQuery(),
				getModelId());
	}

	private String getModelId() {
		return "preRecInit";
	}

	public String getQueryId() {
		// The query id is the default one for the SaReceiveMoney entity name.
		return getDefaultQueryId("SaReceiveMoney");
	}

}
