/*
 * Configures a MybatisPicker over StMvoutOrderDtl rows fetched by the statement
 * selectStCheckForSuSetRepByExample, with three search fields and a fixed list of display columns.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrderDtl;

import java.util.Map;

public class BlendStCheckPicker extends MybatisPicker{
	private static final long serialVersionUID = 1L;
	
	/**
	 * 创建查询项
	 */
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder  b)
	{ 
		// The search paths mix a nested goods id, a nested lot number and the detail's own
		// movedtlid, which showColumns also lists.
		b.add("goods.goodsid");//货名ID
		b.add("lotNumber.lotno");//批号
		b.add("movedtlid");
		return b;
	}
	
	/**
	 * 查询实体对象
	 */
	public EOTEntity createNewEOTEntity()
	{
		return new StMvoutOrderDtl();
	}
	
	/**
	 * 查询到的单据明细显示项
	 */
	public String[] showColumns()
	{
		// The list starts with rownum. movedtlid and moveid are the only row ids listed; the rest
		// are names, dates and amounts shown for choosing.
		return new String[]
		{"rownum"				//行号
			,"movedtlid"        	//移差明细标识ID
			,"goods.goodsname"			//产品名称
			,"goods.goodstype"			//规格型号
			,"costingmoney"			//成本金额
			,"batchNumber.batchno"		//灭菌批号
			,"lotNumber.lotno" 		//批号名称
			,"lotNumber.proddate"		//生产日期
			,"lotNumber.invaliddate"	//有效期至
			,"goodsStatus.goodsstatus"	//产品状态
			,"buyer.employeeName"		//采购员
			,"dept.deptName"			//部门
			,"supplyer.supplyname"		//供货单位
			,"agent.agentname"			//经营单位
			,"moveid"
		};
	}
	
	/**
	 * 窗口标题
	 */
	public String title()
	{
		return "由在库抽检的生成";
	}
	
	public Class entityClass()
	{
		return StMvoutOrderDtl.class;
	}
	
	
	
	@Override
	public Map getMybatisOtherWheres() {
		// Delegates unchanged, so the picker adds no conditions of its own.
		return super.getMybatisOtherWheres();
	}

	@Override
	public Long getVersion() {
		return 1L;
	}

	@Override
	public String queryRequestName() {
		// Returns a fixed statement name, the same for every instance.
		return "selectStCheckForSuSetRepByExample";
	}
}
