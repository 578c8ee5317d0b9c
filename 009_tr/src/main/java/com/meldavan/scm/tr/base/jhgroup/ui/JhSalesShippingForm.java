/*
 * Customizes the sales-shipping entry form. It narrows what each picker offers and blocks a picker
 * until the customer or agent it depends on is chosen. When fields change, it clears the dependent
 * fields and fills the entrusted persons from licence data or from the customer's latest document.
 * The customer choice and the entrusted persons are checked on the server through Courier
 * requests, both when a picker row is returned and again in onCheck before saving. Per-customer
 * required-field rules are fetched once and cached in customerFiledMap, which both
 * isFieldNecessary and checkFiledNecessary read. Agent fields are hidden by a hideSaAgent flag
 * that is loaded on the first isHideField call.
 */
package com.meldavan.scm.tr.base.jhgroup.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTEntityRelation;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.PropertyesDialog;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.agent.domain.AgentToConsignee;
import com.meldavan.scm.pub.base.agent.ui.AgentToConsigneeForm;
import com.meldavan.scm.pub.base.agent.ui.AgentToConsigneeTableForm;
import com.meldavan.scm.pub.base.agent.ui.AgentToConsigneeView;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customer.domain.CustomerTrPos;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomSaler;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.entrycustomer.ui.CustomSalerForm;
import com.meldavan.scm.pub.base.entrycustomer.ui.CustomSalerTableForm;
import com.meldavan.scm.pub.base.entrycustomer.ui.CustomSalerView;
import com.meldavan.scm.pub.constant.Delivermethod;
import com.meldavan.scm.pub.constant.LicenseType_type;
import com.meldavan.scm.pub.picker.EmployeePicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sacreditadj.domain.Credit;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.helper.CustomerHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.richclient.command.ActionCommand;

/**
 * Most overrides handle a few field or picker names and then hand everything else to the
 * superclass, so the platform defaults still apply to all other fields.
 */
