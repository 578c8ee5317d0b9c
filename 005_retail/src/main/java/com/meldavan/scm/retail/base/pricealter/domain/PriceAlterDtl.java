/*
 * Maps one line of a price-adjustment bill to the ngpcs_pr_alter_dtl table: the goods, price type
 * and unit it applies to, the unit price before and after, and a memo. The related Goods,
 * PriceType and PriceAlter objects sit alongside the plain Long key columns goodsid, priceid and
 * pralterid. Each form has its own getter and setter, so setting one never changes the other.
 * PriceAlterService.executes reads the goods, unit, price type and toprice of each line to write
 * price-list rows.
 */
package com.meldavan.scm.retail.base.pricealter.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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

/**
 * 
 * <br>
 * <b>功能：</b>调价单明细<br>
 *
 */
@Entity
@Table(name="ngpcs_pr_alter_dtl")
public class PriceAlterDtl extends EOTEntity{
	private static final long serialVersionUID = 1L;
	/**
	 * 主键
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,
			generator="ngpcs_pr_alter_dtl_seq")
	@SequenceGenerator(name="ngpcs_pr_alter_dtl_seq",
			sequenceName="ngpcs_pr_alter_dtl_seq")
	private Long pralterdtlid;
	
	
	public Long getPralterdtlid() {
		return pralterdtlid;
	}

	public void setPralterdtlid(Long pralterdtlid) {
		this.pralterdtlid = pralterdtlid;
	}

	public PriceAlterDtl(){
		
	}
	
	/**
	 * Ignores its argument and only marks the new line with the EOTSTATUS_NULL status from
	 * EOTConstant.
	 */
	public PriceAlterDtl(EOTDefObj eotDefObj){
		
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	/**
	 * 商品主数据
	 */
	@Transient 
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="GOODSID",referencedColumnName="goodsid")
	private Goods goods;
	/**
	 * 字段 ： 计量单位
	 */
	@Column (name="PRICEUNIT")
	private String priceunit;
	/**
	 * 价格类型主数据
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="PRICEID",referencedColumnName="priceid")
	private PriceType priceType;
	/**
	 * 字段 ： 调前单价
	 */
	@Column (name="FROMPRICE")
	private BigDecimal fromprice;
    /**
     * 字段 ： 调后单价
     */
    @Column (name="TOPRICE")
    private BigDecimal toprice;
	/**
	 * 字段 ： 备注
	 */
	@Column (name="MEMO")
	private String memo;

	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public String getPriceunit() {
		return priceunit;
	}

	public void setPriceunit(String priceunit) {
		this.priceunit = priceunit;
	}

	@Deprecated
	public PriceType getPriceType() {
		return priceType;
	}

	@Deprecated
	public void setPriceType(PriceType priceType) {
		this.priceType = priceType;
	}

	public BigDecimal getFromprice() {
		return fromprice;
	}

	public void setFromprice(BigDecimal fromprice) {
		this.fromprice = fromprice;
	}

	public BigDecimal getToprice() {
		return toprice;
	}

	public void setToprice(BigDecimal toprice) {
		this.toprice = toprice;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
	
	/**
	 * 调价单主数据引用
	 */
    @Transient
    @ManyToOne(optional = false)
    @JoinColumn(name = "pralterid", referencedColumnName = "pralterid")
    private PriceAlter priceAlter = new PriceAlter();
	/**
	 * The field starts as a new PriceAlter, so a fresh line returns a non-null object here until
	 * setPriceAlter passes null. Paths such as priceAlter.pralterid therefore resolve without a
	 * null check.
	 */
	@Deprecated
	public PriceAlter getPriceAlter() {
		return priceAlter;
	}
	@Deprecated
	public void setPriceAlter(PriceAlter priceAlter) {
		this.priceAlter = priceAlter;
	}

	/**
	 * Always returns 0, so any two lines compare as equal in order.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Lists the property paths this line exposes, including nested ones into goods, goods.factory,
	 * priceType and priceAlter. Renaming a field on those related classes means updating these
	 * strings, since nothing checks them at compile time.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"priceAlter.pralterid","goods.goodsid","goods.goodsname","goods.opcode","goods.goodsno"
		,"goods.currencyname","goods.goodsunit","goods.goodstype","goods.prodarea","goods.factory.factoryname","priceunit","priceType.opcode","priceType.pricename",
		"priceType.priceid","fromprice","toprice","memo","pralterdtlid"};
	}

	public String getDescription() {
		return null;
	}

	/**
	 * goods
	 **/
    @Column
	private Long goodsid;
	
	/**
	 * Sets only the plain key column and leaves the goods object from setGoods untouched, so keep
	 * the two in step when editing a line.
	 */
	public void setGoodsid(Long goodsid){
		this.goodsid=goodsid;
	}
	
	public Long getGoodsid(){
		return goodsid;
	}
	
	/**
	 * priceType
	 **/
@Column
	private Long priceid;
	
	public void setPriceid(Long priceid){
		this.priceid=priceid;
	}
	
	public Long getPriceid(){
		return priceid;
	}

	/**
	 * priceAlter
	 **/
	@Column
	private Long pralterid;
	
	public void setPralterid(Long pralterid){
		this.pralterid=pralterid;
	}
	
	public Long getPralterid(){
		return pralterid;
	}

}
