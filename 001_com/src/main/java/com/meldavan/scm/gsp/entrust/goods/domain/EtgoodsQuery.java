/*
 * Query criteria holder that pairs each persisted Etgoods column with a HighQuery of the matching
 * type: Long for the ids and String for goodsname. Every criterion is created when the object is
 * built, so the getters return a usable object unless a setter was given null.
 */
package com.meldavan.scm.gsp.entrust.goods.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class EtgoodsQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	private HighQuery seqid = new HighQuery(Long.class);

	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}

	public HighQuery getSeqid() {
		return this.seqid;
	}

	private HighQuery goodsid = new HighQuery(Long.class);

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getGoodsid() {
		return this.goodsid;
	}

	private HighQuery goodsname = new HighQuery(String.class);

	public void setGoodsname(HighQuery goodsname) {
		this.goodsname = goodsname;
	}

	public HighQuery getGoodsname() {
		return this.goodsname;
	}

	private HighQuery companyid = new HighQuery(Long.class);

	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}

	public HighQuery getCompanyid() {
		return this.companyid;
	}

	private HighQuery licenseid = new HighQuery(Long.class);

	public void setLicenseid(HighQuery licenseid) {
		this.licenseid = licenseid;
	}

	public HighQuery getLicenseid() {
		return this.licenseid;
	}

	public int compareTo(Object o) {

		return 0;
	}

	/**
	 * These are flat column names, so the company appears as companyid here, whereas Etgoods
	 * exposes it as company.companyid through its related object.
	 */
	@Override
	public String[] getAllProperties() {
		String[] props = { "goodsid", "goodsname", "eotstatus",
				"processinstanceid", "wf_status", "companyid", "licenseid",
				"seqid" };
		return props;
	}

	public String getDescription() {
		return null;
	}

}
