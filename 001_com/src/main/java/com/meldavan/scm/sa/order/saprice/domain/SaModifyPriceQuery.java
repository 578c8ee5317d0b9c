/*
 * Holds one HighQuery criterion for each searchable column of the price modification record. Each
 * criterion is built with that column's Java type: Long for ids, BigDecimal for prices and Date
 * for the modification time. A search can then collect typed conditions field by field. Every
 * field starts with its own fresh HighQuery, so a getter returns null only after its setter has
 * been given null. The property list also names eotstatus, processinstanceid and wf_status, which
 * have no criterion field in this class.
 */
package com.meldavan.scm.sa.order.saprice.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SaModifyPriceQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Initialised per instance, so criteria set on one query object are never shared with another.
	 */
	private HighQuery seqid = new HighQuery(Long.class);

	/**
	 * 设置seqid的属性值.
	 * 
	 * @param seqid
	 *            The seqid to set.
	 */
	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}

	/**
	 * 获取的属性seqid值.
	 * 
	 * @return the seqid.
	 */
	public HighQuery getSeqid() {
		return seqid;
	}
	private HighQuery entryid = new HighQuery(Long.class);

	/**
	 * 设置entryid的属性值.
	 * 
	 * @param entryid
	 *            The entryid to set.
	 */
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getEntryid() {
		return this.entryid;
	}
	
	private HighQuery goodsid = new HighQuery(Long.class);
	/**
	 * 设置goodsid的属性值.
	 * 
	 * @param goodsid
	 *            The goodsid to set.
	 */
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getGoodsid() {
		return this.goodsid;
	}

	private HighQuery customid = new HighQuery(Long.class);
	/**
	 * 设置customid的属性值.
	 * 
	 * @param customid
	 *            The customid to set.
	 */
	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}

	public HighQuery getCustomid() {
		return this.customid;
	}

	/**
	 * Typed as BigDecimal to match the entity's price columns, while the id criteria use Long.
	 */
	private HighQuery lastprice = new HighQuery(BigDecimal.class);
	/**
	 * 设置lastprice的属性值.
	 * 
	 * @param lastprice
	 *            The lastprice to set.
	 */
	public void setLastprice(HighQuery lastprice) {
		this.lastprice = lastprice;
	}

	public HighQuery getLastprice() {
		return this.lastprice;
	}

	private HighQuery curprice = new HighQuery(BigDecimal.class);
	/**
	 * 设置curprice的属性值.
	 * 
	 * @param curprice
	 *            The curprice to set.
	 */
	public void setCurprice(HighQuery curprice) {
		this.curprice = curprice;
	}

	public HighQuery getCurprice() {
		return this.curprice;
	}

	/**
	 * Typed as Date, the same type as the entity's modifytime column.
	 */
	private HighQuery modifytime = new HighQuery(Date.class);
	/**
	 * 设置modifytime的属性值.
	 * 
	 * @param modifytime
	 *            The modifytime to set.
	 */
	public void setModifytime(HighQuery modifytime) {
		this.modifytime = modifytime;
	}

	public HighQuery getModifytime() {
		return this.modifytime;
	}

	private HighQuery modifyemployeeid = new HighQuery(Long.class);
	/**
	 * 设置modifyemployeeid的属性值.
	 * 
	 * @param modifyemployeeid
	 *            The modifyemployeeid to set.
	 */
	public void setModifyemployeeid(HighQuery modifyemployeeid) {
		this.modifyemployeeid = modifyemployeeid;
	}

	public HighQuery getModifyemployeeid() {
		return this.modifyemployeeid;
	}

	/**
	 * All query objects compare equal, as in the entity.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Unlike the entity's list, this one has no userstatus and no dotted paths, because this class
	 * holds no related objects.
	 */
	@Override
	public String[] getAllProperties() {
		String[] pro = new String[] { "entryid", "goodsid", "customid", "lastprice",
				"curprice", "modifytime", "modifyemployeeid", "eotstatus",
				"processinstanceid", "wf_status","seqid" };
		return pro;
	}

	/**
	 * No text description is supplied.
	 */
	public String getDescription() {
		return null;
	}

}
