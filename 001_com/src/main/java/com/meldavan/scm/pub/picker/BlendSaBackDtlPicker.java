/*
 * Lets the user pick sales-return detail rows (BlendSaBackDtl), searched by detail id, return id
 * and goods id, through the query "findSaBackDtlPicker". The listed columns show each return line
 * with its goods, customer, pack, quantity, price, batch and lot data, and autoSelect and
 * autoReturn are both on.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.sa.order.salesback.domain.BlendSaBackDtl;

/*
 * 勾兑销售退货明细
 */
public class BlendSaBackDtlPicker extends MybatisPicker {

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		// These three fields are the only search inputs, and no column-name overrides are given
		// for them.
		builder.add("salesBackDtl.salesdtlid");
		builder.add("salesBack.salesid");
		builder.add("salesBackDtl.goods.goodsid");
		return builder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new BlendSaBackDtl();
	}

	@Override
	public String[] showColumns() {
		return new String[] { "salesBackDtl.salesdtlid",
				"salesBackDtl.goods.goodsid", "salesBack.credate",
				"salesBack.customer.customname", "salesBack.customer.customid",
				"salesBack.salesid", "salesBackDtl.goods.goodsname",
				"salesBackDtl.goods.currencyname",
				"salesBackDtl.goods.goodsunit", "salesBackDtl.goods.goodstype",
				"salesBackDtl.goods.prodarea",
				"salesBackDtl.goods.factory.factoryname",
				"salesBackDtl.goodsDetail.goodsdtlid",
				"salesBackDtl.goodsDetail.packname",
				"salesBackDtl.goodsDetail.packsize", "salesBackDtl.goodsqty",
				"salesBackDtl.unitprice", "salesBackDtl.total_line",
				"salesBackDtl.batchNumber.batchid",
				"salesBackDtl.batchNumber.batchno",
				"salesBackDtl.lotNumber.lotid",
				"salesBackDtl.lotNumber.lotno",
				"salesBackDtl.lotNumber.invaliddate",
				"salesBackDtl.lotNumber.proddate",
				"salesBackDtl.lotNumber.approvedocno" };

	}

	@Override
	public String title() {
		return "选择销售退货明细";
	}

	@Override
	public Class entityClass() {
		return BlendSaBackDtl.class;
	}

	@Override
	public boolean autoReturn() {
		return true;
	}

	@Override
	public boolean autoSelect() {
		return true;
	}

	@Override
	public String queryRequestName() {
		return "findSaBackDtlPicker";
	}

}
