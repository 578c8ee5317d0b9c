/*
 * One row of the goods-age report: a goods in a storage with its stock quantity (goodsqty) split
 * into the age bands qty0 to qty4. The rows are read only, through the MyBatis statement
 * selectGoodsAgeReportByExample (GoodsAgeReportTableForm.isMybatisQuery); GoodsAgeReportQuery
 * holds the search conditions on the same columns and GoodsAgeReportSearch extends this class.
 */
package com.meldavan.scm.st.base.goodsagereport.domain;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;

/**
 * Plain bean: every field has a getter and setter with no logic, and nothing here derives one
 * field from another. Any relation between goodsqty and qty0 to qty4 comes only from the query
 * that fills the row.
 */
public class GoodsAgeReport extends EOTEntity {

	/**
	 * Kept fixed at 1; if the field set changes incompatibly, change it too so that old serialized
	 * rows are not read into the new shape.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A public no-argument constructor, so row mapping can create an empty instance and fill it
	 * through the setters.
	 */
	public GoodsAgeReport() {
	}

	/**
	 * goodsid, factoryid and storageid are ids, while the code, opcode and name fields next to
	 * them are their display text. The query fills both kinds directly; this class never looks up
	 * one from the other.
	 */
	private Long goodsid;//货品
	private String opcode;//货品操作码
	private String goodsno;//货品编码
	private String goodsname;//货品名称
	private String goodstype;//货品分类
	private String standardno;//规格型号
	private String goodsunit;//货品单位
	private String prodarea;//产地
	/**
	 * factoryid and factoryname share the same label: the first holds the manufacturer's id and
	 * the second holds its name.
	 */
	private Long factoryid;//生产厂商
	private String factoryname;//生产厂商
	private Long storageid;//仓库
	private String storageopcode;//仓库操作码
	private String storageno;//仓库编码
	private String storagename;//仓库名称
	private String currencyname;//币种
	private Long type;//类型
	/**
	 * This class sets no age limits for qty0 to qty4; which range each band covers is decided by
	 * the query. The names must stay the same as the statement's columns and the entries in
	 * getAllProperties.
	 */
	private BigDecimal qty0;
	private BigDecimal qty1;
	private BigDecimal qty2;
	private BigDecimal qty3;
	private BigDecimal qty4;
	/**
	 * goodsqty is stored as delivered, not summed from the bands here, and like every BigDecimal
	 * field it may be null.
	 */
	private BigDecimal goodsqty;//数量

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public String getOpcode() {
		return opcode;
	}

	public void setOpcode(String opcode) {
		this.opcode = opcode;
	}

	public String getGoodsno() {
		return goodsno;
	}

	public void setGoodsno(String goodsno) {
		this.goodsno = goodsno;
	}

	public String getGoodsname() {
		return goodsname;
	}

	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}

	public String getGoodstype() {
		return goodstype;
	}

	public void setGoodstype(String goodstype) {
		this.goodstype = goodstype;
	}

	public String getStandardno() {
		return standardno;
	}

	public void setStandardno(String standardno) {
		this.standardno = standardno;
	}

	public String getGoodsunit() {
		return goodsunit;
	}

	public void setGoodsunit(String goodsunit) {
		this.goodsunit = goodsunit;
	}

	public String getProdarea() {
		return prodarea;
	}

	public void setProdarea(String prodarea) {
		this.prodarea = prodarea;
	}

	public Long getFactoryid() {
		return factoryid;
	}

	public void setFactoryid(Long factoryid) {
		this.factoryid = factoryid;
	}

	public String getFactoryname() {
		return factoryname;
	}

	public void setFactoryname(String factoryname) {
		this.factoryname = factoryname;
	}

	public Long getStorageid() {
		return storageid;
	}

	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	public String getStorageopcode() {
		return storageopcode;
	}

	public void setStorageopcode(String storageopcode) {
		this.storageopcode = storageopcode;
	}

	public String getStorageno() {
		return storageno;
	}

	public void setStorageno(String storageno) {
		this.storageno = storageno;
	}

	public String getStoragename() {
		return storagename;
	}

	public void setStoragename(String storagename) {
		this.storagename = storagename;
	}

	public String getCurrencyname() {
		return currencyname;
	}

	public void setCurrencyname(String currencyname) {
		this.currencyname = currencyname;
	}

	public Long getType() {
		return type;
	}

	public void setType(Long type) {
		this.type = type;
	}

	public BigDecimal getQty0() {
		return qty0;
	}

	public void setQty0(BigDecimal qty0) {
		this.qty0 = qty0;
	}

	public BigDecimal getQty1() {
		return qty1;
	}

	public void setQty1(BigDecimal qty1) {
		this.qty1 = qty1;
	}

	public BigDecimal getQty2() {
		return qty2;
	}

	public void setQty2(BigDecimal qty2) {
		this.qty2 = qty2;
	}

	public BigDecimal getQty3() {
		return qty3;
	}

	public void setQty3(BigDecimal qty3) {
		this.qty3 = qty3;
	}

	public BigDecimal getQty4() {
		return qty4;
	}

	public void setQty4(BigDecimal qty4) {
		this.qty4 = qty4;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	/**
	 * Returns a new array of all 22 field names in declaration order on each call; a field added
	 * to the class needs its own entry here to appear in the list.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "goodsid", "opcode", "goodsno", "goodsname", "goodstype", "standardno",
				"goodsunit", "prodarea", "factoryid", "factoryname", "storageid", "storageopcode", "storageno",
				"storagename", "currencyname", "type", "qty0", "qty1", "qty2", "qty3", "qty4", "goodsqty" };
	}
}
