/*
 * Fills a sales document form with the defaults that follow from a chosen customer or agent.
 * customerValueChange makes one server request for the customer's salers, delivery positions and
 * entry-customer rows, then writes the saler, the order attributes and the target position onto
 * the form. agentValueChange reads the agent's recent sales rows and clears the dependent fields.
 * It then calls agentToCustomer, agentToSaler and agentToConsignee in turn, and opens a picker
 * wherever the recent rows give no value. The comefrom string decides which fields apply: "sa" and
 * "sacon" get the most, "sabackReq" picks a company instead of a customer, and "saset"/"sarec" get
 * only the customer. Every value passes through EOTForm properties, so later steps read what
 * earlier steps wrote.
 */
package com.meldavan.scm.sa.helper;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.agent.domain.AgentToConsignee;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customer.domain.CustomerTrPos;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomSaler;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.constant.Delivermethod;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.picker.AgentToConsigneePicker;
import com.meldavan.scm.pub.picker.CompanyPicker;
import com.meldavan.scm.pub.picker.CustomSalerPicker;
import com.meldavan.scm.pub.picker.CustomerTrPosPicker;
import com.meldavan.scm.pub.picker.EntryCustomerPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.sagroupbill.domain.SaGroupBill;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequest;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.richclient.command.ActionCommand;

/**
 * Has no fields; all state shared between the steps lives in the EOTForm passed in.
 */
public class CustomerHelper {
	
	/**
	 * 客户的值发生变化，对客户相关的字段进行更改或者赋值
	 * @param customid
	 * @param agentid
	 * @param entryid
	 * @param form
	 */
	public void customerValueChange(Long customid,Long agentid,Long entryid,EOTForm form,String comefrom){
		// resultMap is null when the server reports failure, and then nothing on the form changes.
		// Otherwise it holds three lists: saler rows, delivery positions and entry-customer rows.
		Map resultMap = getCustomerSaInfo(customid,agentid,entryid,form);
		if(resultMap != null){
			List customSalerList = (List) resultMap.get("customSalerList");
			List customerTrPosList = (List) resultMap.get("customerTrPosList");
			List entryCustomerList = (List) resultMap.get("entryCustomerList");
				
			// setSalerInfo applies the saler defaults only when there is no agent; it checks
			// agentid itself.
			if (customSalerList != null && customSalerList.size()>0 && customSalerList.get(0)!= null) {
				setSalerInfo(customSalerList,customid,agentid,form);
			}
			
			// Only the first entry-customer row is used. It supplies the delivery method,
			// currency, invoice and settlement defaults.
			if (entryCustomerList != null && entryCustomerList.size()>0 && entryCustomerList.get(0)!= null) {
				setCustomOtherInfos(entryCustomerList,form,comefrom);
			}
				
			//目标地点
			if ("sacon".equals(comefrom) || "sa".equals(comefrom)) {
				if (entryCustomerList != null && entryCustomerList.size()>0) {
					Map entryCustomerMap = (Map) entryCustomerList.get(0);
					EntryCustomer entryCustomer = (EntryCustomer) entryCustomerMap.get("entryCustomer");
					// The customer's own delivery method wins; when it is unset, the value already
					// on the form is used. Example: customer method null and form method SEND
					// gives SEND, so positions are still filled.
					Long delivermethod = entryCustomer.getDelivermethod();
					if(ObjectHelper.isNULL(delivermethod)){
						delivermethod = (Long) form.getPropertyValue("delivermethod");
					}
					// Positions are filled only for the SEND delivery method. Any other method, or
					// an empty position list, clears both the position object and its id, so no
					// destination from an earlier customer stays on the form.
					if (customerTrPosList != null && customerTrPosList.size()>0 && customerTrPosList.get(0)!= null
							&& delivermethod!=null && delivermethod.equals(Delivermethod.SEND)){
						setCusTrPosInfos(customerTrPosList,customid,form);
					}else{
						form.resetProperty("cusTrPos");
						form.resetProperty("targetposid");
					}
				}
			}
		}
	}
	
