/*
 * Holds one HighQuery criterion per GuidePriceAdj column. Each criterion is created with that
 * column's Java type: Long for ids and status, Date for the two dates, BigDecimal for the prices
 * and String for the memos. Every field starts with its own HighQuery, so a getter returns a
 * usable criterion unless a setter has replaced it with null. getAllProperties gives the criterion
 * names as strings. There are no criteria for the qt prices or for the related company, goods, lot
 * and batch objects.
 */
package com.meldavan.scm.pub.base.batch.guidereocrd.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Field names match the column properties of GuidePriceAdj one for one, e.g. credate here and
 * credate there.
 */
public class GuidePriceAdjQuery extends EOTEntity  {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Typed with Long.class to match the entity's Long key. A HighQuery passed to setAdjid
	 * replaces this one whole, type included.
	 */
	private HighQuery adjid = new HighQuery(Long.class);

	public void setAdjid(HighQuery adjid) {
		this.adjid = adjid;
	}

	public HighQuery getAdjid() {
		return adjid;
	}
//录入人ID
	private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}
//录入时间
	private HighQuery credate = new HighQuery(Date.class);

	public void setCredate(HighQuery credate) {

		this.credate = credate;
	}

	public HighQuery getCredate() {
		return credate;
	}
//记账时间
	private HighQuery checkdate = new HighQuery(Date.class);

	public void setCheckdate(HighQuery checkdate) {

		this.checkdate = checkdate;
	}

	public HighQuery getCheckdate() {
		return checkdate;
	}
//审核人ID
	private HighQuery checkmanid = new HighQuery(Long.class);

	public void setCheckmanid(HighQuery checkmanid) {
		this.checkmanid = checkmanid;
	}

	public HighQuery getCheckmanid() {
		return checkmanid;
	}
//业务ID
	private HighQuery entryid = new HighQuery(Long.class);

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}
	// 物资id
	private HighQuery goodsid = new HighQuery(Long.class);

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}


	/**
	 * Like every criterion here, batchid is created when the instance is built, not on first use.
	 * So a new query object already holds one criterion per column.
	 */
	private HighQuery batchid = new HighQuery(Long.class);

	public void setBatchid(HighQuery batchid) {
		this.batchid = batchid;
	}

	public HighQuery getBatchid() {
		return batchid;
	}

//公司ID
	private HighQuery companyid = new HighQuery(Long.class);

	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}

	public HighQuery getCompanyid() {
		return companyid;
	}
//批号ID
	private HighQuery lotid = new HighQuery(Long.class);

	public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
	}

	public HighQuery getLotid() {
		return lotid;
	}
//原指导价
	private HighQuery oldguideprice = new HighQuery(BigDecimal.class);

	public void setOldguideprice(HighQuery oldguideprice) {
		this.oldguideprice = oldguideprice;
	}

	public HighQuery getOldguideprice() {
		return oldguideprice;
	}
//新指导价
	private HighQuery newguideprice = new HighQuery(BigDecimal.class);

	public void setNewguideprice(HighQuery newguideprice) {
		this.newguideprice = newguideprice;
	}

	public HighQuery getNewguideprice() {
		return newguideprice;
	}
//使用状态
	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}
//调价说明
	private HighQuery adjmemo = new HighQuery(String.class);

	public void setAdjmemo(HighQuery adjmemo) {
		this.adjmemo = adjmemo;
	}

	public HighQuery getAdjmemo() {
		return adjmemo;
	}
//备注
	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public String getDescription() {
		return null;
	}

	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Uses the same plain column names as GuidePriceAdj.getAllProperties, plus eotstatus,
	 * processinstanceid and wf_status, which are not fields of this class. No dotted paths appear,
	 * so goods, lot, batch or company details are not among these names.
	 */
	@Override
	public String[] getAllProperties()
	{
		return new String[]{
				    "inputmanid",
				    "credate",
				    "checkdate",
				    "checkmanid",
				    "entryid",
				    "batchid",
				    "companyid",
				    "lotid",
				    "oldguideprice",
				    "newguideprice",
				    "usestatus",
				    "adjmemo",
				    "memo",
				    "eotstatus", 
				    "processinstanceid", 
					"wf_status",
					"adjid",
					"goodsid",//goodsid
					
				};
	}


}
