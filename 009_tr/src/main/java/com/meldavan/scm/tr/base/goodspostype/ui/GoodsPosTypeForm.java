/*
 * Edit form for one GoodsPosType record that keeps its goods detail and quantity fields consistent
 * as the user types. getPickerOtherWheres limits the goods detail picker to the chosen goods.
 * onValueChanged reacts to edits: a new goods clears the detail, an entered opcode looks up active
 * details and fills one in, and goodsuseqty, goodsqty and packsize are recalculated from each
 * other. Each change is then passed to the parent handler.
 */
package com.meldavan.scm.tr.base.goodspostype.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DoubleArith;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.picker.GoodsDetailPicker;
import com.meldavan.scm.tr.base.goodspostype.domain.GoodsPosType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsPosTypeForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public GoodsPosTypeForm(GoodsPosType goodsPosType, String modelid) {
		super(goodsPosType, modelid);
		this.setId(modelid);

	}

	@SuppressWarnings("rawtypes")
	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public boolean getInitFlag() {
		return false;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// The parent's conditions come first. While no goods is chosen they are returned
		// untouched, so the detail picker is not filtered.
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		Long goodsid = (Long) getPropertyValue("goods.goodsid");
		if (goodsid == null)
			return querylist;

		// Only the goods detail picker gets the extra condition goodsid = current goods id,
		// appended to the list the parent returned.
		if ("goodsDetail.goodsdtlid".equals(fieldName)) {
			HighQuery query = new HighQuery();
			query.setProperties("goodsid");
			query.setValue1(goodsid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		}
		return super.getPickerOtherWheres(fieldName);
	}

	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		// A new goods id invalidates any detail picked for the previous goods.
		if ("goods.goodsid".equals(propertyName)) {
			this.resetProperty("goodsDetail");
		}

		// goodsuseqty times packsize gives goodsqty. For example, 3 with a packsize of 12 stores
		// 36. Nothing is derived while the detail has no packsize.
		if ("goodsuseqty".equals(propertyName) && value != null
				&& !"".equals(value)) {
			BigDecimal goodsuseqty = new BigDecimal(value.toString());
			BigDecimal packsize = (BigDecimal) this
					.getPropertyValue("goodsDetail.packsize");
			if (packsize != null) {
				BigDecimal goodsqty = DoubleArith.mul(goodsuseqty, packsize);
				this.setPropertyValueSilent("goodsqty", goodsqty);
			}

		}
		// This is the reverse direction: goodsqty divided by packsize, so 36 with a packsize of 12
		// gives a goodsuseqty of 3.
		if ("goodsqty".equals(propertyName) && value != null
				&& !"".equals(value)) {
			BigDecimal goodsqty = new BigDecimal(value.toString());
			BigDecimal packsize = (BigDecimal) this
					.getPropertyValue("goodsDetail.packsize");
			if (packsize != null) {
				BigDecimal goodsuseqty = DoubleArith.div(goodsqty, packsize);
				this.setPropertyValueSilent("goodsuseqty", goodsuseqty);
			}
		}

		// A new packsize recomputes goodsqty from goodsuseqty when that is set. Only otherwise is
		// goodsuseqty derived from goodsqty, so goodsuseqty wins when both hold values.
		if ("goodsDetail.packsize".equals(propertyName) && value != null
				&& !"".equals(value)) {
			BigDecimal packsize = new BigDecimal(value.toString());
			BigDecimal goodsuseqty = (BigDecimal) this
					.getPropertyValue("goodsuseqty");
			BigDecimal goodsqty = (BigDecimal) this
					.getPropertyValue("goodsqty");
			if (goodsuseqty != null) {
				goodsqty = DoubleArith.mul(goodsuseqty, packsize);
				this.setPropertyValueSilent("goodsqty", goodsqty);
			} else if (goodsqty != null) {
				goodsuseqty = DoubleArith.div(goodsqty, packsize);
				this.setPropertyValueSilent("goodsuseqty", goodsuseqty);
			}
		}

		// Entering a goods opcode clears the detail and looks up that goods' details with
		// usestatus 1.
		if ("goods.opcode".equals(propertyName)) {
			this.resetProperty("goodsDetail");
			Long goodsid = (Long) this.getPropertyValue("goods.goodsid");
			// 根据商品ID获取商品销售包装明细
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			String hql = new StringBuilder(" from ")
					.append(GoodsDetail.class.getName())
					.append(" as o where o.goodsid =:goodsid and usestatus=1")
					.toString();
			List<GoodsDetail> goodsDetailList = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
			if (!ObjectHelper.isNULL(goodsDetailList)) {
				// Exactly one active detail is applied directly, both as the goodsDetail object
				// and as its goodsdtlid.
				if (goodsDetailList.size() == 1) {
					GoodsDetail goodsDetail = goodsDetailList.get(0);
					if (!ObjectHelper.isNULL(goodsDetail)) {
						this.setPropertyValueSilent("goodsDetail", goodsDetail);
						this.setPropertyValueSilent("goodsdtlid",
								goodsDetail.getGoodsdtlid());
					}
				} else if (goodsDetailList.size() > 1) {// 如果得到多个记录，则带商品过滤条件去调用picker
					// The picker opens with goods.goodsid as a preset condition. The first row it
					// returns is applied the same way as a single match.
					GoodsDetailPicker goodsDetailPicker = new GoodsDetailPicker();
					List<HighQuery> querylist = new ArrayList();
					HighQuery query = new HighQuery();
					query.setProperties("goods.goodsid");
					query.setValue1(goodsid);
					query.setType("=");
					query.setSelect(true);
					query.setClassType(Long.class);
					querylist.add(query);
					goodsDetailPicker.appendExtraWheres(querylist);
					goodsDetailPicker.showView();
					List<GoodsDetail> reultList = goodsDetailPicker.getReultList();
					// If the picker returns nothing, the handler returns here, and
					// super.onValueChanged is not called for this change.
					if (ObjectHelper.isNULL(reultList))
						return;
					GoodsDetail goodsDetail = reultList.get(0);
					if (!ObjectHelper.isNULL(goodsDetail)) {
						this.setPropertyValueSilent("goodsDetail", goodsDetail);
						this.setPropertyValueSilent("goodsdtlid",
								goodsDetail.getGoodsdtlid());
					}
				}
			}
		}
		super.onValueChanged(propertyName, value, oldValue);
	}

	private Logger logger = LoggerFactory.getLogger(GoodsPosTypeForm.class);
}
