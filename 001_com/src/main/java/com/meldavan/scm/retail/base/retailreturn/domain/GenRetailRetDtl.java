/*
 * Carries one line of a retail return request between the page and the server. A line holds the
 * goods identity, lot and batch, prices and tax, the quantities being returned, already returned
 * and still returnable, and the clerk, counter and original sale it came from. Every field is
 * @Transient and the class has no @Entity, so nothing here is mapped to a table. getAllProperties
 * tells the platform which properties to exchange, and the child-form methods report that a line
 * has no sub-records.
 */
package com.meldavan.scm.retail.base.retailreturn.domain;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Transient;

/**
 * <p>
 * Description: 零导入退申请单从表
 * </p>
 */
public class GenRetailRetDtl extends EOTEntity {

	/**
	 * 零导入退申请单从表
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every field has a plain getter and setter with no checks, so null is stored and returned
	 * exactly as given; callers must handle null quantities and prices.
	 */
	@Transient	private Long rsadtlid;//申请单明细ID
	@Transient	private Long recipeflag;//处方类别标志
	/**
	 * This reference price is kept apart from unitprice and useprice, which hold the tax-inclusive
	 * and tax-exclusive unit prices applied to the line.
	 */
	@Transient	private BigDecimal mainmarketmoney;//原价（参考价）
	@Transient	private Long goodsstatusid;//合格状态
	@Transient	private String goodsstatus;//合格状态名称
	/**
	 * lotid and lotno identify the lot, while batchid and batchno below identify the batch record;
	 * both pairs are carried side by side.
	 */
	@Transient	private Long lotid;
	@Transient	private String lotno;//批号
	/**
	 * Dates are stored by reference, so changing a Date after passing it to a setter also changes
	 * the value this line holds.
	 */
	@Transient	private Date proddate;//生产日期
	@Transient	private Date invaliddate;//失效日期
	@Transient	private Long posid;//商品规格档案
	@Transient	private String posno;
	@Transient	private Long batchid;//商品批号档案
	@Transient	private String batchno;//批号
	@Transient	private Long goodsdtlid;
	@Transient	private String packname;//包装名称
	@Transient	private BigDecimal packsize;//包装量
	@Transient	private Long storageid;//仓库ID
	@Transient	private Long usestatus;//建档状态
	/**
	 * goodsqty is the quantity returned now, while sumbackqty and canbackqty further down hold the
	 * amount already returned and the amount still returnable; all three are BigDecimal.
	 */
	@Transient	private BigDecimal goodsqty;//退货数量
	/**
	 * Because of the underscore, the accessors are getTotal_line and setTotal_line, and the
	 * exchanged property name is total_line.
	 */
	@Transient	private BigDecimal total_line;//按含税单价计总价
	@Transient	private BigDecimal unitprice;//含税单价
	@Transient	private BigDecimal useprice;//无税单价
	@Transient	private Long priceid;//价格类型ID
	@Transient	private String pricename;//价格类型名称
	/**
	 * No arithmetic is done here with the rate or the prices, so keeping unitprice, useprice,
	 * taxrate and total_line consistent is up to the caller.
	 */
	@Transient	private BigDecimal taxrate;//销项税率
	@Transient	private Long goodsid;//商品ID
	@Transient	private String goodsname;//商品名称
	@Transient	private String goodsopcode;//商品编码
	@Transient	private String goodstype;//商品类型
	@Transient	private String prodarea;//产地
	@Transient	private String factoryname;//生产厂家
	@Transient	private String storagename;//仓库名
	@Transient	private BigDecimal realmoney;//实售金额
	@Transient	private Long clerkerid;//营业员
	@Transient	private String clerkername;//营业员名称
	@Transient	private String clerkeropcode;//营业员名字编码
	@Transient	private Long counterid;//柜组
	@Transient	private String countername;//柜组名字
	@Transient	private Long placepointid;//营位
	/**
	 * Id of the retail ledger master record; together with rsadtlid it points at the original sale
	 * the goods are returned against.
	 */
	@Transient	private Long rsaid;//零售流水账主表
	@Transient	private BigDecimal sumbackqty;//累计退货数量
	/**
	 * Flags are held as Long rather than boolean, so an unset flag reads as null instead of false.
	 */
	@Transient	private Long isbackflag;//是否有退货标志（不持久化，页面交互信息）
	@Transient	private String ecodes;//商品电子监管码，多个以豆号,分开（不持久化，页面交互信息）
	@Transient
	private Long nopromflag;//不参与促销标志（不持久化，页面交互信息）
	@Transient
	private String approvedocno;//批准文号
	/**
	 * Id of the earlier return line this line derives from.
	 */
	@Transient
	private Long rsabackdtlid;//原退货从表Id
	@Transient
	private BigDecimal canbackqty;//可退货数量
	/**
	 * 构造方法
	 */
	public GenRetailRetDtl() {

	}
	
	public Long getRsadtlid() {
		return rsadtlid;
	}

	public void setRsadtlid(Long rsadtlid) {
		this.rsadtlid = rsadtlid;
	}

	public Long getRecipeflag() {
		return recipeflag;
	}

	public void setRecipeflag(Long recipeflag) {
		this.recipeflag = recipeflag;
	}

	public BigDecimal getMainmarketmoney() {
		return mainmarketmoney;
	}

