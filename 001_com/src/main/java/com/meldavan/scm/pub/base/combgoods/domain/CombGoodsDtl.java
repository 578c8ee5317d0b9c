/*
 * Maps one row of resa_comb_goods_dtl, a line that carries base price, discount, amount, quantity,
 * unit and unit price for one goods item. The row stores the goods item by its GOODSID column and
 * its header by DOCGOODSID, while the goods field holds a Goods object kept only in memory.
 * Generic code reads it through the string lists from getAllProperties and getllPropertiesNew,
 * whose dotted names reach into goods, and getChildsID reports that a line has no children of its
 * own.
 */
package com.meldavan.scm.pub.base.combgoods.domain;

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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "resa_comb_goods_dtl")
public class CombGoodsDtl extends EOTEntity{
	

	private static final long serialVersionUID = 1L;

	

	
	// Fields
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="resa_comb_goods_dtl_seq")
	@SequenceGenerator(name="resa_comb_goods_dtl_seq",sequenceName="resa_comb_goods_dtl_seq")
	private Long dtlgoodsid;
	
	@Column(name = "BASEPRICE")
	private BigDecimal baseprice; // 基础价格
	
	@Column(name = "DISCOUNT")
	private BigDecimal discount; 
	
	@Column(name = "PERMONEY")
	private BigDecimal permoney; 
	
	@Column(name = "GOODSUNIT")
	private String goodsunit; 
	
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty; 
	
	@Column(name = "UNITPRICE")
	private BigDecimal unitprice;

   @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="goodsid",referencedColumnName="goodsid")
    private Goods goods;
    @Column(name="GOODSID")
   	private Long goodsid;
    @Column(name="DOCGOODSID")
    private Long docgoodsid;

    /**
     * dtlgoodsid is drawn from resa_comb_goods_dtl_seq on insert, so callers leave it null on new
     * lines.
     */
    public Long getDtlgoodsid() {return dtlgoodsid;}
	public void setDtlgoodsid(Long dtlgoodsid) {this.dtlgoodsid=dtlgoodsid;}
	// Constructors

	/** default constructor */
	public CombGoodsDtl() {
	}

	/** initialises the entity with an empty EOT status */
	public CombGoodsDtl(EOTDefObj eotDefObj) {
		
		// The EOTDefObj argument is not read; the constructor only sets EOTSTATUS_NULL.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	// Property accessors
	
	
	
	
	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	
	public void setBaseprice(BigDecimal baseprice) {
		this.baseprice = baseprice;
	}

	public BigDecimal getBaseprice() {
		return this.baseprice;
	}
	
	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}

	public BigDecimal getDiscount() {
		return this.discount;
	}
	
	public void setPermoney(BigDecimal permoney) {
		this.permoney = permoney;
	}

	public BigDecimal getPermoney() {
		return this.permoney;
	}
	
	public void setGoodsunit(String goodsunit) {
		this.goodsunit = goodsunit;
	}

	public String getGoodsunit() {
		return this.goodsunit;
	}
	
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public BigDecimal getGoodsqty() {
		return this.goodsqty;
	}
	
	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}

	public BigDecimal getUnitprice() {
		return this.unitprice;
	}
	
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return this.goodsid;
	}
	
	/**
	 * docgoodsid is a plain column rather than an association, so moving a line to another header
	 * means only a new id here, and this class does not check that the id exists.
	 */
	public void setDocgoodsid(Long docgoodsid) {
		this.docgoodsid = docgoodsid;
	}

	public Long getDocgoodsid() {
		return this.docgoodsid;
	}
	

	
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// A line has no child forms, so every form id, null included, gives null.
		return null;}
	
	public String[] getChildsID() {

		// An empty array, not null, tells callers there are no child form ids to ask for.
		return new String[] {};
	}

	/**
	 * Every pair compares as equal, so a stable sort leaves lines in their given order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// The goods.* names are paths through the transient goods object, and there is no plain
		// goodsid entry, so the goods id is exposed only as goods.goodsid. getllPropertiesNew
		// holds the same fourteen names in another order, with the goods paths after unitprice, so
		// code that depends on position must use the matching list.
		return new String[] { "wf_status","processinstanceid","eotstatus","goods.goodsid","goods.goodsname","goods.opcode","baseprice","discount","permoney","goodsunit","goodsqty","unitprice",
				"docgoodsid","dtlgoodsid"				};
	}

	public String[] getllPropertiesNew() {
		return new String[] { "wf_status","processinstanceid","eotstatus","baseprice","discount","permoney","goodsunit","goodsqty","unitprice","goods.goodsid","goods.goodsname","goods.opcode",
				"docgoodsid","dtlgoodsid"				};
	}

	public String getDescription() {
		return null;
	}
	


}
