/*
 * Maps one row of YM_SASU_HIGH_RECORD. Quantities, prices and money amounts are BigDecimal, dates
 * are Date, and the saler, supplier, goods and customer references are stored as plain numeric
 * ids. The Goods, Supplyer, Customer and YmEmployee objects kept next to those ids are @Transient,
 * so the mapping neither loads nor saves them, and they stay null until code calls their setters.
 * getAllProperties and getllPropertiesNew return lists of property paths, including dotted paths
 * into those objects, for code that reads the entity by name. The remaining EOTEntity methods
 * return fixed values: no children, no description and equal ordering.
 */
package com.meldavan.scm.pub.ym.ymsasuhighrecord.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.ym.ymemployee.domain.YmEmployee;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * YmSasuhighrecord entity.
 */
@Entity
@Table(name = "YM_SASU_HIGH_RECORD")
public class YmSasuhighrecord extends EOTEntity {


	private static final long serialVersionUID = 1L;
	// Fields
@Id
@GeneratedValue(strategy = GenerationType.AUTO, generator = "YM_SASU_HIGH_RECORD_seq")
@SequenceGenerator(name = "YM_SASU_HIGH_RECORD_seq", sequenceName = "YM_SASU_HIGH_RECORD_seq")	
 private Long sasurecordid;
 /**
  * SALERID, SUPPLYID, GOODSID and CUSTOMID are persisted only as these numeric ids. Assigning the
  * transient ymemp1, supplyer, goods or customer objects leaves these fields unchanged, so callers
  * must set both when the two need to agree.
  */
 @Column(name = "SALERID")
 private Long salerid;
 @Column(name = "SUPPLYID")
 private Long supplyid;
 @Column(name = "GOODSID")
 private Long goodsid;
 @Column(name = "CUSTOMID")
 private Long customid;
 @Column(name = "AREA")
 private Long area;
 @Column(name = "UNITPRICE")
 private BigDecimal unitprice;
 @Column(name = "GOODSQTY")
 private BigDecimal goodsqty;
 /**
  * Stored as given; nothing in this class computes the line total from unitprice and goodsqty, so
  * callers must set it themselves.
  */
 @Column(name = "TOTAL_LINE")
 private BigDecimal total_line;
 @Column(name = "USESTATUS")
 private Long usestatus;
 @Column(name = "INPUTMANID")
 private Long inputmanid;
 @Column(name = "CREDATE")
 private Date credate;
 @Column(name = "CONFIRMMANID")
 private Long confirmmanid;
 @Column(name = "CONFIRMDATE")
 private Date confirmdate;
 @Column(name = "MEMO")
 private String memo;
 @Column(name = "SUHIGHPRICEID")
 private Long suhighpriceid;
 @Column(name = "SAHIGHPRICEID")
 private Long sahighpriceid;
 @Column(name = "PROMOTION_FEE")
 private BigDecimal promotion_fee;
 @Column(name = "EXTRACT")
 private BigDecimal extract;
 /**
  * Like extract_money below, this amount is stored as given and is never derived here from
  * promotion_fee or extract.
  */
 @Column(name = "PROMOTION_FEE_MONEY")
 private BigDecimal promotion_fee_money;
 @Column(name = "EXTRACT_MONEY")
 private BigDecimal extract_money;
 @Column(name = "SUBACKPRICE")
 private BigDecimal subackprice;
 @Column(name = "SUBACKMONEY")
 private BigDecimal subackmoney;
 @Column(name = "OUTORDERNO")
 private String outorderno;
 @Column(name = "OUTDATE")
 private Date outdate;
 @Column(name = "INVNO")
 private String invno;
 @Column(name = "CONNO")
 private String conno;
 @Column(name = "RECTOTAL")
 private BigDecimal rectotal;
 @Column(name = "SABACKMONEY")
 private BigDecimal sabackmoney;
 @Column(name = "SABACKPRICE")
 private BigDecimal sabackprice;
 
 
 
