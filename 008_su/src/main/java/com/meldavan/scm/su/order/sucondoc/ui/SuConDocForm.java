/*
 * Drives the edit form for a SuConDoc record. Picking a supplier runs a chain of lookups: it
 * checks whether the supplier is stopped or lacks the required status, fills the agent, sets the
 * import flag, decides whether the entrusted person is required, auto-selects a licensed entrusted
 * employee and fills the supplier contact. Picker hooks add SQL filters built from the current
 * supplier and entry, and check picked suppliers and entrusted people through server requests.
 * Field visibility and necessity follow a subsystem config row and role parameters; the
 * agent-hiding flag is loaded once and cached in a field.
 */
package com.meldavan.scm.su.order.sucondoc.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTEntityRelation;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.PropertyesDialog;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.company.CompanyToAgent;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.company.ui.CompanyForm;
import com.meldavan.scm.pub.base.company.ui.CompanyTableForm;
import com.meldavan.scm.pub.base.company.ui.CompanyView;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerMans;
import com.meldavan.scm.pub.constant.LicenseType_type;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.picker.AgentPicker;
import com.meldavan.scm.pub.picker.OutEmployeePicker;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.richclient.command.ActionCommand;

/**
 * Overrides the hooks of the base form to add checks, defaults and picker filters for SuConDoc
 * records.
 */
