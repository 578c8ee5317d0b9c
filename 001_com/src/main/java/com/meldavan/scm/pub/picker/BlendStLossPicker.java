/*
 * Configures a MybatisPicker over StLossOrderDtl rows from selectStLossOrderDtlByExample.
 * autoReturn and autoSelect both return true, and the base class's default extra conditions pass
 * through unchanged.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrderDtl;

import java.util.Map;

public class BlendStLossPicker extends MybatisPicker{
	private static final long serialVersionUID = 1L;
	
	/**
	 * 创建查询项
	 */
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder  b)
	{ 
		// The search keys are flat names (lsdtlid, goodsid, lotid). showColumns reaches the same
		// ids through goods.goodsid and lotNumber.lotid.
		b.add("lsdtlid");  //报损明细id
		b.add("goodsid");  //产品id
		b.add("lotid");     //批号id
		return b;
	}
	
	/**
	 * 查询实体对象
	 */
	public EOTEntity createNewEOTEntity()
	{
		return new StLossOrderDtl();
	}
	
	
	/**
	 * 查询到的单据明细显示项
	 */
	public String[] showColumns()
	{
		// Only lsdtlid and the two ids at the end are identifiers. The rest are goods, lot,
		// quantity and amount values shown for choosing.
		return new String[]
		{"lsdtlid"         //String(30)   报损明细标识
				,"goods.goodsname" // 产品名称--readonly: <-goods.goodsname    跟随审批状态
				,"goods.opcode" // 操作码：产品--readonly: <-goods.opcode    跟随审批状态
				,"goods.currencyname" // 通用名称--readonly: <-goods.currencyname    跟随审批状态
				,"lotNumber.lotno" // 批号名称--readonly: <-lotNumber.lotno    跟随审批状态
				,"lotNumber.invaliddate" // 批号：有效期至--readonly: <-lotNumber.invaliddate    跟随审批状态
				,"goodsqty" // 报损数量    跟随审批状态
				,"costingmoney" // 报损金额    跟随审批状态
				,"goods.goodsid"//产品ID
				,"lotNumber.lotid"// 批号id
		};
	}
	
	/**
	 * 窗口标题
	 */
	public String title()
	{
		return "勾兑报损单";
	}
	
	public Class entityClass()
	{
		return StLossOrderDtl.class;
	}
	
	@Override
	public boolean autoReturn()
	{
		// Always returns true, with no condition on the rows or the search.
		return true;
	}
	
	public boolean autoSelect()
	{
		return true;
	}
	
	
	@Override
	public Map getMybatisOtherWheres() {
		// Delegates unchanged, adding no conditions.
		return super.getMybatisOtherWheres();
	}

	@Override
	public Long getVersion() {
		return 1L;
	}

	@Override
	public String queryRequestName() {
		// Returns a fixed statement name for every instance.
		return "selectStLossOrderDtlByExample";
	}
}
