/*
 * Maps one job assignment row of OA_JOB_ASSIGN onto a JPA entity. The row holds dates, a
 * description, and the ids of the supervisor, executor, executing department and entering
 * employee, along with importance, finish, evaluation and status fields. Each stored id has a
 * matching @Transient Employee or Dept field that JPA neither loads nor saves, so that field holds
 * a value only after its setter is called. The platform reaches the record through getEOTId, which
 * returns the sequence-generated key. It also uses the property-name lists and the child form id
 * "oaAssignDtl", which ties this header to OaAssignDtl rows whose assignid column holds this key.
 */
package com.meldavan.scm.pub.oa.assign.domain;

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

/**
 * <br>javaBean:OA_JOB_ASSIGN
 * <br>Entity: OaAssign 
 */
@Entity
@Table(name = "OA_JOB_ASSIGN")
public class OaAssign extends EOTEntity{

	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from the OA_JOB_ASSIGN_seq database sequence, so it stays null on a new object
	 * until JPA persists it.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="OA_JOB_ASSIGN_seq")
	@SequenceGenerator(name="OA_JOB_ASSIGN_seq", sequenceName="OA_JOB_ASSIGN_seq")
	private Long assignid;
    
    @Column(name="STARTDATE")
	private Date startdate;
    
    @Column(name="ENDDATE")
	private Date enddate;
    
    @Column(name="DESCRIBE")
	private String describe;
    
    @Column(name="SUPERVISORID")
	private Long supervisorid;
    
    @Column(name="EXECUTORID")
	private Long executorid;
    
    @Column(name="EXECUTEDEPTID")
	private Long executedeptid;
    
    @Column(name="IMPORTANCE")
	private Long importance;
    
    @Column(name="ISFINISH")
	private Long isfinish;
    
    @Column(name="EVALUATE")
	private String evaluate;
    
    @Column(name="MEMO")
	private String memo;
    
    @Column(name="USESTATUS")
	private Long usestatus;
    
    @Column(name="INPUTMANID")
	private Long inputmanid;
    
    @Column(name="CREDATE")
	private Date credate;
    
    @Column(name="ENTRYID")
	private Long entryid;
    
    @Transient 
    @JoinColumn(name="inputmanid", referencedColumnName = "employeeid") 
	private Employee inputMan;
    
    /**
     * Follows the same pattern as inputMan: executedeptid is stored and this Dept is only set by
     * hand. The join names the companyid column on the department side.
     */
    @Transient 
    @JoinColumn(name="executedeptid", referencedColumnName = "companyid") 
    private Dept executedept;

    @Transient 
    @JoinColumn(name="executorid", referencedColumnName = "employeeid") 
    private Employee executor;
    
    @Transient 
    @JoinColumn(name="supervisorid", referencedColumnName = "employeeid") 
    private Employee supervisor;
    
    
	public Long getAssignid() {
		return assignid;
	}

	public void setAssignid(Long assignid) {
		this.assignid = assignid;
	}

	/**
	 * Hands the platform the assignid key, so a record that has not been persisted reports a null
	 * EOT id.
	 */
	@Override
	public Long getEOTId() {
		return this.getAssignid();
	}



	public OaAssign() {}

	/**
	 * Ignores the EOTDefObj argument and only marks the entity status as EOTSTATUS_NULL, which the
	 * no-arg constructor does not do.
	 */
	public OaAssign(EOTDefObj eotDefObj){

		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	public Long getSupervisorid() {
		return supervisorid;
	}

	public void setSupervisorid(Long supervisorid) {
		this.supervisorid = supervisorid;
	}

	public Long getExecutorid() {
		return executorid;
	}

	public void setExecutorid(Long executorid) {
		this.executorid = executorid;
	}

	public Employee getSupervisor() {
		return supervisor;
	}

	public void setSupervisor(Employee supervisor) {
		this.supervisor = supervisor;
	}

	public Employee getExecutor() {
		return executor;
	}

	public void setExecutor(Employee executor) {
		this.executor = executor;
	}

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Dept getExecutedept() {
		return executedept;
	}

	public void setExecutedept(Dept executedept) {
		this.executedept = executedept;
	}



    public void setStartdate(Date startdate) {
        this.startdate = startdate;
    }

    public Date getStartdate() {
        return this.startdate;
    }

    public void setEnddate(Date enddate) {
        this.enddate = enddate;
    }

    public Date getEnddate() {
        return this.enddate;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getDescribe() {
        return this.describe;
    }

    public void setExecutedeptid(Long executedeptid) {
        this.executedeptid = executedeptid;
    }

    public Long getExecutedeptid() {
        return this.executedeptid;
    }

    public void setImportance(Long importance) {
        this.importance = importance;
    }

    public Long getImportance() {
        return this.importance;
    }

    public void setIsfinish(Long isfinish) {
        this.isfinish = isfinish;
    }

    public Long getIsfinish() {
        return this.isfinish;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public String getEvaluate() {
        return this.evaluate;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return this.memo;
    }

    /**
     * Overrides the base-class setter so the value lands in this table's mapped USESTATUS column.
     */
    @Override
    public void setUsestatus(Long usestatus) {
    	this.usestatus=usestatus;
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

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    public Long getEntryid() {
        return this.entryid;
    }


	/**
	 * Recognises only the form id listed by getChildsID and returns null for any other id.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if("oaAssignDtl".equals(childFormId)){
		 List oaAssignDtls = getOaAssignDtls();
			return oaAssignDtls;
		}
		return null;
	}


	private List getOaAssignDtls() {	
				return null;
			}

    /**
     * These ids are the keys that getChildDataByFormId accepts, so adding a child form means
     * changing both methods together.
     */
    public String[] getChildsID(){
		return new String[]{"oaAssignDtl"};
	}
    

    public int compareTo(Object o){
		return 0;
	}
    
    @Override
    public String[] getAllProperties() {
		return new String[]{ 
		"startdate",
		"enddate",
		"describe",
		"supervisorid",
		"executorid",
		"executedeptid",
		"importance",
		"isfinish",
		"evaluate",
		"memo",
		"usestatus",
		"inputmanid",
		"credate",
		"entryid",
		"assignid",
		"inputMan.employeeName",
		"executedept.deptName",
		"executedept.opcode",
		"supervisor.employeeName",
		"supervisor.opcode",
		"executor.employeeName",
		"executor.opcode"
		};
 }
    /**
     * Lists the whole supervisor and executor objects instead of their ids, and adds "eotstatus",
     * "processinstanceid", "wf_status" and "entry.*" names that no field in this class declares.
     * Up to usestatus it follows the same order as OaAssignQuery.getAllProperties. After that it
     * uses inputMan and entry paths where the query lists inputmanid and entryid.
     */
    public String[] getllPropertiesNew() {
		return new String[]{ 
		"startdate",
		"enddate",
		"describe",
		"supervisor",
		"executor",
		"executedeptid",
		"importance",
		"isfinish",
		"evaluate",
		"memo",
		"eotstatus",
		"processinstanceid",
		"wf_status",
		"usestatus",
		"inputMan.employeeId",
		"inputMan.employeeName",
		"credate",
		"entry.entryname",
		"entry.entryid",
		"assignid"
		};
 }
    public String getDescription() {
        return null;
    }
}
