/*
 * Maps one row of BMS_SU_CENTER_DETAIL_V to an entity keyed by sourceid, holding a supplier id and
 * name, goods id, goods quantity, unit price, creation date and a usestatus code.
 * SuInquiryTableForm creates new instances and sends a selected one to the server for deletion.
 * SuInquiryService.doDelete then branches on usestatus and uses sourceid as the id of the SuConDtl
 * line to act on. The two property-name arrays list the fields by name, so a new column also needs
 * its name there.
 */
package com.meldavan.scm.pub.base.suInquiry.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BMS_SU_CENTER_DETAIL_V")
public class SuInquiry extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The key is drawn from BMS_SU_CENTER_DETAIL_V_seq when the provider assigns one. For rows
	 * with usestatus 1 or 2, SuInquiryService.doDelete looks this same value up as a SuConDtl
	 * sucondtlid, so for those rows it must equal that line's id.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SU_CENTER_DETAIL_V_seq")
	@SequenceGenerator(name = "BMS_SU_CENTER_DETAIL_V_seq", sequenceName = "BMS_SU_CENTER_DETAIL_V_seq")
	private Long sourceid;
	
	public Long getSourceid() {
		return sourceid;
	}

	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}

	public SuInquiry() {
	}

	/**
	 * The definition object is never read. The only effect is to set eotstatus to EOTSTATUS_NULL,
	 * which the no-arg constructor does not do.
	 */
	public SuInquiry(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	@Column(name = "SUPPLYNAME")
	private String supplyname;
	// Property accessors
	public void setSupplyname(String supplyname){
		this.supplyname=supplyname;
	}
	public String getSupplyname(){
		return this.supplyname;
	}

	// 使用状态 usestatus
	@Column(name = "USESTATUS")
	private Long usestatus;

	/**
	 * Overrides the inherited setter so the value is stored in this class's own field mapped to
	 * USESTATUS. doDelete reads it: -1 is refused, 1 deletes the source line, 2 voids it, and any
	 * other value changes nothing.
	 */
	@Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    public Long getUsestatus() {
        return this.usestatus;
    }

	
	
	// 采购询价单价 UNITPRICE
	@Column(name = "UNITPRICE")
	private BigDecimal unitprice;

	
	
	// 采购询价日期 创建日期 CREDATE
	@Column(name = "CREDATE")
	private Date credate;
	public void setCredate(Date credate){
		this.credate=credate;
	}
	public Date getCredate(){
		return this.credate;
	}
	
	// 供货商ID SUPPLYID
	@Column(name = "SUPPLYID")
	private Long supplyid;
	public void setSupplyid(Long supplyid){
		this.supplyid=supplyid;
	}
	public Long getSupplyid(){
		return this.supplyid;
	}
	
	// 商品数量 GOODSQTY
	@Column(name = "GOODSQTY")
	private Long goodsqty;
	public void setGoodsqty(Long goodsqty){
		this.goodsqty=goodsqty;
	}
	public Long getGoodsqty(){
		return this.goodsqty;
	}
	
	// 商品ID GOODSID
	@Column(name = "GOODSID")
	private Long goodsid;
	public void setGoodsid(Long goodsid){
		this.goodsid=goodsid;
	}
	public Long getGoodsid(){
		return this.goodsid;
	}
	

	/**
	 * Returns null for every form id, and getChildsID returns an empty array, so this entity
	 * reports no child data.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Every pair of instances compares as equal, so ordering by this method never ranks rows.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists the eight mapped fields, key included, by their Java property names, not their column
	 * names.
	 */
	@Override
	public String[] getAllProperties() {
		/*
		 * 新增和修改中,需要放到修改状态下的属性.
		 * 
		 */
		return new String[] { "supplyname", "usestatus", "unitprice", "credate",
				"supplyid", "goodsqty", "goodsid", "sourceid" };
	}
	/**
	 * Same fields, but supplier and goods appear as twelve dotted paths under supplyer and goods.
	 * This class declares neither property, so these names only resolve against an object that has
	 * them.
	 */
	public String[] getllPropertiesNew(){
		return new String[] { "supplyname", "usestatus", "unitprice", "credate",
				"supplyer.supplyid", "supplyer.supplyname", "supplyer.supplyopcode", "goodsqty",
				"goods.goodsid", "goods.goodsname", "goods.opcode", "sourceid" };
	}

	public String getDescription() {
		return null;
	}
	 
	public BigDecimal getUnitprice() {
		return unitprice;
	}
	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}
	
}
