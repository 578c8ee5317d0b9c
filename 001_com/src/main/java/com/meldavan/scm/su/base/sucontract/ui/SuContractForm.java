/*
 * Drives the property form of a purchase contract header, reacting mainly to changes of the
 * supplier field. Choosing a supplier clears the entrusted person and rejects a supplier marked
 * stopped for the current entry. It then decides whether the entrusted person code is required and
 * looks up employees holding this supplier's entrust licence: a single match is filled in
 * directly, while several open a picker. Picker choices are checked on the server by checkLicense
 * and checkEntrust before they are accepted, and onCheck repeats the stopped-supplier test before
 * saving.
 */
package com.meldavan.scm.su.base.sucontract.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.company.CompanyToAgent;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.constant.LicenseType_type;
import com.meldavan.scm.pub.picker.OutEmployeePicker;
import com.meldavan.scm.su.base.sucontract.domain.SuContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuContractForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SuContractForm(SuContract model, String modelid) {
		super(model,  modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };//$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if("supplyer".equals(propertyName)) {
			// The entrusted person fields are cleared silently first, so a previous supplier's
			// person never stays on the form even when a later step returns early.
			setPropertyValueSilent("entrustMan", null);
			setPropertyValueSilent("entrustMan.opcode", null);
			setPropertyValueSilent("entrustMan.employeeName", null);
			setPropertyValueSilent("entrustmanid", null);
			
			SuContract suContract = (SuContract) this.getTmpFormObject();
			
			Supplyer supplyer = (Supplyer) value;
			// A cleared supplier, or one without an id, stops here with the entrusted person left
			// empty; every early return in this branch also skips the super.onValueChanged call at
			// the end.
			if(supplyer==null)return;
			Long  supplyid = supplyer.getSupplyid();
			Long entryid = suContract.getEntry().getEntryid();
			if(supplyid==null)return;
			//先判断当前企业下该供应商是否已停用
			String ehql = " from EntrySupplyer as entrys where entrys.entryid=:entryid and entrys.supplyid =:supplyid and nvl(suuesstatus,0)=2";
			Map eparams = new HashMap();
			eparams.put("supplyid", supplyid);
			eparams.put("entryid", entryid);
			List entryslist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, ehql, eparams, CompanyToAgent.class);
			// A row with suuesstatus 2 for this entry and supplier marks the supplier as stopped,
			// so the user is told and the supplier code and id are blanked.
			if(entryslist!=null&&entryslist.size()>0){
				showMessage("提示","该供应商已停用！");
				setPropertyValueSilent("supplyer.supplyopcode", "");
				setPropertyValueSilent("supplyid", "");
				return;
			}

			String hql = " from CompanyToAgent as agent where agent.type=1 and agent.companyid =:companyid  and entryid =:entryid";
			Map params = new HashMap();
			params.put("companyid", supplyid);
			params.put("entryid", entryid);
			hql = "from Supplyer as t where t.supplyid = :supplyid";
			params = new HashMap();
			params.put("supplyid", supplyid);
			// The supplier is reloaded by id so that its gspflag can be read.
			List supplylist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Supplyer.class);
			if(supplylist!=null&&supplylist.size()>0){
				Supplyer supply = (Supplyer)supplylist.get(0);
				supply.getImportflag();
				try {
					String allowmanflag=getSubSysParam(getSubsystemid(),"allowMannull");
					Long gspflag = supply.getGspflag();
					// The entrusted person code becomes optional when gspflag is 0 or the
					// subsystem parameter allowMannull is "1", and required otherwise. An
					// exception here is only printed, which leaves the requirement as it was.
					if((gspflag!=null&&gspflag.equals(0l))||(!ObjectHelper.isNULL(allowmanflag)&&allowmanflag.equals("1"))){
						this.setFieldUnNecessary("entrustMan.opcode");
					}else{
						this.setFieldNecessary("entrustMan.opcode");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			//查询委托人：只有一个时直接带出，多个时弹出选择
			String outEmployeeWhere="exists(select e.employeeid"+
					  "\n  from GSP_COMPANY_EMPLOYEE e"+
					  "\n where e.employeeid=model.employeeid" +
					  "  and e.licenseid in (select a.licenseid"+
					  "\n                         from gsp_company_license a, gsp_license_type b"+
					  "\n                        where a.licensetypeid = b.licensetypeid"+
					  "\n                          and a.entryid ="+entryid+
					  "                          and b.type ="+LicenseType_type.SAENTRUST+
					  "\n                          and a.companyid ="+supplyid+"))";
			
			// Employees with selfflag 1 are excluded, and only those linked to a licence of the
			// SAENTRUST type for this entry and supplier are kept. The entry, type and supplier
			// values are written into the SQL text. Result rows are maps keyed by upper-case
			// column names, which is why EMPLOYEEID is used below.
			String sql = "select model.employeeid from pub_employee model ,pub_company dept, gpcs_placepoint retailStore"
					+ " where model.deptid=dept.companyid and model.placepointid=retailStore.Placepointid(+) and (nvl(model.selfflag,0)!=1) and "+outEmployeeWhere;
			List<Map> employeeList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params,  null);
			if(!ObjectHelper.isNULL(employeeList)){
				if(employeeList.size()==1){
					Map map = (Map)employeeList.get(0);
					if(!ObjectHelper.isNULL(map.get("EMPLOYEEID"))){
						Long employeeid = Long.valueOf(map.get("EMPLOYEEID").toString());
						hql = "from Employee as t where t.employeeId = :employeeid";
						params = new HashMap();
						params.put("employeeid", employeeid);
						List elist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Employee.class);
						// With a single employee, the person is filled in only if a licence with
						// type id 82 exists for this supplier, entry and employee, has usestatus 1
						// and a valid end date not before today. Otherwise a message is shown and
						// the fields stay empty.
						if(elist.size()==1){
							String vasql="SELECT m.licenseid FROM gsp_company_license m,gsp_company_employee n WHERE m.licenseid = n.licenseid AND m.companyid=:supplyid AND m.licensetypeid=82  AND m.entryid=:entryid  AND to_char(m.validenddate,'yyyymmdd')>=to_char(SYSDATE,'yyyymmdd') AND m.usestatus=1  AND n.employeeid=:employeeid ";
							Map vaparams = new HashMap();
							vaparams.put("employeeid", employeeid);
							vaparams.put("supplyid", supplyid);
							vaparams.put("entryid", entryid);
							List<Map> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, vasql, vaparams, null);
							if(list==null||list.size()<=0){
								showMessage("提示", "没有找到正式状态且在效期内委托人证照");
								return ;
							}

							setPropertyValueSilent("entrustmanid", employeeid);
							setPropertyValueSilent("entrustMan", elist.get(0));
						}
					}
				}else if(employeeList.size()>1){
					// With several employees, the picker is opened with the same licence filter,
					// written with {alias} in place of model.
					OutEmployeePicker outEmployeePicker = new OutEmployeePicker();
					List<HighQuery> querylist=new ArrayList<HighQuery>();
					String wheres="exists(select e.employeeid"+
							  "\n  from GSP_COMPANY_EMPLOYEE e"+
							  "\n where e.employeeid={alias}.employeeid" + 
							  "  and e.licenseid in (select a.licenseid"+
							  "\n                         from gsp_company_license a, gsp_license_type b"+
							  "\n                        where a.licensetypeid = b.licensetypeid"+
							  "\n                          and a.entryid ="+entryid+
							  "                          and b.type ="+LicenseType_type.SAENTRUST+
							  "\n                          and a.companyid ="+supplyid+"))";
					HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);
					querylist.add(query);
					outEmployeePicker.appendExtraWheres(querylist);
					outEmployeePicker.showView();
					List<Employee> reultList = outEmployeePicker.getReultList();
					if(ObjectHelper.isNULL(reultList)){
						return ;
					}
					// Only the first picked employee is used, and it must pass the same licence
					// validity check before it is set; an empty pick leaves the fields empty.
					Employee employee = (Employee)reultList.get(0);
					if(!ObjectHelper.isNULL(employee)){
						
						String vasql="SELECT * FROM gsp_company_license m,gsp_company_employee n WHERE m.licenseid = n.licenseid AND m.companyid=:companyid AND m.licensetypeid=82 AND m.entryid=:entryid AND to_char(m.validenddate,'yyyymmdd')>=to_char(SYSDATE,'yyyymmdd') AND m.usestatus=1  AND n.employeeid=:employeeid ";
						Map vaparams = new HashMap();
						vaparams.put("employeeid", employee.getEmployeeId());
						vaparams.put("companyid", supplyid);
						vaparams.put("entryid", entryid);
						List<Map> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, vasql, vaparams, null);
						if(list==null||list.size()<=0){
							showMessage("提示", "没有找到正式状态且在效期内委托人证照");
							return ;
						}
						setPropertyValueSilent("entrustmanid", employee.getEmployeeId());
						setPropertyValueSilent("entrustMan", employee);
					}

				}

			}

		}		
		super.onValueChanged(propertyName, value, oldValue);
	}

	/**
	 * Sends the supplier, entry, entrusted person and licence type to the server action
	 * suConDoc_checkEntrust and returns its boolean result. A server message is shown on success
	 * only if it is non-empty, and always on failure. Any exception, including one from a missing
	 * result, is shown as a message and counts as failure.
	 */
	private boolean checkEntrust(Long supplyid ,Long entryid,Long entrustmanid,Long type){
		try {
			Courier reqCourier = new Courier();
			reqCourier.addObject("supplyid", supplyid);
			reqCourier.addObject("entryid", entryid);
			reqCourier.addObject("entrustmanid", entrustmanid);
			reqCourier.addObject("type", type);
			
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "suConDoc_checkEntrust");
			Map<String, Object> paramMap = respCourier.getParamMap();
			boolean result = (Boolean) paramMap.get("result");
			if (result) {
				String message =(String)paramMap.get("message");
				if (message != null && message.length() > 0) {
					showMessage("提示", message);
				}
				return true;
			} else {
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
	 * Blocks saving when the supplier is stopped for the contract's entry, using the same
	 * EntrySupplyer test as on supplier change; otherwise it defers to the inherited check.
	 */
	public boolean onCheck(){
		SuContract suContract = (SuContract) this.getTmpFormObject();
		Long  supplyid = suContract.getSupplyid();
		Long entryid = suContract.getEntryid();
		String ehql = " from EntrySupplyer as entrys where entrys.entryid=:entryid and entrys.supplyid =:supplyid and nvl(suuesstatus,0)=2";
		Map eparams = new HashMap();
		eparams.put("supplyid", supplyid);
		eparams.put("entryid", entryid);
		List entryslist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, ehql, eparams, CompanyToAgent.class);
		if(entryslist!=null&&entryslist.size()>0){
			showMessage("提示","该供应商已停用！");
			return false;
		}
		return super.onCheck();
	}
	/**
	 * 供应商企业证照检查
	 */
	private boolean checkLicense(Object newValue) {
		// A null or empty selection fails at once, without calling the server.
		if( ObjectHelper.isNULL(newValue)){
			return false;
		}
		
		// Asks the server action suConDoc_newcheckLicense about the supplier's company licences
		// for the contract's entry, with the same result and message handling as checkEntrust.
		try {
			Courier reqCourier = new Courier();
			SuContract suContract = (SuContract) this.getTmpFormObject();
			Supplyer supplyer = (Supplyer)newValue;
			Long  supplyid = supplyer.getSupplyid();
			Long entryid = suContract.getEntryid();
			reqCourier.addObject("companyid", supplyid);
			reqCourier.addObject("entryid", entryid);

			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "suConDoc_newcheckLicense");
			Map<String, Object> paramMap = respCourier.getParamMap();
			boolean result = (Boolean) paramMap.get("result");
			if (result) {
				String message =(String)paramMap.get("message");
				if (message != null && message.length() > 0) {
					showMessage("提示", message);
				}
				return true;
			} else {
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
	 * Validates a picker choice before it is applied. For a supplier pick, checkLicense's result
	 * is returned directly and the inherited check is skipped. An entrusted person pick must pass
	 * checkEntrust for the SAENTRUST type, and any other picker falls through to the inherited
	 * check.
	 */
	public boolean callbackCheckResult(String pickerName, int pickerRow, PickerTable pickerTable) {
		SuContract suContract = (SuContract) this.getTmpFormObject();
		Long  supplyid = suContract.getSupplyid();
		Long entryid = suContract.getEntryid();
		Object selectedModel = pickerTable.getSelectedModel();
		if(pickerName.equals("supplyer.supplyopcode")){
			return checkLicense(selectedModel);
		}else if(pickerName.equals("entrustMan.opcode")){
			if (selectedModel == null) {
				return false;
			} else {
				Employee entrustMan = (Employee) selectedModel;
				Long entrustmanid = entrustMan.getEmployeeId();
				if(!checkEntrust(supplyid,entryid,entrustmanid,LicenseType_type.SAENTRUST)){
					return false;
				}
			}
		}
		return super.callbackCheckResult(pickerName, pickerRow, pickerTable);
	}

}
