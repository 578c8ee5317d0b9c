/*
 * Holds one HighQuery per searchable property of the imported sales rows, each built with the Java
 * type of that property (Long, String, BigDecimal or Date). Names follow the query side rather
 * than the entity: customname, goodsname and factoryname stand where ExcelInputSales has
 * excCustomname, excGoodsname and excFactoryname. The customopcode, opcode and factoryopcode
 * fields match codes that the entity only names in its getAllProperties paths. Every field starts
 * non-null, so a getter returns null only after its setter was given null.
 */
package com.meldavan.scm.sa.base.excelinputsales.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Extends EOTEntity but carries no JPA annotations, so it is not mapped to any table.
 */
public class ExcelInputSalesQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	// Fields
	private HighQuery seqid=new HighQuery(Long.class);	// 导入数据主key
	
	/**
	 * The class passed to HighQuery matches the entity field type, here Long as for
	 * ExcelInputSales.customid.
	 */
	private HighQuery customid=new HighQuery(Long.class);	// 客户id
	
	/**
	 * Matched by name against the query side; the entity keeps this value in excCustomname.
	 */
	private HighQuery customname=new HighQuery(String.class);	// 客户名称
	
	private HighQuery customopcode=new HighQuery(String.class);	// 客户编码

	private HighQuery goodsid=new HighQuery(Long.class);	// 产品id
	
	private HighQuery goodsname=new HighQuery(String.class);	// 产品名称

	private HighQuery opcode=new HighQuery(String.class);	// 产品编码
	
	/**
	 * BigDecimal, like goodsqty and unitprice in the entity, so quantities and prices are not
	 * typed as floating point.
	 */
	private HighQuery goodsqty=new HighQuery(BigDecimal.class);	// 采购数量

	private HighQuery unitprice=new HighQuery(BigDecimal.class);	// 价格

	private HighQuery serialnum=new HighQuery(Long.class);	// 序号
	
	private HighQuery sutype=new HighQuery(Long.class);	// 出货类型

	private HighQuery medicinetypename=new HighQuery(String.class);	// 商品药类别

	private HighQuery goodstype=new HighQuery(String.class);	// 商品产品

	private HighQuery packname=new HighQuery(String.class);	// 包装方式

	private HighQuery packsize=new HighQuery(BigDecimal.class);	// 包装大小
	
	private HighQuery goodsdtlid=new HighQuery(Long.class);	// 产品属性id
	
	private HighQuery factoryid=new HighQuery(Long.class);	// 生产厂家id
	
	private HighQuery factoryname=new HighQuery(String.class);	// 生产厂家名称
	
	private HighQuery factoryopcode=new HighQuery(String.class);	// 生产厂家编码
	
	/**
	 * The only Date-typed field, matching confirmdate in the entity.
	 */
	private HighQuery confirmdate=new HighQuery(Date.class);	// 交货日期
	
	private HighQuery noconverflag=new HighQuery(Long.class);	// 是否转换客户，生产厂家，产品时是否成功flag
	
    public HighQuery getSeqid() {
		return seqid;
	}

	/**
	 * Replacing the HighQuery drops the previous instance together with anything it held.
	 */
	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}
	
	public HighQuery getCustomid() {
		return customid;
	}

	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}

	public HighQuery getCustomname() {
		return customname;
	}

	public void setCustomname(HighQuery customname) {
		this.customname = customname;
	}

	public HighQuery getCustomopcode() {
		return customopcode;
	}

	public void setCustomopcode(HighQuery customopcode) {
		this.customopcode = customopcode;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	
	public HighQuery getGoodsname() {
		return goodsname;
	}
	
	public void setGoodsname(HighQuery goodsname) {
		this.goodsname = goodsname;
	}

	public HighQuery getOpcode() {
		return opcode;
	}

	public void setOpcode(HighQuery opcode) {
		this.opcode = opcode;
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

	public HighQuery getSerialnum() {
		return serialnum;
	}

	public void setSerialnum(HighQuery serialnum) {
		this.serialnum = serialnum;
	}
	
	public HighQuery getSutype() {
		return sutype;
	}

	public void setSutype(HighQuery sutype) {
		this.sutype = sutype;
	}

	public HighQuery getMedicinetypename() {
		return medicinetypename;
	}

	public void setMedicinetypename(HighQuery medicinetypename) {
		this.medicinetypename = medicinetypename;
	}

	public HighQuery getGoodstype() {
		return goodstype;
	}

	public void setGoodstype(HighQuery goodstype) {
		this.goodstype = goodstype;
	}

	public HighQuery getPackname() {
		return packname;
	}

	public void setPackname(HighQuery packname) {
		this.packname = packname;
	}

	public HighQuery getPacksize() {
		return packsize;
	}

	public void setPacksize(HighQuery packsize) {
		this.packsize = packsize;
	}

	public HighQuery getGoodsdtlid() {
		return goodsdtlid;
	}

	public void setGoodsdtlid(HighQuery goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	public HighQuery getFactoryid() {
		return factoryid;
	}

	public void setFactoryid(HighQuery factoryid) {
		this.factoryid = factoryid;
	}
	
	public HighQuery getFactoryname() {
		return factoryname;
	}

	public void setFactoryname(HighQuery factoryname) {
		this.factoryname = factoryname;
	}

	public HighQuery getFactoryopcode() {
		return factoryopcode;
	}

	public void setFactoryopcode(HighQuery factoryopcode) {
		this.factoryopcode = factoryopcode;
	}
	
	public HighQuery getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}

	public HighQuery getNoconverflag() {
		return noconverflag;
	}

	public void setNoconverflag(HighQuery noconverflag) {
		this.noconverflag = noconverflag;
	}

	@Override
	public String getDescription() {
		return null;
	}
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Lists exactly the twenty-one fields declared above, with seqid moved to the end.
		// gensaflag and checkflag are left out because this class declares no fields for them.
		String ps[] = { "customid", "customname", "customopcode",
						"goodsid", "goodsname", "opcode", "goodsqty",
						"unitprice", "serialnum", "sutype", "medicinetypename", "goodstype", "packname",
						"packsize", "goodsdtlid", "factoryid", "factoryname", "factoryopcode", "confirmdate",
						"noconverflag", "seqid"};
		return ps;
	}    
}
