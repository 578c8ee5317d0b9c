/*
 * Criteria holder for searching goods recall records. Each column of SuBackRecord, and each id
 * column behind its related objects, gets a HighQuery typed to that column's Java class. Callers
 * read and replace the criteria through the getter and setter pairs, and getAllProperties names
 * the subset listed as properties.
 */
package com.meldavan.scm.gsp.base.subackrecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SuBackRecordQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Each criterion is created with its value class at construction, so a fresh query never holds
	 * a null criterion. Ids are typed Long, quantities and money BigDecimal, dates Date, and names
	 * String.
	 */
	private HighQuery recordid = new HighQuery(Long.class); // 商品记录流水

	private HighQuery comefrom = new HighQuery(Long.class); // 数据来源
	
	private HighQuery sourceid = new HighQuery(Long.class); // 数据来源主键
	
	/**
	 * Where the entity holds related objects, the query holds their id columns instead. entryid,
	 * goodsid, lotid, supplyerid, companyid and inputmanid match the entity's join column names.
	 */
	private HighQuery entryid = new HighQuery(Long.class); // 登陆系统

	private HighQuery goodsid = new HighQuery(Long.class); // 商品

	private HighQuery prodarea = new HighQuery(String.class); // 商品所产地

	private HighQuery lotid = new HighQuery(Long.class); // 商品批次号

	private HighQuery goodsqty = new HighQuery(BigDecimal.class); // 召回数量

	private HighQuery unitprice = new HighQuery(BigDecimal.class); // 单价

	private HighQuery totalamount = new HighQuery(BigDecimal.class); // 金额

	private HighQuery supplyerid = new HighQuery(Long.class); // 供应商

	private HighQuery companyid = new HighQuery(Long.class); // 召回单位
	
	private HighQuery companyname = new HighQuery(String.class); // 召回单位名称

	private HighQuery sudate = new HighQuery(Date.class); // 召回时间

	private HighQuery qualitystatus = new HighQuery(Long.class); // 质量状况

	private HighQuery inputmanid = new HighQuery(Long.class); // 录入人

	private HighQuery credate = new HighQuery(Date.class); // 创建时间

	private HighQuery usestatus = new HighQuery(Long.class); // 使用状态

	public HighQuery getRecordid() {
		return recordid;
	}

	/**
	 * Setters replace the whole criterion, including its value class, so the replacement's class
	 * decides the type from then on.
	 */
	public void setRecordid(HighQuery recordid) {
		this.recordid = recordid;
	}

	public HighQuery getComefrom() {
		return comefrom;
	}

	public void setComefrom(HighQuery comefrom) {
		this.comefrom = comefrom;
	}

	public HighQuery getSourceid() {
		return sourceid;
	}

	public void setSourceid(HighQuery sourceid) {
		this.sourceid = sourceid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getProdarea() {
		return prodarea;
	}

	public void setProdarea(HighQuery prodarea) {
		this.prodarea = prodarea;
	}

	public HighQuery getLotid() {
		return lotid;
	}

	public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
	}

	public HighQuery getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}

	public HighQuery getUnitprice() {
		return unitprice;
	}

	public void setUnitprice(HighQuery unitprice) {
		this.unitprice = unitprice;
	}

	public HighQuery getTotalamount() {
		return totalamount;
	}

	public void setTotalamount(HighQuery totalamount) {
		this.totalamount = totalamount;
	}

	public HighQuery getSupplyerid() {
		return supplyerid;
	}

	public void setSupplyerid(HighQuery supplyerid) {
		this.supplyerid = supplyerid;
	}

	public HighQuery getCompanyid() {
		return companyid;
	}

	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}
	
	public HighQuery getCompanyname() {
		return companyname;
	}

	public void setCompanyname(HighQuery companyname) {
		this.companyname = companyname;
	}

	public HighQuery getSudate() {
		return sudate;
	}

	public void setSudate(HighQuery sudate) {
		this.sudate = sudate;
	}

	public HighQuery getQualitystatus() {
		return qualitystatus;
	}

	public void setQualitystatus(HighQuery qualitystatus) {
		this.qualitystatus = qualitystatus;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * Returns 1, the same constant as serialVersionUID.
	 */
	public static long getSerialversionuid() {
		return 1l;
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Lists ten of the eighteen criteria. comefrom, sourceid, entryid, prodarea, goodsqty,
	 * unitprice, totalamount and qualitystatus are held by the class but are not named here.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "goodsid", 
				"lotid", 
				"supplyerid", 
				"companyid", 
				"companyname",
				"sudate", 
				"inputmanid",
				"credate",
				"usestatus", 
				"recordid" };
	}

	/**
	 * No description text is supplied; the method always returns null.
	 */
	@Override
	public String getDescription() {
		return null;
	}

}
