/*
 * Drives the editing form for the sales payment settlement. It narrows picker lookups, fills in
 * defaults when the customer changes, and decides which fields are editable or hidden. Picker
 * filters and value-change handling both read the document's entry before any other check, so the
 * entry must be set before these callbacks run. Customer changes run SQL and HQL queries on the
 * client and write the results back as property values. The hideSaAgent flag is loaded from a
 * config table the first time isHideField needs it and is kept for later calls.
 */
package com.meldavan.scm.sa.order.saset.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.sa.helper.CustomerHelper;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlement;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 销售货款结算单[Form]
 */
public class SalesSettlementForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SalesSettlementForm(SalesSettlement salesSettlement, String modelid) {
		super(salesSettlement, modelid);
		this.setId(modelid);
	}

	/**
	 * 获得表单分组
	 */
	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	/**
	 * 根据类型（主表动态增加分类选项所加）
	 */
	@Override
	public boolean getInitFlag() {
		// 主表
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(SalesSettlementForm.class);

	/**
	 * Stays null until setHighValue fills it; after that it holds "0" or the config table's value
	 * column.
	 */
	private String hideSaAgent;

	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}

	private void setHighValue() {
		// Reads the HideSaAgent row for this form's subsystem id; nvl turns a null value into 0.
		// With no row at all the flag becomes "0", so agent fields stay visible unless the config
		// gives "1". Only the first row is used.
		String sql = new StringBuilder(
				"select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid ="
						+ this.getSubsystemid()).toString();
		Map params = new HashMap();
		List<Map<String, String>> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if (list == null || list.size() <= 0)
			this.setHideSaAgent("0");
		else {
			this.setHideSaAgent(((Map<String, String>) list.get(0)).get("value"));
		}
	}

	@Override
	public List<HighQuery> getPickerOtherWheres(final String fieldName) {
		// Starts from the parent's conditions and adds at most one HighQuery for the field being
		// picked.
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		SalesSettlement setdoc = (SalesSettlement) this.getTmpFormObject();

		Customer customer = setdoc.getCustomer();
		Long customid = setdoc.getCustomid();
		Entry entry = setdoc.getEntry();
		Long entryid = entry.getEntryid();

		// The customer picker lists only customers whose entry-customer row for this entry has a
		// GSP use status equal to qualified. A null status counts as waiting-approval, so it never
		// matches. The row is tied to the candidate customer through the {alias} placeholder.
		if (fieldName.equals("customer.customopcode")) {
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			String wheres = new StringBuilder(" exists (select t.customid from pub_entry_customer t where nvl(t.gspusestatus,")
					.append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE).append(")=").append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)
					.append(" and t.customid={alias}.customid and t.entryid=").append(entryid).append(")")
					.toString();
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		}
		if (fieldName.equals("saInvInfo.infoid")) {
			// With no customer, or a negative customer id, the user is warned and the condition
			// 1>2 is added, so the invoice-info picker returns no rows at all. Otherwise the
			// picker is filtered by the document's own customid.
			if (customer == null || customer.getCustomid() < 0) {
				JOptionPane.showMessageDialog(null, "请先选择客户！");
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(" 1>2");// 不能查出任何东西
				query.setType("=");
				query.setSelect(true);
				query.setClassType(String.class);
				querylist.add(query);
				return querylist;
			} else {
				HighQuery query = new HighQuery();
				query.setProperties("customid");
				query.setValue1(customid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				return querylist;
			}
		}
		// The agent picker gets no extra condition and ends at the final return.
		if (fieldName.equals("agent.agentopcode")) {

		} else if ("salesDept.opcode".equals(fieldName)) {
			// Restricts the department picker to the role's deptids, which are placed as-is in an
			// IN clause; for example, "12,15" gives companyid in (12,15).
			String deptids = getRoleOpParams("deptids");
			if (deptids != null && !"".equals(deptids)) {
				String wheres = new StringBuilder("companyid in (").append(deptids).append(")").toString();
				HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);
				querylist.add(query);
				return querylist;
			}
		}
		// Reached by unmatched fields and by the department picker when the role has no deptids;
		// it returns only the parent's conditions.
		return super.getPickerOtherWheres(fieldName);
	}

	/**
	 * 值变化事件回调
	 *
	 * @param propertyName
	 * @param value
	 * @param oldValue
	 */
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		SalesSettlement setdoc = (SalesSettlement) this.getTmpFormObject();
		Entry entry = setdoc.getEntry();
		Long entryid = entry.getEntryid();
		if (propertyName.equals("customer")) {
			Customer customer = (Customer) value;// 新客户
			// The invoice info belongs to the previous customer, so it is cleared on every
			// customer change, including a change to null. A null customer then returns here
			// without notifying super.
			this.resetProperty("saInvInfo");
			if (customer == null)
				return;
			Long customid = customer.getCustomid();
			// Sets the settlement type and invoice type first, then loads the three invoicing
			// flags from the first customer-info row. With no row, invtrueinq becomes 0 and the
			// other two become null.
			setCustomerDefInfo(entryid, customid);
			String sql = new StringBuilder(
					"select doc.invdatareq,doc.invtrueinq,doc.salesinv from bms_sacustomerinfo_doc doc where doc.customid=")
							.append(customid).append("and doc.entryid=").append(entryid).toString();
			// 开票信息
			List<Map> sacustomerList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
			if (sacustomerList != null && sacustomerList.size() > 0) {
				EOTMap map = (EOTMap) sacustomerList.get(0);

				Long invtrueinq = map.getLong("invtrueinq");// 按照客户开票内容
				String invdatareq = map.getString("invdatareq");// 按发货月汇总
				Long salesinv = map.getLong("salesinv");// 开票方制单
				this.setPropertyValue("invtrueinq", invtrueinq);
				this.setPropertyValue("invdatareq", invdatareq);
				this.setPropertyValue("salesinv", salesinv);
			} else {
				// 没有默认信息，都设为否
				this.setPropertyValue("invtrueinq", (long) 0);
				this.setPropertyValue("invdatareq", null);
				this.setPropertyValue("salesinv", null);
			}
		} else if ("agent.agentid".equals(propertyName)) {
			Long agentid = (Long) value;
			try {
				// Any exception from the helper is printed and swallowed, so the change still
				// reaches super.
				CustomerHelper.agentValueChange(agentid, this, "saset", null);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		super.onValueChanged(propertyName, value, oldValue);
	}

	/**
	 * 根据客户信息获得默认的字段信息
	 *
	 * @param entryid
	 * @param customid
	 */
	private void setCustomerDefInfo(Long entryid, Long customid) {

		// Because the HQL joins two entities, each row is an Object[] holding the EntryCustomer
		// and then the SettleType. With no matching row, nothing is changed.
		String hql = "from EntryCustomer as ec,SettleType as st where ec.settletypeid =st.settletypeid  and ec.customid =:customid and ec.entryid=:entryid";
		Map params = new HashMap();
		params.put("customid", customid);
		params.put("entryid", entryid);
		List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, EntryCustomer.class);
		if (list != null && list.size() > 0 && list.get(0) != null) {
			Object[] object = (Object[]) list.get(0);
			EntryCustomer entryCustomer = (EntryCustomer) object[0];
			SettleType settleType = (SettleType) object[1];
			if (settleType != null) {
				// The settle type object and its id are set together so they stay consistent.
				this.setPropertyValueSilent("settleType", settleType);
				this.setPropertyValueSilent("settletypeid", settleType.getSettletypeid());
			}
			this.setPropertyValueSilent("invtype", entryCustomer.getInvtype());
		}

	}

	@Override
	protected Boolean isFieldEnable(String field) {
		if ("invdate".equals(field) || "invno".equals(field)) {

			// Invoice date and invoice number are editable only when the role parameter
			// canmodinvno is "1"; an empty or missing value means not allowed.
			String canmodinvno = getRoleOpParams("canmodinvno") == "" ? "0" : getRoleOpParams("canmodinvno");
			if (canmodinvno != null && "1".equals(canmodinvno))// "1":允许修改开票日期和发票号
				return true;
			else
				return false;
		} else {
			return super.isFieldEnable(field);
		}

	}

	@Override
	protected Vector<String> getCanModifiedWhenReadOnlyFields() {
		Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
		// Even on a read-only document, invdate and invno stay editable only when canmodinvno is
		// "1" and the confirm date is set. The confirm date must also fall in the same year and
		// month as the server clock, compared as yyyyMM strings.
		String canmodinvno = getRoleOpParams("canmodinvno") == "" ? "0" : getRoleOpParams("canmodinvno");
		Date confirmdate = (Date) this.getPropertyValue("confirmdate");
		if (canmodinvno != null && "1".equals(canmodinvno) && !ObjectHelper.isNULL(confirmdate)) {
			Date sysdate = EOTServerHelper.getServerSysDate();
			DateFormat format2 = new SimpleDateFormat("yyyyMM");
			String s = format2.format(confirmdate);
			String s1 = format2.format(sysdate);
			if (s.equals(s1)) {
				v.add("invdate");
				v.add("invno");
			}
		}
		return v;
	}

	/**
	 * 控制字段是否显示
	 *
	 * @return
	 */
	@Override
	public Boolean isHideField(String field) {
		if (ObjectHelper.isNULL(hideSaAgent)) {
			// Loads the flag only on the first call; after that the cached value is used.
			setHighValue();
		}
		// A flag of "1" hides all four agent fields; any other field, or any other flag value, is
		// left to the parent.
		if ("1".equals(hideSaAgent)) {
			if ("agent.agentopcode".equals(field) || "agent.agentid".equals(field) || "agent.agentname".equals(field)
					|| "agentid".equals(field)) {
				return true;
			}
		}
		return super.isHideField(field);
	}
}