	public void setMainmarketmoney(BigDecimal mainmarketmoney) {
		this.mainmarketmoney = mainmarketmoney;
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

	public Date getProddate() {
		return proddate;
	}

	public void setProddate(Date proddate) {
		this.proddate = proddate;
	}

	public Date getInvaliddate() {
		return invaliddate;
	}

	public void setInvaliddate(Date invaliddate) {
		this.invaliddate = invaliddate;
	}

	public Long getPosid() {
		return posid;
	}

	public void setPosid(Long posid) {
		this.posid = posid;
	}

	public String getPosno() {
		return posno;
	}

	public void setPosno(String posno) {
		this.posno = posno;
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

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the EOTEntity setter, so code that sets status through the base type writes this
	 * class's own usestatus field, which getUsestatus returns.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public BigDecimal getTotal_line() {
		return total_line;
	}

	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}

	public BigDecimal getUnitprice() {
		return unitprice;
	}

	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}

	public BigDecimal getUseprice() {
		return useprice;
	}

	public void setUseprice(BigDecimal useprice) {
		this.useprice = useprice;
	}

	public Long getPriceid() {
		return priceid;
	}

	public void setPriceid(Long priceid) {
		this.priceid = priceid;
	}

	public String getPricename() {
		return pricename;
	}

	public void setPricename(String pricename) {
		this.pricename = pricename;
	}

	public BigDecimal getTaxrate() {
		return taxrate;
	}

	public void setTaxrate(BigDecimal taxrate) {
		this.taxrate = taxrate;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public String getGoodsname() {
		return goodsname;
	}

	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}

	public String getGoodsopcode() {
		return goodsopcode;
	}

	public void setGoodsopcode(String goodsopcode) {
		this.goodsopcode = goodsopcode;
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

	public String getFactoryname() {
		return factoryname;
	}

	public void setFactoryname(String factoryname) {
		this.factoryname = factoryname;
	}

	public String getStoragename() {
		return storagename;
	}

	public void setStoragename(String storagename) {
		this.storagename = storagename;
	}

	public BigDecimal getRealmoney() {
		return realmoney;
	}

	public void setRealmoney(BigDecimal realmoney) {
		this.realmoney = realmoney;
	}

	public Long getClerkerid() {
		return clerkerid;
	}

	public void setClerkerid(Long clerkerid) {
		this.clerkerid = clerkerid;
	}

	public String getClerkername() {
		return clerkername;
	}

	public void setClerkername(String clerkername) {
		this.clerkername = clerkername;
	}

	public String getClerkeropcode() {
		return clerkeropcode;
	}

	public void setClerkeropcode(String clerkeropcode) {
		this.clerkeropcode = clerkeropcode;
	}

	public Long getCounterid() {
		return counterid;
	}

	public void setCounterid(Long counterid) {
		this.counterid = counterid;
	}

	public String getCountername() {
		return countername;
	}

	public void setCountername(String countername) {
		this.countername = countername;
	}

	public Long getPlacepointid() {
		return placepointid;
	}

	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}

	public Long getRsaid() {
		return rsaid;
	}

	public void setRsaid(Long rsaid) {
		this.rsaid = rsaid;
	}

	public BigDecimal getSumbackqty() {
		return sumbackqty;
	}

	public void setSumbackqty(BigDecimal sumbackqty) {
		this.sumbackqty = sumbackqty;
	}

	public Long getIsbackflag() {
		return isbackflag;
	}

	public void setIsbackflag(Long isbackflag) {
		this.isbackflag = isbackflag;
	}

	public String getEcodes() {
		return ecodes;
	}

	public void setEcodes(String ecodes) {
		this.ecodes = ecodes;
	}

	public Long getNopromflag() {
		return nopromflag;
	}

	public void setNopromflag(Long nopromflag) {
		this.nopromflag = nopromflag;
	}

	public String getApprovedocno() {
		return approvedocno;
	}

	public void setApprovedocno(String approvedocno) {
		this.approvedocno = approvedocno;
	}

	public Long getRsabackdtlid() {
		return rsabackdtlid;
	}

	public void setRsabackdtlid(Long rsabackdtlid) {
		this.rsabackdtlid = rsabackdtlid;
	}
	public BigDecimal getCanbackqty() {
		return canbackqty;
	}

	public void setCanbackqty(BigDecimal canbackqty) {
		this.canbackqty = canbackqty;
	}
	
	/**
	 * 获取对应表单Id的子表实体类集合，本类无子表，返回null
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// childFormId is never read, so every id gets null and callers must check for null before
		// iterating.
		return null;
	}

	/**
	 * Returns an empty array rather than null, so a loop over child ids runs zero times.
	 */
	public String[] getChildsID() {
		return new String[0];
	}

	/**
	 * Returns 0 for any argument, so all lines compare equal and a stable sort keeps the existing
	 * order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * The array is grouped as core goods, price and quantity fields, then sales-context fields,
	 * then display fields exchanged with the page; the platform reads the names in this order.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"recipeflag","goodsstatusid","lotid","posid","batchid","goodsdtlid","storageid",
				"usestatus","goodsqty","resaprice","realmoney","useprice","total_line","unitprice","priceid",
				"taxrate","goodsid",
				// 增加零导入退从表状态
				"clerkerid", "clerkername", "clerkeropcode", "counterid", "countername","placepointid",
				"rsaid", "sumbackqty", "isbackflag", "ecodes", "nopromflag",
				// 零导入退从表传输需要字段属性(下列属性均不持久化，与前段交互数据字段)
				"rsadtlid", "goodsstatus", "posno", "lotno","invaliddate", "proddate", "approvedocno",
				"batchno","packname", "packsize", "goodsname", "prodarea", "goodstype","factoryname",
				"pricename", "storagename", "ecodes",
				// 增加原零导退申请单从表Id
				"rsabackdtlid","canbackqty"
				};
	}

	/**
	 * Always null, so a line supplies no description text.
	 */
	public String getDescription() {
		return null;
	}
}
