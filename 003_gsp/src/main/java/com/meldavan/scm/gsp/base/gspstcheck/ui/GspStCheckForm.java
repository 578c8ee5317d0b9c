/*
 * Edit form for a single GspStCheck record, laid out in the "baseinfo" and "otherinfo" sections.
 * It blocks the goods picker until a storage account is chosen, and it passes that storage id,
 * together with a fixed grouptype, to the mybatis picker as extra where values. onValueChanged
 * fills dependent fields: choosing a batch pulls in its buyer and department through client-side
 * HQL queries, a change to the counted quantity or the unit price recomputes costingmoney, and
 * costcalcflag decides whether costingprice can be edited. The base handler always runs last,
 * after these fields are set.
 */
package com.meldavan.scm.gsp.base.gspstcheck.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.scm.gsp.base.gspstcheck.domain.GspStCheck;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主表单。
 */
public class GspStCheckForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	/**
	 * modelid serves both as the model id passed to the base form and as this form's component id.
	 */
	public GspStCheckForm(GspStCheck gspStCheck, String modelid) {
		super(gspStCheck, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	/**
	 * 是否可以弹出选择框
	 */
	@Override
	public boolean canInvokePicker(String fieldName) {
		// Only the goods.opcode picker is guarded: while fromstorageid is unset, the form shows a
		// prompt and returns false, so that picker does not open. Every other field defers to the
		// base rule.
		if ("goods.opcode".equals(fieldName)) {
			// 是否选择了保管帐,没有选择提示先选择保管帐
			Long fromstorageid = (Long) this.getPropertyValue("fromstorageid");
			if (fromstorageid == null) {
				this.showMessage("\u63d0\u793a", "\u8bf7\u5148\u9009\u62e9\u4fdd\u7ba1\u8d26");
				return false;
			}
		}
		return super.canInvokePicker(fieldName);
	}

	/**
	 * 传递多个条件参数到 mybatis picker去,它将被转换为mybatis picker需要的where参数
	 */
	@Override
	public Map getMybatisPickerOtherWheres(String fieldName) {
		new ArrayList();
		GspStCheck gspStCheck = (GspStCheck) this.getTmpFormObject();
		// If no storage is selected, fromstorageid is null and the map below carries a null
		// storageid.
		Long fromstorageid = gspStCheck.getFromstorageid();

		if ("goods.opcode".equals(fieldName)) {
			Map map = new HashMap();
			map.put("grouptype", "3");
			map.put("storageid", fromstorageid);
			return map;
		}
		return super.getMybatisPickerOtherWheres(fieldName);
	}

	/**
	 * 属性变迁时调用.
	 */
	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		// This branch assumes value is a non-null BatchNumber. It re-queries the batch by id so
		// that the record's empid is read from the stored row.
		if ("batchNumber".equals(propertyName)) {// 根据批号对象 带出（采购员,采购部门）
			BatchNumber batchNumber = (BatchNumber) value;
			Long batchid = batchNumber.getBatchid();
			String hql = "from BatchNumber as batch where batch.batchid =:batchid";
			Map params = new HashMap();
			params.put("batchid", batchid);
			List batchList = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
					BatchNumber.class);
			// Only the first row of each lookup is used; if a lookup returns nothing, the chain
			// stops and the later fields keep their previous values.
			if (batchList != null && batchList.size() > 0) {
				batchNumber = (BatchNumber) batchList.get(0);
				Long empid = batchNumber.getEmpid();// 取得采购员编号
				if (empid != null) {
					hql = "from Employee as e where e.employeeId =:empid";
					params = new HashMap();
					params.put("empid", empid);
					List buyerList = doQueryOnClient(
							EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
							Employee.class);
					if (buyerList != null && buyerList.size() > 0) {
						Employee buyer = (Employee) buyerList.get(0);
						Long buyerid = buyer.getEmployeeId();// 采购员编号
						Long deptid = buyer.getDeptid();// 取得采购部门编号

						setPropertyValueSilent("buyer", buyer);
						setPropertyValueSilent("buyerid", buyerid);

						// The department lookup uses the buyer's deptid, and its result fills both
						// the dept object and undertakedeptid.
						if (buyerid != null) {
							hql = "from Dept as d where d.deptId =:deptid";
							params = new HashMap();
							params.put("deptid", deptid);
							List deptlist = doQueryOnClient(
									EOTConstant.QUERY_STRING_TYPE_HQL, hql,
									params, Dept.class);
							if (deptlist != null && deptlist.size() > 0) {
								Dept dept = (Dept) deptlist.get(0);
								setPropertyValueSilent("dept", dept);
								setPropertyValueSilent("undertakedeptid",
										dept.getDeptId());
							}
						}
					}
				}
			}
		} else if (propertyName.equals("checkqty")
				|| propertyName.equals("costingprice")) {// 数量或成本单价改变时重新计算成本金额
			// Stored values that are null count as zero. The field being changed is then
			// overridden by the incoming value, which is accepted as a String or a BigDecimal; any
			// other type leaves the stored value in place.
			BigDecimal goodsqty = (BigDecimal) this.getPropertyValue("checkqty") == null ? BigDecimal.ZERO
					: (BigDecimal) this.getPropertyValue("checkqty");
			BigDecimal costingprice = (BigDecimal) this
					.getPropertyValue("costingprice") == null ? BigDecimal.ZERO
					: (BigDecimal) this.getPropertyValue("costingprice");

			if (propertyName.equals("checkqty")) { // 判断改变的是否为数量组件
				if (value instanceof String) {
					// A string that is not a number makes the BigDecimal constructor throw
					// NumberFormatException.
					goodsqty = new BigDecimal((String) value);
				}
				if (value instanceof BigDecimal) {
					goodsqty = (BigDecimal) value;
				}
			} else if (propertyName.equals("costingprice")) { // 判断改变的是否为成本单价组件
				if (value instanceof String) {
					costingprice = new BigDecimal((String) value);
				}
				if (value instanceof BigDecimal) {
					costingprice = (BigDecimal) value;
				}
			}

			// Multiplies price by quantity through DecimalHelper.multi, with 2 as the third
			// argument; for example, price 3.5 and quantity 4 multiply to 14.
			BigDecimal costingmoney = DecimalHelper.multi(costingprice,
					goodsqty, 2);
			setPropertyValueSilent("costingprice", costingprice);
			setPropertyValueSilent("costingmoney", costingmoney);

			// Copies the counted quantity into goodsqty, so both fields hold the same number after
			// every edit of quantity or price.
			setPropertyValueSilent("goodsqty", goodsqty);// 把盘点数量写入goodsqty
		} else if (propertyName.equals("costcalcflag")) {// 是否计价
			// value must be a non-null Long. Flag 0 makes the price editable and fills it in; any
			// other value locks the price and clears both price and money.
			Long costcalcflag = (Long) value;
			BigDecimal price = BigDecimal.ZERO;
			if (costcalcflag.equals(0l)) {// 计价
				this.canEditable("costingprice", true);
				Long batchid = (Long) this.getPropertyValue("batchid");
				if (batchid != null && batchid >= 0) {
					String hql = "from BatchNumber as batch where batch.batchid=:batchid";
					Map params = new HashMap();
					params.put("batchid", batchid);
					List list = this.doQueryOnClient(
							EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
							BatchNumber.class);
					BatchNumber batchNumber = null;
					if (list != null && list.size() > 0) {
						if (list.get(0) != null) {
							batchNumber = (BatchNumber) list.get(0);
							price = batchNumber.getUnitprice();
						}
					}
					// If the batch row is found, price is that batch's unitprice; if there is no
					// batchid or no row, price stays ZERO.
					this.setPropertyValue("costingprice", price);
				}
				this.setPropertyValue("costingprice", price);
			} else {// 不计价
				this.canEditable("costingprice", false);
				setPropertyValueSilent("costingprice", null);
				setPropertyValueSilent("costingmoney", null);
			}
		}

		// This check runs after every property change, not only after costcalcflag changes. Flag 1
		// locks the price and clears price and money; any other value, including null, leaves
		// costingprice editable.
		Long costcalcflag = (Long) getPropertyValue("costcalcflag");
		if (costcalcflag != null && costcalcflag.equals(1l)) {
			this.canEditable("costingprice", false);
			setPropertyValueSilent("costingprice", null);
			setPropertyValueSilent("costingmoney", null);
		} else {
			this.canEditable("costingprice", true);
		}

		// The base handler is called only after all derived fields above have been written.
		super.onValueChanged(propertyName, value, oldValue);
	}

}
