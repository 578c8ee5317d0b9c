/*
 * Holds one HighQuery per searchable pick-order field, each built with the value type it filters
 * on. Five of them also carry a dotted path such as "pickMan.employeeId", which matches
 * PickOrder's transient Employee fields rather than its stored id columns. Every field starts
 * already constructed, so each getter returns a HighQuery until a setter replaces it.
 * getAllProperties reports fewer names than the fields held here.
 */
package com.meldavan.scm.tr.base.stout.pick.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class PickOrderQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * All instances compare as equal, so ordering never separates two query objects.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Each condition is created with the object, so a fresh query has no null fields; only passing
	 * null to a setter makes one null.
	 */
	private HighQuery credate = new HighQuery(Date.class);
	private HighQuery usestatus = new HighQuery(Long.class);
	private HighQuery pickdocid = new HighQuery(Long.class);
	/**
	 * The second argument gives the path boxMan.employeeId. In PickOrder that path runs through
	 * the transient boxMan object, not through the stored boxmanid column.
	 */
	private HighQuery boxmanid = new HighQuery(Long.class, "boxMan.employeeId");
	private HighQuery deskid = new HighQuery(Long.class);
	private HighQuery waveno = new HighQuery(String.class);
	private HighQuery finishmanid = new HighQuery(Long.class, "finishMan.employeeId");
	private HighQuery finish2manid = new HighQuery(Long.class, "finish2man.employeeId");
	private HighQuery translineid = new HighQuery(String.class);
	private HighQuery pickareasid = new HighQuery(Long.class);
	private HighQuery trid = new HighQuery(Long.class);
	private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");
	private HighQuery finishdate = new HighQuery(Date.class);
	private HighQuery comefrom = new HighQuery(Long.class);
	private HighQuery pickmanid = new HighQuery(Long.class, "pickMan.employeeId");

	public HighQuery getPickdocid() {
		return pickdocid;
	}

	public void setPickdocid(HighQuery pickdocid) {
		this.pickdocid = pickdocid;
	}

	public HighQuery getBoxmanid() {
		return boxmanid;
	}

	public void setBoxmanid(HighQuery boxmanid) {
		this.boxmanid = boxmanid;
	}

	public HighQuery getDeskid() {
		return deskid;
	}

	public void setDeskid(HighQuery deskid) {
		this.deskid = deskid;
	}

	public HighQuery getWaveno() {
		return waveno;
	}

	public void setWaveno(HighQuery waveno) {
		this.waveno = waveno;
	}

	public HighQuery getFinishmanid() {
		return finishmanid;
	}

	public void setFinishmanid(HighQuery finishmanid) {
		this.finishmanid = finishmanid;
	}

	public HighQuery getFinish2manid() {
		return finish2manid;
	}

	public void setFinish2manid(HighQuery finish2manid) {
		this.finish2manid = finish2manid;
	}

	public HighQuery getTranslineid() {
		return translineid;
	}

	public void setTranslineid(HighQuery translineid) {
		this.translineid = translineid;
	}

	public HighQuery getPickareasid() {
		return pickareasid;
	}

	public void setPickareasid(HighQuery pickareasid) {
		this.pickareasid = pickareasid;
	}

	public HighQuery getTrid() {
		return trid;
	}

	public void setTrid(HighQuery trid) {
		this.trid = trid;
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

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getFinishdate() {
		return finishdate;
	}

	public void setFinishdate(HighQuery finishdate) {
		this.finishdate = finishdate;
	}

	public HighQuery getComefrom() {
		return comefrom;
	}

	public void setComefrom(HighQuery comefrom) {
		this.comefrom = comefrom;
	}

	public HighQuery getPickmanid() {
		return pickmanid;
	}

	public void setPickmanid(HighQuery pickmanid) {
		this.pickmanid = pickmanid;
	}

	/**
	 * Only six of the fifteen conditions are reported: pickdocid, credate, trid, usestatus,
	 * finishdate and comefrom.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "pickdocid", "credate", "trid", "usestatus",
				"finishdate", "comefrom" };
	}

	/**
	 * Returns null, so the query object offers no description text.
	 */
	public String getDescription() {
		return null;
	}

}
