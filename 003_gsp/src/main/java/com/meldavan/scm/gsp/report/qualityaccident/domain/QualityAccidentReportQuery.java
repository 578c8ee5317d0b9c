/*
 * Holds one search criterion per column of the quality accident report. Each criterion is a
 * HighQuery built with the Java type of the values it filters on: Long for ids, the nature code
 * and the level, Date for dates, BigDecimal for the loss amount and String for free text. Every
 * criterion exists from construction, so a fresh instance returns no null from any getter until a
 * setter replaces a criterion. Setters and getters only swap or return the held HighQuery
 * instance, so changes made through a getter's result show up in this object. getAllProperties
 * returns the property names as plain strings, in its own order.
 */
package com.meldavan.scm.gsp.report.qualityaccident.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Extends EOTEntity and supplies compareTo, getAllProperties and getDescription. The rest of the
 * class is criterion fields, each with a plain setter and getter.
 */
public class QualityAccidentReportQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key criterion. It is declared first here but placed last in the getAllProperties
	 * list.
	 */
	private HighQuery seqid = new HighQuery(Long.class);

	/**
	 * Assigning null leaves the criterion null, and getSeqid then returns null rather than a fresh
	 * default. The same holds for every setter in this class.
	 */
	public void setSeqid(HighQuery seqid) {
		this.seqid=seqid;
	}

	public HighQuery getSeqid() {
		return seqid;
	}

	private HighQuery reportcode = new HighQuery(String.class);

	public void setReportcode(HighQuery reportcode) {
		this.reportcode=reportcode;
	}

	public HighQuery getReportcode() {
		return reportcode;
	}

	private HighQuery accidentcondition = new HighQuery(String.class);

	public void setAccidentcondition(HighQuery accidentcondition) {
		this.accidentcondition=accidentcondition;
	}

	public HighQuery getAccidentcondition() {
		return accidentcondition;
	}

	private HighQuery urgentdealmethod = new HighQuery(String.class);

	public void setUrgentdealmethod(HighQuery urgentdealmethod) {
		this.urgentdealmethod=urgentdealmethod;
	}

	public HighQuery getUrgentdealmethod() {
		return urgentdealmethod;
	}

	/**
	 * One of seven person criteria built on Long.class. The others are occurresponsiblemanid,
	 * qualitymanagerid, suggeststepmanid, executestepdetpmanaerid, resultconfirmmanid and
	 * inputmanid.
	 */
	private HighQuery firstdiscovererid = new HighQuery(Long.class);

	public void setFirstdiscovererid(HighQuery firstdiscovererid) {
		this.firstdiscovererid=firstdiscovererid;
	}

	public HighQuery getFirstdiscovererid() {
		return firstdiscovererid;
	}

	private HighQuery deptid = new HighQuery(Long.class);

	public void setDeptid(HighQuery deptid) {
		this.deptid=deptid;
	}

	public HighQuery getDeptid() {
		return deptid;
	}

	/**
	 * The date criteria use java.util.Date as their value type. Besides this one they are the two
	 * confirm dates and the suggest, approve, execute, result and input dates.
	 */
	private HighQuery discovererdate = new HighQuery(Date.class);

	public void setDiscovererdate(HighQuery discovererdate) {
		this.discovererdate=discovererdate;
	}

	public HighQuery getDiscovererdate() {
		return discovererdate;
	}

	private HighQuery occurresponsiblemanid = new HighQuery(Long.class);

	public void setOccurresponsiblemanid(HighQuery occurresponsiblemanid) {
		this.occurresponsiblemanid=occurresponsiblemanid;
	}

	public HighQuery getOccurresponsiblemanid() {
		return occurresponsiblemanid;
	}

	private HighQuery occurresponsiblemanconfirmdate = new HighQuery(Date.class);

	public void setOccurresponsiblemanconfirmdate(HighQuery occurresponsiblemanconfirmdate) {
		this.occurresponsiblemanconfirmdate=occurresponsiblemanconfirmdate;
	}

	public HighQuery getOccurresponsiblemanconfirmdate() {
		return occurresponsiblemanconfirmdate;
	}

	private HighQuery qualitymanagerid = new HighQuery(Long.class);

	public void setQualitymanagerid(HighQuery qualitymanagerid) {
		this.qualitymanagerid=qualitymanagerid;
	}

	public HighQuery getQualitymanagerid() {
		return qualitymanagerid;
	}

	private HighQuery qualitymanagerconfirmdate = new HighQuery(Date.class);

	public void setQualitymanagerconfirmdate(HighQuery qualitymanagerconfirmdate) {
		this.qualitymanagerconfirmdate=qualitymanagerconfirmdate;
	}

	public HighQuery getQualitymanagerconfirmdate() {
		return qualitymanagerconfirmdate;
	}

	private HighQuery reasoninvestigate = new HighQuery(String.class);

	public void setReasoninvestigate(HighQuery reasoninvestigate) {
		this.reasoninvestigate=reasoninvestigate;
	}

	public HighQuery getReasoninvestigate() {
		return reasoninvestigate;
	}

	/**
	 * natureofaccident filters on a Long value, unlike the other descriptive criteria around it,
	 * which are built on String.class.
	 */
	private HighQuery natureofaccident = new HighQuery(Long.class);

	public void setNatureofaccident(HighQuery natureofaccident) {
		this.natureofaccident=natureofaccident;
	}

	public HighQuery getNatureofaccident() {
		return natureofaccident;
	}

	/**
	 * The loss amount is the only criterion built on BigDecimal.class.
	 */
	private HighQuery natureofaccidentamountofloss = new HighQuery(BigDecimal.class);

	public void setNatureofaccidentamountofloss(HighQuery natureofaccidentamountofloss) {
		this.natureofaccidentamountofloss=natureofaccidentamountofloss;
	}

	public HighQuery getNatureofaccidentamountofloss() {
		return natureofaccidentamountofloss;
	}

	private HighQuery suggeststep = new HighQuery(String.class);

	public void setSuggeststep(HighQuery suggeststep) {
		this.suggeststep=suggeststep;
	}

	public HighQuery getSuggeststep() {
		return suggeststep;
	}

	private HighQuery suggeststepmanid = new HighQuery(Long.class);

	public void setSuggeststepmanid(HighQuery suggeststepmanid) {
		this.suggeststepmanid=suggeststepmanid;
	}

	public HighQuery getSuggeststepmanid() {
		return suggeststepmanid;
	}

	private HighQuery suggeststepdate = new HighQuery(Date.class);

	public void setSuggeststepdate(HighQuery suggeststepdate) {
		this.suggeststepdate=suggeststepdate;
	}

	public HighQuery getSuggeststepdate() {
		return suggeststepdate;
	}

	private HighQuery approvestep = new HighQuery(String.class);

	public void setApprovestep(HighQuery approvestep) {
		this.approvestep=approvestep;
	}

	public HighQuery getApprovestep() {
		return approvestep;
	}

	/**
	 * Built with String.class, while every other id criterion in this class is built with
	 * Long.class.
	 */
	private HighQuery approvestepmanagerid = new HighQuery(String.class);

	public void setApprovestepmanagerid(HighQuery approvestepmanagerid) {
		this.approvestepmanagerid=approvestepmanagerid;
	}

	public HighQuery getApprovestepmanagerid() {
		return approvestepmanagerid;
	}

	private HighQuery approvestepdate = new HighQuery(Date.class);

	public void setApprovestepdate(HighQuery approvestepdate) {
		this.approvestepdate=approvestepdate;
	}

	public HighQuery getApprovestepdate() {
		return approvestepdate;
	}

	private HighQuery executestep = new HighQuery(String.class);

	public void setExecutestep(HighQuery executestep) {
		this.executestep=executestep;
	}

	public HighQuery getExecutestep() {
		return executestep;
	}

	/**
	 * getAllProperties repeats this exact spelling, as it does for resultconfirmdatedate.
	 */
	private HighQuery executestepdetpmanaerid = new HighQuery(Long.class);

	public void setExecutestepdetpmanaerid(HighQuery executestepdetpmanaerid) {
		this.executestepdetpmanaerid=executestepdetpmanaerid;
	}

	public HighQuery getExecutestepdetpmanaerid() {
		return executestepdetpmanaerid;
	}

	private HighQuery executestepdate = new HighQuery(Date.class);

	public void setExecutestepdate(HighQuery executestepdate) {
		this.executestepdate=executestepdate;
	}

	public HighQuery getExecutestepdate() {
		return executestepdate;
	}

	private HighQuery resultconfirm = new HighQuery(String.class);

	public void setResultconfirm(HighQuery resultconfirm) {
		this.resultconfirm=resultconfirm;
	}

	public HighQuery getResultconfirm() {
		return resultconfirm;
	}

	private HighQuery resultconfirmmanid = new HighQuery(Long.class);

	public void setResultconfirmmanid(HighQuery resultconfirmmanid) {
		this.resultconfirmmanid=resultconfirmmanid;
	}

	public HighQuery getResultconfirmmanid() {
		return resultconfirmmanid;
	}

	private HighQuery resultconfirmdatedate = new HighQuery(Date.class);

	public void setResultconfirmdatedate(HighQuery resultconfirmdatedate) {
		this.resultconfirmdatedate=resultconfirmdatedate;
	}

	public HighQuery getResultconfirmdatedate() {
		return resultconfirmdatedate;
	}

	private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid=inputmanid;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	private HighQuery inputdate = new HighQuery(Date.class);

	public void setInputdate(HighQuery inputdate) {
		this.inputdate=inputdate;
	}

	public HighQuery getInputdate() {
		return inputdate;
	}

	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo=memo;
	}

	public HighQuery getMemo() {
		return memo;
	}

	/**
	 * The service writes the numbers 1 to 6 into the report's executelevel, one per confirmation
	 * step. This criterion filters on that Long value.
	 */
	private HighQuery executelevel = new HighQuery(Long.class);

	public void setExecutelevel(HighQuery executelevel) {
		this.executelevel=executelevel;
	}

	public HighQuery getExecutelevel() {
		return executelevel;
	}

	/**
	 * Returns 0 for every argument, so any two instances compare as equal.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Builds a new array on each call, so changing the result does not affect later calls. It
	 * holds 33 names: the 30 criteria declared here, with seqid moved to the end, plus eotstatus,
	 * processinstanceid and wf_status, which have no field or accessor in this class.
	 */
	public String[] getAllProperties() {
		return new String[] {"reportcode","accidentcondition","urgentdealmethod","firstdiscovererid","deptid","discovererdate","occurresponsiblemanid","occurresponsiblemanconfirmdate","qualitymanagerid","qualitymanagerconfirmdate","reasoninvestigate","natureofaccident","natureofaccidentamountofloss","suggeststep","suggeststepmanid","suggeststepdate","approvestep","approvestepmanagerid","approvestepdate","executestep","executestepdetpmanaerid","executestepdate","resultconfirm","resultconfirmmanid","resultconfirmdatedate","inputmanid","inputdate","memo","executelevel","eotstatus","processinstanceid","wf_status","seqid"};
	}

	/**
	 * Always returns null.
	 */
	public String getDescription() {
		return null;
	}

}
