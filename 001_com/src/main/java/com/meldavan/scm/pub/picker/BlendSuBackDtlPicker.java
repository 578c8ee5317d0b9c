/*
 * Configures a MybatisPicker for choosing purchase return detail lines as BlendSuBackDtl entities
 * through findSuBackDtlPicker. Searches use the return header id, the detail id and the goods id,
 * and all three also appear in showColumns. autoReturn and autoSelect both return true.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.su.order.suback.domain.BlendSuBackDtl;

public class BlendSuBackDtlPicker extends MybatisPicker{
	private static final long serialVersionUID = 1L;
	/**
	 * 创建查询项
	 */
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder  b)
	{ 
		// Header and detail paths go through suBackDoc and suBackDtl, the same prefixes
		// showColumns uses.
		b.add("suBackDoc.sudocid");//退货单ID
		b.add("suBackDtl.sudocdtlid");//退货单明细单标识ID
		b.add("suBackDtl.goods.goodsid");//产品ID
		return b;
		
		
	}
	
	/**
	 * 查询实体对象
	 */
	public EOTEntity createNewEOTEntity()
	{
		// entityClass returns the same BlendSuBackDtl type.
		return new  BlendSuBackDtl();  
	}
	
	/**
	 * 查询到的单据明细显示项
	 */
	public String[] showColumns()
	{
		// tickedqty and notickedqty are the only columns without a suBackDoc or suBackDtl prefix,
		// so they name values on the row itself.
		return new String[]
		{
			"suBackDtl.sudocdtlid" ,//   suBackDtl.sudocdtlid    退货单明细单标识ID
			"suBackDoc.credate" ,//	suBackDoc.credate    制单日期
			"suBackDoc.supplyer.supplyname" ,//    suBackDoc.supplyer.supplyname  供货单位
			"suBackDoc.agent.agentname" ,//    suBackDoc.agent.agentname  经营单位
			"suBackDtl.goods.goodsname" ,//    suBackDtl.goods.goodsname	产品名称
			"tickedqty" ,
			"notickedqty" ,
			"suBackDtl.goods.currencyname" ,//   suBackDtl.goods.currencyname	通用名称
			"suBackDtl.goodsqty" ,//   suBackDtl.goodsqty	数量
			"suBackDtl.batchNumber.batchid" ,//   灭菌批号标识ID
			"suBackDtl.batchNumber.batchno" ,//   灭菌批号
			"suBackDtl.lotNumber.lotid" ,//   批号标识ID
			"suBackDtl.lotNumber.lotno" ,//   suBackDtl.lotNumber.lotno	批号名称
			"suBackDtl.lotNumber.invaliddate" ,//   suBackDtl.lotNumber.invaliddate	批号：有效期至
			"suBackDtl.lotNumber.proddate" ,//   suBackDtl.lotNumber.proddate	批号：生产日期
			"suBackDtl.goods.goodsunit" ,//    suBackDtl.goods.goodsunit  计量单位
			"suBackDtl.goods.goodstype" ,//   suBackDtl.goods.goodstype	规格型号
			"suBackDtl.goods.prodarea" ,//    suBackDtl.goods.prodarea  产地
			"suBackDtl.goods.factory.factoryname" ,//    suBackDtl.goods.factory.factoryname  生产企业
            "suBackDtl.goodsDetail.goodsdtlid" ,// 包装id
            "suBackDtl.goodsDetail.packname" ,//   suBackDtl.goodsDetail.packname	包装
			"suBackDtl.goodsDetail.packsize" ,//   规格
			"suBackDtl.goods.goodsid", //产品标识ID
			"suBackDoc.sudocid" ,//   退货单
			};
	}
	/**
	 * 窗口标题
	 */
	public String title()
	{
		return "选择采购退货明细";
	}
	
	public Class entityClass()
	{
		return BlendSuBackDtl.class;
	}
	
	@Override
	public boolean autoReturn()
	{
		// Always returns true, whatever the search found.
		return true;
	}
	
	public boolean autoSelect()
	{
		// Also always returns true.
		return true;
	}
	
	public String queryRequestName() {
		// Returns a fixed statement name. This class does not override getVersion or
		// getMybatisOtherWheres, so those come from MybatisPicker.
		return "findSuBackDtlPicker";
	}
	
}