	/**
	 * 代理商的值发生变化，对客户、业务员、业务部门、送货地点的字段进行更改或者赋值
	 * @param agentid
	 * @param form
	 */
	public static void agentValueChange(Long agentid,EOTForm form,String comefrom,String hideconsignee) throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException{
		//获取代理商最近使用的客户(业务员、业务部门、送货地点)
		List<Map<String,Object>> list = getLastAgentSaInfo(agentid);
		List saleridsList = new ArrayList();
		// These stay null when the agent has no recent rows. agentToSaler and agentToConsignee
		// then fall back to their picker branches.
		BigDecimal salerid = null;
		String salername = null;
		String saleropcode = null;
		BigDecimal deptid = null;
		String deptname = null;
		BigDecimal consigneeid = null;
		String consignee = null;
		String address = null;
		String phone = null;
		List customidsList = new ArrayList();
		// Collects distinct customer ids in row order and stops once six are held, because the
		// size check runs after each add. Example: ids 7,7,3,9,4,8,2,5 give [7,3,9,4,8,2]. The
		// BigDecimal ids are turned into Long through their string form, so contains() compares
		// values of the same type as the Long "in" filter used later.
		if (list != null && list.size()>0 && list.get(0)!= null) {
			for(int i = 0;i<list.size();i++){
				Map map = list.get(i);
				BigDecimal customid = (BigDecimal) map.get("CUSTOMID");
				Long l_customid = Long.parseLong(customid.toString());
				if(customidsList ==null || !customidsList.contains(l_customid)){
					customidsList.add(l_customid);
					if(customidsList.size() > 5){
						break;
					}
				}
			}
			// Saler, department and consignee come from the first row only. The consignee columns
			// are read only for "sa", the one source that later fills a consignee.
			Map<String,Object> map = list.get(0);
			salerid = (BigDecimal) map.get("SALERID");
			salername = (String) map.get("SALERNAME");
			saleropcode = (String) map.get("SALEROPCODE");
			deptid = (BigDecimal) map.get("DEPTID");
			deptname = (String) map.get("DEPTNAME");
			if("sa".equals(comefrom)){
				consignee = (String) map.get("CONSIGNEE");
				consigneeid = (BigDecimal) map.get("CONSIGNEEID");
				address = (String) map.get("ADDRESS");
				phone = (String) map.get("PHONE");
			}
		}
		
		//sabackReq 重置公司，其他单据重置客户
		if (!"sabackReq".equals(comefrom)) {
			form.resetProperty("customer");
		}else{
			form.resetProperty("company");
			form.resetProperty("companyname");
		}	
		
		//保证金设定和收回以外的单据
		if (!"saset".equals(comefrom) && !"sarec".equals(comefrom)) {
			// The fields are reset before the lookups. If a picker then returns nothing, the form
			// stays empty and does not keep the previous agent's values.
			form.resetProperty("saler");
			form.resetProperty("salesDept");
			
			if("sa".equals(comefrom)){
				form.resetProperty("agentToConsignee");
			}
			// Must run before the saler fallback below, because the "sa" branch reads the customid
			// that this call writes.
			agentToCustomer(customidsList, form,comefrom);
			agentToSaler(agentid, saleridsList, salerid, salername, saleropcode, deptid,deptname, form);
			if("sa".equals(comefrom)){
				// salerid can still be empty here only when agentToSaler wrote nothing: there was
				// no recent saler and no picker result.
				Object saleridObj = form.getPropertyValue("salerid");
				Object customidObj = form.getPropertyValue("customid");
				Object entryidObj = form.getPropertyValue("entryid");
				//设置业务员业务部门为默认业务员业务部门
				if(ObjectHelper.isNULL(saleridObj) && !ObjectHelper.isNULL(customidObj) && !ObjectHelper.isNULL(entryidObj)){
					Long customid = (Long)customidObj;
					Long entryid = (Long)entryidObj;
					EOTReqHelper reqHelper;

					Courier reqCourier = new Courier();
				
					reqCourier.addObject("customid", customid);
					// Same server action as getCustomerSaInfo, but with agentid null. Only the
					// saler list of the reply is used.
					reqCourier.addObject("agentid", null);
					reqCourier.addObject("entryid", entryid);
					reqHelper = new EOTReqHelper();		
					Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShipping_getCustomerSaInfo");
					
					Map paramMap = respCourier.getParamMap();
					boolean result = (Boolean) paramMap.get("result");
					if (result) {
						Map resultMap = (Map) paramMap.get("resultMap");
						List customSalerList = (List) resultMap.get("customSalerList");
						
						Employee saler = new Employee();
						Dept dept = new Dept();
						// One saler row is taken directly and several rows open a picker. With no
						// rows, the freshly built Employee and Dept are written, together with
						// their ids.
						if (customSalerList.size() == 1) {
							Map<String,Object> customSalerMap = (Map<String, Object>) customSalerList.get(0);
							CustomSaler customSaler = (CustomSaler) customSalerMap.get("customSaler");
							saler = (Employee) customSalerMap.get("saler");
							dept = (Dept) customSalerMap.get("dept");
						}
						else if (customSalerList.size() > 1) {
							CustomSalerPicker customSalerPicker = new CustomSalerPicker();
							List<HighQuery> querylist = new ArrayList<HighQuery>();
							HighQuery query = new HighQuery();
							query.setProperties("customid");
							query.setValue1(customid);
							query.setType("=");
							query.setSelect(true);
							query.setClassType(Long.class);
							querylist.add(query);
							query = new HighQuery();
							query.setProperties("entryid");
							// The picker filters on the logged-in user's entry from
							// ErpClientUserManager, not on the entryid read from the form above.
							query.setValue1(ErpClientUserManager.getEntry().getEntryid());
							query.setType("=");
							query.setSelect(true);
							query.setClassType(Long.class);
							querylist.add(query);
							customSalerPicker.appendExtraWheres(querylist);
							customSalerPicker.showView();
							List<CustomSaler> customSalerPickerList = customSalerPicker.getReultList();
							CustomSaler customSaler = customSalerPickerList.get(0);
							saler = customSaler.getSaler();
							dept = customSaler.getSalerDept();
						}
						form.setPropertyValueSilent("saler",saler);
						form.setPropertyValueSilent("salesDept",dept);
						form.setPropertyValueSilent("salerid",saler.getEmployeeId());
						form.setPropertyValueSilent("salesdeptid",dept.getDeptId());
					}
				}
				//默认带出收货人
				if(ObjectHelper.isNULL(hideconsignee)){
					// Skipped whenever hideconsignee holds a value according to
					// ObjectHelper.isNULL.
					agentToConsignee(agentid, consignee, consigneeid, form,address,phone);
				}
			}
		}else{
			//保证金设定和收回只带出客户
			agentToCustomer(customidsList, form,comefrom);
		}
	}
	
