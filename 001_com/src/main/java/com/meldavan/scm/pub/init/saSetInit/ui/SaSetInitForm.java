/*
 * Master form of the sales settlement initialization screen. It narrows picker lookups by the
 * document's entry, chosen customer and role departments, and fills in the customer's default
 * settlement type and invoice type when the customer changes. It hides the sales agent fields when
 * the entry's HideSaAgent setting is "1". Reading that setting costs one client-side SQL query,
 * made on the first isHideField call and cached in hideSaAgent.
 */
package com.meldavan.scm.pub.init.saSetInit.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SaUsestatus;
import com.meldavan.scm.sa.helper.CustomerHelper;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlement;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 系统初始化：销售结算单初始化 MASTER/DETAIL组件 主档（界面窗体类）
 */
public class SaSetInitForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SaSetInitForm(SalesSettlement bean, String modelid) {
		super(bean, modelid);

		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	/**
	 * 是否要初始化数据，当前无业务特殊处理，直接返回false
	 */
	@Override
	public boolean getInitFlag() {
		return false;
	}

	/**
	 * Cached HideSaAgent setting; null until isHideField first loads it, then "1" hides the agent
	 * fields.
	 */
	private String hideSaAgent;

	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}

	private void setHighValue() {
		// nvl turns a null setting into 0, and a missing row also becomes "0", so the agent fields
		// stay visible unless the entry's setting is exactly "1".
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid ="
				+ getSubsystemid();
		Map params = new HashMap();
		List<Map<String, String>> list = (List) this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if (list != null && list.size() > 0) {
			this.setHideSaAgent(list.get(0).get("value"));
		} else {
			this.setHideSaAgent("0");
		}
	}

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// Each branch adds its filter to this list and returns it. Branches that add nothing fall
		// through to a fresh super call at the end.
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);

		SalesSettlement setdoc = (SalesSettlement) this.getTmpFormObject();
		Customer customer = (Customer) setdoc.getCustomer();
		Long customid = setdoc.getCustomid();
		Entry entry = (Entry) setdoc.getEntry();
		Long entryid = entry.getEntryid();

		if (fieldName.equals("customer.customopcode")) {
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// Limits customers to those linked to the current entry whose GSP status is qualified
			// and whose sales status is enabled. A null GSP status counts as waiting approval and
			// a null sales status as disabled, so neither passes. {alias} is left for the picker
			// to replace with its table alias.
			String wheres = " exists (select t.customid from pub_entry_customer t where nvl(t.gspusestatus,"
					+ GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE + ")=" + GSPConstant.GSP_GSPUSESTATUS_QUALIFIED
					+ " and nvl(t.sausestatus," + PubConstant.saUsestatus.DISABLE + ") ="
					+ PubConstant.saUsestatus.ENABLE + " and t.customid={alias}.customid and t.entryid=" + entryid
					+ ") and {alias}.entryid=" + entryid;
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
			// 解决是否关联开票信息显示
		} else if (fieldName.equals("saInvInfo.infoid")) {
			// The test uses the customer object, but the filter value is the document's own
			// customid field.
			if (customer != null && customer.getCustomid() >= 0L) {
				HighQuery query = new HighQuery();
				query.setProperties("customid");
				query.setValue1(customid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				return querylist;
			}

			// With no customer chosen, the user is warned and the always-false " 1>2" condition
			// makes the picker return no rows.
			JOptionPane.showMessageDialog(null, "请先选择客户！");
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(" 1>2");
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		} else if (fieldName.equals("agent.agentopcode")) {
			// 业务员无额外过滤条件
		} else if ("salesDept.opcode".equals(fieldName)) {
			// The department filter applies only when the role has a non-empty deptids value,
			// which is pasted into an IN list as given.
			String deptids = getRoleOpParams("deptids");
			if (deptids != null && !"".equals(deptids)) {
				String wheres = "companyid in (" + deptids + ")";
				HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);
				querylist.add(query);
				return querylist;
			}
		}

		return super.getPickerOtherWheres(fieldName);
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		SalesSettlement setdoc = (SalesSettlement) this.getTmpFormObject();
		Entry entry = (Entry) setdoc.getEntry();
		Long entryid = entry.getEntryid();
		if (propertyName.equals("customer")) {
			// 清除开票信息
			Customer customer = (Customer) value;
			// Invoice info is reset before the null check, so clearing the customer also clears
			// it.
			this.resetProperty("saInvInfo");
			if (customer == null) {
				return;
			}
			Long customid = customer.getCustomid();

			setCustomerDefInfo(entryid, customid);
		} else if ("agent.agentid".equals(propertyName)) {
			Long agentid = (Long) value;

			try {
				// Failures are only printed, so the change still reaches super.onValueChanged
				// below.
				CustomerHelper.agentValueChange(agentid, this, "saset",null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		super.onValueChanged(propertyName, value, oldValue);
	}

	/**
	 * 设置客户默认结算信息
	 * 
	 * @param entryid
	 * @param customid
	 */
	private void setCustomerDefInfo(Long entryid, Long customid) {
		// Inner join on settletypeid, so a customer whose settlement type has no SettleType row
		// yields no result and nothing is filled in. Each row is an Object[] of {EntryCustomer,
		// SettleType}.
		String hql = "from EntryCustomer as ec,SettleType as st where ec.settletypeid =st.settletypeid  and ec.customid =:customid and ec.entryid=:entryid";
		Map params = new HashMap();
		params.put("customid", customid);
		params.put("entryid", entryid);
		List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, EntryCustomer.class);
		if (list != null && list.size() > 0 && list.get(0) != null) {
			// Only the first matching row is used.
			Object[] object = (Object[]) list.get(0);
			EntryCustomer entryCustomer = (EntryCustomer) object[0];
			SettleType settleType = (SettleType) object[1];
			if (settleType != null) {

				// The settlement type object and its id are set together so both properties stay
				// in step. invtype is set even when no settlement type is found.
				this.setPropertyValueSilent("settleType", settleType);
				this.setPropertyValueSilent("settletypeid", settleType.getSettletypeid());
			}
			this.setPropertyValueSilent("invtype", entryCustomer.getInvtype());
		}
	}

	@Override
	public Boolean isHideField(String field) {
		// Lazy load: the first call runs setHighValue. Once it has stored "0" or "1", later calls
		// reuse the cached value.
		if (ObjectHelper.isNULL(hideSaAgent)) {
			setHighValue();
		}
		if ("1".equals(hideSaAgent) && ("agent.agentopcode".equals(field) || "agent.agentid".equals(field)
				|| "agent.agentname".equals(field) || "agentid".equals(field))) {
			return true;
		}else {
			return super.isHideField(field);
		}
	}

	private Logger logger = LoggerFactory.getLogger(SaSetInitForm.class);

}
