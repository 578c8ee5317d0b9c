/*
 * A JPA entity on table bms_price_goodslst_dtl for one detail row of a price list, naming a goods
 * item. Its links to the parent list and to the goods are Transient references, so JPA does not
 * map them. The persisted links are the plain docid and goodsid columns, which must be set
 * separately. GoodsPriceList merges instances of this class into its detail list through
 * distributeChild, matching them by equality.
 */
package com.meldavan.scm.price.base.goodspricelist.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import javax.persistence.CascadeType;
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
@Table(name = "bms_price_goodslst_dtl")
public class GoodsPriceListDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_price_goodslst_dtl_seq")
	@SequenceGenerator(name = "bms_price_goodslst_dtl_seq", sequenceName = "bms_price_goodslst_dtl_seq")
	private Long dtlid;

	public Long getDtlid() {
		return dtlid;
	}

	public void setDtlid(Long dtlid) {
		this.dtlid = dtlid;
	}

	public GoodsPriceListDtl() {
		
	}
	
	/**
	 * The argument is unused; the constructor only sets eotstatus to EOTSTATUS_NULL.
	 */
	public GoodsPriceListDtl(EOTDefObj eotDefObj){
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * @deprecated
	 */
	public GoodsPriceList getGoodsPriceList() {
		return this.goodsPriceList;
	}

	/**
	 * @deprecated
	 */
	public void setGoodsPriceList(GoodsPriceList goodsPriceList) {
		this.goodsPriceList = goodsPriceList;
	}

	/**
	 * @deprecated
	 */
	public Goods getGoods() {
		return this.goods;
	}

	/**
	 * @deprecated
	 */
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * goodsPriceList.docid is read through the in-memory parent. With the default parent created
	 * below and never updated, this path gives null even when the docid column is set.
	 */
	public String[] getAllProperties() {
		String[] properties = { "eotstatus", "goods.goodsid",
				"goods.goodsname", "goods.opcode", "goods.currencyname",
				"goods.goodsunit", "goods.goodstype", "goods.prodarea",
				"goods.factory.factoryname", "goods.factory.factoryid", "dtlid",
				"goodsPriceList.docid" };
		return properties;
	}

	/**
	 * A new, empty GoodsPriceList is created for every detail, so getGoodsPriceList returns a
	 * non-null object with a null docid until a real parent is set.
	 */
	@ManyToOne(cascade = { CascadeType.REFRESH }, optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "docid", referencedColumnName = "docid")
	@Transient
	private GoodsPriceList goodsPriceList=new GoodsPriceList();

	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	@Transient
	private Goods goods;

	public String getDescription() {
		return null;
	}

	@Column
	private Long goodsid;

	/**
	 * This column, not the goodsPriceList reference, is what stores the parent key.
	 */
	@Column
	private Long docid;

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setDocid(Long docid) {
		this.docid = docid;
	}

	public Long getDocid() {
		return docid;
	}
}
