/*
 * Holds one flat record that pairs a supply document's header values with the values of one of its
 * detail lines, plus settlement, invalidation, batch and pricing data for that line. The type is a
 * plain mutable carrier: every field is a nullable wrapper or reference that starts as null, and
 * each accessor only reads or writes its own field. No method derives one value from another,
 * checks a range or keeps related fields in step. Callers fill whatever subset they need through
 * the setters and read it back through the getters, in any order.
 */
package com.meldavan.scm.su.order.suback.domain;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Extends EOTEntity, whose setUsestatus this class overrides further down. Because one instance
 * carries header and line together, a document with several lines yields several instances that
 * repeat the same header values. Changing a header value on one instance leaves the others
 * untouched.
 */
public class SuDtlForBack extends EOTEntity {

	/**
	 * 供货--一单多货物退库单明细view
	 */
	
	//供货抬头部分
	private Long sudocid;//供货主单Id
	/**
	 * Date is mutable, and the getters and setters below pass the same Date reference in and out
	 * without copying it. This holds for every Date field in the class, so a caller that changes a
	 * returned Date also changes this record.
	 */
	private Date credate;//开单日期
	private Long supplyid;//供货单位ID
	private String supplyopcode;//供货单位编码
	private String supplyno;//首个供货商品敏感编码
	private String supplyname;//供货单位名称
	private BigDecimal totalcost;//成本金额合计
	private BigDecimal total;//含税金额合计
	/**
	 * A line count held as BigDecimal, not as an integer type. Callers needing a count must
	 * convert it, for example with intValue(), and must handle null first.
	 */
	private BigDecimal dtl_lines;//供货商品行数合计
	private Long inputmanid;//开单人ID
	private String inputmanname;//开单人名称
	private Date arrivedate;//到货日期
	private Date deliverdate;//送货日期
	private String transdocno;//送货单号
	/**
	 * Kept as a raw Long. The setter accepts any value, including null or codes outside the
	 * enumeration, so whoever reads it must handle unknown codes.
	 */
	private Long tranmethod;//运输方式(枚举) 
	private Long midposid;//转运仓ID
	private String midposopcode;//转运仓编码
	private String midposname;//转运仓名称
	private Long targetposid;//目的仓ID
	private String targetposopcode;//目的仓编码
	private String targetposname;//目的仓名称
	private Long urgenflag;//是否紧急
	private Long tranpriority;//运输优先级
	private Date targetdate;//运至仓库日期
	private Long delivermethod;//送货方法(枚举)
	private String memo;//备注(长文本)
	private Long sutypeid;//供货类型ID
	private String sutypename;//供货类型名称
	private Long initflag;//初期标志
	private Long entryid;//录入人ID
	private String entryname;//录入人姓名
	/**
	 * The currency id, code and name here are independent of currencyname further down. Nothing in
	 * the class copies one into the other, so both must be set if both are read.
	 */
	private Long fmid;//币制ID
	private String fmopcode;//币制编码
	private String fmname;//币制名称
	/**
	 * Stored as given. No amount in this class is multiplied or divided by it, so totals stay in
	 * whatever currency the caller supplied.
	 */
	private BigDecimal exchange;//当日汇率
	private Long printcount;//打印次数
	private Long printmanid;//打印人ID
	private String printmanname;//打印人名称
	private Date printdate;//打印时间
	private Long confirmmanid;//确认人ID
	private String confirmmanname;//确认人名称
	private Date confirmdate;//确认时间
	/**
	 * Header status value whose setter overrides a supertype method. A caller holding this object
	 * as an EOTEntity therefore writes this field when it calls setUsestatus.
	 */
	private Long usestatus;//业务状态
	
