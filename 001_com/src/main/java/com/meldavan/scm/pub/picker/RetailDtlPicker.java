package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.retail.base.kp.domain.RetailDtl;

import java.util.Map;

/**
 * Sets up a MyBatis-backed picker over RetailDtl rows that searches by three goods fields and runs
 * the query named selectRetailDtlByExample, with the parent's where conditions unchanged and the
 * version fixed at 1.
 */
public class RetailDtlPicker extends MybatisPicker  {
	private static final long serialVersionUID = 1L;
	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		// Every search field goes through the related goods object; none is a direct property of
		// RetailDtl.
		builder.add("goods.opcode");
		builder.add("goods.goodsName");
		builder.add("goods.goodsid");
		return builder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new RetailDtl();
	}
	
	@Override
	public String[] showColumns() {
		// Only rsadtlid is shown, so none of the goods search fields appear as columns.
		return new String[]{"rsadtlid"};
	}
	
	@Override
	public String title() {
		return "查询挂单";
	}
	@Override
	public Class entityClass() {
		
		return RetailDtl.class;
	}
	
	@Override
	public Map getMybatisOtherWheres() {
		// Passes through the parent's conditions and adds none.
		return super.getMybatisOtherWheres();
	}
	
	@Override
	public String queryRequestName() {
		return "selectRetailDtlByExample";
	}

	@Override
	public Long getVersion() {
		return 1L;
	}
}
