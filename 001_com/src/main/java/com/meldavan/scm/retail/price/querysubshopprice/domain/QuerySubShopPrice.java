/*
 * Maps one row of table GPCS_SUBSHOP_PRICE, a retail price for a goods item under a price type at
 * one place point, to a JPA entity whose key comes from the GPCS_SUBSHOP_PRICE_seq sequence. It
 * has the same layout as the area price entity, with placepointid taking the place of the area
 * key. The ids are stored as plain Long columns. placepointDtl, goods and priceType are
 * @Transient, so JPA neither fills nor saves them, and they hold only what their setters were
 * given.
 */
package com.meldavan.scm.retail.price.querysubshopprice.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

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
@Table(name = "GPCS_SUBSHOP_PRICE")
public class QuerySubShopPrice extends EOTEntity{

	/**
	 * Fixed at 1, the same value as in the area price entity.
	 */
	private static final long serialVersionUID = 1L;
	

	// id
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GPCS_SUBSHOP_PRICE_seq")
	@SequenceGenerator(name = "GPCS_SUBSHOP_PRICE_seq", sequenceName = "GPCS_SUBSHOP_PRICE_seq")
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
	// 饭堂标识
	@Column(name = "PLACEPOINTID")
	private java.lang.Long placepointid;

	//饭堂相关
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="placepointid")
	private PlacepointDtl placepointDtl;
	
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
	 * Required by JPA to create instances when it reads rows.
	 */
	public QuerySubShopPrice(){}
	
	/**
	 * Ignores eotDefObj; only sets eotstatus to EOTSTATUS_NULL.
	 */
	public QuerySubShopPrice(EOTDefObj eotDefObj){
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
		

	/**
	 * Place point key stored as a raw id; setting it does not change placepointDtl, and setting
	 * placepointDtl does not change it.
	 */
	public void setPlacepointid(java.lang.Long placepointid) {
		this.placepointid = placepointid;
	}
	
	public java.lang.Long getPlacepointid() {
		return placepointid;
	}	
	
	/**
	 * Returns null, not an empty list, so callers must check for null before iterating.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * An empty array: this entity has no child detail forms.
	 */
	public String[] getChildsID() {
		return new String[0];
	}

	/**
	 * Always 0, so every pair is equal and a stable sort keeps the input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	public PlacepointDtl getPlacepointDtl() {
		return placepointDtl;
	}
	public void setPlacepointDtl(PlacepointDtl placepointDtl) {
		this.placepointDtl = placepointDtl;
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
	 * The first three names come through EOTEntity rather than fields here.
	 * placepointDtl.placepointname and the goods and priceType paths go through transient objects
	 * and can only yield values after the matching setter has been called.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"wf_status","processinstanceid","eotstatus","price","priceunit","priceid","goodsid","placepointid","seqid",
				"placepointDtl.placepointname","priceType.pricename","goods.currencyname","goods.goodstype","goods.goodsname","goods.prodarea","goods.factory.factoryid","goods.factory.factoryname"};
	}
	/**
	 * Takes the goods and price type ids from the related objects rather than the raw columns and
	 * adds their opcode fields, while the place point stays as the raw placepointid without its
	 * name.
	 */
	public String[] getllPropertiesNew(){
		return new String[]{"wf_status","processinstanceid","eotstatus","price","priceunit","priceType.opcode","priceType.pricename",
				"priceType.priceid","goods.goodsid","goods.goodsname","goods.opcode",
				"placepointid","seqid"
        };
	}
	
	/**
	 * Returns null; no description text is built.
	 */
	public String getDescription() {
		return null;
	}
}
