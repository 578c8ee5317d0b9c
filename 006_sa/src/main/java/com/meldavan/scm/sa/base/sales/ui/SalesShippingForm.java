/*
 * Drives the editing form for a sales shipping document. It narrows picker queries by the
 * customer, agent and entry already on the form, and blocks some pickers until the fields they
 * depend on are set. It also fills dependent fields when the customer, agent, department, delivery
 * method or auto-receive flag changes. Picked customers and entrust persons, and the final
 * onCheck, are validated by server requests through Courier and EOTReqHelper; each reply carries a
 * result flag and an optional message. Required and hidden fields come from customer-specific
 * rules cached per customer id, from role parameters and from subsystem parameters.
 */
package com.meldavan.scm.sa.base.sales.ui;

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
import com.meldavan.scm.pub.base.cusOffice.domain.CusOffice;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customer.domain.CustomerTrPos;
import com.meldavan.scm.pub.base.dept.domain.Dept;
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
import com.meldavan.scm.sa.order.saCusFeeSet.domain.SaCusFeeSet;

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

public class SalesShippingForm extends EOTForm{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Agent-hiding flag used by isHideField: "1" hides the agent fields and any other value leaves
	 * them visible. Null means not loaded yet, so isHideField calls setHighValue first; if that
	 * call's parameter lookups throw, it stays null and the next call tries again.
	 */
	private String hideSaAgent;


