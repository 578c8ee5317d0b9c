/*
 * Backs the sales shipping master table: it attaches a detail table as a child, fills in defaults
 * for new documents, limits queries to the login entry, and adds document commands. Custom
 * commands first pass through beforeDoExecuteCommand, where confirm runs its per-document checks.
 * They then reach doExecuteCommand, which checks the selection and hands the selected entities to
 * sendToServer, adding role flags where needed. Role parameters from registRoleOpParams and
 * subsystem parameters read through getSubSysParam switch behaviour on and off. The WMS flag and
 * the hide-contact setting are looked up once and kept, in the cache and in a field, for later
 * calls.
 */
package com.meldavan.scm.sa.base.sales.ui;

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
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.busistatusquery.ui.BusiStatusQueryDialog;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomSaler;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SaType;
import com.meldavan.scm.pub.credit.ui.CurrentCreditTableForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.creditmanagement.domain.CreditManagement;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.tr.base.stset.domain.Stset;
import com.meldavan.scm.util.ColorHelper;

import java.awt.Color;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.command.ActionCommand;
import org.springframework.richclient.dialog.TitledApplicationDialog;

public class SalesShippingTableForm extends EOTTableForm implements ApplicationListener{

	/**
	 * Builds the form on a property of a parent form model; both constructors only delegate to
	 * EOTTableForm.
	 */
	public SalesShippingTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	/**
	 * Builds the form over the given data store instead of a parent form model.
	 */
	public SalesShippingTableForm(EOTDataStore dataStore, String formId){
		super(dataStore, formId);
	}
	/**
	 *
	 * <p>标题: getFilterCols</p>
	 * <p>功能描述: 返回过滤条件列</p>
	 * @return String[]
	 */
	public String[] getFilterCols() {
		// Every table column is offered as a filter column, so adding a column also makes it
		// filterable.
		return getColumnPropertyNames();
	}

	/**
	 *
	 * <p>标题: createChildForm</p>
	 * <p>功能描述: 创建从表</p>
	 * @param parentFormModel,valueHolder,masterList
	 * @return EOTTableForm
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		// Each call creates a new data store for the detail table it returns.
		EOTDataStore dataStore=new EOTDataStore();
		SalesShippingDtlTableForm dtlTableForm=new SalesShippingDtlTableForm(dataStore,"salesShippingDtl");
		// The detail table gets its own property form over an empty SalesShippingDtl.
		dtlTableForm.setPropertyForm(new SalesShippingDtlForm(new SalesShippingDtl(),"salesShippingDtl"));
		// The child gets this form as its parent and is registered with this form before being
		// returned.
		dtlTableForm.setParentForm(this);
		addChildForm(dtlTableForm);
		return dtlTableForm;
	}
	
	protected ActionCommand addCommand(String commandID) {
		return super.addCommand(commandID);
	}

	/**
	 *
	 * <p>标题: registerCommands</p>
	 * <p>功能描述: 登陆功能命令</p>
	 * @return void
	 */
	protected void registerCommands() {
		// Custom commands are added before super.registerCommands. The three WMS commands are
		// registered only when getWmsFlag reports WMS enabled for the login entry.
		addCommand("confirm");
		addCommand("unconfirm");
		// afterAppToconfirm is registered here but added to the hidden commands in
		// getUnVisibleCommand, while doExecuteCommand still dispatches it.
		addCommand("afterAppToconfirm");
		if (getWmsFlag()) {
		addCommand("docCancelToWms");
		addCommand("queryBusiStatus");
		addCommand("againSendToWms");
		}
		addCommand("showCurCredit");
		super.registerCommands();

	}

