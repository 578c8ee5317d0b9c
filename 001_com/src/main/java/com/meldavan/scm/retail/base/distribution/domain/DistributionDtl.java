/*
 * Maps a row of gpcs_entry_placepoint as one detail line under a Distribution header, joined
 * through the entryid column. Each related record (settlement type, price type, customer, place
 * point and parent distribution) appears twice. It exists once as a @Transient object reference
 * that JPA does not store and once as a plain Long id column that it does. The two are independent
 * fields with separate setters, so changing one leaves the other as it was. getAllProperties
 * exposes ids through the object references, and Distribution.distributeChild deep-clones and
 * merges instances of this class into its detail list.
 */
package com.meldavan.scm.retail.base.distribution.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@SuppressWarnings("deprecation")
@Entity
@Table(name="gpcs_entry_placepoint")
public class DistributionDtl extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	/**
	 * The key comes from the sequence gpcs_entry_placepoint_seq, which is separate from the
	 * parent's pub_entry_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator = "gpcs_entry_placepoint_seq")
	@SequenceGenerator(name="gpcs_entry_placepoint_seq",sequenceName="gpcs_entry_placepoint_seq")
	private Long entrytopointid;
	
	public Long getEntrytopointid() {
		return entrytopointid;
	}

	public void setEntrytopointid(Long entrytopointid) {
		this.entrytopointid = entrytopointid;
	}
	
	public DistributionDtl() {
		
	}
	
	/**
	 * Ignores eotDefObj and only sets the status to EOTSTATUS_NULL.
	 */
	public DistributionDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	// 固定派送中心
	@Column(name = "ISCENTERFLAG")
	private Long iscenterflag;
	// 固定派送点
	@Column(name = "ISPOINTFLAG")
	private Long ispointflag;
	// 存货类别
	@Column(name = "INVTYPE")
	private Long invtype;
	// 结算方式
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "settletypeid", referencedColumnName = "settletypeid")
	private SettleType settleType;
	// 分类物价调整率
	@Column(name = "PRICEMOD")
	private BigDecimal pricemod;
	// 配送价格分类
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PLACEPRICEID", referencedColumnName = "priceid")
	private PriceType pricetype;
	// 是否允许退货
	@Column(name = "PLACERETURNAPP")
	private Long placereturnapp;
	// 客户企业
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "CUSTOMERID", referencedColumnName = "customid")
	private Customer customer;
	// 企业类型
	@Column(name = "PLACETYPE")
	private Long placetype;
	// 下属医院
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PLACEPOINTID", referencedColumnName = "placepointid")
	private PlacepointDtl placepointDtl;

	public Long getIscenterflag() {
		return iscenterflag;
	}

	public void setIscenterflag(Long iscenterflag) {
		this.iscenterflag = iscenterflag;
	}

	public Long getIspointflag() {
		return ispointflag;
	}

	public void setIspointflag(Long ispointflag) {
		this.ispointflag = ispointflag;
	}

	public Long getInvtype() {
		return invtype;
	}

	public void setInvtype(Long invtype) {
		this.invtype = invtype;
	}

	@Deprecated
	public SettleType getSettleType() {
		return settleType;
	}

	@Deprecated
	public void setSettleType(SettleType settleType) {
		this.settleType = settleType;
	}

	public BigDecimal getPricemod() {
		return pricemod;
	}

	public void setPricemod(BigDecimal pricemod) {
		this.pricemod = pricemod;
	}

	/**
	 * The stored id for this reference is placepriceid, and the two setters stay independent.
	 */
	@Deprecated
	public PriceType getPricetype() {
		return pricetype;
	}

	@Deprecated
	public void setPricetype(PriceType pricetype) {
		this.pricetype = pricetype;
	}

	public Long getPlacereturnapp() {
		return placereturnapp;
	}

	public void setPlacereturnapp(Long placereturnapp) {
		this.placereturnapp = placereturnapp;
	}

	/**
	 * The stored id is customerid; note that getAllProperties reads customer.customid from this
	 * object instead.
	 */
	@Deprecated
	public Customer getCustomer() {
		return customer;
	}

	@Deprecated
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Long getPlacetype() {
		return placetype;
	}

	public void setPlacetype(Long placetype) {
		this.placetype = placetype;
	}

	/**
	 * The stored id is placepointid, which is set separately from this object.
	 */
	@Deprecated
	public PlacepointDtl getPlacepointDtl() {
		return placepointDtl;
	}

	@Deprecated
	public void setPlacepointDtl(PlacepointDtl placepointDtl) {
		this.placepointDtl = placepointDtl;
	}
	/**
	 * Starts as a fresh Distribution, so getDistribution is non-null until it is set to null, and
	 * reading distribution.entryid gives null instead of hitting a null parent. Every new detail
	 * allocates one such placeholder, and Distribution's detail list names this field in mappedBy.
	 */
	@Transient
	@ManyToOne(optional = false)
	@JoinColumn(name = "entryid", referencedColumnName = "entryid")
	private Distribution distribution = new Distribution();

	@Deprecated
	public Distribution getDistribution() {
		return distribution;
	}

	@Deprecated
	public void setDistribution(Distribution distribution) {
		this.distribution = distribution;
	}

	/**
	 * All instances compare equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "iscenterflag", "ispointflag", "invtype",
				"settleType.settletypeid", "settleType.settletype", "pricemod",
				"pricetype.priceid", "pricetype.pricename","pricetype.opcode", "placereturnapp",
				"customer.customid", "customer.customname","customer.customopcode", "placetype",
				"placepointDtl.placepointid",
				"placepointDtl.placepointname", "placepointDtl.placepointopcode",
				"distribution.entryid","distribution.entryname" , "entrytopointid"};
	}

	public String getDescription() {
		return null;
	}
	//结算方式物理主键
	@Column
	private Long settletypeid;
	public void setSettletypeid(Long settletypeid) {
		this.settletypeid = settletypeid;
	}
	
	public Long getSettletypeid() {
		return settletypeid;
	}
	
	//配送价格分类物理主键
	@Column
	private Long placepriceid;
	public void setPlacepriceid(Long placepriceid) {
		this.placepriceid = placepriceid;
	}
	
	public Long getPlacepriceid() {
		return placepriceid;
	}
	
	//下属客户企业物理主键
	@Column
	private Long customerid;
	public void setCustomerid(Long customerid) {
		this.customerid = customerid;
	}
	
	public Long getCustomerid() {
		return customerid;
	}
	//下属医院物理主键
	@Column
	private Long placepointid;
	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}
	
	public Long getPlacepointid() {
		return placepointid;
	}

	/**
	 * The parent key column; setDistribution does not copy the parent's entryid here, so it must
	 * be set on its own.
	 */
	@Column
	private Long entryid;
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	
	public Long getEntryid() {
		return entryid;
	}
}