 @Transient
 @Fetch(FetchMode.JOIN)
 @JoinColumn(name = "GOODSID")
 private Goods goods;
 /**
  * Transient like goods, so it is null after loading; the persisted link is supplyid.
  */
 @Transient
 @Fetch(FetchMode.JOIN)
 @JoinColumn(name = "SUPPLYID")
 private Supplyer supplyer;
 /**
  * Transient like goods, so it is null after loading; the persisted link is customid.
  */
 @Transient
 @Fetch(FetchMode.JOIN)
 @JoinColumn(name = "customid")
 private Customer customer;
 /**
  * Transient like goods, so it is null after loading; the persisted link is salerid.
  */
 @Transient
 @Fetch(FetchMode.JOIN)
 @JoinColumn(name = "salerid")
 private YmEmployee ymemp1;
 
 
		

	/**
	 * The identifier comes from the YM_SASU_HIGH_RECORD_seq sequence on insert, so it is null on a
	 * new instance until it is saved. Setting it by hand makes saveOrUpdate treat the instance as
	 * already persisted and issue an update.
	 */
	public Long getSasurecordid() {
	return sasurecordid;
}

public void setSasurecordid(Long sasurecordid) {
	this.sasurecordid = sasurecordid;
}

	// Constructors

	/** default constructor */
	public YmSasuhighrecord() {
	}

	/**
	 * Ignores its argument and only sets eotstatus to EOTSTATUS_NULL, which the no-argument
	 * constructor does not do.
	 */
	public YmSasuhighrecord(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}



