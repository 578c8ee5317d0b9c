/*
 * Carries the search criteria for place-and-supply headers as HighQuery objects, one per
 * filterable field. Each is created with its value type and, for references, a dotted path such as
 * placeMan.employeeId. Every criterion starts as a fresh non-null HighQuery, and the setters
 * replace it whole rather than changing its contents.
 */
package com.meldavan.scm.retail.base.placeandsupply.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class PlaceandsupplyQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	private HighQuery placereturnid = new HighQuery(Long.class);

	public HighQuery getPlacereturnid() {
		return placereturnid;
	}

	public void setPlacereturnid(HighQuery placereturnid) {
		this.placereturnid = placereturnid;
	}

	/**
	 * The second constructor argument gives a dotted path into an associated object; criteria
	 * built without one carry only their value type.
	 */
	private HighQuery placecenterid = new HighQuery(Long.class,
			"distributCenter.placecenterid");

	public HighQuery getPlacecenterid() {
		return placecenterid;
	}

	public void setPlacecenterid(HighQuery placecenterid) {
		this.placecenterid = placecenterid;
	}

	private HighQuery placepointid = new HighQuery(Long.class,
			"placepointdtl.placepointid");

	public HighQuery getPlacepointid() {
		return placepointid;
	}

	public void setPlacepointid(HighQuery placepointid) {
		this.placepointid = placepointid;
	}

	/**
	 * Named placemandid, but its path points at placeMan.employeeId.
	 */
	private HighQuery placemandid = new HighQuery(Long.class,
			"placeMan.employeeId");

	public HighQuery getPlacemandid() {
		return placemandid;
	}

	public void setPlacemandid(HighQuery placemandid) {
		this.placemandid = placemandid;
	}

	private HighQuery placedate = new HighQuery(Date.class);

	public HighQuery getPlacedate() {
		return placedate;
	}

	public void setPlacedate(HighQuery placedate) {
		this.placedate = placedate;
	}

	private HighQuery inputflag = new HighQuery(Long.class);

	public HighQuery getInputflag() {
		return inputflag;
	}

	public void setInputflag(HighQuery inputflag) {
		this.inputflag = inputflag;
	}

	private HighQuery toplacepointid = new HighQuery(Long.class,
			"toplacepointdtl.placepointid");

	public HighQuery getToplacepointid() {
		return toplacepointid;
	}

	public void setToplacepointid(HighQuery toplacepointid) {
		this.toplacepointid = toplacepointid;
	}

	private HighQuery printflag = new HighQuery(Long.class);

	public HighQuery getPrintflag() {
		return printflag;
	}

	public void setPrintflag(HighQuery printflag) {
		this.printflag = printflag;
	}

	private HighQuery printmanid = new HighQuery(Long.class,
			"printMan.employeeId");

	public HighQuery getPrintmanid() {
		return printmanid;
	}

	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid = printmanid;
	}

	private HighQuery printdate = new HighQuery(Date.class);

	public HighQuery getPrintdate() {
		return printdate;
	}

	public void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}

	private HighQuery genbillflag = new HighQuery(Long.class);

	public HighQuery getGenbillflag() {
		return genbillflag;
	}

	public void setGenbillflag(HighQuery genbillflag) {
		this.genbillflag = genbillflag;
	}

	/**
	 * Returns 0 for every argument, so all query objects rank equal.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Lists only five of the eleven criteria; placepointid, inputflag, printflag, printmanid,
	 * printdate and genbillflag have accessors but are absent from this array.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "placecenterid", "placemandid", "placedate"
		, "toplacepointid", "placereturnid"};
	}

	public String getDescription() {
		return null;
	}
}
