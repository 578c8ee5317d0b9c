/*
 * Holds the search conditions for quality files: each searchable property is a HighQuery built
 * with its value type, and conditions on related objects also pass a dotted path such as
 * goods.goodsid. The fields start non-null and are swapped only through the setters.
 */
package com.meldavan.scm.gsp.base.medicquafile.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class MedicQuaFileQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	@SuppressWarnings("deprecation")
	public MedicQuaFileQuery() {
	}

	/**
	 * Lists filedocid, goodsid, inputmanid and credate; entryid has accessors but is not named
	 * here.
	 */
	@Override
	public String[] getAllProperties() {
		String[] str = { "filedocid", "goodsid", "inputmanid", "credate"};
		return str;
	}

	private HighQuery filedocid = new HighQuery(Long.class);

	public HighQuery getFiledocid() {
		return filedocid;
	}

	public void setFiledocid(HighQuery filedocid) {
		this.filedocid = filedocid;
	}

	/**
	 * Unlike filedocid and credate, which pass only a type, this condition also carries the path
	 * entry.entryid.
	 */
	private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	
	private HighQuery credate = new HighQuery(Date.class);

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	
	private HighQuery goodsid = new HighQuery(Long.class,"goods.goodsid");

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public int compareTo(Object o) {
		return 0;
	}

	public String getDescription() {
		return null;
	}

}