	//供货
	private Long sudocdtlid;//供货单明细ID
	private String printno;//采购单号
	private Long printline;//采购单行号
	private Long supplyerid;//供应商ID
	private String supplyeropcode;//供应商编码
	private String supplyername;//供应商名称
	private Long deptid;//部门ID
	private String deptopcode;//部门编码
	private String deptname;//部门名称
	private Long goodsid;//商品ID
	private String opcode;//商品敏感编码
	private String goodsno;//商品编码
	private String goodsname;//商品名称
	/**
	 * A second currency name, separate from fmname above. The two can hold different text, because
	 * each has its own setter.
	 */
	private String currencyname;//币制名称
	private String goodsunit;//商品基本单位
	private String goodstype;//商品类别
	private String prodarea;//产地
	private Long factoryid;//厂商ID
	private String factoryname;//厂商名字
	private Long goodsdtlid;//商品子集ID
	private String packname;//包装
	private BigDecimal packsize;//包装规格
	private Long storageid;//储位ID
	private String storagename;//储位名称
	/**
	 * Quantity, unit price and line total are stored side by side but never tied together. A line
	 * set to goodsqty 10 and unitprice 2.50 keeps whatever total_line was set, including null,
	 * rather than 25.00.
	 */
	private BigDecimal goodsqty;//供货量
	private BigDecimal unitprice;//供货单价（含税）
	private BigDecimal total_line;//供货金额（含税，行合计金额）
	private BigDecimal taxrate;//税率
	private String goodsuseunit;//使用商品单位
	private BigDecimal goodsuseqty;//使用商品数量
	private BigDecimal orgqty;//订货量
	private BigDecimal costingprice;//成本单价（箱成本）
	private BigDecimal costingmoney;//成本金额
	private Long paylimit;
	private Date plnpaydate;//预结算日期
	private BigDecimal wholesaleprice;//统销批发价（箱批发价）
	private BigDecimal resaleprice;//统销零售价（箱零售价）
	private String dtlmemo;//供货单说明
	/**
	 * The 0/1/2 codes are not enforced. setSettleflag stores any Long, so a value of 3 or null
	 * passes straight through to readers.
	 */
	private Long settleflag;//结算标志（0-未结算，1-部分结算，2-结算）
	private Long recst;//往来帐处理状态（0-未处理，1-部分处理，2-已处理）
	private Date recstdate;//往来帐处理时间

	/**
	 * Unsettled quantity and money are not recomputed from goodsqty or from settledqty. Each is
	 * only as current as the last setter call made on it.
	 */
	private BigDecimal nosettlesqty;//未结算数量
	private BigDecimal nosettlemoney;//未结算金额
	
	//供货已结算
	private BigDecimal settledqty;//已结算数量
	private BigDecimal settledmoney;//已结算金额
	private BigDecimal totalpaymoney;//总应付金额
	
	/**
	 * The 0/1 codes are not checked by the setter. The invalidation man and time fields below are
	 * not set automatically when this flag changes.
	 */
	private Long invalidflag;//作废标志（0:未作废 1:作废）
	private Long invalidmanid;//作废人ID
	private String invalidmanname;//作废人名称
	private Date invalidtime;//作废时间
	private String orgdocno;//对应供货单号
	/**
	 * Same as the other flags: a Long taking any value. Nothing here reads it to alter other
	 * fields.
	 */
	private Long correctflag;//修正标志（0:正常 1:修改原始单据）
	
	private BigDecimal lastprice;//最近一次供货单价
	private Long batchid;//批号ID
	private String batchno;//批号
	private Long lotid;//拣货序号ID
	private String lotno;//拣货序号
	private Date invaliddate;//效期
	private Long skcertid;//保质期证明ID
	/**
	 * Despite the amount wording, the inline note gives 1/0 codes, and the field is a Long flag.
	 * The setter checks neither meaning.
	 */
	private Long gentimelyrebate;//生成时应返利额度 1-已生成 0-未生成
	private Long agentid;//总经销ID  
	private String agentopcode;//总经销敏感代码
	private String agentname;//总经销名称
	
	private Long oldsudtlid;//调单子表id
	private Date oldsudate;//调单主表日期
	/**
	 * Unlike most fields, this name is camelCase, so the JavaBeans property is limitQty. Any code
	 * that maps properties by name must use that spelling.
	 */
	private BigDecimal limitQty;//判断的上限
	private Long posid;//入库仓库Id
	private Long goodsstatusid;//商品状态ID
	private String goodsstatus;//商品状态
	private String posno;//采购单单号（wms）
	private BigDecimal nosettlecost;//成本未结算部分
	private BigDecimal sumsettlecost;//成本总数
	private BigDecimal baseprice;//基础单价 
	private BigDecimal taxesunitprice;//税后单价
	/**
	 * Underscored names such as base_total_line and taxes_total_line keep their underscores in the
	 * accessor names. The bean property is therefore base_total_line, not baseTotalLine.
	 */
	private BigDecimal base_total_line;//基础金额（行合计）
	private BigDecimal taxes_total_line;//税后金额(行合计)
	private Date proddate;//生产日期
	private BigDecimal stqty;
	private BigDecimal usepacksize;
	private Long highpriceflag;
	private Long su_highid;
	private BigDecimal refundmoney;//退款金额
	private BigDecimal refundprice;//退购价格
	private String matchname;//赠标标识
	private Long matchid;//赠品标识
	private Long sucondtlid;//合同id
	/**
	 * Fixed at 1. It only matters if instances are serialized through the supertype. In that case,
	 * leaving it unchanged lets older serialized forms still load after fields are added. Java
	 * matches such forms by field name, and any field without a stored value stays null.
	 */
	private static final long serialVersionUID = 1L;
	
	
	
