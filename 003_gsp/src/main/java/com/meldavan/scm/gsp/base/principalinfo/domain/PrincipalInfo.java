/*
 * Persistent record of a person registered against a drugstore post, stored in
 * gsp_drugstore_principal_info with a sequence-generated infoid. The related person, the record's
 * creator and the unit are each kept twice: as a stored id column and as a transient object.
 * getAllProperties names the nested paths of those objects for display, while the id columns carry
 * the keys. The table form fills in the creator, the unit and the registration date when a new
 * record is created.
 */
package com.meldavan.scm.gsp.base.principalinfo.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import java.util.Date;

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
 * 人员信息
 */

@Entity
@Table(name = "gsp_drugstore_principal_info")
public class PrincipalInfo extends EOTEntity {
	
	private static final long serialVersionUID = 1L;

	public PrincipalInfo() {
	

	}

	/**
	 * The definition object is ignored. This constructor only sets the null status, whereas the
	 * no-argument constructor leaves the status untouched.
	 */
	public PrincipalInfo(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * infoid draws its values from the gsp_drupal_info_seq sequence; the generator attribute must
	 * match the SequenceGenerator name for the two to connect.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_drupal_info_seq")
	@SequenceGenerator(name = "gsp_drupal_info_seq", sequenceName = "gsp_drupal_info_seq")
	private Long infoid;
	public Long getInfoid() {
		return infoid;
	}
	public void setInfoid(Long infoid) {
		this.infoid = infoid;
	}
	//报名人员编码
	@Column(name = "EMPLOYEEID")
	private Long employeeid;
	//报名人员
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "employeeid", referencedColumnName = "employeeId")
	private Employee employee;
	//职称
	@Column(name = "COMPETENCE")
	private String competence;
	//从业年限
	@Column(name = "YEARS")
	private Long years;
	//主要经历
	@Column(name = "RESUME")
	private String resume;
	//备注
	@Column(name = "MEMO")
	private String memo;
	//登记日期
	@Column(name = "CREDATE")
	private Date credate;
	//制单人
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;
	//制单人编码
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	//打印批号
	@Column(name = "PRINTNO")
	private String printno;
	//打印次数
	@Column(name = "PRINTLINE")
	private Long printline;
	//单位id
	@Column(name = "ENTRYID")
	private Long entryid;
	//单位
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;
	//岗位id
	@Column(name = "POSTID")
	private Long postid;
	/**
	 * employeeid is the stored key of the person, and employee is the transient object for the
	 * same person; setting one never updates the other, so callers keep them in step.
	 */
	public Long getEmployeeid() {
		return employeeid;
	}
	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}
	public Employee getEmployee() {
		return employee;
	}
	public void setEmployee(Employee employee) {
		this.employee = employee;
	}
	public String getCompetence() {
		return competence;
	}
	public void setCompetence(String competence) {
		this.competence = competence;
	}
	public Long getYears() {
		return years;
	}
	public void setYears(Long years) {
		this.years = years;
	}
	public String getResume() {
		return resume;
	}
	public void setResume(String resume) {
		this.resume = resume;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public Date getCredate() {
		return credate;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public Employee getInputMan() {
		return inputMan;
	}
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	/**
	 * inputmanid and inputMan form the same kind of pair for the creator, and both are set
	 * together in the table form's beforeNew.
	 */
	public Long getInputmanid() {
		return inputmanid;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public String getPrintno() {
		return printno;
	}
	public void setPrintno(String printno) {
		this.printno = printno;
	}
	public Long getPrintline() {
		return printline;
	}
	public void setPrintline(Long printline) {
		this.printline = printline;
	}
	/**
	 * entryid is the stored unit key behind the transient entry; the display list reads
	 * entry.entryid, not this field.
	 */
	public Long getEntryid() {
		return entryid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public Entry getEntry() {
		return entry;
	}
	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	public Long getPostid() {
		return postid;
	}
	public void setPostid(Long postid) {
		this.postid = postid;
	}
	/**
	 * Any two objects compare as equal, so no ordering between records is defined here.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// These are the property paths returned for display, in this order. Dotted names such as
		// employee.employeeName and inputMan.employeeId reach into the transient objects, so those
		// objects need to be populated for their values to appear. The plain id fields employeeid,
		// inputmanid and entryid are not listed.
		return new String[]{"employee.employeeId","employee.employeeName","competence","years","resume","memo","credate","inputMan.employeeId","inputMan.employeeName","printno","printline","entry.entryname","entry.entryid","postid","infoid"};
	}
	@Override
	public String getDescription() {
		return null;
	}
}
