/*
 * Maps one employee's record within a training session to a row of OA_TRAINDTL, holding a grade,
 * an attendance value, a state and a memo. The row is linked to its Train and its employee only
 * through the numeric trainid and employeeid columns; the Train and Employee objects are
 * transient. The identifier emptraid comes from a sequence and is exposed through getEOTId.
 */
package com.meldavan.scm.pub.oa.train.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.math.BigDecimal;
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
@Table(name = "OA_TRAINDTL")
public class TrainDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Assigned from OA_TRAINDTL_SEQ when the entity is saved, and used by TrainDtlDao.findById as
	 * the key.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_TRAINDTL_SEQ")
	@SequenceGenerator(name = "OA_TRAINDTL_SEQ", sequenceName = "OA_TRAINDTL_SEQ")
	private Long emptraid;	
	
	/**
	 * Not persisted; only the employeeid column is stored, so this stays null unless a caller sets
	 * it.
	 */
	@Transient
	@JoinColumn(name = "employeeid" , referencedColumnName = "employeeid")
	private Employee employee;
	
	/**
	 * Also transient: setting a Train here does not change trainid, so callers must set both.
	 */
	@Transient
	@JoinColumn(name = "trainid" , referencedColumnName = "trainid")
	private Train train;


	@Column(name="TRAINID")
	private Long trainid;
	
	@Column(name="EMPLOYEEID")
	private Long employeeid;
	
	/**
	 * BigDecimal keeps the grade exact, with no binary rounding.
	 */
	@Column(name="GRADE")
	private BigDecimal grade;
	
	@Column(name="ATTEND")
	private Long attend;
	
	@Column(name="USERSTATE")
	private Long userstate;
	
	@Column(name="MEMO")
	private String memo;

	public Long getEmptraid() {
		return emptraid;
	}

	public void setEmptraid(Long emptraid) {
		this.emptraid = emptraid;
	}

	@Override
	public Long getEOTId() {
		return this.getEmptraid();
	}
	public TrainDtl() {
	}
	
	/**
	 * The argument is unused; only eotstatus is set, to EOTSTATUS_NULL.
	 */
	public TrainDtl(EOTDefObj eotDefObj) {
		//默认值
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

	public Train getTrain() {
		return train;
	}

	public void setTrain(Train train) {
		this.train = train;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setTrainid(Long trainid) {
		this.trainid = trainid;
	}		

	public Long getTrainid() {
		return trainid;
	}

	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}		

	public Long getEmployeeid() {
		return employeeid;
	}

	public void setGrade(BigDecimal grade) {
		this.grade = grade;
	}		

	public BigDecimal getGrade() {
		return grade;
	}

	public void setAttend(Long attend) {
		this.attend = attend;
	}		

	public Long getAttend() {
		return attend;
	}

	public void setUserstate(Long userstate) {
		this.userstate = userstate;
	}		

	public Long getUserstate() {
		return userstate;
	}



	/**
	 * Returns null for any form id, so callers must handle null rather than an empty list.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * An empty array means this entity has no child forms.
	 */
	public String[] getChildsID() {
		return new String[] {};
	}

	public int compareTo(Object o) {
		return 0;
	}
	
	@Override
	public String[] getAllProperties(){
		// The dotted employee.* and train.* paths depend on the transient references being set.
		return new String[]{"trainid","employeeid","grade","attend","userstate","emptraid","employee.employeeName","employee.opcode","train.trainname","train.traintype","memo"};
	}
	
	
	/**
	 * processinstanceid and eotstatus are not declared in this class.
	 */
	public String[] getllPropertiesNew(){
		return new String[]{"trainid","employeeid","grade","attend","processinstanceid","eotstatus",	"userstate","emptraid"};
	}

	public String getDescription() {
		return null;
	}

}
