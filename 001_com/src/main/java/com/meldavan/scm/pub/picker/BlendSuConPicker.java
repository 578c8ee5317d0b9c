/*
 * Configures a MybatisPicker for choosing purchase contract detail lines as BlendSuCon entities
 * through the statement selectsuConDtlForRcByExample. Search fields go through a suConDtl prefix.
 * showColumns mixes flat detail columns, nested goods, storage and customer paths, and a long
 * block of contract header paths under suConDocForRc, so each found row carries both its line and
 * its contract's data. Title, entity class and version are fixed, and getMybatisOtherWheres passes
 * the base conditions through.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.tr.order.receive.domain.BlendSuCon;

import java.util.Map;

/**
 * 勾兑采购订单明细选择
 */
public class BlendSuConPicker extends MybatisPicker{
	private static final long serialVersionUID = 1L;

	/**
	 * 创建查询项
	 */
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder  b)
	{
		// The three search keys use the suConDtl prefix, which showColumns never uses. There the
		// same ids appear as sucondtlid, suConDocForRc.suconid and goods.goodsid.
		b.add("suConDtl.sucondtlid");//合同明细标识
		b.add("suConDtl.suconid");//合同ID
		b.add("suConDtl.goodsid");//产品标识ID
		// Returns the same builder it was given, with the three fields added.
		return b;
	}

	/**
	 * 查询实体对象
	 */
	public EOTEntity createNewEOTEntity()
	{
		// Builds a new BlendSuCon on each call. entityClass returns the same type.
		return new BlendSuCon();
	}
	
	/**
	 * 查询到的主单据明细显示项
	 */
	public String[] showColumns()
	{
		// Many values are listed both as a flat id and through their nested object, for example
		// storageid and storage.storageid, goodsdtlid and goodsDetail.goodsdtlid, or
		// suConDocForRc.entryid and suConDocForRc.entry.entryid. The limit and banned customer and
		// customer-set columns come in matching groups of id, opcode and name. People on the
		// contract header, such as inputMan, printMan and preprintMan, are reached through
		// employeeId or employeeName.
		return new String[]
	{
			"rownum",//行号
			"supplyerMan.opcode",//供货员操作码
			"supplyerMan.employeeId",//供货员ID
			"supplyerMan.employeeName",//供货员名称
			"dept.deptId",//部门ID
			"dept.deptName",//部门名称
			"goods.currencyname",//通用名称
			"goods.goodsid",//产品标识ID
			"goods.goodsname",//产品名称
			"goods.matchname",//通用名称
			"goods.opcode",//产品操作码
			"goods.prodarea",//产地
			"goods.goodstype",//规格型号
			"goods.goodsunit",//计量单位
			"goods.factory.factoryname",//生产企业
			"goodsdtlid",//规格档案表标识
			"goodsDetail.goodsdtlid",//规格明细标识ID
			"goodsDetail.packname",//包装
			"goodsDetail.packsize",//规格
			"goodsqty",//数量
			"goodsuseunit",//使用计量单位
			"goodsuseqty",//使用数量
			"taxrate",//增值税率
			"unitprice",//含税价格
			"total_line",//采购行含税价税合计
			"customstax",//关税税率
			"customsmoney",//包含关税金额
			"usestatus",//使用状态
			"findate",//失效期至
			"accqty",//合格数量
			"memo",//备忘录
			"invalidmanid",//操作员标识ID
			"invalidMan.employeeId",//操作员标识
			"invalidMan.employeeName",//操作员名称
			"invaliddate",//有效期至
			"agreedocflag",//生成委托协议
			"lastprice",//（签约）最近采购价
			"printno",//打印顺序
			"printline",//行打印次数
			"lowestprice",//最低采购价
			"supplylastprice",//最近协议采购价
			"paymethod",//货款支付方式
			"paylimit",//货款支付期限
			"receiveqty",//已收货量
			"wholesaleprice",//批发含税价格
			"retailprice",//零售含税价格
			"cretailprice",//转售含税价格
			"limitid",//限价ID
			"limitCustomer.customid",//客户标识ID
			"limitCustomer.customname",//客户名称
			"limitCustomer.customopcode",//客户操作码
			"limitcustomsetid",//客户群ID
			"limitCustomSet.setid",//客户群标识ID
			"limitCustomSet.setname",//客户群名称
			"limitCustomSet.setopcode",//客户群操作码
			"agreementid",//委托协议ID
			"suAgreement.agreementid",//协议标识ID
			"suAgreement.supplyerprice",//最近采购价
			"haspresendflag",//已采集信息
			"presendinfo",//随货同行单（票）
			"usepacksize",//仓库可用包装
			"sendqty",//已经下发WMS数量
			"sendflag",//已经下发标志
			"bannedcustomerid",//客户标识ID
			"bannedCustomer.customid",//客户ID
			"bannedCustomer.customname",//客户名称
			"bannedCustomer.customopcode",//客户操作码
			"bannedcustomersetid",//客户群标识ID
			"bannedCustomSet.setid",//客户群ID
			"bannedCustomSet.setname",//客户群名称
			"bannedCustomSet.setopcode",//客户群操作码
			"wmsdate",//wms处理时间
			"wmsdescr",//wms处理信息
			"impdtlid",//建议单明细表标识
			"inqty",//累计到货数量
			"refuseqty",//累计拒收数量
			"intrustqty",//累计委托收货数量
			"sucondtlid",//合同明细标识
			"approvememo",//审批备忘录
			"storageid",//仓库标识ID
			"storage.storageid",//仓库标识
			"storage.opcode",//仓库操作码
			"storage.storageno",//仓库编号
			"storage.storagename",//仓库名称
			"receivemoney",//已付款金额
			"onreceivemoney",//在途款金额
			"suConDocForRc.suconno",//合同编号
			"suConDocForRc.supplyid",//供货单位标识ID
			"suConDocForRc.supplyer.supplyopcode",//供货单位操作码
			"suConDocForRc.supplyname",//供货单位
			"suConDocForRc.supplyer.supplyid",//供货单位标识
			"suConDocForRc.contracttype",//合同类型
			"suConDocForRc.importflag",//进口标志
			"suConDocForRc.signdate",//签约日期
			"suConDocForRc.signaddress",//签约地
			"suConDocForRc.paperno",//合同纸质号
			"suConDocForRc.signman",//签约人
			"suConDocForRc.validbegdate",//有效期始
			"suConDocForRc.validenddate",//有效期至
			"suConDocForRc.settletype.settletypeid",//结算方式标识ID
			"suConDocForRc.settletype.settletype",//结算方式
			"suConDocForRc.prepay",//货款预付期
			"suConDocForRc.othermoney",//其它款项
			"suConDocForRc.agentflag",//居间委托
			"suConDocForRc.clause",//合同条款
			"suConDocForRc.switchmode",//倒签方式
			"suConDocForRc.tranmethod",//运输方式
			"suConDocForRc.destposid",//目的地标识ID
			"suConDocForRc.trancostrate",//一般性运输费率
			"suConDocForRc.pickaddress",//提货地
			"suConDocForRc.total",//总金额
			"suConDocForRc.memo",//备忘录
			"suConDocForRc.findate",//失效日期
			"suConDocForRc.dtl_lines",//合计品种
			"suConDocForRc.prepayacc",//预付款累计
			"suConDocForRc.fmid",//外币种标识ID
			"suConDocForRc.forMoney.fmid",//外币ID
			"suConDocForRc.forMoney.fmopcode",//操作码
			"suConDocForRc.forMoney.fmname",//外币名称
			"suConDocForRc.exchange",//外汇率
			"suConDocForRc.entryid",//账套标识ID
			"suConDocForRc.entry.entryid",//账套标识ID
			"suConDocForRc.entry.entryname",//账套名
			"suConDocForRc.sourcetype",//来源类型
			"suConDocForRc.credate",//制单日期
			"suConDocForRc.inputmanid",//制单人标识
			"suConDocForRc.inputMan.employeeId",//制单人标识
			"suConDocForRc.inputMan.employeeName",//制单人名称
			"suConDocForRc.printcount",//打印次数
			"suConDocForRc.printmanid",//打印人标识ID
			"suConDocForRc.printMan.employeeId",//打印人标识
			"suConDocForRc.printMan.employeeName",//打印人名称
			"suConDocForRc.printdate",//打印时间
			"suConDocForRc.address",//签约地
			"suConDocForRc.wfusestatus",//流程状态
			"suConDocForRc.wfprocess",//流程名称
			"suConDocForRc.wfmemo",//流程备注
			"suConDocForRc.agentid",//本企业标识ID
			"suConDocForRc.agent.agentid",//本企业标识
			"suConDocForRc.agent.agentname",//本企业名称
			"suConDocForRc.agent.agentopcode",//本企业编码
			"suConDocForRc.suconnature",//合同属性
			"suConDocForRc.recordno",//备案号
			"suConDocForRc.filegroupid",//文档集标识ID
			"suConDocForRc.nowmsflag",//WMS标志
			"suConDocForRc.storerid",//货主标识ID
			"suConDocForRc.storer.storeropcode",//货主操作码
			"suConDocForRc.storer.storerid",//货主ID
			"suConDocForRc.storer.storeDept.deptName",//货主名称
			"suConDocForRc.preprintcount",//印花税打印次数
			"suConDocForRc.preprintMan.employeeId",//印花税打印人
			"suConDocForRc.preprintdate",//印花税打印时间
			"suConDocForRc.suconid",//合同ID
			"suConDocForRc.usestatus",//使用状态
			"suConDocForRc.arrivedate",//要求初次到货日期
			"suConDocForRc.inputmanid",//制单人标识ID
			"suConDocForRc.wf_status",//工作流状态
			"suConDocForRc.entrustmanid",//业务员标识ID
			"suConDocForRc.entrustman.employeeName",//业务员名称
			};
	}
	

	/**
	 * 窗口标题
	 */
	public String title()
	{
		// The title is fixed and not derived from any row.
		return "勾兑采购订单";
	}
	
	public Class entityClass()
	{
		// This is the same type that createNewEOTEntity builds.
		return BlendSuCon.class;
	}
	
	@Override
	public Map getMybatisOtherWheres() {
		// Delegates unchanged, so this picker adds no conditions of its own.
		return super.getMybatisOtherWheres();
	}

	@Override
	public String queryRequestName() {
		// Returns the same statement name for every instance.
		return "selectsuConDtlForRcByExample";
	}

	@Override
	public Long getVersion() {
		// Returns the constant 1 for every instance.
		return 1L;
	}
}
