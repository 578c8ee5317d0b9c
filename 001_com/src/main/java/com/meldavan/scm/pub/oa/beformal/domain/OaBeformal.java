/*
 * Maps one row of OA_BEFORMAL: text fields for performance, attendance and several advice entries,
 * a use status, a creation date, and the ids of the entering employee and the department. Only the
 * @Column fields and the sequence-generated id are persisted; the Employee and Dept references are
 * transient and hold only what a caller sets. The overridden base-class methods expose the id as
 * the EOT id and return arrays of property names, including dotted paths into those references.
 */
package com.meldavan.scm.pub.oa.beformal.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "OA_BEFORMAL")
public class OaBeformal extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
    /**
     * The id comes from the database sequence OA_BEFORMAL_seq through the named generator; it is
     * null until the entity is saved, and getEOTId returns it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_BEFORMAL_seq")
    @SequenceGenerator(name = "OA_BEFORMAL_seq", sequenceName = "OA_BEFORMAL_seq")
    private java.lang.Long beformalid;
    public void setBeformalid(Long beformalid){
		this.beformalid = beformalid;
	}
    public Long getBeformalid(){
		return beformalid;
	}
    
	@Column(name="PERFORMANCE")
	private String performance;
	@Column(name="DEPTMAGEADVICE")
    private String deptmageadvice;
	@Column(name="HRAPPRAISER")
    private String hrappraiser;
	@Column(name="ATTENDANCE")
    private String attendance;
	@Column(name="HRADVICE")
    private String hradvice;
	@Column(name="MAGEADVICE")
    private String mageadvice;
	@Column(name="INSTRUCTION")
    private String instruction;
	@Column(name="INPUTMANADVICE")
    private String inputmanadvice;
	@Column(name="MEMO")
    private String memo;
	@Column(name="USESTATUS")
	private Long usestatus;
	/**
	 * inputmanid is the stored key for the entering employee; the mapping does not fill inputMan
	 * from it.
	 */
	@Column(name="INPUTMANID")
	private Long inputmanid;
    @Transient
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
    private Employee inputMan;
    
	@Column(name="CREDATE")
	private Date credate;
	@Column(name="DEPTID")
	private Long deptid;
    /**
     * Also transient: deptid is the value that is stored, and dept holds only what setDept
     * assigns.
     */
    @Transient
    @JoinColumn(name = "deptid", referencedColumnName = "companyid")
    private Dept dept;
	/**
	 * Persisted in ENTRYID, but it appears in neither of the property-name arrays below.
	 */
	@Column(name="ENTRYID")
	private Long entryid;
 
	public OaBeformal(){
		
	}
	
	/**
	 * Ignores its argument and only sets eotstatus to EOTSTATUS_NULL, leaving every mapped field
	 * null.
	 */
	public OaBeformal(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getDeptid() {
		return deptid;
	}

	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Dept getDept() {
		return dept;
	}

	public void setDept(Dept dept) {
		this.dept = dept;
	}

	public void setPerformance(String performance) {
		this.performance = performance;
	}
	public String getPerformance() {
		return this.performance;
	}
	public void setDeptmageadvice(String deptmageadvice) {
		this.deptmageadvice = deptmageadvice;
	}
	public String getDeptmageadvice() {
		return this.deptmageadvice;
	}
	public void setHrappraiser(String hrappraiser) {
		this.hrappraiser = hrappraiser;
	}
	public String getHrappraiser() {
		return this.hrappraiser;
	}
	public void setAttendance(String attendance) {
		this.attendance = attendance;
	}
	public String getAttendance() {
		return this.attendance;
	}
	public void setHradvice(String hradvice) {
		this.hradvice = hradvice;
	}
	public String getHradvice() {
		return this.hradvice;
	}
	public void setMageadvice(String mageadvice) {
		this.mageadvice = mageadvice;
	}
	public String getMageadvice() {
		return this.mageadvice;
	}
	public void setInstruction(String instruction) {
		this.instruction = instruction;
	}
	public String getInstruction() {
		return this.instruction;
	}
	public void setInputmanadvice(String inputmanadvice) {
		this.inputmanadvice = inputmanadvice;
	}
	public String getInputmanadvice() {
		return this.inputmanadvice;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getMemo() {
		return this.memo;
	}
	
	
	/**
	 * Overrides the base setter so the value goes into the usestatus field declared here, which is
	 * the one mapped to USESTATUS.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	
	public Long getUsestatus() {
		return this.usestatus;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() {
		return this.inputmanid;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public Date getCredate() {
		return this.credate;
	}

	
	
	/**
	 * Always returns null, and getChildsID returns an empty array: this entity declares no child
	 * records.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[0];
	}

	/**
	 * Returns 0 for every argument, so all instances compare as equal and a stable sort leaves
	 * their order unchanged.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists the mapped fields plus dotted paths into the transient inputMan and dept. The array
	 * initializer builds a fresh array on every call, so a caller may modify the result.
	 */
	@Override
	public String[] getAllProperties() {
		final String[] ALL_PROPERTIES={ "performance"
											,"deptmageadvice"
											,"hrappraiser"
											,"attendance"
											,"hradvice"
											,"mageadvice"
											,"instruction"
											,"inputmanadvice"
											,"memo"
											,"usestatus"
											,"inputmanid"
											,"credate"
											,"beformalid"
											, "inputMan.employeeName", "inputMan.rzdate", "dept.deptName", "deptid"};
		
		return ALL_PROPERTIES;
	}

	/**
	 * A second name list that adds eotstatus, processinstanceid and wf_status, which this class
	 * does not declare, and uses inputMan.employeeId in place of inputmanid; it omits deptid, the
	 * dept path and inputMan.rzdate.
	 */
	public String[] getllPropertiesNew() {
		final String[] ALL_PROPERTIES={ 
				"performance"
				,"deptmageadvice"
				,"hrappraiser"
				,"attendance"
				,"hradvice"
				,"mageadvice"
				,"instruction"
				,"inputmanadvice"
				,"memo"
				,"eotstatus"
				,"processinstanceid"
				,"wf_status"
				,"usestatus"
				,"inputMan.employeeId"
				,"inputMan.employeeName"
				
				,"credate"
				,"beformalid"
				};
		
		return ALL_PROPERTIES;
	}
	
	public String getDescription() {
		return null;
	}

	@Override
	public Long getEOTId() {
		return getBeformalid();
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
}
