/*
 * Query criteria holder for the goods age report. Each field is a HighQuery created up front with
 * the value type it filters on: Long for ids and type, String for codes and names, BigDecimal for
 * quantities. Getters therefore never return null unless a setter stored null. getAllProperties
 * names only five of these criteria, compareTo treats any two instances as equal, and
 * getDescription gives null.
 */
package com.meldavan.scm.st.base.goodsagereport.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class GoodsAgeReportQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The class passed to HighQuery fixes the type of value the condition holds, so goodsid and
	 * storageid take Long ids, not codes.
	 */
	private HighQuery goodsid=new HighQuery(Long.class);//货品
	private HighQuery storageid=new HighQuery(Long.class);//仓库
	/**
	 * storageopcode, storageno and storagename are all String criteria next to the Long storageid,
	 * so a storage can be matched by id or by text fields.
	 */
	private HighQuery storageopcode=new HighQuery(String.class);
	private HighQuery storageno=new HighQuery(String.class);//仓库编码
	private HighQuery storagename=new HighQuery(String.class);//仓库名称
	private HighQuery opcode=new HighQuery(String.class);
	private HighQuery goodsno=new HighQuery(String.class);//货品编码
	private HighQuery goodsname=new HighQuery(String.class);//货品名称
	private HighQuery currencyname=new HighQuery(String.class);//币种
	private HighQuery goodsunit=new HighQuery(String.class);//货品单位
	private HighQuery goodstype=new HighQuery(String.class);//货品分类
	private HighQuery prodarea=new HighQuery(String.class);//产地
	/**
	 * factoryid and factoryname carry the same trailing comment but differ in type: Long for the
	 * id, String for the name.
	 */
	private HighQuery factoryid=new HighQuery(Long.class);//生产厂商
	private HighQuery factoryname=new HighQuery(String.class);//生产厂商
	private HighQuery standardno=new HighQuery(String.class);//规格型号
	/**
	 * qty0 through qty4 and goodsqty are BigDecimal criteria, so amounts are held as exact
	 * decimals.
	 */
	private HighQuery qty0=new HighQuery(BigDecimal.class);
	private HighQuery qty1=new HighQuery(BigDecimal.class);
	private HighQuery qty2=new HighQuery(BigDecimal.class);
	private HighQuery qty3=new HighQuery(BigDecimal.class);
	private HighQuery qty4=new HighQuery(BigDecimal.class);
	private HighQuery goodsqty=new HighQuery(BigDecimal.class);
	/**
	 * type filters on a Long value, not on text.
	 */
	private HighQuery type=new HighQuery(Long.class);//类型

	public HighQuery getGoodsid() {
		return goodsid;
	}
	/**
	 * Setters replace the whole HighQuery rather than its value; passing null makes the matching
	 * getter return null afterwards.
	 */
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid=goodsid;
	}
	public HighQuery getStorageid() {
		return storageid;
	}
	public void setStorageid(HighQuery storageid) {
		this.storageid=storageid;
	}
	public HighQuery getStorageopcode() {
		return storageopcode;
	}
	public void setStorageopcode(HighQuery storageopcode) {
		this.storageopcode=storageopcode;
	}
	public HighQuery getStorageno() {
		return storageno;
	}
	public void setStorageno(HighQuery storageno) {
		this.storageno=storageno;
	}
	public HighQuery getStoragename() {
		return storagename;
	}
	public void setStoragename(HighQuery storagename) {
		this.storagename=storagename;
	}
	public HighQuery getOpcode() {
		return opcode;
	}
	public void setOpcode(HighQuery opcode) {
		this.opcode=opcode;
	}
	public HighQuery getGoodsno() {
		return goodsno;
	}
	public void setGoodsno(HighQuery goodsno) {
		this.goodsno=goodsno;
	}
	public HighQuery getGoodsname() {
		return goodsname;
	}
	public void setGoodsname(HighQuery goodsname) {
		this.goodsname=goodsname;
	}
	public HighQuery getCurrencyname() {
		return currencyname;
	}
	public void setCurrencyname(HighQuery currencyname) {
		this.currencyname=currencyname;
	}
	public HighQuery getGoodsunit() {
		return goodsunit;
	}
	public void setGoodsunit(HighQuery goodsunit) {
		this.goodsunit=goodsunit;
	}
	public HighQuery getGoodstype() {
		return goodstype;
	}
	public void setGoodstype(HighQuery goodstype) {
		this.goodstype=goodstype;
	}
	public HighQuery getProdarea() {
		return prodarea;
	}
	public void setProdarea(HighQuery prodarea) {
		this.prodarea=prodarea;
	}
	public HighQuery getFactoryid() {
		return factoryid;
	}
	public void setFactoryid(HighQuery factoryid) {
		this.factoryid=factoryid;
	}
	public HighQuery getFactoryname() {
		return factoryname;
	}
	public void setFactoryname(HighQuery factoryname) {
		this.factoryname=factoryname;
	}
	public HighQuery getStandardno() {
		return standardno;
	}
	public void setStandardno(HighQuery standardno) {
		this.standardno=standardno;
	}
	public HighQuery getQty0() {
		return qty0;
	}
	public void setQty0(HighQuery qty0) {
		this.qty0=qty0;
	}
	public HighQuery getQty1() {
		return qty1;
	}
	public void setQty1(HighQuery qty1) {
		this.qty1=qty1;
	}
	public HighQuery getQty2() {
		return qty2;
	}
	public void setQty2(HighQuery qty2) {
		this.qty2=qty2;
	}
	public HighQuery getQty3() {
		return qty3;
	}
	public void setQty3(HighQuery qty3) {
		this.qty3=qty3;
	}
	public HighQuery getQty4() {
		return qty4;
	}
	public void setQty4(HighQuery qty4) {
		this.qty4=qty4;
	}
	public HighQuery getGoodsqty() {
		return goodsqty;
	}
	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty=goodsqty;
	}
	public HighQuery getType() {
		return type;
	}
	public void setType(HighQuery type) {
		this.type=type;
	}


	/**
	 * Always 0, so sorting these objects keeps no meaningful order, and any check built on
	 * compareTo sees all instances as equal.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
	public String[] getAllProperties() {
		// Lists storageid, opcode, goodsname, factoryid and goodsid in that order; criteria such
		// as goodsno, qty0 to qty4, goodsqty and type are not included.
		return new String[] { "storageid", "opcode", "goodsname", "factoryid","goodsid" };
	}
	public String getDescription() {
		return null;
	}

}