	/**
	 * The accessors that follow are plain reads and writes with no validation. Passing null stores
	 * null, and a getter returns exactly the reference last set, or null if the setter was never
	 * called.
	 */
	public Long getSucondtlid() {
		return sucondtlid;
	}
	public void setSucondtlid(Long sucondtlid) {
		this.sucondtlid = sucondtlid;
	}
	public Long getMatchid() {
		return matchid;
	}
	public void setMatchid(Long matchid) {
		this.matchid = matchid;
	}
	public String getMatchname() {
		return matchname;
	}
	public void setMatchname(String matchname) {
		this.matchname = matchname;
	}
	public BigDecimal getRefundmoney() {
		return refundmoney;
	}
	public void setRefundmoney(BigDecimal refundmoney) {
		this.refundmoney = refundmoney;
	}
	public BigDecimal getRefundprice() {
		return refundprice;
	}
	public void setRefundprice(BigDecimal refundprice) {
		this.refundprice = refundprice;
	}
	public Long getSu_highid() {
		return su_highid;
	}
	public void setSu_highid(Long su_highid) {
		this.su_highid = su_highid;
	}
	public Long getHighpriceflag() {
		return highpriceflag;
	}
	public void setHighpriceflag(Long highpriceflag) {
		this.highpriceflag = highpriceflag;
	}
	public BigDecimal getUsepacksize() {
		return usepacksize;
	}
	public void setUsepacksize(BigDecimal usepacksize) {
		this.usepacksize = usepacksize;
	}
	public BigDecimal getStqty() {
		return stqty;
	}
	public void setStqty(BigDecimal stqty) {
		this.stqty = stqty;
	}
	/**
	 * Returns the stored Date itself, so a caller that changes it, for example with setTime,
	 * silently changes this record's production date.
	 */
	public Date getProddate() {
		return proddate;
	}
	public void setProddate(Date proddate) {
		this.proddate = proddate;
	}
	/**
	 * The getter name keeps the field's underscores, following the JavaBeans rule that the
	 * property name is the text after "get" with its first letter lowercased.
	 */
	public BigDecimal getBase_total_line() {
		return base_total_line;
	}
	public void setBase_total_line(BigDecimal base_total_line) {
		this.base_total_line = base_total_line;
	}
	public BigDecimal getTaxes_total_line() {
		return taxes_total_line;
	}
	public void setTaxes_total_line(BigDecimal taxes_total_line) {
		this.taxes_total_line = taxes_total_line;
	}
	public BigDecimal getBaseprice() {
		return baseprice;
	}
	public void setBaseprice(BigDecimal baseprice) {
		this.baseprice = baseprice;
	}
	public BigDecimal getTaxesunitprice() {
		return taxesunitprice;
	}
	public void setTaxesunitprice(BigDecimal taxesunitprice) {
		this.taxesunitprice = taxesunitprice;
	}
	public Long getSudocid() {
		return sudocid;
	}
	public void setSudocid(Long sudocid) {
		this.sudocid = sudocid;
	}
	public Date getCredate() {
		return credate;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public Long getSupplyid() {
		return supplyid;
	}
	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}
	public String getSupplyopcode() {
		return supplyopcode;
	}
	public void setSupplyopcode(String supplyopcode) {
		this.supplyopcode = supplyopcode;
	}
	public String getSupplyno() {
		return supplyno;
	}
	public void setSupplyno(String supplyno) {
		this.supplyno = supplyno;
	}
	public String getSupplyname() {
		return supplyname;
	}
	public void setSupplyname(String supplyname) {
		this.supplyname = supplyname;
	}
	public BigDecimal getTotalcost() {
		return totalcost;
	}
	public void setTotalcost(BigDecimal totalcost) {
		this.totalcost = totalcost;
	}
	public BigDecimal getTotal() {
		return total;
	}
	public void setTotal(BigDecimal total) {
		this.total = total;
	}
	/**
	 * Returns BigDecimal, not a count type. Comparing it with equals is sensitive to scale, so 3
	 * and 3.0 are not equal, while compareTo treats them as equal.
	 */
	public BigDecimal getDtl_lines() {
		return dtl_lines;
	}
	public void setDtl_lines(BigDecimal dtl_lines) {
		this.dtl_lines = dtl_lines;
	}
	public Long getInputmanid() {
		return inputmanid;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public String getInputmanname() {
		return inputmanname;
	}
	public void setInputmanname(String inputmanname) {
		this.inputmanname = inputmanname;
	}
	public Date getArrivedate() {
		return arrivedate;
	}
	public void setArrivedate(Date arrivedate) {
		this.arrivedate = arrivedate;
	}
	public Date getDeliverdate() {
		return deliverdate;
	}
	public void setDeliverdate(Date deliverdate) {
		this.deliverdate = deliverdate;
	}
	public String getTransdocno() {
		return transdocno;
	}
	public void setTransdocno(String transdocno) {
		this.transdocno = transdocno;
	}
	public Long getTranmethod() {
		return tranmethod;
	}
	public void setTranmethod(Long tranmethod) {
		this.tranmethod = tranmethod;
	}
	public Long getMidposid() {
		return midposid;
	}
	public void setMidposid(Long midposid) {
		this.midposid = midposid;
	}
	public String getMidposopcode() {
		return midposopcode;
	}
	public void setMidposopcode(String midposopcode) {
		this.midposopcode = midposopcode;
	}
	public String getMidposname() {
		return midposname;
	}
	public void setMidposname(String midposname) {
		this.midposname = midposname;
	}
	public Long getTargetposid() {
		return targetposid;
	}
	public void setTargetposid(Long targetposid) {
		this.targetposid = targetposid;
	}
	public String getTargetposopcode() {
		return targetposopcode;
	}
	public void setTargetposopcode(String targetposopcode) {
		this.targetposopcode = targetposopcode;
	}
	public String getTargetposname() {
		return targetposname;
	}
	public void setTargetposname(String targetposname) {
		this.targetposname = targetposname;
	}
	
	
	/**
	 * Returns 0 for every argument, so any two instances compare as equal, even two lines with
	 * sudocdtlid 1 and 2. A sorted set built on this ordering would keep only the first instance
	 * added, and a stable sort leaves the input order unchanged.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Always returns null, whatever fields are set. Callers that print or concatenate the result
	 * get null or the text "null".
	 */
	public String getDescription() {
		return null ;
	}

	public Long getUrgenflag() {
		return urgenflag;
	}
	public void setUrgenflag(Long urgenflag) {
		this.urgenflag = urgenflag;
	}
	public Long getTranpriority() {
		return tranpriority;
	}
	public void setTranpriority(Long tranpriority) {
		this.tranpriority = tranpriority;
	}
	public Date getTargetdate() {
		return targetdate;
	}
	public void setTargetdate(Date targetdate) {
		this.targetdate = targetdate;
	}
	public Long getDelivermethod() {
		return delivermethod;
	}
	public void setDelivermethod(Long delivermethod) {
		this.delivermethod = delivermethod;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public Long getSutypeid() {
		return sutypeid;
	}
	public void setSutypeid(Long sutypeid) {
		this.sutypeid = sutypeid;
	}
	public String getSutypename() {
		return sutypename;
	}
	public void setSutypename(String sutypename) {
		this.sutypename = sutypename;
	}
	public Long getInitflag() {
		return initflag;
	}
	public void setInitflag(Long initflag) {
		this.initflag = initflag;
	}
	public Long getEntryid() {
		return entryid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public String getEntryname() {
		return entryname;
	}
	public void setEntryname(String entryname) {
		this.entryname = entryname;
	}
	public Long getFmid() {
		return fmid;
	}
	public void setFmid(Long fmid) {
		this.fmid = fmid;
	}
	public String getFmopcode() {
		return fmopcode;
	}
	public void setFmopcode(String fmopcode) {
		this.fmopcode = fmopcode;
	}
	public String getFmname() {
		return fmname;
	}
	public void setFmname(String fmname) {
		this.fmname = fmname;
	}
	public BigDecimal getExchange() {
		return exchange;
	}
	public void setExchange(BigDecimal exchange) {
		this.exchange = exchange;
	}
	public Long getPrintcount() {
		return printcount;
	}
	public void setPrintcount(Long printcount) {
		this.printcount = printcount;
	}
	public Long getPrintmanid() {
		return printmanid;
	}
	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}
	public String getPrintmanname() {
		return printmanname;
	}
	public void setPrintmanname(String printmanname) {
		this.printmanname = printmanname;
	}
	public Date getPrintdate() {
		return printdate;
	}
	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}
	public Long getConfirmmanid() {
		return confirmmanid;
	}
	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}
	public String getConfirmmanname() {
		return confirmmanname;
	}
	public void setConfirmmanname(String confirmmanname) {
		this.confirmmanname = confirmmanname;
	}
	public Date getConfirmdate() {
		return confirmdate;
	}
	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}
	public Long getUsestatus() {
		return usestatus;
	}
	/**
	 * Overrides a setter declared above this class. Any code that sets the status through the
	 * supertype writes this class's usestatus field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public Long getSudocdtlid() {
		return sudocdtlid;
	}
	public void setSudocdtlid(Long sudocdtlid) {
		this.sudocdtlid = sudocdtlid;
	}
	public String getPrintno() {
		return printno;
	}
	public void setPrintno(String printno) {
		this.printno = printno;
	}
	public Long getPrintline() {
		return printline;
	}
	public void setPrintline(Long printline) {
		this.printline = printline;
	}
	public Long getSupplyerid() {
		return supplyerid;
	}
	public void setSupplyerid(Long supplyerid) {
		this.supplyerid = supplyerid;
	}
	public String getSupplyeropcode() {
		return supplyeropcode;
	}
	public void setSupplyeropcode(String supplyeropcode) {
		this.supplyeropcode = supplyeropcode;
	}
	public String getSupplyername() {
		return supplyername;
	}
	public void setSupplyername(String supplyername) {
		this.supplyername = supplyername;
	}

	public Long getDeptid() {
		return deptid;
	}
	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}
	public String getDeptopcode() {
		return deptopcode;
	}
	public void setDeptopcode(String deptopcode) {
		this.deptopcode = deptopcode;
	}
	public String getDeptname() {
		return deptname;
	}
	public void setDeptname(String deptname) {
		this.deptname = deptname;
	}
	public Long getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public String getOpcode() {
		return opcode;
	}
	public void setOpcode(String opcode) {
		this.opcode = opcode;
	}
	public String getGoodsno() {
		return goodsno;
	}
	public void setGoodsno(String goodsno) {
		this.goodsno = goodsno;
	}
	public String getGoodsname() {
		return goodsname;
	}
	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}
	/**
	 * Returns only currencyname and never falls back to fmname. If only the header currency was
	 * filled, this returns null.
	 */
	public String getCurrencyname() {
		return currencyname;
	}
	public void setCurrencyname(String currencyname) {
		this.currencyname = currencyname;
	}
	public String getGoodsunit() {
		return goodsunit;
	}
	public void setGoodsunit(String goodsunit) {
		this.goodsunit = goodsunit;
	}
	public String getGoodstype() {
		return goodstype;
	}
	public void setGoodstype(String goodstype) {
		this.goodstype = goodstype;
	}
	public String getProdarea() {
		return prodarea;
	}
	public void setProdarea(String prodarea) {
		this.prodarea = prodarea;
	}
	public Long getFactoryid() {
		return factoryid;
	}
	public void setFactoryid(Long factoryid) {
		this.factoryid = factoryid;
	}
	public String getFactoryname() {
		return factoryname;
	}
	public void setFactoryname(String factoryname) {
		this.factoryname = factoryname;
	}
	public Long getGoodsdtlid() {
		return goodsdtlid;
	}
	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}
	public String getPackname() {
		return packname;
	}
	public void setPackname(String packname) {
		this.packname = packname;
	}
	public BigDecimal getPacksize() {
		return packsize;
	}
	public void setPacksize(BigDecimal packsize) {
		this.packsize = packsize;
	}
	public Long getStorageid() {
		return storageid;
	}
	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}
	public String getStoragename() {
		return storagename;
	}
	public void setStoragename(String storagename) {
		this.storagename = storagename;
	}
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}
	/**
	 * BigDecimal is immutable, so keeping the caller's reference is enough. The scale given is
	 * kept, so 10 and 10.00 stay distinguishable under equals.
	 */
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}
	public BigDecimal getUnitprice() {
		return unitprice;
	}
	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}
	public BigDecimal getTotal_line() {
		return total_line;
	}
	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}
	public BigDecimal getTaxrate() {
		return taxrate;
	}
	public void setTaxrate(BigDecimal taxrate) {
		this.taxrate = taxrate;
	}
	public String getGoodsuseunit() {
		return goodsuseunit;
	}
	public void setGoodsuseunit(String goodsuseunit) {
		this.goodsuseunit = goodsuseunit;
	}
	public BigDecimal getGoodsuseqty() {
		return goodsuseqty;
	}
	public void setGoodsuseqty(BigDecimal goodsuseqty) {
		this.goodsuseqty = goodsuseqty;
	}
	public BigDecimal getOrgqty() {
		return orgqty;
	}
	public void setOrgqty(BigDecimal orgqty) {
		this.orgqty = orgqty;
	}
	public BigDecimal getCostingprice() {
		return costingprice;
	}
	public void setCostingprice(BigDecimal costingprice) {
		this.costingprice = costingprice;
	}
	public BigDecimal getCostingmoney() {
		return costingmoney;
	}
	public void setCostingmoney(BigDecimal costingmoney) {
		this.costingmoney = costingmoney;
	}
	public Long getPaylimit() {
		return paylimit;
	}
	public void setPaylimit(Long paylimit) {
		this.paylimit = paylimit;
	}
	public Date getPlnpaydate() {
		return plnpaydate;
	}
	public void setPlnpaydate(Date plnpaydate) {
		this.plnpaydate = plnpaydate;
	}
	public BigDecimal getWholesaleprice() {
		return wholesaleprice;
	}
	public void setWholesaleprice(BigDecimal wholesaleprice) {
		this.wholesaleprice = wholesaleprice;
	}
	public BigDecimal getResaleprice() {
		return resaleprice;
	}
	public void setResaleprice(BigDecimal resaleprice) {
		this.resaleprice = resaleprice;
	}
	public String getDtlmemo() {
		return dtlmemo;
	}
	public void setDtlmemo(String dtlmemo) {
		this.dtlmemo = dtlmemo;
	}
	/**
	 * Returns a Long that may be null. Assigning it to a primitive long or comparing it with == 0
	 * unboxes it and throws NullPointerException when the field was never set.
	 */
	public Long getSettleflag() {
		return settleflag;
	}
	public void setSettleflag(Long settleflag) {
		this.settleflag = settleflag;
	}
	public Long getRecst() {
		return recst;
	}
	public void setRecst(Long recst) {
		this.recst = recst;
	}
	public Date getRecstdate() {
		return recstdate;
	}
	public void setRecstdate(Date recstdate) {
		this.recstdate = recstdate;
	}
	public BigDecimal getSettledqty() {
		return settledqty;
	}
	public void setSettledqty(BigDecimal settledqty) {
		this.settledqty = settledqty;
	}
	public BigDecimal getSettledmoney() {
		return settledmoney;
	}
	public void setSettledmoney(BigDecimal settledmoney) {
		this.settledmoney = settledmoney;
	}
	public BigDecimal getTotalpaymoney() {
		return totalpaymoney;
	}
	public void setTotalpaymoney(BigDecimal totalpaymoney) {
		this.totalpaymoney = totalpaymoney;
	}
	/**
	 * Same unboxing hazard as the other Long flags: check for null before comparing it with 0 or
	 * 1.
	 */
	public Long getInvalidflag() {
		return invalidflag;
	}
	public void setInvalidflag(Long invalidflag) {
		this.invalidflag = invalidflag;
	}
	public Long getInvalidmanid() {
		return invalidmanid;
	}
	public void setInvalidmanid(Long invalidmanid) {
		this.invalidmanid = invalidmanid;
	}
	public String getInvalidmanname() {
		return invalidmanname;
	}
	public void setInvalidmanname(String invalidmanname) {
		this.invalidmanname = invalidmanname;
	}
	public Date getInvalidtime() {
		return invalidtime;
	}
	public void setInvalidtime(Date invalidtime) {
		this.invalidtime = invalidtime;
	}
	public String getOrgdocno() {
		return orgdocno;
	}
	public void setOrgdocno(String orgdocno) {
		this.orgdocno = orgdocno;
	}
	public Long getCorrectflag() {
		return correctflag;
	}
	public void setCorrectflag(Long correctflag) {
		this.correctflag = correctflag;
	}
	public BigDecimal getLastprice() {
		return lastprice;
	}
	public void setLastprice(BigDecimal lastprice) {
		this.lastprice = lastprice;
	}
	public Long getBatchid() {
		return batchid;
	}
	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}
	public String getBatchno() {
		return batchno;
	}
	public void setBatchno(String batchno) {
		this.batchno = batchno;
	}
	public Long getLotid() {
		return lotid;
	}
	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}
	public String getLotno() {
		return lotno;
	}
	public void setLotno(String lotno) {
		this.lotno = lotno;
	}
	public Date getInvaliddate() {
		return invaliddate;
	}
	public void setInvaliddate(Date invaliddate) {
		this.invaliddate = invaliddate;
	}
	public Long getSkcertid() {
		return skcertid;
	}
	public void setSkcertid(Long skcertid) {
		this.skcertid = skcertid;
	}
	public Long getGentimelyrebate() {
		return gentimelyrebate;
	}
	public void setGentimelyrebate(Long gentimelyrebate) {
		this.gentimelyrebate = gentimelyrebate;
	}
	public Long getAgentid() {
		return agentid;
	}
	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}
	public String getAgentopcode() {
		return agentopcode;
	}
	public void setAgentopcode(String agentopcode) {
		this.agentopcode = agentopcode;
	}
	public String getAgentname() {
		return agentname;
	}
	public void setAgentname(String agentname) {
		this.agentname = agentname;
	}
	public Long getOldsudtlid() {
		return oldsudtlid;
	}
	public void setOldsudtlid(Long oldsudtlid) {
		this.oldsudtlid = oldsudtlid;
	}
	public Date getOldsudate() {
		return oldsudate;
	}
	public void setOldsudate(Date oldsudate) {
		this.oldsudate = oldsudate;
	}
	/**
	 * The bean property read here is limitQty, in camelCase, matching the field rather than the
	 * lowercase style of the other fields.
	 */
	public BigDecimal getLimitQty() {
		return limitQty;
	}
	public void setLimitQty(BigDecimal limitQty) {
		this.limitQty = limitQty;
	}
	public Long getPosid() {
		return posid;
	}
	public void setPosid(Long posid) {
		this.posid = posid;
	}
	public Long getGoodsstatusid() {
		return goodsstatusid;
	}
	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}
	public String getGoodsstatus() {
		return goodsstatus;
	}
	public void setGoodsstatus(String goodsstatus) {
		this.goodsstatus = goodsstatus;
	}
	public String getPosno() {
		return posno;
	}
	public void setPosno(String posno) {
		this.posno = posno;
	}
	/**
	 * Reads nosettlesqty without checking it against goodsqty or settledqty. A stale or null value
	 * is returned as is.
	 */
	public BigDecimal getNosettlesqty() {
		return nosettlesqty;
	}
	public void setNosettlesqty(BigDecimal nosettlesqty) {
		this.nosettlesqty = nosettlesqty;
	}
	/**
	 * The unsettled cost and the total cost are stored independently. For example, nosettlecost 30
	 * with sumsettlecost 20 is returned unchanged, since the class compares neither field with the
	 * other.
	 */
	public BigDecimal getNosettlecost() {
		return nosettlecost;
	}
	public void setNosettlecost(BigDecimal nosettlecost) {
		this.nosettlecost = nosettlecost;
	}
	public BigDecimal getSumsettlecost() {
		return sumsettlecost;
	}
	public void setSumsettlecost(BigDecimal sumsettlecost) {
		this.sumsettlecost = sumsettlecost;
	}
	/**
	 * The last accessor. Like the others, it returns whatever was last set, and null on a fresh
	 * instance.
	 */
	public BigDecimal getNosettlemoney() {
		return nosettlemoney;
	}
	public void setNosettlemoney(BigDecimal nosettlemoney) {
		this.nosettlemoney = nosettlemoney;
	}
}