	public Long getSalerid() {
		return salerid;
	}

	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}

	public Long getSupplyid() {
		return supplyid;
	}

	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getCustomid() {
		return customid;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	public Long getArea() {
		return area;
	}

	public void setArea(Long area) {
		this.area = area;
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

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the EOTEntity setter and stores the value only in this class's usestatus field.
	 * That field is what getUsestatus reads and what the USESTATUS column persists.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Long getConfirmmanid() {
		return confirmmanid;
	}

	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public Date getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Long getSuhighpriceid() {
		return suhighpriceid;
	}

	public void setSuhighpriceid(Long suhighpriceid) {
		this.suhighpriceid = suhighpriceid;
	}

	public Long getSahighpriceid() {
		return sahighpriceid;
	}

	public void setSahighpriceid(Long sahighpriceid) {
		this.sahighpriceid = sahighpriceid;
	}

	public BigDecimal getPromotion_fee() {
		return promotion_fee;
	}

	public void setPromotion_fee(BigDecimal promotion_fee) {
		this.promotion_fee = promotion_fee;
	}

	public BigDecimal getExtract() {
		return extract;
	}

	public void setExtract(BigDecimal extract) {
		this.extract = extract;
	}

	public BigDecimal getPromotion_fee_money() {
		return promotion_fee_money;
	}

	public void setPromotion_fee_money(BigDecimal promotion_fee_money) {
		this.promotion_fee_money = promotion_fee_money;
	}

	public BigDecimal getExtract_money() {
		return extract_money;
	}

	public void setExtract_money(BigDecimal extract_money) {
		this.extract_money = extract_money;
	}

	public BigDecimal getSubackprice() {
		return subackprice;
	}

	public void setSubackprice(BigDecimal subackprice) {
		this.subackprice = subackprice;
	}

	public BigDecimal getSubackmoney() {
		return subackmoney;
	}

	public void setSubackmoney(BigDecimal subackmoney) {
		this.subackmoney = subackmoney;
	}

	public String getOutorderno() {
		return outorderno;
	}

	public void setOutorderno(String outorderno) {
		this.outorderno = outorderno;
	}

	public Date getOutdate() {
		return outdate;
	}

	public void setOutdate(Date outdate) {
		this.outdate = outdate;
	}

	public String getInvno() {
		return invno;
	}

	public void setInvno(String invno) {
		this.invno = invno;
	}

	public String getConno() {
		return conno;
	}

	public void setConno(String conno) {
		this.conno = conno;
	}

	public BigDecimal getRectotal() {
		return rectotal;
	}

	public void setRectotal(BigDecimal rectotal) {
		this.rectotal = rectotal;
	}

	public BigDecimal getSabackmoney() {
		return sabackmoney;
	}

	public void setSabackmoney(BigDecimal sabackmoney) {
		this.sabackmoney = sabackmoney;
	}

	public BigDecimal getSabackprice() {
		return sabackprice;
	}

	public void setSabackprice(BigDecimal sabackprice) {
		this.sabackprice = sabackprice;
	}


	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public Supplyer getSupplyer() {
		return supplyer;
	}

	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public YmEmployee getYmemp1() {
		return ymemp1;
	}

	public void setYmemp1(YmEmployee ymemp1) {
		this.ymemp1 = ymemp1;
	}

	/**
	 * Returns null for every form id, not an empty list, so callers must check for null before
	 * iterating.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}
	
	/**
	 * Returns a new empty array on each call, so the entity reports no child ids.
	 */
	public String[] getChildsID() {
		return new String[0];
	}

	/**
	 * Every instance compares equal to every other, so a stable sort on this ordering never
	 * reorders records.
	 */
	public int compareTo(Object o) {
		
		return 0;
	}

	/**
	 * Lists the property paths exposed by name. These cover this class's columns, the eotstatus,
	 * processinstanceid and wf_status names not declared in this class, and dotted paths into the
	 * transient goods, supplyer, customer and ymemp1 objects. The dotted paths resolve only after
	 * those objects are set. sabackprice and sabackmoney come last, after the ymemp1 paths.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"salerid","supplyid","goodsid","customid","area",
				"unitprice","goodsqty","total_line","usestatus","inputmanid","credate",
				"confirmmanid","confirmdate","memo","suhighpriceid","sahighpriceid",
				"promotion_fee","extract","promotion_fee_money","extract_money","subackprice",
				"subackmoney","eotstatus","processinstanceid","wf_status","outorderno","outdate",
				"invno","conno","rectotal","sasurecordid","goods.goodsname","goods.opcode","goods.goodstype","goods.goodsunit",
				"goods.factory.factoryname","supplyer.supplyname","supplyer.supplyopcode","customer.customname","customer.customopcode",
				"ymemp1.empopcode","ymemp1.employeename","ymemp1.phone","ymemp1.address","ymemp1.contacts","sabackprice","sabackmoney"};
	}
	
	/**
	 * A second list built around id-and-name paths for the saler, inputMan and confirmMan
	 * employees, the supplier, the goods and the customer. Unlike getAllProperties, it leaves out
	 * the goods type, unit and factory paths, the ymemp1 contact paths, and sabackprice and
	 * sabackmoney.
	 */
	public String[] getllPropertiesNew(){
		return new String[]{
				"saler.employeeName","saler.employeeId","supplyer.supplyid","supplyer.supplyname","supplyer.supplyopcode","goods.goodsid",
				"goods.goodsname","goods.opcode","customer.customopcode","customer.customname","customer.customid","area","unitprice","goodsqty",
				"total_line","usestatus","inputMan.employeeId","inputMan.employeeName","credate","confirmMan.employeeId","confirmMan.employeeName",
				"confirmdate","memo","suhighpriceid","sahighpriceid","promotion_fee","extract","promotion_fee_money","extract_money","subackprice",
				"subackmoney","eotstatus","processinstanceid","wf_status","outorderno","outdate","invno","conno","rectotal","sasurecordid"
		};
	}

	/**
	 * Returns null, so no readable description exists for a record.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * Sits apart from the other accessors but backs the GOODSQTY column and the goodsqty entry in
	 * both property lists.
	 */
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	


}