public class SuConDocForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until the first isHideField call loads it through setHighValue. After that it is
	 * cached for the life of the form, so later config changes are not seen.
	 */
	private String hideSaAgent; //是否隐藏代理商字段，1代表隐藏，0代表显示
	
	/**
	 * Uses the model id both for the base form and as this form's id.
	 */
	public SuConDocForm(SuConDoc suConDoc, String modelid) {
		super(suConDoc, modelid);
		this.setId(modelid);
	}
	
	/**
	 * Returns the two separator keys "baseinfo" and "otherinfo".
	 */
	public String[] getFormSeparators(){
		return new String[]{"baseinfo","otherinfo"};
	}
	
	@Override
	public boolean getInitFlag() {
		return false;
	}

	public String getHideSaAgent() {
		return hideSaAgent;
	}
	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
	//查询是否需要隐藏代理商字段
	private void setHighValue(){
		String sql =new StringBuilder(" select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' ")
		.append( " and t.entryid =").append(this.getSubsystemid()).toString();
		Map params = new HashMap();
		List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if(list!=null&&list.size()>0){
			// Only the first returned row is used.
			this.setHideSaAgent(list.get(0).get("value"));
		}else{
			this.setHideSaAgent("0");
		}
	}
	
	@Override
	public Boolean isHideField(String field) {
		// Lazy load: the config query runs only while the cached flag is still empty.
		if(ObjectHelper.isNULL(hideSaAgent)){
			this.setHighValue();
		}
		if("1".equals(hideSaAgent)&&("agent.agentopcode".equals(field)||"agent.agentid".equals(field)||"agent.agentname".equals(field)||"agentid".equals(field))){
			return true;
		}
		
		// An empty role parameter counts as "0", so the customer code and name are hidden. A null
		// parameter fails the null check and does not hide them. For example, "" leads to "0" and
		// the fields are hidden; "1" falls through to the base rule.
		String showCu="".equals(this.getRoleOpParams("showCu"))?"0":this.getRoleOpParams("showCu");
		if(showCu!=null&&"0".equals(showCu)&&("customer.customopcode".equals(field)||"customer.customname".equals(field))){
			return true;
		}
		return super.isHideField(field);
	}

	/**
	 * Branches on the changed property. Any early return inside a branch also skips the closing
	 * super.onValueChanged call.
	 */
	public void onValueChanged(String propertyName,Object value,Object oldValue){
		if("supplyer".equals(propertyName)){
			// The entrusted person is cleared before any check, so a person chosen for the
			// previous supplier never stays on the record.
			this.setPropertyValueSilent("entrustman", null);
			this.setPropertyValueSilent("entrustman.opcode", null);
			this.setPropertyValueSilent("entrustman.employeeName", null);
			this.setPropertyValueSilent("entrustmanid", null);
			SuConDoc sucondoc = (SuConDoc)this.getTmpFormObject();
			Supplyer Supplyer = (Supplyer)value;
			// A cleared supplier stops here, after the entrusted person is wiped but before the
			// agent is reset.
			if(Supplyer == null){
				return;
			}
			Long supplyid = Supplyer.getSupplyid();
			Long entryid = sucondoc.getEntry().getEntryid();
			// The agent is reset before the supplyid null check, so a supplier without an id still
			// loses its old agent.
			this.resetProperty("agent");
			if(supplyid==null){
				return;
			}
			
			try {
				// Subsystem parameter delivery_Y set to "1" makes delivery required; any other
				// value makes it optional. isFieldNecessary applies the same rule.
				String delivery_Y=this.getSubSysParam(this.getSubsystemid(), "delivery_Y");
				if (!ObjectHelper.isNULL(delivery_Y) && delivery_Y.equals("1")) {
					this.setFieldNecessary("delivery");
				}else{
					this.setFieldUnNecessary("delivery");
				}
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			
			// A matching entry-supplier row with suuesstatus 2 means the supplier is stopped. It
			// shows a prompt, blanks the supplier code and id, and stops the whole chain.
			String ehql=" from EntrySupplyer as entrys where entrys.entryid=:entryid and entrys.supplyid =:supplyid and nvl(suuesstatus,0)=2";
			Map eparams = new HashMap();
			eparams.put("supplyid", supplyid);
			eparams.put("entryid", entryid);
			List entryslist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, ehql, eparams, CompanyToAgent.class);
			if(entryslist!=null && entryslist.size()>0){
				showMessage("提示", "该供应商已停用！");
				this.setPropertyValueSilent("supplyer.supplyopcode", "");
				this.setPropertyValueSilent("supplyid", "");
				return;
			}
			
			// At least one row with gspusestatus 1 is required. Without one, a prompt is shown,
			// the supplier code and id are blanked, and the chain stops.
			ehql=" from EntrySupplyer as entrys where entrys.entryid=:entryid and entrys.supplyid =:supplyid and nvl(gspusestatus,0)=1";
			eparams.put("supplyid", supplyid);
			eparams.put("entryid", entryid);
			List entryslist1 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, ehql, eparams, CompanyToAgent.class);
			if(entryslist1==null || entryslist1.size()==0){
				showMessage("提示", "该供应商未首营！");
				this.setPropertyValueSilent("supplyer.supplyopcode", "");
				this.setPropertyValueSilent("supplyid", "");
				return;
			}
			
			// Looks up type 1 links between this supplier and agents for the current entry.
			String hql = " from CompanyToAgent as agent where agent.type=1 and agent.companyid =:companyid  and entryid =:entryid" ;
			Map params = new HashMap();
			params.put("companyid", supplyid);
			params.put("entryid", entryid);
			try {
				List agentlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CompanyToAgent.class);
				
				if(agentlist != null && agentlist.size() != 0){
					// Exactly one link fills agentid, then loads the Agent entity by that id. The
					// load assumes the agent row exists.
					if(agentlist.size() == 1){
						CompanyToAgent companytoagent = (CompanyToAgent)agentlist.get(0);
						Long agentid = companytoagent.getAgentid();
						this.setPropertyValue("agentid", agentid);
						
						hql = "from Agent as a where a.agentid =:agentid";
						Map map = new HashMap();
						map.put("agentid", agentid);
						List<Agent> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map, Agent.class);
						
						this.setPropertyValue("agent", list.get(0));
					}else if(agentlist.size() > 1){
						AgentPicker picker = new AgentPicker();
						List<HighQuery> querylist = new ArrayList<HighQuery>();
						
						//参数为空或为1时，按供应商与录入单据的机构过滤代理商
						String subSysParam = this.getSubSysParam(this.getSubsystemid(), "agentDistCompanyFlag");
						// A null or "1" parameter limits the picker to agents linked to this
						// supplier whose link has no entry or the current entry. {alias} stands
						// for the picked row's table.
						if(subSysParam==null||subSysParam.equals("1")){
							HighQuery query = new HighQuery();
							query.setProperties("sql_wheres");
							String wheres = new StringBuilder(" exists(select agentid from pub_company_to_agent t where ")
										.append(" t.agentid={alias}.agentid and t.type=").append(PubConstant.companyToAgent_Type.SUPPLYER)
										.append(" and t.companyid=").append(supplyid)
										.append(" and (t.entryid is null or t.entryid= ").append(entryid).append("))").toString();
							query.setValue1(wheres);
							query.setType("=");
							query.setSelect(true);
							query.setClassType(String.class);
							querylist.add(query);
						}
						picker.appendExtraWheres(querylist);
						picker.setAutoSelect(true);
						picker.setAutoReturn(true);
						picker.showView();
						List result = picker.getReultList();
						if(result == null)return;
						
						Agent companytoagent = (Agent) result.get(0);
						this.setPropertyValue("agent", companytoagent);
						this.setPropertyValue("agentid", companytoagent.getAgentid());
					}
				}
			} catch (Exception e) {
			}
			
			//赋值单据业务属性
			hql = "from Supplyer as t where t.supplyid = :supplyid";
			// The import flag becomes 1 only when the supplier's importflag is exactly 1. Null or
			// any other value gives 0.
			params = new HashMap();
			params.put("supplyid", supplyid);
			List supplylist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Supplyer.class);
			if(supplylist != null && supplylist.size() > 0){
				Supplyer supply = (Supplyer)supplylist.get(0);

				Long importflag = supply.getImportflag();
				if(importflag != null && importflag.equals(1L)){
					sucondoc.setImportflag(1L);
				}else{
					sucondoc.setImportflag(0L);
				}
				//供应商GSP标志为0或参数允许时，委托人非必录
				try {
					// The entrusted person is optional when the supplier's gspflag is 0 or
					// allowMannull is "1". Otherwise it is required. For example, gspflag null
					// with allowMannull null makes it required.
					String allowmanflag=this.getSubSysParam(this.getSubsystemid(), "allowMannull");
					Long gspflag = supply.getGspflag();
					if((gspflag != null && gspflag.equals(0L)) || ((!ObjectHelper.isNULL(allowmanflag) && allowmanflag.equals("1")))){
						this.setFieldUnNecessary("entrustman.opcode");
					}else{
						this.setFieldNecessary("entrustman.opcode");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
			
			String idCardlincesetypeid=null;
			try {
				// An empty parameter falls back to a fixed type id. If reading the parameter
				// throws, the value stays null.
				idCardlincesetypeid = this.getSubSysParam(this.getSubsystemid(), "idCardlincesetypeid");
				if(ObjectHelper.isNULL(idCardlincesetypeid)){
					idCardlincesetypeid = "88";
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// Matches employees holding an in-use license for this entry and supplier, of either
			// entrust license type. A null end date counts as today, so such licenses pass.
			String outEmployeeWhere =  new StringBuilder("exists(select e.employeeid\n")
					.append("  from GSP_COMPANY_EMPLOYEE e\n")
					.append(" where e.employeeid=model.employeeid ")
					.append(" and e.licenseid in (select a.licenseid\n")
					.append("                         from gsp_company_license a, gsp_license_type b\n")
					.append("                        where a.licensetypeid = b.licensetypeid\n")
					.append("                          and a.entryid =").append(entryid)
					.append("                          and a.usestatus =1 and nvl(a.validenddate,sysdate)>=sysdate") //证照需在有效期内
					.append("                          and b.type in (").append(LicenseType_type.SAENTRUST).append(",")
					.append(LicenseType_type.SAANDIDCARDENTRUST).append(")").append("\n")
					.append("                          and a.companyid =").append(supplyid).append("))").toString();  
			
			// Candidate employees are those whose selfflag is not 1 and who join to a department.
			// The outer join keeps employees that have no placepoint.
			String sql = new StringBuilder("select model.employeeid from pub_employee model ,pub_company dept, ")
					.append(" gpcs_placepoint retailStore where model.deptid=dept.companyid and model.placepointid=retailStore.Placepointid(+)")
					.append(" and (nvl(model.selfflag,0)!=1) and ")
					.append(outEmployeeWhere).toString();
			List<Map> employeeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
			// One candidate is filled in automatically, several open a picker, and none leaves the
			// entrusted person empty.
			if(!ObjectHelper.isNULL(employeeList)){
				if(employeeList.size()==1){
					Map map = employeeList.get(0);
					// The SQL result map is read with the upper-case column key EMPLOYEEID.
					if(!ObjectHelper.isNULL(map.get("EMPLOYEEID"))){
						Long employeeid = Long.valueOf(map.get("EMPLOYEEID").toString());
						hql = "from Employee as t where t.employeeId = :employeeid";
						params = new HashMap();
						params.put("employeeid", employeeid);
						List elist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Employee.class);
						if(elist.size() == 1){
							// First check: the employee must hold an in-use licence of type 82 for
							// this supplier and entry. End dates are compared as yyyymmdd strings,
							// so a licence ending today still passes. A null end date yields no
							// match.
							String vasql =" SELECT m.licenseid FROM gsp_company_license m,gsp_company_employee n "
									+" WHERE m.licenseid = n.licenseid"
									+" AND m.companyid=:supplyid"
									+" AND m.licensetypeid=82 "
									+" AND m.entryid=:entryid "
									+" AND to_char(m.validenddate,'yyyymmdd')>=to_char(SYSDATE,'yyyymmdd') "
									+" AND m.usestatus=1 "
									+" AND n.employeeid=:employeeid ";
							Map vaparams = new HashMap();
							vaparams.put("employeeid", employeeid);
							vaparams.put("supplyid", supplyid);
							vaparams.put("entryid", entryid);
							List<Map> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, vasql, vaparams,null);
							// Without that licence a prompt is shown and the handler returns. The
							// supplier stays set, and the entrusted person stays cleared.
							if(list==null||list.size()<=0){
								this.showMessage("提示", "没有找到正式状态且在效期内委托人证照");
								return;
							}else {
								// Second check: collects every employee who holds the configured
								// id-card license type for this supplier and entry, from comefrom
								// 0 or 1. Here a null end date counts as still valid.
								String vasql1 =" SELECT n.employeeid"
										+" FROM GSP_COMPANY_LICENSE M, GSP_COMPANY_EMPLOYEE N"
										+" WHERE M.LICENSEID ="
										+" N.LICENSEID"
										+" AND M.COMPANYID = :companyid"
										+" AND M.LICENSETYPEID = :licensetypeid"
										+" AND M.ENTRYID = :entryid"
										+" AND TO_CHAR(nvl(M.VALIDENDDATE,sysdate), 'yyyymmdd') >="
										+" TO_CHAR(SYSDATE, 'yyyymmdd')"
										+" AND M.USESTATUS = 1"
										+" AND m.comefrom in (0,1)";
								Map vaparams1 = new HashMap();
								vaparams1.put("companyid", supplyid);
								vaparams1.put("entryid", entryid);
								vaparams1.put("licensetypeid", idCardlincesetypeid);
								List<Map> list1 = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, vasql1, vaparams1,null);
								List<Long> tmpList=new ArrayList<Long>();
								if(list1!=null&&list1.size()>0){
									for(int i=0;i<list1.size();i++){
										EOTMap empmap=(EOTMap) list1.get(i);
										Long empid=empmap.getLong("employeeid");
										tmpList.add(empid);
									}
									// The auto-picked employee must be in that collected set. If
									// not, the supplier is cleared silently and the handler
									// returns.
									if(!tmpList.contains(employeeid)){
										this.showMessage("提示", "没有找到正式状态且在效期内委托人身份证复印件");
										this.setPropertyValueSilent("supplyer", null);
										return;
									}else{
										this.setPropertyValueSilent("entrustmanid", employeeid);
										this.setPropertyValueSilent("entrustman", elist.get(0));
									}
								}else{
									// When no id-card rows exist at all, the supplier is cleared
									// but the handler does not return, so the contact lookup below
									// still runs.
									this.showMessage("提示", "没有找到正式状态且在效期内委托人身份证复印件");
									this.setPropertyValueSilent("supplyer", null);
								}
							}
						}
					}
				}else if(employeeList.size()>1){
					// Several candidates open a picker limited by the same license condition as
					// the candidate query.
					OutEmployeePicker outEmployeePicker = new OutEmployeePicker();
					List<HighQuery> querylist = new ArrayList<HighQuery>();  
					String wheres = new StringBuilder("exists(select e.employeeid\n")
							.append("  from GSP_COMPANY_EMPLOYEE e\n")
							.append(" where e.employeeid={alias}.employeeid ")
							.append(" and e.licenseid in (select a.licenseid\n")
							.append("                         from gsp_company_license a, gsp_license_type b\n")
							.append("                        where a.licensetypeid = b.licensetypeid\n")
							.append("                          and a.entryid =").append(entryid)
							.append("                          and a.usestatus =1 and nvl(a.validenddate,sysdate)>=sysdate ") //证照需在有效期内
							.append("                          and b.type in (").append(LicenseType_type.SAENTRUST).append(",")
							.append(LicenseType_type.SAANDIDCARDENTRUST).append(")").append("\n")
							.append("                          and a.companyid =").append(supplyid).append("))").toString();
					HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);  
					querylist.add(query);
					outEmployeePicker.appendExtraWheres(querylist);
					outEmployeePicker.showView();
					List<Employee> reultList = outEmployeePicker.getReultList();
					// A cancelled or empty pick ends the handler with no entrusted person.
					if(ObjectHelper.isNULL(reultList)){
						return;
					}
					Employee employee = reultList.get(0);
					if(!ObjectHelper.isNULL(employee)){
						Long employeeid = employee.getEmployeeId();
						// Same two license checks as the single-candidate path.
						String vasql =" SELECT m.* FROM gsp_company_license m,gsp_company_employee n "
								+" WHERE m.licenseid = n.licenseid"
								+" AND m.companyid=:companyid"
								+" AND m.licensetypeid=82 "
								+" AND m.entryid=:entryid "
								+" AND to_char(m.validenddate,'yyyymmdd')>=to_char(SYSDATE,'yyyymmdd') "
								+" AND m.usestatus=1 "
								+" AND n.employeeid=:employeeid ";
						Map vaparams = new HashMap();
						vaparams.put("employeeid", employeeid);
						vaparams.put("companyid", supplyid);
						vaparams.put("entryid", entryid);
						List<Map> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, vasql, vaparams,null);
						if(list==null||list.size()<=0){
							this.showMessage("提示", "没有找到正式状态且在效期内委托人证照");
							return;
						}else {
							String vasql1 =" SELECT n.employeeid"
									+" FROM GSP_COMPANY_LICENSE M, GSP_COMPANY_EMPLOYEE N"
									+" WHERE M.LICENSEID ="
									+" N.LICENSEID"
									+" AND M.COMPANYID = :companyid"
									+" AND M.LICENSETYPEID = :licensetypeid"
									+" AND M.ENTRYID = :entryid"
									+" AND TO_CHAR(nvl(M.VALIDENDDATE,sysdate), 'yyyymmdd') >="
									+" TO_CHAR(SYSDATE, 'yyyymmdd')"
									+" AND M.USESTATUS = 1"
									+" AND m.comefrom in (1,0)";
							Map vaparams1 = new HashMap();
							vaparams1.put("companyid", supplyid);
							vaparams1.put("entryid", entryid);
							vaparams1.put("licensetypeid", idCardlincesetypeid);
							List<Map> list1 = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, vasql1, vaparams1,null);
							List<Long> tmpList=new ArrayList<Long>();
							if(list1!=null&&list1.size()>0){
								for(int i=0;i<list1.size();i++){
									EOTMap empmap=(EOTMap) list1.get(i);
									Long empid=empmap.getLong("employeeid");
									tmpList.add(empid);
								}
								if(!tmpList.contains(employee.getEmployeeId())){
									this.showMessage("提示", "没有找到正式状态且在效期内委托人身份证复印件");
									this.setPropertyValueSilent("supplyer", null);
									return;
								}else{
									this.setPropertyValueSilent("entrustmanid", employee.getEmployeeId());
									this.setPropertyValueSilent("entrustman", employee);
								}
							}else{
								// Unlike the single-candidate path, a picked employee is accepted
								// when no id-card license rows exist at all.
								this.setPropertyValueSilent("entrustmanid", employee.getEmployeeId());
								this.setPropertyValueSilent("entrustman", employee);
							}
						}
					}
				}
			}
			
			
			// Supplier contact records are filled only when exactly one exists. Zero or several
			// leave the fields as they were.
			hql = "from SupplyerMans as t where t.companyid = :supplyid";
			params = new HashMap();
			params.put("supplyid", supplyid);
			List supplylist1 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, SupplyerMans.class);
			if(supplylist1.size() == 1){
				SupplyerMans supplyerMans = (SupplyerMans)supplylist1.get(0); 
				this.setPropertyValueSilent("companyinfoid", supplyerMans.getCompanyinfoid());
				this.setPropertyValueSilent("supplyerMans", supplyerMans);
			}
		} else if("arrivedate".equals(propertyName)){
			//预计到货日期不能早于今天
			Date arrive = (Date)value;
			// Formatting and then parsing today's date gives today at midnight. So any time on
			// today's date passes, and only earlier days trigger the prompt.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd",Locale.CHINA);
			try {
				if(arrive != null && arrive.before(sdf.parse(sdf.format(new java.util.Date())))){
					this.showMessage("提示", "预计到货日期不能早于今天");
					// The early return skips the base handler for a past arrival date.
					return;
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}else if("salescom".equals(propertyName)){
			//采购商有值，则自动开单状态为1，否则为null
			if(ObjectHelper.isNULL(value)){
				this.setPropertyValue("autosalestatus", null);
			}else{
				this.setPropertyValue("autosalestatus", 1L);
			}
		}
		// Reached only when no branch returned early.
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	/**
	 * Repeats the stopped-supplier check against the ids stored on the record, because the
	 * supplier may never have changed in this session. It returns false before the base check
	 * runs.
	 */
	public boolean onCheck(){
		SuConDoc sucondoc = (SuConDoc)this.getTmpFormObject();
		Long supplyid = sucondoc.getSupplyid();
		Long entryid = sucondoc.getEntryid();
		String ehql=" from EntrySupplyer as entrys where entrys.entryid=:entryid and entrys.supplyid =:supplyid and nvl(suuesstatus,0)=2";
		Map eparams = new HashMap();
		eparams.put("supplyid", supplyid);
		eparams.put("entryid", entryid);
		List entryslist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, ehql, eparams, CompanyToAgent.class);
		if(entryslist!=null && entryslist.size()>0){
			this.showMessage("提示", "该供应商已停用！");
			return false;
		}
		return super.onCheck();
	}
	
	//验证委托人
	private boolean checkEntrust(Long supplyid,Long entryid,Long entrustmanid,Long type){
		try {
			Courier reqCourier = new Courier();
			reqCourier.addObject("supplyid", supplyid);
			reqCourier.addObject("entryid", entryid);
			reqCourier.addObject("saentrustmanid", entrustmanid);
			reqCourier.addObject("type", type);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier,"eotserver",
					"suConDoc_checkEntrust");
			Map<String, Object> paramMap = respCourier.getParamMap();
			boolean result = (Boolean)paramMap.get("result");
			if(result){
				String message = (String) paramMap.get("message");
				if(message!=null && message.length()>0){
					showMessage("提示", message);
				}
				return true;
			}else{
				String message = (String) paramMap.get("message");
				showMessage("提示", message);
				return false;
			}
		} catch (Exception e) {
			showMessage("提示", e.getMessage());
			return false;
		}
	}
	//校验供应商证照
	private boolean checkLicense(Object newValue){
		if(ObjectHelper.isNULL(newValue)){
			return false;
		}
		try {
			Courier reqCourier = new Courier();
			SuConDoc suConDoc = (SuConDoc)this.getTmpFormObject();
			Supplyer supplyer = (Supplyer) newValue;
			Long supplyid = supplyer.getSupplyid();
			Long entryid = suConDoc.getEntryid();
			reqCourier.addObject("companyid", supplyid);
			reqCourier.addObject("entryid", entryid);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier,"eotserver",
					"suConDoc_newcheckLicense");
			Map<String, Object> paramMap = respCourier.getParamMap();
			boolean result = (Boolean)paramMap.get("result");
			if(result){
				String message = (String) paramMap.get("message");
				if(message!=null && message.length()>0){
					showMessage("提示", message);
				}
				return true;
			}else{
				String message = (String) paramMap.get("message");
				showMessage("提示", message);
				return false;
			}
		} catch (Exception e) {
			showMessage("提示", e.getMessage());
			return false;
		}
	}
	
	/**
	 * For the supplier picker, checkLicense alone decides the result and the base check is
	 * skipped. For the entrusted-person picker, a null pick or a failed check of type SAENTRUST
	 * rejects the row; otherwise the base check runs.
	 */
	public boolean callbackCheckResult(String pickerName,int pickerRow,PickerTable pickerTable){
		SuConDoc sucondoc = (SuConDoc)this.getTmpFormObject();
		Long supplyid = sucondoc.getSupplyid();
		Long entryid = sucondoc.getEntryid();
		Object selectedModel=pickerTable.getSelectedModel();
		if(pickerName.equals("supplyer.supplyopcode")){
			return checkLicense(selectedModel);
		}
		if(pickerName.equals("entrustman.opcode")){
			if(selectedModel==null){
				return false;
			}
			Employee entrustman = (Employee) selectedModel;
			Long entrustmanid = entrustman.getEmployeeId();
			if(!checkEntrust(supplyid, entryid, entrustmanid,LicenseType_type.SAENTRUST)){
				return false;
			}
		}
		return super.callbackCheckResult(pickerName, pickerRow, pickerTable);
	}
	
	/**
	 * Appends extra SQL filters to the base list for the picker of the given field. Fields not
	 * listed get the base list unchanged.
	 */
	public List<HighQuery> getPickerOtherWheres(String fieldName){
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		SuConDoc formObject = (SuConDoc)this.getTmpFormObject();
		Long entryid = formObject.getEntryid();
		if(fieldName.equals("agent.agentopcode")){
			Long supplyid = formObject.getSupplyid();
			try {
				// Same agent filter as the supplier-change handler, built from the record's
				// current supplyid.
				String subSysParam = this.getSubSysParam(this.getSubsystemid(), "agentDistCompanyFlag");
				if(subSysParam==null||subSysParam.equals("1")){
					HighQuery query = new HighQuery();
					query.setProperties("sql_wheres");
					String wheres = new StringBuilder(" exists(select agentid from pub_company_to_agent t where ")
							.append(" t.agentid={alias}.agentid and t.type=").append(PubConstant.companyToAgent_Type.SUPPLYER)
							.append(" and t.companyid=").append(supplyid)
							.append(" and (t.entryid is null or t.entryid= ").append(entryid).append("))").toString();
					query.setValue1(wheres);
					query.setType("=");
					query.setSelect(true);
					query.setClassType(String.class);
					querylist.add(query);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if(fieldName.equals("customer.customopcode")){
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// Customers are limited to those with a pub_entry_customer row whose nbflag is 1.
			query.setValue1(" exists (select 1 from pub_entry_customer t where t.customid={alias}.customid and nvl(t.nbflag,0)=1)");
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		} else if(fieldName.equals("storer.storeropcode")){
			String storerids = "";
			String wheres = "";
			if(storerids == null || storerids.equals("")){
				// Storers are limited to departments in the company tree that starts at the
				// current entry's company and walks down through parentcompanyid.
				wheres = new StringBuilder(" {alias}.deptid in (select companyid from pub_company a start with a.companyid=")
						.append("(select x.entrycompanyid from pub_entry x where x.entryid=")
						.append(entryid).append(") connect by a.parentcompanyid=prior a.companyid)").toString();
			}else{
				wheres = new StringBuilder(" {alias}.storerid in (").append(storerids).append(")").toString();
			}
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		}else if(fieldName.equals("entrustman.opcode")){
			// Here the supplier id is read from the form property rather than the record. The same
			// license filter is used as for auto-selection.
			Long supplyid = (Long) this.getPropertyValue("supplyid");
			String wheres = new StringBuilder("exists(select e.employeeid\n")
					.append("  from GSP_COMPANY_EMPLOYEE e\n")
					.append(" where e.employeeid={alias}.employeeid ")
					.append(" and e.licenseid in (select a.licenseid\n")
					.append("                         from gsp_company_license a, gsp_license_type b\n")
					.append("                        where a.licensetypeid = b.licensetypeid\n")
					.append("                          and a.entryid =").append(entryid)
					.append("                          and a.usestatus =1 and nvl(a.validenddate,sysdate)>=sysdate ") //证照需在有效期内
					.append("                          and b.type in (").append(LicenseType_type.SAENTRUST).append(",")
					.append(LicenseType_type.SAANDIDCARDENTRUST).append(")").append("\n")
					.append("                          and a.companyid =").append(supplyid).append("))").toString();
			HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);  
			querylist.add(query);
		} else if(fieldName.equals("companyinfoid")){
			Long supplyid = formObject.getSupplyid();
			HighQuery query = new HighQuery();
			// Supplier contact choices are limited to rows whose companyid equals the current
			// supplyid.
			query.setProperties("companyid");
			query.setValue1(supplyid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		}
		return querylist;
	}
	public boolean canInvokePicker(String fieldName){
		// The agent and entrusted-person filters embed supplyid, so these pickers are refused
		// until a supplier is chosen.
		if(fieldName.equals("entrustman.opcode") || fieldName.equals("agent.agentopcode")){
			if(ObjectHelper.isNULL(this.getPropertyValue("supplyid"))){
				this.showMessage("提示", "请先选择供应商！");
				return false;
			}
		}
		return super.canInvokePicker(fieldName);
	}
	
	public ActionCommand[] getPickerOtherActionCommands(String name,final Picker pickerView){
		// Only the carrier company picker gets an extra "newCompany" command; every other name
		// returns null.
		if(name.equals("carCompany.companyopcode")){
			ActionCommand otherActionCommand = new ActionCommand("newCompany") {
				@Override
				protected void doExecuteCommand() {
					// A new company starts with the server date and the initial use status.
					Company company = new Company();
					company.setCredate(EOTServerHelper.getServerSysDate());
					company.setUsestatus(EOTConstant.USESTATUS_INITIAL);
					final CompanyTableForm othertableForm = new CompanyTableForm(new EOTDataStore(), new CompanyView().getModelId());
					final CompanyForm otherForm = new CompanyForm(company, new CompanyView().getModelId());
					EOTDataStore dataStore = new EOTDataStore();
					final PropertyesDialog dialog = new PropertyesDialog(othertableForm, othertableForm.getId(), dataStore,
							otherForm, null, null) {
						// Saves only when canFinish and onCheck both pass. The new company goes
						// into the request as the single child of a tree root that carries the
						// relation settings. The first child of the root returned by company_save
						// replaces the picker's result list, so the saved company becomes the only
						// row to pick.
						protected boolean onFinish() {
							EOTEntity entity = otherForm.getTmpFormObject();
							boolean canFinish = otherForm.canFinish();
							if (!canFinish)
								return false;
							boolean onCheck = otherForm.onCheck();
							if (!onCheck)
								return false;
							EOTEntityRelation relation = new EOTEntityRelation();
							relation.getParamMap().put("flag", "1");
							relation.getRelationMap().put("companyid", "companyid");
							DefaultMutableTreeNode root = new DefaultMutableTreeNode(relation);
							DefaultMutableTreeNode node = new DefaultMutableTreeNode();
							node.setUserObject(entity);
							root.add(node);
							Courier courier = new Courier();
							courier.addObject("root", root);
							courier.addObject("roleOpParams", new HashMap());
							EOTReqHelper req = new EOTReqHelper();
							Courier respCourier = req.sendRequest(courier, "eotserver", "company_save");
							Map<String, Object> paramMap = respCourier.getParamMap();
							String message = (String) paramMap.get("message");
							message = (String) paramMap.get("message");
							if (message != null) {
								SuConDocForm.this.showMessage("提示", message);
							}
							root = (DefaultMutableTreeNode) paramMap.get("root");
							root.getUserObject();
							DefaultMutableTreeNode childAt = (DefaultMutableTreeNode) root.getChildAt(0);
							pickerView.getView().getResultTable().getFinalEventList().clear();
							pickerView.getView().getResultTable().getFinalEventList().add(childAt.getUserObject());
							return true;
						}
					};
					dialog.addPropertyChangeListener(othertableForm);
					dialog.showDialog();
					
				}
			};
			ActionCommand[] otherActionCommands = new ActionCommand[1];
			otherActionCommands[0] = otherActionCommand;
			return otherActionCommands;
		}
		return null;
	}

	/**
	 * Role parameters set to "1" let the validity start and end dates stay editable on a read-only
	 * record.
	 */
	protected Vector<String> getCanModifiedWhenReadOnlyFields() {
		Vector<String> v=super.getCanModifiedWhenReadOnlyFields();
		String changevalidbegdate=this.getRoleOpParams("changevalidbegdate");
		if("1".equals(changevalidbegdate)){
			v.add("validbegdate");
		}
		String changevalidenddate=this.getRoleOpParams("changevalidenddate");
		if("1".equals(changevalidenddate)){
			v.add("validenddate");
		}
		return v;
	}
	protected Boolean isFieldNecessary(String field) {
		// The agent field is necessary only when agents are shown and agentNecessary is "1". When
		// agents are hidden, the base rule decides.
		if(field.equals("agent.agentopcode")){
			// Uses the cached flag as is; isHideField must have loaded it before this call.
			String hideSaAgent=this.getHideSaAgent();
			if(hideSaAgent.equals("0")){
				String agentNecessary=this.getRoleOpParams("agentNecessary");
				if(agentNecessary!=null&&agentNecessary.equals("1")){
					return true;
				}
				return false;
			}
		}
		if(field.equals("delivery")){
			try {
				// Mirrors the delivery rule in onValueChanged. If reading the parameter throws,
				// the base rule decides.
				String delivery_Y=this.getSubSysParam(this.getSubsystemid(), "delivery_Y");
				if (!ObjectHelper.isNULL(delivery_Y) && delivery_Y.equals("1")) {
					return true;
				} else {
					return false;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return super.isFieldNecessary(field);
	}
	
	private Logger logger = LoggerFactory.getLogger(SuConDocForm.class);
	
}
