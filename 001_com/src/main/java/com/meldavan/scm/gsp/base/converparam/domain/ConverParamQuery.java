/*
 * Query-criteria holder for ConverParam: each field is a HighQuery built with the value type of
 * the matching entity property. The two employee criteria also carry the entity path they target,
 * inputMan.employeeId and confirmMan.employeeId. getAllProperties names the criteria by their
 * field names on this class.
 */
package com.meldavan.scm.gsp.base.converparam.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 领域对象
 */
public class ConverParamQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Every criterion is created when the object is built, so a getter returns null only after its
	 * setter has been given null.
	 */
	private HighQuery seqid=new HighQuery(Long.class);

	private HighQuery confirmdate=new HighQuery(Date.class);

	private HighQuery validondate=new HighQuery(Date.class);

	private HighQuery validenddate=new HighQuery(Date.class);

	/**
	 * The extra argument is the entity path inputMan.employeeId; most other criteria pass only a
	 * value type.
	 */
	private HighQuery inputmanid=new HighQuery(Long.class,"inputMan.employeeId");

	private HighQuery credate=new HighQuery(Date.class);

	/**
	 * Same pattern as inputmanid, targeting confirmMan.employeeId.
	 */
	private HighQuery confirmmanid=new HighQuery(Long.class,"confirmMan.employeeId");

	/**
	 * The day-count criteria use Long.class to match the Long columns on ConverParam.
	 */
	private HighQuery toinvdayswarn=new HighQuery(Long.class);

	private HighQuery firstsudays=new HighQuery(Long.class);

	private HighQuery keysphyconservedays=new HighQuery(Long.class);

	private HighQuery phyconservedays=new HighQuery(Long.class);

	private HighQuery confirmreason=new HighQuery(String.class);

	@SuppressWarnings("rawtypes")
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Uses the field names inputmanid and confirmmanid rather than the nested paths in
	 * ConverParam.getAllProperties; there is no usestatus criterion here, and seqid is listed
	 * last.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "confirmdate",
				"validondate", "validenddate", "inputmanid",
				"credate", "confirmmanid", "toinvdayswarn", "firstsudays",
				"keysphyconservedays", "phyconservedays", "confirmreason", "seqid" };
	}

	public HighQuery getSeqid() {
		return seqid;
	}

	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}

	public HighQuery getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}

	public HighQuery getValidondate() {
		return validondate;
	}

	public void setValidondate(HighQuery validondate) {
		this.validondate = validondate;
	}

	public HighQuery getValidenddate() {
		return validenddate;
	}

	public void setValidenddate(HighQuery validenddate) {
		this.validenddate = validenddate;
	}


	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}


	public HighQuery getConfirmmanid() {
		return confirmmanid;
	}

	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public HighQuery getToinvdayswarn() {
		return toinvdayswarn;
	}

	public void setToinvdayswarn(HighQuery toinvdayswarn) {
		this.toinvdayswarn = toinvdayswarn;
	}

	public HighQuery getFirstsudays() {
		return firstsudays;
	}

	public void setFirstsudays(HighQuery firstsudays) {
		this.firstsudays = firstsudays;
	}

	public HighQuery getKeysphyconservedays() {
		return keysphyconservedays;
	}

	public void setKeysphyconservedays(HighQuery keysphyconservedays) {
		this.keysphyconservedays = keysphyconservedays;
	}

	public HighQuery getPhyconservedays() {
		return phyconservedays;
	}

	public void setPhyconservedays(HighQuery phyconservedays) {
		this.phyconservedays = phyconservedays;
	}

	public HighQuery getConfirmreason() {
		return confirmreason;
	}

	public void setConfirmreason(HighQuery confirmreason) {
		this.confirmreason = confirmreason;
	}

	public String getDescription() {
		return null;
	}
}
