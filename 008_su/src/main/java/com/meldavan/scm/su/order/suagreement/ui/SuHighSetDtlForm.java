/*
 * Runs the detail form for one SuHighSet record, where a policy type decides which pricing fields
 * are locked, which are pre-filled and how the money amounts are derived from each other.
 * onValueChanged reacts to each field edit: a type change resets and re-locks the fields, and
 * price or scale edits recompute high price, tax, back price or base price for the selected type.
 * isFieldEnable applies the same per-type locking from the type stored on the temporary form
 * object, and getComboBoxList narrows the type and public/private choices. onCheck rejects a save
 * when another active record has the same goods, entry, supplier and agent, then warns on a high
 * tax share.
 */
package com.meldavan.scm.su.order.suagreement.ui;

import com.meldavan.platform.base.EOTComboboxItem;
import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.su.base.high.domain.SuHighSet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Form bound to a single SuHighSet; modelid serves both as the model key passed to EOTForm and as
 * this form's id.
 */
public class SuHighSetDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SuHighSetDtlForm(SuHighSet suHighSet, String modelid) {
		super(suHighSet, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	/**
	 * Each branch tests one property name, so a call runs at most one branch; the early returns in
	 * the scale and type checks skip the final call to the superclass handler.
	 */
	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {

		// Clears all thirteen dependent fields and makes them editable before any type block runs,
		// so switching types never keeps a lock or value left by the previous type.
		if (propertyName.equals("suhightype")) {
			Object suhightypeobj = this.getPropertyValue("suhightype");
			Long suhightype = (Long) suhightypeobj;

			this.setPropertyValueSilent("baseprice", null);
			this.setPropertyValueSilent("highmoney", null);
			this.setPropertyValueSilent("taxesunit", null);
			this.setPropertyValueSilent("backprice", null);
			this.setPropertyValueSilent("suhighscale", null);
			this.setPropertyValueSilent("subackscale", null);
			this.setPropertyValueSilent("publicorprivate", null);
			this.setPropertyValueSilent("backdates", null);
			this.setPropertyValueSilent("privateman", null);
			this.setPropertyValueSilent("paymanname", null);
			this.setPropertyValueSilent("orthermemo", null);
			this.setPropertyValueSilent("memo", null);
			this.setPropertyValueSilent("privateunitprice1", null);

			this.canEditable("baseprice", true);
			this.canEditable("highmoney", true);
			this.canEditable("taxesunit", true);
			this.canEditable("backprice", true);
			this.canEditable("suhighscale", true);
			this.canEditable("subackscale", true);
			this.canEditable("publicorprivate", true);
			this.canEditable("backdates", true);
			this.canEditable("privateman", true);
			this.canEditable("paymanname", true);
			this.canEditable("orthermemo", true);
			this.canEditable("memo", true);
			this.canEditable("privateunitprice1", true);

			// Type 1 fixes the scale at 0.1 and zeroes the back and private values; highmoney,
			// taxesunit and backprice stay null until a price edit runs the type 1 formula in the
			// recompute branch, which the memo text spells out.
			if (suhightype != null && suhightype.equals(1L)) {
				this.canEditable("publicorprivate", false);
				this.canEditable("suhighscale", false);
				this.canEditable("subackscale", false);
				this.canEditable("highmoney", false);
				this.canEditable("taxesunit", false);
				this.canEditable("backprice", false);
				this.canEditable("publicorprivate", false);
				this.canEditable("privateunitprice1", false);
				this.setPropertyValueSilent("publicorprivate", 1L);
				this.setPropertyValueSilent("suhighscale", new BigDecimal("0.1"));
				this.setPropertyValueSilent("subackscale", BigDecimal.ZERO);
				this.setPropertyValueSilent("privateunitprice1", BigDecimal.ZERO);
				this.setPropertyValueSilent("backdates", 0L);
				this.setPropertyValueSilent("privateman", "无");
				this.setPropertyValueSilent("paymanname", "无");
				this.setPropertyValueSilent("orthermemo", "无");
				this.setPropertyValueSilent("memo", "高开价格*0.98-底价-税金");
			}

			// Type 2 locks the same fields as type 1 but fixes tax and back price at zero, sets
			// publicorprivate to 2 and fills the text fields with "/".
			if (suhightype != null && suhightype.equals(2L)) {
				this.canEditable("publicorprivate", false);
				this.canEditable("suhighscale", false);
				this.canEditable("subackscale", false);
				this.canEditable("highmoney", false);
				this.canEditable("taxesunit", false);
				this.canEditable("backprice", false);
				this.canEditable("publicorprivate", false);
				this.canEditable("privateunitprice1", false);
				this.setPropertyValueSilent("taxesunit", BigDecimal.ZERO);
				this.setPropertyValueSilent("backprice", BigDecimal.ZERO);
				this.setPropertyValueSilent("publicorprivate", 2L);
				this.setPropertyValueSilent("suhighscale", BigDecimal.ZERO);
				this.setPropertyValueSilent("subackscale", BigDecimal.ZERO);
				this.setPropertyValueSilent("privateunitprice1", BigDecimal.ZERO);
				this.setPropertyValueSilent("backdates", 0L);
				this.setPropertyValueSilent("privateman", "/");
				this.setPropertyValueSilent("paymanname", "/");
				this.setPropertyValueSilent("orthermemo", "/");
				this.setPropertyValueSilent("memo", "/");
			}

			// Type 3 locks only backprice, because the recompute branch derives it from the two
			// scales.
			if (suhightype != null && suhightype.equals(3L)) {
				this.canEditable("backprice", false);
				this.setPropertyValueSilent("subackscale", BigDecimal.ZERO);
				this.setPropertyValueSilent("privateunitprice1", BigDecimal.ZERO);
			}

			// Type 4 matches type 2 except that privateunitprice1 stays editable.
			if (suhightype != null && suhightype.equals(4L)) {
				this.canEditable("publicorprivate", false);
				this.canEditable("highmoney", false);
				this.canEditable("taxesunit", false);
				this.canEditable("backprice", false);
				this.canEditable("publicorprivate", false);
				this.canEditable("suhighscale", false);
				this.canEditable("subackscale", false);

				this.setPropertyValueSilent("taxesunit", BigDecimal.ZERO);
				this.setPropertyValueSilent("backprice", BigDecimal.ZERO);
				this.setPropertyValueSilent("publicorprivate", 2L);
				this.setPropertyValueSilent("suhighscale", BigDecimal.ZERO);
				this.setPropertyValueSilent("subackscale", BigDecimal.ZERO);
				this.setPropertyValueSilent("privateunitprice1", BigDecimal.ZERO);
				this.setPropertyValueSilent("backdates", 0L);
				this.setPropertyValueSilent("privateman", "/");
				this.setPropertyValueSilent("paymanname", "/");
				this.setPropertyValueSilent("orthermemo", "/");
				this.setPropertyValueSilent("memo", "/");
			}

			// Type 5 locks baseprice because the recompute branch derives it from highmoney,
			// bidprice and subackscale.
			if (suhightype != null && suhightype.equals(5L)) {
				this.canEditable("suhighscale", false);
				this.canEditable("taxesunit", false);
				this.canEditable("baseprice", false);
				this.setPropertyValueSilent("suhighscale", BigDecimal.ZERO);
				this.setPropertyValueSilent("privateunitprice1", BigDecimal.ZERO);
			}
		}
		// Reapplies the type 5 locks whenever publicorprivate changes, so base price, tax and
		// scale stay read-only for that type.
		if (propertyName.equals("publicorprivate")) {
			Object suhightypeobj = this.getPropertyValue("suhightype");
			Long suhightype = (Long) suhightypeobj;
			if (suhightype != null && suhightype.equals(5L)) {
				this.canEditable("suhighscale", false);
				this.canEditable("taxesunit", false);
				this.canEditable("baseprice", false);
			}
		}

		// Back price is the high price minus base price and tax, e.g. 100 − 60 − 10 = 30; nothing
		// is written unless all three inputs are present.
		if (propertyName.equals("taxesunit")) {
			Object basepriceobj = this.getPropertyValue("baseprice");
			Object highmoneyobj = this.getPropertyValue("highmoney");
			Object taxesunitobj = this.getPropertyValue("taxesunit");

			BigDecimal baseprice = (BigDecimal) basepriceobj;
			BigDecimal highmoney = (BigDecimal) highmoneyobj;
			BigDecimal taxesunit = (BigDecimal) taxesunitobj;

			if (!ObjectHelper.isNULL(basepriceobj)
					&& !ObjectHelper.isNULL(highmoneyobj)
					&& !ObjectHelper.isNULL(taxesunitobj)) {
				BigDecimal backprice = ((highmoney.subtract(baseprice))
						.subtract(taxesunit));
				setPropertyValueSilent("backprice", backprice);
			}
		}
		// Mirror of the tax branch: tax = high price − base price − back price, e.g. 100 − 60 − 30
		// = 10.
		if (propertyName.equals("backprice")) {
			Object basepriceobj = this.getPropertyValue("baseprice");
			Object highmoneyobj = this.getPropertyValue("highmoney");
			Object backpriceobj = this.getPropertyValue("backprice");

			BigDecimal baseprice = (BigDecimal) basepriceobj;
			BigDecimal highmoney = (BigDecimal) highmoneyobj;
			BigDecimal backprice = (BigDecimal) backpriceobj;

			if (!ObjectHelper.isNULL(basepriceobj)
					&& !ObjectHelper.isNULL(highmoneyobj)
					&& !ObjectHelper.isNULL(backpriceobj)) {
				BigDecimal taxesunit = ((highmoney.subtract(baseprice))
						.subtract(backprice));
				setPropertyValueSilent("taxesunit", taxesunit);
			}

		}

		// The bid price check only shows a message; processing continues, and types 1 and 5 then
		// multiply by bidprice.
		if (propertyName.equals("baseprice")
				|| propertyName.equals("highmoney")
				|| propertyName.equals("suhighscale")
				|| propertyName.equals("subackscale")) {
			Object basepriceobj = this.getPropertyValue("baseprice");
			Object highmoneyobj = this.getPropertyValue("highmoney");
			this.getPropertyValue("taxesunit");
			Object bidpriceobj = this.getPropertyValue("bidprice");
			Object suhighscaleobj = this.getPropertyValue("suhighscale");
			Object subackscaleobj = this.getPropertyValue("subackscale");

			BigDecimal baseprice = (BigDecimal) basepriceobj;
			BigDecimal bidprice = (BigDecimal) bidpriceobj;
			if (ObjectHelper.isNULL(bidpriceobj)
					|| bidprice.compareTo(BigDecimal.ZERO) == 0) {
				showMessage("提示", "中标价不能为空");
			}

			// A scale of 1 or more is cleared and the handler returns, so no amounts are
			// recomputed from it.
			if (!ObjectHelper.isNULL(suhighscaleobj)) {
				BigDecimal sacle = (BigDecimal) suhighscaleobj;
				if (sacle.compareTo(BigDecimal.ONE) >= 0) {
					showMessage("提示", "高开比例不能大于1");
					this.setPropertyValueSilent("suhighscale", null);
					return;
				}
			}
			if (!ObjectHelper.isNULL(subackscaleobj)) {
				BigDecimal sacle = (BigDecimal) subackscaleobj;
				if (sacle.compareTo(BigDecimal.ONE) >= 0) {
					showMessage("提示", "返款比例不能大于1");
					this.setPropertyValueSilent("subackscale", null);
					return;
				}
			}

			// A missing type is treated as 0, which clears the entered prices and scales and stops
			// before any formula runs.
			Long suhightype = (Long) getPropertyValue("suhightype") == null ? 0L
					: (Long) getPropertyValue("suhightype");
			if (suhightype == null || suhightype.equals(0L)) {
				showMessage("提示", "请先选择政策类型");

				this.setPropertyValueSilent("baseprice", null);
				this.setPropertyValueSilent("highmoney", null);
				this.setPropertyValueSilent("taxesunit", null);
				this.setPropertyValueSilent("suhighscale", null);
				this.setPropertyValueSilent("subackscale", null);
				return;
			}

			if (suhightype.equals(1L)) {
				// Rounding mode 4 is HALF_UP. Example: bidprice 100 gives highmoney 98.00; with
				// baseprice 60, tax is (98 − 60) × 0.1 = 3.80 and back price 98 − 60 − 3.80 =
				// 34.20.
				BigDecimal highmoney = bidprice.multiply(new BigDecimal("0.98")).setScale(2, 4);
				BigDecimal taxesunit = highmoney.subtract(baseprice).multiply(new BigDecimal("0.1")).setScale(2, 4);
				BigDecimal backprice = highmoney.subtract(baseprice).subtract(taxesunit).setScale(2, 4);
				this.setPropertyValueSilent("highmoney", highmoney);
				this.setPropertyValueSilent("taxesunit", taxesunit);
				this.setPropertyValueSilent("backprice", backprice);
			}
			if (suhightype.equals(2L)) {
				// Type 2 marks the base price up by 2%, e.g. 50 becomes 51.00.
				BigDecimal highmoney = baseprice.multiply(new BigDecimal("1.02")).setScale(2, 4);
				this.setPropertyValueSilent("highmoney", highmoney);
			}
			// Tax is a high-price share plus a back share of what remains, e.g. high 100, base 60,
			// scales 0.1 and 0.5: 4 + (40 − 4) × 0.5 = 22.0000, back price 18.0000.
			if (suhightype.equals(3L)) {
				BigDecimal highmoney = (BigDecimal) highmoneyobj;
				BigDecimal suhighscale = (BigDecimal) suhighscaleobj;
				BigDecimal subackscale = (BigDecimal) subackscaleobj;

				BigDecimal taxesunit1 = (highmoney.subtract(baseprice))
						.multiply(suhighscale);
				BigDecimal taxesunit2 = (((highmoney.subtract(baseprice)).subtract(taxesunit1))
						.multiply(subackscale));
				BigDecimal taxesunit = taxesunit1.add(taxesunit2).setScale(4, 4);
				BigDecimal backprice = (highmoney.subtract(baseprice))
						.subtract(taxesunit);

				this.setPropertyValueSilent("taxesunit", taxesunit);
				this.setPropertyValueSilent("backprice", backprice);
			}

			if (suhightype.equals(4L)) {
				// Type 4 sets the high price equal to the base price, so there is no spread.
				this.setPropertyValueSilent("highmoney", baseprice);
			}

			// Back price is bidprice × subackscale at 4 places; base = (high × 0.87 − back × 1.06)
			// / 0.87 at 2 places HALF_UP; tax is the remainder. Example: bid 100, scale 0.1, high
			// 100 gives back 10, base 76.4 / 0.87 = 87.82, tax 2.18.
			if (suhightype.equals(5L)) {
				BigDecimal subackscale = (BigDecimal) subackscaleobj;
				BigDecimal backprice = bidprice.multiply(subackscale).setScale(4, 4);
				BigDecimal highmoney = ((BigDecimal) highmoneyobj);
				BigDecimal a = highmoney.multiply(new BigDecimal("0.87"));
				BigDecimal b = backprice.multiply(new BigDecimal("1.06"));
				BigDecimal c = a.subtract(b);
				BigDecimal baseprice_ = c.divide(new BigDecimal("0.87"), 2, 4);
				BigDecimal taxesunit = highmoney.subtract(backprice).subtract(baseprice_);
				this.setPropertyValueSilent("backprice", backprice);
				this.setPropertyValueSilent("taxesunit", taxesunit);
				this.setPropertyValueSilent("baseprice", baseprice_);
			}

			// Uses the base price read at the start of the branch, so a base price written by type
			// 5 in this call is not the value checked.
			if (ObjectHelper.isNULL(basepriceobj)
					|| baseprice.compareTo(BigDecimal.ZERO) == 0) {
				showMessage("提示", "底价不能为0");
			}

		}
		// Fills bidprice from the active bid document of the current entry for this goods; the
		// first row wins, a null PRICE becomes zero, no row clears it, and a null goodsid leaves
		// bidprice unchanged.
		if (propertyName.equals("goodsid")) {
			if (!ObjectHelper.isNULL(value)) {
				Long goodsid = (Long) value;
				Long entryid = (Long) this.getPropertyValue("entryid");
				String sql = "select dtl.price from pub_bid_price_dtl dtl,pub_bid_price_doc doc "
						+ "where dtl.bidid=doc.bidid and doc.entryid=" + entryid + " and doc.usestatus=1 "
						+ "and dtl.goodsid=" + goodsid;
				List<Map> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, new HashMap<String, Object>(),
						null);
				if (list != null && list.size() > 0) {
					Map map = list.get(0);
					BigDecimal bidprice = ObjectHelper.isNULL(map.get("PRICE")) ? BigDecimal.ZERO
							: new BigDecimal(map.get("PRICE").toString());
					this.setPropertyValueSilent("bidprice", bidprice);
				} else {
					this.setPropertyValueSilent("bidprice", null);
				}
			}
		}

		// Picking an agent only warns when no bid price is set; the value change still goes
		// through.
		if (propertyName.equals("agentid")) {
			Object bidprice = this.getPropertyValue("bidprice");
			if (ObjectHelper.isNULL(bidprice)) {
				showMessage("中标价为空", "请及时维护！");
			}
		}

		super.onValueChanged(propertyName, value, oldValue);
	}

