/*
 * JPA entity for one row of OA_EMPSTA, linking an employee to a department and a station. It also
 * holds the creator, creation date, state flags and a memo, all stored as plain id and value
 * columns. The primary key empstaid comes from the OA_EMPSTA_seq sequence and is what getEOTId
 * returns. The Dept, Employee and Station references are @Transient, so JPA neither stores nor
 * loads them; other code must set them. The fixed property arrays list the flat and dotted
 * property paths the platform works with.
 */
package com.meldavan.scm.pub.oa.frame.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.Station.domain.Station;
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
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * 员工岗位实体定义（OA_EMPSTA）
 */

@Entity

@Table(name = "OA_EMPSTA")
public class Empsta extends EOTEntity {
	private static final long serialVersionUID = 1L;

    /**
     * With GenerationType.AUTO and a named generator, the provider draws values from
     * OA_EMPSTA_seq. The id stays null until the entity is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO,generator="OA_EMPSTA_seq")
    @SequenceGenerator(name="OA_EMPSTA_seq",sequenceName="OA_EMPSTA_seq")
    private Long empstaid;
    
    public Long getEmpstaid() {
        return empstaid;
    }
    public void setEmpstaid(Long empstaid) {
        this.empstaid = empstaid;
    }

    /**
     * Each related row is kept as a raw id column. Nothing here checks that an id and the matching
     * transient object agree.
     */
    @Column(name = "EMPLOYEEID")
    private Long employeeid;
    @Column(name = "PARTDEPTID")
    private Long partdeptid;
    @Column(name = "STATIONID")
    private Long stationid;
    @Column(name = "INPUTMANID")
    private Long inputmanid;
    @Column(name = "CREDATE")
    private Date credate;
    @Column(name = "USERSTATE")
    private Long userstate;	
    @Column(name = "SELFFLAG")
	private Long selfflag;			
    @Column(name = "MEMO")
	private String memo;
    @Column(name = "ENTRYID")
    private Long entryid;

    public Empsta() {

	}

    /**
     * Ignores its argument and only marks the new record with EOTSTATUS_NULL; the no-argument
     * constructor does not set that status.
     */
    public Empsta(EOTDefObj  eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }


    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="partdeptid",referencedColumnName="companyid")
    private Dept dept;
    public Employee getEmployee() {
		return employee;
	}
	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

	@Transient
	@JoinColumn(name="inputmanid",referencedColumnName="employeeid")
    private Employee inputMan ;
	
	@Transient
	@JoinColumn(name="employeeid",referencedColumnName="employeeid")
    private Employee employee ;
	@Transient
	@JoinColumn(name="stationid",referencedColumnName="stationid")
	private Station station ;
	
	public Station getStation() {
		return station;
	}

	public void setStation(Station station) {
		this.station = station;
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
	
	public Employee getInputMan() {
        return inputMan;
    }

    
	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Long getSelfflag() {
		return selfflag;
	}

	public void setSelfflag(Long selfflag) {
		this.selfflag = selfflag;
	}

  
    public void setEmployeeid(Long employeeid) {
		this.employeeid=employeeid;
	}
	public Long getEmployeeid() {
		return this.employeeid;
	}
	public void setPartdeptid(Long partdeptid) {
		this.partdeptid=partdeptid;
	}
	public Long getPartdeptid() {
		return this.partdeptid;
	}
	public void setStationid(Long stationid) {
		this.stationid=stationid;
	}
	public Long getStationid() {
		return this.stationid;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid=inputmanid;
	}
	public Long getInputmanid() {
		return this.inputmanid;
	}
	public void setCredate(Date credate) {
		this.credate=credate;
	}
	public Date getCredate() {
		return this.credate;
	}
	  public void setUserstate(Long userstate) {
		this.userstate=userstate;
	}
	public Long getUserstate() {
		return this.userstate;
	}
	
	/**
	 * Declares no child forms: this returns null, and getChildsID returns an empty id array.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}
	public String[] getChildsID() {
		return new String[] {  };
	}

	/**
	 * Reports every pair as equal, so a stable sort leaves the order unchanged.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	@Override
	public String[] getAllProperties(){
		return new String[]{
				"employeeid","partdeptid","stationid","inputmanid","credate","userstate",
				"empstaid","selfflag","employee.employeeName","employee.opcode","inputMan.employeeName","station.stationid","station.stationname","station.stationopcode","dept.opcode","dept.deptName","memo"
		};
	}	
	
	/**
	 * Compared with getAllProperties, this list adds eotstatus, processinstanceid, wf_status,
	 * inputMan.employeeId and dept.deptId. It omits selfflag, memo and the employee and station
	 * entries.
	 */
	public String[] getllPropertiesNew(){
		return new String[]{
				"employeeid","partdeptid","stationid","inputMan.employeeId","inputMan.employeeName","credate","userstate","eotstatus","processinstanceid","wf_status","empstaid","dept.deptId","dept.deptName","dept.opcode"
		};
	}

	public String getDescription() {
		return null;
	}

    /**
     * The platform identifies the record by empstaid, so this returns null before the entity is
     * saved.
     */
    @Override
    public Long getEOTId() {
        return getEmpstaid();
    }
	public Long getEntryid() {
		return entryid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	

}
