/*
 * Query model for inspection records. Each field is a HighQuery criterion built with the Java type
 * of the value it filters. The three id criteria also carry a property path into the related
 * object, such as inputMan.employeeId, checkMan.employeeId or entry.entryid, instead of the plain
 * column name. TourCheckView passes a fresh instance of this class to TourCheckQueryForm, so every
 * query form starts with its own criteria objects.
 */
package com.meldavan.scm.gsp.base.tourcheck.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * GSP巡检表模型.
 */
public class TourCheckQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;

    /** 流水号. */
    private HighQuery seqid = new HighQuery(Long.class);

    /** 查检日期. */
    private HighQuery credate = new HighQuery(Date.class);

    /** 措施. */
    private HighQuery measure = new HighQuery(String.class);

    /** 说明. */
    private HighQuery expdescribe = new HighQuery(String.class);

    /** 录入人. */
    private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");

    /** 检查人. */
    private HighQuery checkmanid = new HighQuery(Long.class, "checkMan.employeeId");

    /** 备注. */
    private HighQuery memo = new HighQuery(String.class);

    /** 检查情况. */
    private HighQuery checksituation = new HighQuery(String.class);

    /** 记账实体. */
    private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");

	public HighQuery getSeqid() {
		return seqid;
	}

	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getMeasure() {
		return measure;
	}

	public void setMeasure(HighQuery measure) {
		this.measure = measure;
	}

	public HighQuery getExpdescribe() {
		return expdescribe;
	}

	public void setExpdescribe(HighQuery expdescribe) {
		this.expdescribe = expdescribe;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getCheckmanid() {
		return checkmanid;
	}

	public void setCheckmanid(HighQuery checkmanid) {
		this.checkmanid = checkmanid;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getChecksituation() {
		return checksituation;
	}

	public void setChecksituation(HighQuery checksituation) {
		this.checksituation = checksituation;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	@Override
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Criteria are listed by field name, not by path, so inputmanid here means the criterion that
	 * filters on inputMan.employeeId. Only five of the nine criteria appear: measure, expdescribe,
	 * checksituation and entryid are not listed.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"credate","inputmanid","checkmanid","memo","seqid"};
	}

	@Override
	public String getDescription() {
		return null;
	}
	
}
