/*
 * Holds criteria for PriceType. Each HighQuery field is created with the Java type of the
 * PriceType column of the same name, and accessor pairs let a caller read or replace a whole
 * criterion.
 */
package com.meldavan.scm.price.base.pricetype.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class PriceTypeQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * opcode, usestatus, modifyflag, discountflag and memo have no criterion in this class.
	 */
	private HighQuery priceid = new HighQuery(Long.class);
	
	private HighQuery pricename = new HighQuery(String.class);
	
	private HighQuery wholeresaleflag = new HighQuery(Long.class);
	
	private HighQuery controlflag = new HighQuery(Long.class);
	
	private HighQuery workflag = new HighQuery(Long.class);
	
	private HighQuery publishflag = new HighQuery(Long.class);

	
	public HighQuery getPriceid() {
		return priceid;
	}

	public void setPriceid(HighQuery priceid) {
		this.priceid = priceid;
	}

	public HighQuery getPricename() {
		return pricename;
	}

	public void setPricename(HighQuery pricename) {
		this.pricename = pricename;
	}

	public HighQuery getWholeresaleflag() {
		return wholeresaleflag;
	}

	public void setWholeresaleflag(HighQuery wholeresaleflag) {
		this.wholeresaleflag = wholeresaleflag;
	}

	public HighQuery getControlflag() {
		return controlflag;
	}

	public void setControlflag(HighQuery controlflag) {
		this.controlflag = controlflag;
	}

	public HighQuery getWorkflag() {
		return workflag;
	}

	public void setWorkflag(HighQuery workflag) {
		this.workflag = workflag;
	}

	public HighQuery getPublishflag() {
		return publishflag;
	}

	public void setPublishflag(HighQuery publishflag) {
		this.publishflag = publishflag;
	}

	/**
	 * Static accessor that returns the serialVersionUID constant, 1L.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public int compareTo(Object other) {
		return 0;
	}

	/**
	 * Unlike the entity's list, this one has no eotstatus entry. It puts priceid last and returns
	 * a new array on each call.
	 */
	@Override
	public String[] getAllProperties() {
		String []args=new String[]{
				"pricename",
				"wholeresaleflag",
				"controlflag",
				"workflag",
				"publishflag",
				"priceid"
		};
		return args;
	}

	public String getDescription() {
		return null;
	}

}
