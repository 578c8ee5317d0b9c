/*
 * Edit form for a supplier return document that narrows picker lists and fills dependent fields
 * from the chosen supplier. getPickerOtherWheres builds raw SQL fragments from the supplier and
 * entry held in the temporary form object, so a supplier must be set before the agent and supplier
 * position pickers return rows. Changing supplyer.supplyid clears agent and position, looks up
 * company-to-agent links and supplier positions, and fills single matches or opens a picker when
 * there are several agents. Field hiding depends on a HideSaAgent setting that is loaded lazily
 * and cached in hideSaAgent, and saving requires a target position when delivermethod is 1.
 */
package com.meldavan.scm.su.order.suback.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.company.CompanyToAgent;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerTrPos;
import com.meldavan.scm.pub.constant.SuUsestatus;
import com.meldavan.scm.pub.picker.CompanyToAgentPicker;
import com.meldavan.scm.su.order.suback.domain.SuBackDoc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 *	供应商退货单Form
 */
public class SuBackDocForm extends EOTForm {
	/**
	 * Only the supplier-change handler logs here; it logs errors instead of rethrowing them.
	 */
	private static Logger logger = Logger.getLogger(SuBackDocForm.class);
	private static final long serialVersionUID = 1L;

	/**
	 * 构造函数
	 * 
	 * @param suBackDoc
	 *            formObject
	 * @param modelid
	 *            id
	 */
	public SuBackDocForm(SuBackDoc suBackDoc, String modelid) {
		// The model id is passed to the base form and is also used as this component's id.
		super(suBackDoc, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// Starts from the base filters and appends at most one sql_wheres condition for a handled
		// field, then returns that same list.
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		SuBackDoc suBakDoc = (SuBackDoc) this.getTmpFormObject();
		Supplyer supplyer = suBakDoc.getSupplyer();
		// The supplier may still be unset on a new document, so supplyid falls back to null
		// instead of throwing.
		Long supplyid = ObjectHelper.isNULL(supplyer) ? null : supplyer.getSupplyid();
		Entry entry = suBakDoc.getEntry();
		Long entryid = entry.getEntryid();
		// 供应商只能选择GSP审核合格且已启用的
		if (fieldName.equals("supplyer.supplyopcode")) {
			HighQuery query = new HighQuery();
			// The sql_wheres property carries a raw SQL fragment in value1, where {alias} stands
			// for the picker's own table.
			query.setProperties("sql_wheres");

			// nvl maps a missing GSP status to waiting-approval and a missing usage status to
			// disabled, so suppliers with null statuses never pass the equality tests; the entry
			// id is concatenated into the text to match only the current entry's link rows.
			String wheres = new StringBuilder(" exists (select t.supplyid from pub_entry_supplyer t where  nvl(gspusestatus," + GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE + ") ="
					+ GSPConstant.GSP_GSPUSESTATUS_QUALIFIED + " and nvl(suuesstatus," + SuUsestatus.DISABLE
					+ ") =" + SuUsestatus.ENABLE + "and t.supplyid={alias}.supplyid and t.entryid=" + entryid + ")")
							.toString();
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		} else if (fieldName.equals("agent.agentopcode")) {
			// 参数agentDistCompanyFlag为空或为1时，只能选择该供应商对应的域名
			if (ObjectHelper.isNULL(supplyer)) {
				// 供应商未选择时提示，并且不返回任何数据
				JOptionPane.showMessageDialog(null, "请先选择供应商！");
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				// The always-false condition makes the picker return no rows after the prompt.
				query.setValue1(" 1>2");
				query.setType("=");
				query.setSelect(true);
				query.setClassType(String.class);
				querylist.add(query);
				return querylist;
			}
			try {
				// If this lookup throws, the stack trace is printed and the list is returned
				// without the agent filter, so every agent is offered.
				String subSysParam = getSubSysParam(this.getSubsystemid(), "agentDistCompanyFlag");
				// Example: with the parameter unset or set to 1, agents are restricted; any other
				// value, such as 0, leaves the picker unrestricted.
				if (subSysParam == null || subSysParam.equals("1")) {
					HighQuery query = new HighQuery();
					query.setProperties("sql_wheres");
					// Matches agents linked to the supplier through type 1 rows that have either
					// no entry or the current entry.
					String wheres = new StringBuilder(
							" exists(select agentid from pub_company_to_agent t where t.agentid={alias}.agentid and t.type=1 "
									+ " and t.companyid=").append(supplyid)
											.append(" and (t.entryid is null or t.entryid= ").append(entryid)
											.append("))")
											.toString();
					query.setValue1(wheres);
					query.setType("=");
					query.setSelect(true);
					query.setClassType(String.class);
					querylist.add(query);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return querylist;
		}  else if ("supplyerTrPos.opcode".equals(fieldName)) {
			HighQuery query = new HighQuery();
			// With a supplier, positions are limited to that supplier's rows with tranpostype 2;
			// without one, the 1=2 condition yields an empty list and no prompt is shown.
			if (!ObjectHelper.isNULL(supplyid)) {
				String wheres = new StringBuilder(
						" {alias}.tranpostype = 2 and {alias}.companyid = ").append(supplyid).toString();
				query.setProperties("sql_wheres");
				query.setValue1(wheres);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				return querylist;
			} else {
				String wheres = " 1=2 ";
				query.setProperties("sql_wheres");
				query.setValue1(wheres);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				return querylist;
			}
		}
		// Any other field gets the base filters only.
		return super.getPickerOtherWheres(fieldName);
	}

	@Override
	public boolean onCheck() {
		// 运输方式为送货时送货地点不能为空

		Long delivermethod = (Long) this.getPropertyValue("delivermethod");
		// Only delivery method 1 requires a position, and a null method passes this check.
		if(delivermethod!=null&&delivermethod.equals(1L))
		{
			Object targetposid= this.getPropertyValue("targetposid");
			if(targetposid==null)
			{
				this.showMessage("提示", "发货方式为 送货时，送货地点不能为空");
				// Returning false here skips super.onCheck, so the base checks run only after this
				// rule passes.
				return false;
			}
		}
		return super.onCheck();
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		SuBackDoc suBakDoc = (SuBackDoc) this.getTmpFormObject();

		if (propertyName.equals("supplyer.supplyid")) {
			// 供应商字段修改后，把供应商终端地点带出来
			try {
				// A null or non-numeric value throws before anything is cleared and lands in the
				// catch, which only logs, so the fields keep their previous values.
				Long supplyid = Long.valueOf(value.toString());
				Long entryid = suBakDoc.getEntry().getEntryid();
				// 先把域名和终端地点清空
				this.resetProperty("agent");
				this.resetProperty("supplyerTrPos");

				// 查询公司到代理商关系表中符合条件的
				String hql = " from CompanyToAgent as agent where agent.type=1 and agent.companyid =:companyid "
						+ " and entryid =:entryid";

				Map params = new HashMap();
				params.put("companyid", supplyid);
				params.put("entryid", entryid);
				List agentlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
						CompanyToAgent.class);

				hql = "from SupplyerTrPos as s where s.companyid=:companyid";
				params = new HashMap();
				params.put("companyid", supplyid);
				List supplyerlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
						SupplyerTrPos.class);
				// With exactly one position, its id, code and name are filled in; with several,
				// the fields stay cleared so the user can pick one.
				if (supplyerlist != null && supplyerlist.size() != 0) {
					// 只有一个终端地点时直接带出
					if (supplyerlist.size() == 1) {
						SupplyerTrPos supplyerTrPos = (SupplyerTrPos) supplyerlist.get(0);
						this.setPropertyValue("targetposid", supplyerTrPos.getTranposid());
						this.setPropertyValue("supplyerTrPos.opcode", supplyerTrPos.getOpcode());
						this.setPropertyValue("supplyerTrPos.tranposname", supplyerTrPos.getTranposname());
					}
				} else {
					// 如果供应商到终端地点关系表里没有供应商,那么终端地点字段清空
					this.resetProperty("supplyerTrPos.opcode");
				}
				if (agentlist == null || agentlist.size() == 0) {
					// 如果供应商到代理商关系表里没有对应的域名,那么域名字段清空
					this.resetProperty("agent");
				} else if (agentlist.size() == 1) {
					// 如果供应商到代理商关系表里有一条信息，那么把代理商带出来
					CompanyToAgent companytoagent = (CompanyToAgent) agentlist.get(0);
					this.setPropertyValue("agent", companytoagent.getAgent());
				} else if (agentlist.size() > 1) {
					// 如果供应商到代理商关系表里有多条信息，那么弹出选择窗口供选择
					CompanyToAgentPicker piker = new CompanyToAgentPicker();
					List<HighQuery> querylist = new ArrayList<HighQuery>();
					HighQuery query = new HighQuery();
					query.setProperties("type");
					query.setValue1(1L);
					query.setSelect(true);
					query.setClassType(Long.class);
					querylist.add(query);
					query = new HighQuery();
					query.setProperties("companyid");
					query.setValue1(supplyid);
					query.setSelect(true);
					query.setClassType(Long.class);
					querylist.add(query);
					query = new HighQuery();
					query.setProperties("entry.entryid");
					query.setValue1(entryid);
					query.setSelect(true);
					query.setClassType(Long.class);
					querylist.add(query);
					piker.appendExtraWheres(querylist);
					piker.showView();
					List result = piker.getReultList();
					// A null result returns early, so super.onValueChanged is not called for this
					// change.
					if (result == null)
						return;
					CompanyToAgent companytoagent = (CompanyToAgent) result.get(0);
					this.setPropertyValue("agent", companytoagent.getAgent());

				}

			} catch (Exception e) {
				logger.error(e);
			}
		}
		// Runs for every property, after the supplier handling, unless the agent picker returned
		// null.
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	@Override
	public boolean callbackCheckResult(String pickerName, int pickerRow, PickerTable pickerTable) {
		// Supplier picks are always accepted, and every other picker goes to the base check.
		if (pickerName.equals("supplyer.supplyopcode")) {
			pickerTable.getSelectedModel();
			return true;
		} else {
			return super.callbackCheckResult(pickerName, pickerRow, pickerTable);
		}
	}

	/**
	 * 向服务端校验供应商证照
	 * @param newValue
	 * @return boolean
	 */
	private boolean checkLicense(Object newValue) {
		// Null or empty input fails without a server call.
		if (newValue == null || newValue.toString().equals("")) {
			return false;
		}
		try {
			Courier reqCourier = new Courier();

			SuBackDoc formObject = (SuBackDoc) this.getTmpFormObject();
			// newValue must be a Supplyer; otherwise the cast throws, and the catch shows the
			// exception message and returns false.
			Supplyer supplyer = (Supplyer) newValue;
			Long supplyid = supplyer.getSupplyid();
			Long entryid = formObject.getEntryid();

			reqCourier.addObject("companyid", supplyid);
			reqCourier.addObject("entryid", entryid);
			EOTReqHelper reqHelper = new EOTReqHelper();
			// Sends the supplier and entry ids to the server action; the response must hold a
			// Boolean under result, and unboxing a missing one throws into the catch.
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "suBackDoc_newcheckLicense");
			Map<String, Object> paramMap = respCourier.getParamMap();
			boolean result = (Boolean) paramMap.get("result");
			// On success, a non-empty message is still shown as a notice; on failure, the message
			// is always shown.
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

	//是否隐藏域名
	private String hideSaAgent;

	public String getHideSaAgent() {
		return hideSaAgent;
	}
	
	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}

	@Override
	public Boolean isHideField(String field) {
		// The setting is queried only on the first call, and the cached value is reused afterwards
		// unless setHideSaAgent replaces it.
		if (ObjectHelper.isNULL(hideSaAgent)) {
			setHighValue();
		}		
		if ("1".equals(hideSaAgent)) {
			// The agent and agent consignee fields are hidden when the setting is 1; every other
			// field follows the base rule.
			if ("agent.agentopcode".equals(field) || 
				"agent.agentid".equals(field) ||
				"agent.agentname".equals(field) ||
				"agentid".equals(field) ||
				"agentToConsignee.consignee".equals(field)||
				"agentToConsignee.address".equals(field)||
				"agentToConsignee.phone".equals(field)) {
				return true;
			}
		}
		return super.isHideField(field);
	}
	
	private void setHighValue() {
		// nvl turns a null value into 0, and the subsystem id is bound as the entryid parameter.
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid=:entryid";
		Map params = new HashMap();
		params.put("entryid", this.getSubsystemid());
		List<Map<String, String>> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		// Only the first row counts; with no row the value becomes "0", so fields stay visible and
		// the query is not repeated.
		if (list != null && list.size() > 0) {
			setHideSaAgent(list.get(0).get("value"));
		} else {
			setHideSaAgent("0");
		}
	}
}
