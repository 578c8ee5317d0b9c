/*
 * JPA entity mapping one row of table SSS_1: a goods stock record with price, packs, available
 * quantity, goods descriptors, and supply and entry ids. The goods field is transient, so it is
 * never loaded or stored and must be set by callers. getAllProperties still lists goods.* paths,
 * so anything that reads those paths needs goods filled first. The key is GOODSID, drawn from
 * sequence bms_sa_doc_seq.
 */
package com.meldavan.scm.su.order.sucondoc.suGoodsQtyInfo.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "SSS_1")
public class SuGoodsQtyInfo extends EOTEntity
{

	private static final long serialVersionUID = 1L;
	/**
	 * Primary key. When an instance is saved, Hibernate takes new values from sequence
	 * bms_sa_doc_seq through the generator named here.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_sa_doc_seq")
	@SequenceGenerator(name = "bms_sa_doc_seq", sequenceName = "bms_sa_doc_seq")
	@Column(name = "GOODSID")
	private Long goodsid;//商品ID
	
	@Column(name = "LASTPRICE")
	private BigDecimal lastprice;//成交价

	@Column(name = "PACKS")
	private BigDecimal packs;//辅助数量 

	@Column(name = "STQTY")
	private BigDecimal stqty;//可用库存

	@Column(name = "FACTORYNAME")
	private String factoryname;//生产厂家
	
	/**
	 * Not mapped to any column. It stays null after loading until a caller sets it, and it is
	 * never saved.
	 */
	@Transient
	private Goods goods;

	@Column(name = "GOODSUNIT")
	private String goodsunit;
	
	@Column(name = "GOODSTYPE")
	private String goodstype;
	
	@Column(name = "GOODSNAME")
	private String goodsname;
	
	@Column(name = "SUPPLYID")
	private Long supplyid;

	
	@Column(name = "ENTRYID")
	private Long entryid;
	
    public SuGoodsQtyInfo() {
	}
    
    /**
     * Used when building from an EOTDefObj: it only marks the new entity with status
     * EOTSTATUS_NULL.
     */
    public SuGoodsQtyInfo(EOTDefObj eotDefObj){
    	this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

	
	public void setLastprice(BigDecimal lastprice){
		this.lastprice=lastprice;
	}
	
	public BigDecimal getLastprice(){
		return this.lastprice;
	}
	
	public void setPacks(BigDecimal packs){
		this.packs=packs;
	}
	
	public BigDecimal getPacks(){
		return this.packs;
	}
	
	public void setStqty(BigDecimal stqty){
		this.stqty=stqty;
	}
	
	public BigDecimal getStqty(){
		return this.stqty;
	}
	
	public void setFactoryname(String factoryname){
		this.factoryname=factoryname;
	}
	
	public String getFactoryname(){
		return this.factoryname;
	}
	
	public void setGoodsunit(String goodsunit){
		this.goodsunit=goodsunit;
	}
	
	public String getGoodsunit(){
		return this.goodsunit;
	}
	
	public void setGoodstype(String goodstype){
		this.goodstype=goodstype;
	}
	
	public String getGoodstype(){
		return this.goodstype;
	}
	
	public void setGoodsname(String goodsname){
		this.goodsname=goodsname;
	}
	
	public String getGoodsname(){
		return this.goodsname;
	}

	/**
	 * No child forms exist, so this returns null rather than an empty list; callers must check for
	 * null.
	 */
	@Override
	public List<EOTEntity> getChildDataByFormId(String childFormId)
	{
		return null;
	}

	/**
	 * Empty array, consistent with there being no child data.
	 */
	@Override
	public String[] getChildsID()
	{
		return new String[]
		{
		};
	}

	/**
	 * Every pair of instances compares as equal, so a stable sort leaves the input order
	 * unchanged.
	 */
	@Override
	public int compareTo(Object o)
	{
		return 0;
	}

	/**
	 * Entries starting with goods. resolve through the transient goods field; for example,
	 * goods.factory.factoryname needs goods and its factory to be set. This entity's own
	 * factoryname, goodsname, goodstype and goodsunit are not listed, only their goods.*
	 * counterparts.
	 */
	@Override
	public String[] getAllProperties()
	{
		return new String[]
		{ "lastprice","packs","stqty","goodsid", "goods.currencyname",
				"goods.medicinetypename","goods.opcode",
			    "goods.goodsname","goods.prodarea",
			    "goods.goodstype","goods.goodsunit","goods.matchname","goods.factory.factoryname","entryid","supplyid" };
	}
	
	/**
	 * Same list as getAllProperties, minus entryid and supplyid.
	 */
	public String[] getllPropertiesNew()
	{   
		return new String[]
		{ "lastprice","packs","stqty","goodsid", "goods.currencyname",
				"goods.medicinetypename","goods.opcode",
			    "goods.goodsname","goods.prodarea",
			    "goods.goodstype","goods.goodsunit","goods.matchname","goods.factory.factoryname" };
	}

	/**
	 * Returns null; there is no description text.
	 */
	@Override
	public String getDescription()
	{
		return null;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public Long getSupplyid() {
		return supplyid;
	}
	
	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	
}
