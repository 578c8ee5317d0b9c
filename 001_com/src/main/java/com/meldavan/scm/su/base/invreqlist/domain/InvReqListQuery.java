/*
 * Mirrors the InvReqList columns with one HighQuery per column. Each HighQuery is created eagerly
 * with the Java type of its column: Long for ids and invoice types, String for texts, BigDecimal
 * for tax marks, and Date for credate. A fresh object therefore has a non-null condition for every
 * field, and a getter returns null only after its setter was given null. Unlike the entity, this
 * class has no goods, supplyer or invnocom objects, so every condition applies to a plain column
 * of the record.
 */
package com.meldavan.scm.su.base.invreqlist.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class InvReqListQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * 票索引ID
	 */
	private HighQuery recordid = new HighQuery(Long.class);

	/**
	 * Replaces the whole condition object rather than changing it; passing null makes getRecordid
	 * return null afterwards.
	 */
	public void setRecordid(HighQuery recordid) {
		this.recordid = recordid;
	}

	/**
	 * 票索引ID
	 */
	public HighQuery getRecordid() {
		return recordid;
	}

	/**
	 * 进项票标的要求索引
	 */
	private HighQuery dtlid = new HighQuery(Long.class);

	public void setDtlid(HighQuery dtlid) {
		this.dtlid = dtlid;
	}

	/**
	 * 进项票标的要求索引
	 */
	public HighQuery getDtlid() {
		return dtlid;
	}

	/**
	 * 进项票要求索引
	 */
	private HighQuery docid = new HighQuery(Long.class);

	public void setDocid(HighQuery docid) {
		this.docid = docid;
	}

	/**
	 * 进项票要求索引
	 */
	public HighQuery getDocid() {
		return docid;
	}

	/**
	 * 入库单ID
	 */
	private HighQuery entryid = new HighQuery(Long.class);

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	/**
	 * 入库单ID
	 */
	public HighQuery getEntryid() {
		return entryid;
	}

	/**
	 * 关联的发票开票方ID
	 */
	private HighQuery invnocomid = new HighQuery(Long.class);

	public void setInvnocomid(HighQuery invnocomid) {
		this.invnocomid = invnocomid;
	}

	/**
	 * 关联的发票开票方ID
	 */
	public HighQuery getInvnocomid() {
		return invnocomid;
	}

	/**
	 * 供货商ID
	 */
	private HighQuery supplyid = new HighQuery(Long.class);

	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}

	/**
	 * 供货商ID
	 */
	public HighQuery getSupplyid() {
		return supplyid;
	}

	/**
	 * 制单日期从
	 */
	private HighQuery credate = new HighQuery(Date.class);

	/**
	 * credate is the only Date-typed condition; the entity's confirmdate has no condition here.
	 */
	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	/**
	 * 商品ID
	 */
	private HighQuery goodsid = new HighQuery(Long.class);

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	/**
	 * 商品ID
	 */
	public HighQuery getGoodsid() {
		return goodsid;
	}

	/**
	 * 原关联收货方
	 */
	private HighQuery oldrecinvcompany = new HighQuery(String.class);

	public void setOldrecinvcompany(HighQuery oldrecinvcompany) {
		this.oldrecinvcompany = oldrecinvcompany;
	}

	/**
	 * 原关联收货方
	 */
	public HighQuery getOldrecinvcompany() {
		return oldrecinvcompany;
	}

	/**
	 * 新关联收货方
	 */
	private HighQuery newrecinvcompany = new HighQuery(String.class);

	public void setNewrecinvcompany(HighQuery newrecinvcompany) {
		this.newrecinvcompany = newrecinvcompany;
	}

	/**
	 * 新关联收货方
	 */
	public HighQuery getNewrecinvcompany() {
		return newrecinvcompany;
	}

	/**
	 * 原发票类型
	 */
	private HighQuery oldinvtype = new HighQuery(Long.class);

	public void setOldinvtype(HighQuery oldinvtype) {
		this.oldinvtype = oldinvtype;
	}

	/**
	 * 原发票类型
	 */
	public HighQuery getOldinvtype() {
		return oldinvtype;
	}

	/**
	 * 新发票类型
	 */
	private HighQuery newinvtype = new HighQuery(Long.class);

	public void setNewinvtype(HighQuery newinvtype) {
		this.newinvtype = newinvtype;
	}

	/**
	 * 新发票类型
	 */
	public HighQuery getNewinvtype() {
		return newinvtype;
	}

	/**
	 * 原发票税率标识
	 */
	private HighQuery oldtaxeunit = new HighQuery(BigDecimal.class);

	/**
	 * Typed with BigDecimal to match the entity's tax-mark fields, so values given to this
	 * condition should be BigDecimal rather than Long.
	 */
	public void setOldtaxeunit(HighQuery oldtaxeunit) {
		this.oldtaxeunit = oldtaxeunit;
	}

	/**
	 * 原发票税率标识
	 */
	public HighQuery getOldtaxeunit() {
		return oldtaxeunit;
	}

	/**
	 * 新发票税率标识
	 */
	private HighQuery newtaxeunit = new HighQuery(BigDecimal.class);

	public void setNewtaxeunit(HighQuery newtaxeunit) {
		this.newtaxeunit = newtaxeunit;
	}

	/**
	 * 新发票税率标识
	 */
	public HighQuery getNewtaxeunit() {
		return newtaxeunit;
	}

	/**
	 * 原发票抬头
	 */
	private HighQuery oldinvnocont = new HighQuery(String.class);

	public void setOldinvnocont(HighQuery oldinvnocont) {
		this.oldinvnocont = oldinvnocont;
	}

	/**
	 * 原发票抬头
	 */
	public HighQuery getOldinvnocont() {
		return oldinvnocont;
	}

	/**
	 * 新发票抬头
	 */
	private HighQuery newinvnocont = new HighQuery(String.class);

	public void setNewinvnocont(HighQuery newinvnocont) {
		this.newinvnocont = newinvnocont;
	}

	/**
	 * 新发票抬头
	 */
	public HighQuery getNewinvnocont() {
		return newinvnocont;
	}

	/**
	 * 原发票附加要求
	 */
	private HighQuery oldfjreq = new HighQuery(String.class);

	public void setOldfjreq(HighQuery oldfjreq) {
		this.oldfjreq = oldfjreq;
	}

	/**
	 * 原发票附加要求
	 */
	public HighQuery getOldfjreq() {
		return oldfjreq;
	}

	/**
	 * 新发票附加要求
	 */
	private HighQuery newfjreq = new HighQuery(String.class);

	public void setNewfjreq(HighQuery newfjreq) {
		this.newfjreq = newfjreq;
	}

	/**
	 * 新发票附加要求
	 */
	public HighQuery getNewfjreq() {
		return newfjreq;
	}

	/**
	 * 备注
	 */
	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	/**
	 * 备注
	 */
	public HighQuery getMemo() {
		return memo;
	}

	/**
	 * Always null, as in the entity.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * Every pair of query objects compares as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// 19 names, matching the 19 HighQuery fields one to one but in a different order, with
		// recordid and credate last. Unlike the entity's list, it has no usestatus, confirmdate,
		// inputmanid, confirmmanid or dotted paths, because this class holds no conditions for
		// them.
		return new String[] { "dtlid", "docid", "entryid", "invnocomid", "supplyid", "goodsid", "oldrecinvcompany",
				"newrecinvcompany", "oldinvtype", "newinvtype", "oldtaxeunit", "newtaxeunit", "oldinvnocont",
				"newinvnocont", "oldfjreq", "newfjreq", "memo", "recordid", "credate" };
	}

}
