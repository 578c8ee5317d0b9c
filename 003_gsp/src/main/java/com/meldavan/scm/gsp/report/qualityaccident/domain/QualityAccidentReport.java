/*
 * Holds one quality accident report as a JPA entity mapped to the GSP_QUALITY_ACCIDENT_REP table.
 * It stores text for each stage (accident situation, urgent handling, cause investigation,
 * suggested, approved and executed steps, result confirmation), and most stages also have a person
 * id and a date. Each person or department appears twice: as a persisted Long id column, and as an
 * Employee or Dept object marked @Transient, which the persistence provider neither writes nor
 * loads. Those objects are therefore present only when other code fills them. getAllProperties and
 * getllPropertiesNew return lists of property paths: the first reaches people and the department
 * through the transient objects, the second mostly through the stored id columns. The other
 * EOTEntity methods return fixed values, so a report has no child data and no ordering among
 * reports.
 */
package com.meldavan.scm.gsp.report.qualityaccident.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.math.BigDecimal;
import java.util.List;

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

/**
 * 质量事故报告单 GSP_QUALITY_ACCIDENT_REP
 */
@Entity
@Table(name = "GSP_QUALITY_ACCIDENT_REP")
public class QualityAccidentReport extends EOTEntity {
	/**
	 * Fixed at 1, so serialized instances stay compatible only while this value is left unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key drawn from the GSP_QUALITY_ACCIDENT_REP_seq sequence. Neither constructor sets
	 * it, so a new report has a null key until the provider assigns one or setSeqid is called.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GSP_QUALITY_ACCIDENT_REP_seq")
	@SequenceGenerator(name = "GSP_QUALITY_ACCIDENT_REP_seq", sequenceName = "GSP_QUALITY_ACCIDENT_REP_seq")
	private Long seqid;

	/**
	 * Release flag. Its setter overrides one declared in EOTEntity, so base-class code can write
	 * this column. It appears in getAllProperties but not in getllPropertiesNew.
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;// 释放标示

	/**
	 * Report number; it is the first entry in both property arrays.
	 */
	@Column(name = "REPORTCODE")
	private String reportcode;// 单号

	/**
	 * This and the other text fields are stored exactly as set; this class makes no length, blank
	 * or null checks, so any limits come from the database columns.
	 */
	@Column(name = "ACCIDENTCONDITION")
	private String accidentcondition;// 事故情况
	@Column(name = "URGENTDEALMETHOD")
	private String urgentdealmethod;// 紧急处理方法

