/*
 * Holds the search criteria for record rows: one HighQuery per stored property of SuGoodsRecord,
 * each fixed at construction with the value type it compares. The types are Long for ids and
 * codes, BigDecimal for quantity and money, Date for the two dates and String for text. None is
 * given a path, unlike several criteria in the registration query, so links are named by plain id
 * columns such as goodsid. Every criterion starts non-null, so a getter returns null only after
 * its setter was passed null.
 */
package com.meldavan.scm.gsp.base.sugoodsrecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SuGoodsRecordQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * 去向记录ID
	 */
    private HighQuery recordid = new HighQuery(Long.class);

	/**
	 * recordid is the only criterion declared before its accessors; the position does not matter
	 * because all initializers run on construction.
	 */
	public HighQuery getRecordid() {
		return recordid;
	}
	public void setRecordid(HighQuery recordid) {
		this.recordid = recordid;
	}
	/**
	 * 货品来源
	 */
    private HighQuery comefrom = new HighQuery(Long.class);

	/**
	 * 来源ID
	 */
    private HighQuery sourceid = new HighQuery(Long.class);

    /**
     * Created without a path, unlike the entry.entryid criterion on the registration query.
     */
    private HighQuery entryid = new HighQuery(Long.class);

	/**
	 * 货品
	 */
    private HighQuery goodsid = new HighQuery(Long.class);

	/**
	 * 规格
	 */
    private HighQuery prodarea = new HighQuery(String.class);

	/**
	 * 批次
	 */
    private HighQuery lotid = new HighQuery(Long.class);

	/**
	 * 数量
	 */
    private HighQuery goodsqty = new HighQuery(BigDecimal.class);

	/**
	 * 单价
	 */
    private HighQuery unitprice = new HighQuery(BigDecimal.class);

	/**
	 * 总价
	 */
    private HighQuery totalamount = new HighQuery(BigDecimal.class);

	/**
	 * 供应人
	 */
    private HighQuery supplyerid = new HighQuery(Long.class);

	/**
	 * 供应单位
	 */
    private HighQuery companyid = new HighQuery(Long.class);

	/**
	 * 供应单位
	 */
    private HighQuery companyname = new HighQuery(String.class);

	/**
	 * 发放日期
	 */
    private HighQuery sudate = new HighQuery(Date.class);

	/**
	 * 质量状况
	 */
    private HighQuery qualitystatus = new HighQuery(Long.class);

	/**
	 * 录入人
	 */
    private HighQuery inputmanid = new HighQuery(Long.class);

	/**
	 * 登记时间
	 */
    private HighQuery credate = new HighQuery(Date.class);

	/**
	 * 状态
	 */
    private HighQuery usestatus = new HighQuery(Long.class);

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
	/**
	 * companyid and companyname are separate criteria, so a filter can use the company id, the
	 * stored name text, or both.
	 */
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
	/**
	 * Filters on the USESTATUS code that SuGoodsRecord.setUsestatus writes.
	 */
	public HighQuery getUsestatus() {
		return usestatus;
	}
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	/**
	 * Every query compares equal to every other.
	 */
	public int compareTo(Object obj)
	{
		return 0;
	}

	/**
	 * Names all eighteen criteria plus eotstatus, using plain names such as goodsid where
	 * SuGoodsRecord lists goods.goodsid.
	 */
	@Override
	public String[] getAllProperties()
	{
		return new String[]{
			"eotstatus",
			"comefrom",
			"sourceid",
			"entryid",
			"goodsid",
			"prodarea",
			"lotid",
			"goodsqty",
			"unitprice",
			"totalamount",
			"supplyerid",
			"companyid",
			"companyname",
			"sudate",
			"qualitystatus",
			"inputmanid",
			"credate",
			"usestatus",
			"recordid"
		};
	}

	/**
	 * Always null; a query has no description text.
	 */
	public String getDescription()
	{
		return null;
	}
}
