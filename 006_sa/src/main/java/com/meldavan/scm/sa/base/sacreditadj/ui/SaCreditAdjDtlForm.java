/*
 * Drives the form for one credit adjustment detail line. It narrows the customer and salesperson
 * pickers, reacts to field edits, validates before save, and decides whether the begin and end
 * date fields apply. Picking a customer clears the salesperson, fills it from the customer's
 * assigned salespeople, then asks the server for the minimum credit and days. Changing the
 * dimension (credit_level), customer or salesperson then looks up stored adjustment rows for the
 * same combination to fill original_credit and original_days. The date-field rules read the
 * adjustment type of the header selected in the parent form, so a header must be selected with its
 * type set.
 */
package com.meldavan.scm.sa.base.sacreditadj.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomSaler;
import com.meldavan.scm.pub.constant.CreditAdjType;
import com.meldavan.scm.pub.constant.SaUsestatus;
import com.meldavan.scm.pub.picker.CustomSalerPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sacreditadj.domain.Credit;
import com.meldavan.scm.sa.base.sacreditadj.domain.SaCreditAdj;
import com.meldavan.scm.sa.base.sacreditadj.domain.SaCreditAdjDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaCreditAdjDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	/**
	 * 构造函数
	 * 
	 * @param saCreditAdjDtl
	 * @param modelid
	 */
	public SaCreditAdjDtlForm(SaCreditAdjDtl saCreditAdjDtl, String modelid) {
		super(saCreditAdjDtl, modelid);
		// The model id is also used as this form's id.
		setId(modelid);
	}

	// /////////////////////////////////////////////////////////////////////
	// 渲染方法
	//

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	public boolean getInitFlag() {
		return false;
	}

	// ///////////////////////////////////////////////////////////////////////////////
	// 选择框控制方法
	//

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// The customer picker gets two filters: the current login entry's id, and a raw SQL
		// condition on the customer's GSP and sales use statuses.
		if ("customer.customopcode".equals(fieldName)) {
			// 客户，只能显示生效的合格的客户
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			HighQuery query = new HighQuery();
			query.setProperties("entry.entryid");
			query.setValue1(ErpClientUserManager.getEntry().getEntryid());
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);

			query = new HighQuery();
			// nvl makes a null gspusestatus count as GSP_GSPUSESTATUS_WAITAPPROVE and a null
			// sausestatus count as SaUsestatus.DISABLE, so customers with unset statuses never
			// pass the equality tests.
			String wheres = new StringBuilder(" nvl({alias}.gspusestatus,")
					.append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE)
					.append(")=").append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)
					.append(" and nvl({alias}.sausestatus,")
					.append(SaUsestatus.DISABLE).append(") =")
					.append(SaUsestatus.ENABLE).toString();
			// The "sql_wheres" property carries the built text as a raw condition, with its
			// {alias} placeholder left as it is.
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		} else if ("saler.opcode".equals(fieldName)) {
			// 销售员
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			HighQuery query = new HighQuery();
			// This reads the record's "customid", not "customer.customid". A null value falls
			// through to the unfiltered super call, and the list and query built above are
			// dropped.
			Object cusomidObj = getPropertyValue("customid");
			if (!ObjectHelper.isNULL(cusomidObj)) {
				if (Long.valueOf(cusomidObj.toString()).equals(-1l)) {
					// 不过滤
					return super.getPickerOtherWheres(fieldName);
				}
				// Limits the salesperson picker to employees linked to this customer in
				// PUB_CUSTOM_TO_SALER.
				String sql = new StringBuilder(
						" exists (select 1 from PUB_CUSTOM_TO_SALER t where t.customid=")
						.append(Long.valueOf(cusomidObj.toString()))
						.append(" and t.salerid=model.employeeid)").toString();
				query.setProperties("sql_wheres");
				query.setValue1(sql);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				return querylist;
			}

		}
		return super.getPickerOtherWheres(fieldName);
	}

	/**
	 * 获取客户最低信用额度和账期
	 * 
	 */
	private void setMinCredit() {
		// Works on the form's temporary object, so it sees values being edited. It returns without
		// a request unless the customer, the header's entry and the salesperson all have ids. Any
		// exception is only logged, which leaves original_credit and original_days as they were.
		SaCreditAdjDtl saCreditAdjDtl = (SaCreditAdjDtl) getTmpFormObject();
		SaCreditAdj saCreditAdj = saCreditAdjDtl.getSaCreditAdj();
		try {
			Customer customer = saCreditAdjDtl.getCustomer();
			Entry entry = saCreditAdj.getEntry();
			Employee saler = saCreditAdjDtl.getSaler();
			if (customer == null || customer.getCustomid() == null
					|| entry == null || entry.getEntryid() == null
					|| saler == null || saler.getEmployeeId() == null) {
				return;
			}

			// 请求服务
			Courier reqCourier = new Courier();
			Credit reqCredit = new Credit(saler.getEmployeeId(),
					customer.getCustomid(), entry.getEntryid());
			reqCourier.addObject("reqCredit", reqCredit);

			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
					"salesShipping_getMinCredit");
			Map<String, Object> paramMap = respCourier.getParamMap();
			Object creditObj = paramMap.get("minCredit");
			if (!ObjectHelper.isNULL(creditObj)) {
				// The original values are filled before "result" is checked, so they are set even
				// when the server also returns a message.
				Credit credit = (Credit) creditObj;
				setPropertyValue("original_credit", credit.getCredit());
				setPropertyValue("original_days", credit.getCreditdays());
			}
			boolean result = (Boolean) paramMap.get("result");
			if (!result) {
				String message = (String) paramMap.get("message");
				JOptionPane.showMessageDialog(null, message);
			}

		} catch (Exception e) {
			logger.error(e.getMessage());
		}

	}

	// ///////////////////////////////////////////////////////////////////////////////
	// 事件方法
	//

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// Field-specific handling runs first, then the shared lookup of stored adjustment rows,
		// then the base handler, so derived fields are already set when super runs.
		if ("customer.customopcode".equals(propertyName)) {
			// 客户变更，清空销售员
			resetProperty("saler");
			resetProperty("salerid");
			Object customidObj = getPropertyValue("customer.customid");
			if (!ObjectHelper.isNULL(customidObj)) {
				// reSetSalerInfos must run before setMinCredit, because setMinCredit returns early
				// while no salesperson is set.
				Long customid = Long.valueOf(customidObj.toString());
				// 联动销售员
				reSetSalerInfos(customid);
				// 信用+账期
				setMinCredit();
			}
		} else if ("saler.opcode".equals(propertyName)) {
			setMinCredit();
		} else if ("adjustitem".equals(propertyName)) {
			// Adjust item 1 unlocks only credit, 2 only days, 3 both, matching the fields onCheck
			// requires. Any other value leaves editability unchanged.
			if (!ObjectHelper.isNULL(value)) {
				Long adjustitem = Long.valueOf(value.toString());
				if (adjustitem.equals(1L)) {// 信用额度
					canEditable("credit", true);
					canEditable("days", false);
				} else if (adjustitem.equals(2L)) {// 信用天数
					canEditable("credit", false);
					canEditable("days", true);
				} else if (adjustitem.equals(3L)) {// 信用额度和天数

					canEditable("credit", true);
					canEditable("days", true);
				}
			}

		} else if ("credit_level".equals(propertyName)) {
			// Levels 2 and 4 clear and lock the customer, 5 and 6 clear and lock the salesperson,
			// and 1 and 3 unlock both. The cleared fields then feed the lookup below as "is null"
			// conditions.
			if (!ObjectHelper.isNULL(value)) {
				Long credit_level = Long.valueOf(value.toString());
				if (credit_level.equals(1L)) {
					canEditable("customer.customopcode", true);
					canEditable("saler.opcode", true);
				} else if (credit_level.equals(2L)) {
					resetProperty("customer");
					resetProperty("customid");
					canEditable("customer.customopcode", false);
					canEditable("saler.opcode", true);
				} else if (credit_level.equals(3L)) {
					canEditable("customer.customopcode", true);
					canEditable("saler.opcode", true);
				} else if (credit_level.equals(4L)) {
					resetProperty("customer");
					resetProperty("customid");
					canEditable("customer.customopcode", false);
					canEditable("saler.opcode", true);
				} else if (credit_level.equals(5L)) {
					canEditable("customer.customopcode", true);
					resetProperty("saler");
					resetProperty("salerid");
					canEditable("saler.opcode", false);
				} else if (credit_level.equals(6L)) {
					canEditable("customer.customopcode", true);
					resetProperty("saler");
					resetProperty("salerid");
					canEditable("saler.opcode", false);
				}

			}

		}

		// Builds SQL on bms_credit_adjust_dtl for rows with usestatus 4 at the current level. A
		// missing customer or salesperson becomes an "is null" condition, so only rows with
		// exactly the same combination match. For example, level 2 with no customer and
		// salesperson 15 gives "... and t.credit_level=2 and t.customid is null and t.salerid=15".
		if ("credit_level".equals(propertyName)
				|| "customer.customopcode".equals(propertyName)
				|| "saler.opcode".equals(propertyName)) {
			String sql = " select * from bms_credit_adjust_dtl t where 1=1 and t.usestatus=4";
			Object level = getPropertyValue("credit_level");
			if (!ObjectHelper.isNULL(level)) {
				sql += " and t.credit_level=" + Long.valueOf(level.toString());
				Object customid = getPropertyValue("customer.customid");
				if (!ObjectHelper.isNULL(customid)) {
					sql += " and t.customid=" + Long.valueOf(customid.toString());
				}else{
					sql += " and t.customid is null ";				}
				Object employeeId = getPropertyValue("saler.employeeId");
				if (!ObjectHelper.isNULL(employeeId)) {
					sql += " and t.salerid=" + Long.valueOf(employeeId.toString());
				}else{
					sql += " and t.salerid is null ";
				}
				List<Map> list = doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_SQL, sql,
						new HashMap<String, Object>(), null);

				if (list != null && list.size() > 0) {
					// Only the first row is used. A null CREDIT becomes 0 and a null DAYS becomes
					// 0, and these overwrite any values setMinCredit set above.
					Map map = list.get(0);
					BigDecimal credit = ObjectHelper.isNULL(map.get("CREDIT")) ? BigDecimal.ZERO
							: new BigDecimal(map.get("CREDIT").toString());
					Long days = ObjectHelper.isNULL(map.get("DAYS")) ? 0 : Long
							.valueOf(map.get("DAYS").toString());

					setPropertyValue("original_credit", credit);
					setPropertyValue("original_days", days);
				} else {
					// With no match, or with no level, the editable credit and days are cleared,
					// while original_credit and original_days are kept.
					resetProperty("credit");
					resetProperty("days");

				}

			} else {
				resetProperty("credit");
				resetProperty("days");
			}

		}

		super.onValueChanged(propertyName, value, oldValue);

	}

	/**
	 * 根据客户id联动属性saler的数值
	 * 
	 * @param customid
	 */
	private void reSetSalerInfos(Long customid) {
		// Finds salesperson links for the customer within the current login entry. With one match
		// it is used directly, with several the user picks one, and with none the salesperson
		// stays cleared by the caller.
		String hql = "select c from CustomSaler as c ,EntryCustomer as e where c.entrycustomerid = e.entrycustomerid "
				+ " and e.customid=:customid and e.entryid=:entryid";
		Map params = new HashMap();
		params.put("customid", customid);
		params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
		List<CustomSaler> customSalerList = doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
				CustomSaler.class);
		if (!ObjectHelper.isNULL(customSalerList)) {
			CustomSaler customSaler = null;
			if (customSalerList.size() == 1) {
				customSaler = customSalerList.get(0);
			} else if (customSalerList.size() > 1) {
				// The picker is filtered by the same customer and entry as the HQL query, so it
				// offers the same candidates.
				CustomSalerPicker customSalerPicker = new CustomSalerPicker();
				List<HighQuery> querylist = new ArrayList<HighQuery>();
				HighQuery query = new HighQuery();
				// 客户id
				query.setProperties("entryCustomer.customer.customid");
				query.setValue1(customid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);

				// 主体id
				query = new HighQuery();
				query.setProperties("entryCustomer.entry.entryid");
				query.setValue1(ErpClientUserManager.getEntry().getEntryid());
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				customSalerPicker.appendExtraWheres(querylist);

				customSalerPicker.showView();
				List<CustomSaler> customSalerPickerList = customSalerPicker
						.getReultList();
				// The first entry of the picker's result list is taken as the chosen salesperson.
				customSaler = (CustomSaler) customSalerPickerList.get(0);
			}
			if (!ObjectHelper.isNULL(customSaler)) {
				// Only "saler" is set here; "salerid" keeps the value reset by the caller.
				setPropertyValue("saler", customSaler.getSaler());
			}
		}

	}

	@Override
	public boolean onCheck() {
		// Checks run in order, and the first failure shows its message and blocks the save. The
		// adjust item and the dimension are always required, then credit and/or days by the same
		// 1/2/3 mapping used in onValueChanged. Other adjust item values skip the credit and days
		// checks.
		SaCreditAdjDtl saCreditAdjDtl = (SaCreditAdjDtl) getTmpFormObject();
		Long adjustitem = saCreditAdjDtl.getAdjustitem();
		BigDecimal credit = saCreditAdjDtl.getCredit();
		Long days = saCreditAdjDtl.getDays();
		if (ObjectHelper.isNULL(adjustitem)) {
			showMessage("提示", "调整项目不能为空！");
			return false;
		}

		// The dimension is read as a form property, not from the detail object.
		Object credit_levelObj = getPropertyValue("credit_level");
		if (ObjectHelper.isNULL(credit_levelObj)) {
			showMessage("提示", "维度不能为空！");
			return false;
		}

		if (adjustitem.equals(1L)) {// 信用额度
			if (ObjectHelper.isNULL(credit)) {
				showMessage("提示", "信誉额度不能为空！");
				return false;
			}
		} else if (adjustitem.equals(2L)) {// 信用天数
			if (ObjectHelper.isNULL(days)) {
				showMessage("提示", "信誉天数不能为空！");
				return false;
			}
		} else if (adjustitem.equals(3L)) {// 信用额度和天数
			if (ObjectHelper.isNULL(credit)) {
				showMessage("提示", "信誉额度不能为空！");
				return false;
			}
			if (ObjectHelper.isNULL(days)) {
				showMessage("提示", "信誉天数不能为空！");
				return false;
			}
		}

		return super.onCheck();
	}

	// ///////////////////////////////////////////////////////////////////////////////
	// 子表
	//

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.meldavan.platform.gui.baseui.EOTForm#isFieldNecessary(java.lang.String)
	 */
	@Override
	protected Boolean isFieldNecessary(String field) {
		// begindate and enddate are required only when the parent header's adjust type equals
		// CreditAdjType.TMPLE's type id. All other fields defer to the base form.
		SaCreditAdj selectData = (SaCreditAdj) getTableForm().getParentForm()
				.getSelectData();
		Long adjusttype = selectData.getAdjusttype();
		if (field.equals("enddate") || field.equals("begindate")) {
			if (adjusttype.equals(CreditAdjType.TMPLE.getTypeid())) {
				return true;
			}
			return false;
		}
		return super.isFieldNecessary(field);
	}
	
	
	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.EOTForm#isFieldEnable(java.lang.String)
	 */
	@Override
	protected Boolean isFieldEnable(String field) {
		// Uses the same rule for whether the fields are enabled: the date fields are editable only
		// for the TMPLE adjust type.
		SaCreditAdj selectData = (SaCreditAdj) getTableForm().getParentForm()
				.getSelectData();
		Long adjusttype = selectData.getAdjusttype();
		if (field.equals("enddate") || field.equals("begindate")) {
			if (adjusttype.equals(CreditAdjType.TMPLE.getTypeid())) {
				return true;
			}
			return false;
		}
		return super.isFieldEnable(field);
	}
	
	
	/**
	 * The inverse of the rule above: the date fields are hidden unless the header's type is TMPLE.
	 * Other fields defer to isFieldHide.
	 */
	public Boolean isFiedHide(String field) {
		SaCreditAdj selectData = (SaCreditAdj) getTableForm().getParentForm()
				.getSelectData();
		Long adjusttype = selectData.getAdjusttype();
		if (field.equals("enddate") || field.equals("begindate")) {
			if (adjusttype.equals(CreditAdjType.TMPLE.getTypeid())) {
				return false;
			}
			return true;
		}
		return super.isFieldHide(field);
	}

	// ///////////////////////////////////////////////////////////////////////////////
	// Logger
	//

	private Logger logger = LoggerFactory.getLogger(SaCreditAdjDtlForm.class);
}
