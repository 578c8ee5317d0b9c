/*
 * Holds one result row of a quality check, saved to table mpcs_gmp_check_result with a generated
 * key. The parent check, the standard item and three employees each appear twice: as plain Long id
 * columns that JPA writes, and as @Transient object fields that JPA leaves out of the mapping. The
 * dotted paths from getAllProperties read through the object fields, while a save writes only the
 * id columns. Setting an Employee therefore does not change dtlchecker1id, and the caller must
 * keep both sides in step.
 */
package com.meldavan.scm.gsp.base.quacheck.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.gsp.base.quastandcheck.domain.QuaStandCheckDtl;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "mpcs_gmp_check_result")
public class QuaCheckDtl extends EOTEntity {

	/**
	 * 表体表，存储明细表
	 */
	private static final long serialVersionUID = 1L;

	public Long getCheckresultid() {
		return checkresultid;
	}

	@Deprecated
	public QuaStandCheckDtl getQuaStandCheckDtl() {
		return quaStandCheckDtl;
	}

	@Deprecated
	public void setQuaStandCheckDtl(QuaStandCheckDtl quaStandCheckDtl) {
		this.quaStandCheckDtl = quaStandCheckDtl;
	}

	public String getCheckresult() {
		return checkresult;
	}

	public void setCheckresult(String checkresult) {
		this.checkresult = checkresult;
	}

	public Long getIfupstd() {
		return ifupstd;
	}

	public void setIfupstd(Long ifupstd) {
		this.ifupstd = ifupstd;
	}

	@Deprecated
	public Employee getDtlcheckerMan1() {
		return dtlcheckerMan1;
	}

	@Deprecated
	public void setDtlcheckerMan1(Employee dtlcheckerMan1) {
		this.dtlcheckerMan1 = dtlcheckerMan1;
	}

	@Deprecated
	public Employee getDtlcheckerMan2() {
		return dtlcheckerMan2;
	}

	@Deprecated
	public void setDtlcheckerMan2(Employee dtlcheckerMan2) {
		this.dtlcheckerMan2 = dtlcheckerMan2;
	}

	public String getFaccheckresult() {
		return faccheckresult;
	}

	public void setFaccheckresult(String faccheckresult) {
		this.faccheckresult = faccheckresult;
	}

	@Deprecated
	public Employee getAuditingerMan() {
		return auditingerMan;
	}

	@Deprecated
	public void setAuditingerMan(Employee auditingerMan) {
		this.auditingerMan = auditingerMan;
	}

	public Long getPrintflag() {
		return printflag;
	}

	public void setPrintflag(Long printflag) {
		this.printflag = printflag;
	}

	public void setCheckresultid(Long checkresultid) {
		this.checkresultid = checkresultid;
	}

	public QuaCheckDtl() {
	}

	/**
	 * The argument is never read. The only effect is to start the row with eotstatus set to
	 * EOTConstant.EOTSTATUS_NULL, which the no-argument constructor does not do.
	 */
	public QuaCheckDtl(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * With GenerationType.AUTO the provider picks the strategy, and when it uses a sequence the
	 * keys come from mpcs_gmp_check_result_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "mpcs_gmp_check_result_seq")
	@SequenceGenerator(name = "mpcs_gmp_check_result_seq", sequenceName = "mpcs_gmp_check_result_seq")
	private Long checkresultid;

	@Transient
	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "checkdocid", referencedColumnName = "checkdocid")
	private QuaCheck quaCheck = new QuaCheck();

	@Deprecated
	public QuaCheck getQuaCheck() {
		return quaCheck;
	}

	@Deprecated
	public void setQuaCheck(QuaCheck quaCheck) {
		this.quaCheck = quaCheck;
	}

	/**
	 * Also transient, but unlike quaCheck it starts as null, so the quaStandCheckDtl paths in
	 * getAllProperties start from null until it is set. The stored link is stditemid.
	 */
	@Transient
	@ManyToOne()
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "stditemid")
	private QuaStandCheckDtl quaStandCheckDtl;
	
	@Column(name = "CHECKRESULT")
	private String checkresult;// 检验结果

	@Column(name = "IFUPSTD")
	private Long ifupstd;// 是否合格

	/**
	 * Transient like the other Employee fields; the id that is actually stored for the first
	 * checker is dtlchecker1id.
	 */
	@Transient
	@ManyToOne()
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "dtlchecker1id", referencedColumnName = "employeeId")
	private Employee dtlcheckerMan1;

	@Transient
	@ManyToOne()
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "dtlchecker2id", referencedColumnName = "employeeId")
	private Employee dtlcheckerMan2;

	@Column(name = "FACCHECKRESULT")
	private String faccheckresult;// 审核意见

	/**
	 * Transient auditor object; the stored auditor id is auditingerid.
	 */
	@Transient
	@ManyToOne()
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "auditingerid", referencedColumnName = "employeeId")
	private Employee auditingerMan;

	@Column(name = "PRINTFLAG")
	private Long printflag;// 是否打印（1打印否2空白）

	/**
	 * Returns 0 for every argument, so any two rows compare as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Mixes the row's own columns with dotted paths into the transient objects, e.g.
	 * quaStandCheckDtl.itemname or dtlcheckerMan2.opcode. The stored id columns stditemid,
	 * dtlchecker1id, dtlchecker2id, auditingerid and checkdocid are not listed; only their
	 * object-side paths are.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"eotstatus","quaCheck.checkdocid","quaStandCheckDtl.stditemid","quaStandCheckDtl.itemname","quaStandCheckDtl.datatype","quaStandCheckDtl.typename","checkresult","ifupstd",
				"dtlcheckerMan1.employeeId","dtlcheckerMan1.employeeName","dtlcheckerMan1.opcode",
				"dtlcheckerMan2.employeeId","dtlcheckerMan2.employeeName","dtlcheckerMan2.opcode",
				"faccheckresult",
				"auditingerMan.employeeId","auditingerMan.employeeName","auditingerMan.opcode","printflag","checkresultid"};
	}

	/**
	 * Always returns null.
	 */
	public String getDescription() {
		return null;
	}
	@Column
	private Long stditemid;

	public void setStditemid(Long stditemid) {
		this.stditemid = stditemid;
	}

	public Long getStditemid() {
		return stditemid;
	}
	@Column
	private Long dtlchecker1id;

	public void setDtlchecker1id(Long dtlchecker1id) {
		this.dtlchecker1id = dtlchecker1id;
	}

	public Long getDtlchecker1id() {
		return dtlchecker1id;
	}
	@Column
	private Long dtlchecker2id;

	public void setDtlchecker2id(Long dtlchecker2id) {
		this.dtlchecker2id = dtlchecker2id;
	}

	public Long getDtlchecker2id() {
		return dtlchecker2id;
	}
	@Column
	private Long auditingerid;

	public void setAuditingerid(Long auditingerid) {
		this.auditingerid = auditingerid;
	}

	public Long getAuditingerid() {
		return auditingerid;
	}
	/**
	 * Stored id of the parent check. A save writes this field, not quaCheck, to the checkdocid
	 * column.
	 */
	@Column
	private Long checkdocid;

	public void setCheckdocid(Long checkdocid) {
		this.checkdocid = checkdocid;
	}
	public Long getCheckdocid() {
		return checkdocid;
	}
}
