/*
 * Configures a MybatisPicker for choosing sales shipping detail lines, returned as BlendSales
 * entities. createBuilder lays out four search fields, getOverrideColnames renames those same four
 * paths to tmp-prefixed column names, and showColumns lists the paths shown for each found row.
 * The constructor stores comefrom, and queryRequestName later reads it to pick the query
 * statement: "cz" selects one statement, and every other value selects the other. Title, entity
 * class and version are fixed values, and getMybatisOtherWheres leaves the base-class conditions
 * unchanged.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.sa.order.saretrequest.domain.BlendSales;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class BlendSalesPicker extends MybatisPicker{
	private static final long serialVersionUID = 1L;
	/**
	 * Only queryRequestName reads this marker. It must be non-null by then, because equals is
	 * called on it directly.
	 */
	private String comefrom;

	
	
	public String getComefrom() {
		return comefrom;
	}

	public void setComefrom(String comefrom) {
		this.comefrom = comefrom;
	}
	
	/**
	 * 构造函数，comefrom 决定使用的查询语句（taxrate 未使用）
	 */
	public BlendSalesPicker(BigDecimal taxrate,String comefrom)
	{
		// Stores the value through the setter, the same way later setComefrom calls do. A later
		// setComefrom call changes which statement queryRequestName returns.
		setComefrom(comefrom);
	}
	/**
	 * 创建查询项
	 */
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder  b)
	{
		// These four search paths are the same keys used in getOverrideColnames, so each search
		// field has a tmp column name mapped to it.
		b.add("salesShipping.salesid");//pld	销售发货单ID
		b.add("salesShippingDtl.salesdtlid");//pld	销售发货单标识ID
		b.add("salesShippingDtl.goods.goodsid");//pld	产品标识ID
		b.add("salesShippingDtl.goods.opcode");//char(20)	（产品）操作码
		return b;
	}
	
	@Override
	public Map getOverrideColnames(){
		// A raw HashMap keyed by the search-field paths from createBuilder. A path added to
		// createBuilder without an entry here gets no tmp mapping, and a misspelled key here
		// matches no search field.
		Map map = new HashMap();
		map.put("salesShipping.salesid", "tmp.salesid");	//	发货单标识ID
		map.put("salesShippingDtl.salesdtlid", "tmp.salesdtlid");	//	发货单明细标识id
		map.put("salesShippingDtl.goods.goodsid", "tmp.goodsid");	//	产品标识ID
		map.put("salesShippingDtl.goods.opcode", "tmp.opcode");	//	（产品）操作码
	
		return map;
	}
	
	/**
	 * 查询实体对象
	 */
	public EOTEntity createNewEOTEntity()
	{
		// Builds a fresh BlendSales on each call. entityClass names the same type.
		return new BlendSales();
	}
	
	
	
	/**
	 * 查询到的单据明细显示项
	 */
	public String[] showColumns()
	{
		// Most paths go through salesShippingDtl, salesShipping or iORecordDetail. backqty,
		// batchprice, newunitprice and sahighid carry no prefix, so they name properties directly
		// on the row instead of a nested path. The search paths salesShippingDtl.salesdtlid and
		// salesShipping.salesid are also listed here.
		return new String[]
		{
			"salesShippingDtl.salesdtlid" ,//pld	发货单明细标识id	
			"salesShipping.credate" ,//date(0)	date(0)	制单日期
			"salesShipping.confirmdate" ,//date(0)	date(0)  审核日期
			
			"salesShippingDtl.storage.storagename" ,//char(40)	char(40)	（仓库）仓库名称
			"salesShippingDtl.goods.goodsid" ,//pld	pld	产品标识ID	
			"salesShippingDtl.goods.goodsname" ,//char(30)	char(30)	（产品）产品名称
			"salesShippingDtl.goods.currencyname" ,//char(1000)	char(1000)	（产品）通用名称
			"salesShippingDtl.goods.goodsunit" ,//char(10)	char(10)	（产品）计量单位
			"salesShippingDtl.goods.goodstype" ,//char(200)	char(200)	（产品）规格型号
			"salesShippingDtl.goods.prodarea" ,//char(300)	char(300)	（产品）产地
			"salesShippingDtl.goods.factory.factoryname" ,//char(300)	char(300)	（产品）生产企业
			"iORecordDetail.dtlgoodsqty" ,//decimal(p8)	decimal(p8)	（变动记录明细）数量
			"backqty" ,
			"iORecordDetail.goodsDetail.packname" ,//char(10)	char(10)	（规格档案）包装
			"iORecordDetail.goodsDetail.packsize" ,//pld	pld	（规格档案）规格ID
			"salesShippingDtl.goodsuseunit" ,//char(10)	char(10)	核算单位
			"salesShippingDtl.goodsuseqty" ,//decimal(p8)	decimal(p8)	核算数量
			"salesShippingDtl.taxrate" ,//decimal(p8)	decimal(p8)	增值税率
			"salesShippingDtl.priceType.opcode" ,//pld	pld	（批发/零售）价格类别（操作码）
			"salesShippingDtl.priceType.pricename" ,//char(40)	char(40)	（批发/零售）价格类别（名称）
			"salesShippingDtl.unitprice" ,//decimal(p8)	decimal(p8)	（指导）含税价格
			"salesShippingDtl.total_line" ,//decimal(p8)	decimal(p8)	（指导）含税价税合计
			"salesShippingDtl.discount" ,//decimal(p8)	decimal(p8)	（指导）折扣率
			"salesShippingDtl.notaxmoney" ,//decimal(p8)	decimal(p8)	（指导）折扣价
			"salesShippingDtl.timePriceType.pricename" ,//char(40)	char(40)	（时价）价格类别（名称）
			"salesShippingDtl.timeprice" ,//decimal(p8)	decimal(p8)	（时价）含税价格
			"salesShippingDtl.wholesaleprice" ,//decimal(p8)	decimal(p8)	（批发/零售）含税价格（未税价格一并放入批发/零售对话框中）
			"salesShippingDtl.resaleprice" ,//decimal(p8)	decimal(p8)	（转售/零售）含税价格（未税价格一并放入转售/零售对话框中）
			
			"salesShippingDtl.lastpriceid" ,//decimal(p8)	decimal(p8)	最近销售价格类别
			"salesShippingDtl.lastunitprice" ,//decimal(p8)	decimal(p8)	最近销售含税单价
			
			"salesShippingDtl.allowbackflag" ,//char(10)	char(10)	允许退
			"salesShippingDtl.dtlmemo" ,//char(100)	char(100)	备注
			"iORecordDetail.lotNumber.lotno" ,//char(50)	char(50)	批号
			"iORecordDetail.lotNumber.proddate" ,//date(0)	date(0)	生产日期
			"iORecordDetail.lotNumber.invaliddate" ,//date(0)	date(0)	（批号）有效期至
			"iORecordDetail.batchNumber.batchno" ,//char(50)	char(50)	灭菌批号
			"salesShippingDtl.storage.batchflag" ,//char(20)	char(20)	（仓库）管理警戒线
			"batchprice" ,//decimal(p8)	decimal(p8)	（批次）含税价格
			"iORecordDetail.stPos.posno" ,//char(40)	char(40)	（仓位）仓位号
			"iORecordDetail.goodsStatus.goodsstatus" ,//char(40)	char(40)	（产品状态）状态名称
			"iORecordDetail.goodsStatus.goodsstatusid" ,//pld	pld	（产品状态）状态标识
			"salesShippingDtl.correctflag" ,//char(10)	char(10)	纠错完成
			"salesShippingDtl.stioflag" ,//char(10)	char(10)	出入库完成
			"salesShippingDtl.settleqty" ,//decimal(p8)	decimal(p8)	核销数量
			"salesShippingDtl.stiodate" ,//date(0)	date(0)	记账日期
			"salesShippingDtl.settlemoney" ,//decimal(p8)	decimal(p8)	核销金额
			"salesShippingDtl.lowerflag" ,//char(10)	char(10)	超下限销售
			"salesShippingDtl.settleflag" ,//char(10)	char(10)	核销完毕
			"salesShippingDtl.priceType.priceid" ,//pld	pld	（批发/零售）价格类别（ID）
			"salesShipping.entry.entryid" ,//pld	pld	账套标识
			"salesShippingDtl.storage.storageid" ,//pld	pld	（仓库）仓库编号（ID）
			"iORecordDetail.batchNumber.batchid" ,//pld	pld	灭菌批号
			"iORecordDetail.stPos.posid" ,//pld	pld	（仓位）仓位号（ID）
			"iORecordDetail.goodsDetail.goodsdtlid" ,//pld	pld	（规格档案）规格明细标识ID
			"iORecord.inoutid" ,//pld	pld	出入库记录标识id
			"iORecordDetail.iodtlid" ,//pld	pld	出入库记录明细标识id
			"salesShipping.salesid" ,//pld	销售发货单ID	
			"salesShippingDtl.baseprice",//decimal(p8)	decimal(p8)	（基价）未税价格
			"salesShippingDtl.taxesunitprice",//decimal(p8)	decimal(p8)	（基价）含税价格
			"salesShippingDtl.base_total_line",//decimal(p8)	decimal(p8)	（基价）价税合计
			"salesShippingDtl.taxes_total_line",//decimal(p8)	decimal(p8)	（基价）不含税价格
			"salesShippingDtl.highpriceflag",//char(1)	最高售价控制
			"salesShippingDtl.customdiscount", //char(1000)	char(1000)

				"newunitprice",//char(1000)	最高调价到
				"sahighid",
					"salesShippingDtl.project"
		};
	}
	
	
	
	/**
	 * 窗口标题
	 */
	public String title()
	{
		// The title is fixed and does not depend on comefrom.
		return "勾兑销售发货单";
	}
	
	public Class entityClass()
	{
		// This is the same type that createNewEOTEntity builds.
		return BlendSales.class;
	}
	
	@Override
	public Map getMybatisOtherWheres() {
		// Delegates unchanged, so this picker adds no conditions of its own to the base class's.
		return super.getMybatisOtherWheres();
	}

	@Override
	public String queryRequestName() {
		
		// Uses an exact, case-sensitive match. "cz" gives selectIORecordUsed1OfPicker, while "CZ",
		// "" or any other text gives selectIORecordUsedOfPicker. A null comefrom throws
		// NullPointerException here.
		if(comefrom.equals("cz"))
			return "selectIORecordUsed1OfPicker";
		else
			return "selectIORecordUsedOfPicker";
	}

	@Override
	public Long getVersion() {
		// Returns the constant 1 for every instance, whatever comefrom holds.
		return 1L;
	}
	
}