	/**
	 * A null type becomes 99, which matches no rule below, so those fields stay enabled; the rules
	 * repeat the locks set on type change, and fields not listed fall through to the superclass.
	 */
	@Override
	protected Boolean isFieldEnable(String field) {
		SuHighSet sh = (SuHighSet) this.getTmpFormObject();
		Long suhightype = sh.getSuhightype() == null ? 99L : sh.getSuhightype();
		if ("highmoney".equals(field) || "subackscale".equals(field) || "publicorprivate".equals(field)) {
			if (suhightype.equals(1L) || suhightype.equals(2L) || suhightype.equals(4L)) {
				return false;
			} else {
				return true;
			}
		}

		if ("taxesunit".equals(field) || "suhighscale".equals(field)) {
			if (suhightype.equals(1L) || suhightype.equals(2L) || suhightype.equals(4L) || suhightype.equals(5L)) {
				return false;
			} else {
				return true;
			}
		}
		// Type 3 also locks backprice here because its value comes from the scale formula.
		if ("backprice".equals(field)) {
			if (suhightype.equals(1L) || suhightype.equals(2L) || suhightype.equals(4L) || suhightype.equals(3L)) {
				return false;
			} else {
				return true;
			}
		}
		if ("privateunitprice1".equals(field)) {
			if (suhightype.equals(1L) || suhightype.equals(2L)) {
				return false;
			} else {
				return true;
			}
		}
		if ("baseprice".equals(field)) {
			if (suhightype.equals(5L)) {
				return false;
			} else {
				return true;
			}
		}
		return super.isFieldEnable(field);
	}

