/*
 * Goods packaging picker that runs selectGoodsDetailByExample through MyBatis and returns
 * GoodsDetail rows. Each row combines package name and size with fields of the parent goods and
 * its factory, reached through dotted property paths.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;

public class GoodsDetailPicker extends MybatisPicker{

	private static final long serialVersionUID = 1L;

	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("goods.goodsid");
		builder.add("goods.goodsname");
		builder.add("goods.goodsno",true);
		builder.add("packname");
		builder.add("packsize");
		builder.add("goodsdtlid");
		return builder;
	}

	public EOTEntity createNewEOTEntity() {
		return new GoodsDetail();
	}
	
	public String[] showColumns() {
		// Dotted paths walk from the detail row to its goods, and for goods.factory.factoryname on
		// to the goods' factory.
		return new String[]{
				"goods.goodsid", "packname", "packsize","goodsdtlid",
				"goods.goodsname", "goods.currencyname","goods.goodsunit",
				"goods.goodstype","goods.prodarea","goods.factory.factoryname"
		};
	}
	
	public String title() {
		return "选择货品包装";
	}
	
	public Class entityClass() {
		return GoodsDetail.class;
	}

	@Override
	public boolean autoReturn() {
		return true;
	}
	
	public boolean autoSelect() {
		return true;
	}
	
	/**
	 * Reports true, the same answer autoSelect gives, under a second method name.
	 */
	public boolean isAutoSelect(){
		return true;
	}
	
	public Long getVersion() {
		return 1L;
	}
	
	public String queryRequestName() {
		return "selectGoodsDetailByExample";
	}
	
	
}
