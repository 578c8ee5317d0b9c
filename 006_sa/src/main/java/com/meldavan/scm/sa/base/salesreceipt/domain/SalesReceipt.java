/*
 * Holds one sales receipt confirmation record as a flat bean: customer, salesman and department
 * names and ids; goods, lot, batch and package details; quantities, prices, tax and totals; and
 * receipt and confirmation dates and flags. Every field except salesdtlid is marked
 * javax.persistence.Transient. The accessors only store and read values, with no validation,
 * conversion or defaults. Two arrays list the property names as strings: getAllProperties gives
 * flat field names, and getllPropertiesNew adds dotted paths into related objects. Renaming a
 * field means renaming its accessors and its entries in both arrays together.
 */
package com.meldavan.scm.sa.base.salesreceipt.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Transient;

/**
 * SalesReceipt entity.
 * 该实体用于销售收货确认
 */

public class SalesReceipt  extends EOTEntity{
	/**
	 * Fixed at 1, so serialized instances stay readable only while it is unchanged; changing it
	 * makes previously serialized objects fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private Long salesdtlid;
	@Transient
	private Long salesdeptid;
	@Transient
	private Long settletypeid;
	@Transient
	private Long salesdocid;
	@Transient
	private String opcode;
	@Transient
	private String deptname;
	@Transient
	private String goodsname;
	@Transient
	private String currencyname;
	@Transient
	private String goodstype;
	@Transient
	private String goodsunit;
	@Transient
	private String prodarea;
	@Transient
	private String factoryname;
	/**
	 * BigDecimal values are stored exactly as given, and this class never applies scale or
	 * rounding. Because BigDecimal.equals compares scale, 1.50 and 1.5 stay unequal.
	 */
	@Transient
	private BigDecimal usepacksize;
	@Transient
	private BigDecimal goodsuseqty;
	@Transient
	private String packname;
	@Transient
	private BigDecimal packsize;
	@Transient
	private BigDecimal taxrate;
	@Transient
	private BigDecimal goodsqty;
	@Transient
	private BigDecimal unitprice;
	/**
	 * The underscore stays in the bean property derived from getTotal_line, which is total_line
	 * and matches the array entries.
	 */
	@Transient
	private BigDecimal total_line;
	@Transient
	private BigDecimal notaxmoney;
	/**
	 * A boxed Long like every flag and id here; unboxing a null into a long throws
	 * NullPointerException.
	 */
	@Transient
	private Long stioflag;
	/**
	 * Dates are kept by reference: setters store the caller's Date object, so changing that object
	 * later also changes this entity.
	 */
	@Transient
	private Date stiodate;
	@Transient
	private String lotno;
	@Transient
	private Date invaliddate;
	@Transient
	private Date proddate;
	@Transient
	private String batchno;
	@Transient
	private String goodsstatus;
	@Transient
	private Long isbigcustomer;
	@Transient
	private Long settleflag;
	@Transient
	private Long isbuscustomer;
	@Transient
	private String dtlmemo;
	@Transient
	private Long goodsid;
	@Transient
	private Long batchid;
	@Transient
	private Long goodsdtlid;
	@Transient
	private Long goodsstatusid;
	@Transient
	private Long lotid;
	@Transient
	private Long priceid;
	@Transient
	private String confirmname;
	@Transient
	private Long confirmid;
	@Transient
	private String inputmanname;
	@Transient
	private Long inputid;
	@Transient
	private Long customid;
	@Transient
	private Date targetdate;
	@Transient
	private Long delivermethod;
	@Transient
	private Long tranmethod;
	@Transient
	private Long usestatus;
	@Transient
	private String memo;
	@Transient
	private Date confirmdate;
	@Transient
	private Long salernameid;
	@Transient
	private Long salesid;
	@Transient
	private Date credate;
	@Transient
	private String customname;
	@Transient
	private String customopcode;
	@Transient
	private String agentname;
	@Transient
	private String guardian;
	@Transient
	private String phone;
	/**
	 * A String, unlike receiveflag, which is a Long; the two are set separately and nothing here
	 * keeps them in step.
	 */
	@Transient
	private String recflag;
	@Transient
	private String salername;
	@Transient
	private String salesdeptname;
	@Transient
	private String settletype;
	@Transient
	private Long dtl_lines;
	@Transient
	private Long receiveflag;
	@Transient
	private Date receivedate;
	@Transient
	private BigDecimal total;
	
