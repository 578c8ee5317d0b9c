/*
 * Configures a MybatisPicker for choosing stock rows as StockForBack entities through the
 * statement selectStockForPrice. createBuilder searches by operation code, goods name, goods id
 * and lot number. showColumns lists flat column names only: ids, quantities, prices, lot dates and
 * storage details, with no nested paths. Entity class, title and version are fixed, and
 * getMybatisOtherWheres adds nothing to the base class.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.su.order.suback.domain.StockForBack;

import java.util.Map;

/**
 * 勾兑库存选择
 */
public class BlendStockForPricePicker extends MybatisPicker{
	private static final long serialVersionUID = 1L;
	
	/**
	 * 创建查询项
	 */
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder  b)
	{ 
		// Every search key here is also one of the flat names in showColumns.
		b.add("opcode");//产品操作码
		b.add("goodsname");//货名
		b.add("goodsid");//产品ID
		b.add("lotno");//批号名称
		return b;

	}
	
	/**
	 * 查询实体对象
	 */
	public EOTEntity createNewEOTEntity()
	{
		// entityClass returns the same StockForBack type.
		return new StockForBack();
	}
	
	public Class entityClass()
	{
		return StockForBack.class;
	}
	
	@Override
	public Map getMybatisOtherWheres() {
		// Delegates unchanged, so no conditions of its own are added.
		return super.getMybatisOtherWheres();
	}
	/**
	 * 查询到的单据明细显示项
	 */
	public String[] showColumns()
	{
		// seqid comes first. Prices come in tax-included and tax-excluded pairs (unitprice and
		// notaxsuprice, guideprice and guideprice1), and both factory and company id, name and
		// opcode columns appear.
		String[] columns = new String[]
		{
			"seqid",
			"storageid" ,//    仓库ID--readonly: <-storage.storageid 查询用
 			"batchid" ,//    灭菌批号ID--readonly: <-batchNumber.batchid 查询用
 			"lotid" ,//IDENTITY    批号ID--readonly: <-lotNumber.lotid  查询用
 			"goodsid" ,//    产品ID--readonly: <-goods.goodsid  查询用
 			"goodsqty" ,//    库存数量
 			"busiqty" ,//    周转数量
 			"opcode" , //    操作码--readonly: <-goods.opcode  查询用
 			"goodsname" ,//    货品名称--readonly: <-goods.goodsname   查询用
 			"goodstype" ,//    规格型号--readonly: <-goods.goodstype  查询用
 			"goodsunit" ,//    计量单位--readonly: <-goods.goodsunit  查询用
 			"factoryid" ,//    生产企业ID--readonly: <-goods.factory.factoryid  查询用
 			"factoryopcode" ,//    产品生产企业--readonly: <-goods.factory.factoryopcode  查询用
 			"factoryname" ,//    生产厂家--readonly: <-goods.factory.factoryname  查询用
 			"notaxsuprice" ,//    未税采价--readonly: <-suprice  查询用
 			"unitprice" ,//    含税采价--readonly: <-suprice  查询用
 			"oldbatchid" ,//    原采购批号ID
 			"companyid" ,//    生产厂家ID--readonly: <-goods.factory.factoryid  查询用
 			"taxrate" ,//    增值税率
 			"guideprice" ,//    （销售）含税指导价
 			"guideprice1" ,//    （销售）未税指导价
 			"credate" ,//    进货日期
 			"historybatchid" ,//    历史采购批号ID
 			"companyname" ,//    生产厂家名称--readonly: <-goods.factory.factoryname  查询用
 			"companyopcode" ,//    生产厂家操作码--readonly: <-goods.factory.factoryopcode  查询用
 			"lotno" ,//    批号名称--readonly: <-lotNumber.lotno  查询用
 			"proddate" ,//    生产日期--readonly: <-lotNumber.proddate  查询用
 			"invaliddate" ,//    有效期至--readonly: <-lotNumber.invaliddate  查询用
 			"approvedocno" ,//    批准文号--readonly: <-goods.approvedocno  查询用
 			"goodsstatus" ,//    产品状态--readonly: <-goodsStatus.goodsstatus  查询用
 			"packsize" ,//    规格
 			"inputmanid" ,//    制单人ID--readonly: <-storage.inputmanid  查询用
 			"posid" ,//    仓位ID
 			"posno" ,//    仓位号
 			"goodsdetailid" ,//    规格明细ID
 			"goodsstatusid" ,//    状态标识ID
 			"storagename" ,//    仓库名称--readonly: <-storage.storagename  查询用
		};
		// A new array is built on each call, so changes a caller makes to it do not carry into
		// later calls.
		return columns;

	}
	
	/**
	 * 窗口标题
	 */
	public String title()
	{
		return "勾兑库存";
	}
	

	/**
	 * 窗口的查询语句名称
	 */
	public String queryRequestName() {
		// Returns a fixed statement name, the same for every instance.
		return "selectStockForPrice";
	}

	@Override
	public Long getVersion() {
		
		// Returns the constant 1 for every instance.
		return 1L;
	}
	

}