	/**
	 * 发现人员
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "firstdiscovererid", referencedColumnName = "employeeId")
	private Employee senderMan;

	/**
	 * 发现人员Id
	 */
	@Column(name = "FIRSTDISCOVERERID")
	private Long firstdiscovererid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "deptid", referencedColumnName = "companyid")
	private Dept dept;// 部门

	/**
	 * This class never keeps deptid and dept in step: setting one leaves the other unchanged, so
	 * code that needs both must assign both.
	 */
	@Column(name = "DEPTID")
	private Long deptid;// 部门

	/**
	 * Discovery date; together with firstdiscovererid and deptid it records who found the accident
	 * and in which department.
	 */
	@Column(name = "DISCOVERERDATE")
	private java.util.Date discovererdate;// 发现日期

	/**
	 * 签字人员
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "occurresponsiblemanid", referencedColumnName = "employeeId")
	private Employee signman;

	/**
	 * 签字人员Id
	 */
	@Column(name = "OCCURRESPONSIBLEMANID")
	private Long occurresponsiblemanid;

	/**
	 * Confirmation date that goes with the person stored in occurresponsiblemanid.
	 */
	@Column(name = "OCCURRESPONSIBLEMANCONFIRMDATE")
	private java.util.Date occurresponsiblemanconfirmdate;// 确认日期

	/**
	 * 质量部门经理
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "qualitymanagerid", referencedColumnName = "employeeId")
	private Employee qualityManagerMan;

	/**
	 * 质量部门经理Id
	 */
	@Column(name = "QUALITYMANAGERID")
	private Long qualitymanagerid;

	/**
	 * Confirmation date that goes with the person stored in qualitymanagerid.
	 */
	@Column(name = "QUALITYMANAGERCONFIRMDATE")
	private java.util.Date qualitymanagerconfirmdate;// 质量日期

	/**
	 * Text of the cause investigation. It has no person id or date of its own.
	 */
	@Column(name = "REASONINVESTIGATE")
	private String reasoninvestigate;// 原因调查
	/**
	 * Nature of the accident, stored as a Long code; this class does not define what each value
	 * means.
	 */
	@Column(name = "NATUREOFACCIDENT")
	private Long natureofaccident;// 事故性质
	/**
	 * Loss amount held as BigDecimal, so decimal amounts are kept without binary rounding. No
	 * precision or scale is set here, so the column definition decides them.
	 */
	@Column(name = "NATUREOFACCIDENTAMOUNTOFLOSS")
	private BigDecimal natureofaccidentamountofloss;// 影响损失
	/**
	 * Suggested step text. Like approval, execution and result confirmation below, the suggestion
	 * is a triple of text, person id (suggeststepmanid) and date (suggeststepdate).
	 */
	@Column(name = "SUGGESTSTEP")
	private String suggeststep;

	/**
	 * 推荐人员
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "suggeststepmanid", referencedColumnName = "employeeId")
	private Employee suggestMan;// 推荐人员

	/**
	 * 推荐人员Id
	 */
	@Column(name = "SUGGESTSTEPMANID")
	private Long suggeststepmanid;

	/**
	 * Date of the suggestion made by the person in suggeststepmanid.
	 */
	@Column(name = "SUGGESTSTEPDATE")
	private java.util.Date suggeststepdate;// 推荐日期
	/**
	 * Approval text; its person is approvestepmanagerid and its date is approvestepdate.
	 */
	@Column(name = "APPROVESTEP")
	private String approvestep;

	/**
	 * 批准人员
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "approvestepmanagerid", referencedColumnName = "employeeId")
	private Employee approveMan;// 批准人员

	/**
	 * 批准人员Id
	 */
	@Column(name = "APPROVESTEPMANAGERID")
	private Long approvestepmanagerid;

	/**
	 * Date of the approval by the person in approvestepmanagerid.
	 */
	@Column(name = "APPROVESTEPDATE")
	private java.util.Date approvestepdate;// 批准日期
	/**
	 * Execution text. Its person column is spelled executestepdetpmanaerid, and property lists
	 * must use exactly that spelling.
	 */
	@Column(name = "EXECUTESTEP")
	private String executestep;

	/**
	 * 执行部门人员
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "executestepdetpmanaerid", referencedColumnName = "employeeId")
	private Employee empMan;

	/**
	 * 执行部门人员
	 */
	@Column(name = "EXECUTESTEPDETPMANAERID")
	private Long executestepdetpmanaerid;

	/**
	 * Date of execution by the person in executestepdetpmanaerid.
	 */
	@Column(name = "EXECUTESTEPDATE")
	private java.util.Date executestepdate;// 执行日期
	/**
	 * Result confirmation text; its person is resultconfirmmanid and its date is
	 * resultconfirmdatedate.
	 */
	@Column(name = "RESULTCONFIRM")
	private String resultconfirm;
	/**
	 * 效果确认人员
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "resultconfirmmanid", referencedColumnName = "employeeId")
	private Employee resultMan;

	/**
	 * 效果确认人员
	 */
	@Column(name = "RESULTCONFIRMMANID")
	private Long resultconfirmmanid;

	/**
	 * Field and column both end in DATEDATE, so property paths must use resultconfirmdatedate
	 * exactly.
	 */
	@Column(name = "RESULTCONFIRMDATEDATE")
	private java.util.Date resultconfirmdatedate;// 确认日期

	/**
	 * 录入员
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;// 录入员工

	/**
	 * 录入员
	 */
	@Column(name = "INPUTMANID")
	private Long inputmanid;

	/**
	 * Entry date for the record, paired with inputmanid.
	 */
	@Column(name = "INPUTDATE")
	private java.util.Date inputdate;// 录入日期

	/**
	 * Free remark text that no method in this class reads.
	 */
	@Column(name = "MEMO")
	private String memo;// 备注
	
	/**
	 * 执行级别
	 */
	@Column(name = "EXECUTELEVEL")
    private Long executelevel;
	
	
	
	/**
	 * @return the seqid
	 */
	public Long getSeqid() {
		return seqid;
	}

	/**
	 * @param seqid the seqid to set
	 */
	public void setSeqid(Long seqid) {
		// Assigns the key directly; nothing here checks that the value came from the sequence.
		this.seqid = seqid;
	}

	/**
	 * 构造方法
	 */
	public QualityAccidentReport() {
		// No-argument constructor, which JPA needs to create instances for loaded rows. eotstatus
		// keeps whatever EOTEntity gives it.
		super();
	}

	/**
	 * 构造方法
	 * 
	 * @param eotDefObj
	 */
	public QualityAccidentReport(EOTDefObj eotDefObj) {
		super();
		// The eotDefObj argument is never read. The only difference from the no-argument
		// constructor is that eotstatus is set to EOTConstant.EOTSTATUS_NULL.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * 描述
	 * 
	 * @return
	 */
	public String getDescription() {

		// Always returns null, so any caller that reads a report's description gets no text.
		return null;
	}

	/**
	 * 取得释放标示
	 * 
	 * @return
	 */
	public Long getUsestatus() {

		return usestatus;
	}

	/**
	 * 设置释放标示
	 * 
	 * @param usestatus
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		// Writes the local field, so a value set through the EOTEntity override is the one
		// persisted in USESTATUS.
		this.usestatus = usestatus;
	}

	/**
	 * 获取发现人员
	 * 
	 * @return senderMan
	 */
	public Employee getSenderMan() {
		// senderMan is transient, so after a load it stays null unless other code sets it. The
		// persisted discoverer link is firstdiscovererid.
		return senderMan;
	}

	/**
	 * 设置发现人员
	 * 
	 * @param senderMan
	 */
	public void setSenderMan(Employee senderMan) {
		this.senderMan = senderMan;
	}

	/**
	 * 获取发现部门对象
	 * 
	 * @return dept
	 */
	public Dept getDept() {
		// Null after a load unless other code sets it; the stored link is deptid.
		return dept;
	}

	/**
	 * 设置发现部门对象
	 * 
	 * @param dept
	 */
	public void setDept(Dept dept) {
		this.dept = dept;
	}

	
	
	/**
	 * @return the signman
	 */
	public Employee getSignman() {
		// Transient, like senderMan; the stored signer link is occurresponsiblemanid.
		return signman;
	}

	/**
	 * @param signman the signman to set
	 */
	public void setSignman(Employee signman) {
		this.signman = signman;
	}

	/**
	 * @return the qualityManagerMan
	 */
	public Employee getQualityManagerMan() {
		// Transient; the stored link is qualitymanagerid.
		return qualityManagerMan;
	}

	/**
	 * @param qualityManagerMan the qualityManagerMan to set
	 */
	public void setQualityManagerMan(Employee qualityManagerMan) {
		this.qualityManagerMan = qualityManagerMan;
	}

	/**
	 * @return the suggestMan
	 */
	public Employee getSuggestMan() {
		// Transient; the stored link is suggeststepmanid.
		return suggestMan;
	}

	/**
	 * @param suggestMan the suggestMan to set
	 */
	public void setSuggestMan(Employee suggestMan) {
		this.suggestMan = suggestMan;
	}

	/**
	 * @return the approveMan
	 */
	public Employee getApproveMan() {
		// Transient; the stored link is approvestepmanagerid.
		return approveMan;
	}

	/**
	 * @param approveMan the approveMan to set
	 */
	public void setApproveMan(Employee approveMan) {
		this.approveMan = approveMan;
	}

	/**
	 * @return the empMan
	 */
	public Employee getEmpMan() {
		// Transient; the stored link is executestepdetpmanaerid.
		return empMan;
	}

	/**
	 * @param empMan the empMan to set
	 */
	public void setEmpMan(Employee empMan) {
		this.empMan = empMan;
	}

	/**
	 * @return the resultMan
	 */
	public Employee getResultMan() {
		// Transient; the stored link is resultconfirmmanid.
		return resultMan;
	}

	/**
	 * @param resultMan the resultMan to set
	 */
	public void setResultMan(Employee resultMan) {
		this.resultMan = resultMan;
	}

	/**
	 * @return the inputMan
	 */
	public Employee getInputMan() {
		// Transient; the stored link is inputmanid. It is still named in both property arrays.
		return inputMan;
	}

	/**
	 * @param inputMan the inputMan to set
	 */
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	/**
	 * @param reportcode
	 *            the reportcode to set
	 */
	public void setReportcode(String reportcode) {
		this.reportcode = reportcode;
	}

	/**
	 * @return the reportcode
	 */
	public String getReportcode() {
		return reportcode;
	}

	/**
	 * @param accidentcondition
	 *            the accidentcondition to set
	 */
	public void setAccidentcondition(String accidentcondition) {
		this.accidentcondition = accidentcondition;
	}

	/**
	 * @return the accidentcondition
	 */
	public String getAccidentcondition() {
		return accidentcondition;
	}

	/**
	 * @param urgentdealmethod
	 *            the urgentdealmethod to set
	 */
	public void setUrgentdealmethod(String urgentdealmethod) {
		this.urgentdealmethod = urgentdealmethod;
	}

	/**
	 * @return the urgentdealmethod
	 */
	public String getUrgentdealmethod() {
		return urgentdealmethod;
	}

	/**
	 * @param firstdiscovererid
	 *            the firstdiscovererid to set
	 */
	public void setFirstdiscovererid(Long firstdiscovererid) {
		this.firstdiscovererid = firstdiscovererid;
	}

	/**
	 * @return the firstdiscovererid
	 */
	public Long getFirstdiscovererid() {
		return firstdiscovererid;
	}

	/**
	 * @param deptid
	 *            the deptid to set
	 */
	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}

	/**
	 * @return the deptid
	 */
	public Long getDeptid() {
		return deptid;
	}

	/**
	 * @param discovererdate
	 *            the discovererdate to set
	 */
	public void setDiscovererdate(java.util.Date discovererdate) {
		this.discovererdate = discovererdate;
	}

	/**
	 * @return the discovererdate
	 */
	public java.util.Date getDiscovererdate() {
		return discovererdate;
	}

	/**
	 * @param occurresponsiblemanid
	 *            the occurresponsiblemanid to set
	 */
	public void setOccurresponsiblemanid(Long occurresponsiblemanid) {
		this.occurresponsiblemanid = occurresponsiblemanid;
	}

	/**
	 * @return the occurresponsiblemanid
	 */
	public Long getOccurresponsiblemanid() {
		return occurresponsiblemanid;
	}

	/**
	 * @param occurresponsiblemanconfirmdate
	 *            the occurresponsiblemanconfirmdate to set
	 */
	public void setOccurresponsiblemanconfirmdate(
			java.util.Date occurresponsiblemanconfirmdate) {
		this.occurresponsiblemanconfirmdate = occurresponsiblemanconfirmdate;
	}

	/**
	 * @return the occurresponsiblemanconfirmdate
	 */
	public java.util.Date getOccurresponsiblemanconfirmdate() {
		return occurresponsiblemanconfirmdate;
	}

	/**
	 * @param qualitymanagerid
	 *            the qualitymanagerid to set
	 */
	public void setQualitymanagerid(Long qualitymanagerid) {
		this.qualitymanagerid = qualitymanagerid;
	}

	/**
	 * @return the qualitymanagerid
	 */
	public Long getQualitymanagerid() {
		return qualitymanagerid;
	}

	/**
	 * @param qualitymanagerconfirmdate
	 *            the qualitymanagerconfirmdate to set
	 */
	public void setQualitymanagerconfirmdate(
			java.util.Date qualitymanagerconfirmdate) {
		this.qualitymanagerconfirmdate = qualitymanagerconfirmdate;
	}

	/**
	 * @return the qualitymanagerconfirmdate
	 */
	public java.util.Date getQualitymanagerconfirmdate() {
		return qualitymanagerconfirmdate;
	}

	/**
	 * @param reasoninvestigate
	 *            the reasoninvestigate to set
	 */
	public void setReasoninvestigate(String reasoninvestigate) {
		this.reasoninvestigate = reasoninvestigate;
	}

	/**
	 * @return the reasoninvestigate
	 */
	public String getReasoninvestigate() {
		return reasoninvestigate;
	}

	/**
	 * @param natureofaccident
	 *            the natureofaccident to set
	 */
	public void setNatureofaccident(Long natureofaccident) {
		this.natureofaccident = natureofaccident;
	}

	/**
	 * @return the natureofaccident
	 */
	public Long getNatureofaccident() {
		return natureofaccident;
	}

	/**
	 * @param natureofaccidentamountofloss
	 *            the natureofaccidentamountofloss to set
	 */
	public void setNatureofaccidentamountofloss(
			BigDecimal natureofaccidentamountofloss) {
		this.natureofaccidentamountofloss = natureofaccidentamountofloss;
	}

	/**
	 * @return the natureofaccidentamountofloss
	 */
	public BigDecimal getNatureofaccidentamountofloss() {
		return natureofaccidentamountofloss;
	}

	/**
	 * @param suggeststep
	 *            the suggeststep to set
	 */
	public void setSuggeststep(String suggeststep) {
		this.suggeststep = suggeststep;
	}

	/**
	 * @return the suggeststep
	 */
	public String getSuggeststep() {
		return suggeststep;
	}

	/**
	 * @param suggeststepmanid
	 *            the suggeststepmanid to set
	 */
	public void setSuggeststepmanid(Long suggeststepmanid) {
		this.suggeststepmanid = suggeststepmanid;
	}

	/**
	 * @return the suggeststepmanid
	 */
	public Long getSuggeststepmanid() {
		return suggeststepmanid;
	}

	/**
	 * @param suggeststepdate
	 *            the suggeststepdate to set
	 */
	public void setSuggeststepdate(java.util.Date suggeststepdate) {
		this.suggeststepdate = suggeststepdate;
	}

	/**
	 * @return the suggeststepdate
	 */
	public java.util.Date getSuggeststepdate() {
		return suggeststepdate;
	}

	/**
	 * @param approvestep
	 *            the approvestep to set
	 */
	public void setApprovestep(String approvestep) {
		this.approvestep = approvestep;
	}

	/**
	 * @return the approvestep
	 */
	public String getApprovestep() {
		return approvestep;
	}

	/**
	 * @param approvestepmanagerid
	 *            the approvestepmanagerid to set
	 */
	public void setApprovestepmanagerid(Long approvestepmanagerid) {
		this.approvestepmanagerid = approvestepmanagerid;
	}

	/**
	 * @return the approvestepmanagerid
	 */
	public Long getApprovestepmanagerid() {
		return approvestepmanagerid;
	}

	/**
	 * @param approvestepdate
	 *            the approvestepdate to set
	 */
	public void setApprovestepdate(java.util.Date approvestepdate) {
		this.approvestepdate = approvestepdate;
	}

	/**
	 * @return the approvestepdate
	 */
	public java.util.Date getApprovestepdate() {
		return approvestepdate;
	}

	/**
	 * @param executestep
	 *            the executestep to set
	 */
	public void setExecutestep(String executestep) {
		this.executestep = executestep;
	}

	/**
	 * @return the executestep
	 */
	public String getExecutestep() {
		return executestep;
	}

	/**
	 * @param executestepdetpmanaerid
	 *            the executestepdetpmanaerid to set
	 */
	public void setExecutestepdetpmanaerid(Long executestepdetpmanaerid) {
		this.executestepdetpmanaerid = executestepdetpmanaerid;
	}

	/**
	 * @return the executestepdetpmanaerid
	 */
	public Long getExecutestepdetpmanaerid() {
		return executestepdetpmanaerid;
	}

	/**
	 * @param executestepdate
	 *            the executestepdate to set
	 */
	public void setExecutestepdate(java.util.Date executestepdate) {
		this.executestepdate = executestepdate;
	}

	/**
	 * @return the executestepdate
	 */
	public java.util.Date getExecutestepdate() {
		return executestepdate;
	}

	/**
	 * @param resultconfirm
	 *            the resultconfirm to set
	 */
	public void setResultconfirm(String resultconfirm) {
		this.resultconfirm = resultconfirm;
	}

	/**
	 * @return the resultconfirm
	 */
	public String getResultconfirm() {
		return resultconfirm;
	}

	/**
	 * @param resultconfirmmanid
	 *            the resultconfirmmanid to set
	 */
	public void setResultconfirmmanid(Long resultconfirmmanid) {
		this.resultconfirmmanid = resultconfirmmanid;
	}

	/**
	 * @return the resultconfirmmanid
	 */
	public Long getResultconfirmmanid() {
		return resultconfirmmanid;
	}

	/**
	 * @param resultconfirmdatedate
	 *            the resultconfirmdatedate to set
	 */
	public void setResultconfirmdatedate(java.util.Date resultconfirmdatedate) {
		this.resultconfirmdatedate = resultconfirmdatedate;
	}

	/**
	 * @return the resultconfirmdatedate
	 */
	public java.util.Date getResultconfirmdatedate() {
		return resultconfirmdatedate;
	}

	/**
	 * @param inputmanid
	 *            the inputmanid to set
	 */
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	/**
	 * @return the inputmanid
	 */
	public Long getInputmanid() {
		return inputmanid;
	}

	/**
	 * @param inputdate
	 *            the inputdate to set
	 */
	public void setInputdate(java.util.Date inputdate) {
		this.inputdate = inputdate;
	}

	/**
	 * @return the inputdate
	 */
	public java.util.Date getInputdate() {
		return inputdate;
	}

	/**
	 * @param memo
	 *            the memo to set
	 */
	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * @return the memo
	 */
	public String getMemo() {
		return memo;
	}

	/**
	 * @param executelevel
	 *            the executelevel to set
	 */
	public void setExecutelevel(Long executelevel) {
		this.executelevel = executelevel;
	}

	/**
	 * @return the executelevel
	 */
	public Long getExecutelevel() {
		return executelevel;
	}

	/**
	 * 覆盖父类方法
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {

		// Always null for every form id, so callers must handle a null list rather than an empty
		// one.
		return null;
	}

	/**
	 * 覆盖父类方法
	 */
	public int compareTo(Object o) {

		// Every report compares equal to any object, even one of another type. A stable sort
		// therefore keeps the input order, and a sorted set built on this ordering treats all
		// reports as one element.
		return 0;
	}

	/**
	 * 覆盖父类方法
	 */
	public String[] getChildsID() {

		// Empty array, so the report declares no child forms; this matches getChildDataByFormId
		// returning null.
		return new String[] {};
	}

	/**
	 * 取得全部属性
	 */
	public String[] getAllProperties() {

		// Dotted paths such as dept.deptName or inputMan.employeeId read through the transient
		// objects, so they resolve only when those objects have been set. eotstatus,
		// processinstanceid and wf_status are not declared in this class. None of the stored
		// person or department id columns are listed here.
		return new String[] { "reportcode", "accidentcondition",
				"urgentdealmethod", "dept.deptId", "dept.opcode",
				"dept.deptName", "discovererdate",
				"occurresponsiblemanconfirmdate", "qualitymanagerconfirmdate",
				"reasoninvestigate", "natureofaccident",
				"natureofaccidentamountofloss", "suggeststep",
				"suggeststepdate", "approvestep", "approvestepdate",
				"executestep", "executestepdate", "resultconfirm",
				"resultconfirmdatedate", "inputdate", "memo","executelevel", "eotstatus",
				"processinstanceid", "wf_status",  "seqid",
				"inputMan.employeeId", "inputMan.employeeName",
				"inputMan.opcode", "approveMan.employeeId",
				"approveMan.employeeName", "approveMan.opcode",
				"empMan.employeeId", "empMan.employeeName", "empMan.opcode",
				"qualityManagerMan.employeeId",
				"qualityManagerMan.employeeName", "qualityManagerMan.opcode",
				"senderMan.employeeId", "senderMan.employeeName",
				"senderMan.opcode", "resultMan.employeeId",
				"resultMan.employeeName", "resultMan.opcode",
				"suggestMan.employeeId", "suggestMan.employeeName",
				"suggestMan.opcode", "signman.employeeId",
				"signman.employeeName", "signman.opcode", "usestatus" };
	}
	
	/**
	 * 取得全部属性新用表单赋值
	 */
	public String[] getllPropertiesNew() {

		// Lists the stored id columns instead of the transient objects, except for inputMan: it
		// appears as inputMan.employeeId and inputMan.employeeName, and inputmanid is absent.
		// usestatus is also missing. Example: the discoverer is firstdiscovererid here, but
		// senderMan.employeeId, senderMan.employeeName and senderMan.opcode in getAllProperties.
		return new String[] { "reportcode", "accidentcondition",
				"urgentdealmethod", "firstdiscovererid", "deptid",				
				"discovererdate","occurresponsiblemanid",
				"occurresponsiblemanconfirmdate", "qualitymanagerid", "qualitymanagerconfirmdate",
				"reasoninvestigate", "natureofaccident",
				"natureofaccidentamountofloss", "suggeststep",
				"suggeststepmanid", "suggeststepdate", "approvestep", "approvestepmanagerid", "approvestepdate",
				"executestep", "executestepdetpmanaerid", "executestepdate", "resultconfirm",
				"resultconfirmmanid", "resultconfirmdatedate", "inputMan.employeeId", "inputMan.employeeName","inputdate", "memo","executelevel", "eotstatus"				
				, "processinstanceid", "wf_status",  "seqid"
				 };
	}
	

}
