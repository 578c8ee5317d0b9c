/*
 * Sets up a MybatisPicker over GJTStQtyLst rows. The search form takes goods id, opcode, name and
 * production area, and rows come from the named query queryGJTStQtyLstByParams. A new GJTStQtyLst
 * serves as the entity the picker creates.
 */
package com.meldavan.scm.tr.base.stqty.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.tr.base.stqty.domain.GJTStQtyLst;

public class GJTStQtyLstPicker extends MybatisPicker {
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("goods.goodsid");
		builder.add("goods.opcode");
		builder.add("goods.goodsname");
		builder.add("goods.prodarea");
		return builder;
	}

	public EOTEntity createNewEOTEntity() {
		return new GJTStQtyLst();
	}

	public String[] showColumns() {
		// Mixes the entity's own fields (goodsqty, discount) with dotted paths into its goods
		// object.
		return new String[] { "goodsqty", "goods.price",
					"goods.goodsname", "goods.goodstype", "goods.prodarea",
				"goods.goodsno", "goods.goodsid", "discount","goods.opcode" };
	}

	public String title() {
		return "选择货品库存";
	}

	@Override
	public Class entityClass() {
		return GJTStQtyLst.class;
	}

	@Override
	public String queryRequestName() {
		return "queryGJTStQtyLstByParams";
	}

}
