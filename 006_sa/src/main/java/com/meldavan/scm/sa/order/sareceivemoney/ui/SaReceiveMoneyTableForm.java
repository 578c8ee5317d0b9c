/*
 * Drives the receipt voucher list screen. It builds the child detail table, registers role
 * parameters and the confirm and unconfirm commands, and checks the selected rows on the client
 * before sending the whole selection to the server. New rows are prefilled from the logged-in
 * user's entry and employee, and every query is limited to that entry id. Edit and delete are
 * allowed only for temporary vouchers; edit also needs workflow editability and no accounting
 * detail rows. Whether the agent columns are hidden depends on a config value that is read once
 * and cached in hideSaAgent.
 */
package com.meldavan.scm.sa.order.sareceivemoney.ui;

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
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoney;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoneyDtl;
import com.meldavan.scm.sa.reckjdtl.domain.RecKjdtl;
import com.meldavan.scm.sa.reckjdtl.ui.RecKjdtlForm;
import com.meldavan.scm.sa.reckjdtl.ui.RecKjdtlTableForm;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaReceiveMoneyTableForm extends EOTTableForm implements ApplicationListener{

	@SuppressWarnings("unchecked")
	public SaReceiveMoneyTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	@SuppressWarnings("unchecked")
	public SaReceiveMoneyTableForm(EOTDataStore dataSource, String formId) {
		super(dataSource, formId);
	}

	/**
	 * Every column property name is returned, so all displayed columns can be filtered.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	
	@SuppressWarnings("unchecked")
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList elementList) {
		// Only the exact value "1" selects the RecKjdtl accounting detail table. A null or empty
		// value, or any other value, falls through to the receipt detail table.
		String showsatab=this.getRoleOpParams("showsatab");
		if(showsatab!=null && "1".equals(showsatab)){
			EOTDataStore recKjdtlDataStore = new EOTDataStore();
			RecKjdtlTableForm reckjdtlTableForm = new RecKjdtlTableForm(recKjdtlDataStore, "recKjdtl");
			reckjdtlTableForm.setPropertyForm(new RecKjdtlForm(new RecKjdtl(), "recKjdtl"));
			reckjdtlTableForm.setParentForm(this);
			this.addChildForm(reckjdtlTableForm);
			return reckjdtlTableForm;
		}
		EOTDataStore dataStore = new EOTDataStore();
		// The form id "saReceiveMoneyDtl" is also the key under which checkEphedirne finds this
		// child's rows in getChildsDataMap. The two-way link set up below lets the parent reach
		// them.
		SaReceiveMoneyDtlTableForm saReceiveMoneyDtlTableForm = new SaReceiveMoneyDtlTableForm(dataStore, "saReceiveMoneyDtl");
		saReceiveMoneyDtlTableForm.setPropertyForm(new SaReceiveMoneyDtlForm(new SaReceiveMoneyDtl(), "saReceiveMoneyDtl"));
		saReceiveMoneyDtlTableForm.setParentForm(this);
		this.addChildForm(saReceiveMoneyDtlTableForm);
		return saReceiveMoneyDtlTableForm;
	}
	
	
	@Override
	public void registRoleOpParams(){
		// Parameters registered here can be read through getRoleOpParams, as createChildForm does
		// with showsatab. They are added before the inherited ones.
		this.addRoleOpParam(new EOTRoleOpParam("deptids","","","部门设置，多个请使用“,”分隔"));
		this.addRoleOpParam(new EOTRoleOpParam("bankid","","","银行id"));
		this.addRoleOpParam(new EOTRoleOpParam("showsatab","","","显示细单类型(1或空显示收款单，2显示销售发货，3全部显示)"));
		super.registRoleOpParams();
	}
	
	@Override
	protected void registerCommands() {
		// These ids must be registered so that doExecuteCommand receives them.
		addCommand("confirm");
		addCommand("unconfirm");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if ("confirm".equals(commandId)) {// 确定时确定多笔应收款
			confirm(commandId);
		} else if ("unconfirm".equals(commandId)) {
			unconfirm(commandId);
		} else if ("createdef".equals(commandId)) {
			createdef(commandId);
		}
		
		// The superclass runs after the branches above, even for the ids already handled, so its
		// own handling of those ids still applies.
		super.doExecuteCommand(commandId);
	}
	
	private void createdef(String commandId){
		
		// The check is all-or-nothing. The first saved-state or status failure shows a message and
		// returns, so nothing is sent unless every row is saved and has usestatus 1. A null
		// usestatus counts as 0 and is rejected.
		List selectdata = getSelectDataList();
		if(selectdata !=null && selectdata.size() >0){
			for (int i = 0; i < selectdata.size(); i++) {
				SaReceiveMoney sarecdoc = (SaReceiveMoney) selectdata.get(i);
				int dbStatus = sarecdoc.getDbStatus();
				if(dbStatus != EOTConstant.DBSTATUS_SAVED){
					showMessage("提示", "选中数据存在未保存记录，请先保存！");
					return;
				}
				Long usestatus=sarecdoc.getUsestatus()==null?0:sarecdoc.getUsestatus();
				if(ObjectHelper.isNULL(usestatus)){
					usestatus=0L;
				}
				if(usestatus!=1L){
					showMessage("提示", "选中数据不是正式状态！");
					return;
				}
			}
			sendToServer(commandId, selectdata);
			return;
		}
		showMessage("提示", "请选择一条临时的收款单进行确定！");
	}
	
	/**确定单据
	 * 
	 * @param commandId
	 */
	private void confirm(String commandId){
		
		// Each row must be saved, temporary and pass checkEphedirne. The whole list then goes to
		// the server in a single sendToServer call.
		List selectdata = getSelectDataList();
		if(selectdata !=null && selectdata.size() >0){
			for (int i = 0; i < selectdata.size(); i++) {
				SaReceiveMoney sarecdoc = (SaReceiveMoney) selectdata.get(i);
				int dbStatus = sarecdoc.getDbStatus();
				if(dbStatus != EOTConstant.DBSTATUS_SAVED){
					showMessage("提示", "选中数据存在未保存记录，请先保存！");
					return;
				}
				Long sarecid=sarecdoc.getSarecid();
				if(!sarecdoc.getUsestatus().equals(PubConstant.saRecMoneyUsestatus.TEMPORARY)){
					showMessage("提示", "ID为"+sarecid+"的收款单不是临时状态，不能确定！");
					return;
				}
				if(!checkEphedirne(sarecdoc)){
					showMessage("提示", "细单中有麻黄碱类药品，不允许现金结账");
					return;
				}
			}
			sendToServer(commandId, selectdata);
			return;
		}
		showMessage("提示", "请选择一条临时的收款单进行确定！");
	
	}
	
	//麻黄碱判断
			private boolean checkEphedirne(SaReceiveMoney sarecdoc){
				
				// Passes when the child map has no "saReceiveMoneyDtl" entry or no list for this
				// voucher's eot_tmpid. Otherwise it fails only when some detail carries the
				// ephedrine special-control flag and the settle type is missing (null object or
				// null id) or is named cash.
				boolean haveEphedirne = false;
				HashMap<String, Map<Long,List<EOTEntity>>> childsMap = getChildsDataMap();
				Map<Long,List<EOTEntity>> doclistmap = childsMap.get("saReceiveMoneyDtl");
				if(doclistmap!=null){
					List<EOTEntity> docitemlist = doclistmap.get(sarecdoc.getEot_tmpid());
					if(docitemlist!=null){
						for(int i=0;i<docitemlist.size();i++){
							SaReceiveMoneyDtl sarecdtl = (SaReceiveMoneyDtl) docitemlist.get(i);
							Long specialcontrol = sarecdtl.getSpecialcontrol();
							if(specialcontrol!=null && specialcontrol.equals(GoodsConstant.PUB_GOODS_SPECIAL_CONTROL_EPHEDRINE)){
								haveEphedirne = true;
							}
						}
					}else{
						return true;
					}
				}else{
					return true;
				}
				// Example: flagged details with a cash settle type return false, and the same
				// details with a differently named settle type return true. Without flagged
				// details the settle type is never inspected.
				if(haveEphedirne){
					SettleType settleType = sarecdoc.getSettleType();
					if(settleType!=null && settleType.getSettletypeid()!=null){
						String settletype = settleType.getSettletype();
						if("现金".equals(settletype)){
							return false;
						}else{
							return true;
						}
					}else{
						return false;
					}
				}
				return true;
			}

	
	/**回退确定单据
	 * 
	 * @param commandId
	 */
	private void unconfirm(String commandId){
		
		// Each row must be saved and formal, must not use the cash-receipt method, must have no
		// correction rows in bms_sa_rec_dtl, and must not be an advance-receipt voucher with
		// detail lines. The correction query runs once per selected row.
		List selectdata = getSelectDataList();
		if(selectdata !=null && selectdata.size() >0){
			for (int i = 0; i < selectdata.size(); i++) {
				SaReceiveMoney sarecdoc = (SaReceiveMoney) selectdata.get(i);
				Long recmethod=sarecdoc.getRecmethod();
				int dbStatus = sarecdoc.getDbStatus();
				if(dbStatus != EOTConstant.DBSTATUS_SAVED){
					showMessage("提示", "选中数据存在未保存记录，请先保存！");
					return;
				}
				Long sarecid=sarecdoc.getSarecid();
				if(!sarecdoc.getUsestatus().equals(PubConstant.saRecMoneyUsestatus.FORMAL)){
					showMessage("提示", "ID为"+sarecid+"的收款单不是正式状态，不能回退确定！");
					return;
				}
				//收款类别为现收的单据不允许回退确定
				if(recmethod.equals(PubConstant.recmethod.CASH_RECEIPT)){
					showMessage("提示", "ID为"+sarecid+"的收款单收款类别为“现收”，不能回退确定！");
					return;
				}
				//已进行收款冲调的单据不允许回退确定
				
				String hqlg="select 1 from bms_sa_rec_dtl   where  correctflag in (1,2,3) and sarecid =:sarecid ";
				Map mapg=new HashMap();
				mapg.put("sarecid",sarecid);
				List listg=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, hqlg, mapg,null);
				if(listg!=null && listg.size()>0){
					showMessage("提示", "ID为"+sarecid+"的收款单已经进行收款冲调，不能回退确定！");
					return;
				}
				//预收核销的单据不能回退确定
				Long dtl_lines=sarecdoc.getDtl_lines()==null?0:sarecdoc.getDtl_lines();
				if(recmethod.equals(PubConstant.recmethod.ADVANCES_RECEIVED) && dtl_lines>0){
					showMessage("提示", "预收核销的收款单(ID"+sarecid+")，不能回退确定！");
					return;
				}
				
			}
			sendToServer(commandId, selectdata);
			return;
		}
		showMessage("提示", "请选择一条正式的收款单进行回退确定！");
	}

	@Override
	public EOTEntity beforeNew() {
		// Returning null cancels the new row. This happens when the current entry id is null or
		// negative.
		Long entryid=ErpClientUserManager.getEntry().getEntryid();
		
		if(entryid!=null && entryid>=0){
			SaReceiveMoney saReceiveMoney = new SaReceiveMoney();
			// The voucher starts as temporary with the receive-arrears method. Both the input man
			// and the receiver are the current employee, the creation date comes from the server
			// clock, fmid is 0 and exchange is 1.
			saReceiveMoney.setUsestatus(PubConstant.saRecMoneyUsestatus.TEMPORARY);
			saReceiveMoney.setEotstatus(EOTConstant.EOTSTATUS_NEW);	
			saReceiveMoney.setInputMan(ErpClientUserManager.getEmployee());
			saReceiveMoney.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
			saReceiveMoney.setEntry(ErpClientUserManager.getEntry());
			saReceiveMoney.setEntryid(ErpClientUserManager.getEntry().getEntryid());
			saReceiveMoney.setCredate(EOTServerHelper.getServerSysDate());
			saReceiveMoney.setRecmethod(PubConstant.recmethod.RECEIVE_ARREARS);
			saReceiveMoney.setInitflag(0L);
			saReceiveMoney.setRecMan(ErpClientUserManager.getEmployee());
			saReceiveMoney.setRecmanid(ErpClientUserManager.getEmployee().getEmployeeId());
			saReceiveMoney.setForMoney(new ForMoney(new EOTDefObj()));
			saReceiveMoney.setFmid(0L);
			Long settletypeid =3L;
			saReceiveMoney.setRectypeid(settletypeid);
			String hql="from SettleType as o where o.settletypeid=:settletypeid";
			Map map=new HashMap();
			map.put("settletypeid", settletypeid);
			// The settle type with id 3 is loaded so the entity holds the full object alongside
			// rectypeid. checkEphedirne later reads its name.
			List<SettleType> list =doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map, SettleType.class);
			SettleType settleType=list.get(0);
			saReceiveMoney.setSettleType(settleType);
			
			saReceiveMoney.setExchange(BigDecimal.ONE);
			return saReceiveMoney;
		} 
		showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
		return null;	
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SaReceiveMoneyForm(new SaReceiveMoney(), "saReceiveMoney");
	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		// An equality filter on entryid is added to the inherited conditions, so only vouchers of
		// the current entry are listed.
		List<HighQuery> querylist = super.appendExtraWheres();
		Long entryid=ErpClientUserManager.getEntry().getEntryid();
		if(entryid!=null && entryid>=0){
			HighQuery query = new HighQuery();
			query.setProperties("entryid");
			query.setValue1(entryid);
			query.setType("=");
			query.setClassType(Long.class);
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		} 
		// This prompt appears on every query while the role has no entry.
		showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
		// 无独立单元时追加恒假条件，不返回任何数据
		HighQuery query = new HighQuery();
		query.setProperties("sql_wheres");
		query.setValue1("1>2");
		query.setType("=");
		query.setSelect(true);
		query.setClassType(String.class);
		querylist.add(query);
		return querylist;
	}
	
	@Override
	public boolean canModify(){
		// Editing needs temporary status, isWfEditable and hasdtldata. Formal or null-status
		// vouchers are refused without a message, whereas canDelete shows one.
		SaReceiveMoney saReceiveMoney=(SaReceiveMoney) getSelectData();
		
		if(saReceiveMoney.getUsestatus() !=null && saReceiveMoney.getUsestatus().equals(PubConstant.saRecMoneyUsestatus.TEMPORARY)){
		
		if(isWfEditable(saReceiveMoney)  && hasdtldata(saReceiveMoney)) return true;
		else return false;
		}
		return false;
	}
	
	private boolean hasdtldata(SaReceiveMoney saReceiveMoney){
		//不存在收款会计细单才能修改
		Long sarecid = saReceiveMoney.getSarecid();
		String hqlg=" from RecKjdtl as t where t.sarecid = "+sarecid;
		List<Map<String,Object>> listg = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hqlg, null,RecKjdtl.class);
		if(listg!=null && listg.size()>0){
			return false;
		}else{
			return true;
		}
	}
	
	@Override
	public boolean canDelete(){
		// Only temporary vouchers pass. Otherwise a prompt is shown and false is returned.
		SaReceiveMoney saReceiveMoney=(SaReceiveMoney) getSelectData();
		if(saReceiveMoney.getUsestatus() !=null && saReceiveMoney.getUsestatus().equals(PubConstant.saRecMoneyUsestatus.TEMPORARY))
			return true;
		else {//正式状态不允许删除
			showMessage("提示", "请选择临时状态的单据进行删除！");
			return false;	
		}
	}	
	
	private Logger logger = LoggerFactory.getLogger(SaReceiveMoneyTableForm.class);
	
	/**
	 * Returning false turns off pagination for this list.
	 */
	public boolean isUsePagination(){
		return false;
	}

	@Override
	public boolean isMybatisQuery() {
		// Returning true selects the MyBatis query path of the base form.
		return true;
	}

	
	/**
	 * Null until isHideField first needs it. It is then filled once through setHighValue and
	 * reused, so later config changes are not re-read unless setHideSaAgent is called.
	 */
	private String hideSaAgent;

	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
	
	private void setHighValue(){
		// Reads the HideSaAgent value for the current subsystem id; nvl turns a null value into 0.
		// When no row exists the flag defaults to "0", which leaves the agent columns visible.
		String sql="select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid ="+getSubsystemid();
		Map map=new HashMap();
		List<Map<String,String>> list=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, map, null);
		if(list!=null && list.size()>0){
			this.setHideSaAgent(list.get(0).get("value"));
		}else{
			this.setHideSaAgent("0");
		}
	}
			
	@Override
	public Boolean isHideField(String fieldName){
		if(ObjectHelper.isNULL(hideSaAgent)){
			this.setHighValue();
		}
		// Only the value "1" hides the four agent fields. All other fields and values defer to the
		// superclass.
		if("1".equals(hideSaAgent)){
			if("agent.agentopcode".equals(fieldName) || "agent.agentid".equals(fieldName) || "agent.agentname".equals(fieldName) || "agentid".equals(fieldName)){
				return true;
			}
		}
		return super.isHideField(fieldName);
	}
}
