/*
 * Maps one row of table NGPCS_AREA_PRICE, a retail price for a goods item under a price type in an
 * area, to a JPA entity whose key comes from the NGPCS_AREA_PRICE_seq sequence. The three links
 * priceid, goodsid and areadocid are stored as plain Long columns. retailArea, goods and priceType
 * hold the matching objects, but @Transient keeps JPA from loading or storing them, so they hold
 * only what their setters were given. The two property-name lists mix the plain columns with
 * dotted paths into those objects, such as goods.factory.factoryname.
 */
package com.meldavan.scm.retail.price.queryareaprice.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.retail.base.retailarea.domain.RetailArea;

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
@Table(name = "NGPCS_AREA_PRICE")
public class QueryAreaPrice extends EOTEntity{

	private static final long serialVersionUID = 1L;
	

	// id
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "NGPCS_AREA_PRICE_seq")
	@SequenceGenerator(name = "NGPCS_AREA_PRICE_seq", sequenceName = "NGPCS_AREA_PRICE_seq")
	private java.lang.Long seqid;
		public java.lang.Long getSeqid() {
			return seqid;
		}
		public void setSeqid(java.lang.Long seqid) {
			this.seqid = seqid;
		}
	// 零售价格
	@Column(name = "PRICE")
	private java.math.BigDecimal price;
	// 计价单位
	@Column(name = "PRICEUNIT")
	private java.lang.String priceunit;
	//价格种类
	@Column(name = "PRICEID")
	private java.lang.Long priceid;
	//货品
	@Column(name = "GOODSID")
	private java.lang.Long goodsid;	
	/**
	 * Area key stored as a raw id; nothing in this class keeps it in step with the transient
	 * retailArea object, so code that sets one must set the other itself.
	 */
	@Column(name = "AREADOCID")
	private java.lang.Long areadocid;

	//area相关
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="areadocid")
	private RetailArea retailArea;
	

	//货品相关
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsid")
	private Goods goods;

	
	//价格种类相关
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="priceid")
	private PriceType priceType;
	
	
	/**
	 * JPA needs this no-argument constructor to create instances when it reads rows.
	 */
	public QueryAreaPrice(){}
	
	/**
	 * The eotDefObj argument is not read; the only effect is to start the row with eotstatus set
	 * to EOTSTATUS_NULL, while the no-argument constructor leaves eotstatus at whatever EOTEntity
	 * gives it.
	 */
	public QueryAreaPrice(EOTDefObj eotDefObj){
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	public void setPrice(java.math.BigDecimal price) {
		this.price = price;
	}
	
	public java.math.BigDecimal getPrice() {
		return price;
	}
	
	public void setPriceunit(java.lang.String priceunit) {
		this.priceunit = priceunit;
	}
	
	public java.lang.String getPriceunit() {
		return priceunit;
	}	
	/**
	 * 设置价格种类标识
	 * @param priceid
	 */
	public void setPriceid(java.lang.Long priceid) {
		this.priceid = priceid;
	}
	
	/**
	 * 获取价格种类标识
	 */
	public java.lang.Long getPriceid() {
		return priceid;
	}
			
	/**
	 * 设置货品标识
	 * @param goodsid
	 */
	public void setGoodsid(java.lang.Long goodsid) {
		this.goodsid = goodsid;
	}
	
	/**
	 * 获取货品标识
	 */
	public java.lang.Long getGoodsid() {
		return goodsid;
	}	
		

	public void setAreadocid(java.lang.Long areadocid) {
		this.areadocid = areadocid;
	}
	
	public java.lang.Long getAreadocid() {
		return areadocid;
	}	
	
	/**
	 * Always returns null rather than an empty list, so any caller that iterates the result must
	 * check for null first.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * An empty array, never null: this entity has no child detail forms.
	 */
	public String[] getChildsID() {
		return new String[0];
	}

	/**
	 * Every pair compares equal, so a stable sort such as Collections.sort leaves these rows in
	 * their input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	public RetailArea getRetailArea() {
		return retailArea;
	}
	public void setRetailArea(RetailArea retailArea) {
		this.retailArea = retailArea;
	}
	

	public Goods getGoods() {
		return goods;
	}
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	

	public PriceType getPriceType() {
		return priceType;
	}
	public void setPriceType(PriceType priceType) {
		this.priceType = priceType;
	}
	/**
	 * wf_status, processinstanceid and eotstatus are not declared here and come through EOTEntity.
	 * The dotted names such as retailArea.areaname and goods.factory.factoryid go through the
	 * transient objects, so they can only yield values once setRetailArea, setGoods or
	 * setPriceType has been called.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"wf_status","processinstanceid","eotstatus","price","priceunit","priceid","goodsid","areadocid","seqid",
				"retailArea.areaname","priceType.pricename","goods.currencyname","goods.goodstype","goods.goodsname","goods.prodarea","goods.factory.factoryid","goods.factory.factoryname"};
	}
	/**
	 * Unlike getAllProperties, takes the price type and goods ids from the related objects
	 * (priceType.priceid, goods.goodsid) instead of the raw columns, adds their opcode fields, and
	 * keeps the area only as the raw areadocid with no area name.
	 */
	public String[] getllPropertiesNew(){
		return new String[]{"wf_status","processinstanceid","eotstatus","price","priceunit","priceType.opcode","priceType.pricename",
				"priceType.priceid","goods.goodsid","goods.goodsname","goods.opcode",
				"areadocid","seqid"
        };
	}
	
	/**
	 * Returns null; no description text is built for a price row.
	 */
	public String getDescription() {
		return null;
	}
}
