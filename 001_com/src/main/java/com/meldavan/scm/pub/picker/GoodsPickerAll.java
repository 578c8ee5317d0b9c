/*
 * Goods picker sharing GoodsPicker's MyBatis select, Goods rows and GoodsSearch criteria. It has
 * no appendExtraWheres, getHighQuery or width override, so only the parent's behaviour applies
 * there. Its form shows goodsno where GoodsPicker shows prodarea. Its grid adds goodsno, category,
 * proprice and goodstypeqty and omits shortcode.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsSearch;

public class GoodsPickerAll extends MybatisPicker {

	private static final long serialVersionUID = 1L;
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		formBuilder.add("goodsid");
		formBuilder.add("opcode");
		formBuilder.add("goodsname");
		formBuilder.add("currencyname");
		formBuilder.row();
		formBuilder.add("medicinetypename");
		formBuilder.add("busiscopename");
		formBuilder.add("goodsno");
		formBuilder.add("factory.factoryname");
		return formBuilder;
	}

	public EOTEntity createNewEOTEntity() {
		return new GoodsSearch();
	}

	public String title() {
		return "选择货品";
	}

	public Class entityClass() {
		return Goods.class;
	}

	public String[] showColumns() {
		return new String[] { 
				"goodsname", "goodsid", "goodstype","goodsno", "prodarea", "medicinetypename",
				"busiscopename",  "opcode", 
				"currencyname", "goodsunit", "approvedocno", "registdocno", "factory.factoryname",
				"supplytaxrate", "salestaxrate","storagecondition","credate","factoryid" ,
				"matchname","category","proprice","goodstypeqty"
		};
	}

	@Override
	public boolean autoReturn() {
		return true;
	}

	public boolean autoSelect() {
		return false;
	}
	
	public String queryRequestName() {
		return "selectGoodsByExample";
	}
	
	public Long getVersion() {
		return 1L;
	}
}
