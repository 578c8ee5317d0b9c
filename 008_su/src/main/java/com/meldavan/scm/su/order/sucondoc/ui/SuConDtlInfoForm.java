/*
 * Edits one purchase contract detail line (SuConDtl) inside a goods-quantity picker, keeping its
 * quantities, prices and amounts consistent as fields change. onValueChanged is the hub: it
 * cascades pack units into quantity, and quantity or prices into line totals and refund money.
 * When a goods is chosen, it loads the base unit, package detail, reference prices, supplier man
 * and dept, agreement, high-price set, on-way quantity and stock through client queries and server
 * requests. Before a goods is accepted, callbackCheckResult vets it, and onCheck validates or
 * warns before the line is saved. Key listeners and the fill-back command drive the companion
 * SuGoodsQtyPicker, so setSuGoodsQtyPicker must be called before they run.
 */
package com.meldavan.scm.su.order.sucondoc.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.cache.EOTCachedObject;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.customset.domain.CustomSet;
import com.meldavan.scm.pub.base.customset.ui.CustomSetTableForm;
import com.meldavan.scm.pub.base.customset.ui.CustomSetView;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.picker.GoodsDetailPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.high.domain.SuHighSet;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreement;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreementToplan;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.value.ValueModel;
import org.springframework.richclient.command.ActionCommand;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;
import org.springframework.util.StringUtils;


