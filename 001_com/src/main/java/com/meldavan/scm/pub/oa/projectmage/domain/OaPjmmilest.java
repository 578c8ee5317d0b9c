/*
 * Holds one milestone row from table OA_PJM_MILESTONE: a description, a start and end date, a
 * status and the key of the owning project-setup record. The key milestoneid is drawn from
 * sequence OA_PJM_MILESTONE_seq. The owning OaPjmage and the entering Employee sit in transient
 * fields that a caller fills, and dotted property paths read through them. OaPjmage hands these
 * rows out under the child form id "oaPjmmilest"; milestones have no children of their own.
 */
package com.meldavan.scm.pub.oa.projectmage.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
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

/**
 * 
 * 项目里程碑表
 */

@Entity
@Table(name = "OA_PJM_MILESTONE")
public class OaPjmmilest  extends EOTEntity {

	private static final long serialVersionUID = 1L;

	// Fields
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_PJM_MILESTONE_seq")
	@SequenceGenerator(name = "OA_PJM_MILESTONE_seq", sequenceName = "OA_PJM_MILESTONE_seq")
	private Long milestoneid;

	@Column(name = "CREDATE")
	private Date credate;

	@Column(name = "INPUTMANID")
	private Long inputmanid;

	@Column(name = "USESTATUS")
	private Long usestatus;

	@Column(name = "MEMO")
	private String memo;

	/**
	 * Free-text milestone description, stored as given.
	 */
	@Column(name = "MSDESCRIBE")
	private String msdescribe;

	/**
	 * End and start dates are kept independently; nothing here checks that msstartdate precedes
	 * msenddate.
	 */
	@Column(name = "MSENDDATE")
	private Date msenddate;

	@Column(name = "MSSTARTDATE")
	private Date msstartdate;

	/**
	 * Owning project key, a plain Long column with no JPA relationship to OaPjmage.
	 */
	@Column(name = "PJMAGEID")
	private Long pjmageid;

	public Long getMilestoneid() {
		return this.milestoneid;
	}

	public void setMilestoneid(Long milestoneid) {
		this.milestoneid = milestoneid;
	}

	/**
	 * Platform id is the milestone key, null until the sequence value is assigned.
	 */
	@Override
	public Long getEOTId() {
		return getMilestoneid();
	}

	public OaPjmmilest() {

	}

	/**
	 * The argument is unused; only eotstatus is set, to EOTSTATUS_NULL.
	 */
	public OaPjmmilest(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}

	@Transient
	@JoinColumn(name = "pjmageid", referencedColumnName = "pjmageid")
	private OaPjmage oaPjmage;

	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;	
	

	public OaPjmage getOaPjmage() {
		return oaPjmage;
	}

	public void setOaPjmage(OaPjmage oaPjmage) {
		this.oaPjmage = oaPjmage;
	}
	
	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return this.credate;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return this.inputmanid;
	}

	/**
	 * Overrides the base setter so status writes made through EOTEntity reach this row's
	 * USESTATUS.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return this.usestatus;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return this.memo;
	}

	public void setMsdescribe(String msdescribe) {
		this.msdescribe = msdescribe;
	}

	public String getMsdescribe() {
		return this.msdescribe;
	}

	public void setMsenddate(Date msenddate) {
		this.msenddate = msenddate;
	}

	public Date getMsenddate() {
		return this.msenddate;
	}

	public void setMsstartdate(Date msstartdate) {
		this.msstartdate = msstartdate;
	}

	public Date getMsstartdate() {
		return this.msstartdate;
	}

	public void setPjmageid(Long pjmageid) {
		this.pjmageid = pjmageid;
	}

	public Long getPjmageid() {
		return this.pjmageid;
	}

	/**
	 * 根据子表名，返回该子表相应数据；本表没有子表
	 * @param childFormId, 子表单名称
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// No child tables, so null is returned for every form id.
		return null;
	}

	/**
	 * An empty array, so code looping over child ids does nothing for milestones.
	 */
	public String[] getChildsID() {
		return new String[0];
	}

	public int compareTo(Object o) {
		
		return 0;
	}

	@Override
	public String[] getAllProperties() {		
        // oaPjmage.pjmname reads the project name from the transient oaPjmage object, not from the
        // pjmageid column.
        String[] s = {
			"credate",
			"inputmanid",
			"usestatus",
			"memo",
			"msdescribe",
			"msenddate",
			"msstartdate",
			"pjmageid",
			"milestoneid",
			"oaPjmage.pjmname"
	};			
		return s;
	}
	
	
	/**
	 * 返回包含工作流字段的属性数组
	 */
	
	public String[] getllPropertiesNew() {
		// This workflow list adds inputMan.employeeId and inputMan.employeeName together with
		// eotstatus, processinstanceid and wf_status, and drops inputmanid and oaPjmage.pjmname.
		String[] s = { 
			"credate",	
			"inputMan.employeeId",
			"inputMan.employeeName",
			"usestatus",
				"wf_status",
				"processinstanceid",
				"eotstatus",
			"memo",
			"msdescribe",
			"msenddate",
			"msstartdate",
			"pjmageid",
		    "milestoneid" };
		return s;
	}

	public String getDescription() {
		
		return null;
	}
}
