/*
 * A Swing form for editing the header of a purchase agreement (SuConDoc), built on EOTForm.
 * Choosing a supplier in onValueChanged drives most of the work: it clears the entrustee, rejects
 * a stopped supplier, fills the agent from its company links or a picker, copies the import flag,
 * switches required fields, and picks an entrustee whose license is valid. The picker hooks work
 * together: canInvokePicker requires a supplier first, getPickerOtherWheres narrows each picker's
 * rows, and callbackCheckResult checks a chosen row with server calls or queries. The hideSaAgent
 * flag is loaded lazily on the first isHideField call and kept after that.
 */
package com.meldavan.scm.pub.fr.ui;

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
import com.meldavan.scm.su.base.high.domain.SuHighSet;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.richclient.command.ActionCommand;

/**
 * 采购协议主表的自定义form
 */
public class SuConDocForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	// 隐藏供需代采，业务经理，采购主管参数0否1是
	private String hideSaAgent;

	/**
	 * Besides the base setup, copies modelid into the form id; the same happens in the goods-aware
	 * constructor below.
	 */
	public SuConDocForm(SuConDoc suConDoc, String modelid) {
		super(suConDoc, modelid);
		 this.setId(modelid);
	}
	/**
	 * Keeps goodsid in dqgoodsid, which callbackCheckResult puts into the SuHighSet query when an
	 * agent is picked; a form built with the two-argument constructor leaves it null.
	 */
	public SuConDocForm(SuConDoc suConDoc, String modelid,Long goodsid) {
		super(suConDoc, modelid);
		this.setDqgoodsid(goodsid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public boolean getInitFlag() {
		return false;
	}
	
	public String getHideSaAgent() {
		return hideSaAgent;
	}

	/**
	 * Once a value is set here, isHideField stops running the configuration query, so setting it
	 * before the form shows overrides the stored parameter.
	 */
	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
	/**查询系统级高级参数
	 * @Return: void
	 */
	@SuppressWarnings("unchecked")
	private void setHighValue(){
		// The subsystem id is joined straight into the SQL, so the params map stays empty; nvl
		// turns a null stored value into 0.
		String sql ="select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid ="
				+this.getSubsystemid();
		Map params = new HashMap();
		List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,
				sql, params, null);
		// Only the first row's value column is read; with no row the flag becomes "0", so the
		// agent fields stay visible and the flag is already set on later calls.
		if (list != null && list.size()>0) {
			setHideSaAgent(list.get(0).get("value"));
		} else {
			setHideSaAgent("0");
		}

	}
	/**
	 * Loads the flag on first use; with "1" the four agent fields (opcode, agent id, name and the
	 * agentid column) are hidden, and every other case goes to the base rule. For example
	 * "agentid" with flag "1" returns true, while "supplyer" always goes to super.
	 */
	@Override
	public Boolean isHideField(String field) {
		if(ObjectHelper.isNULL(hideSaAgent)){
			this.setHighValue();
		}
		
		if("1".equals(hideSaAgent)&&( "agent.agentopcode".equals(field)||"agent.agentid".equals(field)||"agent.agentname".equals(field)||"agentid".equals(field)
				)){
			return true;
		}
		return super.isHideField(field);
	}
	/**
	 * Runs the supplier and arrival-date rules before the base handling; any return inside these
	 * branches skips super.onValueChanged for that change.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if ("supplyer".equals(propertyName)) {
			// 将供应商对应的 员工名称/员工ID对应字段设置为空
			setPropertyValueSilent("entrustman", null);
			// The entrustee belongs to the previous supplier, so both the object and its id and
			// display fields are cleared before anything else, even when the new supplier is null.
			setPropertyValueSilent("entrustman.opcode", null);
			setPropertyValueSilent("entrustman.employeeName", null);
			setPropertyValueSilent("entrustmanid", null);

			// The entry is read from the working SuConDoc, so an entry must already be set on it
			// before a supplier is chosen.
			SuConDoc sucondoc = (SuConDoc) this.getTmpFormObject();

			Supplyer Supplyer1 = (Supplyer) value;

			// A cleared supplier stops here, after the entrustee is emptied but before the agent
			// is reset.
			if (Supplyer1 == null) return;

			Long supplyid = Supplyer1.getSupplyid();
			Long entryid = sucondoc.getEntry().getEntryid();

			// Clears the old agent so a value from the previous supplier cannot remain when the
			// lookup below finds none.
			this.resetProperty("agent");

			if (supplyid == null) return;
			try {
				// Parameter delivery_Y equal to "1" makes delivery required; missing or any other
				// value makes it optional, the same rule isFieldNecessary uses. An exception is
				// printed and leaves the requirement as it was.
				String delivery_Y = this.getSubSysParam(getSubsystemid(), "delivery_Y");
				if (ObjectHelper.isNULL(delivery_Y) || !delivery_Y.equals("1")) {
					this.setFieldUnNecessary("delivery");
				} else {
					this.setFieldNecessary("delivery");
				}
			} catch (Exception e1) {
				e1.printStackTrace();
			}

			// 验证供应商是否停用
			String ehql = " from EntrySupplyer as entrys where entrys.entryid=:entryid and entrys.supplyid =:supplyid and nvl(suuesstatus,0)=2";
			Map eparams = new HashMap();
			eparams.put("supplyid", supplyid);
			eparams.put("entryid", entryid);
			// Only the size of the result is used; any EntrySupplyer row with status 2 for this
			// entry and supplier counts as stopped, and the supplier code and id are blanked
			// before returning.
			List entryslist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, ehql, eparams, CompanyToAgent.class);
			if (entryslist != null && entryslist.size() > 0) {
				this.showMessage("提示", "该供应商已停用！");
				setPropertyValueSilent("supplyer.supplyopcode", "");
				setPropertyValueSilent("supplyid", "");
				return;
			}
			
			
			// 根据供应商ID取对应的 业务经理/业务经理ID、供需代采/供需代采ID
			String hql = " from CompanyToAgent as agent where agent.type=1 and agent.companyid =:companyid "
					+" and entryid =:entryid";
			Map params = new HashMap();
			params.put("companyid", supplyid);
			params.put("entryid", entryid);

			try {
				// The number of supplier-type links decides the agent: none leaves it empty, one
				// is filled directly, several open a picker.
				List agentlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CompanyToAgent.class);

				if (agentlist == null || agentlist.size() == 0) {
				} else if (agentlist.size() == 1) {
					// With one link, the id is set first and the Agent entity is then loaded by
					// that id so the display fields fill too.
					CompanyToAgent companytoagent = (CompanyToAgent) agentlist.get(0);
					Long agentid = companytoagent.getAgentid();
					this.setPropertyValue("agentid", agentid);

					hql = "from Agent as a where a.agentid =:agentid";
					Map map = new HashMap();
					map.put("agentid", agentid);
					List<Agent> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map, Agent.class);
					this.setPropertyValue("agent", list.get(0));
				} else if (agentlist.size() > 1) {
					// With several links, the user picks from an AgentPicker; only the first
					// returned row is used.
					AgentPicker picker = new AgentPicker();
					List<HighQuery> querylist = new ArrayList<HighQuery>();
					// 当技术参数“代采供应商配置代采商是否限制供应商” (agentDistCompanyFlag）为是时，代采的指定供应商才赋值
					String subSysParam = this.getSubSysParam(getSubsystemid(), "agentDistCompanyFlag");
					// A missing parameter counts as "1". For supplier 5 in entry 3, the filter
					// keeps agents with a supplier link where companyid=5 and the link's entryid
					// is null or 3.
					if (subSysParam == null || subSysParam.equals("1")) {
						HighQuery query = new HighQuery();
						query.setProperties("sql_wheres");
						String wheres = " exists(select agentid from pub_company_to_agent t where "
								+ "t.agentid={alias}.agentid and t.type=" + PubConstant.companyToAgent_Type.SUPPLYER
								+ " and t.companyid=" + supplyid + " and (t.entryid is null or t.entryid= " + entryid	+ "))";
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
					// When the picker returns no list, the method returns and the import flag,
					// entrustee and supplier info steps below do not run.
					if (result == null) {
						return;
					}else {
						Agent companytoagent = (Agent) result.get(0);
						this.setPropertyValue("agent", companytoagent);
						this.setPropertyValue("agentid", companytoagent.getAgentid());
					}
					
				}
			} catch (Exception f) {
			}

			// The supplier is read again by id to get its import and GSP flags.
			hql = "from Supplyer as t where t.supplyid = :supplyid";
			params = new HashMap();
			params.put("supplyid", supplyid);
			List supplylist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Supplyer.class);
			if (supplylist != null && supplylist.size() > 0) {
				Supplyer supply = (Supplyer) supplylist.get(0);
				// 是否进口标志
				Long importflag = supply.getImportflag();
				// Only an import flag of exactly 1 gives 1; null or any other value gives 0. The
				// value is written to the SuConDoc itself, not through setPropertyValue.
				if (importflag != null && importflag.equals(1L)) {
					sucondoc.setImportflag(1L);
				} else {
					sucondoc.setImportflag(0L);
				}
				 try {
				 String allowmanflag = this.getSubSysParam(getSubsystemid(), "allowMannull");
				Long gspflag = supply.getGspflag();
				 // 是否GSP认证过 0否 1是
				 if((gspflag != null && gspflag.equals(0L)) || (!ObjectHelper.isNULL(allowmanflag) && allowmanflag.equals("1"))){
					 this.setFieldUnNecessary("entrustman.opcode");
				 } else {
					 this.setFieldNecessary("entrustman.opcode");
				 }
				 } catch (Exception e) {
					 e.printStackTrace();
				 }
			}

			// 查找该供应商在当前单元下持有委托证照的员工，作为委托人带出
			String outEmployeeWhere = "exists(select e.employeeid\n"
				+ "  from GSP_COMPANY_EMPLOYEE e\n"
				+ " where e.employeeid=model.employeeid "
				+ " and e.licenseid in (select a.licenseid\n"
				+ "                         from gsp_company_license a, gsp_license_type b\n"
				+ "                        where a.licensetypeid = b.licensetypeid\n"
				+ "                          and a.entryid ="
				+ entryid
				+ "                          and b.type ="+LicenseType_type.SAENTRUST+"\n"
				+ "                          and a.companyid ="
				+ supplyid+"))";
			// Finds employees, other than those with selfflag 1, who hold a license of type
			// SAENTRUST for this supplier in this entry; the ids are joined into the SQL text.
			String sql = "select model.employeeid from pub_employee model ,pub_company dept, gpcs_placepoint retailStore "
				+ "where model.deptid=dept.companyid and model.placepointid=retailStore.Placepointid(+) "
				+ "and (nvl(model.selfflag,0)!=1) and " + outEmployeeWhere;
			List<Map> employeeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
			if (!ObjectHelper.isNULL(employeeList)) {
				// Exactly one candidate is filled in directly; its id is read from the upper-case
				// EMPLOYEEID column key and turned into a Long.
				if (employeeList.size() == 1) {
					Map map = employeeList.get(0);
					if (!ObjectHelper.isNULL(map.get("EMPLOYEEID"))) {
						Long employeeid = Long.valueOf(map.get("EMPLOYEEID").toString());
						hql = "from Employee as t where t.employeeId = :employeeid";
						params = new HashMap();
						params.put("employeeid", employeeid);
						List elist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Employee.class);
						if (elist.size() == 1) {
							// 委托人证照须为正式状态且在有效期内
							String vasql = "SELECT m.licenseid FROM gsp_company_license m,gsp_company_employee n "
								+ "WHERE m.licenseid = n.licenseid AND m.companyid=:supplyid AND m.licensetypeid=82  "
								+ "AND m.entryid=:entryid  AND to_char(m.validenddate,'yyyymmdd')>=to_char(SYSDATE,'yyyymmdd') "
								+ "AND m.usestatus=1  AND n.employeeid=:employeeid ";
							Map vaparams = new HashMap();
							vaparams.put("employeeid", employeeid);
							vaparams.put("supplyid", supplyid);
							vaparams.put("entryid", entryid);
							// The yyyymmdd strings compare by day, so a license whose end date is
							// today still passes; with no matching row a message is shown and the
							// entrustee stays empty.
							List<Map> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, vasql, vaparams, null);
							if (list == null || list.size() <= 0) {
								this.showMessage("提示", "没有找到正式状态且在效期内委托人证照");
								return;
							}
							// The entrustee is set only after its license passed the check above.
							setPropertyValueSilent("entrustmanid", employeeid);
							setPropertyValueSilent("entrustman", elist.get(0));
						}
					}
				} else if (employeeList.size() > 1) {
					// Several candidates open an OutEmployeePicker with the same license filter,
					// written with {alias} in place of model.
					OutEmployeePicker outEmployeePicker = new OutEmployeePicker();
					List<HighQuery> querylist = new ArrayList<HighQuery>();
					String wheres = "exists(select e.employeeid\n"
						+ "  from GSP_COMPANY_EMPLOYEE e\n"
						+ " where e.employeeid={alias}.employeeid "
						+ " and e.licenseid in (select a.licenseid\n"
						+ "                         from gsp_company_license a, gsp_license_type b\n"
						+ "                        where a.licensetypeid = b.licensetypeid\n"
						+ "                          and a.entryid ="
						+ entryid
						+ "                          and b.type ="+LicenseType_type.SAENTRUST+"\n"
						+ "                          and a.companyid ="
						+ supplyid+"))";
					HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);
					querylist.add(query);
					outEmployeePicker.appendExtraWheres(querylist);
					outEmployeePicker.showView();
					List<Employee> reultList = outEmployeePicker.getReultList();
					// An empty picker result ends the handling without setting an entrustee.
					if (ObjectHelper.isNULL(reultList)) {
						return;
					}
					Employee employee = reultList.get(0);
					if (!ObjectHelper.isNULL(employee)) {
						// Repeats the license validity check for the picked employee; the supplier
						// is bound under the name companyid here.
						String vasql = "SELECT * FROM gsp_company_license m,gsp_company_employee n "
							+ "WHERE m.licenseid = n.licenseid AND m.companyid=:companyid AND m.licensetypeid=82 "
							+ "AND m.entryid=:entryid AND to_char(m.validenddate,'yyyymmdd')>=to_char(SYSDATE,'yyyymmdd') "
							+ "AND m.usestatus=1  AND n.employeeid=:employeeid ";
						Map vaparams = new HashMap();
						vaparams.put("employeeid", employee.getEmployeeId());
						vaparams.put("companyid", supplyid);
						vaparams.put("entryid", entryid);
						List<Map> list1 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, vasql, vaparams, null);
						if (list1 == null || list1.size() <= 0) {
							this.showMessage("提示", "没有找到正式状态且在效期内委托人证照");
							return;
						}
						setPropertyValueSilent("entrustmanid", employee.getEmployeeId());
						setPropertyValueSilent("entrustman", employee);
					}
				}
			}

			// 供应商只有一条资料信息时自动带出
			hql = "from SupplyerMans as t where t.companyid = :supplyid";
			params = new HashMap();
			params.put("supplyid", supplyid);
			List supplylist1 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, SupplyerMans.class);
			// Supplier details are filled only when exactly one SupplyerMans row exists; none or
			// several leave companyinfoid as it was.
			if (supplylist1.size() == 1) {
				SupplyerMans supplyerMans = (SupplyerMans) supplylist1.get(0);
				setPropertyValueSilent("companyinfoid", supplyerMans.getCompanyinfoid());
				setPropertyValueSilent("supplyerMans", supplyerMans);
			}

		}

		else if ("arrivedate".equals(propertyName)) {
			// 不能维护早于今天的预计到货日期
			Date arrive = (Date) value;
			// Formatting today and parsing it back gives midnight at the start of today, so the
			// time of day is ignored: 00:00 today passes, any moment of yesterday fails. A failing
			// date shows a warning and skips base handling, but this code does not revert the
			// value.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd",Locale.CHINA);
		    try {
				if(arrive != null && arrive.before(sdf.parse(sdf.format(new Date())))){
					this.showMessage("提示", "预计到货日期不能早于今天");
					return;
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		
		// Every other property, and supplier or date changes that pass the checks above, reach the
		// base handling here.
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	/**
	 * Before saving, repeats the stopped-supplier check with the ids held on the SuConDoc; a match
	 * blocks the save, otherwise the base check decides.
	 */
	@Override
	public boolean onCheck(){
		SuConDoc sucondoc = (SuConDoc) this.getTmpFormObject();
		Long supplyid = sucondoc.getSupplyid();
		Long entryid = sucondoc.getEntryid();
		
		
		// 验证供应商是否停用
		String ehql = " from EntrySupplyer as entrys where entrys.entryid=:entryid and entrys.supplyid =:supplyid and nvl(suuesstatus,0)=2";
		Map eparams = new HashMap();
		eparams.put("supplyid", supplyid);
		eparams.put("entryid", entryid);
		List entryslist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, ehql, eparams, CompanyToAgent.class);
		if (entryslist != null && entryslist.size() > 0) {
			this.showMessage("提示", "该供应商已停用！");
			return false;
		}
		return super.onCheck();
	}
	
	

	/**
	 * Asks service suConDoc_checkEntrust whether the entrustee may act for the supplier in this
	 * entry for the given license type. A true result passes and shows any non-empty message as a
	 * notice; false shows the message and fails. Any exception, including a missing result entry
	 * failing on unboxing, shows its message and returns false.
	 */
	private boolean checkEntrust(Long supplyid, Long entryid, Long entrustmanid, Long type) {
		try {
			Courier reqCourier = new Courier();
			reqCourier.addObject("supplyid", supplyid);
			reqCourier.addObject("entryid", entryid);
			reqCourier.addObject("saentrustmanid", entrustmanid);
			reqCourier.addObject("type", type);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "suConDoc_checkEntrust");
			Map<String, Object> paramMap = respCourier.getParamMap();
			boolean result = (Boolean) paramMap.get("result");
			if (result) {
				String message = (String) paramMap.get("message");
				if ((message != null) && (message.length() > 0)) {
					showMessage("提示", message);
				}
				return true;
			}
			String message = (String) paramMap.get("message");
			showMessage("提示", message);
			return false;
		} catch (Exception e) {
			showMessage("提示", e.getMessage());
			return false;
		}

	}

	/**
	 * A null selection fails without a request. Otherwise the picked supplier's id is sent as
	 * companyid with the form's entry to suConDoc_newcheckLicense, and the reply is handled the
	 * same way as in checkEntrust.
	 */
	private boolean checkLicense(Object newValue) {
		if (ObjectHelper.isNULL(newValue)) {
			return false;
		}
		try {
			Courier reqCourier = new Courier();
			SuConDoc suConDoc = (SuConDoc) this.getTmpFormObject();
			Supplyer supplyer = (Supplyer) newValue;
			Long supplyid = supplyer.getSupplyid();
			Long entryid = suConDoc.getEntryid();

			reqCourier.addObject("companyid", supplyid);
			reqCourier.addObject("entryid", entryid);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "suConDoc_newcheckLicense");
			Map<String, Object> paramMap = respCourier.getParamMap();
			boolean result = (Boolean) paramMap.get("result");
			if (result) {
				String message = (String) paramMap.get("message");
				if ((message != null) && (message.length() > 0)) {
					showMessage("提示", message);
				}
				return true;
			}
			String message = (String) paramMap.get("message");
			showMessage("提示", message);
			return false;
		} catch (Exception e) {
			showMessage("提示", e.getMessage());
			return false;
		}
	}

	/**
	 * Validates a picked row before the picker accepts it; the supplier and entry come from the
	 * working SuConDoc, so for the agent and entrustee checks they are those already on the form.
	 */
	@Override
	public boolean callbackCheckResult(String pickerName, int pickerRow, PickerTable pickerTable) {
		SuConDoc sucondoc = (SuConDoc) this.getTmpFormObject();
		
		Long supplyid = sucondoc.getSupplyid();
		Long entryid = sucondoc.getEntryid();
		Object selectedModel = pickerTable.getSelectedModel();

		// For the supplier picker, the license check result is returned as is and the base check
		// is not consulted.
		if (pickerName.equals("supplyer.supplyopcode")) {
			// 验证供应商是否过期
			return checkLicense(selectedModel);
		} else if (pickerName.equals("entrustman.opcode")) {
			if (selectedModel == null) { return false; }
			Employee entrustman = (Employee) selectedModel;
			Long entrustmanid = entrustman.getEmployeeId();

			// A failed entrustee check rejects the row; a passing one still goes through the base
			// check.
			if (!checkEntrust(supplyid, entryid, entrustmanid, LicenseType_type.SAENTRUST)) { return false; }
		}else if (pickerName.equals("agent.agentopcode")){
                 if (selectedModel == null) {  return false; }
                 Agent agent = (Agent) selectedModel;
                 Long agentid = agent.getAgentid(); 
                 
                 //校验当前供应商下 拥有当前货品 并且需要满足关联当前供需代采，供应商,货品ID,供需代采ID,是否启用
          	 String hql = "From SuHighSet  as  s  where s.goodsid="+getDqgoodsid()+" and  s.usestatus=1 and entryid="+ entryid +" and  s.supplyid="+supplyid +" and nvl(s.agentid,-1)="+agentid;
                 // An agent is accepted only when an active SuHighSet row exists for the form's
                 // goods, entry, supplier and this agent; nvl(agentid,-1) means a row without an
                 // agent never matches a real agent id. Values are joined into the HQL, so no
                 // params map is passed.
                 List suHighList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, SuHighSet.class);
                 if (suHighList == null || suHighList.size() == 0) {
                 	 this.showMessage("提示", "没有找到供应商ID【" + supplyid + "】货品ID【" + getDqgoodsid() + "】对应的采购政策，不允许采购");
                        return false;
                 }
		}
		return super.callbackCheckResult(pickerName, pickerRow, pickerTable);
	}

	/**
	 * Adds extra filters to the base list for the picker of the given field; fields not named
	 * below get the base list unchanged.
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		
		SuConDoc formObject = (SuConDoc) this.getTmpFormObject();
		Long entryid = formObject.getEntryid();
		if (fieldName.equals("agent.agentopcode")) {
			Long supplyid = formObject.getSupplyid();
			formObject.getSupplyid();

			// Without a supplier the condition 1=2 matches no row, so the agent picker shows
			// nothing; with one, agentid is limited to the two ids listed below.
			if (supplyid == null) {
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1("1=2");
				query.setType("=");
				query.setSelect(true);
				query.setClassType(String.class);
				querylist.add(query);
			} else {
				List agentList = new ArrayList();
				agentList.add(Long.valueOf(912));
				agentList.add(Long.valueOf(1262));

				HighQuery query = new HighQuery();
				query.setProperties("agentid");
				query.setValue1(agentList);
				query.setType("in");
				query.setSelect(true);
				query.setClassType(String.class);
				querylist.add(query);

			}
			return querylist;
		}  else if (fieldName.equals("customer.customopcode")) {
			// Customers are limited to those with a pub_entry_customer row whose nbflag is 1.
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(" exists (select 1 from pub_entry_customer t where t.customid={alias}.customid and t.nbflag=1)");
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		}  else if (fieldName.equals("storer.storeropcode")) {
			String storerids = "";
			
			String wheres = "";
			// With no storer ids given, storers are limited to departments in the company tree
			// whose root is the entry's company, walked downward by CONNECT BY.
			if(storerids != null && !storerids.equals("")){
				wheres = " {alias}.storerid in ("+storerids+")";
			}else{
				// 限定为当前单元所属公司及其下级部门
				wheres = "  {alias}.deptid " +
						"in (select companyid from pub_company a " +
						"start with a.companyid=(select x.entrycompanyid from pub_entry x where x.entryid="+entryid+") " +
						"connect by a.parentcompanyid=prior a.companyid)";
			}
		
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		} else if (fieldName.equals("entrustman.opcode")) {
			// "委托人"查找窗口只显示该供应商的委托人
			Long supplyid = (Long) getPropertyValue("supplyid");
			String wheres = "exists(select e.employeeid\n" 
				+ "  from GSP_COMPANY_EMPLOYEE e\n"
				+ " where e.employeeid={alias}.employeeid "
				+ " and e.licenseid in (select a.licenseid\n" 
				+ "                         from gsp_company_license a, gsp_license_type b\n"
				+ "                        where a.licensetypeid = b.licensetypeid\n" 
				+ "                          and a.entryid ="
				+ entryid
				+ "                          and b.type ="+LicenseType_type.SAENTRUST+"\n"
				+ "                          and a.companyid ="
				+ supplyid+"))";
		HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);
		querylist.add(query);

		return querylist;
		} else if(fieldName.equals("companyinfoid")){
			// Supplier detail records are limited to those whose companyid equals the current
			// supplier id.
			Long supplyid = formObject.getSupplyid();
			
			HighQuery query = new HighQuery();
			query.setProperties("companyid");
			query.setValue1(supplyid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		}
		
		return querylist;
	}
	
	/**
	 * The entrustee and agent pickers depend on the supplier in their filters and checks, so they
	 * are refused with a prompt until supplyid has a value.
	 */
	@Override
	public boolean canInvokePicker(String pickerName) {
		if ((pickerName.equals("entrustman.opcode")
		|| pickerName.equals("agent.agentopcode"))
				&& (ObjectHelper.isNULL(getPropertyValue("supplyid")))) {
			this.showMessage("提示", "请先选择供应商！");
			return false;
		}
		return super.canInvokePicker(pickerName);
	}
	
	/**
	 * Only the carrier-company picker gets an extra newCompany command; for every other field null
	 * is returned.
	 */
	@Override
	public ActionCommand[] getPickerOtherActionCommands(String fieldName, final Picker pickerView) {
		ActionCommand[] actionCommands = null;

		if (fieldName.equals("carCompany.companyopcode")) {
			ActionCommand otherActionCommand = new ActionCommand("newCompany") {
				protected void doExecuteCommand() {
					
					// The new company starts with the server's date as its creation date and the
					// initial use status.
					Company company = new Company();
					company.setCredate(EOTServerHelper.getServerSysDate());
					company.setUsestatus(EOTConstant.USESTATUS_INITIAL);
					CompanyTableForm othertableForm = new CompanyTableForm(new EOTDataStore(), new CompanyView().getModelId());
					 // 新增保存时会使用tableForm的id作为otherForm的id
					final CompanyForm otherForm = new CompanyForm(company, new CompanyView().getModelId());
					EOTDataStore dataStore = new EOTDataStore();
					 // 创建新建的对话框
					PropertyesDialog dialog = new PropertyesDialog(othertableForm, othertableForm.getId(), dataStore, otherForm, null, null){
						
							// Saves only when the form can finish and passes onCheck; either
							// failure keeps the dialog open.
							protected boolean onFinish() {
							  EOTEntity entity = otherForm.getTmpFormObject();
							  boolean canFinish = otherForm.canFinish();
							  if(!canFinish) {
								  return false;
							  }
							  boolean onCheck = otherForm.onCheck();
							  if(!onCheck) {
								  return false;
							  }
							  
							  // The entity is sent as the single child of a tree root holding the
							  // relation, with flag "1" and a companyid mapping, to service
							  // company_save.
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
							  if(message!= null) {
								  SuConDocForm.this.showMessage("提示", message);
							  }
							  // The saved company is taken from the first child of the returned
							  // root and becomes the only row in the picker's result list, so the
							  // user can select it at once.
							  root = (DefaultMutableTreeNode) paramMap.get("root");
							  root.getUserObject();
							  DefaultMutableTreeNode  childAt = (DefaultMutableTreeNode) root.getChildAt(0);
							  pickerView.getView().getResultTable().getFinalEventList().clear();
							  pickerView.getView().getResultTable().getFinalEventList().add(childAt.getUserObject());
							  return true;
						}
					};
					
					// The table form listens to the dialog's property changes.
					dialog.addPropertyChangeListener(othertableForm);
					dialog.showDialog();
				}
			};

			actionCommands = new ActionCommand[] { otherActionCommand };
		}
		return actionCommands;
	}
	
	/**
	 * Delivery is required only when parameter delivery_Y is "1"; an exception while reading it
	 * falls through to the base rule.
	 */
	@Override
	protected Boolean isFieldNecessary(String field){
		if (field.equals("delivery")) {
			try {
				String delivery_Y = this.getSubSysParam(getSubsystemid(), "delivery_Y");
				if (ObjectHelper.isNULL(delivery_Y) || !delivery_Y.equals("1")) {
					return false;
				} else {
					return true;
				}
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
		return super.isFieldNecessary(field);
	}
	
	 private Logger logger = LoggerFactory.getLogger(SuConDocForm.class);
	 /**
	  * Goods id given to the goods-aware constructor; callbackCheckResult uses it to find a
	  * SuHighSet purchase policy for a picked agent.
	  */
	 private Long dqgoodsid;

	public Long getDqgoodsid() {
		return dqgoodsid;
	}

	public void setDqgoodsid(Long dqgoodsid) {
		this.dqgoodsid = dqgoodsid;
	}
	 

}
