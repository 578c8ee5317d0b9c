/*
 * Maps one fixed-cost detail row of table BMS_COST_SET_DTL to a JPA entity with plain accessors.
 * The amounts and rates are BigDecimal columns. Customer and goods are linked only through their
 * raw id columns, and the object references are transient. getAllProperties and getllPropertiesNew
 * give the platform lists of property paths, which it uses to read and bind the entity's values.
 */
package com.meldavan.scm.sa.base.fixedcost.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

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

@Entity
@Table(name="BMS_COST_SET_DTL")
public class FixedCost extends EOTEntity{

	private static final long serialVersionUID = 1L;
	
	/**
	 * The primary key comes from the BMS_COST_SET_DTL_seq sequence when the entity is saved, so
	 * new instances leave it null.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="BMS_COST_SET_DTL_seq")
	@SequenceGenerator(name="BMS_COST_SET_DTL_seq",sequenceName="BMS_COST_SET_DTL_seq")
	private Long costdtlid;//id
	@Column(name = "TYPE")
	private Long type;//类型
	@Column(name = "COSTNAME")
	private String costname;//费用项目
	
	/**
	 * Stored in column SELECTQTL. Its setter and getter are plain.
	 */
	@Column(name = "SELECTQTL")
	private BigDecimal selectqtl;
	@Column(name = "SELECTTOTAL")
	private BigDecimal selecttotal;//预算金额
	@Column(name = "ONEDIVIDEND")
	private BigDecimal onedividend;//实际分摊金额
	@Column(name = "SUMDIVIDEND")
	private BigDecimal sumdividend;//累计金额
	@Column(name = "ONESCALE")
	private BigDecimal onescale;//实际费用率
	@Column(name = "SUNSCALE")
	private BigDecimal sunscale;//累计费用率
	@Column(name = "STARDATE")
	private Date stardate;//开始计算日期
	@Column(name = "ENDDATE")
	private Date enddate;//截止计算日期
	@Column(name = "USESTATUS")
	private Long usestatus;//状态
	@Column(name = "REALTOTAL")
	private BigDecimal realtotal;//已使用金额
	
	@Column(name = "NOWQTY")
	private BigDecimal nowqty;//当月业务量
	
	@Column(name = "NOWTOTAL")
	private BigDecimal nowtotal;//当月预算费用
	
	/**
	 * The stored foreign key values are these raw ids. The customer and goods objects below are
	 * not persisted.
	 */
	@Column(name = "CUSTOMID")
	private Long customid;
	
	@Column(name = "GOODSID")
	private Long goodsid;
	
	@Column(name = "AREASALERID")
	private Long areasalerid;
	
	@Column(name = "DISCOUNT")
	private BigDecimal discount;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="customid")
	private Customer customer;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsid")
	private Goods goods;

	public Long getCostdtlid() {
		return costdtlid;
	}

	public void setCostdtlid(Long costdtlid) {
		this.costdtlid = costdtlid;
	}

	
	public FixedCost() {
		super();
	}
	
	/**
	 * The definition object is not used. Only the base status is set, to EOTSTATUS_NULL.
	 */
	public FixedCost(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public BigDecimal getDiscount() {
		return discount;
	}

	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}

	public Long getCustomid() {
		return customid;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getAreasalerid() {
		return areasalerid;
	}

	public void setAreasalerid(Long areasalerid) {
		this.areasalerid = areasalerid;
	}

	public BigDecimal getNowqty() {
		return nowqty;
	} 

	public void setNowqty(BigDecimal nowqty) {
		this.nowqty = nowqty;
	}

	public BigDecimal getNowtotal() {
		return nowtotal;
	}

	public void setNowtotal(BigDecimal nowtotal) {
		this.nowtotal = nowtotal;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public void setType(Long type){
		this.type=type;
	}

	public Long getType(){
		return this.type;
	}

	public void setCostname(String costname){
		this.costname=costname;
	}

	public String getCostname(){
		return this.costname;
	}

	public void setSelectqtl(BigDecimal selectqtl){
		this.selectqtl=selectqtl;
	}

	public BigDecimal getSelectqtl(){
		return this.selectqtl;
	}

	public void setSelecttotal(BigDecimal selecttotal){
		this.selecttotal=selecttotal;
	}

	public BigDecimal getSelecttotal(){
		return this.selecttotal;
	}

	public void setOnedividend(BigDecimal onedividend){
		this.onedividend=onedividend;
	}

	public BigDecimal getOnedividend(){
		return this.onedividend;
	}

	public void setSumdividend(BigDecimal sumdividend){
		this.sumdividend=sumdividend;
	}

	public BigDecimal getSumdividend(){
		return this.sumdividend;
	}

	public void setOnescale(BigDecimal onescale){
		this.onescale=onescale;
	}

	public BigDecimal getOnescale(){
		return this.onescale;
	}

	public void setSunscale(BigDecimal sunscale){
		this.sunscale=sunscale;
	}

	public BigDecimal getSunscale(){
		return this.sunscale;
	}

	public void setStardate(Date stardate){
		this.stardate=stardate;
	}

	public Date getStardate(){
		return this.stardate;
	}

	public void setEnddate(Date enddate){
		this.enddate=enddate;
	}

	public Date getEnddate(){
		return this.enddate;
	}

	/**
	 * Overrides the base class setter, so writes to usestatus through the base type land in this
	 * mapped column.
	 */
	@Override
	public void setUsestatus(Long usestatus){
		this.usestatus=usestatus;
	}

	public Long getUsestatus(){
		return this.usestatus;
	}

	public void setRealtotal(BigDecimal realtotal){
		this.realtotal=realtotal;
	}

	public BigDecimal getRealtotal(){
		return this.realtotal;
	}

	/**
	 * This entity has no child forms, so this returns null for any form id and getChildsID is
	 * empty.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[]{};
	}

	/**
	 * Every instance compares equal to every other, so sorting leaves the order unchanged.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Nested paths such as "goods.goodsname" and "customer.customname" read through the transient
	 * references. They resolve only when those objects have been set.
	 */
	public String[] getAllProperties() {
		return new String[]{"type","costname","selectqtl","selecttotal","onedividend","sumdividend","onescale","sunscale","stardate","enddate","usestatus","realtotal","costdtlid","goods.goodstype","goods.factory.factoryname","goods.goodsname","goods.goodsid","customer.customname","customer.customid","nowtotal","nowqty","discount"};
	}

	/**
	 * This list names properties that are not declared in this class, such as costdocid and
	 * processinstanceid. It matches FixedCostQuery.getAllProperties.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{"costdocid","type","costname","selectqtl","selecttotal","onedividend","sumdividend","onescale","sunscale","stardate","enddate","usestatus","eotstatus","processinstanceid","wf_status","realtotal","costdtlid"};
	} 

	public String getDescription() {
		return null;
	}
	
}
