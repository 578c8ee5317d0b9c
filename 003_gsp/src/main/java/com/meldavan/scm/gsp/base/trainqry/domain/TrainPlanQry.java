/*
 * Maps one row of GSP_TRAIN_PLAN_DTL_QRY as a JPA entity built on EOTEntity. Each row has a
 * sequence key and holds the department name, requirement, goal and memo texts, numeric content
 * and method codes, start and end dates, a participant id and an entry id. The entry and trainEmp
 * objects are not persisted and get values only through their setters. getAllProperties returns
 * the property paths, including nested paths through those two objects, and the child-form hooks
 * report no children.
 */
package com.meldavan.scm.gsp.base.trainqry.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.entry.domain.Entry;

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
 *GSP_TRAIN_PLAN_DTL_QRY：培训计划表 with entity TrainPlanQry
 */
@Entity
@Table(name="GSP_TRAIN_PLAN_DTL_QRY")
public class TrainPlanQry extends EOTEntity {


	private static final long serialVersionUID = 1L;

	
	/**
	 * The key is drawn from the database sequence GSP_TRAIN_PLAN_DTL_QRY_seq when a new row is
	 * saved.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO, generator="GSP_TRAIN_PLAN_DTL_QRY_seq") 
	@SequenceGenerator(name="GSP_TRAIN_PLAN_DTL_QRY_seq", sequenceName="GSP_TRAIN_PLAN_DTL_QRY_seq") 
	private Long seqid;		//seq id
	

	@Column(name = "TRAINDEPTNAME")
	private String traindeptname;	//培训部门名称
	

	@Column(name = "TRAINREQUIRE")
	private String trainrequire;	//培训要求
	

	/**
	 * Stored as a number, not text, so any readable content must come from wherever this code is
	 * looked up.
	 */
	@Column(name = "TRAINCONTEXT")
	private Long traincontext;	//培训内容
	

	@Column(name = "TRAINMETHOD")
	private Long trainmethod;	//培训方式
	

	@Column(name = "MEMO")
	private String memo;	//备注
	

	/**
	 * The column is ENDATE and the property is endate; property paths and queries must use that
	 * spelling.
	 */
	@Column(name = "ENDATE")
	private Date endate;	//结束时间
	
	@Column(name = "STARTDATE")
	private Date startdate;	//开始时间
	
	@Column(name = "TRAINGOAL")
	private String traingoal;	//培训目标
	
	@Column(name = "BYTRAINMANID")
	private Long bytrainmanid;	//参训人员id
	
	/**
	 * Raw key value stored in the row; nothing in this class keeps it in step with the entry
	 * object below.
	 */
	@Column(name = "ENTRYID")
	private Long entryid;
	@Transient
	@ManyToOne
	@JoinColumn(name="entryid")
	@Fetch(FetchMode.JOIN)
	private Entry entry;

	
	 public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	   
	public TrainPlanQry(){
	        
	    }
	    /**
	     * The EOTDefObj argument is never read; this constructor only sets eotstatus to
	     * EOTConstant.EOTSTATUS_NULL, which the no-argument constructor leaves at the inherited
	     * value.
	     */
	    public TrainPlanQry(EOTDefObj eotDefObj){
	     setEotstatus(EOTConstant.EOTSTATUS_NULL);
	    }
	

    public String getTraindeptname() {
        return traindeptname;
    }
    public void setTraindeptname(String traindeptname) {
        this.traindeptname = traindeptname;
    }
 

    public String getTrainrequire() {
        return trainrequire;
    }
    public void setTrainrequire(String trainrequire) {
        this.trainrequire = trainrequire;
    }
 

    public Long getTraincontext() {
        return traincontext;
    }
    public void setTraincontext(Long traincontext) {
        this.traincontext = traincontext;
    }
 

    public Long getTrainmethod() {
        return trainmethod;
    }
    public void setTrainmethod(Long trainmethod) {
        this.trainmethod = trainmethod;
    }
 

    public String getMemo() {
        return memo;
    }
    public void setMemo(String memo) {
        this.memo = memo;
    }
 

    public Date getEndate() {
        return endate;
    }
    public void setEndate(Date endate) {
        this.endate = endate;
    }
 

    public Date getStartdate() {
        return startdate;
    }
    public void setStartdate(Date startdate) {
        this.startdate = startdate;
    }
 

    public String getTraingoal() {
        return traingoal;
    }
    public void setTraingoal(String traingoal) {
        this.traingoal = traingoal;
    }
 
    public Long getBytrainmanid() {
		return bytrainmanid;
	}
	public void setBytrainmanid(Long bytrainmanid) {
		this.bytrainmanid = bytrainmanid;
	}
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
	/**
	 * Returns null for every form id, so callers must check for null before iterating.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
	
		return null;
	}
	/**
	 * An empty array declares that this entity has no child forms.
	 */
	public String[] getChildsID() {

		return new String[0];
	}


	/**
	 * Reads the child list for the form id, then hands the work to EOTEntity unchanged; if
	 * getChilds() returns null this throws before the parent runs.
	 */
	@Override
	public void distributeChild(String childFormId) {  
		List list = (List)getChilds().get(childFormId);

		super.distributeChild(childFormId);
		
	}

	 
	@Transient
	@ManyToOne(optional=false)
	@JoinColumn(name = "EMPLOYEEID", referencedColumnName = "EMPLOYEEID")
	private TrainEmp trainEmp = new TrainEmp();

	public TrainEmp getTrainEmp() {
		return trainEmp;
	}
	public void setTrainEmp(TrainEmp trainEmp) {
		this.trainEmp = trainEmp;
	}

	/**
	 * Every instance compares equal to any other, so a stable sort using this keeps the incoming
	 * order.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Unlike the columns, the participant id is read through trainEmp.bytrainmanid, and no status
	 * or workflow paths are listed.
	 */
	public String[] getAllProperties() { 
		return new String[]{
			"entry.entryid",
			"entry.entryname",
			"traindeptname",
			"trainrequire",
			"traincontext",
			"trainmethod",
			"memo",
			"endate",
			"startdate",
			"traingoal",
			"trainEmp.bytrainmanid",
			"trainEmp.bytrainmanname",
			"trainEmp.opcode",
			"seqid"
		};
	}
	/**
	 * No description text is supplied.
	 */
	public String getDescription() {
		return null;
	} 
}
