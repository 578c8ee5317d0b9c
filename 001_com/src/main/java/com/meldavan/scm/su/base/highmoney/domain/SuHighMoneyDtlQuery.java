/*
 * Holds one filter criterion per detail column: IDs, goods, quantity, prices, amount, creator,
 * date, status and flag. Each criterion is a HighQuery built with the Java class of the value it
 * filters (Long for IDs and codes, BigDecimal for numbers and money, Date for dates). All criteria
 * are created together with the object, so a fresh instance never returns null from a getter.
 * getAllProperties publishes the property names in a fixed order of its own, and the Comparable
 * and description methods carry no data.
 */
package com.meldavan.scm.su.base.highmoney.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SuHighMoneyDtlQuery extends EOTEntity {
	/**
	 * Always returns 0, so every instance compares equal to any object; a stable sort such as
	 * Collections.sort leaves such a list in its input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	private static final long serialVersionUID = 1L;
	
	 /**
	 * DLKID
	 */
	private HighQuery dlkid = new HighQuery(Long.class);

	/**
	 * Replaces the criterion built at construction; after a null argument this getter pair returns
	 * null instead of a typed criterion, and every setter below behaves the same way.
	 */
	public void setDlkid(HighQuery dlkid) {
		this.dlkid = dlkid;
	}

	public HighQuery getDlkid() {
		return dlkid;
	}
	
	/**
	 * DOCID 明细表ID
	 */
	private HighQuery docid = new HighQuery(Long.class);

	public void setDocid(HighQuery docid) {
		this.docid = docid;
	}

	public HighQuery getDocid() {
		return docid;
	}
	
	/**
	 * SUDOCID 登记表ID  
	 */
	private HighQuery sudocid = new HighQuery(Long.class);

	public void setSudocid(HighQuery sudocid) {
		this.sudocid = sudocid;
	}

	public HighQuery getSudocid() {
		return sudocid;
	}
	
	/**
	 * SUDTLID 回扣登记明细id
	 */
	private HighQuery sudtlid = new HighQuery(Long.class);

	public void setSudtlid(HighQuery sudtlid) {
		this.sudtlid = sudtlid;
	}

	public HighQuery getSudtlid() {
		return sudtlid;
	}
	
	/**
	 * GOODSID 商品ID
	 */
	private HighQuery goodsid = new HighQuery(Long.class);

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}
	
	/**
	 * GOODSQTY 笔数
	 */
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);

	/**
	 * Quantity and the three money fields below use BigDecimal criteria, so a replacement should
	 * be built with BigDecimal.class to stay consistent with the defaults.
	 */
	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}

	public HighQuery getGoodsqty() {
		return goodsqty;
	}
	
	/**
	 * UNITPRICE 供价
	 */
	private HighQuery unitprice = new HighQuery(BigDecimal.class);

	public void setUnitprice(HighQuery unitprice) {
		this.unitprice = unitprice;
	}

	public HighQuery getUnitprice() {
		return unitprice;
	}
	
	/**
	 * BACKPRICE 单价
	 */
	private HighQuery backprice = new HighQuery(BigDecimal.class);

	public void setBackprice(HighQuery backprice) {
		this.backprice = backprice;
	}

	public HighQuery getBackprice() {
		return backprice;
	}
	
	/**
	 * BACKMONEY 销售金额
	 */
	private HighQuery backmoney = new HighQuery(BigDecimal.class);

	public void setBackmoney(HighQuery backmoney) {
		this.backmoney = backmoney;
	}

	public HighQuery getBackmoney() {
		return backmoney;
	}
	
	/**
	 * INPUTMANID createMan 创建人
	 */
	private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}
	
	/**
	 * CREDATE createDate 提单日期
	 */
	private HighQuery credate = new HighQuery(Date.class);

	/**
	 * The date criterion is the only one typed with java.util.Date.
	 */
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCredate() {
		return credate;
	}
	
	/**
	 * USESTATUS useStatus 使用状态
	 */
	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}
	
	/**
	 * REQPRINTQUFLAG 请售价标志
	 */
	private HighQuery reqprintquflag = new HighQuery(Long.class);

	public void setReqprintquflag(HighQuery reqprintquflag) {
		this.reqprintquflag = reqprintquflag;
	}

	public HighQuery getReqprintquflag() {
		return reqprintquflag;
	}
	
	/**
	 * Order here differs from declaration order: dlkid, declared first, comes last, and docid
	 * comes first.
	 */
	@Override
	public String[] getAllProperties() {
		// Also lists eotstatus, processinstanceid and wf_status, which are not declared in this
		// class, so readers of this array cannot assume each name has a getter here.
		return new  String[] {
                      				  "docid",
                      				  "sudocid",
                      				  "sudtlid",
                      				  "goodsid",
                      				  "goodsqty",
                      				  "unitprice",
                      				  "backprice",
                      				  "backmoney",
                      				  "inputmanid",
                      				  "credate",
                      				  "usestatus",
                      				  "eotstatus",
                      				  "processinstanceid",
                      				  "reqprintquflag",
                      				  "wf_status",
                      				  "dlkid",
		};
	}

	/**
	 * Always returns null, so callers must handle a missing description.
	 */
	public String getDescription() {
		return null;
	}

}
