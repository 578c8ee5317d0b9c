/*
 * Holds one line of a price-alteration document from NGPCS_PR_ALTER_DTL: a goods item, a price
 * type, the original and new price, and the price unit. The line points to its document only
 * through the plain pralterid value, and to goods and price type through goodsid and priceid. The
 * matching objects are held in transient fields that callers fill. The line has no children, so
 * getChildsID is empty and getChildDataByFormId returns null, while the property arrays list
 * columns and dotted paths into goods and price type.
 */
package com.meldavan.scm.retail.price.areapricealter.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;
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
@Table(name = "NGPCS_PR_ALTER_DTL")
public class ShopAreaPriceAlterDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	public ShopAreaPriceAlterDtl(){};
	
	/**
	 * Ignores eotDefObj and starts the line with eotstatus EOTConstant.EOTSTATUS_NULL.
	 */
	public ShopAreaPriceAlterDtl(EOTDefObj eotDefObj){
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	};
	
	
	/**
	 * Keys come from the NGPCS_PR_ALTER_DTL_seq sequence, which is separate from the document
	 * sequence.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="NGPCS_PR_ALTER_DTL_seq")
	@SequenceGenerator(name="NGPCS_PR_ALTER_DTL_seq", sequenceName="NGPCS_PR_ALTER_DTL_seq")
	private Long pralterdtlid;/*系统生成主键*/

	public Long getPralterdtlid() {
		return pralterdtlid;
	}

	public void setPralterdtlid(Long pralterdtlid) {
		this.pralterdtlid = pralterdtlid;
	}
	
	@Column(name = "MEMO")
	private String memo;/*说明*/

	/**
	 * BigDecimal keeps the exact decimal price. Compare values with compareTo, because equals also
	 * compares scale, so 1.0 and 1.00 are not equal.
	 */
	@Column(name = "TOPRICE")
	private BigDecimal toprice;/*现零售价*/

	@Column(name = "FROMPRICE")
	private BigDecimal fromprice;/*原零售价*/

	@Column(name = "PRICEID")
	private Long priceid;/*零售调整类型*/

	@Column(name = "PRICEUNIT")
	private String priceunit;

	@Column(name = "GOODSID")
	private Long goodsid;/*商品*/
	
	/**
	 * Holds the foreign key to ShopAreaPriceAlter.pralterid as a plain number. Setting it does not
	 * add the line to the document's detail list.
	 */
	@Column(name = "PRALTERID")
	private Long pralterid;/*门店\区域调价单id*/

    
	/**
	 * Transient, so JPA does not load it from goodsid. The object and the id are set separately,
	 * and nothing here keeps them equal.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)		
	@JoinColumn(name="goodsid")
	private Goods goods;

	public Goods getGoods() {
		return goods;
	}
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	
	/**
	 * Transient like goods: it is filled only through setPriceType and is not tied to priceid by
	 * this class.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="priceid")
	private PriceType priceType;                

	public PriceType getPriceType() {
		return priceType;
	}
	public void setPriceType(PriceType priceType) {
		this.priceType = priceType;
	}
	
	
	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return this.memo;
	}
	public void setToprice(BigDecimal toprice) {
		this.toprice = toprice;
	}

	public BigDecimal getToprice() {
		return this.toprice;
	}
	public void setFromprice(BigDecimal fromprice) {
		this.fromprice = fromprice;
	}

	public BigDecimal getFromprice() {
		return this.fromprice;
	}
	public void setPriceid(Long priceid) {
		this.priceid = priceid;
	}

	public Long getPriceid() {
		return this.priceid;
	}
	public void setPriceunit(String priceunit) {
		this.priceunit = priceunit;
	}

	public String getPriceunit() {
		return this.priceunit;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return this.goodsid;
	}
	public void setPralterid(Long pralterid) {
		this.pralterid = pralterid;
	}

	public Long getPralterid() {
		return this.pralterid;
	}


	/**
	* 获取子实体
	 * @param childFormId 子表单ID
	 * @return  子实体
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId){
		// Returns null for any id, matching the empty array from getChildsID.
		return null;
	}
	
	/**
	 * 获取子实体ID
	 * @return  子实体的类型数组
	 */
	public String[] getChildsID() {
		// An empty array, so no child form id can match this line.
		return new String[] {};
	}
	
	/**
	 * 实现与其他实体进行比较
	 * @param o 其他实体
	 * @return  返回比较结果
	 */
	public int compareTo(Object o) {
		// Every pair of objects compares as equal.
		return 0;
	}
	/**
	 * 获取实体所有属性
	 * @return 实体所有属性列表
	 */
	@Override
	public String[] getAllProperties() {
		// Paths such as goods.factory.factoryname go two objects deep: first goods, then the
		// factory of that goods.
		return new String[] { "wf_status",
			"processinstanceid",
			"eotstatus",
			"memo",
			"toprice",
			"fromprice",
			"priceid",
			"priceunit",
			"goodsid",
			"pralterid",
			"pralterdtlid",
			"priceType.opcode",
			"priceType.pricename",
			"goods.currencyname",
			"goods.goodstype",
			"goods.goodsname",
			"goods.opcode",
			"goods.prodarea",
			"goods.factory.factoryid",
			"goods.factory.factoryname"};
	}
	
	
	/**
	 * 实体在新建情况下，显示的属性列表
	 * @return 实体所有属性列表
	 */
	public String[] getllPropertiesNew() {
		// The new-record view takes ids from the objects (priceType.priceid, goods.goodsid)
		// instead of from the priceid and goodsid columns.
		return new String []{
									"wf_status",
									"processinstanceid",
									"eotstatus",
									"memo",
									"toprice",
									"fromprice",
									"priceType.opcode",
									"priceType.pricename",
									"priceType.priceid",
									"priceunit",
									"goods.goodsid",
									"goods.goodsname",
									"goods.opcode",
									"pralterid",
									"pralterdtlid"};
	}
	
	/**
	 * 实体属性的介绍
	 */
	public String getDescription() {
		// Always returns null.
		return null;
		
	}

}