public class SuConDtlInfoForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	/**
	 * Value of the HideHighPrice setting for the current entry; it stays null until isHideField
	 * first loads it, and "1" hides the high-price fields.
	 */
	private String highPrice;

	public String getHighPrice() {
		return highPrice;
	}

	public void setHighPrice(String highPrice) {
		this.highPrice = highPrice;
	}

	/**
	 * Becomes false when a high-price set matched the chosen goods and the unit price was locked;
	 * the goodsqty Enter key then completes the line without visiting the unit price.
	 */
	private boolean unitpriceEditable = true;

	/**
	 * Uses the "value" column of the first config row, or "0" when the entry has no row, so
	 * entries without the setting show every field.
	 */
	private void setHighValue() {
		List<Map<String, String>> list = getHideHighPriceFlagList();
		if (list != null && list.size() > 0) {
			setHighPrice(list.get(0).get("value"));
		} else {
			setHighPrice("0");
		}
	}

	/**
	 * Reads the cache under the key "HideHighPrice" plus the current entry id, and queries
	 * sys_npbusi_config only on a miss. An empty result is cached as well, so later calls get an
	 * empty list rather than querying again until the cached object expires.
	 */
	private List<Map<String, String>> getHideHighPriceFlagList() {
		List<Map<String, String>> list = (List<Map<String, String>>) getCachedValue(
				"HideHighPrice",
				ErpClientUserManager.getEntry().getEntryid().toString());
		if (list == null) {
			String sql = new StringBuilder(
					"select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideHighPrice' \n")
							.append("and t.entryid=")
							.append(ErpClientUserManager.getEntry().getEntryid())
							.toString();
			Map params = new HashMap();
			list = (List<Map<String, String>>) this.doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
			// The expiry passed to the cached object is the platform default expire time divided
			// by 24 and then by 6.
			EOTCachedObject obj = new EOTCachedObject(new Long(
					EOTCachedObject.defExpireTime / 24 / 6), list);
			this.putValueToCache("HideHighPrice",
					ErpClientUserManager.getEntry().getEntryid().toString(),
					obj);
		}
		return list;
	}

	/**
	 * The model id also serves as this component's id.
	 */
	public SuConDtlInfoForm(final SuConDtl suConDtl, final String modelid) {
		super(suConDtl, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	/**
	 * Returns false here, so the early return at the top of onValueChanged does not trigger in
	 * this class.
	 */
	public boolean getInitFlag() {
		return false;
	}

	/**
	 * Changes to the search field are swallowed so typed search text never reaches the base form's
	 * change handling.
	 */
	@Override
	protected void adaptedValueChanged(String propertyName,
			Object newValue) {
		if ("searchfield".equals(propertyName)) {
			return;
		}
		super.adaptedValueChanged(propertyName, newValue);
	}

	/**
	 * Dispatches on the changed property; each branch derives dependent fields, and after any
	 * branch that does not return early, packcount is synced and the base handler runs. Quantities
	 * flow goodsuseqty or usepacksize to goodsqty, then to total_line, base_total_line and
	 * taxes_total_line, and finally to refundmoney.
	 */
	@Override
	public void onValueChanged(String propertyName,
			Object value, Object oldValue) {

		if (getInitFlag()) {
			return;
		}
		// Example: goodsqty 24 with usepacksize 12 gives goodsuseqty 2.000000, and with unitprice
		// 3.5 gives total_line 84.00; missing price or pack size values count as zero.
		if ("goodsqty".equals(propertyName)) {
			if (value == null || "".equals(value)) {
				value = BigDecimal.ZERO;
			}
			// Going through toString accepts both text typed in the field and numeric values.
			BigDecimal goodsqty = new BigDecimal(value.toString());
			Object unitpriceValue = getPropertyValue("unitprice");
			unitpriceValue = unitpriceValue == null ? BigDecimal.ZERO
					: unitpriceValue;
			BigDecimal unitprice = (BigDecimal) unitpriceValue;
			Object usepacksizeValue = getPropertyValue("usepacksize");
			usepacksizeValue = usepacksizeValue == null ? BigDecimal.ZERO
					: usepacksizeValue;
			BigDecimal usepacksize = (BigDecimal) usepacksizeValue;

			BigDecimal goodsuseqty = DecimalHelper.divide(goodsqty, usepacksize,
					6);

			setPropertyValueSilent("goodsuseqty", goodsuseqty);

			BigDecimal total_line = DecimalHelper.multi(goodsqty, unitprice, 2);
			setPropertyValue("total_line", total_line);
			Object basepriceValue = getPropertyValue("baseprice");
			basepriceValue = basepriceValue == null ? BigDecimal.ZERO
					: basepriceValue;
			BigDecimal baseprice = (BigDecimal) basepriceValue;
			// Base and taxes totals are recomputed from the same quantity, so all three line
			// amounts stay on one goodsqty.
			resetBaseTotalLine(goodsqty, baseprice);
			Object taxesunitpriceValue = getPropertyValue("taxesunitprice");
			taxesunitpriceValue = taxesunitpriceValue == null ? BigDecimal.ZERO
					: taxesunitpriceValue;
			BigDecimal taxesunitprice = (BigDecimal) taxesunitpriceValue;
			resetTaxesTotalLine(goodsqty, taxesunitprice);

		} else if ("unitprice".equals(propertyName)) {

			// A unit price is only accepted once a goods with a non-negative id is present;
			// otherwise the price field is cleared and nothing is recalculated.
			Object goodsidValue = getPropertyValue("goods.goodsid");
			if (goodsidValue == null
					|| Long.parseLong(goodsidValue + "") < 0) {
				showMessage("提示", "请先录入货品!");
				setPropertyValueSilent("unitprice", "");
				return;
			}

			if (value == null || "".equals(value)) {
				value = BigDecimal.ZERO;
			}
			BigDecimal unitprice = new BigDecimal(value.toString());

			Object goodsqtyValue = getPropertyValue("goodsqty");
			goodsqtyValue = goodsqtyValue == null ? BigDecimal.ZERO : goodsqtyValue;
			BigDecimal goodsqty = (BigDecimal) goodsqtyValue;

			BigDecimal total_line = DecimalHelper.multi(goodsqty, unitprice, 2);

			setPropertyValue("total_line", total_line);

			Object lastpriceValue = getPropertyValue("lastprice");
			lastpriceValue = lastpriceValue == null ? BigDecimal.ZERO
					: lastpriceValue;
			BigDecimal lastprice = (BigDecimal) lastpriceValue;


			// Only a positive last price that differs triggers the notice; compareTo ignores
			// scale, so 3.5 and 3.50 count as equal.
			if (lastprice.compareTo(BigDecimal.ZERO) > 0
					&& lastprice.compareTo(unitprice) != 0) {
				showMessage("提示", "本次采购价与上次采购价不一致，请核实!");
			}

		} else if ("goodsuseqty".equals(propertyName)) {

			if (value == null || "".equals(value)) {
				value = BigDecimal.ZERO;
			}
			BigDecimal goodsuseqty = new BigDecimal(value.toString());

			Object usepacksizeValue = getPropertyValue("usepacksize");
			usepacksizeValue = usepacksizeValue == null ? BigDecimal.ZERO
					: usepacksizeValue;
			BigDecimal usepacksize = (BigDecimal) usepacksizeValue;

			// Example: goodsuseqty 2 with usepacksize 12 gives goodsqty 24.000000, kept to 6
			// decimals.
			BigDecimal goodsqty = DecimalHelper.multi(usepacksize,
					goodsuseqty, 6);

			setPropertyValueSilent("goodsqty", goodsqty);


			// The quantity is set silently and then handled by a direct call, so the goodsqty
			// branch runs once with the new value.
			onValueChanged("goodsqty", goodsqty, null);
		} else if ("usepacksize".equals(propertyName)) {
			// Pack size changes keep the current number of use units; when none is set it defaults
			// to 1, so picking a goods with a base unit quantity of 12 gives goodsqty 12.
			SuConDtl suConDtl = (SuConDtl) getTmpFormObject();
			BigDecimal usepacksize = BigDecimal.ZERO;
			if (value != null) {
				usepacksize = (BigDecimal) value;
			}

			BigDecimal goodsuseqty = suConDtl.getGoodsuseqty();
			goodsuseqty = goodsuseqty == null ? BigDecimal.ONE : goodsuseqty;

			BigDecimal goodsqty = DecimalHelper.multi(usepacksize,
					goodsuseqty, 6);

			setPropertyValueSilent("goodsqty", goodsqty);


			onValueChanged("goodsqty", goodsqty, null);
		} else if ("goods".equals(propertyName)) {
			// Supplier, agent and entry come from the contract selected in the parent table form,
			// not from the detail line.
			EOTTableForm parentForm = (EOTTableForm) (getTableForm()
					.getParentForm());
			EOTEntity selectData = parentForm.getSelectData();
			SuConDoc suConDoc = (SuConDoc) selectData;
			SuConDtl suConDtl = (SuConDtl) getTmpFormObject();

			Long supplyid = suConDoc.getSupplyid();
			Long agentid = suConDoc.getAgentid();
			Goods goods = (Goods) value;
			// A null goods returns before any lookup and also skips the packcount sync and base
			// handler at the end.
			if (goods == null) {
				return;
			}
			Long goodsid = goods.getGoodsid();
			Long entryid = suConDoc.getEntryid();
			// The base unit (baseflag 1) supplies the use unit and pack size, and routing it
			// through the usepacksize branch recomputes quantity and amounts.
			String hql = "from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =:goodsid";
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			List list = (List) doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
					GoodsUnit.class);
			if (list != null && list.size() > 0 && list.get(0) != null) {
				GoodsUnit goodsunit = (GoodsUnit) list.get(0);
				setPropertyValueSilent("goodsuseunit",
						goodsunit.getGoodsunit());
				setPropertyValueSilent("usepacksize", goodsunit.getBaseunitqty());
				onValueChanged("usepacksize", goodsunit.getBaseunitqty(), null);

			}


			// Active package details decide the outcome. With none, the goods is rejected and the
			// picker form is reset to the search field. With exactly one, it is taken directly.
			// With several, the user chooses in a GoodsDetailPicker.
			hql = " from " + GoodsDetail.class.getName()
					+ " as o where o.goodsid =:goodsid and usestatus=1";
			List<GoodsDetail> goodsDetailList = (List<GoodsDetail>) this
					.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,
							params, null);

			if (ObjectHelper.isNULL(goodsDetailList)) {
				showMessage(
						"提示",
						new StringBuilder("没有找到货品ID【")
								.append(goods.getGoodsid()).append("】对应的包装信息")
								.toString());

				suGoodsQtyPicker.getSuConDtlInfoForm().revert();

				resetProperty("goods");

				suGoodsQtyPicker.getSuConDtlInfoForm().requestFocus(
						"searchfield");

				return;
			}

			if (goodsDetailList.size() == 1) {
				GoodsDetail goodsDetail = goodsDetailList.get(0);
				if (!ObjectHelper.isNULL(goodsDetail)) {
					setPropertyValueSilent("goodsDetail", goodsDetail);
					setPropertyValueSilent("goodsdtlid",
							goodsDetail.getGoodsdtlid());
				}

			} else if (goodsDetailList.size() > 1) {
				GoodsDetailPicker goodsDetailPicker = new GoodsDetailPicker();
				List<HighQuery> querylist = new ArrayList<HighQuery>();
				HighQuery query = new HighQuery();
				query.setProperties("goods.goodsid");
				query.setValue1(goodsid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				goodsDetailPicker.appendExtraWheres(querylist);

				goodsDetailPicker.showView();

				// Only the first chosen row is used; an empty result returns and skips the price,
				// agreement and quantity lookups below.
				List<GoodsDetail> reultList = goodsDetailPicker.getReultList();

				if (ObjectHelper.isNULL(reultList)) {
					return;
				}
				GoodsDetail goodsDetail = reultList.get(0);
				if (!ObjectHelper.isNULL(goodsDetail)) {
					setPropertyValueSilent("goodsDetail", goodsDetail);
					setPropertyValueSilent("goodsdtlid",
							goodsDetail.getGoodsdtlid());
				}

			}

			if (goodsid != null) {
				getRefPrice(goodsid);
			}
			// Both fields are cleared first so values from a previous goods do not survive when
			// the server finds no supplier man.
			resetProperty("supplyerMan");
			resetProperty("dept");
			Map supplyerManMap = getSupplyerMan(goodsid, entryid);
			if (supplyerManMap != null) {
				Employee supplyerMan = (Employee) supplyerManMap.get("supplyerMan");
				Dept dept = (Dept) supplyerManMap.get("dept");
				setPropertyValue("supplyerMan", supplyerMan);
				setPropertyValue("dept", dept);
			}
			
			// The first agreement found for goods, supplier and entry links the line and sets
			// agreedocflag to 1.
			hql = "From SuAgreement  as  s  where s.goodsid=" + goodsid
					+ " and  s.supplyid=" + supplyid + " and s.entryid="
					+ entryid;

			List agreelists = (List) doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, null,
					SuAgreement.class);
			if (agreelists.size() > 0) {
				SuAgreement suAgreement = (SuAgreement) agreelists.get(0);
				setPropertyValueSilent("agreementid",
						suAgreement.getAgreementid());
				setPropertyValue("suAgreement", suAgreement);
				setPropertyValue("agreedocflag", 1l);
			}

			// A matching active high-price set supplies base, taxes, private and refund prices,
			// sets highpriceflag to 1, and fixes the unit price to its high money value while
			// locking the unit price field.
			hql = "From SuHighSet  as  s  where s.goodsid=" + goodsid
					+ " and  s.usestatus=1 "+" and entryid=" + entryid
					+ " and  s.supplyid=" + supplyid + " and s.agentid="
					+ agentid;
			List suHighList = (List) doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, null,
					SuHighSet.class);
			if (suHighList.size() > 0) {

				SuHighSet suHighSet = (SuHighSet) suHighList.get(0);
				setPropertyValue("baseprice", suHighSet.getBaseprice());
				setPropertyValue("taxesunitprice", suHighSet.getTaxesunit());
				setPropertyValue("privateunitprice1",
						suHighSet.getPrivateunitprice1());
				setPropertyValue("highpriceflag", 1l);
				setPropertyValue("unitprice", suHighSet.getHighmoney());
				setPropertyValue("su_highid", suHighSet.getSuhighpriceid());
				setPropertyValue("refundprice", suHighSet.getBackprice());

				canEditable("unitprice", false);
				unitpriceEditable = false;

			} else {
				try {
					setPropertyValue("baseprice", null);
					setPropertyValue("taxesunitprice", null);
					setPropertyValue("privateunitprice1", null);
					setPropertyValue("highpriceflag", 0l);
					setPropertyValue("su_highid", null);
					setPropertyValue("refundprice", null);
					canEditable("unitprice", true);
					unitpriceEditable = true;
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			// On-way quantity sums goodsqty over lines of this entry in status 1, 2 or 3 with no
			// accepted quantity, across all contracts; nvl makes the sum 0 when no lines match.
			String sql = new StringBuilder()
					.append("select nvl(sum(dtl.goodsqty),0) qty ")
					.append(" from bms_su_con_dtl dtl ,bms_su_con_doc doc where doc.suconid=dtl.suconid and doc.entryid=")
					.append(entryid)
					.append(" and dtl.usestatus in (1, 2, 3) and nvl(dtl.accqty,0)=0 and dtl.goodsid=")
					.append(goodsid).toString();
			List<Map> onwayqtyList = (List<Map>) this.doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
			if (onwayqtyList != null && onwayqtyList.size() > 0) {
				Map map = onwayqtyList.get(0);
				BigDecimal onwayqty = new BigDecimal(map.get("qty").toString());
				setPropertyValue("onwayqty", onwayqty);
			} else {
				setPropertyValue("onwayqty", BigDecimal.ZERO);
			}
			
			// Because of the group by, a goods with no stock rows returns no row at all, which the
			// else branch turns into zero.
			String qtysql = new StringBuilder()
					.append("select nvl(sum(t.busiqty),0) busiqty from ")
					.append(" bms_st_qty_lst t ")
					.append(" where t.goodsid = ")
					.append(goodsid)
					.append(" group by t.goodsid ")
					.toString();
			List<Map> qtyList = (List<Map>) this.doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_SQL, qtysql, null, null);
			if (qtyList != null && qtyList.size() > 0) {
				Map map = qtyList.get(0);
				BigDecimal currentqty = new BigDecimal(map.get("busiqty").toString());
				setPropertyValue("currentqty", currentqty);
			} else {
				setPropertyValue("currentqty", BigDecimal.ZERO);
			}
			
		} else if ("customstax".equals(propertyName)) {
			// Example: customstax 0.13 on total_line 84.00 gives customsmoney 10.92.
			if (value == null || "".equals(value)) {
				value = BigDecimal.ZERO;
			}
			BigDecimal customstax = (BigDecimal) value;
			Object total_lineValue = getPropertyValue("total_line") == null ? BigDecimal.ZERO
					: getPropertyValue("total_line");
			BigDecimal total_line = (BigDecimal) total_lineValue;

			BigDecimal customsmoney = DecimalHelper.multi(customstax,
					total_line, 2);

			setPropertyValueSilent("customsmoney", customsmoney);
		} else if ("protocalprice".equals(propertyName)) {
			// Copies the protocol price into unitprice without passing through the unitprice
			// branch's goods check or last-price notice.
			if (value == null || "".equals(value)) {
				value = BigDecimal.ZERO;
			}
			setPropertyValueSilent("unitprice", (BigDecimal) value);
		} else if ("paymethod".equals(propertyName)) {
			// nothing to recalculate for the payment method
		} else if ("suAgreement.agreementid".equals(propertyName)) {
			// Clearing the agreement id resets the whole linked agreement object.
			if (value == null || "".equals(value)) {
				resetProperty("suAgreement");
			}
		} else if ("baseprice".equals(propertyName)) {
			if (value == null || "".equals(value)) {
				value = BigDecimal.ZERO;
			}
			BigDecimal baseprice = new BigDecimal(value.toString());
			Object goodsqtyValue = getPropertyValue("goodsqty") == null ? BigDecimal.ZERO
					: getPropertyValue("goodsqty");
			BigDecimal goodsqty = (BigDecimal) goodsqtyValue;
			resetBaseTotalLine(goodsqty, baseprice);
		} else if ("taxesunitprice".equals(propertyName)) {
			if (value == null || "".equals(value)) {
				value = BigDecimal.ZERO;
			}
			BigDecimal taxesunitprice = new BigDecimal(value.toString());
			Object goodsqtyValue = getPropertyValue("goodsqty") == null ? BigDecimal.ZERO
					: getPropertyValue("goodsqty");
			BigDecimal goodsqty = (BigDecimal) goodsqtyValue;
			resetTaxesTotalLine(goodsqty, taxesunitprice);
		} else if ("taxes_total_line".equals(propertyName)) {
			// Refund money is total_line minus base_total_line minus taxes_total_line, each step
			// rounded to 2 places; for example 84.00 − 60.00 − 10.20 = 13.80. It is forced to zero
			// when no base price is set.
			BigDecimal taxes_total_line = (BigDecimal) value;
			Object base_total_lineValue = getPropertyValue("base_total_line") == null ? BigDecimal.ZERO
					: getPropertyValue("base_total_line");
			BigDecimal base_total_line = (BigDecimal) base_total_lineValue;

			Object total_lineValue = getPropertyValue("total_line");
			total_lineValue = total_lineValue == null ? BigDecimal.ZERO
					: total_lineValue;
			BigDecimal total_line = (BigDecimal) total_lineValue;

			BigDecimal refundmoney = DecimalHelper.sub(DecimalHelper.sub(
					total_line, base_total_line, 2), taxes_total_line, 2);
			Object baseprice = getPropertyValue("baseprice");
			if (ObjectHelper.isNULL(baseprice)) {
				refundmoney = BigDecimal.ZERO;
			}
			setPropertyValueSilent("refundmoney", refundmoney);
		} else if ("base_total_line".equals(propertyName)) {
			// Same refund formula as above, triggered when the base total changes.
			BigDecimal base_total_line = (BigDecimal) value;
			Object taxes_total_lineValue = getPropertyValue("taxes_total_line") == null ? BigDecimal.ZERO
					: getPropertyValue("taxes_total_line");
			BigDecimal taxes_total_line = (BigDecimal) taxes_total_lineValue;

			Object total_lineValue = getPropertyValue("total_line");
			total_lineValue = total_lineValue == null ? BigDecimal.ZERO
					: total_lineValue;
			BigDecimal total_line = (BigDecimal) total_lineValue;

			BigDecimal refundmoney = DecimalHelper.sub(DecimalHelper.sub(
					total_line, base_total_line, 2), taxes_total_line, 2);
			Object baseprice = getPropertyValue("baseprice");
			if (ObjectHelper.isNULL(baseprice)) {
				refundmoney = BigDecimal.ZERO;
			}
			setPropertyValueSilent("refundmoney", refundmoney);
		} else if ("total_line".equals(propertyName)) {
			// Same refund formula, triggered when the line total changes; this keeps refundmoney
			// current whichever of the three amounts moves.
			BigDecimal total_line = (BigDecimal) value;
			Object taxes_total_lineValue = getPropertyValue("taxes_total_line") == null ? BigDecimal.ZERO
					: getPropertyValue("taxes_total_line");
			BigDecimal taxes_total_line = (BigDecimal) taxes_total_lineValue;

			Object base_total_lineValue = getPropertyValue("base_total_line");
			base_total_lineValue = base_total_lineValue == null ? BigDecimal.ZERO
					: base_total_lineValue;
			BigDecimal base_total_line = (BigDecimal) base_total_lineValue;

			BigDecimal refundmoney = DecimalHelper.sub(DecimalHelper.sub(
					total_line, base_total_line, 2), taxes_total_line, 2);
			Object baseprice = getPropertyValue("baseprice");
			if (ObjectHelper.isNULL(baseprice)) {
				refundmoney = BigDecimal.ZERO;
			}
			setPropertyValueSilent("refundmoney", refundmoney);
		}

		// Runs after every branch that did not return early, copying packcount from the working
		// object into the form before the base handler runs.
		SuConDtl suconDtl = (SuConDtl)getTmpFormObject();
		setPropertyValueSilent("packcount",suconDtl.getPackcount());
		super.onValueChanged(propertyName, value, oldValue);
	}

	/**
	 * Example: goodsqty 24 at taxesunitprice 0.425 gives taxes_total_line 10.20; it does nothing
	 * if either input is null.
	 */
	private void resetTaxesTotalLine(BigDecimal goodsqty,
			BigDecimal taxesunitprice) {
		if (goodsqty == null || taxesunitprice == null) {
			return;
		}
		BigDecimal taxes_total_line = DecimalHelper.multi(goodsqty,
				taxesunitprice, 2);
		setPropertyValue("taxes_total_line", taxes_total_line);
	}

	/**
	 * Example: goodsqty 24 at baseprice 2.5 gives base_total_line 60.00; it does nothing if either
	 * input is null.
	 */
	private void resetBaseTotalLine(BigDecimal goodsqty, BigDecimal baseprice) {
		if (goodsqty == null || baseprice == null) {
			return;
		}
		BigDecimal base_total_line = DecimalHelper.multi(goodsqty, baseprice, 2);
		setPropertyValue("base_total_line", base_total_line);
	}

	/**
	 * Asks the server action suConDtl_getSupplyerMan; when the result flag is true, it returns the
	 * map holding "supplyerMan" and "dept", otherwise null.
	 */
	private Map getSupplyerMan(Long goodsid, Long entryid) {
		Courier reqCourier = new Courier();
		reqCourier.addObject("goodsid", goodsid);
		reqCourier.addObject("entryid", entryid);
		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
				"suConDtl_getSupplyerMan");
		Map<String, Object> paramMap = respCourier.getParamMap();
		boolean result = (Boolean) paramMap.get("result");
		if (result) {
			Map supplyerManMap = (Map)paramMap.get("supplyerManMap");
			return supplyerManMap;
		}
		return null;
	}

	/**
	 * Fetches reference prices from the server action suConDtl_getRefSuPrice for the contract's
	 * entry and supplier and this goods. A false result shows the server message, and any
	 * exception shows a generic error dialog.
	 */
	private void getRefPrice(Long goodsid) {
		EOTTableForm parentForm = (EOTTableForm) (getTableForm()
				.getParentForm());
		SuConDoc sucondoc = (SuConDoc) parentForm.getSelectData();

		SuConDtl suConDtl = (SuConDtl) getTmpFormObject();

		SuConDtl sucondtl = (SuConDtl) getFormModel().getFormObject();

		Long entryid = sucondoc.getEntryid();
		Long supplyid = sucondoc.getSupplyid();

		try {
			Courier reqCourier = new Courier();
			reqCourier.addObject("entryid", entryid);
			reqCourier.addObject("supplyid", supplyid);
			reqCourier.addObject("goodsid", goodsid);
			
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
					"suConDtl_getRefSuPrice");

			Map<String, Object> paramMap = respCourier.getParamMap();

			boolean result = (Boolean) paramMap.get("result");
			if (result) {
				// Array positions used: 0 lowest, 1 last, 2 supplier last, 3 wholesale, 4 retail
				// and 5 cretail price. Each is written to its value model and to the property
				// silently.
				BigDecimal[] refprice = (BigDecimal[]) paramMap.get("refprice");

				ValueModel lowestpriceModel = getFormModel().getValueModel("lowestprice");
				lowestpriceModel.setValueSilently(refprice[0], this);
				setPropertyValueSilent("lowestprice",refprice[0]);
				
				// With the sub-system parameter autofillinunitprice set to "1", the unit price is
				// prefilled with the supplier's last price (position 2).
				String  autofillinunitprice = getSubSysParam(getSubsystemid(), "autofillinunitprice");
				
				if(autofillinunitprice!=null && autofillinunitprice.equals("1") ){
				    setPropertyValueSilent("unitprice",refprice[2]);
				}
				
				ValueModel lastpriceModel = getFormModel().getValueModel("lastprice");
				lastpriceModel.setValueSilently(refprice[1], this);
				// This lastprice is what the unitprice branch later compares a typed price
				// against.
				setPropertyValueSilent("lastprice",refprice[1]);
				
				ValueModel supplylastpriceModel = getFormModel().getValueModel("supplylastprice");
				supplylastpriceModel.setValueSilently(refprice[2], this);
				setPropertyValueSilent("supplylastprice",refprice[2]);
				
				ValueModel wholesalepriceModel = getFormModel().getValueModel("wholesaleprice");
				wholesalepriceModel.setValueSilently(refprice[3], this);
				setPropertyValueSilent("wholesaleprice",refprice[3]);

				
				ValueModel retailpriceModel = getFormModel().getValueModel("retailprice");
				retailpriceModel.setValueSilently(refprice[4], this);
				setPropertyValueSilent("retailprice",refprice[4]);
				
				ValueModel cretailpriceModel = getFormModel().getValueModel("cretailprice");
				cretailpriceModel.setValueSilently(refprice[5], this);
				setPropertyValueSilent("cretailprice",refprice[5]);
			} else {
				String message = (String) paramMap.get("message");
				JOptionPane.showMessageDialog(null, message);
			}

		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "查询货品对应价格参考信息时出错！~");
		}
	}

	/**
	 * Goods picked through the goods.opcode picker must pass checkEntrustGoods before they are
	 * accepted; other pickers use the base check.
	 */
	@Override
	public boolean callbackCheckResult(String propertyName,
			int pickerMode, PickerTable table) {

		if (propertyName.equals("goods.opcode")) {
			Object selectedModel = table.getSelectedModel();
			return checkEntrustGoods(selectedModel);
		}

		else
			return super.callbackCheckResult(propertyName, pickerMode, table);
	}

	/**
	 * Returns false for an empty selection. When noSuWithoutHighSet is "1", it requires an active
	 * high-price set unless the agent is exempt, then defers to the server action
	 * suConDoc_checkEntrustGoods. Any exception outside the inner policy block shows its message
	 * and rejects the goods.
	 */
	private boolean checkEntrustGoods(Object newValue) {
		if (ObjectHelper.isNULL(newValue)) {
			return false;
		}

		SuConDtl suConDtl = (SuConDtl) getTmpFormObject();

		SuConDoc suConDoc = suConDtl.getSuConDoc();
		try {
			Long supplyid = suConDoc.getSupplyid();
			Long entryid = suConDoc.getEntryid();
			Long saentrustmanid = suConDoc.getEntrustmanid();
			
			// A missing agent is treated as -1, which matches the nvl(s.agentid,-1) in the query
			// below.
			Long agentid = suConDoc.getAgentid()==null?-1L:suConDoc.getAgentid();
			Goods goods = (Goods) newValue;
			
			try {

				String noSuWithoutHighSet  = getSubSysParam(getSubsystemid(),"noSuWithoutHighSet");

				if(noSuWithoutHighSet!=null && noSuWithoutHighSet.equals("1") ){


					// With the parameter unset, the list holds only an empty string, so every
					// agent is checked; for example, with "3,7" agents 3 and 7 are exempt and
					// agent 5 is checked.
					String canSuWithOutSetAgent  = getSubSysParam(getSubsystemid(),"canSuWithOutSetAgent") == null ?"":getSubSysParam(getSubsystemid(),"canSuWithOutSetAgent") ;
				
					List<String> result = Arrays.asList(canSuWithOutSetAgent.split(","));
					
					String agentidString = String.valueOf(agentid);
					
					if(!result.contains(agentidString)){
						String hql = "From SuHighSet  as  s  where s.goodsid="
								+ goods.getGoodsid() + " and  s.usestatus=1 "+" and entryid=" + entryid
								+ " and  s.supplyid=" + supplyid + " and nvl(s.agentid,-1)="
								+ agentid;
						List suHighList = (List) doQueryOnClient(
								EOTConstant.QUERY_STRING_TYPE_HQL, hql, null,
								SuHighSet.class);
						if(suHighList==null||suHighList.size()==0){
							showMessage("提示", "没有找到供应商ID【" +supplyid+"】"+
									"货品ID【" + goods.getGoodsid()
									+ "】对应的采购政策，不允许采购");
							return false;
						}
					}
					
				}
			} catch (Exception e) {
				// Failures while checking the high-price policy are only printed, and the server
				// check below still runs.
				e.printStackTrace();
			}
			
			Courier reqCourier = new Courier();
			reqCourier.addObject("supplyid", supplyid);
			reqCourier.addObject("goodsid", goods.getGoodsid());
			reqCourier.addObject("entryid", entryid);
			reqCourier.addObject("saentrustmanid", saentrustmanid);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier,
					"eotserver",
					"suConDoc_checkEntrustGoods");
			Map<String, Object> paramMap = respCourier
					.getParamMap();
			boolean result = (Boolean) paramMap.get("result");
			// On success an optional server message is shown as a notice and the goods is
			// accepted; otherwise the server message explains the rejection.
			if (result) {
				String message = (String) paramMap.get("message");
				if (message != null && message.length() > 0) {
					showMessage("提示", message);
				}
				return true;
			} else {
				String message = (String) paramMap.get("message");
				showMessage("提示", message);
				return false;

			}

		} catch (Exception e) {
			showMessage("提示", e.getMessage());
			return false;
		}

	}

	/**
	 * A unit price of zero or below blocks the save. An on-way quantity, the agreement plan
	 * warning and the special-control notice only inform the user before the base check decides.
	 */
	@Override
	public boolean onCheck() {

		SuConDtl sucondtl = (SuConDtl) getTmpFormObject();

		SuConDoc suConDoc = sucondtl.getSuConDoc();

		BigDecimal unitprice = (BigDecimal)getPropertyValue("unitprice");

		if(unitprice.compareTo(BigDecimal.ZERO)<=0){
			showMessage("提示","采购单价不允许小于等于0");
			return false;
		}

		if(!ObjectHelper.isNULL(sucondtl.getOnwayqty())){
			if(sucondtl.getOnwayqty().compareTo(BigDecimal.ZERO)>0){
				showMessage("提示","该货品存在在途数量");
			}
		}


		SuAgreement suAgreement =  (SuAgreement)getPropertyValue("suAgreement");

		Goods goods = (Goods) getPropertyValue("goods");

		BigDecimal goodsqty          = (BigDecimal)getPropertyValue("goodsqty");

		Long goodsid    = goods.getGoodsid();

		Long supplyid = suConDoc.getSupplyid();

		if(suAgreement!=null&&suAgreement.getAgreementid()!=null){
			
			// Picks the first agreement plan whose start and end dates surround the current
			// database time.
			String sql = new StringBuilder()
			.append("select t.planid from  bms_su_agreement_plan  t where  sysdate>t.planstartdate and sysdate<t.planenddate ")
			.append("and t.agreementid=")
			.append(suAgreement.getAgreementid()).toString();
			
			List splanlist = (List) this.doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
			
			if(splanlist!=null && splanlist.size()>0){
				Map map = (Map) splanlist.get(0);
				
				// Column keys come back upper-case from the SQL query, hence "PLANID".
				BigDecimal planids =(BigDecimal) map.get("PLANID");
				
				Long planid = planids.longValue();
				String hql = "From SuAgreementToplan as p where p.planid="
						+ planid ;
				
				List planlist = (List) doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_HQL, hql, null,
						SuAgreementToplan.class);
				
				SuAgreementToplan suPlan = (SuAgreementToplan)planlist.get(0);
				
				Date planstartdate = suPlan.getPlanstartdate();
				Date planenddate   = suPlan.getPlanenddate();
				Long warningdays = suAgreement.getWarningdays();
			    if(warningdays==null){
			    	warningdays = 0l;
			    }
			    
			    // Warning days default to 0 and go through a string into an int for the SQL
			    // expression.
			    String warningdaysString=String.valueOf(warningdays);
			    
			    Integer daysValue=Integer.valueOf(warningdaysString);
			    int days = daysValue;
				sql = new StringBuilder().append(" select (sysdate-")
						.append(days).append(") warndate from dual ")
						.toString();
				
				List warnlsit = (List) this.doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
				Map warnMap = (Map) warnlsit.get(0);
				
				Date warninday =(Date) warnMap.get("WARNDATE");
					
				// The quantity check runs only when the database date minus the warning days is
				// later than the server date from EOTServerHelper.
				if(warninday.compareTo(EOTServerHelper.getServerSysDate())==1){
					
					BigDecimal sumgoodsqty = BigDecimal.ZERO;
					sql = new StringBuilder().append("select sum(d.goodsqty) from bms_su_con_doc b,")
							.append( "bms_su_con_dtl d where b.signdate >= ")
							.append( planstartdate)
							.append(" and b.signdate <")
							.append(planenddate)
							.append("  and b.suconid=d.suconid and d.goodsid=")
							.append(goodsid)
							.append(" and b.supplyid=")
							.append(supplyid).toString();
					
					List qtylsit = (List) this.doQueryOnClient(
							EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
					
					// "SUM(D.GOODSQTY)" is the label of the unaliased sum column.
					if (qtylsit.size() >= 1 && qtylsit != null) {
						Map qtymap = (Map) qtylsit.get(0);
						sumgoodsqty = (BigDecimal) qtymap
								.get("SUM(D.GOODSQTY)");
						
					} else {
						sumgoodsqty = BigDecimal.ZERO;
					}
					
					BigDecimal monthqty = DecimalHelper.add(goodsqty,
							sumgoodsqty, 6);
					
					BigDecimal planqty =suPlan.getGoodsqty();
					
					if(planqty.compareTo(monthqty)==1){	
						showMessage("提示", "已经在预警期，本次采购量无法完成本月采购计划");
					}
				}
			}
		}

		// A null special-control value counts as 0, and only 2 shows the notice; the save is not
		// blocked.
		Long specialcontrol = goods.getSpecialcontrol()==null?0l:goods.getSpecialcontrol();

		if(!ObjectHelper.isNULL(specialcontrol) && specialcontrol==2l){
			showMessage("提示","该货品含麻黄碱不允许现金交易");
		}

		suConDoc.getEntryid();

		return super.onCheck();
	}
	

	/**
	 * Loads the hide flag on first use; when it is "1", the base, taxes, refund and high-price
	 * fields are hidden, and any other property is left to the base form.
	 */
	@Override
	public Boolean isHideField(String property) {

		if (ObjectHelper.isNULL(highPrice)) {
			setHighValue();
		}

		if ("1".equals(highPrice)
				&& ("baseprice".equals(property)
						|| "base_total_line".equals(property)
						|| "refundmoney".equals(property)
						|| "taxesunitprice".equals(property)
						|| "taxes_total_line".equals(property)
						|| "highpriceflag".equals(property)
						|| "refundmoney".equals(property) || "refundprice"
							.equals(property))) {
			return true;
		}

		return super.isHideField(property);
	}

	/**
	 * The two customer-set code fields open callCustomPickerOperation instead of the standard
	 * picker.
	 */
	@Override
	protected Boolean isCustomPicker(String property) {
		if ("bannedCustomSet.setopcode".equals(property)
				|| "limitCustomSet.setopcode".equals(property)) {
			return true;
		}
		return super.isCustomPicker(property);
	}

	public void callCustomPickerOperation(String propertyName) {
		callCustomPickerOperation(propertyName, true);
	}

	/**
	 * Maps the chosen field to its id, name and code properties, then shows a dialog listing
	 * customer sets. Finish writes the selected set's id, name and code back into this form. When
	 * canedit is false, Finish returns false and the default button is disabled.
	 */
	public void callCustomPickerOperation(String propertyName, boolean canedit) {
		if ("bannedCustomSet.setopcode".equals(propertyName)
				|| "limitCustomSet.setopcode".equals(propertyName)) {
			String textId = "";
			String textName = "";
			String textOpcode = "";
			if ("limitCustomSet.setopcode".equals(propertyName)) {
				textId = "limitcustomsetid";
				textName = "limitCustomSet.setname";
				textOpcode = "limitCustomSet.setopcode";
			} else {
				textId = "bannedcustomersetid";
				textName = "bannedCustomSet.setname";
				textOpcode = "bannedCustomSet.setopcode";
			}
			final CustomSetTableForm othertableForm = new CustomSetTableForm(new EOTDataStore(), new CustomSetView().getModelId());
			final String id = textId;
			final String name = textName;
			final String opcode = textOpcode;
			final boolean canedit1 = canedit;
			TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
				protected JComponent createDialogContentPane() {
					JComponent control = othertableForm.getControl();
					Dimension preferredSize = control.getPreferredSize();
					Dimension screensize = Toolkit.getDefaultToolkit()
							.getScreenSize();
					int height;
					int width;
					height = preferredSize.height;
					width = preferredSize.width;
					// Example: on a 1920×1080 screen, height becomes (int)(756 − 30) = 726, and
					// after adding 30 the content is 756 high, 70% of the screen; a preferred
					// width of 1200 becomes 1230.
					height = (int) (screensize.height * 0.7 - 30);
					width = preferredSize.width;
					if (preferredSize.width > screensize.width) {
						width = screensize.width - 30;
					}
					Dimension dimension = new Dimension(width + 30, height + 30);
					control.setPreferredSize(dimension);
					control.setBorder(BorderFactory.createEmptyBorder(0, 0, 0,
							0));
					return control;
				}

				protected boolean onFinish() {
					if (!canedit1) {
						return false;
					}
					CustomSet selectData = (CustomSet) othertableForm
							.getSelectData();
					SuConDtlInfoForm.this.setPropertyValue(id, selectData.getSetid());
					SuConDtlInfoForm.this.setPropertyValue(name, selectData.getSetname());
					SuConDtlInfoForm.this.setPropertyValue(opcode, selectData.getSetopcode());
					return true;
				}

				protected String getTitle() {
					return "选择客户集合";
				}
			};
			dialog.setPreferredSize(Toolkit.getDefaultToolkit().getScreenSize());
			// The table form listens to the dialog's property changes.
			dialog.addPropertyChangeListener(othertableForm);
			dialog.setDefaultEnabled(canedit);
			dialog.showDialog();
		}
	}

	/**
	 * The owning picker, whose other table forms and contract this form drives; the key listeners,
	 * the fill-back command and the missing-package path all dereference it.
	 */
	private SuGoodsQtyPicker suGoodsQtyPicker;

	public SuGoodsQtyPicker getSuGoodsQtyPicker() {
		return suGoodsQtyPicker;
	}

	public void setSuGoodsQtyPicker(SuGoodsQtyPicker suGoodsQtyPicker) {
		this.suGoodsQtyPicker = suGoodsQtyPicker;
	}
	
	private Logger logger = LoggerFactory.getLogger(SuConDtlInfoForm.class);

	protected EOTTableFormBuilder createFormBuilder() {
		return new EOTTableFormBuilder(getBindingFactory(), this, 4);
	}

	/**
	 * After the unit price, focus returns to the search field to start the next line.
	 */
	public Map getNextFocusFieldMap() {
		Map map = new HashMap();
		map.put("unitprice", "searchfield");
		return map;
	}
	
	/**
	 * Leaving the unit price field runs the fill-back command, which completes the line through
	 * the picker's onFinish.
	 */
	public Map<String, ActionCommand> registComponentFocusLostActionMap() {
		Map map = new HashMap();
		map.put("unitprice", createFillBackCommand());
		return map;
	}
	/**
	 * Enter in the search field reloads the current contract's lines and fills the goods-quantity
	 * table for this entry and supplier, selects its first row if any, and moves focus there. In
	 * goodsqty, F1 abandons the line, and Enter completes it only while the unit price is locked.
	 */
	@Override
	protected void registKeyListener(String fieldName, JComponent component) {
		if (fieldName.equals("searchfield")) {
			component.addKeyListener(new KeyListener() {

				@Override
				public void keyTyped(KeyEvent e) {

				}

				@Override
				public void keyReleased(KeyEvent e) {

				}

				@Override
				public void keyPressed(KeyEvent e) {
					if(e.getKeyChar() == '\n') {
						Long suconid = suGoodsQtyPicker.getSuConDoc().getSuconid();
						List querylist = new ArrayList<HighQuery>();
						HighQuery query = new HighQuery();
						query.setProperties("suconid");
						query.setValue1(suconid);
						query.setType("=");
						query.setSelect(true);
						query.setClassType(Long.class);
						querylist.add(query);
						suGoodsQtyPicker.getSuConDtlTableForm().doQuery(querylist);
						List qtyquerylist = new ArrayList<HighQuery>();
						EOTMap params = new EOTMap();
						params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
						params.put("supplyid", suGoodsQtyPicker.getSuConDoc().getSupplyid());
						HighQuery createHighQuery = HighQuery.createHighQuery("params","params",params);
						qtyquerylist.add(createHighQuery);
						// The results go to the table's cache; querying is switched off and row 0
						// is selected only when rows came back.
						suGoodsQtyPicker.getSuGoodsQtyInfoTableForm().doQueryToCache(qtyquerylist);
						if (suGoodsQtyPicker.getSuGoodsQtyInfoTableForm()
								.getFinalEventList().size() > 0) {
							suGoodsQtyPicker.getSuGoodsQtyInfoTableForm()
									.setQuerying(false);
							suGoodsQtyPicker.getSuGoodsQtyInfoTableForm()
									.setSelectedIndex(0);
						}
						suGoodsQtyPicker.getSuGoodsQtyInfoTableForm().setFirstFocus(true);
						suGoodsQtyPicker.getSuGoodsQtyInfoTableForm().getTable().requestFocus();
						suGoodsQtyPicker.getSuGoodsQtyInfoTableForm().getTable().requestFocusInWindow();
						e.consume();
					}
				}
			});
		} else if (fieldName.equals("goodsqty")) {
			component.addKeyListener(new KeyListener() {

				@Override
				public void keyTyped(KeyEvent e) {

				}

				@Override
				public void keyReleased(KeyEvent e) {

				}

				@Override
				public void keyPressed(KeyEvent e) {
					if(e.getKeyCode()==KeyEvent.VK_F1) {
						suGoodsQtyPicker.updateFilterField();
						suGoodsQtyPicker.getSuGoodsQtyInfoTableForm().getFinalEventList().clear();
						suGoodsQtyPicker.getSuPriceInfoTableForm().getFinalEventList().clear();
						suGoodsQtyPicker.getSuConDtlInfoForm().revert();
						suGoodsQtyPicker.getSuConDtlInfoForm().requestFocus("searchfield");
						// F1 clears both info tables and reverts this form, so nothing typed for
						// the line is kept.
						e.consume();
					} else if (e.getKeyChar() == '\n' 
							&& !unitpriceEditable){
						// With a locked unit price, there is no unit price field to leave, so
						// Enter saves through onFinish, reloads the contract lines and resets for
						// the next search.
						getSuGoodsQtyPicker().onFinish();
						Long suconid = getSuGoodsQtyPicker().getSuConDoc().getSuconid();
						List querylist = new ArrayList<HighQuery>();
						HighQuery query = new HighQuery();
						query.setProperties("suconid");
						query.setValue1(suconid);
						query.setType("=");
						query.setSelect(true);
						query.setClassType(Long.class);
						querylist.add(query);
						getSuGoodsQtyPicker().getSuConDtlTableForm().doQuery(querylist);
						suGoodsQtyPicker.updateFilterField();
						suGoodsQtyPicker.getSuGoodsQtyInfoTableForm().getFinalEventList().clear();
						suGoodsQtyPicker.getSuPriceInfoTableForm().getFinalEventList().clear();
						getSuGoodsQtyPicker().getSuConDtlInfoForm().revert();
						getSuGoodsQtyPicker().getSuConDtlInfoForm().requestFocus("searchfield");
						e.consume();
					}
				}
			});
		}
		super.registKeyListener(fieldName, component);
	}
	
	
	/**
	 * Builds the command bound to leaving the unit price. Creating it already reloads the
	 * contract's lines, so the picker and its contract must be set before
	 * registComponentFocusLostActionMap is called. Executing it calls the picker's onFinish.
	 */
	protected ActionCommand createFillBackCommand() {
		String commandId = "fillBack";
		if (!StringUtils.hasText(commandId)) {
			return null;
		}

		Long suconid = getSuGoodsQtyPicker().getSuConDoc().getSuconid();
		List querylist = new ArrayList<HighQuery>();
		HighQuery query = new HighQuery();
		query.setProperties("suconid");
		query.setValue1(suconid);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		getSuGoodsQtyPicker().getSuConDtlTableForm().doQuery(querylist);
		
		ActionCommand propertyCommand = new ActionCommand(commandId) {
			@Override
			protected void doExecuteCommand() {
				getSuGoodsQtyPicker().onFinish();
			}
		};
		// The security controller id comes from the command id, and the command configurer applies
		// the rest of the command's setup.
		String scid = constructSecurityControllerId(commandId);
		propertyCommand.setSecurityControllerId(scid);

		return (ActionCommand) getCommandConfigurer().configure(
				propertyCommand);
	}
	
}