	/**
	 * Type choices are cut down to the ddlid values configured for the current supplier, and
	 * publicorprivate to keys 1, 2 and 0; keys are compared by their string form.
	 */
	@Override
	protected List<EOTComboboxItem> getComboBoxList(String fieldName) throws ClassNotFoundException {
		List<EOTComboboxItem> comboBoxList = super.getComboBoxList(fieldName);
		if (fieldName.equals("suhightype")) {
			Long entryid = (Long) this.getPropertyValue("entryid");
			Long goodsid = (Long) this.getPropertyValue("goodsid");
			Long supplyid = (Long) this.getPropertyValue("supplyid");

			// only the policy types configured for this supplier are offered
			String sql = "SELECT ddlid FROM bms_su_high_type_v where supplyid=:supplyid ";
			Map params = new HashMap();
			params.put("supplyid", supplyid);

			List<Map> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
			java.util.Vector v = new java.util.Vector();
			for (int i = 0; i < list.size(); i++) {
				EOTMap map = (EOTMap) list.get(i);
				v.add(map.getString("ddlid"));
			}
			List tmplist = new ArrayList();
			// Walking backwards means the returned list is in the reverse order of the superclass
			// list.
			for (int i = comboBoxList.size() - 1; i >= 0; i--) {
				EOTComboboxItem item = comboBoxList.get(i);
				Object key = item.getKey();
				if (key != null) {
					if (v.contains(key.toString())) {
						tmplist.add(item);
					}
				}
			}
			return tmplist;
		} else if (fieldName.equals("publicorprivate")) {
			java.util.Vector v = new java.util.Vector();
			v.add("1");
			v.add("2");
			v.add("0");
			List tmplist = new ArrayList();
			for (int i = comboBoxList.size() - 1; i >= 0; i--) {
				EOTComboboxItem item = comboBoxList.get(i);
				Object key = item.getKey();
				if (key != null) {
					if (v.contains(key.toString())) {
						tmplist.add(item);
					}
				}
			}
			return tmplist;
		}
		return comboBoxList;
	}

