/*
 * JPA entity for one assessment detail row in gsp_train_assess_dtl, linked to its TrainAssess
 * header by the ASSESSDOCID column. As in the header class, the Employee, Dept and parent
 * TrainAssess objects are @Transient, so only the id columns are persisted. The optional=false
 * relation annotations therefore have no mapping effect. TrainAssess merges these rows in
 * distributeChild, comparing them with equals and copying matches through deepClone.
 */
package com.meldavan.scm.gsp.base.trainassess.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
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

@Entity
@Table(name = "gsp_train_assess_dtl")
public class TrainAssessDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The id comes from sequence gsp_trasess_dtl_seq, separate from the header's sequence.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_trasess_dtl_seq")
	@SequenceGenerator(name = "gsp_trasess_dtl_seq", sequenceName = "gsp_trasess_dtl_seq")
	private Long assessdtlid;

	public Long getAssessdtlid() {
		return assessdtlid;
	}

	public void setAssessdtlid(Long assessdtlid) {
		this.assessdtlid = assessdtlid;
	}
	
	public TrainAssessDtl() {
	}

	/**
	 * Ignores its argument; it only sets eotstatus to EOTSTATUS_NULL.
	 */
	public TrainAssessDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Each new detail gets its own empty TrainAssess rather than null, so getTrainAssess is
	 * non-null until it is set. This object is not filled from assessdocid, and the header's
	 * mappedBy refers to this field by name.
	 */
	@Transient
	@ManyToOne(optional = false)
	@JoinColumn(name = "assessdocid", referencedColumnName = "assessdocid")
	private TrainAssess trainAssess = new TrainAssess();

	public TrainAssess getTrainAssess() {
		return trainAssess;
	}

	public void setTrainAssess(TrainAssess trainAssess) {
		this.trainAssess = trainAssess;
	}

	/**
	 * Every pair compares as equal, so sorting details keeps their current order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * 接受培训人ID
	 */
	@Column(name = "BYTRAINMANID")
	private Long bytrainmanid;
	@Transient
	@ManyToOne(optional = false)
	@JoinColumn(name = "bytrainmanid", referencedColumnName = "employeeId")
	private  Employee bytrainMan;
	public Long getBytrainmanid() {
		return bytrainmanid;
	}

	public void setBytrainmanid(Long bytrainmanid) {
		this.bytrainmanid = bytrainmanid;
	}

	public Employee getBytrainMan() {
		return bytrainMan;
	}

	public void setBytrainMan(Employee bytrainMan) {
		this.bytrainMan = bytrainMan;
	}
	/**
	 * 部门ID
	 */
	@Column(name = "DEPTID")
	private Long deptid;
	/**
	 * Joins DEPTID to companyid, as the header does for its department.
	 */
	@Transient
	@ManyToOne(optional = false)
	@JoinColumn(name = "DEPTID", referencedColumnName = "companyid")
	private  Dept dept;
	public Long getDeptid() {
		return deptid;
	}

	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}

	public Dept getDept() {
		return dept;
	}

	public void setDept(Dept dept) {
		this.dept = dept;
	}
	
	/**
	 * 考评结果
	 */
	@Column(name = "ASSESSRESULT")
	private String assessresult;

	public String getAssessresult() {
		return assessresult;
	}

	public void setAssessresult(String assessresult) {
		this.assessresult = assessresult;
	}
	/**
	 * 调查人ID
	 */
	@Column(name = "ADJUSTERID")
	private Long adjusterid;
	@Transient
	@ManyToOne(optional = false)
	@JoinColumn(name = "ADJUSTERID", referencedColumnName = "employeeId")
	private  Employee adjuster;
	public Long getAdjusterid() {
		return adjusterid;
	}

	public void setAdjusterid(Long adjusterid) {
		this.adjusterid = adjusterid;
	}

	public Employee getAdjuster() {
		return adjuster;
	}

	public void setAdjuster(Employee adjuster) {
		this.adjuster = adjuster;
	}
	
	/**
	 * 采取措施
	 */
	@Column(name = "TAKESTEPS")
	private String takesteps;

	public String getTakesteps() {
		return takesteps;
	}

	public void setTakesteps(String takesteps) {
		this.takesteps = takesteps;
	}
	/**
	 * 培训计划单明细Id
	 */
	@Column(name = "PLANDTLID")
	private Long plandtlid;
	
	public Long getPlandtlid() {
		return plandtlid;
	}

	public void setPlandtlid(Long plandtlid) {
		this.plandtlid = plandtlid;
	}
	
	/**
     * 备注
     */
	@Column(name = "MEMO")
	private String memo;

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
	
	/**
     * 主表ID
     */
	@Column(name = "ASSESSDOCID")
	private Long assessdocid;

	/**
	 * The stored link to the header; setTrainAssess does not update this value, nor does this
	 * setter touch trainAssess.
	 */
	public Long getAssessdocid() {
		return assessdocid;
	}

	public void setAssessdocid(Long assessdocid) {
		this.assessdocid = assessdocid;
	}

	/**
	 * assessdocid comes first and the id last, with linked people and the department as dotted
	 * paths; bytrainmanid, deptid and adjusterid are not listed.
	 */
	public String[] getAllProperties() {
		String[] allProperties = {"assessdocid","bytrainMan.employeeId","bytrainMan.employeeName",
				"dept.deptId","dept.deptName","dept.opcode",
				"assessresult","adjuster.employeeId","adjuster.employeeName", "takesteps",
				"plandtlid","memo", "assessdtlid"};
		return allProperties;
	}

	/**
	 * No description text is supplied; callers receive null.
	 */
	public String getDescription() {
		return null;
	}

}
