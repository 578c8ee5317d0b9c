/*
 * Search-criteria holder for TransRecord queries. Each field is a HighQuery typed by the Java
 * class of the matching TransRecord column (Long, Date, String or BigDecimal). The fields are
 * created eagerly, so every criterion is non-null until a setter replaces it. Field names follow
 * TransRecord's persisted properties, so criteria line up with them by name. The class carries no
 * JPA mapping.
 */
package com.meldavan.scm.gsp.report.transrecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class TransRecordQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;
    
	/**
	 * Long.class matches the type of the trid key in TransRecord.
	 */
	private HighQuery trid = new HighQuery(Long.class);
	/**
	 * A null argument is stored as given, after which getTrid returns null instead of an empty
	 * criterion.
	 */
	public void setTrid(HighQuery trid) {
		this.trid = trid;
	}
	public HighQuery getTrid() {
		return trid;
	}

	/**
	 * Date.class makes delivery-date criteria typed as dates rather than text.
	 */
	private HighQuery deliverdate = new HighQuery(Date.class);
	public void setDeliverdate(HighQuery deliverdate) {
		this.deliverdate = deliverdate;
	}
	public HighQuery getDeliverdate() {
		return deliverdate;
	}

	private HighQuery shippingaddress = new HighQuery(String.class);
	public void setShippingaddress(HighQuery shippingaddress) {
		this.shippingaddress = shippingaddress;
	}
	public HighQuery getShippingaddress() {
		return shippingaddress;
	}

	private HighQuery receivename = new HighQuery(String.class);
	public void setReceivename(HighQuery receivename) {
		this.receivename = receivename;
	}
	public HighQuery getReceivename() {
		return receivename;
	}

	private HighQuery receiveaddress = new HighQuery(String.class);
	public void setReceiveaddress(HighQuery receiveaddress) {
		this.receiveaddress = receiveaddress;
	}
	public HighQuery getReceiveaddress() {
		return receiveaddress;
	}

	private HighQuery sourceid = new HighQuery(Long.class);
	public void setSourceid(HighQuery sourceid) {
		this.sourceid = sourceid;
	}
	public HighQuery getSourceid() {
		return sourceid;
	}

	private HighQuery comefrom = new HighQuery(Long.class);
	public void setComefrom(HighQuery comefrom) {
		this.comefrom = comefrom;
	}
	public HighQuery getComefrom() {
		return comefrom;
	}

	private HighQuery transmethod = new HighQuery(Long.class);
	public void setTransmethod(HighQuery transmethod) {
		this.transmethod = transmethod;
	}
	public HighQuery getTransmethod() {
		return transmethod;
	}

	private HighQuery entrustid = new HighQuery(Long.class);
	public void setEntrustid(HighQuery entrustid) {
		this.entrustid = entrustid;
	}
	public HighQuery getEntrustid() {
		return entrustid;
	}

	private HighQuery carriername = new HighQuery(String.class);
	public void setCarriername(HighQuery carriername) {
		this.carriername = carriername;
	}
	public HighQuery getCarriername() {
		return carriername;
	}

	private HighQuery carno = new HighQuery(String.class);
	public void setCarno(HighQuery carno) {
		this.carno = carno;
	}
	public HighQuery getCarno() {
		return carno;
	}

	private HighQuery roadid = new HighQuery(Long.class);
	public void setRoadid(HighQuery roadid) {
		this.roadid = roadid;
	}
	public HighQuery getRoadid() {
		return roadid;
	}

	/**
	 * BigDecimal.class matches TransRecord's unitqty, keeping decimal quantities in the same
	 * numeric type.
	 */
	private HighQuery unitqty = new HighQuery(BigDecimal.class);
	public void setUnitqty(HighQuery unitqty) {
		this.unitqty = unitqty;
	}
	public HighQuery getUnitqty() {
		return unitqty;
	}

	private HighQuery entryid = new HighQuery(Long.class);
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getEntryid() {
		return entryid;
	}

	@Override
	public String getDescription() {
		return null;
	}

	@Override
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Same names and order as TransRecord.getAllProperties up to trid. The dotted related-object
	 * paths, roaddtlid and the driverMan entries are absent, because this class has no criteria
	 * for them.
	 */
	@Override
	public String[] getAllProperties() {

		return new String[]{"deliverdate", "shippingaddress", "receivename", "receiveaddress", "sourceid", "comefrom", "transmethod", "entrustid", "carriername", "carno", "roadid", "unitqty", "entryid", "eotstatus", "processinstanceid", "wf_status", "trid"};
	  }
}
