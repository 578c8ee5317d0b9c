/*
 * Edit form for a direct-sales document that narrows and checks picker choices and fills in the
 * salesperson. canInvokePicker blocks a picker until the field it depends on has a value.
 * getPickerOtherWheres then adds SQL or field filters built from the entry, supplier, customer and
 * customer-agent ids read from getTmpFormObject. callbackCheckResult sends a chosen supplier or
 * customer to the server for a license check before the pick is accepted. onValueChanged clears
 * and looks up the salesperson again when the customer or customer agent changes, and a set agent
 * takes precedence over the customer.
 */
package com.meldavan.scm.sa.base.directsales.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomSaler;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SaUsestatus;
import com.meldavan.scm.pub.constant.SuUsestatus;
import com.meldavan.scm.pub.picker.CustomSalerPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.directsales.domain.DirectSales;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 发出单编辑窗口
 *
 */
public class DirectSalesForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;
	
	public DirectSalesForm(DirectSales directSales, String modelid){
		super(directSales, modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators(){
		return new String[]{
		        "baseinfo","otherinfo"
		};
	}


	
	@Override
	public boolean canInvokePicker(String fieldName){
		// The supplier agent picker opens only after a supplier code is set, because its filter in
		// getPickerOtherWheres uses the supplier id as companyid.
		if("supplyagent.agentopcode".equals(fieldName) ){
			if(ObjectHelper.isNULL(getPropertyValue("supplyer.supplyopcode"))){
				showMessage("提示","请先选择供应商");
				return false;
			}
		}else if("saler.opcode".equals(fieldName)){
			// The salesperson picker needs a customer agent or a customer, and either one is
			// enough. Its filter uses the agent id first and otherwise the customer id.
			Object agentidObj = getPropertyValue("customagent.agentid");
			Object customidObj = getPropertyValue("customer.customid");
			if(agentidObj == null && customidObj == null){	
				showMessage("提示", "请先选择客户代理人或客户！");
				return false;
			}
			
		}
		// Fields not handled here, and handled fields that pass their check, still go through the
		// base rule.
		return super.canInvokePicker(fieldName);
	}
	
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName){
		// Filters are appended to the base list, and the ids come from getTmpFormObject rather
		// than the saved form object.
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		DirectSales directSales = (DirectSales)getTmpFormObject();
		Long entryid = directSales.getEntryid();
		Long supplyid = directSales.getSupplyid();
		Long customid = directSales.getCustomid();
		Long customagentid = directSales.getCustomagentid();
		// Suppliers must be linked to this entry in pub_entry_supplyer with a qualified GSP status
		// and an enabled use status. nvl maps a null GSP status to waiting for approval and a null
		// use status to disabled, so rows with no status are excluded. A null entryid is appended
		// as the text null, and t.entryid=null matches no row in SQL.
		if(fieldName.equals("supplyer.supplyopcode")){
			String wheres= new StringBuilder()
			.append(" exists (select t.supplyid from pub_entry_supplyer t where  nvl(gspusestatus,")
			.append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE).append(") =").append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)
			.append(" and nvl(suuesstatus,").append(SuUsestatus.DISABLE).append(") =").append(SuUsestatus.ENABLE)
			.append(" and t.supplyid={alias}.supplyid and t.entryid=").append(entryid)
			.append(")")
			.toString();
			HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);
			querylist.add(query);
			return querylist;
		}else if("supplyagent.agentopcode".equals(fieldName)){
			// Supplier agents must be linked to the chosen supplier as type SUPPLYER in
			// pub_company_to_agent. The link must be either for all entries (entryid null) or for
			// this entry.
			String wheres=new StringBuilder()
			.append(" exists(select agentid from pub_company_to_agent t where t.agentid={alias}.agentid and t.type=")
			.append(PubConstant.companyToAgent_Type.SUPPLYER).append(" and t.companyid=").append(supplyid)
			.append(" and (t.entryid is null or t.entryid= ").append(entryid).append("))").toString();
			HighQuery highQuery = HighQuery.createHighQuery("sql_wheres", wheres);
			querylist.add(highQuery);
		}else if(fieldName.equals("customer.customopcode")){
			// Customers are filtered on the picker's own row: same entry, qualified GSP status and
			// enabled sales use status. As above, nvl turns a missing status into a failing one.
			String wheres=new StringBuilder()
			.append(" {alias}.entryid="). append(entryid)
			.append(" and nvl({alias}.gspusestatus,").append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE)
			.append(")=").append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)
			.append(" and nvl({alias}.sausestatus,")
			.append(SaUsestatus.DISABLE).append(") =")
			.append(SaUsestatus.ENABLE).toString();
			HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);
			querylist.add(query);
			return querylist;
		}else if(fieldName.equals("saler.opcode")){
			// The salesperson filter uses field queries, not SQL text. It uses agentid when an
			// agent is set, otherwise customid, and always adds the client user's entry rather
			// than the form's entryid.
			HighQuery query = new  HighQuery();
			if(customagentid != null) {
				query = HighQuery.createHighQuery("agentid", customagentid);
				querylist.add(query);
			} else if (customid != null) {
				query = HighQuery.createHighQuery("customid", customid);
				querylist.add(query);
			}
			query = HighQuery.createHighQuery("entryid", ErpClientUserManager.getEntry().getEntryid());
			querylist.add(query);
		}
		// The supplier agent and salesperson branches end here and return the same list that the
		// other branches return early.
		return querylist;
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		DirectSales directSales = (DirectSales)getTmpFormObject();
		Long entryid = directSales.getEntryid();
		if("customer".equals(propertyName)) {
			Customer customer = (Customer)value;
			// A missing agent id becomes -1, so any value below zero means no customer agent is
			// chosen.
			Long customagentid = directSales.getCustomagentid() == null ? -1l : directSales.getCustomagentid();
			// Without an agent the salesperson follows the customer, so a customer change clears
			// it. With an agent set, the agent's salesperson is kept.
			if(customagentid == null || customagentid<0) {
				resetProperty("saler");
			}
			// A cleared customer leaves the salesperson empty and returns before the base
			// onValueChanged runs.
			if(customer == null || customer.getCustomid() == null){
				return;
			}
			Long customid = customer.getCustomid();
			// If the document has no entryid yet, it is taken from its Entry object.
			if(entryid == null) {
				entryid = directSales.getEntry().getEntryid();
			}
			if(customagentid == null || customagentid <0){
				setCustomToSalerInfo(customid,entryid);
			}
		}
		else if("customagent.agentid".equals(propertyName)) {
			// Clearing the agent clears the salesperson and returns without calling the base
			// handler. It does not fall back to the customer's salesperson.
			if(value == null) {
				resetProperty("saler");
				return;
			}
			// The salesperson is reset and then written again by the lookup below, which always
			// sets a value.
			resetProperty("saler");
			Long customagentid = (Long)value;
			setAgentToSalerInfo(customagentid, entryid);
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	/**
	 * Looks up the salespeople bound to this agent in this entry through CustomSaler rows. With
	 * exactly one, it is used directly. With more than one, CustomSalerPicker is shown, filtered
	 * by agent and the client user's entry, and its first result row is taken. With none, a new
	 * blank Employee is written.
	 */
	private void setAgentToSalerInfo(Long customagentid, Long entryid) {
		String hql = "select saler from CustomSaler as customSaler,Employee as saler where customSaler.salerid=saler.employeeId "
				+" and customSaler.entryid=:entryid"
				+" and customSaler.agentid=:agentid";
		Map params = new HashMap();
		params.put("agentid", customagentid);
		params.put("entryid",entryid);
		List<Map<String, Object>> agentSalerList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CustomSaler.class);
		Employee saler = new Employee();
		if(agentSalerList.size() == 1) {
			saler = (Employee) agentSalerList.get(0);
		}
		else if(agentSalerList.size() > 1) {
			CustomSalerPicker customSalerPicker = new CustomSalerPicker();
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			HighQuery query = HighQuery.createHighQuery("agentid", customagentid);
			querylist.add(query);
			query = HighQuery.createHighQuery("entryid", ErpClientUserManager.getEntry().getEntryid());
			querylist.add(query);
			customSalerPicker.appendExtraWheres(querylist);
			customSalerPicker.showView();
			List<CustomSaler> customSalerPickerList = customSalerPicker.getReultList();
			CustomSaler	customSaler = customSalerPickerList.get(0);
			saler = customSaler.getSaler();
		}
		// Both the saler object and the salerid column are set, so they always change together.
		setPropertyValueSilent("saler", saler);
		setPropertyValueSilent("salerid", saler.getEmployeeId());
		
	}
	
	/**
	 * Same lookup keyed by customer, but only CustomSaler rows with no agent count. Salespeople
	 * tied to one of the customer's agents are therefore not offered here, while the picker for
	 * several matches filters only by customid and the client user's entry.
	 */
	private void setCustomToSalerInfo(Long customid,Long entryid) {
		String hql = "select saler from CustomSaler as customSaler,Employee as saler where customSaler.salerid=saler.employeeId "
				+" and customSaler.customid=:customid"
				+" and customSaler.entryid=:entryid and customSaler.agentid is null";
		Map params = new HashMap();
		params.put("customid", customid);
		params.put("entryid",entryid);
		List<Map<String, Object>> customSalerList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CustomSaler.class);
		Employee saler = new Employee();
		Dept dept = new Dept();
		if(customSalerList.size() == 1) {
			saler = (Employee) customSalerList.get(0);
		}else if(customSalerList.size() > 1) {
			CustomSalerPicker customSalerPicker = new CustomSalerPicker();
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			HighQuery query = HighQuery.createHighQuery("customid", customid);
			querylist.add(query);
			query = HighQuery.createHighQuery("entryid", ErpClientUserManager.getEntry().getEntryid());
			querylist.add(query);
			customSalerPicker.appendExtraWheres(querylist);
			customSalerPicker.showView();
			List<CustomSaler> customSalerPickerList = customSalerPicker.getReultList();
			CustomSaler	customSaler = customSalerPickerList.get(0);
			saler = customSaler.getSaler();
		}
		setPropertyValueSilent("saler", saler);
		setPropertyValueSilent("salerid", saler.getEmployeeId());
	}
	
	/**
	 * 选择校验
	 */
	@Override
	public boolean callbackCheckResult(String pickerName, int pickerRow,
			PickerTable pickerTable) {
		// A supplier or customer pick is accepted only if its license check passes, and an
		// entrustman pick with no selected row is refused. Every other pick, and an entrustman
		// pick with a row, goes to the base check.
		DirectSales sucondoc = (DirectSales)getTmpFormObject();
		Long supplyid = sucondoc.getSupplyid();
		Long entryid = sucondoc.getEntryid();
		Object selectedModel = pickerTable.getSelectedModel();
		if(pickerName.equals("supplyer.supplyopcode")){
			return checkSupplyLicense(selectedModel);
		}else if(pickerName.equals("entrustman.opcode")){
			if(selectedModel== null){
				return false;
			}
		}else if(pickerName.equals("customer.customopcode")){
			return checkCustomerLicense(selectedModel);
		}
		return super.callbackCheckResult(pickerName, pickerRow, pickerTable);
	}
	
	/**
	 * Sends the customer id as companyid, together with the form's Entry object, to
	 * salesShipping_newcheckLicense. A true result accepts the pick and shows the message only
	 * when it is not empty. A false result always shows the message and refuses. Any exception is
	 * shown and refused, including a missing result flag, which fails when unboxed.
	 */
	public boolean checkCustomerLicense(Object newValue){
		try{
			if(ObjectHelper.isNULL(newValue)){
				return false;
			}
			Courier reqCourier = new Courier();
			// The entry comes from getFormModel().getFormObject(), while the supplier check reads
			// getTmpFormObject.
			DirectSales formObject = (DirectSales) this.getFormModel().getFormObject();
			// The selected row is an EntryCustomer, and the id comes from its nested Customer.
			EntryCustomer entrycustomer=(EntryCustomer)newValue;
			Long customid=entrycustomer.getCustomer().getCustomid();
			Entry entry=formObject.getEntry();
			reqCourier.addObject("companyid", customid);
			reqCourier.addObject("entry", entry);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier,"eotserver", "salesShipping_newcheckLicense");
			Map<String,Object> paramMap =  respCourier.getParamMap();
			boolean result = (Boolean)paramMap.get("result");
			if(result){
				String message=(String)paramMap.get("message");
				if(message!=null&&message.length()>0){
					showMessage("提示",message);
				}
				return true;
			}else{
				String message=(String)paramMap.get("message");
				showMessage("提示",message);
				return false;
			}
		}catch(Exception  e){
			showMessage("提示", e.getMessage());
			return false;
		}
	}
	
	private boolean checkSupplyLicense(Object newValue){
		// A null selection is refused without a message, before any request is sent.
		if(ObjectHelper.isNULL(newValue)){
			return false;
		}
		try{
			// Unlike the customer check, this sends the numeric entryid rather than an Entry
			// object, and it calls suConDoc_newcheckLicense with the selection read as a Supplyer.
			Courier reqCourier = new Courier();
			DirectSales suConDoc = (DirectSales)getTmpFormObject();
			Supplyer supplyer = (Supplyer)newValue;
			Long supplyid =supplyer.getSupplyid();
			Long entryid = suConDoc.getEntryid();
			reqCourier.addObject("companyid", supplyid);
			reqCourier.addObject("entryid", entryid);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier,"eotserver", "suConDoc_newcheckLicense");
			Map<String,Object> paramMap =  respCourier.getParamMap();
			boolean result = (Boolean)paramMap.get("result");
			if(result){
				String message=(String)paramMap.get("message");
				if(message!=null&&message.length()>0)
					showMessage("提示",message);
				return true;
			}else{
				String message=(String)paramMap.get("message");
				showMessage("提示",message);
				return false;
			}
		}catch(Exception  e){
			showMessage("提示", e.getMessage());
			return false;
		}
		
	}
	
	private Logger logger = LoggerFactory.getLogger(DirectSalesForm.class);
	
}