	/**
	 * Sends agentid to the server action salesShipping_getLastAgentSaInfo and returns its
	 * resultList, or null when the reply's result flag is false. Each row is a map keyed by
	 * upper-case column names, with numeric columns as BigDecimal, as the casts in
	 * agentValueChange expect.
	 */
	private static List getLastAgentSaInfo(Long agentid) {
		EOTReqHelper reqHelper;
		List<Map<String,Object>> list = null;
		Courier reqCourier = new Courier();
		reqCourier.addObject("agentid", agentid);
		reqHelper = new EOTReqHelper();		
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShipping_getLastAgentSaInfo");
		Map paramMap = respCourier.getParamMap();
		boolean result = (Boolean) paramMap.get("result");
		String s_customids = "";
		if (result) {
			list = (List<Map<String,Object>>) paramMap.get("resultList");
		}
		return list;
	}



	/**
	 * Chooses a customer for the agent through a picker, or a company when comefrom is
	 * "sabackReq". The recent customer ids become a temporary "in" filter with auto-select turned
	 * on. A reflective checkLicense call can reject the choice, and the declared reflection
	 * exceptions all come from that call.
	 */
	private static void agentToCustomer(List customidsList,EOTForm form,String comefrom) throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException{
		//sabackReq 时选择公司，有最近使用的客户时自动选择
		if ("sabackReq".equals(comefrom)) {
			// Requires the form's temporary object to be a SaRetRequest. Its entryid limits the
			// company filter to one entry.
			SaRetRequest request = (SaRetRequest) form.getTmpFormObject();
			Long entryid = request.getEntryid();
			CompanyPicker picker = new CompanyPicker();
			if(customidsList !=null && customidsList.size()>0 && customidsList.get(0) != null){
				List<HighQuery> otherWheres =new ArrayList<HighQuery>();
				HighQuery query =new HighQuery();
				query.setProperties("companyid");
				query.setValue1(customidsList);
				query.setType("in");
				query.setSelect(true);
				query.setClassType(Long.class);
				otherWheres.add(query);
				picker.setTmpOtherWheres(otherWheres);
				picker.setAutoSelect(true);
			}
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// Keeps only companies that have an entry-customer row in this entry whose GSP status
			// equals qualified and whose sales use status equals enabled. A null GSP status counts
			// as waiting approval and a null use status counts as disabled. The subquery is tied
			// to the picked row through {alias}.companyid.
			String wheres = " exists (select t.customid from pub_entry_customer t where  nvl(t.gspusestatus,"+GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE
					+")="+GSPConstant.GSP_GSPUSESTATUS_QUALIFIED+" and nvl(t.sausestatus,"+PubConstant.saUsestatus.DISABLE+") ="+PubConstant.saUsestatus.ENABLE+" and t.customid={alias}.companyid and t.entryid="+entryid+")";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			picker.appendExtraWheres(querylist);
			picker.showView();
			List reultList = picker.getReultList();
			if (reultList!=null && reultList.size()>0) {
				Company company = (Company) reultList.get(0);
				// The license check applies only to forms whose simple class name is
				// SaRetRequestForm. A Boolean false return stops before any company field is set;
				// any other return value lets the choice through.
				if(form.getClass().getSimpleName().equals("SaRetRequestForm")){
					//客户时，判断是否存在许可证信息
					Method method = form.getClass().getMethod("checkLicense",Object.class);
					Object invoke = method.invoke(form, company);
					if(invoke.getClass() == Boolean.class && !(Boolean)invoke){
						return;
					}
				}
				// company and companyname use the non-silent setter, while companyid is set
				// silently.
				form.setPropertyValue("company",company);
				form.setPropertyValue("companyname",company.getCompanyname());
				form.setPropertyValueSilent("companyid",company.getCompanyid());
			}
		} else {
			EntryCustomerPicker custompicker = new EntryCustomerPicker();
			List<HighQuery> otherWheres = new ArrayList<HighQuery>();
			HighQuery query = new HighQuery();
			query = new HighQuery();
			// Applies the same qualification rule as the company filter, directly to the
			// entry-customer rows. It is set as a standing filter; the recent-id list below is
			// only a temporary one.
			String wheres = " nvl({alias}.gspusestatus,"+GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE
					+")="+GSPConstant.GSP_GSPUSESTATUS_QUALIFIED+" and nvl({alias}.sausestatus,"
					+PubConstant.saUsestatus.DISABLE+") ="+PubConstant.saUsestatus.ENABLE;
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			otherWheres.add(query);
			custompicker.setOtherWheres(otherWheres);
						
			if (customidsList != null && customidsList.size() > 0 && customidsList.get(0) != null) {
				List<HighQuery> tmpOtherWheres = new ArrayList<HighQuery>();
				query = new HighQuery();
				query.setProperties("customid");
				query.setValue1(customidsList);
				query.setType("in");
				query.setSelect(true);
				query.setClassType(Long.class);
				tmpOtherWheres.add(query);
				custompicker.setTmpOtherWheres(tmpOtherWheres);
				custompicker.setAutoSelect(true);
			}
			custompicker.showView();
			List reultList = custompicker.getReultList();
			if (reultList != null && reultList.size() > 0) {
				EntryCustomer entryCustomer = (EntryCustomer) reultList.get(0);
				Customer customer = entryCustomer.getCustomer();
				// The license check runs only for "sa"/"sacon" on SalesShippingForm, and it
				// receives the EntryCustomer rather than the Customer.
				if("sa".equals(comefrom) || "sacon".equals(comefrom)){//销售单
					//客户时，判断是否存在许可证信息
					if(form.getClass().getSimpleName().equals("SalesShippingForm")){
						Method method = form.getClass().getMethod("checkLicense",Object.class);
						Object invoke = method.invoke(form, entryCustomer);
						if(invoke.getClass() == Boolean.class && !(Boolean)invoke){
							return;
						}
					}
				}
				// The customer fields use the non-silent setter, unlike the saler fields, which
				// are all set silently.
				form.setPropertyValue("customer",customer);
				form.setPropertyValue("customname",customer.getCustomname());
				form.setPropertyValue("customid",customer.getCustomid());
			}
		}
	}

