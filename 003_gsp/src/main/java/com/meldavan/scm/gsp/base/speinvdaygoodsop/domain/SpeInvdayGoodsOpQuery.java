/*
 * Holds the query conditions for searching near-expiry goods records, each field a HighQuery typed
 * to match the entity value it filters. The goods and employee conditions carry an explicit
 * property path, so they target goods.goodsid and inputMan.employeeId on the entity.
 */
package com.meldavan.scm.gsp.base.speinvdaygoodsop.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class SpeInvdayGoodsOpQuery  extends EOTEntity{
	
	private static final long serialVersionUID = 1L;
	private HighQuery seqid = new HighQuery(Long.class);
	private HighQuery toinvdayswarn = new HighQuery(Long.class);
	private HighQuery credate = new HighQuery(Date.class);
	/**
	 * The second argument points this condition at the employee id nested in inputMan rather than
	 * at the flat inputmanid column.
	 */
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");
	private HighQuery goodsid = new HighQuery(Long.class,"goods.goodsid");
	
	public HighQuery getSeqid() {
		return seqid;
	}

	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}
	public HighQuery getToinvdayswarn() {
		return toinvdayswarn;
	}

	public void setToinvdayswarn(HighQuery toinvdayswarn) {
		this.toinvdayswarn = toinvdayswarn;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	
	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	
	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Only these three conditions are listed; toinvdayswarn and inputmanid have fields but are
	 * left out here.
	 */
	public String[] getAllProperties() {
		return new String[] {"credate","goodsid","seqid"};
	}

	public String getDescription() {
		return null;
	}

}
