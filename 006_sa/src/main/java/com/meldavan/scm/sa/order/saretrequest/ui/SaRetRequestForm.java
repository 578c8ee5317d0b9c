/*
 * Drives the sales-return request entry form. It narrows what each lookup picker may offer,
 * requires a company before address and salesperson lookups can open, and reacts to edits of
 * company, delivery method, agent and department. Picker filters are built as HighQuery lists from
 * the form's temporary object. Whether the agent and area fields are shown or required comes from
 * subsystem and role parameters. The agent-hiding flag is loaded on the first isHideField call and
 * cached in hideSaAgent, where isFieldNecessary reads it. Customer-dependent defaults are passed
 * to CustomerHelper, and a server request checks whether a company is valid.
 */
package com.meldavan.scm.sa.order.saretrequest.ui;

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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaRetRequestForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	/**
	 * Cached agent-hiding flag: null until setHighValue runs, then "1" to hide the agent fields or
	 * "0" to show them. It stays null if the subsystem parameter read throws, so the next
	 * isHideField call tries the load again.
	 */
	private String hideSaAgent;

	/**
	 * The same modelid serves both as the model passed to the base form and as this component's
	 * id.
	 */
	public SaRetRequestForm(SaRetRequest saRetRequest, String modelid) {
		super(saRetRequest, modelid);

		this.setId(modelid);

	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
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
	 * Resolves hideSaAgent in two steps. The HideSaAgent business config row for this subsystem
	 * wins when it reads "1". Otherwise the subsystem parameter recivehideagent decides, and any
	 * value other than "1", including null, gives "0". The nvl turns a null config value into 0.
	 */
	private void setHighValue() {
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid=:entryid";
		Map params = new HashMap();
		params.put("entryid", this.getSubsystemid());
		List<Map<String, String>> list = this.doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		String value = list.get(0).get("value");
		if (value != null && value.equals("1"))
		{
			this.setHideSaAgent(value);
		} else {
			try {
				String recivehideagent = this
						.getSubSysParam(this.getSubsystemid(),
								"recivehideagent");
				if (recivehideagent != null && recivehideagent.equals("1"))
				{
					this.setHideSaAgent("1");
				} else {
					this.setHideSaAgent("0");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * 是否显示弹出查询
	 */
	@Override
	public boolean canInvokePicker(String fieldName) {
		// Address and salesperson lookups are filtered by the chosen company in
		// getPickerOtherWheres. They are refused with a prompt while companyid is null. Every
		// other field, and these two once a company is set, defers to the base rule.
		SaRetRequest reqdoc = (SaRetRequest) this.getTmpFormObject();

		Long companyid = reqdoc.getCompanyid();
		if (fieldName.equals("trpos.opcode")) {
			if (companyid == null) {
				this.showMessage("提示", "请选择相关单位！");
				return false;
			}
		} else if (fieldName.equals("saler.opcode")) {
			if (companyid == null) {
				this.showMessage("提示", "请选择相关单位！");
				return false;
			}
		}
		boolean canInvokePicker = super.canInvokePicker(fieldName);
		return canInvokePicker;
	}

	/**
	 * 显示弹出查询的数据范围
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// IDs are read from the temporary form object. Each recognised field returns its own
		// filter list, and fields not matched below, or dept.opcode without deptids, go to the
		// base implementation.
		SaRetRequest reqdoc = (SaRetRequest) this.getTmpFormObject();

		Long companyid = reqdoc.getCompanyid();
		Long agentid = reqdoc.getAgentid();
		Long entryid = reqdoc.getEntryid();
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		if (fieldName.equals("company.companyopcode")) {
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// Only companies that have a pub_entry_customer row in this entry that is
			// GSP-qualified and sales-enabled pass. Because of the nvl defaults, a null GSP status
			// is compared as GSP_GSPUSESTATUS_WAITAPPROVE and a null sales status as
			// SaUsestatus.DISABLE.
			String wheres = new StringBuilder(
					" exists (select t.customid from pub_entry_customer t where  nvl(t.gspusestatus,")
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
		} else if (fieldName.equals("agent.agentopcode")) {
			
			// Limits agents to those whose employeeid is the logged-in user's employee. The
			// collected agent IDs become a single "in" filter.
			Long employeeid = ErpClientUserManager.getEmployee()
					.getEmployeeId();   //获取业务员
			String hql = " from Agent as t where t.employeeid=:employeeid";
			Map params = new HashMap();
			params.put("employeeid", employeeid);
			List<Map<String, Object>> list = this.doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Agent.class);
			if (list != null && list.size() != 0) {
				List<Long> agentList = new ArrayList<Long>();
				for (int i = 0; i < list.size(); i++) {
					Agent agent = (Agent) list.get(i);
					Long iagentid = agent.getAgentid();
					agentList.add(iagentid);
				}
				HighQuery query = new HighQuery();
				query.setProperties("agentid");
				query.setValue1(agentList);
				query.setType("in");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				return querylist;
			} else {
				// With no matching agents, the list is returned empty instead of falling back to
				// the base filters.
				return querylist;
			}
		} else if (fieldName.equals("saler.opcode")) {
			HighQuery query = new HighQuery();
			// An agent on the document takes precedence: salespeople are filtered by agentid, and
			// by the customer id only when no agent is set. With neither, only the entry filter
			// below applies.
			if (!ObjectHelper.isNULL(agentid)) {
				query.setProperties("agentid");
				query.setValue1(agentid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
			} else if (!ObjectHelper.isNULL(companyid)) {
				query.setProperties("model.customid");
				query.setValue1(companyid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
			}
			// The entry filter is always added, using a fresh HighQuery.
			query = new HighQuery();
			query.setProperties("entry.entryid");
			query.setValue1(entryid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		} else if (fieldName.equals("storer.storeropcode")) {
			// The role parameter is a comma-separated ID list pasted verbatim into the SQL. For
			// example, "3,7" yields "{alias}.storerid in (3,7)". If its first element is empty, no
			// filter is added and an empty list is returned.
			String storerids = this.getRoleOpParams("storeid");
			List<String> result = Arrays.asList(storerids.split(","));
			if (result != null && result.size() != 0) {
				String storeid = result.get(0);
				if (!ObjectHelper.isNULL(storeid)) {
					String wheres = new StringBuilder(
							" {alias}.storerid in (").append(storerids)
							.append(")").toString();
					HighQuery query = new HighQuery();
					query.setProperties("sql_wheres");
					query.setValue1(wheres);
					query.setType("=");
					query.setSelect(true);
					query.setClassType(String.class);
					querylist.add(query);
				}
			}
			return querylist;
		} else if (fieldName.equals("trpos.opcode")) {
			// Offers only the chosen customer's addresses whose tranpostype is 1. canInvokePicker
			// refuses this picker while companyid is null.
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
		} else if (fieldName.equals("storage.opcode")) {
			// Storage locations are limited to those whose phystoreid equals the document's
			// storer.
			Long storerid = reqdoc.getStorerid();
			HighQuery query = new HighQuery();
			query.setProperties("phystoreid");
			query.setValue1(storerid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		} else if (fieldName.equals("dept.opcode")) {
			// A non-empty deptids role parameter restricts departments to that list. An empty or
			// missing parameter falls through to the base filters.
			String deptids = this.getRoleOpParams("deptids");
			if (deptids != null && !"".equals(deptids)) {
				String wheres = new StringBuilder("companyid in (")
						.append(deptids).append(")").toString();
				HighQuery query = HighQuery.createHighQuery("sql_wheres",
						wheres);
				querylist.add(query);
				return querylist;
			}
		}
		return super.getPickerOtherWheres(fieldName);
	}

	/**
	 * Last delivermethod value handled by onValueChanged, kept across calls so a repeated value
	 * can be skipped.
	 */
	Long oldvalue = null;

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// Each department change re-reads the subsystem parameter saRetNoSaler. A value of "1"
		// makes saler.opcode optional; anything else makes it mandatory.
		if (propertyName.equals("dept.opcode")) {
			try {
				String saRetNoSaler = this.getSubSysParam(
						this.getSubsystemid(), "saRetNoSaler");
				if ("1".equals(saRetNoSaler)) {
					this.setFieldUnNecessary("saler.opcode");
				} else {
					this.setFieldNecessary("saler.opcode");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (propertyName.equals("company")) {

			SaRetRequest request = (SaRetRequest) this.getTmpFormObject();

			// A missing agent is mapped to -1, so the later check and CustomerHelper always
			// receive a number.
			Long agentid = request.getAgentid() == null ? -1 : request
					.getAgentid();

			Company company = (Company) value;
			// A cleared company or a negative id returns here, which also skips
			// super.onValueChanged.
			if (company == null || company.getCompanyid() < 0) {
				return;
			}
			this.setPropertyValueSilent("companyname", company.getCompanyname());

			// The salesperson is cleared only when no agent is chosen. The delivery address is
			// always cleared, since trpos lookups are filtered by the customer.
			if (agentid == null || agentid < 0) {
				this.resetProperty("saler");
			}

			this.resetProperty("trpos");

			Long entryid = request.getEntryid();
			// Falls back to the entry object when entryid itself is not filled.
			if (entryid == null) {
				entryid = request.getEntry().getEntryid();

			}
			Long companyid = company.getCompanyid();
			CustomerHelper helper = new CustomerHelper();
			// CustomerHelper applies the new customer to this form with the sabackReq key.
			helper.customerValueChange(companyid, agentid, entryid, this,
					"sabackReq");

		
		} else if (propertyName.equals("delivermethod")) {
			/*
			 * 判断值是否相等 给fiedvalue赋值并实现 如果返回0 物流单位不显示 如果选择1 弹出框 确认地址
			 */

			if (oldvalue != null && oldvalue.equals(value)) {
				return;
			}

			// The value is both parsed from its string form and cast to String, so this branch
			// expects a numeric string such as "1".
			oldvalue = Long.parseLong(value + "");
			String val = (String) value;
			Long valueOf = Long.valueOf(val);
			// Method 0 clears the delivery address; method 1 fills it from the customer's
			// addresses.
			if (valueOf.equals(0L)) {
				try {
					this.resetProperty("trpos");
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (valueOf.equals(1L)) {

				// Without a customer there are no addresses to choose from, so the handler returns
				// and super.onValueChanged is skipped.
				Long customid = (Long) this
						.getPropertyValue("companyid");
				if (customid == null) {
					return;
				}
				CustomerTrPos trPos = null;
				List list = null;
				try {
					list = getTranposinfo(customid);
				} catch (Exception e1) {
					e1.printStackTrace();
					this.showMessage("提示", "查询客户的地址信息定义时出错!");
					return;
				}
				if (list != null && list.size() > 0) {

					// A single address is taken directly. Several open a picker limited to the
					// customer, and its first returned row wins. If nothing is found or picked,
					// trpos is set to null.
					if (list.size() == 1) {
						trPos = (CustomerTrPos) list.get(0);
					} else {
						CustomerTrPosPicker trPosPicker = new CustomerTrPosPicker();
						List<HighQuery> querylist = new ArrayList<HighQuery>();
						HighQuery query = new HighQuery();
						query.setProperties("customid");
						query.setValue1(customid);
						query.setType("=");
						query.setSelect(true);
						query.setClassType(Long.class);
						querylist.add(query);
						trPosPicker.appendExtraWheres(querylist);
						trPosPicker.showView();
						List result = trPosPicker.getReultList();
						if (result.size() > 0) {
							trPos = (CustomerTrPos) result.get(0);
						}
					}
				}
				try {
					this.setPropertyValueSilent("trpos", trPos);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}else if("agent.agentid".equals(propertyName)){
			// Clearing the agent clears the salesperson and returns before super.onValueChanged.
			if(value==null){
				this.resetProperty("saler");
				return;
			}
			Long agentid=(Long) value;
			try {
				// Otherwise CustomerHelper applies the agent to the form with the sabackReq key; a
				// failure is only printed.
				CustomerHelper.agentValueChange(agentid, this,"sabackReq",null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		super.onValueChanged(propertyName, value, oldValue);
	}

	// 先查启用的默认送货地址，没有则改查全部启用的送货地址
	private List getTranposinfo(Long customid) {

		// The list handed back always comes from the second query, which reruns whichever HQL was
		// chosen. For example, a customer with enabled addresses A (default) and B yields [A],
		// while one with B and C, neither default, yields [B, C].
		String hql = "from CustomerTrPos as trpos where trpos.usestatus=1 and trpos.defaultflag=1  and trpos.companyid=:customid ";
		Map params = new HashMap();
		params.put("customid", customid);
		List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,
				hql, params, CustomerTrPos.class);

		if (list == null || list.size() <= 0 || list.get(0) == null) {
			hql = "from CustomerTrPos as trpos where trpos.usestatus=1  and trpos.companyid=:customid ";
		}

		list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,
				params, null);
		return list;

	}

	/**
	 * A row picked in the company picker is always accepted without the base check; other pickers
	 * defer to the base class.
	 */
	@Override
	public boolean callbackCheckResult(String pickerName, int pickerRow,
			PickerTable pickerTable) {

		if (pickerName.equals("company.companyopcode")) {

			pickerTable.getSelectedModel();

			return true;
		}

		return super.callbackCheckResult(pickerName, pickerRow, pickerTable);
	}

	/**
	 * 新的有效期检查
	 */
	public boolean checkLicense(Object newValue) {

		// Asks the server service saRetRequest_newcheckLicense whether the company is valid for
		// this entry, sending companyid and entryid. A null value returns false with no message. A
		// true result shows the server message only when it is non-empty; a false result always
		// shows it. Any exception, including a missing result flag, shows its message and returns
		// false.
		try {
			if (ObjectHelper.isNULL(newValue)) {

				return false;
			}
			Courier reqCourier = new Courier();
			SaRetRequest formObject = (SaRetRequest) this.getFormModel()
					.getFormObject();
			Company company = (Company) newValue;

			Long companyid = company.getCompanyid();

			Long entryid = formObject.getEntryid();

			reqCourier.addObject("companyid", companyid);

			reqCourier.addObject("entryid", entryid);

			EOTReqHelper reqHelper = new EOTReqHelper();

			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
					"saRetRequest_newcheckLicense");
			Map<String, Object> paramMap = respCourier.getParamMap();
			boolean result = (Boolean) paramMap.get("result");
			if (result) {
				String message = (String) paramMap.get("message");
				if (message != null && message.length() > 0) {
					this.showMessage("提示", message);
				}
				return true;
			} else {
				String message = (String) paramMap.get("message");
				this.showMessage("提示", message);
				return false;
			}

		} catch (Exception e) {

			this.showMessage("提示", e.getMessage());
			return false;

		}

	}

	/**
	 * 重置客户其他信息
	 */
	private void reSetCustomOtherInfos(Long customid) {

		// Looks up the customer's record in the logged-in user's entry. Of the fields read, only
		// delivermethod is written back to the form.
		SaRetRequest saRetRequest = (SaRetRequest) this.getTmpFormObject();

		String hql = " from " + EntryCustomer.class.getName()
				+ " as o where o.customid=:customid and o.entryid=:entryid";

		Map params = new HashMap();
		params.put("customid", customid);
		params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
		List<EntryCustomer> entryCustomerList = this.doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
				EntryCustomer.class);

		if (!ObjectHelper.isNULL(entryCustomerList)) {
			// Only the first matching record is used.
			EntryCustomer entryCustomer = entryCustomerList.get(0);
			entryCustomer.getCustomer();
			entryCustomer.getLowpriceflag();
			entryCustomer.getTranpriority();
			entryCustomer.getTranmethodid();
			Long delivermethod = entryCustomer.getDelivermethod();
			entryCustomer.getReqprintquflag();
			entryCustomer.getInvtype();

			try {
				this.setPropertyValueSilent("delivermethod", delivermethod);	
			}  catch (Exception e) {
				e.printStackTrace();
			}

		}

	}

	/**
	 * 重置送货地址信息
	 * 
	 * @param customid
	 */
	private void reSetCusTrPosInfos(Long customid) {

		SaRetRequest saRetRequest = (SaRetRequest) this.getFormModel()
				.getFormObject();

		// The customer's addresses of tranpostype 1 are fetched. A single one is stored in
		// cusTrPos directly; with several, a picker opens and its first choice is stored in trpos.
		// A null picker result returns without change.
		String hql = " from " + CustomerTrPos.class.getName()
				+ " as o where o.companyid =:customid and o.tranpostype=1";

		Map params = new HashMap();
		params.put("customid", customid);
		List<CustomerTrPos> customerTrPosList = this.doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
				CustomerTrPos.class);

		if (!ObjectHelper.isNULL(customerTrPosList)) {

			if (customerTrPosList.size() == 1) {
				CustomerTrPos customerTrPos = customerTrPosList.get(0);
				if (!ObjectHelper.isNULL(customerTrPos)) {
					try {
						this.setPropertyValueSilent("cusTrPos", customerTrPos);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} else if (customerTrPosList.size() > 1) {
				CustomerTrPosPicker customerTrPosPicker = new CustomerTrPosPicker();

				// 追加条件
				List<HighQuery> querylist = new ArrayList<HighQuery>();
				HighQuery query = new HighQuery();
				query.setProperties("customer.customid");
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

				if (showView == null) {
					return;
				}
				CustomerTrPos customerTrPos = (CustomerTrPos) showView.get(0);
				if (!ObjectHelper.isNULL(customerTrPos)) {
					try {
						this.setPropertyValueSilent("trpos", customerTrPos);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			}
		}

	}

	/**
	 * 重置业务单位
	 * 
	 * @param customid
	 */
	private void reSetAgentInfos(Long customid) {

		SaRetRequest saRetRequest = (SaRetRequest) this.getFormModel()
				.getFormObject();

		// Fetches the customer's agent links of type 2 in the user's entry. None leaves the form
		// unchanged and one sets its agent. Several open a picker filtered by the CUSTOMER link
		// type, company and entry, and its first choice is used. Any failure is printed and the
		// current agent stays.
		String hql = " from CompanyToAgent as agent where agent.type=2 and agent.companyid =:companyid  and entryid =:entryid";

		Map params = new HashMap();

		params.put("companyid", customid);

		params.put("entryid", ErpClientUserManager.getEntry().getEntryid());

		try {
			List agentlist = this.doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
					CompanyToAgent.class);
			if (agentlist == null || agentlist.size() == 0) {
				return;
			} else if (agentlist.size() == 1) {
				CompanyToAgent companytoagent = (CompanyToAgent) agentlist
						.get(0);
				Agent agent = companytoagent.getAgent();
				if (!ObjectHelper.isNULL(agent)) {
					this.setPropertyValueSilent("agent", agent);

				}

				return;
			} else if (agentlist.size() > 1) {
				CompanyToAgentPicker picker = new CompanyToAgentPicker();

				// 追加条件
				List<HighQuery> querylist = new ArrayList<HighQuery>();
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
				if (showView != null && showView.size() > 0) {
					CompanyToAgent companytoagent = (CompanyToAgent) showView
							.get(0);
					if (!ObjectHelper.isNULL(companytoagent)) {
						Agent agent = companytoagent.getAgent();
						if (!ObjectHelper.isNULL(agent)) {
							this.setPropertyValueSilent("agent", agent);

						}
						return;
					}
					return;
				} else {
					return;
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
	}

	/**
	 * 重置业务员
	 * 
	 * @param customid
	 */
	private void reSetSalerInfos(Long customid) {
		SaRetRequest saRetRequest = (SaRetRequest) this.getFormModel()
				.getFormObject();
		List<HighQuery> list = new ArrayList<HighQuery>();

		// Salespeople come from the MyBatis query selectCustomSalerByExample with customid and
		// entryid. One match is taken directly; several open a picker. The chosen salesperson's
		// department, when present, also fills salesDept.
		list.add(HighQuery.createHighQuery("customid", customid));
		list.add(HighQuery.createHighQuery("entryid", ErpClientUserManager
				.getEntry().getEntryid()));
		String sql = "selectCustomSalerByExample";
		List<CustomSaler> customSalerList = this.doQuery(
				EOTConstant.QUERYTYPE_MYBATIS_QUERYID, sql, list,
				CustomSaler.class);

		if (!ObjectHelper.isNULL(customSalerList)) {
			CustomSaler customSaler = null;
			if (customSalerList.size() == 1) {
				customSaler = customSalerList.get(0);
			} else if (customSalerList.size() > 1) {
				CustomSalerPicker customSalerPicker = new CustomSalerPicker();

				// 追加条件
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

				List<CustomSaler> customSalerPickerList = customSalerPicker
						.getReultList();
				customSaler = customSalerPickerList.get(0);
			}
			if (!ObjectHelper.isNULL(customSaler)) {
				try {
					this.setPropertyValueSilent("saler", customSaler.getSaler());
					Dept dept = customSaler.getSalerDept();
					if (!ObjectHelper.isNULL(dept)) {
						this.setPropertyValueSilent("salesDept", dept);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {// 弹出提示框
			// When no salesperson is linked, a dialog asks the user to maintain one for this
			// customer first.
			JOptionPane.showMessageDialog(null, "没有找到业务员，请先维护该客户对应的业务员信息！");
		}
	}

	private Logger logger = LoggerFactory.getLogger(SaRetRequestForm.class);

	/**
	 * 重置送货地址信息
	 * 
	 * @param customerTrPosList
	 * @param customid
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void setCusTrPosInfos(List<Map<String, Object>> customerTrPosList,
			Long customid) {

		// Applies the same rule as reSetCusTrPosInfos to a list already queried. Rows are cast to
		// CustomerTrPos, so the list must hold those entities despite its declared Map type. One
		// row is set directly, several open a picker filtered by companyid and tranpostype 1, and
		// an empty list does nothing.
		if (customerTrPosList.size() == 1) {
			CustomerTrPos customerTrPosMap = (CustomerTrPos) customerTrPosList
					.get(0);
			this.setPropertyValueSilent("trpos", customerTrPosMap);
		} else if (customerTrPosList.size() > 1) {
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

			if (showView == null) {
				return;
			}
			CustomerTrPos customerTrPos = (CustomerTrPos) showView.get(0);
			if (!ObjectHelper.isNULL(customerTrPos)) {
				this.setPropertyValueSilent("trpos", customerTrPos);
			}
		}

	}

	/**
	 * 显示/隐藏字段
	 */
	@Override
	public Boolean isHideField(String field) {
		// Loads the agent-hiding flag on first use; isFieldNecessary later reads the cached value.
		if (ObjectHelper.isNULL(this.hideSaAgent)) {
			this.setHighValue();
		}
		// With the flag at "1", every agent-related field (opcode, id, name and agentid) is
		// hidden.
		if ("1".equals(this.hideSaAgent)) {
			if ("agent.agentopcode".equals(field)
					|| "agent.agentid".equals(field)
					|| "agent.agentname".equals(field)
					|| "agentid".equals(field)) {
				return true;
			}
		}
		try {
			// The sales area field is shown only when the subsystem parameter start_saarea is "1".
			// A failed read is printed and leaves the decision to the base class.
			String start_saarea = this.getSubSysParam(this.getSubsystemid(),
					"start_saarea");
			if (start_saarea == null || !start_saarea.equals("1")) {
				if ("saarea".equals(field)) {// 是否启用区域
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.isHideField(field);
	}

	@Override
	protected Boolean isFieldNecessary(String field) {
		// Matches isHideField: with start_saarea at "1" the area is required, otherwise it is
		// neither required nor shown. A failed parameter read falls through to the base rule.
		if (field.equals("saarea")) {// 是否启用区域：是-区域必输、否-区域不显示
			try {
				String start_saarea = this.getSubSysParam(
						this.getSubsystemid(), "start_saarea");
				if (start_saarea != null && start_saarea.equals("1")) {// 是否启用区域
					return true;
				} else {
					return false;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		if (field.equals("agent.agentopcode")) {
			// Uses the flag cached by isHideField without reloading it. When the flag is "0", the
			// role parameter agentNecessary makes the agent required only when it is "1". When the
			// flag is "1", the hidden agent field defers to the base rule.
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
