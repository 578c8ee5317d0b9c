/*
 * Lists the receipt rows (SaReceiveMoney) under the saler receipt header selected in the parent
 * form, linked through salerrecid. The toolbar cannot create, save or query rows here. Instead the
 * blendSaDoc command builds one temporary receipt per document picked in BlendSaDocPicker, filling
 * it from the header plus lookups of shipping, customer, settle type and employee. The confirm
 * command checks every selected row before sending the whole selection to the server. Queries are
 * limited to the logged-in entry, and agent columns are hidden when the HideSaAgent business
 * setting is 1.
 */
package com.meldavan.scm.sa.order.saSalerRec.ui;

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
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.constant.GoodsConstant;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.picker.BlendSaDocPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.order.saSalerRec.domain.SaSalerRec;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoney;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoneyDtl;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.BlendSaDoc;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaSalerMoneyDtlTableForm extends EOTTableForm implements ApplicationListener {

	public SaSalerMoneyDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public SaSalerMoneyDtlTableForm(HierarchicalFormModel parentFormModel, String childBindingPath, String formId) {
		super(parentFormModel, childBindingPath, formId);
	}

	/**
	 * Every column property of the table is offered as a filter column.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returning null gives these rows no nested detail table form.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@Override
	public void registRoleOpParams() {

		// Declares the role operation parameters deptids (a comma-separated department list) and
		// bankid, both with empty defaults, before the inherited ones are registered.
		addRoleOpParam(new EOTRoleOpParam("deptids", "", "", "部门设置，多个请使用“,”分隔"));
		addRoleOpParam(new EOTRoleOpParam("bankid", "", "", "银行id"));
		
		super.registRoleOpParams();
	}

	@Override
	protected void registerCommands() {
		// Makes blendSaDoc a known command of this form, alongside those the superclass registers.
		addCommand("blendSaDoc");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		// Only confirm and blendSaDoc get local handling. Every command, these two included, is
		// then also passed to the superclass, so the local step always runs first.
		if ("confirm".equals(commandId)) {
			confirm(commandId);
		} else if ("blendSaDoc".equals(commandId)) { //合并细单
			blendSaDoc();
		}
		super.doExecuteCommand(commandId);
	}

	/**
	 * Validation is all-or-nothing: the first selected row that fails any check shows a message
	 * and returns, so nothing is sent. Only when every row passes is the whole list sent under the
	 * same command id.
	 */
	private void confirm(String commandId) {
		List selectDataList = getSelectDataList();
		if (selectDataList == null || selectDataList.size() <= 0) {
			showMessage("提示", "请选择一条临时的收款单进行确定！");
			return;
		} else if (selectDataList != null && selectDataList.size() > 0) {
			for (int i = 0; i < selectDataList.size(); i++) {
				SaReceiveMoney sarecdoc = (SaReceiveMoney) selectDataList.get(i);
				int dbStatus = sarecdoc.getDbStatus();
				// A row must be in saved DB status; any new or modified row stops the batch.
				if (dbStatus != EOTConstant.DBSTATUS_SAVED.intValue()) {
					showMessage("提示", "选中数据存在未保存记录，请先保存！");
					return;
				}
				Long sarecid = sarecdoc.getSarecid();
				// Only temporary receipts can be confirmed.
				if (!sarecdoc.getUsestatus().equals(PubConstant.saRecMoneyUsestatus.TEMPORARY)) {
					showMessage("提示", "ID为"+sarecid +"的收款单不是临时状态，不能确定！");
					return;
				}
				
				if (!checkEphedirne(sarecdoc)) {
					showMessage("提示", "细单中有麻黄碱类药品，不允许现金结账");
					return;
				}
			}
			sendToServer(commandId, selectDataList);
		}
	}	

	/**
	 * Returns false only when the receipt's detail rows include an ephedrine-controlled item and
	 * the receipt either has no settle type (null object or null id) or a settle type named 现金
	 * (cash). Details come from the child data map under "saReceiveMoneyDtl", keyed by the
	 * receipt's eot_tmpid; if either level is missing, the check passes. Example: two details with
	 * specialcontrol null and EPHEDRINE, and settle type 现金, give haveEphedirne true and a result
	 * of false.
	 */
	private boolean checkEphedirne(SaReceiveMoney sarecdoc) {
		
		boolean haveEphedirne = false;
		HashMap<String, Map<Long, List<EOTEntity>>> childsDataMap = this.getChildsDataMap();
		Map<Long, List<EOTEntity>> map = childsDataMap.get("saReceiveMoneyDtl");
		if (map == null) {
			return true;
		}
		List<EOTEntity> list = map.get(sarecdoc.getEot_tmpid());
		if (list == null) {
			return true;
		}
		
		for (int i = 0; i < list.size(); i++) {
			SaReceiveMoneyDtl sarecdtl = (SaReceiveMoneyDtl)list.get(i);
			Long specialcontrol = sarecdtl.getSpecialcontrol();
			// A null specialcontrol means no control and is skipped. The loop does not stop at the
			// first match.
			if (specialcontrol != null) {
				if (specialcontrol.equals(GoodsConstant.PUB_GOODS_SPECIAL_CONTROL_EPHEDRINE)) { 
					haveEphedirne = true;
				}
			}
		}
		
		if (haveEphedirne) {
			SettleType settleType = sarecdoc.getSettleType();
			if (settleType == null || settleType.getSettletypeid() == null) {
				return false;
			}
			String settletype = settleType.getSettletype();
			if ("现金".equals(settletype)) {
				return false;
			}
		}
		
		return true;
	}

	private void unconfirm(String commandId) {
		List selectDataList = getSelectDataList();
		if (selectDataList == null || selectDataList.size() <= 0) {
			showMessage("提示", "请选择一条正式的收款单进行回退确定！");
			return;
		} else if (selectDataList != null && selectDataList.size() > 0) {
			for (int i = 0; i < selectDataList.size(); i++) {
				SaReceiveMoney sarecdoc = (SaReceiveMoney) selectDataList.get(i);
				Long recmethod = sarecdoc.getRecmethod();
				int dbStatus = sarecdoc.getDbStatus();
				if (dbStatus != EOTConstant.DBSTATUS_SAVED.intValue()) {
					showMessage("提示", "选中数据存在未保存记录，请先保存！");
					return;
				}
				Long sarecid = sarecdoc.getSarecid();
				if (!sarecdoc.getUsestatus().equals(PubConstant.saRecMoneyUsestatus.FORMAL)) {
					showMessage("提示", "ID为"+sarecid +"的收款单不是正式状态，不能回退确定！");
					return;
				}
				if (recmethod.equals(PubConstant.recmethod.CASH_RECEIPT)) {
					showMessage("提示", "ID为"+sarecid +"的收款单收款类别为“现收”，不能回退确定！");
					return;
				}
				
				String sql = "select 1 from bms_sa_rec_dtl " +
							"  where  correctflag in (1,2,3) and sarecid =:sarecid ";
						Map params = new HashMap();
						params.put("sarecid", sarecid);
						List list = this.doQueryOnClient(
								EOTConstant.QUERY_STRING_TYPE_SQL, sql, params,
								null);
						if (list != null && list.size() > 0) {
							showMessage("提示", "ID为"+sarecid +"的收款单已经进行收款冲调，不能回退确定！");
							return;
						}
				
				Long dtl_lines = sarecdoc.getDtl_lines() == null ? 0L : sarecdoc.getDtl_lines().longValue();
				if (recmethod.equals(PubConstant.recmethod.ADVANCES_RECEIVED) && dtl_lines > 0) {
					showMessage("提示", "预收核销的收款单(ID"+ sarecid+ ")，不能回退确定！");
					return;
				}
			}
			sendToServer(commandId, selectDataList);
		}
	}

	@Override
	public EOTEntity beforeNew() {
		// 首先先判断是否有权限新增（首先需要判断当前角色是否有独立单位授权，如果没有的话，不能新增）
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		// A negative entry id is treated the same as a missing one, and returning null cancels the
		// new row.
		if (entryid == null || entryid < 0) {
			this.showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
			return null;
		}

		// A created receipt starts temporary with EOT status new, which is what confirm and
		// canDelete accept.
		SaReceiveMoney saReceiveMoney = new SaReceiveMoney();
		saReceiveMoney.setUsestatus(PubConstant.saRecMoneyUsestatus.TEMPORARY);
		saReceiveMoney.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return saReceiveMoney;
	}

	@Override
	public EOTForm getPropertyForm() {
		// Each call builds a fresh detail form on an empty SaReceiveMoney with model id
		// salerRecDtl.
		return new SaSalerMoneyDtlForm(new SaReceiveMoney(), "salerRecDtl");
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		// Without a valid entry, the user is warned and a raw sql_wheres clause 1>2 is added. No
		// row satisfies that clause, so the list loads empty.
		if (entryid == null || entryid < 0) {
			this.showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1("1>2");
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		}
		// Otherwise results are limited to rows whose entryid equals the user's entry.
		if (entryid != null && entryid >= 0) {
			HighQuery query = new HighQuery();
			query.setProperties("entryid");
			query.setValue1(entryid);
			query.setType("=");
			query.setClassType(Long.class);
			query.setSelect(true);
			querylist.add(query);
		}

		return querylist;
	}

	@Override
	public boolean canModify() {
		SaReceiveMoney saReceiveMoney = (SaReceiveMoney) this.getSelectData();

		// canmo is fixed at true, so this always returns false and the selected row is never
		// reported as modifiable.
		boolean canmo = true;
		if (canmo) {
			return false;
		}

		return true;
	}

	@Override
	public boolean canDelete() {
		SaReceiveMoney saReceiveMoney = (SaReceiveMoney) this.getSelectData();
		// Deletion is allowed only for temporary rows. A null use status falls through to the
		// warning and false, and a selected row is expected to be present.
		if (saReceiveMoney.getUsestatus() != null && saReceiveMoney.getUsestatus().equals(PubConstant.saRecMoneyUsestatus.TEMPORARY)) {
			return true;
		}
		this.showMessage("提示", "请选择临时状态的单据进行删除！");
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(SaSalerMoneyDtlTableForm.class);

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	// 该字段表示是是否隐藏销售员、经办人菜单，若为默认值null ，则进行判断，并将该值设为0、1。
	// 若为1，则表示不显示菜单栏，若为0，则表示显示
	private String hideSaAgent;


	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}

	// 从系统业务配置表获取HideSaAgent配置值
	private void setHighValue() {
		// Reads the HideSaAgent setting row for the current subsystem id. nvl turns a null value
		// into 0, and with no row at all the flag is set to "0", so agent fields show by default.
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid ="
				+ this.getSubsystemid();
		Map params = new HashMap();
		List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if (list != null && list.size() > 0) {
			this.setHideSaAgent(list.get(0).get("value"));
		} else {
			this.setHideSaAgent("0");
		}
	}

	// 在列表界面，若超过一个表格公用一个字段，需要统一处理
	@Override
	public Boolean isHideField(String field) {
		// The setting is loaded lazily on the first field check and kept in hideSaAgent for later
		// calls.
		if (ObjectHelper.isNULL(this.hideSaAgent)) {
			setHighValue();
		}
		// The value "1" hides the four agent columns (agent opcode, agent id, agent name and
		// agentid); any other value defers to the superclass.
		if ("1".equals(this.hideSaAgent) && ("agent.agentopcode".equals(field) || "agent.agentid".equals(field)
				|| "agent.agentname".equals(field) || "agentid".equals(field))) {
			return true;
		} else {
			return super.isHideField(field);
		}
	}

	@Override
	public String getParentRelateName() throws Exception {
		// Child rows are tied to the parent header through the salerrecid property, the same field
		// blendSaDoc fills on each receipt it builds.
		return "salerrecid";
	}
	
	protected Vector<String> getUnVisibleCommand(){
		// New, save and query are hidden, so rows enter only through blendSaDoc. They are added to
		// the unvisible set before the inherited list is returned.
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	
	/**
	 * 点击合并细单
	 */
	private void blendSaDoc(){
		// Works from the parent form's selection: with none selected nothing happens, and with
		// more than one the user is asked to pick a single header.
		List<SaSalerRec> DataStoreList = this.getParentForm().getSelectDataList();
		if(DataStoreList == null || DataStoreList.size() <= 0){
			return;
		}else {
			if(DataStoreList != null && DataStoreList.size() > 1){
				this.showMessage("提示", "请选择一条总单");
				return;
			}
		}
		SaSalerRec saSalerRec = DataStoreList.get(0);
		Long usestatus = saSalerRec.getUsestatus();		//使用状态
		Long salesdeptid = saSalerRec.getDeptid();	//部门ID
		// The header's department is loaded once and reused on every receipt built below.
		String cushql = "from Dept as o where o.deptId=:deptId";
		Map map = new HashMap();
		 map.put("deptId", salesdeptid);
		List<Dept> DeptList = this.doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_HQL, cushql, map, Dept.class);
		Dept dept = DeptList.get(0);
		Long salerRecid=saSalerRec.getSalerrecid();
		// Only a header with use status 1 can take merged receipts; any other status stops here.
		if(usestatus != 1){
			this.showMessage("提示", "请选择临时的总单");
			return;
		}
		
		// Any existing receipt row not in saved status aborts the command before the picker opens.
		List<SaReceiveMoney> dtlList = getFinalEventList();
		if(dtlList != null && dtlList.size() >= 0){
			for(SaReceiveMoney saReceiveMoney : dtlList){
				if(saReceiveMoney.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()){
					this.showMessage("提示", "有尚未保存的细单，请先进行保存！");
					return;	
				}
			}
		}
		// The picker is filtered to documents of the header's saler and, when set, its agent.
		// Results are read right after showView returns, from getReultList as BlendSaDoc rows.
		BlendSaDocPicker blendSaDocPicker = new BlendSaDocPicker();
		List<HighQuery> list = new ArrayList<HighQuery>();
		list.add(HighQuery.createHighQuery("model.salerid", saSalerRec.getSalerid()));
		if(!ObjectHelper.isNULL(saSalerRec.getAgentid())){
			list.add(HighQuery.createHighQuery("model.agentid", saSalerRec.getAgentid()));
		}
		blendSaDocPicker.appendExtraWheres(list);
		blendSaDocPicker.showView();
		List result = blendSaDocPicker.getReultList();            
	    // A null or empty pick ends the command with nothing added.
	    if (result == null)              
	      return;
	    if (result.size() == 0)
	      return;  
	    List<SaReceiveMoney> sarecList = new ArrayList<SaReceiveMoney>();
	    // Each picked document yields one new receipt. The shipping, customer, settle type and
	    // employee lookups each take the first row returned, so an empty lookup throws
	    // IndexOutOfBoundsException and stops the loop; receipts already added stay added.
	    for(int r = 0; r < result.size(); r++){
	    	BlendSaDoc blendsa = (BlendSaDoc)result.get(r);
	    	BigDecimal thistotal = blendsa.getThistotal();
	    	Long salesid = blendsa.getSalesid();
	    	String saleshql = "from SalesShipping as o where o.salesid=:salesid";
			map  = new HashMap();
			map.put("salesid", salesid);
	    	List<SalesShipping> salesList = this.doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, saleshql, map, SalesShipping.class);
	    	SalesShipping sa = salesList.get(0);	//销售单
		    Long customid = sa.getCustomid();	//客户ID
	    	 saleshql = "from Customer as o where o.customid=:customid";
				map  = new HashMap();
				map.put("customid", customid);
				List<Customer> customList = this.doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_HQL, saleshql, map, Customer.class);
		   	Customer cu = customList.get(0);
		    String customname = cu.getCustomname();//总单客户名称
			
	    	// The receipt amount is the picked document's thistotal, the customer comes from its
	    	// sales shipping, and the department, input person and receiver come from the header.
	    	SaReceiveMoney saRec = new SaReceiveMoney();
	    	saRec.setBackdate(getServerSysdate());
	    	saRec.setCustomer(cu);
	    	saRec.setSalesDept(dept);
	    	saRec.setSalesdetpid(salesdeptid);
	    	saRec.setSalerrecid(salerRecid);
	    	saRec.setCustomid(customid);
	    	saRec.setCustomname(customname);
	    	saRec.setSalesshippingid(salesid);
	    	saRec.setTotal(thistotal);
	    	// Built as a temporary, new, advances-received receipt with initflag 0, the state that
	    	// confirm accepts.
	    	saRec.setUsestatus(PubConstant.saRecMoneyUsestatus.TEMPORARY);
	    	saRec.setEotstatus(EOTConstant.EOTSTATUS_NEW);
	    	saRec.setInputMan(saSalerRec.getInputMan());
	    	saRec.setInputmanid(saSalerRec.getInputmanid());
	    	saRec.setEntry(ErpClientUserManager.getEntry());
	    	saRec.setEntryid(ErpClientUserManager.getEntry().getEntryid());
	    	saRec.setCredate(EOTServerHelper.getServerSysDate());
	    	saRec.setRecmethod(PubConstant.recmethod.ADVANCES_RECEIVED);
	    	saRec.setInitflag((long)0);
	    	saRec.setRecMan(saSalerRec.getInputMan());
	    	saRec.setRecmanid(saSalerRec.getInputmanid());
	    	
	    	// Currency is a default ForMoney with fmid 0, paired with the exchange rate of 1 set
	    	// below.
	    	saRec.setForMoney(new ForMoney(new EOTDefObj()));
	    	saRec.setFmid(0l);
	    	
	    	// The header's settle type id becomes both rectypeid and the loaded SettleType;
	    	// confirm's ephedrine check reads the name of that SettleType.
	    	Long settletypeid = saSalerRec.getSettletypeid();
	    	saRec.setRectypeid(saSalerRec.getSettletypeid());
	    	String hql = "from SettleType as o where o.settletypeid=:settletypeid";
			Map params = new HashMap();
			params.put("settletypeid", settletypeid);
			List<SettleType> settleTypeList = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, SettleType.class);
			SettleType settleType = settleTypeList.get(0);
	    	saRec.setSettleType(settleType);
	    	saRec.setExchange(BigDecimal.ONE);
	    	saRec.setAgentid(saSalerRec.getAgentid());
	    	saRec.setAgent(saSalerRec.getAgent());
	    	
	    	// The saler's employee record supplies the pre-sale department and department id,
	    	// alongside presalerid.
	    	Long salerid = saSalerRec.getSalerid();
	    	hql = "from Employee as o where o.employeeId=:salerid";
			params = new HashMap();
			params.put("salerid", salerid);
			List<Employee> saleridList = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Employee.class);
			Employee saler = saleridList.get(0);
	    	saRec.setPresadeptid(saler.getDeptid());
	    	saRec.setPresalerid(salerid);
	    	saRec.setPresaDept(saler.getDept());
	    	sarecList.add(saRec); 
			// Each receipt is added to this form's data store and then passed to handleNewObject
			// as a newly created row.
			this.getDataStore().add(saRec);		 
	    	this.handleNewObject(saRec);		//处理新增加的收款单
	    }
	}
	
}
