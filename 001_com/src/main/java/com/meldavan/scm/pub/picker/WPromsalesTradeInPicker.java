/*
 * Lists ProWholeTradeIn whole-order trade-in rules through the selectProWholeTradeInByExample
 * query. The form searches by addmoney, gift goods name and presentqty. The grid shows the present
 * goods' details alongside lowqty, addmoney and presentqty. autoReturn and autoSelect keep the
 * parent defaults.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.retail.base.promsales.domain.ProWholeTradeIn;

import java.util.Map;

/**
 * 选择零售整单换购策略
 */
public class WPromsalesTradeInPicker extends MybatisPicker {
	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("addmoney");
		builder.add("present.goodsname");
		builder.add("presentqty");
		return builder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new ProWholeTradeIn();
	}
	@Override
	public String[] showColumns() {
		// Goods fields come from the present association, including its factory name one level
		// further down.
		return new String[]{"present.currencyname", "present.goodsid", "present.goodsname", "present.goodstype",
				"present.goodsunit", "present.factory.factoryname", "lowqty", "addmoney", "presentqty"};
	}

	@Override
	public String title() {
		return "选择整单换购策略";
	}

	@Override
	public Class entityClass() {
		return ProWholeTradeIn.class;
	}
	



	@Override
	public Map getMybatisOtherWheres() {
		// Returns the parent's conditions as is, with nothing added for this picker.
		Map returnMap = super.getMybatisOtherWheres();
		return returnMap;
	}
	

	@Override
	public String queryRequestName() {
		return "selectProWholeTradeInByExample";
	}

	@Override
	public Long getVersion() {
		return 1L;
	}
}