	/**
	*
	* <p>标题: beforeDoExecuteCommand</p>
	* <p>功能描述: 执行命令前的校验</p>
	* @param commandId String
	* @return boolean
	*/
	protected boolean beforeDoExecuteCommand(String commandId) {
		// Only confirm gets these client-side checks. Each selected document is checked in turn,
		// and the first blocking failure returns false, which stops the command for the whole
		// selection.
		if ("confirm".equals(commandId)) {
			List list = getSelectDataList();

			// A null or empty selection stops confirm here, before any query runs.
			if(ObjectHelper.isNULL(list)){
				showMessage("提示","请先选择您要操作的总单！");
				return false;
			}
			for(int i=0;i<list.size();i++){
				SalesShipping salesShipping=(SalesShipping)list.get(i);
				Long salesid=salesShipping.getSalesid();
				Long entryid=salesShipping.getEntryid();
				BigDecimal satotal=salesShipping.getTotal();
				//先查询是否开启信用额度控制
				String eotsql="select es.value from eot_subsystem_param es where es.key = 'creditManagement' and subsystemid="+entryid;
				List<Map<String,String>> eotlist = this.doQueryOnClient(com.meldavan.platform.base.EOTConstant.QUERY_STRING_TYPE_SQL, eotsql, null, null);
				if(eotlist!=null&&eotlist.size()!=0){
					String value = eotlist.get(0).get("value");
					if(value!=null&&value.equals("1")){
						//说明开启信用额度控制
						Long sadeptid=salesShipping.getDeptid();
						Long sacustomid=salesShipping.getCustomid();
						//先取出信用额度
						String creditManagementsql="select * from bms_credit_management cm where cm.deptid ="+sadeptid+" and cm.customid ="+sacustomid+" and cm.usestatus = 1"
						+" and cm.entryid ="+entryid;
						List<Map<String, Object>> creditManagementlist = this.doQueryOnClient(com.meldavan.platform.base.EOTConstant.QUERY_STRING_TYPE_SQL, creditManagementsql, null, CreditManagement.class);
						if(creditManagementlist==null||creditManagementlist.size()<1){
							this.showMessage("提示","当前客户【"+sacustomid+"】部门【"+sadeptid+"】没有设置信誉额度。");
							return false;
						}
						CreditManagement	creditManagement = (CreditManagement) creditManagementlist.get(0);
						// The payment term in days and the credit limit come from the first
						// matching record.
						Long sadays=creditManagement.getDays();//账期（天数）
						BigDecimal now_credit=creditManagement.getCredit();//信誉额度
						// Takes the earliest confirm date and the unpaid sum over the other
						// documents of the same customer, department and entry. The current
						// document is excluded by salesid, so its amount enters only once, as
						// satotal, below.
						String managementsql="select min(CONFIRMDATE)mindate,sum(norectotal)norectotal from bms_credit_v a where " +
								"a.customid =:customid and a.deptid =:deptid  and a.entryid =:entryid and a.salesid<>:salesid";
						
						Map params = new EOTMap();
						params.put("deptid",sadeptid);
						params.put("customid",sacustomid);
						params.put("entryid", entryid);
						params.put("salesid", salesid);
						
						List<Map> mlist = this.doQueryOnClient(com.meldavan.platform.base.EOTConstant.QUERY_STRING_TYPE_SQL, managementsql, params, null);
						if(mlist!=null&&mlist.size()!=0){
							EOTMap samap =(EOTMap) mlist.get(0);
							// A missing earliest date falls back to server time, which makes the
							// overdue count about zero days. A missing sum counts as zero debt.
							Date mindate = samap.getDate("mindate")==null?this.getServerSysdate():samap.getDate("mindate");
							BigDecimal norectotal = samap.getBigDecimal("norectotal")==null?BigDecimal.ZERO:samap.getBigDecimal("norectotal");
							//mindate是最早欠款日期
							Date now = new Date();//当前时间
							//计算欠款天数
							Long diff = now.getTime()-mindate.getTime();
							
							// Whole days come from integer division: 45.8 days of milliseconds
							// gives 45, so a 30-day term shows an excess of 15 days. This is only
							// a message; confirm continues.
							Long days = diff/(1000*60*60*24);
							if(days>sadays){
								this.showMessage("提示","超过账期"+(days-sadays)+"天");
							}
							//信誉额度-至今为止所欠款总额-当前总单金额
							BigDecimal cy = now_credit.subtract(satotal).subtract(norectotal);
							if(cy.compareTo(BigDecimal.ZERO)<0){
								this.showMessage("提示","超过信誉额度"+cy+"元");
							}
						}
						
					}
				}
				
				// Goods listed in the apply2sa subsystem parameter must not appear among the
				// qualifying detail rows. A match blocks confirm.
				try {
					//2段3段配送校验
					//1,查找子系统参数，二次分拨的品种
						String apply2sa = this.getSubSysParam(this.getSubsystemid(), "apply2sa");
						if(apply2sa!=null&&apply2sa!=""){
							List<Long> tmpList = new ArrayList<Long>();
							if (!ObjectHelper.isNULL(apply2sa)) {
								// apply2sa is a comma-separated list of goods ids, so "101,205"
								// gives [101, 205]. A non-numeric entry throws; the catch below
								// prints it and the whole check is skipped.
								String[] split = apply2sa.split(",");
								for (int i1 = 0; i1 < split.length; i1++) {
									tmpList.add(Long.valueOf(split[i1]));
								}
							}
							//2,如果配置了,查询总单下的明细单，是否有2段3段配送校验品种
							//如果有，则不通过，并且提示品种来
							String custsql = "select dtl.goodsid,dtl.salesdtlid from bms_sa_doc doc,bms_sa_dtl dtl,bms_batch_def bbd "
									+ " where doc.salesid=dtl.salesid and dtl.batchid=bbd.batchid and doc.salesid=:salesid "
									+ " and not exists(select 1 from gsp_company_license w where w.companyid=bbd.companyid and w.licensetypeid=45 ) "
									+ " and not exists (select 1 from bms_two_allocation a where a.supplyid=bbd.companyid and a.usestatus=1) "
									+ " and exists (select 1 from pub_customer pc where pc.customertype=1 and pc.customid=doc.customid) ";
							
							Map params = new EOTMap();
							params.put("salesid", salesid);
							List<Map> mlist = this.doQueryOnClient(com.meldavan.platform.base.EOTConstant.QUERY_STRING_TYPE_SQL, custsql, params, null);
							if(mlist!=null&&mlist.size()!=0){
								for(int i2=0;i2<mlist.size();i2++){
									EOTMap samap =(EOTMap) mlist.get(i2);
									Long goodsid = samap.getLong("goodsid");
									Long salesdtlid = samap.getLong("salesdtlid");
									// With apply2sa "101,205", a detail row with goodsid 205
									// blocks confirm and reports its salesdtlid. Rows are checked
									// in query order, and the first match wins.
									if(tmpList.contains(goodsid)){
										this.showMessage("提示","销售细单ID"+salesdtlid+"存在不允许二次调拨的品种，请核实");
										return false;
									}
								}
							}

						}
				} catch (Exception e) {
					// Any failure in this check is printed and ignored, so confirm goes on as if
					// the check had passed.
					e.printStackTrace();
				}
				
				try {
					//校验利润率，如果为负数，提示
					String flrl = this.getSubSysParam(this.getSubsystemid(), "notAllowflrl")==null?"0":this.getSubSysParam(this.getSubsystemid(), "notAllowflrl");
					if(!flrl.equals("0")){
						//说明要校验利润率
					String sql = "SELECT wm_concat(salesdtlid)salesdtlid FROM bms_sa_dtl dtl  WHERE dtl.refundprice+get_batch_price(dtl.batchid,3)-dtl.unitprice>0 AND dtl.salesid=:salesid";
					EOTMap params = new EOTMap();
					params.put("salesid", salesid);
					List<Map> checklist = this.doQueryOnClient(com.meldavan.platform.base.EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
					if(checklist!=null&&checklist.size()!=0){
						EOTMap samap = (EOTMap) checklist.get(0);
						String salesdtlid= samap.getString("salesdtlid");
						if(salesdtlid!=null){
							//如果不为空，则有利润为负数的数据
							int confirmflag = JOptionPane.showConfirmDialog(this.getControl(), "细单ID"+salesdtlid+"利润率为负数" + "\n是否确定？",
									"提示", JOptionPane.YES_NO_CANCEL_OPTION);
							// Only Yes continues. No, Cancel or closing the dialog stops confirm.
							if (confirmflag != JOptionPane.YES_OPTION) {
								return false;
							}
						}
					 }
					}
					//校验单价为0
					String sa0 =this.getSubSysParam(this.getSubsystemid(), "sa0");
					if(sa0==null||!sa0.equals("1")){
						String sql = "SELECT salesdtlid FROM bms_sa_dtl dtl  WHERE dtl.unitprice=0  AND dtl.salesid=:salesid";
						EOTMap params = new EOTMap();
						params.put("salesid", salesid);
						List<Map> checklist = this.doQueryOnClient(com.meldavan.platform.base.EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
						if(checklist!=null&&checklist.size()!=0){
							EOTMap samap = (EOTMap) checklist.get(0);
							Long salesdtlid= samap.getLong("salesdtlid");
							this.showMessage("提示","销售细单ID"+salesdtlid+"存在单价为0！");
							 return false;
						 }
					}
				} catch (Exception e) {
					// Exceptions in the profit or zero-price checks are printed and skipped.
					// Because both share this try, one thrown by the profit check also skips the
					// zero-price check.
					e.printStackTrace();
				}
				
				try {
					//如果开启制单人确定人验证的话，对比
					String saConfimManCheck = this.getSubSysParam(this.getSubsystemid(), "saConfimManCheck")==null?"0":this.getSubSysParam(this.getSubsystemid(), "saConfimManCheck");
					if(saConfimManCheck.equals("1")){
						Long conFimManid = ErpClientUserManager.getEmployee().getEmployeeId();
						Long inputmanid= salesShipping.getInputmanid();
						if(conFimManid.equals(inputmanid)){
							continue;
						}else{
							this.showMessage("提示","销售发货单ID"+salesid+"制单人与您不符，请检查！");
							return false;
						}
					}
				} catch (Exception e) {
					// Failures in this check are printed, and the document passes it.
					e.printStackTrace();
				}

				
				
			}
			}

		// Reached for every command, and for confirm only after all selected documents passed the
		// checks above.
		return super.beforeDoExecuteCommand(commandId);
	}
	
	/**
	 * Reads the StartWmsService setting for the login entry and caches it under the entry id.
	 * Later calls within the cache expiry return the cached Boolean without a query.
	 */
	public boolean getWmsFlag() {
		Boolean flag = (Boolean) getCachedValue("StartWmsService",ErpClientUserManager.getEntry().getEntryid().toString());
		if(flag == null){
			String sql = 
				"select nvl(value,0) value from sys_npbusi_config t where t.keyword ='StartWmsService' \n"
					+"and t.entryid="+ErpClientUserManager.getEntry().getEntryid();
				Map params = new HashMap();
				List<Map<String,String>> list = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
				if (list != null && list.size() > 0) {
					Map<String, String> map = list.get(0);
					String value = map.get("value");
					if(value.equals("1")){
						flag = true;
					}else{
						flag = false;
					}
				}else{
					flag = false;
				}
				// Both true and false are cached with the default expiry, so a disabled entry is
				// not queried again on each call.
				EOTCachedObject obj = new EOTCachedObject(EOTCachedObject.defExpireTime, flag);
				this.putValueToCache("StartWmsService", ErpClientUserManager.getEntry().getEntryid().toString(), obj);
		}
		
		return flag;
	}
	
	/**
	 * 获得不可见命令
	 * 
	 * @return 不可见命令ID列表
	 * 
	 */
	protected java.util.Vector<String> getUnVisibleCommand() {
		// afterAppToconfirm is added to the hidden set before the inherited list is returned.
		addUnVisibleCommand(getActionCommandId("afterAppToconfirm"));
		return super.getUnVisibleCommand();
	}

	/**
	 *
	 * <p>标题: beforeNew</p>
	 * <p>功能描述: 新增之前，获取默认值</p>
	 * @return EOTEntity
	 */
	public EOTEntity beforeNew() {
		// Builds a new document in TMPED status with client-side defaults. The role parameters
		// seSet, deptids and agentid and the subsystem parameter salertoagent fill in the storage
		// set, department, contact and saler.
		Date serverSysDate = EOTServerHelper.getServerSysDate();
		SalesShipping salesShipping = new SalesShipping();

		//先查找特种保管帐
		String stSets = this.getRoleOpParams("seSet");
		if(stSets!=null&&!stSets.equals("")){
			Long stsetid =Long.parseLong(stSets) ;
			Stset stSet = this.findstSet(stsetid);
			if(stSet!=null){
				salesShipping.setStset(stSet);
				salesShipping.setStsetid(stsetid);
			}else{
				this.showMessage("提示","未查询到定义的发货保管帐集合，请检查!");
			}
		}else{
			this.showMessage("提示","没有定义发货保管帐集合，请检查!");
		}
		salesShipping.setUsestatus(PubConstant.sashippingConstant.TMPED);//初始使用状态为 临时
		salesShipping.setApproveflag(PubConstant.sashippingConstant.APP_INIT);
		salesShipping.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		salesShipping.setSatypeid(SaType.SA);//销售类型
		salesShipping.setSaclassid(SaType.SA);
		// Both the creation date and the assess date use server time, read once at the start of
		// this method.
		salesShipping.setCredate(serverSysDate);

		salesShipping.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		salesShipping.setEntry(ErpClientUserManager.getEntry());

		//获取默认制单人
		salesShipping.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		salesShipping.setInputMan(ErpClientUserManager.getEmployee());

		salesShipping.setComefrom(1L);
		salesShipping.setSa_mode(1L);
		salesShipping.setFix_mode(1L);
		salesShipping.setReceiveflag(0L);//收货标志

		salesShipping.setComefrom(1L);
		salesShipping.setInvtype(1L);
		salesShipping.setDelivermethod(1L);
		salesShipping.setTranmethod(1L);

		//默认价格币种人民币
		ForMoney forMoney = new ForMoney();
		forMoney.setFmid(0L);
		forMoney.setFmname("人民币");
		forMoney.setFmopcode("RMB");

		salesShipping.setFmid(0L);
		salesShipping.setForMoney(forMoney);
		salesShipping.setExchange(BigDecimal.ONE);
		
		salesShipping.setAssessdate(serverSysDate);

		//部门设置
		String deptids= this.getRoleOpParams("deptids");
		// Only the first id of the comma-separated deptids is used, so "12,15" sets department 12.
		if (!com.meldavan.platform.util.ObjectHelper.isNULL(deptids)) {
			String deptidss[] = deptids.split(",");
			String deptid=deptidss[0];
			String depthql = "from Dept as t where t.deptId = :deptid";
			Map deptparams = new HashMap();
			deptparams.put("deptid", Long.valueOf(deptid));

			List<Map<String, Object>> deptlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, depthql, deptparams, Dept.class);

			Dept dept = (Dept) deptlist.get(0);
			salesShipping.setDept(dept);
			salesShipping.setDeptid(Long.valueOf(deptid));
		}

		//表头联系人默认为角色上设置的联系人
		String agentid = this.getRoleOpParams("agentid");
		if (!com.meldavan.platform.util.ObjectHelper.isNULL(agentid)) {
			String agenthql = "from Agent as t where t.agentid = :agentid";
			Map agentparams = new HashMap();
			agentparams.put("agentid", Long.valueOf(agentid));

			List<Map<String, Object>> agentlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, agenthql, agentparams, Agent.class);

			Agent agent = (Agent) agentlist.get(0);
			salesShipping.setAgent(agent);
			salesShipping.setAgentid(Long.valueOf(agentid));
		}

		//根据登陆人带出部门销售人
		try {
			String salertoagent = this.getSubSysParam(this.getSubsystemid(), "salertoagent");
			// With salertoagent "1", the department is set again from deptids. The contact is then
			// taken from the Agent linked to the login employee, replacing the agentid default
			// when such an Agent exists.
			if(salertoagent!=null&&salertoagent.equals("1")){
				deptids= this.getRoleOpParams("deptids");
				if (!com.meldavan.platform.util.ObjectHelper.isNULL(deptids)) {
					String deptidss[] = deptids.split(",");
					String deptid=deptidss[0];
					String depthql = "from Dept as t where t.deptId = :deptid";
					Map deptparams = new HashMap();
					deptparams.put("deptid", Long.valueOf(deptid));

					List<Map<String, Object>> deptlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, depthql, deptparams, Dept.class);

					Dept dept = (Dept) deptlist.get(0);
					salesShipping.setDept(dept);
					salesShipping.setDeptid(Long.valueOf(deptid));
				}
		
					Long employeeid = ErpClientUserManager.getEmployee().getEmployeeId();
					String hql = " from Agent as t where t.employeeid=:employeeid";
					Map params = new HashMap();
					params.put("employeeid", employeeid);
					List<Map<String, Object>> list = doQueryOnClient(com.meldavan.platform.base.EOTConstant.QUERY_STRING_TYPE_HQL,
							hql, params, Agent.class);
					if (list != null && list.size() != 0) {
						Agent agent = (Agent) list.get(0);
						salesShipping.setAgent(agent);
						salesShipping.setAgentid(agent.getAgentid());
						
						//根据联系人给销售员赋值
						 hql = "from CustomSaler as t where t.agentid = :agentid";
						 params = new HashMap();
						params.put("agentid", agent.getAgentid());
						 list = doQueryOnClient(com.meldavan.platform.base.EOTConstant.QUERY_STRING_TYPE_HQL,
								hql, params, CustomSaler.class);
						if(list!=null&&list.size()!=0){
							CustomSaler saler = (CustomSaler) list.get(0);
							Long salerid = saler.getSalerid();
							
							hql = "from Employee as t where t.employeeId = :salerid";
							params = new HashMap();
							params.put("salerid", salerid);
							list = doQueryOnClient(com.meldavan.platform.base.EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Employee.class);
							Employee employee=(Employee)list.get(0);
							salesShipping.setSaler(employee);
							salesShipping.setSalerid(salerid);
							Long deptid = employee.getDeptid();
							
							String depthql = "from Dept as t where t.deptId = :deptid";
							Map deptparams = new HashMap();
							deptparams.put("deptid", deptid.longValue());

							List<Map<String, Object>> deptlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, depthql, deptparams, Dept.class);
							Dept dept = (Dept) deptlist.get(0);
							salesShipping.setSalesDept(dept);
							salesShipping.setSalesdeptid(employee.getDeptid()); 
						}
					}
		
		
			}
			
		} catch (Exception e) {
			// Any failure in this block is printed, and the document keeps the fields already set.
			e.printStackTrace();
		}
		
		return salesShipping;
	}

	/**
	 *
	 * <p>标题: doExecuteCommand</p>
	 * <p>功能描述: 类型判断,选择执行命令</p>
	 * @param commandId String
	 * @return void
	 */
	public void doExecuteCommand(String commandId) {
		// Dispatches the custom commands. super.doExecuteCommand is still called afterwards for
		// every command, these included.
		if ("confirm".equals(commandId)){
			confirm(commandId);
		} else if ("unconfirm".equals(commandId)) {
			unconfirm(commandId);
		}else if ("afterAppToconfirm".equals(commandId)){
			afterAppToconfirm(commandId);
		}else if ("docCancelToWms".equals(commandId)) {
			docCancelToWms(commandId);
		}else if ("queryBusiStatus".equals(commandId)) {
			queryBusiStatus(commandId);
		}else if ("showCurCredit".equals(commandId)) {
			showCurCredit();
		}else if ("againSendToWms".equals(commandId)) {
			againSendToWms(commandId);
		}
		super.doExecuteCommand(commandId);
	}


	private void showCurCredit() {
		// Opens a read-only credit view for the single selected document.
		final SalesShipping selectData = (SalesShipping)getSelectData();
		if (selectData == null) {
			showMessage("提示","请选中要查询的单据");
			return ;
		}
		final CurrentCreditTableForm tableForm = new CurrentCreditTableForm(new EOTDataStore(),"currentCredit"){

			public List<HighQuery> appendExtraWheres() {
				Long entryid = selectData.getEntryid();
				Long customid = selectData.getCustomid();
				Long salerid = selectData.getSalerid();
				List<HighQuery> highQueryList=new ArrayList<HighQuery>();
				// Keeps rows whose saler matches or is null and whose customer matches or is null,
				// each for this entry or no entry. For example, saler 7, customer 9 and entry 3
				// keep rows for saler 7 or no saler that also belong to customer 9 or no customer.
				HighQuery createHighQuery = HighQuery.createHighQuery("sql", "sql_wheres",
						"((salerid = " + salerid + " and (entryid = " + entryid + " or entryid is null) or\n"
								+ "       salerid is null) and\n"
								+ "       (customid = " + customid + " and (entryid = " + entryid
								+ " or entryid is null) or\n" + "       customid is null))");
				highQueryList.add(createHighQuery);
				return highQueryList;
			}

			@Override
			protected Vector<String> getUnVisibleCommand() {
				addUnVisibleCommand(getNewFormObjectCommandId());
				addUnVisibleCommand(getModifyCommandId());
				addUnVisibleCommand(getSaveCommandId());
				addUnVisibleCommand(getPrintCommandId());
				addUnVisibleCommand(getDeleteCommandId());
				addUnVisibleCommand(getQueryCommandId());

				addUnVisibleCommand(getRefreshCommandId());
				return super.getUnVisibleCommand();
			}

			public boolean isFilterable() {
				return false;
			}

			// The dialog has no button bar at all; with canModify false and filtering off, its
			// rows cannot be changed there.
			protected JComponent createButtonBar() {
				return null;
			}

			public boolean canModify() {
				return false;
			}
		};

		TitledApplicationDialog dialog = new TitledApplicationDialog(){

			// Finishing always closes the dialog, as there is nothing to save.
			protected boolean onFinish() {
				return true;
			}

			// The query runs when the dialog builds its content, with an empty condition list, so
			// the rows are limited by appendExtraWheres above.
			protected JComponent createTitledDialogContentPane() {
				JComponent control = tableForm.getControl();
				tableForm.doQuery(new ArrayList());
				return control;
			}

			protected String getTitle() {
				return "查看当前信誉额度";
			}
		};
		dialog.showDialog();
	}


	private void queryBusiStatus(String commandId) {
		// Requires exactly one selected document; its salesid and busitype 11 go to the status
		// dialog.
		List list = getSelectDataList();

		List<SalesShipping> dtlList = list;
		if(ObjectHelper.isNULL(dtlList)){
			showMessage("提示","请先选择您要操作的细单！");
			return;
		}
		if(dtlList.size()>1){
			showMessage("提示","请选择一条单据进行查询！");
			return;
		}
		SalesShipping salesShipping=(SalesShipping)dtlList.get(0);
		Long salesid=salesShipping.getSalesid();
		BusiStatusQueryDialog dlg = new BusiStatusQueryDialog();
		dlg.setDocid(salesid);
		dlg.setBusitype(11L);
		dlg.showDialog();
	}

	/**
	 *
	 * <p>标题: docCancelToWms</p>
	 * <p>功能描述: 单据取消下发WMS</p>
	 * @param commandId String
	 * @return void
	 */
	private void docCancelToWms(String commandId) {
		// All selected documents are checked before anything is sent. The first failure aborts the
		// whole batch and nothing goes to the server.
		List list = getSelectDataList();
		if(ObjectHelper.isNULL(list)){
			showMessage("提示","请先选择您要操作的总单！");
			return;
		}

		for(int i=0;i<list.size();i++){
			SalesShipping salesShipping=(SalesShipping)list.get(i);
			Long salesid=salesShipping.getSalesid();
			Long usestatus=salesShipping.getUsestatus();
			// Only CONFIRMED documents can be cancelled from WMS.
			if (!usestatus.equals(PubConstant.sashippingConstant.CONFIRMED)) {
				showMessage("提示", "ID为" + salesid
						+ "的销售发货单不是正式状态，不能取消下发WMS！");
				return;
			}
			salesShipping.getComefrom();
			// HAVING returns a row only when the detail rows span more than one storageid. A
			// non-empty result therefore means several storages and blocks the cancel.
			String sql = "select count(distinct storageid ) from bms_sa_dtl where salesid="+salesid
			+" having count(distinct storageid )>1";
			List<Map> dtllist = this.doQueryOnClient(com.meldavan.platform.base.EOTConstant.QUERY_STRING_TYPE_SQL, sql, this.addAppParams(), null);
			if(dtllist!=null&&dtllist.size()!=0){
				showMessage("提示", "ID为" + salesid
						+ "销售发货单存在多个保管账，不能取消下发WMS！");
				return;
			}
			// Any detail row with settleflag 1 blocks the cancel; a null settleflag counts as 0.
			String sqls = "select * from bms_sa_dtl where NVL(settleflag,0)=1  and salesid="+salesid;
			List<Map> dtllists = this.doQueryOnClient(com.meldavan.platform.base.EOTConstant.QUERY_STRING_TYPE_SQL, sqls, this.addAppParams(), null);
			if(dtllists!=null&&dtllists.size()!=0){
				showMessage("提示", "ID为" + salesid
						+ "销售发货单已开发票，不能取消下发WMS！");
				return;
			}

		}
		// Unlike confirm and unconfirm, no entity list or parameter map is passed here.
		sendToServer(commandId);
		return ;
	}

	/**
	 * <p>标题: againSendToWms</p>
	 * <p>功能描述: 选中单据后重新下发WMS</p>
	 * @param commandId String
	 */
	private void againSendToWms(String commandId) {
		// Resend only checks that something is selected; document status is not checked on the
		// client.
		List docList = getSelectDataList();
		if(ObjectHelper.isNULL(docList)){
			showMessage("提示","请先选择您要操作的总单！");
			return;
		}
		sendToServer(commandId);
		return ;
	}

	private void afterAppToconfirm(String commandId) {
		// Sent with an empty parameter map, so none of the role flags that confirm adds are
		// included. The selection is not checked and may be empty.
		List selectDataList = getSelectDataList();
		Map params = new HashMap();
		sendToServer(commandId, params, selectDataList);
	}


	private void unconfirm(String commandId) {
		List list = getSelectDataList();
		EventList finalEventList = getFinalEventList();
		if(list.size()<=0){
			showMessage("提示", "请选中数据后回退确定!");
			return ;
		}
		// Every row in the final event list, not only the selected ones, must be saved. A single
		// unsaved row blocks unconfirm.
		for(int i=0;i<finalEventList.size();i++){
			SalesShipping salesShipping=(SalesShipping)finalEventList.get(i);
			if (salesShipping.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
				showMessage("提示", "没有保存不能回退确定,请先保存!");
				return;
			}
		}
		for(int i=0;i<list.size();i++){
			SalesShipping salesShipping=(SalesShipping)list.get(i);
			Long salesid=salesShipping.getSalesid();
			Long usestatus=salesShipping.getUsestatus();
			// Each selected document must be CONFIRMED; the first that is not aborts the batch.
			if (!usestatus.equals(PubConstant.sashippingConstant.CONFIRMED)) {
				showMessage("提示", "ID为" + salesid
						+ "的销售发货单不是正式状态，不能回退确定！");
				return;
			}
			salesShipping.getComefrom();

		}
		sendToServer(commandId,list);
		return ;
	}

	public @Override void registRoleOpParams() {
		// checkPrice, allowfix, autokeep and autoSaProSet become 0/1 flags in confirm and
		// addAppParams, and seSet, deptids and agentid feed beforeNew. A flag counts as on only
		// when it is exactly "1".
		addRoleOpParam(new EOTRoleOpParam("checkPrice", "", "", "价格检查"));
		addRoleOpParam(new EOTRoleOpParam("allowfix", "", "", "是否自动配货"));
		addRoleOpParam(new EOTRoleOpParam("autokeep", "", "", "是否自动记账"));
		addRoleOpParam(new EOTRoleOpParam("seSet", "", "", "默认保管账集合"));
		addRoleOpParam(new EOTRoleOpParam("autoSaProSet", "", "", "是否自动结算"));
		addRoleOpParam(new EOTRoleOpParam("deptids", "", "", "部门设置，多个请使用“,”分隔"));
		addRoleOpParam(new EOTRoleOpParam("agentid", "", "", "默认联系人ID"));
		addRoleOpParam(new EOTRoleOpParam("deptForAgent", "", "", "部门决定代理人必填，多个请使用“,”分隔"));
		addRoleOpParam(new EOTRoleOpParam("deptForAutoSet", "", "", "部门决定自动生成销售收款单"));
		addRoleOpParam(new EOTRoleOpParam("backmoneydaysEditable", "", "", "是否可编辑回款天数"));
		super.registRoleOpParams();
	}

	private void confirm(String commandId) {
		List list = getSelectDataList();
		// Confirm needs at least one selection. Each document must be in TMPED status and have no
		// processInstanceId, or the whole confirm stops.
		if(list.size()<=0){
			showMessage("提示", "请选择一条单据进行确定!");
			return ;
		}
		List salerList = new ArrayList();
		for(int i=0;i<list.size();i++){
			SalesShipping sadoc =(SalesShipping)list.get(i);
			Long usestatus =sadoc.getUsestatus();
			Long salerid = sadoc.getSalesid();
			if(!usestatus.equals(PubConstant.sashippingConstant.TMPED)){
				this.showMessage("提示","只有临时状态的单据才可以确定!");
				return ;
			}
			String processInstanceId = sadoc.getProcessInstanceId();
			if(processInstanceId!=null&&!"".equals(processInstanceId)){
				this.showMessage("提示","单据已经送审,需审批后完成确定！");
				return ;
			}
			
			salerList.add(salerid);
		}
		Map reqParamMap = new HashMap();
		// Each role flag is sent as 1L only for "1" and as 0L otherwise, including when unset. For
		// example, allowfix "1" with autokeep unset gives allowfix=1 and autokeep=0.
		String checkPrice =this.getRoleOpParams("checkPrice");
		if(checkPrice!=null&&checkPrice.equals("1")){
			reqParamMap.put("checkPrice", 1L);
		}else{
			reqParamMap.put("checkPrice", 0L);
		}
		String allowfix =this.getRoleOpParams("allowfix");
		if(allowfix!=null&&allowfix.equals("1")){
			reqParamMap.put("allowfix", 1L);
		}else{
			reqParamMap.put("allowfix", 0L);
		}
		String autokeep =this.getRoleOpParams("autokeep");
		if(autokeep!=null&&autokeep.equals("1")){
			reqParamMap.put("autokeep", 1L);
		}else{
			reqParamMap.put("autokeep", 0L);
		}
		String autoSaProSet =this.getRoleOpParams("autoSaProSet");
		if(autoSaProSet!=null&&autoSaProSet.equals("1")){
			reqParamMap.put("autoSaProSet", 1L);
		}else{
			reqParamMap.put("autoSaProSet", 0L);
		}
		//审批流参数
		String wf_name =this.getRoleOpParams("wf_name");
		String wf_startby = getRoleOpParams("wf_startby");
		String wf_params =getRoleOpParams("wf_params");
		String wf_startevent =this.getRoleOpParams("wf_startevent");
		String wf_endevent =this.getRoleOpParams("wf_endevent");
		String wf_view = getRoleOpParams("wf_view");
		Map wfMap = new HashMap();
		wfMap.put("wf_name", wf_name);
		wfMap.put("wf_startby", wf_startby);
		wfMap.put("wf_params", wf_params);
		wfMap.put("wf_startevent", wf_startevent);
		wfMap.put("wf_endevent", wf_endevent);
		wfMap.put("wf_view", wf_view);
		reqParamMap.put("wfMap", wfMap);
		
		try {
			// Any non-null Notdistlotnumber value turns on the server check
			// salesShipping_checkInvali before sending.
			String Notdistlotnumber = this.getSubSysParam(this.getSubsystemid(),"Notdistlotnumber");
			if(Notdistlotnumber!=null){
				//不允许流水入在库验证
				Courier reqCourier = new Courier();
				reqCourier.addObject("entitys", list);
				EOTReqHelper reqHelper = new EOTReqHelper();
				Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShipping_checkInvali");
				boolean notdistlotnumber = (Boolean)respCourier.getParamMap().get("notdistlotnumber");
				String invalimessage = (String)respCourier.getParamMap().get("invalimessage");
				// A warning dialog appears only when the server reports notdistlotnumber true with
				// a non-empty message; Yes sends and anything else aborts. All other branches send
				// the request directly.
				if(notdistlotnumber&&!invalimessage.equals("")){
					int confirmflag = JOptionPane.showConfirmDialog(this.getControl(), invalimessage
							+ "\n是否确定？", "提示", JOptionPane.YES_NO_CANCEL_OPTION);
					if (confirmflag != JOptionPane.YES_OPTION) {
						return;
					}else{
						this.sendToServer(commandId, reqParamMap, list);
					}
				}else{
					this.sendToServer(commandId, reqParamMap, list);
				}
			}else{
				this.sendToServer(commandId, reqParamMap, list);
			}
		} catch (Exception e) {
			// If the server check or the send throws, the exception is printed, and confirm ends
			// with no further request and no message to the user.
			e.printStackTrace();
		}
	}

	/**
	 *
	 * <p>标题: getPropertyForm</p>
	 * <p>功能描述: 取得form对象</p>
	 * @return EOTForm
	 */
	public EOTForm getPropertyForm() {
		// Returns a new property form over an empty SalesShipping on each call.
		return new SalesShippingForm(new SalesShipping(),"salesShipping");
	}
	/**
	 * Adds a raw where clause to the inherited conditions. Without a valid entry id, meaning null
	 * or negative, the user is warned and the clause 1>2 makes the query return no rows.
	 */
	public List<HighQuery> appendExtraWheres() {
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> querylist = super.appendExtraWheres();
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
		}else{
			HighQuery query = new HighQuery();
			// Otherwise rows are limited to the login entry, sale type SaType.SA, and initflag 0
			// or null.
			String wheres = " model.entryid = " + entryid+" and model.satypeid = "
					+ SaType.SA+" and nvl(model.initflag,0)=0";
			query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		}
	}
	/**
	 * 是否修改
	 */
	public boolean canModify() {
		// Editing is allowed only for TMPED documents that isWfEditable accepts and that have no
		// detail rows yet.
		SalesShipping salesShipping = (SalesShipping) getSelectData();

		//只有临时状态的单据可以修改
		if (salesShipping.getUsestatus() == null
				|| !salesShipping.getUsestatus().equals(
						PubConstant.sashippingConstant.TMPED
						)) {
			return false;
		}
		if(!isWfEditable(salesShipping)){
			return false;
		}
		if(this.hasdtldata(salesShipping)){
			return true;
		}else{
			return false;
		}
	}
	//单据没有明细数据时返回true
	private boolean hasdtldata(SalesShipping salesShipping) {
		Long salesid = salesShipping.getSalesid();
		// Any SalesShippingDtl row with this salesid makes the result false, so canModify refuses
		// documents that have details.
		String hql = " from SalesShippingDtl as t where t.salesid = "+salesid;
		List<Map<String, Object>> list = doQueryOnClient(com.meldavan.platform.base.EOTConstant.QUERY_STRING_TYPE_HQL,
				hql, null, SalesShippingDtl.class);
		if(list!=null&&list.size()>0){
			return false;
		}else{
			return true;}
	}
	public boolean canDelete() {
		// Unlike canModify, each refusal here tells the user why.
		SalesShipping salesShipping = (SalesShipping) getSelectData();
		//不可删除状态：不是临时状态的单据
		if(salesShipping.getUsestatus()==null||!salesShipping.getUsestatus().equals(PubConstant.sashippingConstant.TMPED)){
			showMessage("提示", "请选择临时状态的单据进行删除！");
			return false;
		}
		if(!isWfEditable(salesShipping)){
			showMessage("提示", "单据已经送审，不能删除！");
			return false;
		}
		return true;
	}
	/**
	 * Asks the server action salesShipping_findstSet for the storage set. A missing response map,
	 * a missing stset or one without an id all give null, which beforeNew reports to the user.
	 */
	private Stset findstSet(Long stsetid) {
		Stset stset =null;
		Courier reqCourier=new Courier();
		reqCourier.addObject("stsetid", stsetid);
		
		EOTReqHelper reqHelper= new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShipping_findstSet");

		Map<String,Object> paramMap=respCourier.getParamMap();
		if (paramMap != null){
			stset= (Stset)paramMap.get("stset");
		}
		if(stset!=null&&stset.getStsetid()!=null){
			return stset;
		}
		return null;
	}
	private Logger logger = LoggerFactory.getLogger(SalesShippingTableForm.class);
	/**
	 * 增加审批参数 
	 */
	public Map addAppParams() {

		// Builds the same four 0/1 role flags as confirm, without workflow parameters;
		// docCancelToWms passes it as the query parameter map.
		Map reqParamMap = new HashMap();
		String checkPrice = this.getRoleOpParams("checkPrice");
		if (checkPrice != null && checkPrice.equals("1")) {
			reqParamMap.put("checkPrice", 1L);
		} else {
			reqParamMap.put("checkPrice", 0L);
		}
		String allowfix = this.getRoleOpParams("allowfix");
		if (allowfix != null && allowfix.equals("1")) {
			reqParamMap.put("allowfix", 1L);
		} else {
			reqParamMap.put("allowfix", 0L);
		}
		String autokeep = this.getRoleOpParams("autokeep");
		if (autokeep != null && autokeep.equals("1")) {
			reqParamMap.put("autokeep", 1L);
		} else {
			reqParamMap.put("autokeep", 0L);
		}
		String autoSaProSet = this.getRoleOpParams("autoSaProSet");
		if (autoSaProSet != null && autoSaProSet.equals("1")) {
			reqParamMap.put("autoSaProSet", 1L);
		} else {
			reqParamMap.put("autoSaProSet", 0L);
		}
		return reqParamMap;
	}
	public String getNamespace() {
		return getDefaultNamespace();
	}
	public String getQueryId() {
		return getDefaultQueryId("SalesShipping");
	}
	
	@Override
	protected void afterStartWorkFlow(Courier sendToServerSilent) {
		// The parent's handling runs first; afterwards the detail rows of every selected master
		// row are cleared and the selection is set again.
		super.afterStartWorkFlow(sendToServerSilent);
		//工作流启动后，清空选中行的表体数据
		int[] selectedRows = getTable().getSelectedRows();
		for (int i = 0; i < selectedRows.length; i++) {
			clearChilds(selectedRows[i]);
		}
		setSelectedIndex(getSelectedIndex());
	}

	protected int getMaxButtonSize() {
		return 9;
	}
	
	public boolean isUsePagination() {
		return false;
	}
	/**
	 * Stays null or empty until isHideField first calls setHighValue. After that, "1" hides the
	 * contact fields and "0" leaves them shown.
	 */
	private String hideSaAgent;
	public String getHideSaAgent() {
		return hideSaAgent;
	}
	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
	@SuppressWarnings("unchecked")
	private Map customerFiledMap=new EOTMap();
	
	private void setHighValue(){
		// Settles hideSaAgent in priority order: config HideSaAgent, then subsystem parameter
		// recivehideagent, then saHideAgent4181. The first one equal to "1" wins; otherwise the
		// value is "0".
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid=:entryid";
		Map params = new HashMap();
		// The entryid bind value here is the subsystem id, not the login entry id that getWmsFlag
		// uses.
		params.put("entryid", this.getSubsystemid());
		List<Map<String,String>> list = doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);

		String value = (String) list.get(0).get("value");
		if(value!=null&&value.equals("1")){
			this.setHideSaAgent(value);
		}else{
			try {
				String recivehideagent = this.getSubSysParam(this.getSubsystemid(), "recivehideagent");
				if(recivehideagent!=null&&recivehideagent.equals("1")){
					this.setHideSaAgent("1");
				}else{
					String saHideAgent4181 = this.getSubSysParam(this.getSubsystemid(), "saHideAgent4181");
					if(saHideAgent4181!=null&&saHideAgent4181.equals("1")){
						this.setHideSaAgent("1");
					}else{
						this.setHideSaAgent("0");
					}
				}
			} catch (Exception e) {
					// If the parameter lookups throw, hideSaAgent stays unset, and the whole
					// lookup runs again on the next isHideField call.
					e.printStackTrace();
			}
		}
	}
	/**
	 * 根据配置参数是否隐藏 联系人相关属性
	 */
	@Override
	public Boolean isHideField(String field) {
		// The first field asked about triggers the lookup; later calls reuse the stored value.
		if(ObjectHelper.isNULL(hideSaAgent)){
			setHighValue();
		}
		
		// With hideSaAgent "1", these four contact fields are hidden; every other field follows
		// the parent's rule.
		if("1".equals(this.hideSaAgent)&&
			("agent.agentopcode".equals(field) || 
			"agent.agentid".equals(field) ||
			"agent.agentname".equals(field) ||
			"agentid".equals(field)
				)
		){
			return true;
		}
		return super.isHideField(field);
	}
	public Color getBackground(int row) {
		// row indexes the final event list, and the color follows that document's usestatus
		// through ColorHelper.
		SalesShipping object = (SalesShipping) this.getFinalEventList().get(row);
		Long usestatus = object.getUsestatus();
		Color color = ColorHelper.getColorByUseStatus(usestatus);
		return color;
	}
}