	/**
	 * Writes saler and department silently onto the form. The values come from the agent's recent
	 * row when one exists, otherwise from a picker limited to the agent's customer-saler rows.
	 */
	private static void agentToSaler(Long agentid, List saleridsList, BigDecimal salerid, String salername,
			String saleropcode, BigDecimal deptid, String deptname, EOTForm form) {
		//有最近使用的业务员时直接带出业务员和业务部门
		if(salerid !=null){
			// Assumes deptid is present whenever salerid is. The Employee and Dept are built from
			// the row's own columns rather than loaded.
			Long l_salerid = Long.parseLong(salerid.toString());
			Long l_deptid = Long.parseLong(deptid.toString());
			CustomSaler customSaler = new CustomSaler();
			Employee saler = new Employee();
			saler.setEmployeeId(l_salerid);
			saler.setOpcode(saleropcode);
			saler.setEmployeeName(salername);
			Dept dept = new Dept();
			dept.setDeptId(l_deptid);
			dept.setDeptName(deptname);
			customSaler.setSaler(saler);
			customSaler.setSalerDept(dept);
			form.setPropertyValueSilent("saler",saler);
			form.setPropertyValueSilent("salesDept",dept);
			form.setPropertyValueSilent("salerid",l_salerid);
			form.setPropertyValueSilent("salesdeptid",l_deptid);
		}else{
			// The raw SQL only checks whether the agent has any customer-saler row. When it has
			// none, no picker opens and the saler fields stay as they were reset.
			String sql = "select * from pub_custom_to_saler s where s.agentid="+agentid;
			List list = form.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql,null, null);
			if (list != null && list.size()>0 && list.get(0)!= null) {
				CustomSalerPicker salerPicker = new CustomSalerPicker();
				List<HighQuery> otherWheres = new ArrayList<HighQuery>();
				HighQuery query = new HighQuery();
				query.setProperties("agentid");
				query.setValue1(agentid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				otherWheres.add(query);
				salerPicker.appendExtraWheres(otherWheres);
				salerPicker.setAutoSelect(true);
				salerPicker.showView();
				List reultList2 = salerPicker.getReultList();
				if (reultList2 != null && reultList2.size()>0) {
					CustomSaler saler = (CustomSaler) reultList2.get(0);
					form.setPropertyValueSilent("saler",saler.getSaler());
					form.setPropertyValueSilent("salerid",saler.getSaler().getEmployeeId());
					form.setPropertyValueSilent("salesDept",saler.getSalerDept());
					form.setPropertyValueSilent("salesdeptid",saler.getSalerDept().getDeptId());
				}
			}
		}
	}

