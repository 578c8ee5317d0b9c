/*
 * Query-form counterpart of FirstSu. Each stored FirstSu column has a HighQuery field here,
 * created in place and typed with the same Java class as the entity property, so every criterion
 * starts out non-null. Only plain columns appear; there are no goods, invnoEmp, suconid or entryid
 * criteria. getAllProperties names the properties in the same order as the entity's column list,
 * with eotstatus, processinstanceid and wf_status added.
 */
package com.meldavan.scm.pub.fr.firstsu.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * Title:供货商初步选型申请
 * </p>
 */
public class FirstSuQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Typed Long to match the entity's sequence-generated key.
	 */
	private HighQuery applyid = new HighQuery(Long.class);

	public void setApplyid(HighQuery applyid) {
		this.applyid = applyid;
	}

	public HighQuery getApplyid() {
		return applyid;
	}

	private HighQuery applymanid = new HighQuery(Long.class);

	public void setApplymanid(HighQuery applymanid) {
		this.applymanid = applymanid;
	}

	public HighQuery getApplymanid() {
		return applymanid;
	}

	/**
	 * applydate and confirmdate are typed Date, matching the entity's date columns.
	 */
	private HighQuery applydate = new HighQuery(Date.class);

	public void setApplydate(HighQuery applydate) {
		this.applydate = applydate;
	}

	public HighQuery getApplydate() {
		return applydate;
	}

	private HighQuery fr_customname = new HighQuery(String.class);

	public void setFr_customname(HighQuery fr_customname) {
		this.fr_customname = fr_customname;
	}

	public HighQuery getFr_customname() {
		return fr_customname;
	}

	/**
	 * Quantity criteria use BigDecimal, the same type as goodsqty and fr_expectqty on FirstSu.
	 */
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);

	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}

	public HighQuery getGoodsqty() {
		return goodsqty;
	}

	private HighQuery fr_goodsname = new HighQuery(String.class);

	public void setFr_goodsname(HighQuery fr_goodsname) {
		this.fr_goodsname = fr_goodsname;
	}

	public HighQuery getFr_goodsname() {
		return fr_goodsname;
	}

	private HighQuery fr_goodstype = new HighQuery(String.class);

	public void setFr_goodstype(HighQuery fr_goodstype) {
		this.fr_goodstype = fr_goodstype;
	}

	public HighQuery getFr_goodstype() {
		return fr_goodstype;
	}

	private HighQuery fr_factoryname = new HighQuery(String.class);

	public void setFr_factoryname(HighQuery fr_factoryname) {
		this.fr_factoryname = fr_factoryname;
	}

	public HighQuery getFr_factoryname() {
		return fr_factoryname;
	}

	private HighQuery goodsid = new HighQuery(Long.class);

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	private HighQuery applymemo = new HighQuery(String.class);

	public void setApplymemo(HighQuery applymemo) {
		this.applymemo = applymemo;
	}

	public HighQuery getApplymemo() {
		return applymemo;
	}

	private HighQuery confirmdate = new HighQuery(Date.class);

	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}

	public HighQuery getConfirmdate() {
		return confirmdate;
	}

	private HighQuery confirmmanid = new HighQuery(Long.class);

	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public HighQuery getConfirmmanid() {
		return confirmmanid;
	}

	private HighQuery usestatus = new HighQuery(Long.class);

	/**
	 * Each setter replaces the whole HighQuery, so passing null removes the default criterion
	 * object for that column.
	 */
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return memo;
	}

	private HighQuery fr_expectqty = new HighQuery(BigDecimal.class);

	public void setFr_expectqty(HighQuery fr_expectqty) {
		this.fr_expectqty = fr_expectqty;
	}

	public HighQuery getFr_expectqty() {
		return fr_expectqty;
	}

	/**
	 * Always 0: no ordering is defined between query objects.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "applymanid", "applydate", "fr_customname",
				"goodsqty", "fr_goodsname", "fr_goodstype", "fr_factoryname",
				"goodsid", "applymemo", "confirmdate", "confirmmanid",
				"usestatus", "eotstatus", "processinstanceid", "wf_status",
				"memo", "fr_expectqty", "applyid"
		};
	}

	public String getDescription() {
		return null;
	}
}