public class JhSalesShippingForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	/**
	 * Binds the form to the given shipping object and model id, and reuses the model id as the
	 * form's own id.
	 */
	public JhSalesShippingForm(SalesShipping salesShipping, String modelid) {
		super(salesShipping, modelid);
		setId(modelid);
	}

    private Logger logger = LoggerFactory.getLogger(JhSalesShippingForm.class);

    /**
     * Holds the string flag read by setHighValue; only the value "1" hides the agent and consignee
     * fields. It stays null until isHideField first needs it.
     */
    private String hideSaAgent;

    public String getHideSaAgent() {
        return hideSaAgent;
    }

    public void setHideSaAgent(String hideSaAgent) {
        this.hideSaAgent = hideSaAgent;
    }

    /**
     * Cache from customer id to that customer's map of field name to required flag. Entries are
     * only added when the server returns a non-null map, so a customer without rules is requested
     * again on every lookup.
     */
    private Map customerFiledMap = new EOTMap();

	/**
	 * Reads the HideSaAgent setting for the current subsystem from the config table, where nvl
	 * turns a null value into 0. Only when no row exists does it fall back to the recivehideagent
	 * subsystem parameter, mapping "1" to "1" and anything else, including null, to "0". If that
	 * parameter lookup throws, the flag stays unset, so the next isHideField call queries again.
	 */
	private void setHighValue() {
        String sql="select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid=:entryid";
        Map params = new HashMap();
        params.put("entryid",getSubsystemid());
        List<Map<String,String>> list  = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL , sql, params, null);
        if(list != null && list.size() > 0){
            setHideSaAgent(list.get(0).get("value"));
        }else {
            try {
                String recivehideagent = getSubSysParam(getSubsystemid(), "recivehideagent");
                if(recivehideagent != null && recivehideagent.equals("1")){
                    setHideSaAgent("1");
                }else {
                    setHideSaAgent("0");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
	}

	/**
	 * Returns the two separator keys that the form uses to split its fields, baseinfo first and
	 * otherinfo second.
	 */
	public String[] getFormSeparators() {
		String[] strings = new String[2];
		strings[0] = "baseinfo";
		strings[1] = "otherinfo";
		return strings;
	}

	public boolean getInitFlag() {
		return false;
	}

	/**
	 * Runs when a picker row is chosen, and returning false rejects the choice. The customer
	 * picker is validated through checkLicense on the selected entry customer. The three
	 * entrusted-person pickers are mapped to their licence type and validated through checkEntrust
	 * against the customer and entry already on the form. A choice that passes, and every other
	 * picker, still goes through the superclass check.
	 */
	@Override
	public boolean callbackCheckResult(String pickerName, int pickerRow,
			PickerTable pickerTable) {
		SalesShipping salesShipping=(SalesShipping)this.getTmpFormObject();
    Long customid=salesShipping.getCustomid();
    Long entryid=salesShipping.getEntryid();
		Object selectedModel = pickerTable.getSelectedModel();
		if(pickerName.equals("customer.customopcode")){
			return checkLicense(selectedModel);
		}else if(pickerName.equals("suentrustMan.opcode")||pickerName.equals("entrustMan.opcode")||pickerName.equals("takeEntrustMan.opcode")){
			// An empty selection in an entrusted-person picker is rejected without contacting the
			// server.
			if(selectedModel==null){
				return false;
			}
			Employee entrustman=(Employee)selectedModel;
			Long entrustmanid=entrustman.getEmployeeId();
			// type cannot stay null here, because the outer condition admits exactly the three
			// names mapped below.
			Long type=null;
			if(pickerName.equals("suentrustMan.opcode")){
				type=LicenseType_type.SUENTRUST;
			}else if( pickerName.equals("entrustMan.opcode")){
				type=LicenseType_type.RECENTRUST;
			}else if(pickerName.equals("takeEntrustMan.opcode")){
				type=LicenseType_type.TAKEENTRUST;
			}
			if(!checkEntrust(customid, entryid, entrustmanid, type)){
				return false;
			}
		}
		return super.callbackCheckResult(pickerName, pickerRow, pickerTable);
	}
	/**
	 * Asks the server operation salesShipping_newcheckLicense whether the chosen entry customer
	 * may be used for the form's entry, and the reply's result flag decides the return. A
	 * non-empty message is shown on success, and the message is always shown on failure. Any
	 * exception, including a missing result flag, which fails when it is unboxed, is shown as a
	 * message and counts as a rejection.
	 */
	public boolean checkLicense(Object newValue) {
		try {
			// A null or empty selection is rejected before any request is sent.
			if (ObjectHelper.isNULL(newValue)) {
				return false;
			}
			Courier reqCourier = new Courier();
			SalesShipping formObject = (SalesShipping) this.getFormModel().getFormObject();


			// The picker model is an EntryCustomer. Its customer id is sent as companyid, together
			// with the form's whole Entry object.
			EntryCustomer entrycustomer = (EntryCustomer) newValue;
			Long customid = entrycustomer.getCustomer().getCustomid();
			Entry entry=formObject.getEntry() ;
			reqCourier.addObject("companyid", customid);
			reqCourier.addObject("entry", entry);

			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver","salesShipping_newcheckLicense");

			Map<String, Object> paramMap = respCourier.getParamMap();
			boolean result = (boolean) paramMap.get("result");

			if (result) {
				String message = (String) paramMap.get("message");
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
	 * Adds extra filter conditions to the named picker's query, starting from the superclass list.
	 * The customer and agent pickers get nothing extra. A branch that lacks the id it needs falls
	 * through to a plain superclass call at the end.
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist=super.getPickerOtherWheres(fieldName);

    if("customer.customopcode".equals(fieldName)){
    }else if ("agent.agentopcode".equals(fieldName) || "agentopcode".equals(fieldName)) {
    } else if("saler.opcode".equals(fieldName)){
			// The saler picker is filtered by the agent when one is set, otherwise by the customer
			// through a raw where-fragment. With neither set, only the entry filter is added. The
			// entry filter takes its id from ErpClientUserManager, not from the form.
			HighQuery query=new HighQuery();
			Object agentidObj=this.getPropertyValue("agent.agentid");
			Object customidObj=this.getPropertyValue("customer.customid");
			if(!ObjectHelper.isNULL(agentidObj)){
				Long agentid=Long.parseLong(agentidObj.toString());
				List<HighQuery> queryRoleList=new ArrayList<HighQuery>();
				query.setProperties("agentid");
				query.setValue1(agentid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
			} else if(!ObjectHelper.isNULL(customidObj)){
				Long customid=Long.parseLong(customidObj.toString());
				query.setProperties("sql_wheres");
				// For example, customer id 42 gives the fragment " {alias}.customid=42".
				query.setValue1(" {alias}.customid="+customid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
			}
			// A fresh HighQuery is needed here because the one above may already be in the list.
			query = new HighQuery();
			query.setProperties("entryid");
			query.setValue1(ErpClientUserManager.getEntry().getEntryid());
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
    } else if("cusTrPos.opcode".equals(fieldName)) {
			HighQuery query=new HighQuery();
			// Delivery points are limited to the form's customid. The value -1 is treated as no
			// customer and gets only the default conditions.
			Object cusomidObj=this.getPropertyValue("customid");
			if(!ObjectHelper.isNULL(cusomidObj)){
				if (Long.valueOf(cusomidObj.toString()).equals(-1L)) {
					return super.getPickerOtherWheres(fieldName);
				}
				String wheres=" {alias}.companyid = "+Long.valueOf(cusomidObj.toString());
				query.setProperties("sql_wheres");
				query.setValue1(wheres);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				return querylist;
			}
		} else if ("agentToConsignee.consignee".equals(fieldName)) {
      // Consignees are limited to the chosen agent. canInvokePicker already blocks this picker
      // when no agent is set.
      HighQuery query=new HighQuery();
      Object agentidObj=this.getPropertyValue("agent.agentid");
      if(!ObjectHelper.isNULL(agentidObj)){
        Long agentid=Long.parseLong(agentidObj.toString());
        query.setProperties("agentid");
        query.setValue1(agentid);
        query.setType("=");
        query.setSelect(true);
        query.setClassType(Long.class);
        querylist.add(query);
        return querylist;
      }
    } else if(fieldName.equals("entrustMan.opcode")||fieldName.equals("suentrustMan.opcode")||fieldName.equals("takeEntrustMan.opcode")){
			// Each entrusted-person picker shows only employees linked through
			// GSP_COMPANY_EMPLOYEE to a licence of the matching type that this customer holds in
			// the current entry. The entry, type and customer ids are concatenated into the SQL
			// text.
			Long customid=(Long)this.getPropertyValue("customer.customid");
			Long type=null;
			if(fieldName.equals("suentrustMan.opcode")){
				type=LicenseType_type.SUENTRUST;
		  }else if(fieldName.equals("takeEntrustMan.opcode")){
				type=LicenseType_type.TAKEENTRUST;
		  }else if(fieldName.equals("entrustMan.opcode")){
				type=LicenseType_type.RECENTRUST;
			}
			String wheres="exists(select e.employeeid\n"+
           "  from GSP_COMPANY_EMPLOYEE e\n"+
           " where e.employeeid={alias}.employeeid " +
           " and e.licenseid in (select a.licenseid\n"+
           "                         from gsp_company_license a, gsp_license_type b\n"+
           "                        where a.licensetypeid = b.licensetypeid\n"+
           "                          and a.entryid ="+ErpClientUserManager.getEntry().getEntryid()+"\n"+
           "                          and b.type ="+type+"\n"+
           "                          and a.companyid ="+customid+"))";

			HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);
			querylist.add(query);
			return querylist;
    }else if("dept.opcode".equals(fieldName)){
    	// deptids comes from the role's operation parameters as a comma-separated id list and is
    	// inserted unchanged into an in clause; for example, "3,7" gives "companyid in (3,7)".
    	// Without the parameter, the default picker conditions apply.
    	String deptids=this.getRoleOpParams("deptids");
    	if(deptids==null||"".equals(deptids)){

    	}else{
    		String wheres="companyid in ("+deptids+")";
    		HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);
    		querylist.add(query);
  			return querylist;
    	}
    } else if("itemno".equals(fieldName)){
		// Item numbers are restricted to the current entry, the form's customer and usestatus 1.
		// Without a customer, the picker falls back to the defaults.
		Object cusomidObj=this.getPropertyValue("customid");
		if(!ObjectHelper.isNULL(cusomidObj)){
			HighQuery query=new HighQuery();
			query.setProperties("entryid");
			query.setValue1(ErpClientUserManager.getEntry().getEntryid());
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			
			HighQuery h2=new HighQuery();
			h2.setProperties("customid");
			h2.setValue1(Long.valueOf(cusomidObj.toString()));
			h2.setType("=");
			h2.setSelect(true);
			h2.setClassType(Long.class);
			querylist.add(h2);
			
			HighQuery h3=new HighQuery();
			h3.setProperties("usestatus");
			h3.setValue1(1L);
			h3.setType("=");
			h3.setSelect(true);
			h3.setClassType(Long.class);
			querylist.add(h3);
			return querylist;
		}
	}
		return super.getPickerOtherWheres(fieldName);
	}

	/**
	 * Stops a picker from opening, with a prompt to choose the missing value first, while the
	 * field it filters on is still empty. The consignee picker needs an agent, the saler picker
	 * needs an agent or a customer, and the listed customer-dependent pickers need a customer.
	 * Otherwise the superclass decides.
	 */
	@Override
	public boolean canInvokePicker(String pickerName) {
		if ("agentToConsignee.consignee".equals(pickerName)) {
      Object agentidObj=this.getPropertyValue("agent.agentid");
      if(agentidObj == null){
        showMessage("提示","请先选择代理人！");
        return false;
      }
    }else if("saler.opcode".equals(pickerName)){
			Object agentidObj=this.getPropertyValue("agent.agentid");
			Object customidObj=this.getPropertyValue("customer.customid");
			if(agentidObj == null&&customidObj == null){
				showMessage("提示","请先选择代理人或客户！");
				return false;
			}
		}else if(pickerName.equals("entrustman.opcode") || pickerName.equals("cusTrPos.opcode")
				|| pickerName.equals("suentrustMan.opcode") || pickerName.equals("takeentrustMan.opcode")
				|| pickerName.equals("itemno")){
			if(ObjectHelper.isNULL(this.getPropertyValue("customer.customid"))){
				showMessage("提示","请先选择客户！");
				return false;
			}
		}
		return super.canInvokePicker(pickerName);
	}

	/**
	 * Reacts to edits of the customer, delivery method, agent id and department, then passes the
	 * change to the superclass. Several early returns below leave the method before that final
	 * superclass call.
	 */
	@Override
	public void onValueChanged(String propertyName, Object value,Object oldValue) {
		if("customer".equals(propertyName)){//客户
			Customer customer = (Customer) value;
      SalesShipping salesShipping=(SalesShipping)this.getTmpFormObject();
      // A missing agent id is mapped to -1, so only the negative test matters, and the saler is
      // cleared exactly when no agent is set.
      Long agentid  = salesShipping.getAgentid() == null ?-1L :  salesShipping.getAgentid();
      if(agentid==null||agentid<0){
        this.resetProperty("saler");
      }
			// Dependent fields are cleared before the null check, so removing the customer also
			// empties the delivery point and the entrusted persons.
			this.resetProperty("cusTrPos");
			this.resetProperty("suentrustMan");
			this.resetProperty("suentrustmanid");
			this.resetProperty("entrustMan");
			this.resetProperty("entrustmanid");
			if (customer==null||customer.getCustomid()==null) {
				return;
			}
			Long customid=customer.getCustomid();
      // Prefers the form's entryid and falls back to the id on its Entry object.
      Long entryid = salesShipping.getEntryid();
      if(entryid == null){
        entryid = salesShipping.getEntry().getEntryid();
      }
			// Passes the customer, agent and entry ids, together with this form, to CustomerHelper
			// before the entrusted persons are resolved.
			CustomerHelper helper=new CustomerHelper();
      helper.customerValueChange(customid,agentid,entryid,this,"sa");

			if(customer != null){
				// Required flags are recomputed for the newly chosen customer.
				checkFiledNecessary(customer);
			}
			Map params = new HashMap();
			params.put("customid", customid);

			// Looks for employees who hold this customer's SUENTRUST licence in the entry. Exactly
			// one match is filled in. No match returns at once, before the receiving entrusted
			// person is considered. Several matches fall back to the customer's latest document.
			String outEmployeeWhere = "exists(select e.employeeid\n"
					+ "  from GSP_COMPANY_EMPLOYEE e\n"
					+ " where e.employeeid=model.employeeid "
					+ " and e.licenseid in (select a.licenseid\n"
					+ "                         from gsp_company_license a, gsp_license_type b\n"
					+ "                        where a.licensetypeid = b.licensetypeid\n"
					+ "                          and a.entryid =" + entryid
					+ "                          and b.type =" + LicenseType_type.SUENTRUST + "\n"
					+ "                          and a.companyid =" + customid + "))";

			String ssql = "select model.employeeid from pub_employee model ,"
					+ "pub_company dept, "
					+ "gpcs_placepoint retailStore "
					+ "where model.deptid=dept.companyid "
					+ "and model.placepointid=retailStore.Placepointid(+) "
					+ "and (nvl(model.selfflag,0)!=1) and " + outEmployeeWhere;

			List<Map> employeeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, ssql, params, null);

			if(employeeList == null || employeeList.size() == 0){
			    return;
			}
			// With exactly one match, the full Employee is loaded by HQL, and the id and the
			// object are written only when that load also returns exactly one row.
			if(employeeList != null && employeeList.size() ==1){
				Map map = employeeList.get(0);
				if(!ObjectHelper.isNULL(map.get("EMPLOYEEID"))){
					Long employeeid = Long.valueOf(map.get("EMPLOYEEID").toString());
					String hql = "from Employee as t where t.employeeId = :employeeid";
					params = new HashMap();
					params.put("employeeid", employeeid);
					List elist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Employee.class);
					if(elist.size() ==1){
						setPropertyValueSilent("suentrustmanid", employeeid);
						setPropertyValueSilent("suentrustMan", elist.get(0));
					}
				}
			}else{
				// take the entrusted persons from the customer's latest sales document
				String sql = "select t.suentrustmanid suid,suentrustman.employeename suname,suentrustman.opcode suopcode,t.ENTRUSTMANID enid,entrustman.employeename enname,entrustman.opcode enopcode from bms_sa_doc t ,\n" +
						"pub_employee suentrustman,\n" +
						"pub_employee entrustman\n" +
						"where t.customid =:customid\n" +
						"and not exists (select 1 from bms_sa_doc t1 where t1.customid =:customid and t1.credate>t.credate )\n" +
						 "and t.suentrustmanid=suentrustman.employeeid(+)\n" +
                "and t.entrustmanid=entrustman.employeeid(+)";
                // The not-exists clause keeps only the document with no later credate for this
                // customer, that is, the latest one, and the outer joins allow either person to be
                // missing. If two documents share the latest credate, only the first returned row
                // is used.
                List<Map> list = doQueryOnClient(EOTConstant .QUERY_STRING_TYPE_SQL,sql,params,null);
                if(list != null && list.size() > 0){
                    Map map = list.get(0);
                    // Unlike the single-match path, this path uses setPropertyValue and builds
                    // Employee objects from only the id, name and opcode.
                    if(map.get("suid") != null || map.get("enid") != null){
						String idStr= map.get("suid") == null ? "": map.get("suid").toString();
						if(!ObjectHelper.isNULL(idStr)){
							String opcodeStr = map.get("suopcode").toString();
							String nameStr = map.get("suname").toString();
							Long id = Long.valueOf(idStr);
							Employee suEmployee = new Employee();
							suEmployee.setEmployeeId(id);
							suEmployee.setEmployeeName(nameStr);
							suEmployee.setOpcode(opcodeStr);
							setPropertyValue("suentrustMan",suEmployee);
							setPropertyValue("suentrustmanid",id);
                        }
						// A null enid becomes "0", which the next test treats as having no
						// receiving entrusted person.
						idStr = (map.get("enid") ==null ? Long.valueOf("0"):map.get("enid")).toString();
						if(!idStr.isEmpty() &&  !idStr.equals("0")) {
							String opcodeStr = map.get("enopcode").toString();
							String nameStr = map.get("enname").toString();
							if(!ObjectHelper.isNULL(nameStr) && !ObjectHelper.isNULL(opcodeStr) && !ObjectHelper.isNULL(idStr)) {
								Long id = Long.valueOf(idStr);
								Employee enEmployee = new Employee();
								enEmployee.setEmployeeId(id);
								enEmployee.setEmployeeName(nameStr);
								enEmployee.setOpcode(opcodeStr);
								setPropertyValue("entrustMan", enEmployee);
								setPropertyValue("entrustmanid", id);
							}
						}
                    }
                }
			}
			// Whichever path ran above, a receiving entrusted person that is still empty is
			// resolved from RECENTRUST licences. One match is loaded and set; otherwise an
			// employee picker opens with the same licence filter.
			Object entrustmanidObj =this.getPropertyValue("entrustmanid");
			if(ObjectHelper.isNULL(entrustmanidObj)) {
				String entustmansql = "select model.employeeid\n" +
						"  from pub_employee model\n" +
						"where  exists\n" +
						"(select e.employeeid\n" +
						"        from GSP_COMPANY_EMPLOYEE e\n" +
						"      where e.employeeid = model.employeeid\n" +
						"       and e.licenseid in\n" +
						"          (select a.licenseid\n" +
						"            from gsp_company_license a, gsp_license_type b\n" +
						"          where a.licensetypeid = b.licensetypeid\n" +
						"           and a.entryid = :entryid" +
						"          and b.type =:type" +
						"          and a.companyid = :customid))";
				// Unlike the earlier queries, this one binds entry, type and customer as named
				// parameters, and it takes the entry from ErpClientUserManager rather than from
				// the form.
				EOTMap entrstmap = new EOTMap();
				entrstmap.put("entryid", ErpClientUserManager.getEntry().getEntryid());
				entrstmap.put("type", LicenseType_type.RECENTRUST);
				entrstmap.put("customid", customid);
				List<EOTMap> entustmanlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, entustmansql, entrstmap, null);
				if (entustmanlist != null && entustmanlist.size() == 1) {
					EOTMap firstmap = entustmanlist.get(0);
					Long entrustmanid = firstmap.getLong("employeeid");
					String hql = "from Employee as t where t.employeeId = :employeeid";
					params = new HashMap();
					params.put("employeeid", entrustmanid);
					List elist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Employee.class);
					if (elist.size() == 1) {
						setPropertyValueSilent("entrustmanid", entrustmanid);
						setPropertyValueSilent("entrustMan", elist.get(0));
					}
				} else {
					EmployeePicker picker = new EmployeePicker();
					List<HighQuery> querylist = new ArrayList<HighQuery>();
					String wheres="exists(select e.employeeid\n"+
							"  from GSP_COMPANY_EMPLOYEE e\n"+
							" where e.employeeid={alias}.employeeid " +
							" and e.licenseid in (select a.licenseid\n"+
							"                         from gsp_company_license a, gsp_license_type b\n"+
							"                        where a.licensetypeid = b.licensetypeid\n"+
							"                          and a.entryid ="+ErpClientUserManager.getEntry().getEntryid()+"\n"+
							"                          and b.type ="+LicenseType_type.RECENTRUST+"\n"+
							"                          and a.companyid ="+customid+"))";

					HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);
					querylist.add(query);
					picker.appendExtraWheres(querylist);
					picker.setAutoSelect(true);
					picker.setAutoReturn(true);
					picker.showView();
					List result = picker.getReultList();
					// If the picker returns a null list, the receiving entrusted person is left
					// empty and the superclass call is skipped. Otherwise the first returned
					// employee is taken.
					if (result == null) {
						return;
					}
					Employee employee = (Employee) result.get(0);

					setPropertyValueSilent("entrustmanid", employee.getEmployeeId());
					setPropertyValueSilent("entrustMan", employee);
				}
			}
		}else if("delivermethod".equals(propertyName)){
			// A missing delivery method counts as 0. For Delivermethod.SEND, the customer's
			// delivery points with tranpostype 1 and usestatus 1 are loaded and passed to
			// CustomerHelper. For any other method, the delivery point and the target position are
			// cleared.
			Long delivermethod=0L;
			if(!ObjectHelper.isNULL(value)){
				delivermethod= ((Long)Long.valueOf(value.toString()));
			}
			if(delivermethod.equals(Delivermethod.SEND)){
				Long customid = (Long)getPropertyValue("customid");
				if(ObjectHelper.isNULL(customid)){
					return;
				}
				String hql="from CustomerTrPos as trpos where trpos.companyid=:companyid and trpos.tranpostype=1 and trpos.usestatus=1";
				Map params=new HashMap();
				params.put("companyid", customid);
				List<Map<String, Object>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql , params, CustomerTrPos.class);
				if(list!=null&&list.size()>0&&list.get(0)!=null){
					CustomerHelper helper=new CustomerHelper();
					helper.setCusTrPosInfos(list, customid, this);
				}
			}else {
				this.resetProperty("cusTrPos");
				this.resetProperty("targetposid");
			}
		}else if("saler.opcode".equals(propertyName)){
			
		}else if("agent.agentid".equals(propertyName)){// 代理人
			// Clearing the agent also clears the saler, since the saler picker is filtered by
			// agent, and the return skips the superclass call.
			if(value == null){
				this.resetProperty("saler");
				return;
			}
			Long agentid = (Long) value;
					// Errors from agentValueChange are printed and otherwise ignored, so the
					// change still reaches the superclass.
					try {
						CustomerHelper.agentValueChange(agentid, this,"sa",null);
					} catch (Exception e) {
						e.printStackTrace();
					}
		}
		else if ("dept.deptId".equals(propertyName)) {
			// deptForAgent lists the department ids whose selection makes the agent code required.
			// For example, with "5,9", choosing department 9 requires it, while department 4 or an
			// empty department does not. Values are compared as strings, so spaces in the list
			// prevent a match.
			String deptids = this.getRoleOpParams("deptForAgent");
			if (deptids == null || "".equals(deptids)) {
			 
			} else {
				List<String> list = Arrays.asList(deptids.split(","));
				if (!ObjectHelper.isNULL(value)) {
					if (list.contains(value.toString())) {
						setFieldNecessary("agent.agentopcode");
					} else {
						setFieldUnNecessary("agent.agentopcode");
					}
				} else {
					setFieldUnNecessary("agent.agentopcode");
				}
			}
			// deptForAutoSet works the same way: it sets autoreceivemoney to 1 for listed
			// departments and to 0 otherwise. Without the parameter, the value is left untouched.
			String deptForAutoSet = this.getRoleOpParams("deptForAutoSet");
			if (deptForAutoSet == null || "".equals(deptForAutoSet)) {
			}else{
				List<String> list = Arrays.asList(deptForAutoSet.split(","));
				if (!ObjectHelper.isNULL(value)) {
					if (list.contains(value.toString())) {
						setPropertyValueSilent("autoreceivemoney",1l);
					} else {
						setPropertyValueSilent("autoreceivemoney",0l);
					}
				} else {
					setPropertyValueSilent("autoreceivemoney",0l);
				}	
			}
		}
		super.onValueChanged(propertyName, value, oldValue);
	}

	/**
	 * Customers with gspflag 1 require the saler and both entrusted persons; other customers do
	 * not. Fields named in the customer's special map are then required only when the map entry is
	 * true and gspflag is 1, so the map can add required fields but never forces one for a
	 * customer without that flag.
	 */
	private void checkFiledNecessary(Customer customer) {

		Map map = getCustomerSpecialFiledMap(customer.getCustomid());
		Long gspflag = customer.getGspflag();
		if (gspflag != null && gspflag.equals(1L)) {
			setFieldNecessary("saler.opcode");
			setFieldNecessary("suentrustMan.opcode");
			setFieldNecessary("entrustMan.opcode");
		} else {
			setFieldUnNecessary("saler.opcode");
			setFieldUnNecessary("suentrustMan.opcode");
			setFieldUnNecessary("entrustMan.opcode");
		}
		if(map != null){
			Set keySet = map.keySet();
			Iterator iterator = keySet.iterator();
			while (iterator.hasNext()) {
				String key = (String) iterator.next();
				boolean isNecessary = (boolean)map.get(key);
				if(isNecessary){
					if (gspflag != null && gspflag.equals(1L)) {
						setFieldNecessary(key);
					} else {
						setFieldUnNecessary(key);
					}
				} else {
					setFieldUnNecessary(key);
				}
			}
		}
	}

	/**
	 * A customer-specific entry wins over every other rule, including the rule for
	 * agent.agentopcode. Otherwise the agent code is required when an agent id is set, or when the
	 * user's department from ErpClientUserManager appears in deptForAgent; for example, list "5,9"
	 * and department 9 give true. All other fields use the superclass answer.
	 */
	@Override
	protected Boolean isFieldNecessary(String field) {

		// Going through getCustomerSpecialFiledMap may send a server request the first time a
		// customer is seen, and again on each call for a customer whose map came back null.
		Long customid = (Long) this.getPropertyValue("customid");

		if(customid != null){
			Map map = getCustomerSpecialFiledMap(customid);
			if(map != null) {
				Boolean object = (Boolean)map.get(field);
				if(object != null){
					return  object;
				}
			}
		}
		if (field.equals("agent.agentopcode")) {
			Long agentid = (Long) this.getPropertyValue("agentid");
			if (agentid != null) {
				return true;
			} else {
				String deptForAgent = this.getRoleOpParams("deptForAgent");
				if (deptForAgent == null || deptForAgent.isEmpty()) {
					return false;
				} else {
					List<String> list = Arrays.asList(deptForAgent.split(","));

					Long deptid = ErpClientUserManager.getDept().getDeptId();
					
					boolean hasdpet = false;
					for (int i = 0; i < list.size(); i++) {
						Long ideptid = Long.valueOf(list.get(i));
						if (ideptid.longValue() == deptid.longValue()) {
							hasdpet = true;
						}
					}
					if (hasdpet) {
						return true;
					} else {
						return false;
					}
				}
			}
		}
		return super.isFieldNecessary(field);
	}

	/**
	 * Once an agent id is set, the agent code field is locked. Every other case is left to the
	 * superclass.
	 */
	@Override
	protected Boolean isFieldEnable(String field) {
		if (this.getPropertyValue("agentid") != null && field.equals("agent.agentopcode")) {
			return false;
		}
		return super.isFieldEnable(field);
	}

	/**
	 * Returns the cached map for the customer. On a miss, it fetches the map through the silent
	 * server call getCustomerSpecialFiledMap, under the key resultMap.
	 */
	public Map getCustomerSpecialFiledMap(Long customid){
		if(customerFiledMap.get(customid) == null){
			Map params = new HashMap();
			params.put("customid",customid);
			Courier sendToServerSilent = sendToServerSilent("getCustomerSpecialFiledMap", params);
			Map map = (Map)sendToServerSilent.getParamMap().get("resultMap");
			if(map != null){
				customerFiledMap.put(customid, map);
			}
		}
		return (Map) customerFiledMap.get(customid);
	}

	/**
	 * Before saving, a delivery point is required when the delivery method is 1. The receiving
	 * entrusted person is then re-validated through checkEntrust, because onValueChanged can set
	 * it without passing callbackCheckResult. Either failure blocks the save; otherwise the
	 * superclass checks run.
	 */
	@Override
	public boolean onCheck() {
	  SalesShipping salesShipping=(SalesShipping)this.getTmpFormObject();
	  Long customid=salesShipping.getCustomid();
		Long recentrustmanid=salesShipping.getEntrustmanid();
		Long suentrustmanid=salesShipping.getTakeentrustmanid();
		Long entryid=salesShipping.getEntryid();
		Long delivermethod=salesShipping.getDelivermethod();
		if(delivermethod != null && delivermethod.equals(1L)){
			Object targetposid=this.getPropertyValue("targetposid");
			if(targetposid == null){
				this.showMessage("提示", "发货方式为 送货时，送货地点不能为空");
				return false;
			}
		}
		if(!checkEntrust(customid, entryid, recentrustmanid, LicenseType_type.RECENTRUST)){
			return false;
		}
		return super.onCheck();
	}
	
	/**
	 * Sends the customer, entry, person and licence type to salesShipping_checkEntrust, and reads
	 * the reply the same way checkLicense does. The result flag decides; a non-empty message is
	 * shown on success and always on failure; any exception is shown and counts as a failure.
	 */
	private boolean checkEntrust(Long customid,Long entryid,Long entrustmanid,Long type){
		try {
			Courier reqCourier = new Courier();
			
			
			reqCourier.addObject("customid", customid);
			reqCourier.addObject("entryid", entryid);
			reqCourier.addObject("entrustmanid", entrustmanid);
      reqCourier.addObject("type", type);
			
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver","salesShipping_checkEntrust");
			
			Map<String, Object> paramMap = respCourier.getParamMap();
			boolean result = (boolean) paramMap.get("result");
			
			if (result) {
				String message = (String) paramMap.get("message");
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
	 * Fetches the minimum credit for the current saler, customer and entry from
	 * salesShipping_getMinCredit, and copies its credit and creditdays into the form. It does
	 * nothing unless all three ids are present. A false result shows a plain message dialog, while
	 * exceptions are only logged, so the user sees nothing in that case.
	 */
	private void setMinCredit(){
	  SalesShipping sadoc=(SalesShipping)this.getTmpFormObject();
		try {
			Customer customer = sadoc.getCustomer();
			Entry entry = sadoc.getEntry();
			Employee saler = sadoc.getSaler();

			if (customer == null || customer.getCustomid() == null) {
				return;
			}

			if (entry == null || entry.getEntryid() == null) {
				return;
			}

			if (saler == null || saler.getEmployeeId() == null) {
				return;
			}

			Courier reqCourier = new Courier();
      Credit reqCredit = new Credit(saler.getEmployeeId(),customer.getCustomid(),entry.getEntryid());
			reqCourier.addObject("reqCredit", reqCredit);

			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver","salesShipping_getMinCredit");

			Map<String, Object> paramMap = respCourier.getParamMap();
      Object creditObj = paramMap.get("minCredit");
      if(!ObjectHelper.isNULL(creditObj)){
        Credit credit=(Credit) creditObj;
        setPropertyValue("credit",credit.getCredit());
        setPropertyValue("creditdays",credit.getCreditdays());
      }

			boolean result = (boolean) paramMap.get("result");
			if (!result) {
				String message = (String) paramMap.get("message");
				JOptionPane.showMessageDialog(null, message);
			}
		} catch (Exception e) {
      logger.error(e.getMessage());
		}
	}


	/**
	 * 在选择器中新增代理人收货人或随货同行人
	 */
	@Override
	public ActionCommand[] getPickerOtherActionCommands(String name, final Picker pickerView) {
		// The consignee picker gets one command that opens an AgentToConsignee dialog. On finish,
		// the entity is validated, tied to the form's current agent and saved through
		// agentToConsignee_save inside a relation tree. The saved child then replaces the picker's
		// result rows, so it can be picked at once.
		if (name.equals("agentToConsignee.consignee")) {
			ActionCommand otherActionCommand = new ActionCommand("newAgentToConsignee") {
				@Override
				protected void doExecuteCommand() {
					// 构建新表单

					AgentToConsigneeTableForm othertableForm = new AgentToConsigneeTableForm(new EOTDataStore(),
							(new AgentToConsigneeView()).getModelId());

					final AgentToConsigneeForm otherForm = new AgentToConsigneeForm(new AgentToConsignee(),
							(new AgentToConsigneeView()).getModelId());

					// The agent is read when the command runs and captured for the finish handler;
					// canInvokePicker keeps this picker closed without an agent.
					final Agent agent = (Agent)JhSalesShippingForm.this.getPropertyValue("agent");


					final EOTDataStore dataStore = new EOTDataStore();
					final PropertyesDialog dialog = new PropertyesDialog(othertableForm, othertableForm.getId(),
							dataStore, otherForm, null, null) {
						@Override
						protected boolean onFinish() {
							// 保存
							AgentToConsignee entity = (AgentToConsignee)otherForm.getTmpFormObject();
							boolean canFinish = otherForm.canFinish();
							if (!canFinish) {
								return false;
							}
							boolean onCheck = otherForm.onCheck();
							if (!onCheck) {
								return false;
							}
							// The entity is marked new and given the agent id. The root node holds
							// the relation, whose map links agentid to agentid, and the entity is
							// its only child.
							entity.setDbStatus(EOTConstant.DBSTATUS_NEW);
							entity.setAgentid(agent.getAgentid());
							EOTEntityRelation relation = new EOTEntityRelation();
							relation.getParamMap().put("flag", "1");
							relation.getRelationMap().put("agentid", "agentid");
							DefaultMutableTreeNode root = new DefaultMutableTreeNode(relation);
							DefaultMutableTreeNode node = new DefaultMutableTreeNode();
							node.setUserObject(entity);
							root.add(node);
							Courier courier = new Courier();
							courier.addObject("root", root);
							courier.addObject("roleOpParams", new HashMap<String, String>());

							EOTReqHelper req = new EOTReqHelper();
							Courier respCourier = req.sendRequest(courier, "eotserver", "agentToConsignee_save");
							Map<String, Object> paramMap = respCourier.getParamMap();
							String message = (String) paramMap.get("message");
							message = (String) paramMap.get("message");
							if (message != null) {
								JhSalesShippingForm.this.showMessage("提示", message);
							}
							// The server returns the saved tree under root. Its first child
							// carries the stored entity, which becomes the only row in the picker.
							root = (DefaultMutableTreeNode) paramMap.get("root");
							// 反馈父节点对象
							Object fatherObject = root.getUserObject();
							// 反馈子节点对象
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
		}else if ("saler.opcode".equals(name)) {
			// The saler picker gets a matching command for CustomSaler. The customer's
			// EntryCustomer row is queried when the command runs, and its first match supplies the
			// entry and entry-customer ids.
			ActionCommand otherActionCommand = new ActionCommand("newCustomSaler") {
				@Override
				protected void doExecuteCommand() {
					// 构建新表单

					CustomSalerTableForm othertableForm = new CustomSalerTableForm(new EOTDataStore(),
							(new CustomSalerView()).getModelId());

					final CustomSalerForm otherForm = new CustomSalerForm(new CustomSaler(),
							(new CustomSalerView()).getModelId());

					final Customer customer = (Customer)JhSalesShippingForm.this.getPropertyValue("customer");

					final Object agentidObj=JhSalesShippingForm.this.getPropertyValue("agentid");

					Long customid = customer.getCustomid();
					String hql="from EntryCustomer as customer where customer.customid=:customid";
					Map params = new HashMap();
					params.put("customid", customid);
					List list = JhSalesShippingForm.this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql , params, EntryCustomer.class);
					final EntryCustomer entryCustomer = (EntryCustomer) list.get(0);


					final EOTDataStore dataStore = new EOTDataStore();
					final PropertyesDialog dialog = new PropertyesDialog(othertableForm, othertableForm.getId(),
							dataStore, otherForm, null, null) {
						@Override
						protected boolean onFinish() {
							// 保存
							CustomSaler entity = (CustomSaler)otherForm.getTmpFormObject();
							boolean canFinish = otherForm.canFinish();
							if (!canFinish) {
								return false;
							}
							boolean onCheck = otherForm.onCheck();
							if (!onCheck) {
								return false;
							}
							Long entryid = entryCustomer.getEntryid();
							Long entrycustomerid = entryCustomer.getEntrycustomerid();
							entity.setDbStatus(EOTConstant.DBSTATUS_NEW);
							entity.setCustomid(customer.getCustomid());
							entity.setEntryid(entryid);
							entity.setEntrycustomerid(entrycustomerid);

							// When an agent is set, the customer and entry-customer ids written
							// just above are cleared again, so the new saler record is bound to
							// the agent alone.
							if(!ObjectHelper.isNULL(agentidObj)){
								entity.setAgentid((Long) agentidObj);
								entity.setCustomid(null);
								entity.setEntrycustomerid(null);
							}
							EOTEntityRelation relation = new EOTEntityRelation();
							relation.getParamMap().put("flag", "1");
							relation.getRelationMap().put("customid", "customid");
							DefaultMutableTreeNode root = new DefaultMutableTreeNode(relation);
							DefaultMutableTreeNode node = new DefaultMutableTreeNode();
							node.setUserObject(entity);
							root.add(node);

							Courier courier = new Courier();
							courier.addObject("root", root);
							courier.addObject("roleOpParams", new HashMap<String, String>());

							EOTReqHelper req = new EOTReqHelper();
							Courier respCourier = req.sendRequest(courier, "eotserver", "customSaler_save");
							Map<String, Object> paramMap = respCourier.getParamMap();
							String message = (String) paramMap.get("message");
							message = (String) paramMap.get("message");
							if (message != null) {
								JhSalesShippingForm.this.showMessage("提示", message);
							}
							root = (DefaultMutableTreeNode) paramMap.get("root");
							// 反馈父节点对象
							Object fatherObject = root.getUserObject();
							// 反馈子节点对象
							DefaultMutableTreeNode childAt = (DefaultMutableTreeNode) root.getChildAt(0);
							// As with the consignee command, the saved saler replaces the picker's
							// rows so it can be chosen right away.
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
		// Other pickers get no extra commands.
		return null;
	}

	/**
	 * Loads the hide flag on first use; while the flag is empty, every call retries setHighValue.
	 * With the flag set to "1", the listed agent and consignee fields are hidden, and all other
	 * fields are left to the superclass.
	 */
	@Override
	public Boolean isHideField(String field) {
        if (ObjectHelper.isNULL(hideSaAgent)){
            setHighValue();
        }
	    if ("1".equals(hideSaAgent) && (
	            "agent.agentopcode".equals(field)
                || "agent.agentid".equals(field)
                || "agent.agentname".equals(field)
                || "agentid".equals(field)
                || "agentToConsignee.consignee".equals(field)
                || "agentToConsignee.address".equals(field)
                || "agentToConsignee.phone".equals(field)
        )) {
            return true;
        }
        return super.isHideField(field);
    }

}