	/**
	 * Adds these field names to the superclass list of fields that may still be edited while the
	 * form is read-only.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected java.util.Vector<String> getCanModifiedWhenReadOnlyFields() {
		java.util.Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
		v.add("backdates");
		v.add("isneedinvoice");
		v.add("invoicememo");
		v.add("privateman");
		v.add("interalinvoice");
		v.add("paymanname");
		v.add("faccontacts");
		v.add("chargeman.opcode");
		v.add("orthermemo");
		v.add("privateunitprice");
		v.add("adjpricewhy");
		return v;
	}

	/**
	 * Excluding the record's own suhighpriceid lets an already saved record pass the duplicate
	 * query; any match blocks the save and names the conflicting id.
	 */
	@Override
	public boolean onCheck() {
		Long agentid = (Long) this.getPropertyValue("agentid");
		Long goodsid = (Long) this.getPropertyValue("goodsid");
		Long supplyid = (Long) this.getPropertyValue("supplyid");

		Long entryid = (Long) this.getPropertyValue("entryid");
		Long suhighpriceid = (Long) this.getPropertyValue("suhighpriceid");

		String publicorprivate = (String) this.getPropertyValue("publicorprivate");
		BigDecimal backprice = (BigDecimal) this.getPropertyValue("backprice");
		BigDecimal taxesunit = (BigDecimal) this.getPropertyValue("taxesunit");
		BigDecimal highmoney = (BigDecimal) this.getPropertyValue("highmoney");
		BigDecimal baseprice = (BigDecimal) this.getPropertyValue("baseprice");

		String sql = " from SuHighSet  where goodsid=" + goodsid + " and usestatus=1 " + " and entryid=" + entryid
				+ " and supplyid=" + supplyid + " and agentid=" + agentid + " and suhighpriceid!=" + suhighpriceid;
		List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, sql, null, SuHighSet.class);
		if (list != null && list.size() > 0) {
			SuHighSet suHighSet = (SuHighSet) list.get(0);
			showMessage("提示", "货品ID" + goodsid + "已有正式状态的采购政策单据，请作废后再生成新的确定单据【" + suHighSet.getSuhighpriceid() + "】");
			return false;
		}

		// Tax share is tax / (high − base) at 4 places, e.g. 3.80 / 38 = 0.1000; going above 0.13
		// for "1" or 0.23 for "2" only shows a warning, and the result still comes from the
		// superclass check.
		if (taxesunit.compareTo(BigDecimal.ZERO) > 0) {
			BigDecimal gkbf = highmoney.subtract(baseprice);
			BigDecimal sjzb = taxesunit.divide(gkbf, 4, 4);

			if (publicorprivate != null && publicorprivate.equals("1") && (sjzb.compareTo(new BigDecimal("0.13")) > 0)) {
				showMessage("提示", "税金占比：" + sjzb.multiply(new BigDecimal("100")) + "已超过13，请检查数据是否正确");
			}

			if (publicorprivate != null && publicorprivate.equals("2") && (sjzb.compareTo(new BigDecimal("0.23")) > 0)) {
				showMessage("提示", "税金占比：" + sjzb.multiply(new BigDecimal("100")) + "已超过23，请检查数据是否正确");
			}
		}
		return super.onCheck();
	}
}
