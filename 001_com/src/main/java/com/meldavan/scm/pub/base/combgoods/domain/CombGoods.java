/*
 * Maps one row of RESA_COMB_GOODS_DOC, a combined goods header, to an entity built on EOTEntity,
 * and exposes its detail lines to generic code through form ids. Such code first asks getChildsID
 * for the child form id, then passes that id to getChildDataByFormId, which hands back the
 * in-memory combGoodsDtls list. getAllProperties and getllPropertiesNew name the readable
 * properties as strings, mixing this class's columns with status names it does not declare.
 */
package com.meldavan.scm.pub.base.combgoods.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "RESA_COMB_GOODS_DOC")
public class CombGoods extends EOTEntity{
	

	private static final long serialVersionUID = 1L;

	

	
	// Fields
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="RESA_COMB_GOODS_DOC_seq")
	@SequenceGenerator(name="RESA_COMB_GOODS_DOC_seq",sequenceName="RESA_COMB_GOODS_DOC_seq")
	private Long docgoodsid;
	
	@Column(name = "GOODSOPCODE")
	private String goodsopcode; 
	
	@Column(name = "GOODSPINYIN")
	private String goodspinyin; 
	
	@Column(name = "GOODSNAME")
	private String goodsname; 
	
	@Column(name = "GOODSTYPE")
	private String goodstype; 
	
	@Column(name = "PRICE")
	private BigDecimal price; 
	
	@Column(name = "GOODSUNIT")
	private String goodsunit; 
	
	@Column(name = "USESTATUS")
	private Long usestatus; 

	
	/**
	 * docgoodsid is drawn from the RESA_COMB_GOODS_DOC_seq sequence on insert, so callers leave it
	 * null on new headers; CombGoodsDtl carries a column of the same name.
	 */
	public Long getDocgoodsid() {return docgoodsid;}
	public void setDocgoodsid(Long docgoodsid) {this.docgoodsid=docgoodsid;}
	// Constructors

	/** default constructor */
	public CombGoods() {
	}

	/** initialises the entity with an empty EOT status */
	public CombGoods(EOTDefObj eotDefObj) {
		
		// The EOTDefObj argument is not read; the only setup is marking the entity with
		// EOTSTATUS_NULL.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	// Property accessors
	
	public void setGoodsopcode(String goodsopcode) {
		this.goodsopcode = goodsopcode;
	}

	public String getGoodsopcode() {
		return this.goodsopcode;
	}
	
	public void setGoodspinyin(String goodspinyin) {
		this.goodspinyin = goodspinyin;
	}

	public String getGoodspinyin() {
		return this.goodspinyin;
	}
	
	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}

	public String getGoodsname() {
		return this.goodsname;
	}
	
	public void setGoodstype(String goodstype) {
		this.goodstype = goodstype;
	}

	public String getGoodstype() {
		return this.goodstype;
	}
	
	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public BigDecimal getPrice() {
		return this.price;
	}
	
	public void setGoodsunit(String goodsunit) {
		this.goodsunit = goodsunit;
	}

	public String getGoodsunit() {
		return this.goodsunit;
	}
	
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return this.usestatus;
	}
	

	
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Only "combGoodsDtl", the single entry of getChildsID, yields data; any other id, null
		// included, returns null rather than an empty list, so callers must check for null.
		if ("combGoodsDtl".equals(childFormId)) {
				// The raw List assignment lets the List<CombGoodsDtl> be returned as
				// List<EOTEntity> without a copy, so callers get the live list and adding to it
				// changes this entity.
				List details = getCombGoodsDtls();
			
			return  details;
		}
		return null;
	}
	
	

	@Transient
	@OneToMany(mappedBy="RetDevice", fetch=FetchType.LAZY)
	private List<CombGoodsDtl> combGoodsDtls = new ArrayList<CombGoodsDtl>();

 
	public List<CombGoodsDtl> getCombGoodsDtls() {    
		return combGoodsDtls;
	}
	
	public void setCombGoodsDtls(List<CombGoodsDtl> combGoodsDtls) {
		this.combGoodsDtls = combGoodsDtls;
	}

	public String[] getChildsID() {
		return new String[] { "combGoodsDtl"};
	}

	/**
	 * Every pair compares as equal, so a stable sort of these entities leaves their order
	 * unchanged.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// eotstatus, processinstanceid and wf_status are not declared in this class, and
		// docgoodsid comes last; getllPropertiesNew returns the same names in the same order, so a
		// change here needs the same change there.
		return new String[] { "goodsopcode","goodspinyin","goodsname","goodstype","price","goodsunit","usestatus","eotstatus","processinstanceid","wf_status" ,
				"docgoodsid"				};
	}

	public String[] getllPropertiesNew() {
		return new String[] { "goodsopcode","goodspinyin","goodsname","goodstype","price","goodsunit","usestatus","eotstatus","processinstanceid","wf_status" ,
				"docgoodsid"				};
	}

	public String getDescription() {
		return null;
	}
	


}
