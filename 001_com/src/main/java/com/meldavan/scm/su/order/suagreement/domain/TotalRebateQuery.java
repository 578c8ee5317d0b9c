/*
 * Holds one HighQuery condition per TotalRebate column, each built with the Java type of that
 * column (Long, BigDecimal or String). This lets a search filter total-rebate rows by the same six
 * names that TotalRebate.getAllProperties lists. The class carries no JPA annotations and is not
 * mapped to a table.
 */
package com.meldavan.scm.su.order.suagreement.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class TotalRebateQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The field names mirror TotalRebate's, and getAllProperties relies on that match.
	 */
	private HighQuery seqid=new HighQuery(Long.class);
	
	private HighQuery rebateratio=new HighQuery(BigDecimal.class);
	
	private HighQuery memo=new HighQuery(String.class);
	
	private HighQuery goodsid=new HighQuery(Long.class);
	
	private HighQuery rebatefrequency=new HighQuery(Long.class);
	
	private HighQuery rebatemode=new HighQuery(Long.class);

	public HighQuery getSeqid() {
		return seqid;
	}

	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}

	public HighQuery getRebateratio() {
		return rebateratio;
	}

	public void setRebateratio(HighQuery rebateratio) {
		this.rebateratio = rebateratio;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getRebatefrequency() {
		return rebatefrequency;
	}

	public void setRebatefrequency(HighQuery rebatefrequency) {
		this.rebatefrequency = rebatefrequency;
	}

	public HighQuery getRebatemode() {
		return rebatemode;
	}

	public void setRebatemode(HighQuery rebatemode) {
		this.rebatemode = rebatemode;
	}

	/**
	 * Returns 0 for every argument, so all query objects compare as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[]{"rebateratio","memo","goodsid","rebatefrequency","rebatemode","seqid"};
	}

	public String getDescription() {
		return null;
	}
}
