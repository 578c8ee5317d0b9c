/*
 * Sets up a MyBatis-backed picker over PromsalesTradeIn rows, each of which pairs a goods object
 * with a present object. The search form filters by the name of each, and results come from the
 * query named selectPromsalesTradeInByExample. The parent's extra where conditions pass through
 * untouched, and the version is fixed at 1.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesTradeIn;

import java.util.Map;

public class PromsalesTradeInPicker extends MybatisPicker {
	private static final long serialVersionUID = 1L;
	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		// Both search fields are read through related objects: goods and present.
		builder.add("goods.goodsName");
		builder.add("present.goodsname");
		return builder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new PromsalesTradeIn();
	}
	
	@Override
	public String[] showColumns() {
		// The columns fall into two groups: the goods side with lowqty and addmoney, then the
		// present side ending with presentqty.
		return new String[]{"goods.goodsname","goods.opcode","goods.prodarea",
				"goods.goodstype","goods.goodsunit","goods.factory.factoryname",
				"goods.goodsid","lowqty","addmoney","present.currencyname",
				"present.goodsid","present.goodsname","present.opcode","goods.prodarea","present.goodstype",
				"present.goodsunit","present.factory.factoryname","presentqty"};
	}
	@Override
	public String title() {
		
		return "选择单品换购策略";
	}
	@Override
	public Class entityClass() {
		
		return PromsalesTradeIn.class;
	}

	@Override
	public Map getMybatisOtherWheres() {
		// The parent's map is returned as is, with no conditions added.
		Map othermaps=super.getMybatisOtherWheres();
		return othermaps;
	}

	@Override
	public String queryRequestName() {
		// This string must match the query name exactly, because the compiler does not check it.
		return "selectPromsalesTradeInByExample";
	}

	@Override
	public Long getVersion() {
		return 1L;
	}
	

}