	/**
	 * Follows the same two-way pattern as agentToSaler. A recent consignee is rebuilt from the
	 * row, with consigneeid as its seqid; without one, a picker limited to the agent's consignees
	 * opens.
	 */
	private static void agentToConsignee(Long agentid, String consignee, BigDecimal consigneeid, EOTForm form,String address,String phone) {
		if(consigneeid !=null){
			Long seqid = Long.parseLong(consigneeid.toString());
			AgentToConsignee agentToConsignee = new AgentToConsignee();
			agentToConsignee.setConsignee(consignee);
			agentToConsignee.setSeqid(seqid);
			agentToConsignee.setAddress(address);
			agentToConsignee.setPhone(phone);
			form.setPropertyValueSilent("agentToConsignee",agentToConsignee);
			form.setPropertyValueSilent("consigneeid",seqid);
		}else{
			List<HighQuery> otherWheres = new ArrayList<HighQuery>();
			AgentToConsigneePicker consigneePicker = new AgentToConsigneePicker();
			HighQuery query = new HighQuery();
			query.setProperties("agentid");
			query.setValue1(agentid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			otherWheres.add(query);
			consigneePicker.setOtherWheres(otherWheres);
			// The form supplies extra picker actions bound to its agentToConsignee.consignee
			// field.
			ActionCommand[] pickerOtherActionCommands = (ActionCommand[]) form.getPickerOtherActionCommands("agentToConsignee.consignee",consigneePicker);
			consigneePicker.setOtherActionCommands(pickerOtherActionCommands);
			consigneePicker.showView();
			List reultList = consigneePicker.getReultList();
			if (reultList != null && reultList.size()>0) {
				AgentToConsignee agentToConsignee = (AgentToConsignee) reultList.get(0);
				form.setPropertyValueSilent("agentToConsignee",agentToConsignee);
				form.setPropertyValueSilent("consigneeid",agentToConsignee.getSeqid());
			}
		}
	}

	/**
	 * Sends the customer, agent and entry ids to salesShipping_getCustomerSaInfo and returns the
	 * reply's resultMap, or null when the result flag is false.
	 */
	private Map getCustomerSaInfo(Long customid, Long agentid, Long entryid, EOTForm form){
		EOTReqHelper reqHelper;
		List<Map<String,Object>> list = null;
		Courier reqCourier = new Courier();
		reqCourier.addObject("customid", customid);
		reqCourier.addObject("agentid", agentid);
		reqCourier.addObject("entryid", entryid);
		reqHelper = new EOTReqHelper();		
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShipping_getCustomerSaInfo");
		Map paramMap = respCourier.getParamMap();
		boolean result = (Boolean) paramMap.get("result");
		String s_customids = "";
		Map resultMap = null;
		if (result) {
			resultMap = (Map) paramMap.get("resultMap");
		} 
		return resultMap;
	}

	private void setSalerInfo(List<Map<String,Object>> customSalerList,Long customid,Long agentid,EOTForm form){
		// Saler defaults apply only when there is no agent; a null or negative agentid counts as
		// none.
		if (agentid == null || agentid < 0) {
			Employee saler = new Employee();
			Dept dept = new Dept();
			// A single row carries the saler and dept directly. Several rows open a picker
			// filtered by customer and the logged-in entry, and its first result is used. The
			// caller ensures the list is not empty.
			if (customSalerList.size() == 1) {
				Map<String,Object> customSalerMap = customSalerList.get(0);
				CustomSaler customSaler = (CustomSaler) customSalerMap.get("customSaler");
				saler = (Employee) customSalerMap.get("saler");
				dept = (Dept) customSalerMap.get("dept");
			}
			else if (customSalerList.size() > 1) {
				CustomSalerPicker customSalerPicker = new CustomSalerPicker();
				List<HighQuery> querylist = new ArrayList<HighQuery>();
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
				CustomSaler customSaler = customSalerPickerList.get(0);
				saler = customSaler.getSaler();
				dept = customSaler.getSalerDept();
			}
			
			form.setPropertyValueSilent("saler",saler);
			form.setPropertyValueSilent("salesDept",dept);
			form.setPropertyValueSilent("salerid",saler.getEmployeeId());
			form.setPropertyValueSilent("salesdeptid",dept.getDeptId());
		}
	}
	
	public void setCusTrPosInfos(List<Map<String,Object>> customerTrPosList, Long customid,EOTForm form) {
		// The list elements are CustomerTrPos objects despite the declared map element type, and
		// the casts rely on that. A single position is used as it is; an empty list changes
		// nothing.
		if (customerTrPosList.size() == 1) {
			CustomerTrPos customerTrPosMap = (CustomerTrPos) customerTrPosList.get(0);
			form.setPropertyValueSilent("cusTrPos", customerTrPosMap);
			form.setPropertyValueSilent("targetposid", customerTrPosMap.getTranposid());
		}
		else if (customerTrPosList.size() > 1) {
			//首先判断是否存在默认目的地
			for (int i = 0; i < customerTrPosList.size(); i++) {
				// With several positions, the first one whose defaultflag is 1 is used without a
				// picker. Example: flags 0, null, 1, 1 pick the third position.
				CustomerTrPos customerTrPosMap = (CustomerTrPos) customerTrPosList.get(i);
				if (!ObjectHelper.isNULL(customerTrPosMap.getDefaultflag()) && customerTrPosMap.getDefaultflag().equals(1L)) {
					form.setPropertyValueSilent("cusTrPos", customerTrPosMap);
					form.setPropertyValueSilent("targetposid", customerTrPosMap.getTranposid());
					return;
				}
			}
			// When no position is flagged as default, the picker lists this customer's positions
			// with tranpostype 1. A null result leaves the form unchanged.
			CustomerTrPosPicker customerTrPosPicker = new CustomerTrPosPicker();
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			HighQuery query = new HighQuery();
			query.setProperties("companyid");
			query.setValue1(customid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			query = new HighQuery();
			query.setProperties("tranpostype");
			query.setValue1(1L);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			customerTrPosPicker.appendExtraWheres(querylist);
			customerTrPosPicker.showView();
			List showView = customerTrPosPicker.getReultList();
			if(showView==null){
				return;
			}
			CustomerTrPos customerTrPos = (CustomerTrPos) showView.get(0);
			if (!ObjectHelper.isNULL(customerTrPos)) {
				form.setPropertyValueSilent("cusTrPos", customerTrPos);
				form.setPropertyValueSilent("targetposid", customerTrPos.getTranposid());
			}
		}
	}

	/**
	 * Copies defaults from the first entry-customer row. The delivery method is written for every
	 * source when it is set; all other fields only for "sa" and "sacon".
	 */
	private void setCustomOtherInfos(List entryCustomerList,EOTForm form,String comefrom) {
		Map entryCustomerMap = (Map) entryCustomerList.get(0);
		EntryCustomer entryCustomer = (EntryCustomer) entryCustomerMap.get("entryCustomer");
		Customer customer = (Customer) entryCustomerMap.get("customer");
		ForMoney forMoney = (ForMoney) entryCustomerMap.get("forMoney");
		SettleType settleType = (SettleType) entryCustomerMap.get("settleType");
		
		if(entryCustomer!=null && entryCustomer.getDelivermethod()!=null){
			form.setPropertyValueSilent("delivermethod", entryCustomer.getDelivermethod());
		}
		
		if ("sa".equals(comefrom) || "sacon".equals(comefrom)) {
			// forMoney is written even when null, which clears the currency. The exchange rate is
			// written only when a currency exists.
			form.setPropertyValueSilent("forMoney", forMoney);
			if (forMoney != null) {
				form.setPropertyValueSilent("exchange", forMoney.getFmrate());
			}
			//设置开票类型为客户设置里面的开票类型
			if (entryCustomer.getInvtype()!=null) {
				form.setPropertyValueSilent("invtype",entryCustomer.getInvtype());
			}
			//发货运输方式
			if(entryCustomer.getTranmethodid()!=null){
				form.setPropertyValueSilent("tranmethod", entryCustomer.getTranmethodid());
			}
			//代理合同组合销售单不存在打印标志
			EOTEntity tmpFormObject = form.getTmpFormObject();
			if(!(tmpFormObject instanceof SaGroupBill)){
				//打印标记
				if(entryCustomer.getReqprintquflag()!=null){
					form.setPropertyValueSilent("reqprintquflag", entryCustomer.getReqprintquflag());
				}
			}
			//设置加急标志
			if(entryCustomer.getTranpriority()!=null){
				form.setPropertyValueSilent("tranpriority", entryCustomer.getTranpriority());
			}
			//设置压价标志
			if(entryCustomer.getLowpriceflag()!=null){
				form.setPropertyValueSilent("lowpriceflag", entryCustomer.getLowpriceflag());
			}
			//结算方式
			if(settleType!=null && settleType.getSettletypeid()!=null){
				// The settlement type id and the object are written together, so the two never
				// disagree on the form.
				form.setPropertyValueSilent("settletypeid", settleType.getSettletypeid());
				form.setPropertyValueSilent("settleType", settleType);
			}
		}
	}
}