	/**
	 * The model id is passed to EOTForm and also used as this form's id.
	 */
	public SalesShippingForm(SalesShipping salesShipping, String modelid){
		super(salesShipping, modelid);
		this.setId(modelid);
		
	}
	
	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}

	/**
	 * Cache from customer id to that customer's field-name-to-Boolean necessity map, filled only
	 * by getCustomerSpecialFiledMap. Nothing in this class removes entries, so each customer's
	 * rules are fetched at most once per form instance unless the server returned no map.
	 */
	private Map customerFiledMap=new EOTMap();
	
	/**
	 * Resolves hideSaAgent by taking the first source that equals "1", in this order: the
	 * HideSaAgent row of sys_npbusi_config for the current subsystem id, then the subsystem
	 * parameter recivehideagent, then saHideAgent4181. If none equals "1", the flag becomes "0".
	 * Example: config 0, recivehideagent "0" and saHideAgent4181 "1" give "1".
	 */
	private void setHighValue(){
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid=:entryid";
		Map params = new HashMap();
		params.put("entryid",this.getSubsystemid());
		List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		// Only the first row is read, and its value is compared as the string "1"; nvl in the
		// query turns a null config value into 0.
		String value = list.get(0).get("value");
		if(value!=null&&value.equals("1")){
			setHideSaAgent(value);
		}else{
			// An exception from either parameter lookup is printed and leaves hideSaAgent
			// unchanged.
			try {
				String recivehideagent = this.getSubSysParam(this.getSubsystemid(), "recivehideagent");
				if(recivehideagent!=null&&recivehideagent.equals("1")){
					setHideSaAgent("1");
				}else{
					String saHideAgent4181 = this.getSubSysParam(this.getSubsystemid(), "saHideAgent4181");
					if(saHideAgent4181!=null&&saHideAgent4181.equals("1")){
						setHideSaAgent("1");
					}else{
						setHideSaAgent("0");
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public String[] getFormSeparators(){
		return new String[]{"baseinfo","otherinfo"};
	}

	public boolean getInitFlag(){
		return false;
	}
	
	/**
	 * Checks a picker row before the picker accepts it. The customer picker goes through
	 * checkLicense with the selected EntryCustomer. The three entrust pickers map to license types
	 * SUENTRUST, RECENTRUST and TAKEENTRUST and go through checkEntrust with the form's customer
	 * and entry ids; a false result rejects the row. All other pickers, and rows that pass, fall
	 * through to the EOTForm check.
	 */
	public boolean callbackCheckResult(String pickerName, int pickerRow, PickerTable pickerTable){
		// The customer and entry ids come from the form's temporary object, not from the picked
		// row.
		SalesShipping salesShipping = (SalesShipping)this.getTmpFormObject();
		Long customid = salesShipping.getCustomid();
		
		Long entryid = salesShipping.getEntryid();
		
		Object selectedModel = pickerTable.getSelectedModel();
		
		if(pickerName.equals("customer.customopcode")){
			return this.checkLicense(selectedModel);
		}
		else if(pickerName.equals("suentrustMan.opcode")||pickerName.equals("entrustMan.opcode")
				||pickerName.equals("takeEntrustMan.opcode")){
			// No selected row means nothing to accept.
			if(selectedModel == null)
				return false;
			Employee	entrustman = (Employee)selectedModel;
			
			Long entrustmanid = entrustman.getEmployeeId();

			Long type = null;
			
			if(pickerName.equals("suentrustMan.opcode")){
				type = LicenseType_type.SUENTRUST;
			}
			else if(pickerName.equals("entrustMan.opcode")){
				type = LicenseType_type.RECENTRUST;
			}
			else if(pickerName.equals("takeEntrustMan.opcode")){
				type = LicenseType_type.TAKEENTRUST;
			}
			
			if(!checkEntrust(customid,entryid,entrustmanid,type))
				return false;
		}
		
		return super.callbackCheckResult(pickerName, pickerRow, pickerTable);
	}

	
		/**
		 * Sends the picked customer's company id and the form's entry to
		 * salesShipping_newcheckLicense. A true result accepts the row and shows the message only
		 * when it is non-empty; a false result shows the message and rejects. Any exception, for
		 * example a value that is not an EntryCustomer or a reply without a result, is shown as a
		 * message and rejects.
		 */
		public boolean checkLicense(Object newValue){
			try{
				// A null selection is rejected before any request is sent.
				if (ObjectHelper.isNULL(newValue))return false;
				Courier reqCourier = new Courier();
				SalesShipping	formObject = (SalesShipping)this.getFormModel().getFormObject(); 
				
				EntryCustomer entrycustomer = (EntryCustomer)newValue;
				Long companyid = entrycustomer.getCustomer().getCustomid();
				Entry entry = formObject.getEntry();
				
				
				reqCourier.addObject("companyid", companyid);
				reqCourier.addObject("entry", entry);
				EOTReqHelper reqHelper = new EOTReqHelper();
				Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShipping_newcheckLicense");
				Map paramMap = respCourier.getParamMap();
				// The result is unboxed directly, so a reply without it throws and ends up in the
				// catch below.
				boolean result = (Boolean)paramMap.get("result");
				if(result){
					String message = (String)paramMap.get("message");
					if(message !=null && message.length()>0){
						showMessage("提示", message);
					}
					return true;
				}else{
					String message = (String)paramMap.get("message");
					showMessage("提示", message);
					return false;
				}
			}catch(Exception e){
				showMessage("提示", e.getMessage());
				return false;
			}
		}
		
	/**
	 * Adds extra HighQuery conditions per picker field to the base list from EOTForm. Fields that
	 * are not matched, and matched branches whose prerequisite value is missing, fall back to a
	 * fresh call to the EOTForm method at the end.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		
		// The customer picker gets only the base conditions.
		if ("customer.customopcode".equals(fieldName)) {

			return super.getPickerOtherWheres(fieldName);
		}

		// Limits the agent picker to agents whose employeeid is the logged-in employee. If that
		// employee has no agents, only the base conditions apply.
		if ("agent.agentopcode".equals(fieldName)) {
			Long employeeid = ErpClientUserManager.getEmployee().getEmployeeId();
			String hql = " from Agent as t where t.employeeid=:employeeid";
			Map params = new HashMap();
			params.put("employeeid", employeeid);
			List<Map<String,Object>> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params,Agent.class);
			if(list==null||list.size()==0){
				return querylist;
			}else{
				List<Long> agentList = new ArrayList();
				for(int i=0;i<list.size();i++){
					Agent agent = (Agent)list.get(i);
					Long agentid = agent.getAgentid();
					agentList.add(agentid);
				}
				// Builds one "in" condition from the collected ids, e.g. agents 5 and 9 give
				// agentid in (5, 9).
				HighQuery query = new HighQuery();
				query.setProperties("agentid");
				query.setValue1(agentList);
				query.setType("in");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				return querylist;
			}

		}
		// Saler picker. When cz_salerType is "1" and a customer is chosen, a raw condition
		// requiring a non-null agent is added. Otherwise the saler is matched on the form's agent
		// if one is set, else on the customer id. In every case an entryid condition for the
		// logged-in entry follows.
		if ("saler.opcode".equals(fieldName)) {
			
			HighQuery query = new HighQuery();
			Object agentidObj = this.getPropertyValue("agent.agentid");
			Object customidObj = this.getPropertyValue("customer.customid");
			String cz_salerType =null;
			try {
				// If the lookup fails the error is printed and cz_salerType stays null, so the
				// agent/customer branch below applies.
				cz_salerType = this.getSubSysParam(this.getSubsystemid(), "cz_salerType");
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(!ObjectHelper.isNULL(cz_salerType)&&cz_salerType.equals("1")){
				if(!ObjectHelper.isNULL(customidObj)){
					Long customid = Long.valueOf(customidObj.toString());
					query.setProperties("sql_wheres");
					query.setValue1("agent.agentid is not null");
					query.setType("=");
					query.setSelect(true);
					query.setClassType(Long.class);
					querylist.add(query);
				}
			}else{
				if(!ObjectHelper.isNULL(agentidObj)){
					Long agentid = Long.parseLong(agentidObj.toString());
					List agentList = new ArrayList();

					query.setProperties("agentid");
					query.setValue1(agentid);
					query.setType("=");
					query.setSelect(true);
					query.setClassType(Long.class);
					querylist.add(query);
				}else if(!ObjectHelper.isNULL(customidObj)){
					// The customer id is concatenated into the raw fragment as a number.
					Long customid = Long.parseLong(customidObj.toString());
					query.setProperties("sql_wheres");
					query.setValue1(" {alias}.customid="+customid);
					query.setType("=");
					query.setSelect(true);
					query.setClassType(Long.class);
					querylist.add(query);
				}
			}

			// A new HighQuery object is created so the entry restriction does not overwrite the
			// condition added above.
			query = new HighQuery();
			query.setProperties("entryid");
			query.setValue1(ErpClientUserManager.getEntry().getEntryid());
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			
			return querylist;

		}
		
		//交货地点
		if("cusTrPos.opcode".equals(fieldName)){
			// Delivery place picker. A customid of -1 returns only the base conditions. Any other
			// set customid restricts the rows to that company. With no customer, control reaches
			// the fallback at the end.
			HighQuery query = new HighQuery();
			Object cusomidObj = this.getPropertyValue("customid");
			if(!ObjectHelper.isNULL(cusomidObj)){
				if(Long.valueOf(cusomidObj.toString()).equals(-1L)){
					return super.getPickerOtherWheres(fieldName);
				}
				String wheres = " {alias}.companyid = "+Long.valueOf(cusomidObj.toString());
				query.setProperties("sql_wheres");
				query.setValue1(wheres);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				
				return querylist;
			}
		}
		else if("agentToConsignee.consignee".equals(fieldName)){
				// The consignee picker is limited to the form's agent. With no agent it falls to
				// the final EOTForm call.
				HighQuery query = new HighQuery();
				Object agentidObj = this.getPropertyValue("agent.agentid");
				if(!ObjectHelper.isNULL(agentidObj)){
					Long agentid = Long.parseLong(agentidObj.toString());
					query.setProperties("agentid");
					query.setValue1(agentid);
					query.setType("=");
					query.setSelect(true);
					query.setClassType(Long.class);
					querylist.add(query);
					return querylist;
				}
		}else if(fieldName.equals("entrustMan.opcode")||fieldName.equals("suentrustMan.opcode")
				||fieldName.equals("takeEntrustMan.opcode")){
			// Entrust pickers. The exists subquery keeps only employees linked to a license of the
			// picker's type that the chosen customer holds in the logged-in entry. The customer id
			// and type are concatenated into the SQL. canInvokePicker has already required a
			// customer, so customid is set when the picker opens through it.
			Long customid = (Long)this.getPropertyValue("customer.customid");
			Long type=null;
			if(fieldName.equals("suentrustMan.opcode")){
				type = LicenseType_type.SUENTRUST;
			}
			else if(fieldName.equals("takeEntrustMan.opcode")){
				type = LicenseType_type.TAKEENTRUST;
			}
			else if(fieldName.equals("entrustMan.opcode")){
				type = LicenseType_type.RECENTRUST;
			}
			
			String wheres = "exists(select e.employeeid\n" +
					"  from GSP_COMPANY_EMPLOYEE e\n" +
					" where e.employeeid={alias}.employeeid "+
					" and e.licenseid in (select a.licenseid\n" +
					"                         from gsp_company_license a, gsp_license_type b\n" +
					"                        where a.licensetypeid = b.licensetypeid\n" +
					"                          and a.entryid =" +ErpClientUserManager.getEntry().getEntryid()+"\n"+
					"                          and b.type =" +type+"\n"+ 
					"                          and a.companyid =" +customid+ 
					"))";
			HighQuery query = HighQuery.createHighQuery("sql_wheres",wheres);
			querylist.add(query);
			return querylist;
		}else if("dept.opcode".equals(fieldName)){
			// The department picker is limited to the ids in the role parameter deptids, inserted
			// verbatim into an in-list, e.g. "3,7" gives companyid in (3,7). An empty or absent
			// parameter adds nothing.
			String deptids = getRoleOpParams("deptids");
			if(deptids!=null&&!"".equals(deptids)){
				String wheres = "companyid>0 and companyid in ("+deptids+")";
				HighQuery query = HighQuery.createHighQuery("sql_wheres",wheres);
				querylist.add(query);
				return querylist;
			}
		}else if("itemno".equals(fieldName)){
			// Once a customer is set, three conditions are added: the logged-in entry, the
			// customer, and usestatus 1.
			Object cusomidObj = this.getPropertyValue("customid");
			if(!ObjectHelper.isNULL(cusomidObj)){
				HighQuery query = new HighQuery();
				query.setProperties("entryid");
				query.setValue1(ErpClientUserManager.getEntry().getEntryid());
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				HighQuery h2 = new HighQuery();
				h2.setProperties("customid");
				h2.setValue1(Long.valueOf(cusomidObj.toString()));
				h2.setType("=");
				h2.setSelect(true);
				h2.setClassType(Long.class);
				querylist.add(h2);
				HighQuery h3 = new HighQuery();
				h3.setProperties("usestatus");
				h3.setValue1(1L);
				h3.setType("=");
				h3.setSelect(true);
				h3.setClassType(Long.class);
				querylist.add(h3);
				return querylist;
			}
		}else if("officeid".equals(fieldName)){
			// Without a customer the condition 1>2 is always false, so the office picker lists
			// nothing; with one, offices are limited to that customer. Both paths return here.
			Long customid = (Long)this.getPropertyValue("customid");
			if(ObjectHelper.isNULL(customid)){
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1("1>2");
				query.setType("=");
				query.setSelect(true);
				query.setClassType(String.class);
				querylist.add(query);
			}else{
				HighQuery query = new HighQuery();
				query.setProperties("customid");
				query.setValue1(customid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
			}
			return querylist;
		}
		
		return super.getPickerOtherWheres(fieldName);
	}
	
	/**
	 * Returning false blocks the picker after a prompt. The consignee picker has no precondition.
	 * The saler picker needs an agent or a customer. The entrust, delivery-place and itemno
	 * pickers need a customer.
	 */
	public boolean canInvokePicker(String fieldName){
		if("agentToConsignee.consignee".equals(fieldName)){
			//收货人选择无前置条件
		}else if("saler.opcode".equals(fieldName)) {
			Object agentidObj = this.getPropertyValue("agent.agentid");
			Object customidObj = this.getPropertyValue("customer.customid");
			// The picker is blocked only when both values are null; either one is enough to open
			// it.
			if(agentidObj==null&&customidObj==null){
				showMessage("提示", "请先选择代理人或客户！");
				return false;
			}
			
		}else if(fieldName.equals("entrustMan.opcode")||fieldName.equals("cusTrPos.opcode")
				||fieldName.equals("suentrustMan.opcode")||fieldName.equals("takeEntrustMan.opcode")
				||fieldName.equals("itemno")
				){
			
			Object customidObj = this.getPropertyValue("customer.customid");
			if(ObjectHelper.isNULL(customidObj)){
				showMessage("提示", "请先选择客户！");
				return false;
			}
			
			return super.canInvokePicker(fieldName);
		}
	
		return super.canInvokePicker(fieldName);
	}
	
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		
		// Customer changed. The code first rejects customers in the noCansales_customid list and
		// resets dependent fields. It then loads invoicing requirements, auto-receive settings and
		// the latest payment days, and lets CustomerHelper fill more fields. It may also default
		// the saler, office, send-entrust person and receive-entrust person, querying the server
		// several times.
		if("customer".equals(propertyName)){
			Customer customer = (Customer)value;
			SalesShipping salesShipping = (SalesShipping)this.getTmpFormObject();
			// A null agent is treated as -1, so the saler is reset whenever no agent is chosen.
			Long agentid = salesShipping.getAgentid()==null?-1L:salesShipping.getAgentid();
			Long customid = customer==null?null:customer.getCustomid();
			String cz_salerType = null;
			String noCansales_customid = null;
			try {
				 cz_salerType = this.getSubSysParam(this.getSubsystemid(), "cz_salerType");
				 noCansales_customid = this.getSubSysParam(this.getSubsystemid(), "noCansales_customid");
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			if(agentid==null||agentid<0){
				this.resetProperty("saler");
			}
			// noCansales_customid is a comma-separated list of customer ids. With "101,205",
			// choosing customer 205 shows a prompt and clears the customer. The return skips all
			// further steps, including the super.onValueChanged call at the end.
			if(!ObjectHelper.isNULL(noCansales_customid)){
				String[] split = noCansales_customid.split(",");
				List<Long> tmpList = new ArrayList();
				for(int i=0;i<split.length;i++){
					// A non-numeric entry throws NumberFormatException out of this method.
					tmpList.add(Long.valueOf(split[i]));
				}
				if(tmpList.contains(customid)){
					showMessage("提示", "该客户设置不允许直接开票");
					setPropertyValue("customer",null);
					return;
				}
			}
			// These resets run before the null check below, so clearing the customer also clears
			// the delivery place and the entrust persons.
			this.resetProperty("cusTrPos");
			this.resetProperty("suentrustMan");
			this.resetProperty("suentrustmanid");
			this.resetProperty("entrustMan");
			this.resetProperty("entrustmanid");
			
			if(customer==null||customer.getCustomid()==null){
				return;
			}
			
			// The entry id falls back to the entry object when the id property is not set.
			Long deptid = salesShipping.getDeptid()==null?0L:salesShipping.getDeptid();
			Long entryid = salesShipping.getEntryid();
			if(entryid==null){
				entryid =salesShipping.getEntry().getEntryid();
			}

			
			// Copies the customer's invoicing requirements from the first bms_sacustomerinfo_doc
			// row for this customer and entry.
			String sqlc ="select doc.docnum,doc.sealreq,doc.invreq,doc.hedsreq,doc.papersize,doc.specialreq,doc.checkrecord,doc.papercolor,doc.salesinv from bms_sacustomerinfo_doc doc where doc.customid="+
			customid+"and doc.entryid="+entryid;
			
			//带出客户的开票特殊需求
			List<Map> sacustomerList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sqlc, null, null);
			if(sacustomerList!=null&&sacustomerList.size()>0){
				EOTMap map = (EOTMap)sacustomerList.get(0);
				Long docnum = map.getLong("docnum");
				String sealreq = map.getString("sealreq");
				String invreq = map.getString("invreq");
				String hedsreq = map.getString("hedsreq");
				Long papersize = map.getLong("papersize");
				Long specialreq = map.getLong("specialreq");
				String checkrecord = map.getString("checkrecord");
				String papercolor = map.getString("papercolor");
				Long salesinv = map.getLong("salesinv");
				this.setPropertyValue("docnum",docnum);
				this.setPropertyValue("sealreq",sealreq);
				this.setPropertyValue("invreq",invreq);
				this.setPropertyValue("hedsreq",hedsreq);
				this.setPropertyValue("papersize",papersize);
				this.setPropertyValue("specialreq",specialreq);
				this.setPropertyValue("checkrecord",checkrecord);
				this.setPropertyValue("papercolor",papercolor);
				this.setPropertyValue("salesinv",salesinv);
			}else{
				// With no row, docnum becomes 0 and the text fields become null; papersize and
				// specialreq keep their current values.
				this.setPropertyValue("docnum",0L);
				this.setPropertyValue("sealreq",null);
				this.setPropertyValue("invreq",null);
				this.setPropertyValue("hedsreq",null);
				this.setPropertyValue("checkrecord",null);
				this.setPropertyValue("papercolor",null);
				this.setPropertyValue("salesinv",null);
			}		
			String cd_lsInterface = "";
			try {
				cd_lsInterface = this.getSubSysParam(this.getSubsystemid(),"cd_lsInterface");
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			//先取发货单的自动收款，没设缺值时取商务档案的
			
			Long oldautoreceivemoney = salesShipping.getAutoreceivemoney()==null?0L:
				salesShipping.getAutoreceivemoney();
			// Reads the auto-receive flag (nvl makes null 0) and the payment days from the
			// customer's pub_entry_customer row for this entry.
			String sqlentryc ="select nvl(doc.AUTORECEIVEMONEY,0)autoreceivemoney,doc.backmoneydays from pub_entry_customer doc where doc.customid="+
					customid+"and doc.entryid="+entryid;
			List<Map> entrycList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sqlentryc, null, null);
			//自动收款
			if(oldautoreceivemoney==0L&&entrycList!=null&&entrycList.size()>0){
				// The flag is copied only when the form's own value is null or 0. Example: form
				// value 1 is kept; form value 0 with archive value 1 becomes 1.
				EOTMap map = (EOTMap)entrycList.get(0);
				Long autoreceivemoney = map.getLong("autoreceivemoney");
				this.setPropertyValue("autoreceivemoney",autoreceivemoney);
			}
			//最迟回款期取商务档案的值
			if(entrycList!=null&&entrycList.size()>0){
				// Payment days are always taken from the row when one exists, overwriting any
				// value on the form.
				EOTMap map = (EOTMap)entrycList.get(0);
				Long backmoneydays = map.getLong("backmoneydays");
					this.setPropertyValue("backmoneydays", backmoneydays);
			}
			
			// Passes the customer, agent (-1 when none) and entry to CustomerHelper with the
			// literal "sa".
			CustomerHelper helper = new CustomerHelper();
			helper.customerValueChange(customid,agentid,entryid,this,"sa");
			
			if(!ObjectHelper.isNULL(cz_salerType)&&cz_salerType.equals("1")){
				String hql = "from CustomSaler as customSaler where customSaler.customid= "+
				customid+" and customSaler.entryid="+entryid;
				
				List<Map<String,Object>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,null,CustomSaler.class);
				// The first CustomSaler row for this customer and entry supplies the saler and the
				// sales department. Both Employee and Dept are loaded so the object and id
				// properties are set together.
				if(list!=null&&list.size()>=1){
					CustomSaler customSaler = (CustomSaler)list.get(0);
					Long salerid = customSaler.getSalerid();
					Long salesdeptid= customSaler.getSalerdeptid();
					Map params = new HashMap();
					String shql = "from Employee as t where t.employeeId = :employeeid";
					params.put("employeeid", salerid);
					List elist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,shql,params,Employee.class);
					String dhql = "from Dept as t where t.deptId = :deptid";
					params=new HashMap();
					params.put("deptid", salesdeptid);
					List dlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,dhql,params,Dept.class);
					
					this.setPropertyValue("saler",elist.get(0));
					this.setPropertyValue("salerid",salerid);
					this.setPropertyValue("salesDept",dlist.get(0));
					this.setPropertyValue("salesdeptid",salesdeptid);
				}
			
			}
			// Reapplies required-field rules for the new customer.
			if(customer!=null){
				checkFiledNecessary(customer);
			}
			
			//客户只有一个启用的办事处时自动带出
			if(!ObjectHelper.isNULL(customid)){

				// The office is filled only when the customer has exactly one CusOffice with
				// usestatus 2; with zero or several, it is left for the user.
				String hql = " from CusOffice as t where t.usestatus = 2 and t.customid = "+customid;
				
				List<Map<String,Object>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,null,CusOffice.class);
				if(list!=null&&list.size()==1){
					CusOffice cusOffice = (CusOffice)list.get(0);
					this.setPropertyValue("officeid", cusOffice.getOfficeid());
					
					this.setPropertyValue("cusOffice", cusOffice);
				}
			}
			
			// Looks for employees, excluding those with selfflag 1, who hold a SUENTRUST-type
			// license for this customer in this entry. Exactly one match fills the send-entrust
			// person. Several matches fall back to the customer's latest sales document.
			Map params = new HashMap();
			params.put("customid", customid);
			
			String outEmployeeWhere = "exists(select e.employeeid\n" +
					"  from GSP_COMPANY_EMPLOYEE e\n" +
					" where e.employeeid=model.employeeid "+
					" and e.licenseid in (select a.licenseid\n" +
					"                         from gsp_company_license a, gsp_license_type b\n" +
					"                        where a.licensetypeid = b.licensetypeid\n" +
					"                          and a.entryid =" +entryid+
					"                          and b.type =" +LicenseType_type.SUENTRUST+"\n"+ 
					"                          and a.companyid =" +customid+ 
					"))";
			String ssql = "select model.employeeid"+
			" from pub_employee model"+
			" ,pub_company dept"+
			", gpcs_placepoint retailStore"+   //零售点
			" where model.deptid=dept.companyid"+
			" and model.placepointid=retailStore.Placepointid(+)"+
			" and (nvl(model.selfflag,0)!=1) and "+
			outEmployeeWhere;
			List<Map> employeeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,ssql,params,null);
			//只有一个时精确查找带出employeeid
			if(employeeList==null||employeeList.size()==0){
				// No match returns here, which also skips the receive-entrust defaulting below and
				// super.onValueChanged.
				return;
			}
			if(employeeList!=null&&employeeList.size()==1){
				Map map = (Map)employeeList.get(0);
				if(!ObjectHelper.isNULL(map.get("EMPLOYEEID"))){
					Long employeeid = Long.valueOf(map.get("EMPLOYEEID").toString());
					String hql = "from Employee as t where t.employeeId = :employeeid";
					params=new HashMap();
					params.put("employeeid", employeeid);
					List elist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params,Employee.class);
					if(elist.size()==1){
						this.setPropertyValueSilent("suentrustmanid",employeeid);
						this.setPropertyValueSilent("suentrustMan",elist.get(0));
					}
				}
			}else{
			//取该客户最近一张销售单的委托人
			String sql = "select t.suentrustmanid suid,suentrustman.employeename suname,suentrustman.opcode suopcode,t.ENTRUSTMANID enid,entrustman.employeename enname,entrustman.opcode enopcode from bms_sa_doc t ,\n" +  
					"pub_employee suentrustman,\n" +  
					"pub_employee entrustman\n" +  
					"where t.customid =:customid\n" +  
					"and not exists (select 1 from bms_sa_doc t1 where t1.customid =:customid and t1.credate>t.credate )\n" +  
					"and t.suentrustmanid=suentrustman.employeeid(+)\n" +  
					"and t.entrustmanid=entrustman.employeeid(+)"
					;
			// The not-exists filter keeps only the sales document with the latest credate for this
			// customer; if several share that date, the first row is used. Both entrust persons
			// are rebuilt from its id, name and opcode.
			List<Map> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
					if(list!=null&&list.size()>0){
						Map map = (Map)list.get(0);
						if(map.get("suid") !=null || map.get("enid") !=null){
							String idStr = map.get("suid") ==null ? "" : map.get("suid").toString();
							if(!ObjectHelper.isNULL(idStr)){
								String opcodeStr = map.get("suopcode").toString();
								String nameStr = map.get("suname").toString();
								Long id = Long.valueOf(idStr);
								Employee suEmployee = new Employee();
								suEmployee.setEmployeeId(id);
								suEmployee.setEmployeeName(nameStr);
								suEmployee.setOpcode(opcodeStr);
								this.setPropertyValue("suentrustMan",suEmployee);
								this.setPropertyValue("suentrustmanid",id); 
							}

							// A missing enid becomes 0 and is skipped by the check below, so only
							// a real id fills the receive-entrust person.
							idStr = ((map.get("enid")==null?0L:map.get("enid")).toString());
							if(!idStr.isEmpty()&&!idStr.equals("0")){
								String opcodeStr = map.get("enopcode").toString();
								String nameStr = map.get("enname").toString();
								if(!ObjectHelper.isNULL(nameStr)&&!ObjectHelper.isNULL(opcodeStr)&&!ObjectHelper.isNULL(idStr)){
									Long id = Long.valueOf(idStr);
									Employee enEmployee = new Employee();
									enEmployee.setEmployeeId(id);
									enEmployee.setEmployeeName(nameStr);
									enEmployee.setOpcode(opcodeStr);
									this.setPropertyValue("entrustMan",enEmployee);
									this.setPropertyValue("entrustmanid",id); 
								}
							}
						}
					}
				
			}
			// Runs only if no receive-entrust person has been set by the steps above. Employees
			// holding a RECENTRUST-type license for this customer are looked up. Exactly one is
			// filled in directly. Zero or several open an EmployeePicker restricted the same way.
			Object entrustmanidObj = this.getPropertyValue("entrustmanid");
			if(ObjectHelper.isNULL(entrustmanidObj)){
				//如果业务档案没有委托人时，自动加载数据查询客户收货人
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
						"           and a.entryid = :entryid          and b.type =:type          and a.companyid = :customid))";
				// These are named parameters, whereas the picker fallback below builds the same
				// condition by concatenating values into the SQL.
				EOTMap entrstmap = new EOTMap();
				entrstmap.put("entryid", ErpClientUserManager.getEntry().getEntryid());
				entrstmap.put("type", LicenseType_type.RECENTRUST);
				entrstmap.put("customid", customid);
				List<EOTMap> entustmanlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, entustmansql, entrstmap, null);
				if(entustmanlist!=null&&entustmanlist.size()==1){
					EOTMap firstmap = entustmanlist.get(0);
					Long entrustmanid = firstmap.getLong("employeeid");
					String hql = "from Employee as t where t.employeeId = :employeeid";
					params=new HashMap();
					params.put("employeeid", entrustmanid);
					List elist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params,Employee.class);
					if(elist.size()==1){
						this.setPropertyValueSilent("entrustmanid",entrustmanid);
						this.setPropertyValueSilent("entrustMan",elist.get(0));
					}
				}else{
					
					// The picker is created with auto-select and auto-return, then shown.
					EmployeePicker picker = new EmployeePicker();
					List<HighQuery> querylist = new ArrayList<HighQuery>();
					String wheres = "exists(select e.employeeid\n" +
							"  from GSP_COMPANY_EMPLOYEE e\n" +
							" where e.employeeid={alias}.employeeid "+
							" and e.licenseid in (select a.licenseid\n" +
							"                         from gsp_company_license a, gsp_license_type b\n" +
							"                        where a.licensetypeid = b.licensetypeid\n" +
							"                          and a.entryid =" +ErpClientUserManager.getEntry().getEntryid()+"\n"+
							"                          and b.type =" +LicenseType_type.RECENTRUST+"\n"+ 
							"                          and a.companyid =" +customid+ 
							"))";
					HighQuery query = HighQuery.createHighQuery("sql_wheres",wheres);
					querylist.add(query);
					
					picker.appendExtraWheres(querylist);
					picker.setAutoSelect(true);
					picker.setAutoReturn(true);
					picker.showView();
					// A null result list, e.g. when the picker is closed without a choice, returns
					// and skips super.onValueChanged.
					List result = picker.getReultList();
					if(result==null){
						return;
					}
					// Only the first returned employee is used.
					Employee employee = (Employee)result.get(0);
					this.setPropertyValueSilent("entrustmanid",employee.getEmployeeId());
					this.setPropertyValueSilent("entrustMan",employee);		
			
				}
			
				
			}
			
		}else if("delivermethod".equals(propertyName)){
			// A null delivery method counts as 0. For Delivermethod.SEND, the customer's positions
			// with tranpostype 1 and usestatus 1 are handed to CustomerHelper. Any other method
			// clears the delivery place and its id.
			Long delivermethod = 0L; 
			if(!ObjectHelper.isNULL(value)){
				 delivermethod = Long.valueOf(value.toString());
			}
			
			// With no customer the SEND branch returns early, which also skips
			// super.onValueChanged.
			if(delivermethod.equals(Delivermethod.SEND)){
				Long customid = (Long)this.getPropertyValue("customid");
				if(ObjectHelper.isNULL(customid))return;
				String hql ="from CustomerTrPos as trpos where trpos.companyid=:companyid and trpos.tranpostype=1 and trpos.usestatus=1";
				Map params =new HashMap();
				params.put("companyid", customid);
				List<Map<String, Object>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CustomerTrPos.class);
				if(list!=null&&list.size()>0&&list.get(0)!=null){
					CustomerHelper helper = new CustomerHelper();
					helper.setCusTrPosInfos(list,customid,this);
				}
			}else{
				this.resetProperty("cusTrPos");
				this.resetProperty("targetposid");
			}
			
		}else if("saler.opcode".equals(propertyName)){
			//业务员变更不做处理
		}else if("agent.agentid".equals(propertyName)){
			// The saler depends on the agent, so it is cleared on every agent change. A null agent
			// returns before the helper call and before super.onValueChanged.
			this.resetProperty("saler");
			this.resetProperty("salerid");
			if(value == null) return;
			Long agentid = (Long)value;
			try {
				
				String hideconsignee = this.getSubSysParam(this.getSubsystemid(),"hideconsignee");
				String cz_salerType = this.getSubSysParam(this.getSubsystemid(),"cz_salerType");
				if(ObjectHelper.isNULL(cz_salerType)||cz_salerType.equals("0")){
					CustomerHelper.agentValueChange(agentid,this,"sa",hideconsignee);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			
		}else if("dept.deptId".equals(propertyName)){
			// deptForAgent is a comma-separated list of department ids. The agent field becomes
			// required when the new department is in the list and optional otherwise. An empty or
			// absent parameter leaves the agent field's state unchanged.
			String deptids = getRoleOpParams("deptForAgent");
			if(deptids!=null&&!"".equals(deptids)){
				List<String> list = Arrays.asList(deptids.split(","));
				if(!ObjectHelper.isNULL(value)){
					if(list.contains(value.toString())){
						this.setFieldNecessary("agent.agentopcode");
						
					}else{
						this.setFieldUnNecessary("agent.agentopcode");
					}
				}else{
					this.setFieldUnNecessary("agent.agentopcode");
				}
			}
			//配置部门变更时自动回款必填
			String deptForAutoSet = getRoleOpParams("deptForAutoSet");
			if(deptForAutoSet!=null&&!"".equals(deptForAutoSet)){
				List<String> list = Arrays.asList(deptForAutoSet.split(","));
				if(!ObjectHelper.isNULL(value)){
					if(list.contains(value.toString())){
						this.setPropertyValueSilent("autoreceivemoney", 1L);//自动回款
						this.setFieldNecessary("bank.bankopcode");//银行必填
						this.setFieldNecessary("backdate");//回款时间
					}else{
						this.setPropertyValueSilent("autoreceivemoney", 0L);//自动回款
						this.setFieldUnNecessary("bank.bankopcode");
						this.setFieldUnNecessary("backdate");
					}
				}else{
					this.setPropertyValueSilent("autoreceivemoney", 0L);//自动回款
					
				}
			}
			
		}else if(propertyName.equals("autoreceivemoney")){
			// Reads the form's current auto-receive value rather than the value argument. Only 1
			// makes the bank and return date required.
			Long isinvflag = (Long)this.getPropertyValue("autoreceivemoney");
			
			if(ObjectHelper.isNULL(isinvflag)||isinvflag!=1L){
				this.setFieldUnNecessary("bank.bankopcode");
				this.setFieldUnNecessary("backdate");
				
			}else{
				this.setFieldNecessary("bank.bankopcode");
				this.setFieldNecessary("backdate");
			}
		}
		// Every branch that did not return early ends here, so EOTForm's change handling runs
		// last.
		super.onValueChanged(propertyName, value, oldValue);
	}
	/**
	 * For a customer with gspflag 1, the saler and both entrust fields become required, otherwise
	 * optional. Each field in the customer-specific map is then made required only if the map says
	 * true and gspflag is 1. Every other mapped field is made optional, so a customer without
	 * gspflag 1 has all mapped fields optional.
	 */
	private void checkFiledNecessary(Customer customer) {
		Map map = getCustomerSpecialFiledMap(customer.getCustomid());
		Long gspflag = customer.getGspflag();
		if(gspflag!=null&&gspflag.equals(1L)){
			this.setFieldNecessary("saler.opcode");
			this.setFieldNecessary("suentrustMan.opcode");
			this.setFieldNecessary("entrustMan.opcode");
		}else{
			this.setFieldUnNecessary("saler.opcode");
			this.setFieldUnNecessary("suentrustMan.opcode");
			this.setFieldUnNecessary("entrustMan.opcode");
		}
		if(map!=null){
			Set keySet = map.keySet();
			Iterator iterator = keySet.iterator();
			while(iterator.hasNext()){
				String  key = (String)iterator.next();
				boolean isNecessary = (Boolean)map.get(key);
 				if(isNecessary&&gspflag!=null&&gspflag.equals(1L))
					this.setFieldNecessary(key);
 				else
 					this.setFieldUnNecessary(key);
			}
		}
	}
	/**
	 * A Boolean in the cached customer map for this field wins over every rule below, whether true
	 * or false. Without one, the rules for the agent, bank and return date, payment days and
	 * sales-area fields apply. Any other field, or a failed lookup of start_saarea, is decided by
	 * EOTForm.
	 */
	protected Boolean isFieldNecessary(String field){
		
		Long customid = (Long)this.getPropertyValue("customid");
		if(customid!=null){
			 Map map = this.getCustomerSpecialFiledMap(customid);
			if(map!=null){
				Boolean object = (Boolean)map.get(field);
				if(object!=null) return object;
			}
		}
		
		//代理人
		if(field.equals("agent.agentopcode")){
			// The agent field is required when an agent is already set. Otherwise it is required
			// when the logged-in user's department is in deptForAgent, e.g. "3,7" with department
			// 7 gives true.
			Long agentid = (Long)this.getPropertyValue("agentid");
			if(agentid!=null){
				return true;
			}else{
				String deptForAgent = getRoleOpParams("deptForAgent");
				if(deptForAgent!=null&&!deptForAgent.isEmpty()){
					List<String> list = Arrays.asList(deptForAgent.split(","));
					Long deptid = ErpClientUserManager.getDept().getDeptId();
					boolean hasdpet= false;
					for(int i=0;i<list.size();i++){
						Long ideptid = Long.valueOf(list.get(i));
						// Comparing longValue() avoids comparing two Long objects by identity.
						if(ideptid.longValue()==deptid.longValue()){
							hasdpet=true;
						}
						
					}
					if(hasdpet){
						return true;
					}else{
						return false;
					}
					
				}else{
					return false;
				}
			}
		}else if(field.equals("bank.bankopcode")||field.equals("backdate")){
			
			// The bank and return date are required only while auto-receive is 1, matching the
			// toggling in onValueChanged.
			Long autoreceivemoney = (Long)this.getPropertyValue("autoreceivemoney");
			if(autoreceivemoney!=null&&autoreceivemoney==1L){
				return true;
			}else{
				return false;
			}
		}else if(field.equals("backmoneydays")){
			
			// Any non-empty value of backmoneydaysEditable makes payment days required; the value
			// itself is not checked.
			String backmoneydaysEditable = getRoleOpParams("backmoneydaysEditable");
			if(backmoneydaysEditable!=null&&!backmoneydaysEditable.isEmpty()){
				return true;
			}else{
				return false;
			}
		}else if(field.equals("saarea")||field.equals("saArea.saareaname")||field.equals("saArea.saareaopcode")){
			try {
				String start_saarea = this.getSubSysParam(this.getSubsystemid(), "start_saarea");
				if(start_saarea!=null&&start_saarea.equals("1")){
					return true;
				}else{
					return false;
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return super.isFieldNecessary(field);
	}
	
	protected Boolean isFieldEnable(String field){
		return super.isFieldEnable(field);
	}
	
	/**
	 * Returns the cached field rules for a customer, fetching them once with a silent
	 * getCustomerSpecialFiledMap request. A null resultMap is not cached, so the request repeats
	 * on the next call for that customer and null is returned.
	 */
	public Map getCustomerSpecialFiledMap(Long customid) {
		if(customerFiledMap.get(customid)==null){
			Map params = new HashMap();
			params.put("customid",customid);
			Courier sendToServerSilent = sendToServerSilent("getCustomerSpecialFiledMap", params);
			Map map =(Map) sendToServerSilent.getParamMap().get("resultMap");
			if(map!=null)
			customerFiledMap.put(customid, map);
		}
		return (Map)customerFiledMap.get(customid);
	
	}	
	
	/**
	 * Checks run in order, and the first one that fails stops the save. First, delivery method 1
	 * requires a target place. Next comes the receive-entrust license check, then the saler credit
	 * check when check_saler_Credit is set. The fee-policy check follows when nosaWithoutSaFeeSet
	 * is "1", and EOTForm's own check comes last. An exception in the credit or fee block is
	 * printed and control continues to EOTForm's check.
	 */
	public boolean onCheck(){
		SalesShipping salesShipping = (SalesShipping)this.getTmpFormObject();
		Long customid = salesShipping.getCustomid();
		Long agentid = salesShipping.getAgentid();
		Long recentrustmanid = salesShipping.getEntrustmanid();
		Long takeentrustmanid = salesShipping.getTakeentrustmanid();
		Long entryid = salesShipping.getEntryid();
		Long delivermethod = salesShipping.getDelivermethod();
		if(delivermethod!=null&&delivermethod.equals(1L)){
			Object targetposid = this.getPropertyValue("targetposid");
			if(targetposid==null){
				this.showMessage("提示", "发货方式为 送货时，送货地点不能为空");
				return false;
			}
		}
		// checkEntrust is called even when no receive-entrust person is set; the server reply
		// decides the outcome.
		if(!checkEntrust(customid,entryid,recentrustmanid,LicenseType_type.RECENTRUST))
			return false;
		
		//校验业务员信用
		Long salerid = salesShipping.getSalerid();
		try {
			String checkSalerCredit = this.getSubSysParam(this.getSubsystemid(), "check_saler_Credit");
			if(checkSalerCredit!=null){
				Courier reqCourier = new Courier();
				reqCourier.addObject("salerid", salerid);
				reqCourier.addObject("customid", customid);
				reqCourier.addObject("entryid", entryid);
				EOTReqHelper reqHelper = new EOTReqHelper();
				Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShipping_checkSalerCredit");
				boolean result = (Boolean)respCourier.getParamMap().get("result");
				String message = (String)respCourier.getParamMap().get("message");
				// A true result with a message shows it. The save is blocked unless the parameter
				// is "1", in which case the message is only a warning. Example: parameter "0" with
				// a message blocks; "1" lets it continue. A false result passes silently.
				if(result&&!message.equals("")){
					showMessage("提示", message);
					if(!checkSalerCredit.equals("1")){
						return false;
					}
				}
			}
			//没有销售费用政策不能新增
			String nosaWithoutSaFeeSet = this.getSubSysParam(this.getSubsystemid(), "nosaWithoutSaFeeSet");
			// At least one active SaCusFeeSet (usestatus 2) for this customer and agent is
			// required.
			if(nosaWithoutSaFeeSet!=null&&nosaWithoutSaFeeSet.equals("1")){
				String hql = " from SaCusFeeSet as t where t.agentid=:agentid and t.customid=:customid and t.usestatus = 2";
				Map params = new HashMap();
				params.put("customid", customid);
				params.put("agentid", agentid);
				List<Map<String,Object>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params,SaCusFeeSet.class);
				if(list==null||list.size()==0){
					//允许无销售费用政策的代理人id，逗号分隔
					String canSaWithoutFeeSetAgent = this.getSubSysParam(this.getSubsystemid(), "canSaWithoutFeeSetAgent");
					// canSaWithoutFeeSetAgent lists exempt agent ids, compared as strings. With
					// "8,11", agent 11 passes; an unset agent is compared as "null".
					if(canSaWithoutFeeSetAgent==null){
						showMessage("提示", "没有客户【"+customid+"】代理人【"+agentid+"】对应的销售费用政策");
						return false;	
					}else{
						List<String> agentids = Arrays.asList((canSaWithoutFeeSetAgent.split(",")));
						if(!agentids.contains(String.valueOf(agentid))){
							showMessage("提示", "没有客户【"+customid+"】代理人【"+agentid+"】对应的销售费用政策");
							return false;	
						}
					}
				}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		return super.onCheck();
	}
	
	/**
	 * Uses the same reply protocol as checkLicense, sending the customer, entry, entrust person
	 * and license type to salesShipping_checkEntrust. A true result accepts, showing a non-empty
	 * message. A false result shows the message and rejects. An exception shows its message and
	 * rejects.
	 */
	@SuppressWarnings({ "rawtypes" })
	private boolean checkEntrust(Long customid,Long entryid,Long entrustmanid,Long type){
		try{
			Courier reqCourier = new Courier();
			reqCourier.addObject("customid", customid);
			reqCourier.addObject("entryid", entryid);
			reqCourier.addObject("entrustmanid", entrustmanid);
			reqCourier.addObject("type", type);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShipping_checkEntrust");
			Map paramMap = respCourier.getParamMap();
			boolean result = (Boolean)paramMap.get("result");
			if(result){
				String message = (String)paramMap.get("message");
				if(message !=null && message.length()>0){
					showMessage("提示", message);
				}
				return true;
			}else{
				String message = (String)paramMap.get("message");
				showMessage("提示", message);
				return false;
			}
		}catch(Exception e){
			showMessage("提示", e.getMessage());
			return false;
		}
	}
	
	/**
	 * Needs a customer, entry and saler, each with an id; otherwise nothing is sent. The server's
	 * minCredit, if any, fills credit and credit days. A false result is shown in a dialog with no
	 * parent window. Errors are only logged.
	 */
	private void setMinCredit(){
		SalesShipping sadoc = (SalesShipping)this.getTmpFormObject();
		try{
			Customer customer = sadoc.getCustomer();
			Entry entry = sadoc.getEntry();
			Employee saler = sadoc.getSaler();
			
			if(customer==null||customer.getCustomid()==null||entry==null||entry.getEntryid()==null||saler==null||saler.getEmployeeId()==null){
				return;
			}
			Courier reqCourier = new Courier();
			Credit reqCredit = new Credit(saler.getEmployeeId(),customer.getCustomid(),entry.getEntryid());
			reqCourier.addObject("reqCredit", reqCredit);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShipping_getMinCredit");
			Map paramMap = respCourier.getParamMap();
			Object creditObj = paramMap.get("minCredit");
			if(!ObjectHelper.isNULL(creditObj)){
				Credit credit = (Credit)creditObj;
				this.setPropertyValue("credit", credit.getCredit());
				this.setPropertyValue("creditdays", credit.getCreditdays());
			}
			
			boolean result = (Boolean)paramMap.get("result");
			if(!result){
				String message = (String)paramMap.get("message");
				JOptionPane.showMessageDialog(null, message);
				
			}
			
		}catch(Exception e){
			logger.error(e.getMessage());
		}
	}
	
	/**
	 * Adds one create-new command to the consignee and saler pickers and none to other pickers.
	 * Each command opens a dialog, saves the new record on the server, and replaces the picker's
	 * result list with the saved record so it can be picked at once.
	 */
	public ActionCommand[] getPickerOtherActionCommands(String name,Picker pickerView){
		if(name.equals("agentToConsignee.consignee")){
			ActionCommand otherActionCommand = new ActionCommand("newAgentToConsignee") {
				protected void doExecuteCommand() {
					
					final AgentToConsigneeTableForm othertableForm = new AgentToConsigneeTableForm(new EOTDataStore(),new AgentToConsigneeView().getModelId());
					final AgentToConsigneeForm otherForm = new AgentToConsigneeForm(new AgentToConsignee(),new AgentToConsigneeView().getModelId());
					
					// The agent is read when the command runs, and its id is copied into the new
					// consignee when the dialog finishes.
					final Agent agent = (Agent)SalesShippingForm.this.getPropertyValue("agent");
					EOTDataStore dataStore = new EOTDataStore();
					final PropertyesDialog dialog = new PropertyesDialog(othertableForm, othertableForm.getId(), dataStore, otherForm,null ,null ) {
						
						// The form's own completeness and onCheck validations must pass before
						// anything is sent; returning false keeps the dialog open.
						protected boolean onFinish() {
							
							AgentToConsignee entity = (AgentToConsignee)otherForm.getTmpFormObject();
							boolean canFinish = otherForm.canFinish();
							if(!canFinish) return false;
							boolean onCheck = otherForm.onCheck();
							if(!onCheck) return false;
							
							entity.setDbStatus(EOTConstant.DBSTATUS_NEW);
							entity.setAgentid(agent.getAgentid());
							
							//关系流程
							EOTEntityRelation relation = new EOTEntityRelation();
							// The root node carries the relation and its single child the new
							// entity. The server returns the tree, and its first child holds the
							// saved entity.
							relation.getParamMap().put("flag", "1");
							relation.getRelationMap().put("agentid", "agentid");
							DefaultMutableTreeNode root = new DefaultMutableTreeNode(relation);
							DefaultMutableTreeNode node = new DefaultMutableTreeNode();
							node.setUserObject(entity);
							root.add(node);
							
							Courier courier = new Courier();
							courier.addObject("root", root);
							courier.addObject("roleOpParams", new HashMap());
							EOTReqHelper req = new EOTReqHelper();
							
							Courier respCourier = req.sendRequest(courier, "eotserver", "agentToConsignee_save");
							Map paramMap = respCourier.getParamMap();
							String message = (String)paramMap.get("message");
							message = (String)paramMap.get("message");
							if(message!=null){
								SalesShippingForm.this.showMessage("提示", message);
							}
							
							root = (DefaultMutableTreeNode)paramMap.get("root");
							root.getUserObject();
							node = (DefaultMutableTreeNode)(root.getChildAt(0));
							// Clearing the list first leaves the saved record as the only row in
							// the picker.
							pickerView.getView().getResultTable().getFinalEventList().clear();
							pickerView.getView().getResultTable().getFinalEventList().add(node.getUserObject());
							return true;
						}
					}; 
											
					dialog.addPropertyChangeListener(othertableForm);
					dialog.showDialog();
				}
			};
			ActionCommand[] otherActionCommands = new ActionCommand[1];
			otherActionCommands[0]=otherActionCommand;
			return otherActionCommands;
		}else if(name.equals("saler.opcode")){
			// Looks up the customer's EntryCustomer and uses the first row for its entry and
			// entrycustomer ids. The customer is read from the form when the command runs.
			ActionCommand otherActionCommand = new ActionCommand("newCustomSaler") {
				protected void doExecuteCommand() {
					
					final CustomSalerTableForm othertableForm = new CustomSalerTableForm(new EOTDataStore(),new CustomSalerView().getModelId());
					final CustomSalerForm otherForm = new CustomSalerForm(new CustomSaler(),new CustomSalerView().getModelId());
					final Customer customer = (Customer)SalesShippingForm.this.getPropertyValue("customer");
					final Object agentidObj = SalesShippingForm.this.getPropertyValue("agentid");
					Long customid = customer.getCustomid();
					String hql = "from EntryCustomer as customer where customer.customid=:customid";
					Map params = new HashMap();
					params.put("customid", customid);
					List list = SalesShippingForm.this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, EntryCustomer.class);
					final EntryCustomer entryCustomer = (EntryCustomer)list.get(0);
					EOTDataStore dataStore = new EOTDataStore();
					final PropertyesDialog dialog = new PropertyesDialog(othertableForm, othertableForm.getId(), dataStore, otherForm,null ,null ) {
						
						protected boolean onFinish() {
							
							CustomSaler entity = (CustomSaler)otherForm.getTmpFormObject();
							boolean canFinish = otherForm.canFinish();
							if(!canFinish) return false;
							boolean onCheck = otherForm.onCheck();
							if(!onCheck) return false;
							
							Long entryid = entryCustomer.getEntryid();
							Long entrycustomerid = entryCustomer.getEntrycustomerid();
							
							entity.setDbStatus(EOTConstant.DBSTATUS_NEW);
							entity.setCustomid(customer.getCustomid());
							entity.setEntryid(entryid);
							entity.setEntrycustomerid(entrycustomerid);
							// With an agent on the form, the new saler is tied to that agent: e.g.
							// agent 42 gives agentid 42 with the customer and entrycustomer ids
							// cleared.
							if(!ObjectHelper.isNULL(agentidObj)){
								entity.setAgentid((Long)agentidObj);
								entity.setCustomid(null);
								entity.setEntrycustomerid(null);
							}
							
							//关系流程
							EOTEntityRelation relation = new EOTEntityRelation();
							relation.getParamMap().put("flag", "1");
							relation.getRelationMap().put("customid", "customid");
							DefaultMutableTreeNode root = new DefaultMutableTreeNode(relation);
							DefaultMutableTreeNode node = new DefaultMutableTreeNode();
							node.setUserObject(entity);
							root.add(node);
							
							Courier courier = new Courier();
							courier.addObject("root", root);
							courier.addObject("roleOpParams", new HashMap());
							EOTReqHelper req = new EOTReqHelper();
							
							Courier respCourier = req.sendRequest(courier, "eotserver", "customSaler_save");
							Map paramMap = respCourier.getParamMap();
							String message = (String)paramMap.get("message");
							message = (String)paramMap.get("message");
							if(message!=null){
								SalesShippingForm.this.showMessage("提示", message);
							}
							
							// As with the consignee command, the saved saler from the returned
							// tree becomes the picker's only row.
							root = (DefaultMutableTreeNode)paramMap.get("root");
							root.getUserObject();
							node = (DefaultMutableTreeNode)(root.getChildAt(0));
							pickerView.getView().getResultTable().getFinalEventList().clear();
							pickerView.getView().getResultTable().getFinalEventList().add(node.getUserObject());
							return true;
						}
					}; 
											
					dialog.addPropertyChangeListener(othertableForm);
					dialog.showDialog();
				}
			};
			ActionCommand[] otherActionCommands = new ActionCommand[1];
			otherActionCommands[0]=otherActionCommand;
			return otherActionCommands;
		}else
		return null;
	}
	
 
 	 

/**
 * Loads hideSaAgent on first use. When it is "1", the four agent fields are hidden.
 */
@Override
	public Boolean isHideField(String field) {
	if(ObjectHelper.isNULL(hideSaAgent)){
		setHighValue();
	}
	if("1".equals(hideSaAgent)&&("agent.agentopcode".equals(field)
			||"agent.agentid".equals(field)||"agent.agentname".equals(field)
			||"agentid".equals(field)
			)){
		return true;
	}
	try{
		String noShowRec = this.getSubSysParam(this.getSubsystemid(), "noShowRec");
		//noShowRec为1时隐藏回款字段，未启用销售区域时隐藏销售区域字段
		String start_saarea = this.getSubSysParam(this.getSubsystemid(), "start_saarea");
		// noShowRec "1" hides the auto-receive, bank and return-date fields. start_saarea other
		// than "1", or unset, hides the sales-area fields. A failed lookup leaves the decision to
		// EOTForm.
		if(noShowRec!=null&&noShowRec.equals("1")&&(
				"autoreceivemoney".equals(field)||"bank.bankopcode".equals(field)||
				"bank.bankname".equals(field)||"backdate".equals(field)||"bank.accno".equals(field)
				)){
			return true;
		}else 
		if((start_saarea==null||!start_saarea.equals("1"))&&("saarea".equals(field)||field.equals("saArea.saareaname")||field.equals("saArea.saareaopcode"))){
			return true;
		}
	}catch (Exception e) {
		e.printStackTrace();
	}
		return super.isHideField(field);
	}

	/**
	 * Used by setMinCredit to log request failures.
	 */
	private	Logger logger = LoggerFactory.getLogger(SalesShippingForm.class);

}
