/*
 * Drives the form for editing a sales return request (SaRetRequest), with lookup filters, field
 * visibility and follow-on updates when the customer, agent or delivery method changes. Picker
 * hooks (canInvokePicker, getPickerOtherWheres, callbackCheckResult) gate and narrow the lookups
 * from the request's company, agent, entry and storer ids. onValueChanged reacts to edits by
 * clearing dependent fields or filling them from database queries, sometimes by opening a picker
 * for the user to choose. isHideField lazily loads the hide-agent flag into hideSaAgent, and
 * isFieldNecessary reads that cached flag, so the form should ask about hidden fields before it
 * asks about required ones.
 */
package com.meldavan.scm.sa.order.sapricealter.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.company.CompanyToAgent;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.customer.domain.CustomerTrPos;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomSaler;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SaUsestatus;
import com.meldavan.scm.pub.picker.CompanyToAgentPicker;
import com.meldavan.scm.pub.picker.CustomSalerPicker;
import com.meldavan.scm.pub.picker.CustomerTrPosPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.helper.CustomerHelper;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaPriceAlterForm extends EOTForm {
	
	
	
	private static final long serialVersionUID = 1L;
	/**
	 * Cached hide-agent setting: "1" hides the agent fields and "0" shows them; null means not yet
	 * loaded, which makes isHideField query it.
	 */
	private String hideSaAgent;
	
	
	/**
	 * Hands the request to the base form as its model and uses the model id as the form id too.
	 */
	public SaPriceAlterForm(SaRetRequest saRetRequest, String modelid) {
		super(saRetRequest,modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		// Section keys that split the form's fields into a base group and an other-info group.
		return new String[]{"baseinfo","otherinfo"};
	}

	public boolean getInitFlag() {
		return false;
	}
	
	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
	
	
	/**
	 * Reads the per-subsystem HideSaAgent option into hideSaAgent; nvl turns a stored null into 0,
	 * and when no row exists the flag also falls back to "0", so afterwards it is never null.
	 */
	private void setHighValue(){
		//根据当前登录的ERP帐套,到业务选项设置表中取出设置的销售单据是否显示经销商
		String sql = new StringBuilder("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid =")
			.append(this.getSubsystemid()).toString();
		Map params = new HashMap();
		List<Map<String,String>> list =  this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		// Only the first row is used if the config table holds several for the same keyword and
		// entry.
		if(list!=null&&list.size()>0){
			this.setHideSaAgent(list.get(0).get("value"));
		}else{
			this.setHideSaAgent("0");
		}
	}
	
	@Override
	public boolean canInvokePicker(String fieldName) {
		// Reads the temporary (in-edit) form object, so a company picked but not yet committed
		// still counts.
		SaRetRequest reqdoc = (SaRetRequest)this.getTmpFormObject();
		Long companyid = reqdoc.getCompanyid();
		// The delivery-address and salesman pickers both filter on the customer, so they are
		// refused with a prompt until a customer company is chosen.
		if(fieldName.equals("trpos.opcode")){
			if(companyid==null){
				showMessage("提示", "请选择相关单位！");
				return false;
			}
		}else if(fieldName.equals("saler.opcode")){
			if(companyid == null){
				showMessage("提示", "请选择相关单位！");
				return false;
			}
		}
		
		// All other fields, and these two once a company exists, fall through to the base rule.
		return super.canInvokePicker(fieldName);
	}

	@Override
	public java.util.List<HighQuery> getPickerOtherWheres(String fieldName) {
		// Picker filters are built from the in-edit request's company, agent and entry ids; any of
		// these may be null at this point.
		SaRetRequest reqdoc = (SaRetRequest)this.getTmpFormObject();
		Long companyid = reqdoc.getCompanyid();
		Long agentid = reqdoc.getAgentid();
		Long entryid = reqdoc.getEntryid();
		
		List<HighQuery> querylist=new ArrayList<HighQuery>();
		//增加客户只能显示相关的客户
		if(fieldName.equals("company.companyopcode")){
			// The customer picker gets a raw SQL condition: the company must have a row in
			// pub_entry_customer for this entry whose GSP status is qualified and whose sales
			// status is enabled. The nvl defaults treat a missing GSP status as
			// waiting-for-approval and a missing sales status as disabled, so rows with nulls
			// never pass.
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
				String wheres = new StringBuilder(" exists (select t.customid from pub_entry_customer t where  nvl(t.gspusestatus,")
				.append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE)
				.append(")=")
				.append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)
				.append(" and nvl(t.sausestatus,")
				.append(SaUsestatus.DISABLE)
				.append(") =")
				.append(SaUsestatus.ENABLE)
				.append(" and t.customid={alias}.companyid and t.entryid=")
				.append(entryid).append(")").toString();
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;

		}
		else if(!fieldName.equals("agent.agentopcode")){
			if(fieldName.equals("saler.opcode")){
				HighQuery query = new HighQuery();
				// For the salesman picker an agent filter is preferred; the company filter is used
				// only when no agent is set, and if neither is set no owner filter is added.
				if(!ObjectHelper.isNULL(agentid)){
					query.setProperties("agentid");
					query.setValue1(agentid);
					query.setType("=");
					query.setSelect(true);
					query.setClassType(Long.class);
					querylist.add(query);
				}else if(!ObjectHelper.isNULL(companyid)){
					query.setProperties("model.customid");
					query.setValue1(companyid);
					query.setType("=");
					query.setSelect(true);
					query.setClassType(Long.class);
					querylist.add(query);
				}
				// The entry filter is always appended for salesmen, even when entryid is null.
				query  = new HighQuery();
				query.setProperties("entry.entryid");
				query.setValue1(entryid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);	
				return querylist;
			}
			else if(fieldName.equals("storer.storeropcode")){

				// storerids is set empty right here, so the first branch is the one taken: enabled
				// storers (null status counts as 0) whose dept lies in the company tree rooted at
				// the entry's own company, walked with CONNECT BY from parent to child.
				String storerids = "";			
				String wheres = "";
				if(storerids == null || storerids.equals("")){
					wheres = new StringBuilder(" nvl({alias}.usestatus,0) = 1 and {alias}.deptid in (select companyid from pub_company a start with a.companyid=(select x.entrycompanyid from pub_entry x where x.entryid=").append(entryid).append(") connect by a.parentcompanyid=prior a.companyid)").toString();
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
				return querylist;
			}
			else if(fieldName.equals("trpos.opcode")){
				// Delivery addresses are limited to the selected customer and to address type 1.
				HighQuery query = new HighQuery();
				query.setProperties("customer.customid");
				query.setValue1(companyid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				
				query = new HighQuery();
				query.setProperties("tranpostype");
				query.setValue1(1);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				return querylist;
			}
			else if(fieldName.equals("storage.opcode")){
				// Storage locations are limited to the physical store of the storer on the
				// request.
				Long storerid =  reqdoc.getStorerid();
				HighQuery query = new HighQuery();
				query.setProperties("phystoreid");
				query.setValue1(storerid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				return querylist;
			}else if(fieldName.equals("dept.opcode")){
				// A role parameter holding a comma list of dept ids restricts the dept picker;
				// when it is null or empty the code falls through to the base filters.
				String deptids = getRoleOpParams("deptids");
				if(deptids!=null && !"".equals(deptids)){
					String wheres = new StringBuilder("companyid in (").append(deptids).append(")").toString();
					HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);
					querylist.add(query);
					return querylist;
				}
			}
		}
		return super.getPickerOtherWheres(fieldName);
	}
	/**
	 * Last delivery method seen by onValueChanged, stored as a Long parsed from the incoming
	 * value.
	 */
	Long oldvalue = null;
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue){
		 // Customer change: clears dependent fields and then lets CustomerHelper refill them for
		 // this customer, agent and entry under the "sabackReq" key.
		 if(propertyName.equals("company")){
			 SaRetRequest request = (SaRetRequest)this.getTmpFormObject();
			 // A missing agent is mapped to -1, so the salesman is reset below whenever no agent
			 // is on the request.
			 Long agentid = (request.getAgentid()==null)?-1:request.getAgentid();
			 Company company = (Company)value;
			 // A null company or a negative id returns at once, and in that case the base
			 // onValueChanged is not called either.
			 if(company ==null || company.getCompanyid()<0) return;
			 if(agentid == null || agentid < 0){
				 resetProperty("saler");
			 }
			 // The delivery address always belongs to the old customer, so it is cleared on every
			 // valid customer change.
			 resetProperty("trpos");
			 Long entryid = request.getEntryid();
			 // Falls back to the entry object's id when the request holds no entry id of its own.
			 if(entryid == null){
				entryid = request.getEntry().getEntryid();
			}
			 //客户
			 Long companyid = company.getCompanyid();
	         CustomerHelper helper = new CustomerHelper();
	         helper.customerValueChange(companyid,agentid, entryid,this, "sabackReq");
	         
		 }
		 else if(propertyName.equals("delivermethod")){
			 if(oldvalue != null && oldvalue.equals(value))
				 return;
			 // Both parses assume the value is a numeric String; a non-numeric value throws
			 // NumberFormatException, and a non-String value fails the cast on the next line.
			 oldvalue = Long.parseLong(value+"");
			String val = (String)value;
			Long valueOf = Long.valueOf(val);
			// Method 0 clears the delivery address; method 1 looks one up for the current
			// customer; any other value leaves the address untouched.
			if(valueOf.equals(0l)){
				//自提
				try{ resetProperty("trpos"); 	}catch (Exception e) { e.printStackTrace(); }
			} else if(valueOf.equals(1l)){
				//配送
				Long customid = (Long)getPropertyValue("companyid");
				 // With no customer yet there is nothing to look up, so the address is left as it
				 // is.
				 if(customid == null){
					 return;
				 }
				CustomerTrPos trPos = null;
				List list  = null;
				try{
					list = getTranposinfo(customid);
				}catch(Exception e){
					e.printStackTrace();
					showMessage("提示", "查询客户的地址信息定义时出错!");
					return;
				}
			  // One address is taken directly, several open a picker limited to this customer and
			  // the first selected row is used; if nothing is found or picked, trPos stays null
			  // and the set below clears the address.
			  if(list!=null&&list.size()>0){
				  if(list.size()==1){
					  trPos = (CustomerTrPos) list.get(0);
				  }
				  else{
					  CustomerTrPosPicker trPosPicker = new CustomerTrPosPicker();
					  List<HighQuery> querylist=new ArrayList<HighQuery>();
						 {
								HighQuery query = new HighQuery();
								query.setProperties("customid");
								query.setValue1(customid);
								query.setType("=");
								query.setSelect(true);
								query.setClassType(Long.class);
								querylist.add(query);
						 }
						trPosPicker.appendExtraWheres(querylist);
						trPosPicker.showView();
				    	List result=trPosPicker.getReultList();
				    	if(result.size()>0){
				    		trPos=(CustomerTrPos) result.get(0);
				    	}
				   }
			  }
			  try {
				  // The address is written silently, and the failure is only printed, so the rest
				  // of the change handling still runs.
				  setPropertyValueSilent("trpos", trPos);
			  }catch (Exception e) {
				 e.printStackTrace();
			  }
		 }
		}else if ("agent.agentid".equals(propertyName)) {
			// Clearing the agent clears the salesman; a set agent lets CustomerHelper refill the
			// agent-driven fields, and any failure there is only printed.
			if(value == null){
				 resetProperty("saler");
				return;
			}
			 Long agentid = (Long) value;
			 try {
					CustomerHelper.agentValueChange(agentid, this, "sabackReq",null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Reached for every property except the early returns above, so the base form still sees
		// the change.
		super.onValueChanged(propertyName,value,oldValue);
		
	}
	 /**
	  * <pre>获得地址信息</pre>
	  * @param customid
	  * @return
	  */

	private    List getTranposinfo(Long customid) {
		// First looks for enabled default addresses of the customer; if none come back, the query
		// text is widened to all enabled addresses of that customer.
		String hql = "from CustomerTrPos as trpos where trpos.usestatus=1 and trpos.defaultflag=1  and trpos.companyid=:customid ";
		Map params = new HashMap();
		params.put("customid", customid);
		List list  = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CustomerTrPos.class);
		if(list==null||list.size()<=0 || list.get(0)==null){
		hql = "from CustomerTrPos as trpos where trpos.usestatus=1  and trpos.companyid=:customid ";
		}
   		   // This final query runs in both cases, with no result class given, using whichever
   		   // query text is current at this point.
   		   list  = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
		return list;
	}
	@Override
	public boolean callbackCheckResult(String pickerName, int pickerRow,
			PickerTable pickerTable) {
		// The customer pick is always accepted here; other pickers use the base check.
		if(pickerName.equals("company.companyopcode")){
			//这里对单据其他添加，预留代码，暂时不需要做业务处理
			pickerTable.getSelectedModel();
			return true;
		}
		else
		return super.callbackCheckResult(pickerName, pickerRow, pickerTable);
	}
	
	@SuppressWarnings("all")
	public boolean checkLicense(Object newValue){
		try{
			if(ObjectHelper.isNULL(newValue)){
				return false;
			}
			Courier reqCourier = new Courier();
			// Uses the committed form object, not the in-edit copy, for the entry id.
			SaRetRequest formObject = (SaRetRequest)this.getFormModel().getFormObject();
			Company company = (Company)newValue;
			Long companyid = company.getCompanyid();
			Long entryid = formObject.getEntryid();
			reqCourier.addObject("companyid", companyid);
			reqCourier.addObject("entryid", entryid);		
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "saRetRequest_newcheckLicense");
			Map<String, Object> paramMap = respCourier.getParamMap();
			boolean result = (Boolean) paramMap.get("result");
			// On success a non-empty server message is still shown, as a warning; on failure the
			// message is always shown.
			if(result){
				String message = (String) paramMap.get("message");
				if(message !=null && message.length()>0 )this.showMessage("提示", message);
				return true;
			}
			else{
				String message = (String) paramMap.get("message");
				this.showMessage("提示", message);
				return false;
			}
		}catch (Exception e) {
			this.showMessage("提示", e.getMessage());
			return false;
		}
	}
	//客户其他信息（配送方式）
	private void reSetCustomOtherInfos(Long customid){
		
		SaRetRequest saRetRequest = (SaRetRequest)this.getTmpFormObject();
		
		String hql = new StringBuilder(" from ")
			.append(EntryCustomer.class.getName())
			.append(" as o where o.customid=:customid and o.entryid=:entryid")
			.toString();
	
		Map params = new HashMap();
		params.put("customid", customid);
		params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
		List<EntryCustomer> entryCustomerList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, EntryCustomer.class); 
		// Only the first matching row is used when several exist.
		if(!ObjectHelper.isNULL(entryCustomerList)){
			EntryCustomer entryCustomer = entryCustomerList.get(0);
			entryCustomer.getCustomer();
			entryCustomer.getLowpriceflag();
			entryCustomer.getTranpriority();
			entryCustomer.getTranmethodid();
			Long delivermethod = entryCustomer.getDelivermethod();
			entryCustomer.getReqprintquflag();
			entryCustomer.getInvtype();
			try {
				setPropertyValueSilent("delivermethod", delivermethod);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	//配送地址信息
	private void reSetCusTrPosInfos(Long customid){
		
		SaRetRequest saRetRequest = (SaRetRequest)this.getFormModel().getFormObject();

		String hql = new StringBuilder(" from ")
			.append(CustomerTrPos.class.getName())
			.append(" as o where o.companyid =:customid and o.tranpostype=1")
			.toString();
		Map params = new HashMap();
		params.put("customid", customid);
		
		List<CustomerTrPos> customerTrPosList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CustomerTrPos.class);
		if(!ObjectHelper.isNULL(customerTrPosList)){
			if(customerTrPosList.size()==1)
			{
				CustomerTrPos customerTrPos = customerTrPosList.get(0);
				if(!ObjectHelper.isNULL(customerTrPos))
				{
					try {
						setPropertyValueSilent("cusTrPos", customerTrPos);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			else if(customerTrPosList.size()>1){
				CustomerTrPosPicker customerTrPosPicker = new CustomerTrPosPicker();
				 List<HighQuery> querylist=new ArrayList<HighQuery>();
				 //增加过滤条件只显示当前客户的配送地址.
				 {
						HighQuery query = new HighQuery();
						query.setProperties("customer.customid");
						query.setValue1(customid);
						query.setType("=");
						query.setSelect(true);
						query.setClassType(Long.class);
						querylist.add(query);
				 }
				 {
						HighQuery query = new HighQuery();
						query.setProperties("tranpostype");
						query.setValue1(1l);
						query.setType("=");
						query.setSelect(true);
						query.setClassType(Long.class);
						querylist.add(query);
				 }
				 customerTrPosPicker.appendExtraWheres(querylist);
				 customerTrPosPicker.showView();
				List showView = customerTrPosPicker.getReultList();
				 // A null result list ends the method without changing the form.
				 if(showView==null){
					 return;
				 }
				
				CustomerTrPos customerTrPos = (CustomerTrPos) showView.get(0);
				if(!ObjectHelper.isNULL(customerTrPos))
				{
					try {
						setPropertyValueSilent("trpos", customerTrPos);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			
		}
	}
	//经销商
	private void reSetAgentInfos(Long customid){
		
		SaRetRequest saRetRequest = (SaRetRequest)this.getFormModel().getFormObject();

		//查询经销商
			String hql = " from CompanyToAgent as agent where agent.type=2 and agent.companyid =:companyid  and entryid =:entryid";
			Map params = new HashMap();
			params.put("companyid", customid);
			params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
			List agentlist;
			try {
				agentlist=this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CompanyToAgent.class);
				if(agentlist==null || agentlist.size()==0){
					return;
				}else if(agentlist.size()==1){
					CompanyToAgent companytoagent=(CompanyToAgent)agentlist.get(0);
					Agent agent=companytoagent.getAgent();
					if(!ObjectHelper.isNULL(agent)){
						// An agent of null on the link is skipped, so the form's agent stays as it
						// was.
						this.setPropertyValueSilent("agent", agent);
					}
					}else if(agentlist.size()>1){
						CompanyToAgentPicker picker=new CompanyToAgentPicker();
						List<HighQuery> querylist=new ArrayList<HighQuery>();
						HighQuery query = new HighQuery();
						query.setProperties("type");
						query.setValue1(PubConstant.companyToAgent_Type.CUSTOMER);
						query.setType("=");
						query.setSelect(true);
						query.setClassType(Long.class);
						querylist.add(query);
						query = new HighQuery();
						query.setProperties("company.companyid");
						query.setValue1(customid);
						query.setType("=");
						query.setSelect(true);
						query.setClassType(Long.class);
						querylist.add(query);
						query = new HighQuery();
						query.setProperties("entry.entryid");
						query.setValue1(ErpClientUserManager.getEntry().getEntryid());
						query.setType("=");
						query.setSelect(true);
						query.setClassType(Long.class);
						querylist.add(query);
						
						picker.appendExtraWheres(querylist);
						picker.showView();
						List showView = picker.getReultList();
						// Cancelling the picker, or choosing nothing, leaves the agent unchanged.
						if(showView == null || showView.size()<=0){
							return;
						}
						CompanyToAgent companytoagent=(CompanyToAgent)showView.get(0);
						if(!ObjectHelper.isNULL(companytoagent)){
							Agent agent=companytoagent.getAgent();
							if(!ObjectHelper.isNULL(agent)){
								this.setPropertyValueSilent("agent",agent);
								return;
							}
						}
						return;
					}
				
	        	       
			} catch (Exception e) {

				e.printStackTrace();
			}
	}
	//业务员
	private void reSetSalerInfos(Long customid){
		
		SaRetRequest saRetRequest = (SaRetRequest)this.getFormModel().getFormObject();
		
		List<HighQuery> list=new ArrayList<HighQuery>();
		list.add(HighQuery.createHighQuery("customid", customid));
		list.add(HighQuery.createHighQuery("entryid", ErpClientUserManager.getEntry().getEntryid()));
		String sql = "selectCustomSalerByExample";
		// Runs the named MyBatis query with customid and entryid as example criteria.
		List<CustomSaler> customSalerList = this.doQuery(EOTConstant.QUERYTYPE_MYBATIS_QUERYID, sql,list, CustomSaler.class);
		if(!ObjectHelper.isNULL(customSalerList)){
			CustomSaler customSaler=null;
			if(customSalerList.size()==1)
			{
		customSaler =(CustomSaler) customSalerList.get(0);
			}
			else if(customSalerList.size()>1){
				
				CustomSalerPicker customSalerPicker=new CustomSalerPicker();
				List<HighQuery> querylist=new ArrayList<HighQuery>();
				HighQuery query = new HighQuery();
				query.setProperties("customid");
				query.setValue1(customid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				query = new HighQuery();
				query.setProperties("entryid");
				query.setValue1(ErpClientUserManager.getEntry().getEntryid());
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				customSalerPicker.appendExtraWheres(querylist);
				customSalerPicker.showView();
	        List<CustomSaler> customSalerPickerList = customSalerPicker.getReultList();
				 customSaler =(CustomSaler) customSalerPickerList.get(0);
	
	
			}
//客户选择的时候去获取业务员.
			if(!ObjectHelper.isNULL(customSaler))
			{
				try {
					// The dept is written only when the link carries one, so an existing sales
					// dept is kept otherwise.
					this.setPropertyValueSilent("saler", customSaler.getSaler());
					
					Dept dept = customSaler.getSalerDept();
					if(!ObjectHelper.isNULL(dept))
					{
						this.setPropertyValueSilent("salesDept", dept);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			return;
		}else
		{
		// An empty result asks the user to set up salesmen for this customer first, in a dialog
		// with no parent window.
		JOptionPane.showMessageDialog(null, "没有找到业务员，请先维护该客户对应的业务员信息！");
			return;
		}

	}
	private Logger logger = LoggerFactory.getLogger(SaPriceAlterForm.class);
    //配送地址
	private void setCusTrPosInfos(List<Map<String,Object>> customerTrPosList,Long customid)
	{
		if(customerTrPosList.size()==1)
		{
			CustomerTrPos customerTrPosMap = (CustomerTrPos)customerTrPosList.get(0);

			setPropertyValueSilent("trpos", customerTrPosMap);
		}else if(customerTrPosList.size()>1){
			
			CustomerTrPosPicker customerTrPosPicker = new CustomerTrPosPicker();
			 List<HighQuery> querylist=new ArrayList<HighQuery>();
			 //增加过滤条件只显示当前客户的配送地址.
			 {
					HighQuery query = new HighQuery();
					query.setProperties("companyid");
					query.setValue1(customid);
					query.setType("=");
					query.setSelect(true);
					query.setClassType(Long.class);
					querylist.add(query);
			 }
			 {
					HighQuery query = new HighQuery();
					query.setProperties("tranpostype");
					query.setValue1(1l);
					query.setType("=");
					query.setSelect(true);
					query.setClassType(Long.class);
					querylist.add(query);
			 }
			 customerTrPosPicker.appendExtraWheres(querylist);
			 customerTrPosPicker.showView();
			List showView = customerTrPosPicker.getReultList();
			 if(showView==null){
				 return;
			 }
			
			CustomerTrPos customerTrPos = (CustomerTrPos) showView.get(0);
			if(!ObjectHelper.isNULL(customerTrPos))
			{
				setPropertyValueSilent("trpos", customerTrPos);
			}
		}
	}
	@Override
	public Boolean isHideField(String field) {
		// First use loads the hide-agent setting; later calls reuse the cached value.
		if(ObjectHelper.isNULL(hideSaAgent)){
			this.setHighValue();
		}
		if("1".equals(hideSaAgent)){
			// When the setting is "1" every agent field, both nested and flat, is hidden.
			if("agent.agentopcode".equals(field)||"agent.agentid".equals(field)||"agent.agentname".equals(field) || "agentid".equals(field)){
				return true;
			}
		}
		// 判断是否启用销售区域
		try {
			// The sales-area field is hidden unless the subsystem parameter start_saarea is
			// exactly "1"; a failed lookup is printed and the field is left to the base rule.
			String start_saarea = getSubSysParam(getSubsystemid(),"start_saarea");
			if(start_saarea==null||!start_saarea.equals("1"))
				if("saarea".equals(field)){
					return true;
				}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		return super.isHideField(field);
	}

	@Override
	protected Boolean isFieldNecessary(String field) {
		// The sales area is required exactly when start_saarea is "1"; if the lookup throws, the
		// code falls through to the checks below.
		if(field.equals("saarea")){
			try {
				String start_saarea = getSubSysParam(getSubsystemid(),"start_saarea");
				if(start_saarea!=null&&start_saarea.equals("1"))return true;
				else
				return false;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (field.equals("agent.agentopcode")) {
			// Reads the cached flag that isHideField loads; this method does not load it itself.
			// When the agent is shown, the role parameter agentNecessary set to "1" makes the
			// agent code required.
			String hideSaAgent = this.getHideSaAgent();
			if (hideSaAgent.equals("0")) {
				String agentNecessary = this.getRoleOpParams("agentNecessary");
				if (agentNecessary != null && agentNecessary.equals("1")) {
					return true;
				} else {
					return false;
				}
			}
		}
		return super.isFieldNecessary(field);
	}
}
