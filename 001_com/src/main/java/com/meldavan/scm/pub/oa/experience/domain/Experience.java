/*
 * Maps one row of the OA_EXPERIENCE table. The row holds an employee id, a company, station,
 * salary, start and end dates, the id of whoever entered it, a creation date, a state, an entry id
 * and a memo. The numeric id comes from the OA_EXPERIENCE_seq sequence and is also returned as the
 * entity's EOT id. Two Employee objects sit beside employeeid and inputmanid but are not
 * persisted. The property lists reach into them through dotted paths such as employee.employeeName
 * and inputMan.employeeName.
 */
package com.meldavan.scm.pub.oa.experience.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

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
@Table(name = "OA_EXPERIENCE")
public class Experience extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * With AUTO and a named sequence generator, the id stays null until the entity is saved and is
	 * then filled from OA_EXPERIENCE_seq.
	 */
	@Id
	@GeneratedValue(strategy= GenerationType.AUTO,
	generator="OA_EXPERIENCE_seq")
	@SequenceGenerator(name="OA_EXPERIENCE_seq",
	sequenceName="OA_EXPERIENCE_seq")
	private java.lang.Long experienceid;

	@Column(name = "EMPLOYEEID")
	private java.lang.Long employeeid;

	@Column(name = "EXPERIENCETYPE")
	private java.lang.Long experiencetype;

	@Column(name = "COMPANY")
	private java.lang.String company;

	@Column(name = "STATION")
	private java.lang.String station;

	@Column(name = "SALARY")
	private java.math.BigDecimal salary;

	/**
	 * Field, column, accessors and the string entries in the property lists all use the reterence
	 * spelling. Renaming any one of them alone breaks the link to the others.
	 */
	@Column(name = "RETERENCE")
	private java.lang.String reterence;

	@Column(name = "RETERENCEPHONE")
	private java.lang.String reterencephone;

	@Column(name = "STARTDATE")
	private java.util.Date startdate;

	@Column(name = "ENDDATE")
	private java.util.Date enddate;

	/**
	 * Only the id of the person who entered the record is stored, while the Employee object itself
	 * is held in the transient inputMan.
	 */
	@Column(name = "INPUTMANID")
	private java.lang.Long inputmanid;

	@Column(name = "CREDATE")
	private java.util.Date credate;

	@Column(name = "USERSTATE")
	private java.lang.Long userstate;

	
	/**
	 * entryid and memo are mapped like the other columns. entryid appears in neither property
	 * list, and memo appears only in getAllProperties.
	 */
	@Column(name = "ENTRYID")
	private java.lang.Long entryid;
	
	@Column(name = "MEMO")
	private String memo;
	
	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setEmployeeid(java.lang.Long employeeid) {
	        this.employeeid = employeeid;
	    }

	    public java.lang.Long getEmployeeid() {
	        return employeeid;
	    }

	public void setExperiencetype(java.lang.Long experiencetype) {
	        this.experiencetype = experiencetype;
	    }

	    public java.lang.Long getExperiencetype() {
	        return experiencetype;
	    }

	public void setCompany(java.lang.String company) {
	        this.company = company;
	    }

	    public java.lang.String getCompany() {
	        return company;
	    }

	public void setStation(java.lang.String station) {
	        this.station = station;
	    }

	    public java.lang.String getStation() {
	        return station;
	    }

	public void setSalary(java.math.BigDecimal salary) {
	        this.salary = salary;
	    }

	    public java.math.BigDecimal getSalary() {
	        return salary;
	    }

	public void setReterence(java.lang.String reterence) {
	        this.reterence = reterence;
	    }

	    public java.lang.String getReterence() {
	        return reterence;
	    }

	public void setReterencephone(java.lang.String reterencephone) {
	        this.reterencephone = reterencephone;
	    }

	    public java.lang.String getReterencephone() {
	        return reterencephone;
	    }

	public void setStartdate(java.util.Date startdate) {
	        this.startdate = startdate;
	    }

	    public java.util.Date getStartdate() {
	        return startdate;
	    }

	public void setEnddate(java.util.Date enddate) {
	        this.enddate = enddate;
	    }

	    public java.util.Date getEnddate() {
	        return enddate;
	    }

	public void setInputmanid(java.lang.Long inputmanid) {
	        this.inputmanid = inputmanid;
	    }

	    public java.lang.Long getInputmanid() {
	        return inputmanid;
	    }

	public void setCredate(java.util.Date credate) {
	        this.credate = credate;
	    }

	    public java.util.Date getCredate() {
	        return credate;
	    }

	public void setUserstate(java.lang.Long userstate) {
	        this.userstate = userstate;
	    }

	    public java.lang.Long getUserstate() {
	        return userstate;
	    }

	

	public java.lang.Long getExperienceid() {
		return experienceid;
	}

	public void setExperienceid(java.lang.Long experienceid) {
		this.experienceid = experienceid;
	}

	public java.util.List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[0];
	}

	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * No-argument constructor, which the persistence layer needs to create instances when loading
	 * rows.
	 */
	public Experience(){
		
	}
	
	/**
	 * The EOTDefObj argument is not read; this constructor only sets the status to EOTSTATUS_NULL.
	 */
	public Experience(EOTDefObj eotDefObj){
		//需要初始化的放这里
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * 人员
	 */
	@Transient
	@JoinColumn(name = "employeeid", referencedColumnName = "employeeid")
	private Employee employee;
	
	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}
	/**
	 * 操作人员
	 */
	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;

	public Employee getInputMan() {
		return inputMan;
	}

	/**
	 * ExperienceAction.confirm copies this value from the input onto the confirmed entity, since
	 * the field is not stored.
	 */
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	@Override
	public String[] getAllProperties() {
		return new String[]{"employeeid","experiencetype","company","station","salary","reterence","reterencephone","startdate","enddate","inputmanid","inputMan.employeeName","credate","userstate","experienceid","employee.employeeName","employee.opcode","memo"};
	}

	/**
	 * Differs from getAllProperties: it uses inputMan.employeeId in place of inputmanid and adds
	 * eotstatus, processinstanceid and wf_status. It also leaves out employee.employeeName,
	 * employee.opcode and memo.
	 */
	public String[] getllPropertiesNew(){			
		return new String[]{"employeeid","experiencetype","company","station","salary","reterence","reterencephone","startdate","enddate","inputMan.employeeId","inputMan.employeeName","credate","userstate","eotstatus","processinstanceid","wf_status","experienceid"};

		}

	public String getDescription() {
		return null;
	}
	
	

	@Override
	public Long getEOTId() {
		return this.getExperienceid();
	}

	public java.lang.Long getEntryid() {
		return entryid;
	}

	public void setEntryid(java.lang.Long entryid) {
		this.entryid = entryid;
	}

	
}
