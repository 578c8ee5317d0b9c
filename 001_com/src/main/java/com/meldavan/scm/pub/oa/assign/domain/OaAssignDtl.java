/*
 * Maps one detail row of OA_JOB_ASSIGN_DTL: a piece of an assignment given to an executor and an
 * executing department. The row has its own dates, description, evaluation text and
 * evaluatedegree. Its ASSIGNID column links it back to an OaAssign header. The @Transient
 * oaAssign, executor and executedept objects are not persisted and carry values only when their
 * setters are called. The detail reports no child forms of its own, and its property list reaches
 * through oaAssign to show the header's supervisor name.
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
 * <br>javaBean:OA_JOB_ASSIGN_DTL
 * <br>Entity: OaAssignDtl 
 */
@Entity
@Table(name = "OA_JOB_ASSIGN_DTL")
public class OaAssignDtl extends EOTEntity{

	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from OA_JOB_ASSIGN_DTL_seq and is null until the row is persisted; getEOTId
	 * passes it to the platform.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="OA_JOB_ASSIGN_DTL_seq")
	@SequenceGenerator(name="OA_JOB_ASSIGN_DTL_seq", sequenceName="OA_JOB_ASSIGN_DTL_seq")
	private Long assigndtlid;
    
    @Column(name="ENTRYID")
	private Long entryid;
    
    @Column(name="CREDATE")
	private Date credate;
    
    @Column(name="INPUTMANID")
	private Long inputmanid;
    
    @Column(name="USESTATUS")
	private Long usestatus;
    
    @Column(name="MEMO")
	private String memo;
    
    @Column(name="EXECUTEDEPTID")
	private Long executedeptid;
    
    @Column(name="EXECUTORID")
	private Long executorid;
    
    @Column(name="DESCRIBE")
	private String describe;
    
    @Column(name="ENDDATE")
	private Date enddate;
    
    @Column(name="STARTDATE")
	private Date startdate;
    
    /**
     * Holds the parent OaAssign's assignid value. It is set independently of the oaAssign object
     * below, so the caller has to keep the two in step.
     */
    @Column(name="ASSIGNID")
	private Long assignid;
    
    @Column(name="EVALUATE")
    private String evaluate;

	/**
	 * Is the numeric counterpart of evaluate, stored in its own column. Only getAllProperties
	 * lists it; neither getllPropertiesNew nor OaAssignDtlQuery does.
	 */
	@Column(name="EVALUATEDEGREE")
	private Long evaluatedegree;

    @Transient 
    @JoinColumn(name="executedeptid", referencedColumnName = "companyid") 
    private Dept executedept;

    @Transient 
    @JoinColumn(name="executorid", referencedColumnName = "employeeid") 
    private Employee executor;
    
    @Transient 
    @JoinColumn(name="assignid", referencedColumnName = "assignid") 
    private OaAssign oaAssign;

    
	public Long getAssigndtlid() {
		return assigndtlid;
	}

	public void setAssigndtlid(Long assigndtlid) {
		this.assigndtlid = assigndtlid;
	}

	@Override
	public Long getEOTId() {
		return this.getAssigndtlid();
	}



	public OaAssignDtl() {}

	/**
	 * Like OaAssign, drops the argument and only sets the status to EOTSTATUS_NULL.
	 */
	public OaAssignDtl(EOTDefObj eotDefObj){

		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

	public Long getEvaluatedegree() {
		return evaluatedegree;
	}

	public void setEvaluatedegree(Long evaluatedegree) {
		this.evaluatedegree = evaluatedegree;
	}

	public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    public Long getEntryid() {
        return this.entryid;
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

	@Override
	public void setUsestatus(Long usestatus) {
    	this.usestatus=usestatus;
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

    public void setExecutedeptid(Long executedeptid) {
        this.executedeptid = executedeptid;
    }

    public Long getExecutedeptid() {
        return this.executedeptid;
    }


    public Long getExecutorid() {
		return executorid;
	}

	public void setExecutorid(Long executorid) {
		this.executorid = executorid;
	}

	public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getDescribe() {
        return this.describe;
    }

    public void setEnddate(Date enddate) {
        this.enddate = enddate;
    }

    public Date getEnddate() {
        return this.enddate;
    }

    public void setStartdate(Date startdate) {
        this.startdate = startdate;
    }

    public Date getStartdate() {
        return this.startdate;
    }

    public void setAssignid(Long assignid) {
        this.assignid = assignid;
    }

    public Long getAssignid() {
        return this.assignid;
    }


	/**
	 * Returns null for every form id, consistent with getChildsID reporting no child forms.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}


	public String[] getChildsID(){
		return new String[]{};
	}

    public int compareTo(Object o){
		return 0;
	}
    
    /**
     * Lists the mapped columns plus dotted paths into executor, executedept and the parent's
     * supervisor, with the two evaluation fields last.
     */
    @Override
    public String[] getAllProperties() {
		return new String[]{ 
		"entryid",
		"credate",
		"inputmanid",
		"usestatus",
		"memo",
		"executedeptid",
		"executorid",
		"describe",
		"enddate",
		"startdate",
		"assignid",
		"assigndtlid",
		"oaAssign.supervisor.employeeName",
		"executor.employeeName",
		"executor.opcode",
		"executedept.deptName",
		"executedept.opcode",
        "evaluatedegree",
        "evaluate"

		};
 }
    /**
     * Follows the field declaration order but names the executor object instead of executorid. It
     * adds workflow and status names that no field here declares and leaves out both evaluation
     * fields. It matches OaAssignDtlQuery.getAllProperties except where it uses entry and inputMan
     * paths in place of entryid and inputmanid.
     */
    public String[] getllPropertiesNew() {
		return new String[]{ 
		"entry.entryname",
		"entry.entryid",
		"credate",
		"inputMan.employeeId",
		"inputMan.employeeName",
		"usestatus",
		"wf_status",
		"processinstanceid",
		"eotstatus",
		"memo",
		"executedeptid",
		"executor",
		"describe",
		"enddate",
		"startdate",
		"assignid",
		"assigndtlid"
		};
 }

    public String getDescription() {
        return null;
    }

	public Dept getExecutedept() {
		return executedept;
	}

	public void setExecutedept(Dept executedept) {
		this.executedept = executedept;
	}

	public Employee getExecutor() {
		return executor;
	}

	public void setExecutor(Employee executor) {
		this.executor = executor;
	}

	public OaAssign getOaAssign() {
		return oaAssign;
	}

	public void setOaAssign(OaAssign oaAssign) {
		this.oaAssign = oaAssign;
	}

  
}