	@Transient
	private Long satypeid;//销售类型ID
	/**
	 * Separate from salesdeptid: both have their own accessors and both appear in
	 * getAllProperties.
	 */
	@Transient
	private Long deptid;//销售部门ID

	//产品属性
	@Transient
	private Long specialcontrol;
	
	/**
	 * supplyid, supplyname, specialcontrol and hpfl appear in getAllProperties only, not in
	 * getllPropertiesNew.
	 */
	@Transient
	private Long supplyid;
	
	@Transient
	private String supplyname;
	
	@Transient
	private String hpfl;
	

	public Long getSalesdtlid() {
		return salesdtlid;
	}

	public void setSalesdtlid(Long salesdtlid) {
		this.salesdtlid = salesdtlid;
	}

	/** default constructor */
	public SalesReceipt() {
	}
	
	/**
	 * Sets the EOT status to EOTSTATUS_NULL after the superclass constructor runs; the no-argument
	 * constructor leaves that status as EOTEntity sets it.
	 */
	public SalesReceipt(EOTDefObj eotDefObj){
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);		
	}

	public String getHpfl() {
		return hpfl;
	}

	public void setHpfl(String hpfl) {
		this.hpfl = hpfl;
	}

	public Long getSupplyid() {
		return supplyid;
	}

	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}

	public String getSupplyname() {
		return supplyname;
	}

	public void setSupplyname(String supplyname) {
		this.supplyname = supplyname;
	}

	public Long getSpecialcontrol() {
		return specialcontrol;
	}

	public void setSpecialcontrol(Long specialcontrol) {
		this.specialcontrol = specialcontrol;
	}

	
	public Long getSatypeid() {
		return satypeid;
	}

	public void setSatypeid(Long satypeid) {
		this.satypeid = satypeid;
	}

	public void setSalesdeptid(Long salesdeptid) {
		this.salesdeptid = salesdeptid;
	}

	public Long getSalesdeptid() {
		return salesdeptid;
	}

	public void setSettletypeid(Long settletypeid) {
		this.settletypeid = settletypeid;
	}

	/**
	 * guardian and phone appear only in getAllProperties. customopcode is there too, but
	 * getllPropertiesNew names it only as customer.customopcode.
	 */
	public String getGuardian()
	{
		return guardian;
	}

	public void setGuardian(String guardian)
	{
		this.guardian = guardian;
	}

	public String getPhone()
	{
		return phone;
	}

	public void setPhone(String phone)
	{
		this.phone = phone;
	}

	public String getCustomopcode() {
		return customopcode;
	}

	public void setCustomopcode(String customopcode) {
		this.customopcode = customopcode;
	}
	
	public Long getSettletypeid() {
		return settletypeid;
	}

	/**
	 * salesdocid has accessors and is listed in getllPropertiesNew, but getAllProperties leaves it
	 * out, so code driven by that list never reads or writes it.
	 */
	public void setSalesdocid(Long salesdocid) {
		this.salesdocid = salesdocid;
	}

	public Long getSalesdocid() {
		return salesdocid;
	}

	public void setOpcode(String opcode) {
		this.opcode = opcode;
	}

	public String getOpcode() {
		return opcode;
	}

	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}

	public String getGoodsname() {
		return goodsname;
	}

	public void setCurrencyname(String currencyname) {
		this.currencyname = currencyname;
	}

	public String getCurrencyname() {
		return currencyname;
	}

	public void setGoodstype(String goodstype) {
		this.goodstype = goodstype;
	}

	public String getGoodstype() {
		return goodstype;
	}

	public void setGoodsunit(String goodsunit) {
		this.goodsunit = goodsunit;
	}

	public String getGoodsunit() {
		return goodsunit;
	}

	public void setProdarea(String prodarea) {
		this.prodarea = prodarea;
	}

	public String getProdarea() {
		return prodarea;
	}

	public void setFactoryname(String factoryname) {
		this.factoryname = factoryname;
	}

	public String getFactoryname() {
		return factoryname;
	}

	public void setUsepacksize(BigDecimal usepacksize) {
		this.usepacksize = usepacksize;
	}

	public BigDecimal getUsepacksize() {
		return usepacksize;
	}

	public void setGoodsuseqty(BigDecimal goodsuseqty) {
		this.goodsuseqty = goodsuseqty;
	}

	public BigDecimal getGoodsuseqty() {
		return goodsuseqty;
	}

	public void setPackname(String packname) {
		this.packname = packname;
	}

	public String getPackname() {
		return packname;
	}

	public void setPacksize(BigDecimal packsize) {
		this.packsize = packsize;
	}

	public BigDecimal getPacksize() {
		return packsize;
	}

	public void setTaxrate(BigDecimal taxrate) {
		this.taxrate = taxrate;
	}

	public BigDecimal getTaxrate() {
		return taxrate;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}

	public BigDecimal getUnitprice() {
		return unitprice;
	}

	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}

	public BigDecimal getTotal_line() {
		return total_line;
	}

	public void setNotaxmoney(BigDecimal notaxmoney) {
		this.notaxmoney = notaxmoney;
	}

	public BigDecimal getNotaxmoney() {
		return notaxmoney;
	}

	public void setStioflag(Long stioflag) {
		this.stioflag = stioflag;
	}

	public Long getStioflag() {
		return stioflag;
	}

	public void setStiodate(Date stiodate) {
		this.stiodate = stiodate;
	}

	public Date getStiodate() {
		return stiodate;
	}

	public void setLotno(String lotno) {
		this.lotno = lotno;
	}

	public String getLotno() {
		return lotno;
	}

	public void setInvaliddate(Date invaliddate) {
		this.invaliddate = invaliddate;
	}

	public Date getInvaliddate() {
		return invaliddate;
	}

	public void setProddate(Date proddate) {
		this.proddate = proddate;
	}

	public Date getProddate() {
		return proddate;
	}

	public void setBatchno(String batchno) {
		this.batchno = batchno;
	}

	public String getBatchno() {
		return batchno;
	}

	public void setGoodsstatus(String goodsstatus) {
		this.goodsstatus = goodsstatus;
	}

	public String getGoodsstatus() {
		return goodsstatus;
	}

	public void setIsbigcustomer(Long isbigcustomer) {
		this.isbigcustomer = isbigcustomer;
	}

	public Long getIsbigcustomer() {
		return isbigcustomer;
	}

	public void setSettleflag(Long settleflag) {
		this.settleflag = settleflag;
	}

	public Long getSettleflag() {
		return settleflag;
	}

	public void setIsbuscustomer(Long isbuscustomer) {
		this.isbuscustomer = isbuscustomer;
	}

	public Long getIsbuscustomer() {
		return isbuscustomer;
	}

	public void setDtlmemo(String dtlmemo) {
		this.dtlmemo = dtlmemo;
	}

	public String getDtlmemo() {
		return dtlmemo;
	}

	/**
	 * goodsid, batchid, goodsdtlid, goodsstatusid, lotid, priceid and customid appear under their
	 * own names in getAllProperties. In getllPropertiesNew they appear only as dotted paths, such
	 * as goods.goodsid or lotNumber.lotid.
	 */
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}

	public Long getBatchid() {
		return batchid;
	}

	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	public Long getGoodsdtlid() {
		return goodsdtlid;
	}

	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public Long getGoodsstatusid() {
		return goodsstatusid;
	}

	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public Long getLotid() {
		return lotid;
	}

	public void setPriceid(Long priceid) {
		this.priceid = priceid;
	}

	public Long getPriceid() {
		return priceid;
	}

	public void setConfirmname(String confirmname) {
		this.confirmname = confirmname;
	}

	public String getConfirmname() {
		return confirmname;
	}

	public void setConfirmid(Long confirmid) {
		this.confirmid = confirmid;
	}

	public Long getConfirmid() {
		return confirmid;
	}

	public void setInputmanname(String inputmanname) {
		this.inputmanname = inputmanname;
	}

	public String getInputmanname() {
		return inputmanname;
	}

	public void setInputid(Long inputid) {
		this.inputid = inputid;
	}

	public Long getInputid() {
		return inputid;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	public Long getCustomid() {
		return customid;
	}

	public void setTargetdate(Date targetdate) {
		this.targetdate = targetdate;
	}

	public Date getTargetdate() {
		return targetdate;
	}

	public void setDelivermethod(Long delivermethod) {
		this.delivermethod = delivermethod;
	}

	public Long getDelivermethod() {
		return delivermethod;
	}

	public void setTranmethod(Long tranmethod) {
		this.tranmethod = tranmethod;
	}

	public Long getTranmethod() {
		return tranmethod;
	}

	/**
	 * Overrides the superclass setter without calling it, so the value goes only into this class's
	 * usestatus field, which getUsestatus reads.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public Date getConfirmdate() {
		return confirmdate;
	}

	public void setSalernameid(Long salernameid) {
		this.salernameid = salernameid;
	}

	public Long getSalernameid() {
		return salernameid;
	}

	public void setSalesid(Long salesid) {
		this.salesid = salesid;
	}

	public Long getSalesid() {
		return salesid;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCustomname(String customname) {
		this.customname = customname;
	}

	public String getCustomname() {
		return customname;
	}

	public void setAgentname(String agentname) {
		this.agentname = agentname;
	}

	public String getAgentname() {
		return agentname;
	}

	public void setSalername(String salername) {
		this.salername = salername;
	}

	public String getSalername() {
		return salername;
	}

	public void setSalesdeptname(String salesdeptname) {
		this.salesdeptname = salesdeptname;
	}

	public String getSalesdeptname() {
		return salesdeptname;
	}

	public void setSettletype(String settletype) {
		this.settletype = settletype;
	}

	public String getSettletype() {
		return settletype;
	}

	public void setDtl_lines(Long dtl_lines) {
		this.dtl_lines = dtl_lines;
	}

	public Long getDtl_lines() {
		return dtl_lines;
	}

	public void setReceiveflag(Long receiveflag) {
		this.receiveflag = receiveflag;
	}

	public Long getReceiveflag() {
		return receiveflag;
	}

	public String getRecflag() {
		return recflag;
	}

	public void setRecflag(String recflag) {
		this.recflag = recflag;
	}
	
	public void setReceivedate(Date receivedate) {
		this.receivedate = receivedate;
	}

	public Date getReceivedate() {
		return receivedate;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	public BigDecimal getTotal() {
		return total;
	}
	
	

	public Long getDeptid() {
		return deptid;
	}

	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}

	/**
	 * Returns null for every form id, so callers must handle a null list.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * Returns an empty array rather than null, so a loop over the result runs zero times.
	 */
	public String[] getChildsID() {
		return new String[0];
	}

	/**
	 * Reports any two objects as equal whatever the argument, so a stable sort of these objects
	 * keeps their input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Names every declared field except salesdocid, 70 names in all, each matching a getter and
	 * setter pair through JavaBean naming, e.g. total_line to getTotal_line. The names follow
	 * field order through total, and salesdtlid, satypeid, deptname and the rest come after it.
	 */
	public String[] getAllProperties() {
		return new String [] {
				"salesdeptid",
				"settletypeid",
				"opcode",
				"goodsname",
				"currencyname",
				"goodstype",
				"goodsunit",
				"prodarea",
				"factoryname",
				"usepacksize",
				"goodsuseqty",
				"packname",
				"packsize",
				"taxrate",
				"goodsqty",
				"unitprice",
				"total_line",
				"notaxmoney",
				"stioflag",
				"stiodate",
				"lotno",
				"invaliddate",
				"proddate",
				"batchno",
				"goodsstatus",
				"isbigcustomer",
				"settleflag",
				"isbuscustomer",
				"dtlmemo",
				"goodsid",
				"batchid",
				"goodsdtlid",
				"goodsstatusid",
				"lotid",
				"priceid",
				"confirmname",
				"confirmid",
				"inputmanname",
				"inputid",
				"customid",
				"targetdate",
				"delivermethod",
				"tranmethod",
				"usestatus",
				"memo",
				"confirmdate",
				"salernameid",
				"salesid",
				"credate",
				"customname",
				"agentname",
				"salername",
				"salesdeptname",
				"settletype",
				"dtl_lines",
				"receiveflag",
				"receivedate",
				"total",
				"salesdtlid",
				"satypeid",
				"deptname",
				"deptid",
				"customopcode",
				"guardian",
				"phone",
				"recflag",
				"specialcontrol",
				"supplyid",
				"supplyname",
				"hpfl"
				};
	}

	/**
	 * Unlike getAllProperties, this list includes salesdocid and gives the goods, batch, goods
	 * detail, status, lot, price and customer ids as dotted paths. Some paths, such as
	 * lotNumber.approvedocno, goodsStatus.qualitystatus and priceType.pricename, have no matching
	 * field here. It leaves out deptname, deptid, satypeid, guardian, phone, recflag,
	 * specialcontrol, supplyid, supplyname and hpfl, and it names customname both flat and as
	 * customer.customname.
	 */
	public  String[] getllPropertiesNew()
	{
		return new String[]{
			"salesdeptid",
			"settletypeid",
			"salesdocid",
			"opcode",
			"goodsname",
			"currencyname",
			"goodstype",
			"goodsunit",
			"prodarea",       
			"factoryname",
			"usepacksize",
			"goodsuseqty",
			"packname",
			"packsize",
			"taxrate",
			"goodsqty",
			"unitprice",       
			"total_line",
			"notaxmoney",
			"stioflag",
			"stiodate",
			"lotno",
			"invaliddate",
			"proddate",
			"batchno",       
			"goodsstatus",
			"isbigcustomer",
			"settleflag",
			"isbuscustomer",
			"dtlmemo",
			"goods.goodsid",
			"goods.goodsname",
			"goods.opcode",
			"batchNumber.batchid",
			"batchNumber.batchno",
			"goodsDetail.goodsdtlid",
			"goodsDetail.packname",
			"goodsDetail.packsize",
			"goodsStatus.goodsstatusid",
			"goodsStatus.goodsstatus",
			"goodsStatus.qualitystatus",
			"lotNumber.lotid",
			"lotNumber.lotno",
			"lotNumber.invaliddate",
			"lotNumber.proddate",
			"lotNumber.approvedocno",
			"priceType.opcode",
			"priceType.pricename",
			"priceType.priceid",
			"confirmname",
			"confirmid",
			"inputmanname",
			"inputid",
			"customer.customopcode",
			"customer.customname",
			"customer.customid",
			"targetdate",
			"delivermethod",
			"tranmethod",
			"usestatus",
			"memo",
			"confirmdate",
			"salernameid",
			"salesid",
			"credate",
			"customname",
			"agentname",
			"salername",
			"salesdeptname",
			"settletype",
			"dtl_lines",
			"receiveflag",
			"receivedate",
			"total",
			"salesdtlid"};
	}

	/**
	 * Always returns null; no description text is built from the fields.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * deptname is listed in getAllProperties but not in getllPropertiesNew.
	 */
	public String getDeptname() {
		return deptname;
	}

	public void setDeptname(String deptname) {
		this.deptname = deptname;
	}

	
}
