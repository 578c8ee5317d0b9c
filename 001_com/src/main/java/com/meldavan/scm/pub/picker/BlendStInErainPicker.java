/*
 * Configures a MybatisPicker over ProxiesInOrderDtl rows, fetched with
 * selectProxiesInOrderDtlByExample. createBuilder defines five search fields, and showColumns
 * lists the detail, goods, lot, status and position paths shown for each row.
 * appendExtraMybatisWheres adds a fixed inoutflag of InoutFlag.IN to whatever parameters the base
 * class supplies, so every query made through this picker carries that value.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.pub.constant.InoutFlag;
import com.meldavan.scm.st.order.proxiesinorder.domain.ProxiesInOrderDtl;

import java.util.Map;

public class BlendStInErainPicker extends MybatisPicker{
	private static final long serialVersionUID = 1L;
	
	/**
	 * 创建查询项
	 */
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder  b)
	{
		// Both eradtlid and proxiesInOrder.eraid are searchable, and showColumns lists both of
		// them.
		b.add("eradtlid");	//代管入库id	String(30)
		b.add("goods.goodsid");	//货品id		
		b.add("goods.goodsname");	//货品名称	
		// row() is called between the first three fields and the last two, so the two groups are
		// set apart in the form.
		b.row();
		b.add("proxiesInOrder.eraid");	//代管入库单标识ID	String(30)
		// Searches by the lot id, while showColumns shows both lotNumber.lotid and
		// lotNumber.lotno.
		b.add("lotNumber.lotid");//批号
		return b;
	}
	
	/**
	 * 查询实体对象
	*/
	public EOTEntity createNewEOTEntity()
	{
		return new ProxiesInOrderDtl();
	}
	
	/**
	 * 查询到的单据明细显示项
	 */
	public String[] showColumns()
	{
		// totaleraoutqty and thiscanoutqty close the list as flat names, unlike the nested goods,
		// lot and position columns before them.
		return new String[]
		{ 			"proxiesInOrder.eraid"//代管入库标识	String(30)	
					,"goods.goodsid"		//产品标识ID		Decimal(16)		
					,"goods.goodsname"		//货品名称		String(40)		
					,"goods.opcode"			//产品操作码	String(40)		
					,"goods.currencyname"	//通用名称		String(1000)
					,"goods.goodsunit"		//计量单位		String(20)		
					,"goods.goodstype"		//规格型号		String(40)		
					,"goods.prodarea"		//产地		String(200)		
					,"goods.factory.factoryname"	//生产企业		String(40)
					,"goodsqty"		//数量	Decimal		
					,"goodsuseunit"		//使用单位	String(20)		
					,"goodsuseqty"	//使用数量		
					,"goodsDetail.goodsdtlid"	//规格明细标识ID	Decimal(16)		
					,"goodsDetail.packname"		//包装	String(20)		
					,"goodsDetail.packsize"		//规格	String(40)		
					,"erareason"			//拉货原因	String(2)		
					,"eraoutway"			//退代管方式	String(50)		
					,"finishflag"			//完成标志	String(2)		
					,"eradtlinid"			//代管入库明细指向标识	String(30)		
					,"goodsStatus.goodsstatusid"	//产品状态标识ID	Decimal(16)		
					,"goodsStatus.goodsstatus"		//产品状态	String(20)		
					,"goodsStatus.qualitystatus"	//产品质量	String(2)		
					,"batchNumber.batchid"		//灭菌批号标识ID	Decimal(16)		
					,"batchNumber.batchno"		//灭菌批号	String(50)		
					,"lotNumber.lotid"	//批号	Decimal(16)		
					,"lotNumber.lotno"			//批号名称	String(50)		
					,"lotNumber.invaliddate"		//有效期至	Date(0)		
					,"lotNumber.proddate"		//生产日期	Date(0)		
					,"lotNumber.approvedocno"	//批准文号	String(30)		
					,"stPos.posid"		//仓位标识ID	Decimal(16)		
					,"stPos.posno"		//仓位号	String(40)		
					,"supplyerMan.employeeId"	//供货员标识	String(30)
					,"supplyerMan.employeeName"	//供货员名称	String(30)		
					,"sendflag"		//发送标志	String(2)
					,"wmsstatus"//String(2)	WMS状态	
					,"recst"//Date(0)	接收时间	
					,"recstdate"//Date(0)	接收日期						
					,"eradtlid"//	String(30)	代管入库明细表标识	
					,"totaleraoutqty"//	Decimal	累计退代管出库数量	
					,"thiscanoutqty"//	Decimal	本次可退代管出库数量	
		};
	}
	/**
	 * 窗口标题
	 */
	public String title()
	{
		return "勾兑代管入库单";
	}
	
	public Class entityClass()
	{
		return ProxiesInOrderDtl.class;
	}

	@Override
	public String queryRequestName() {
		
		return "selectProxiesInOrderDtlByExample";
	}

	@Override
	public Map appendExtraMybatisWheres() {
		// The map obtained from super is modified and returned. put replaces any inoutflag the
		// base placed there, so the value sent is always InoutFlag.IN.
		Map map=super.appendExtraMybatisWheres();
		map.put("inoutflag", InoutFlag.IN);
		return map;
	}

	@Override
	public Long getVersion() {
		// Returns the constant 1 for every instance.
		return 1L;
	}
}
