/*
 * Maps one training session to a row of OA_TRAIN: its name, goal, type, content, speaker, date,
 * conclusion and completion flag. The identifier comes from a database sequence and is exposed as
 * the generic id through getEOTId. Employees are stored only as numeric ids, employeeid and
 * inputmanid; the Employee objects next to them are transient and must be set by the caller.
 * getAllProperties and getllPropertiesNew name the property paths, including dotted paths through
 * those Employee objects.
 */
package com.meldavan.scm.pub.oa.train.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.Date;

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
@Table(name = "OA_TRAIN")
public class Train extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	
	/**
	 * Null until Hibernate saves the entity and draws a value from OA_TRAIN_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_TRAIN_seq")
	@SequenceGenerator(name = "OA_TRAIN_seq", sequenceName = "OA_TRAIN_seq")
	private Long trainid;
	
	@Transient
	@JoinColumn(name = "inputmanid" , referencedColumnName = "employeeid")
	private Employee inputMan;
	
	/**
	 * Also transient, so getEmployee stays null unless a caller sets it, even when employeeid
	 * holds a value.
	 */
	@Transient
	@JoinColumn(name = "employeeid" , referencedColumnName = "employeeid")
	private Employee employee;
	
	@Column(name="TRAINNAME")
	private String trainname;
	
	@Column(name="TRAINGOAL")
	private String traingoal;
	
	@Column(name="TRAINTYPE")
	private Long traintype;
	
	@Column(name="CONTENT")
	private String content;
	
	@Column(name="EMPLOYEEID")
	private Long employeeid;
	
	@Column(name="USERSTATE")
	private Long userstate;
	
	@Column(name="CREDATE")
	private Date credate;
	
	@Column(name="INPUTMANID")
	private Long inputmanid;
	
	@Column(name="THEME")
	private String theme;
	
	@Column(name="CONCLUSION")
	private String conclusion;
	
	@Column(name="SPEAKER")
	private String speaker;
	
	@Column(name="TRAINDATE")
	private Date traindate;
	
	@Column(name="MEMO")
	private String memo;
	
	@Column(name="ISFINISH")
	private Long isfinish;
	
	/**
	 * Persisted, but missing from both property lists below, so code that reads only those lists
	 * does not see it.
	 */
	@Column(name="ENTRYID")
	private Long entryid;


	public Long getTrainid() {
		return trainid;
	}

	public void setTrainid(Long trainid) {
		this.trainid = trainid;
	}

	/**
	 * Returns trainid, so the generic id is null for an instance that has not been saved.
	 */
	@Override
	public Long getEOTId() {
		return this.getTrainid();
	}
	public Train() {
	}
	
	/**
	 * The argument is ignored; this constructor only sets eotstatus to EOTSTATUS_NULL, which the
	 * no-argument constructor leaves untouched.
	 */
	public Train(EOTDefObj eotDefObj) {
		//默认值
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setTrainname(String trainname) {
		this.trainname = trainname;
	}		

	public String getTrainname() {
		return trainname;
	}

	public void setTraingoal(String traingoal) {
		this.traingoal = traingoal;
	}		

	public String getTraingoal() {
		return traingoal;
	}

	public void setTraintype(Long traintype) {
		this.traintype = traintype;
	}		

	public Long getTraintype() {
		return traintype;
	}

	public void setContent(String content) {
		this.content = content;
	}		

	public String getContent() {
		return content;
	}

	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}		

	public Long getEmployeeid() {
		return employeeid;
	}

	public void setUserstate(Long userstate) {
		this.userstate = userstate;
	}		

	public Long getUserstate() {
		return userstate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}		

	public Date getCredate() {
		return credate;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}		

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setTheme(String theme) {
		this.theme = theme;
	}		

	public String getTheme() {
		return theme;
	}

	public void setConclusion(String conclusion) {
		this.conclusion = conclusion;
	}		

	public String getConclusion() {
		return conclusion;
	}

	public void setSpeaker(String speaker) {
		this.speaker = speaker;
	}		

	public String getSpeaker() {
		return speaker;
	}

	public void setTraindate(Date traindate) {
		this.traindate = traindate;
	}		

	public Date getTraindate() {
		return traindate;
	}



	/**
	 * Every pair compares as equal, so a stable sort keeps the incoming order.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	@Override
	public String[] getAllProperties(){
		// Paths such as inputMan.employeeName and employee.opcode are read through the transient
		// Employee references, so their values depend on those references having been set.
		return new String[]{"trainname","traingoal","traintype","content","employeeid","userstate","credate","inputmanid","inputMan.employeeName","theme","conclusion","speaker","traindate","trainid","employee.employeeName","employee.opcode","memo","isfinish"};
	}

	public Long getIsfinish() {
		return isfinish;
	}

	public void setIsfinish(Long isfinish) {
		this.isfinish = isfinish;
	}
	
	
	/**
	 * Also names wf_status, processinstanceid and eotstatus, which are not fields of this class,
	 * and uses inputMan.employeeId, not inputmanid.
	 */
	public String[] getllPropertiesNew(){
		return new String[]{"trainname","traingoal","traintype","content","employeeid","wf_status","processinstanceid","eotstatus",	"userstate","credate","inputMan.employeeId","inputMan.employeeName","theme","conclusion","speaker","traindate","trainid"};
	}

	public String getDescription() {
		return null;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
}
