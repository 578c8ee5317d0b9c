/*
 * Search criteria for FeeRuleLots rows, with one HighQuery per column (seqid, feeid, feerulelotid,
 * lotid, lotno), each built with the column's Java type when the object is created. Setters
 * replace a criterion object outright, null included. getAllProperties adds workflow property
 * names that have no criterion field.
 */
package com.meldavan.scm.pub.base.feerulelot.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 批次免费标准设定领域查询模型的实现类.
 */
public class FeeRuleLotsQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Typed Long to match the sequence key of FeeRuleLots.
	 */
	private HighQuery seqid = new HighQuery(Long.class);

	public void setSeqid(HighQuery hq_Value) {
		this.seqid = hq_Value;
	}

	public HighQuery getSeqid() {
		return seqid;
	}

	private HighQuery feeid = new HighQuery(Long.class);

	public void setFeeid(HighQuery hq_Value) {
		this.feeid = hq_Value;
	}

	public HighQuery getFeeid() {
		return feeid;
	}

	private HighQuery feerulelotid = new HighQuery(Long.class);

	public void setFeerulelotid(HighQuery hq_Value) {
		this.feerulelotid = hq_Value;
	}

	public HighQuery getFeerulelotid() {
		return feerulelotid;
	}

	private HighQuery lotid = new HighQuery(Long.class);

	public void setLotid(HighQuery hq_Value) {
		this.lotid = hq_Value;
	}

	public HighQuery getLotid() {
		return lotid;
	}

	private HighQuery lotno = new HighQuery(String.class);

	public void setLotno(HighQuery hq_Value) {
		this.lotno = hq_Value;
	}

	public HighQuery getLotno() {
		return lotno;
	}

	public int compareTo(Object arg0) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// Here "lotno" names the plain column, unlike the lotNumber.lotno path used by the
		// entity's own list.
		return new String[]{"feeid", "feerulelotid", "lotid", "lotno", "eotstatus", "processinstanceid", "wf_status","seqid"};
	}

	public String getDescription() {
		return null;
	}


	
}
