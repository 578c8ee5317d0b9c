/*
 * Edits one YmSasuhighrecord. It narrows the supplier, salesperson and goods pickers to rows that
 * have active high-price entries, and enforces the order in which those pickers may be used.
 * Picking goods looks up the matching supplier and sales price ids. Changing the quantity or unit
 * price recomputes the line amount. canInvokePicker makes sure supplyid is set before the goods
 * picker runs, and getPickerOtherWheres relies on this when it writes supplyid into its SQL.
 */
package com.meldavan.scm.pub.ym.ymsasuhighrecord.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.ym.ymsasuhighrecord.domain.YmSasuhighrecord;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class YmSasuhighrecordForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public YmSasuhighrecordForm(YmSasuhighrecord entity, String modelid) {
		super(entity, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// Extra conditions are appended to the list the base class returns, so the base conditions
		// are kept. Any other field gets that list back unchanged.
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		YmSasuhighrecord formObject = (YmSasuhighrecord) this.getTmpFormObject();
		// Only suppliers with at least one active row (usestatus=1) in ym_su_high_price can be
		// picked.
		if (fieldName.equals("supplyer.supplyopcode")) {
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			String wheres = " exists (select t.supplyid from ym_su_high_price t where t.supplyid={alias}.supplyid and t.usestatus=1)";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		}
		// Only employees with an active row in ym_sa_high_price can be picked.
		if (fieldName.equals("ymemp1.empopcode")) {
			Long customid = (Long) this.getPropertyValue("customid");
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			String wheres = " exists (select 1 from ym_sa_high_price t where t.employeeid={alias}.employeeid and t.usestatus=1)";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		}
		// Goods must have an active supplier price for this form's supplier and also an active
		// sales price for any employee. supplyid is concatenated into the SQL text, so 42 becomes
		// t.supplyid=42.
		if (fieldName.equals("goods.opcode")) {
			Long supplyid = formObject.getSupplyid();
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			String wheres = " exists (select t.supplyid from ym_su_high_price t where t.usestatus=1 and t.supplyid=" + supplyid + " and t.goodsid={alias}.goodsid" + ")" + " and exists (select 1 from ym_sa_high_price t2 where t2.usestatus=1 and t2.goodsid={alias}.goodsid" + ")";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		}
		return querylist;
	}

	@Override
	public boolean canInvokePicker(String fieldName) {
		// The three prerequisites are tested in the order supplier, customer, salesperson, and
		// only the first missing one is reported.
		if (fieldName.equals("goods.opcode")) {
			if (ObjectHelper.isNULL(this.getPropertyValue("supplyid"))) {
				this.showMessage("提示", "请先选择供应商！");
				return false;
			}
			if (ObjectHelper.isNULL(this.getPropertyValue("customer.customopcode"))) {
				this.showMessage("提示", "请先选择客户！");
				return false;
			}
			if (ObjectHelper.isNULL(this.getPropertyValue("ymemp1.empopcode"))) {
				this.showMessage("提示", "请先选择业务员！");
				return false;
			}
		}
		if (fieldName.equals("customer.customopcode") || fieldName.equals("ymemp1.empopcode")) {
			if (ObjectHelper.isNULL(this.getPropertyValue("supplyid"))) {
				this.showMessage("提示", "请先选择供应商！");
				return false;
			}
		}
		return super.canInvokePicker(fieldName);
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {

		// Goods drive the two price ids. supplyid and salerid must already be on the form for the
		// lookups below to match.
		if ("goods".equals(propertyName)) {
			Long supplyid = (Long) this.getPropertyValue("supplyid");
			Long customid = (Long) this.getPropertyValue("customid");
			Long employeeid = (Long) this.getPropertyValue("salerid");
			Goods goods = (Goods) value;
			// Clearing goods returns here, before super.onValueChanged runs, and the previous
			// price ids stay in place.
			if (goods == null) {
				return;
			}
			Long goodsid = goods.getGoodsid();
			// 供应商单价
			String sql = "select suhighpriceid from ym_su_high_price doc where doc.usestatus=1 " + "and doc.goodsid=" + goodsid + " and supplyid=" + supplyid;
			List<Map> suhighList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
			// If several rows match, the first is taken. 0L marks that no supplier price exists.
			if (suhighList != null && suhighList.size() > 0) {
				EOTMap map = (EOTMap) suhighList.get(0);
				Long suhighpriceid = map.getLong("suhighpriceid");
				this.setPropertyValue("suhighpriceid", suhighpriceid);
			} else {
				this.setPropertyValue("suhighpriceid", 0L);
			}
			// 客户单价
			String sql1 = "select sahighpriceid from ym_sa_high_price doc where doc.usestatus=1 " + "and doc.goodsid=" + goodsid + " and employeeid=" + employeeid;
			List<Map> sahighList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql1, null, null);
			if (sahighList != null && sahighList.size() > 0) {
				EOTMap map = (EOTMap) sahighList.get(0);
				Long sahighpriceid = map.getLong("sahighpriceid");
				this.setPropertyValue("sahighpriceid", sahighpriceid);
			} else {
				// When the salesperson has no row of their own, the active row with no employee
				// serves as the general price. If salerid is null, "employeeid=null" matches
				// nothing in SQL, so this fallback is always used in that case.
				String sql3 = "select sahighpriceid from ym_sa_high_price doc where doc.usestatus=1  " + "and employeeid is null and doc.goodsid=" + goodsid;
				List<Map> sahighList2 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql3, null, null);
				if (sahighList2 != null && sahighList2.size() > 0) {
					EOTMap map2 = (EOTMap) sahighList2.get(0);
					Long sahighpriceid = map2.getLong("sahighpriceid");
					this.setPropertyValue("sahighpriceid", sahighpriceid);
				} else {
					this.setPropertyValue("sahighpriceid", 0L);
				}
			}
		}

		if (propertyName.equals("goodsqty") || propertyName.equals("unitprice")) {

			Object unitpriceobj = this.getPropertyValue("unitprice");
			Object goodsqtyobj = this.getPropertyValue("goodsqty");

			// The line amount is recomputed only when both values are present, so clearing either
			// one leaves the last total_line. A unit price of 2.50 times a quantity of 4 gives
			// 10.00.
			if (!ObjectHelper.isNULL(goodsqtyobj) && !ObjectHelper.isNULL(unitpriceobj)) {
				BigDecimal unitprice = (BigDecimal) unitpriceobj;
				BigDecimal goodsqty = (BigDecimal) goodsqtyobj;

				BigDecimal total_line = unitprice.multiply(goodsqty);
				// 行金额
				this.setPropertyValueSilent("total_line", total_line);
			}

		}

		super.onValueChanged(propertyName, value, oldValue);
	}

}
