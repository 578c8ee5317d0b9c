/*
 * Holds HighQuery filter criteria for a query, one per searchable field. Each criterion is created
 * up front with its value type, and some also get a dotted path naming where the value sits in the
 * entity graph, so the getters return non-null unless a setter passes null.
 */
package com.meldavan.scm.retail.base.placeaccfromret.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class PlaceAccFromRetQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	private HighQuery placereturnid = new HighQuery(Long.class);
	/**
	 * A second constructor argument gives the property path; for example, placecenterid filters on
	 * distributCenter.placecenterid. Criteria built from only a class carry no explicit path.
	 */
	private HighQuery placecenterid = new HighQuery(Long.class,"distributCenter.placecenterid");
	private HighQuery placepointid = new HighQuery(Long.class,"placepointdtl.placepointid");
	/**
	 * The field is named placemandid, but its path targets placeMan.employeeId; getAllProperties
	 * uses the field name.
	 */
	private HighQuery placemandid = new HighQuery(Long.class,"placeMan.employeeId");
	private HighQuery placedate = new HighQuery(Date.class);
	private HighQuery inputflag = new HighQuery(Long.class);
	/**
	 * This filter reaches the same leaf placepointid as placepointid, but through toplacepointdtl
	 * instead of placepointdtl.
	 */
	private HighQuery toplacepointid = new HighQuery(Long.class,"toplacepointdtl.placepointid");
	private HighQuery printflag = new HighQuery(Long.class);
	private HighQuery printmanid = new HighQuery(Long.class,"printMan.employeeId");
	private HighQuery printdate = new HighQuery(Date.class);
	private HighQuery genbillflag = new HighQuery(Long.class);
	
	public HighQuery getPlacereturnid() {
		return placereturnid;
	}

	public void setPlacereturnid(HighQuery placereturnid) {
		this.placereturnid = placereturnid;
	}

	public HighQuery getPlacecenterid() {
		return placecenterid;
	}

	public void setPlacecenterid(HighQuery placecenterid) {
		this.placecenterid = placecenterid;
	}

	public HighQuery getPlacepointid() {
		return placepointid;
	}

	public void setPlacepointid(HighQuery placepointid) {
		this.placepointid = placepointid;
	}

	public HighQuery getPlacemandid() {
		return placemandid;
	}

	public void setPlacemandid(HighQuery placemandid) {
		this.placemandid = placemandid;
	}

	public HighQuery getPlacedate() {
		return placedate;
	}

	public void setPlacedate(HighQuery placedate) {
		this.placedate = placedate;
	}

	public HighQuery getInputflag() {
		return inputflag;
	}

	public void setInputflag(HighQuery inputflag) {
		this.inputflag = inputflag;
	}

	public HighQuery getToplacepointid() {
		return toplacepointid;
	}

	public void setToplacepointid(HighQuery toplacepointid) {
		this.toplacepointid = toplacepointid;
	}

	public HighQuery getPrintflag() {
		return printflag;
	}

	public void setPrintflag(HighQuery printflag) {
		this.printflag = printflag;
	}

	public HighQuery getPrintmanid() {
		return printmanid;
	}

	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid = printmanid;
	}

	public HighQuery getPrintdate() {
		return printdate;
	}

	public void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}

	public HighQuery getGenbillflag() {
		return genbillflag;
	}

	public void setGenbillflag(HighQuery genbillflag) {
		this.genbillflag = genbillflag;
	}

	/**
	 * Returns 0 for every argument, ranking all query objects as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Returns a new array naming only five criteria. inputflag, toplacepointid, printflag,
	 * printmanid, printdate and genbillflag have accessors but are left out.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "placecenterid", "placemandid", "placedate", "placepointid", "placereturnid" };
	}

	/**
	 * Always returns null.
	 */
	public String getDescription() {
		return null;
	}
}
