/*
 * Maps one row of GSP_TRAIN_INFO_DTL_QRY as a JPA entity built on EOTEntity. Each row has a
 * sequence key and holds an entry id, start and end dates, a status, an evaluation text, a content
 * code and a participant id. The entry and trainEmp objects are not persisted and get values only
 * through their setters. getAllProperties returns the property paths, including nested ones
 * through those two objects, while the child-form hooks report no children.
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
 *GSP_TRAIN_INFO_DTL_QRY：培训信息表 with entity TrainInfoQry
 */
@Entity
@Table(name="GSP_TRAIN_INFO_DTL_QRY")
public class TrainInfoQry extends EOTEntity {


	private static final long serialVersionUID = 1L;

	
	
	/**
	 * The key is drawn from the database sequence GSP_TRAIN_INFO_DTL_QRY_seq when a new row is
	 * saved.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO, generator="GSP_TRAIN_INFO_DTL_QRY_seq") 
	@SequenceGenerator(name="GSP_TRAIN_INFO_DTL_QRY_seq", sequenceName="GSP_TRAIN_INFO_DTL_QRY_seq") 
	private Long seqid;		//seq id
	
	/**
	 * Raw key value stored in the row; nothing in this class keeps it in step with the entry
	 * object below, so setting one leaves the other unchanged.
	 */
	@Column(name = "ENTRYID")
	private Long entryid;
	
	
	@Transient
	@ManyToOne
	@JoinColumn(name="entryid")
	@Fetch(FetchMode.JOIN)
	private Entry entry;
	

	@Column(name = "DTLMEMO")
	private String dtlmemo;	//明细备注
	

	@Column(name = "ENDDATE")
	private Date enddate;	//结束时间
	

	@Column(name = "STARTDATE")
	private Date startdate;	//开始时间
	

	@Column(name = "USESTATUS")
	private Long  usestatus;	//单据状态
	
	

	@Column(name = "PERFORMANANCE")
	private String performanance;	//评价
	
	@Column(name = "TRAINCONTEXT")
	private Long traincontext;	//培训内容
	
	@Column(name = "BYTRAINMANID")
	private Long bytrainmanid;	//参训人员id
	
	
	 public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	   
	public TrainInfoQry(){
	        
	    }
	    /**
	     * The EOTDefObj argument is never read; this constructor only sets eotstatus to
	     * EOTConstant.EOTSTATUS_NULL, which the no-argument constructor leaves at the inherited
	     * value.
	     */
	    public TrainInfoQry(EOTDefObj eotDefObj){
	     setEotstatus(EOTConstant.EOTSTATUS_NULL);
	    }
	

    public Long getEntryid() {
        return entryid;
    }
    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }
 

    public String getDtlmemo() {
        return dtlmemo;
    }
    public void setDtlmemo(String dtlmemo) {
        this.dtlmemo = dtlmemo;
    }
 

    public Date getEnddate() {
        return enddate;
    }
    public void setEnddate(Date enddate) {
        this.enddate = enddate;
    }
 

    public Date getStartdate() {
        return startdate;
    }
    public void setStartdate(Date startdate) {
        this.startdate = startdate;
    }
 

    public Long getUsestatus() {
        return usestatus;
    }
    /**
     * Overrides the EOTEntity setter, so a status set through the base type is stored in this
     * class's USESTATUS field.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }
 

    public String getPerformanance() {
        return performanance;
    }
    public void setPerformanance(String performanance) {
        this.performanance = performanance;
    }
 
    public Long getTraincontext() {
		return traincontext;
	}
	public void setTraincontext(Long traincontext) {
		this.traincontext = traincontext;
	}
	
	public Entry getEntry() {
		return entry;
	}
	public void setEntry(Entry entry) {
		this.entry = entry;
	}
    public Long getBytrainmanid() {
		return bytrainmanid;
	}
	public void setBytrainmanid(Long bytrainmanid) {
		this.bytrainmanid = bytrainmanid;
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
	@JoinColumn(name = "BYTRAINMANID", referencedColumnName = "BYTRAINMANID")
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
	 * wf_status, processinstanceid and eotstatus are not fields of this class, and the participant
	 * id is read through trainEmp.bytrainmanid rather than the bytrainmanid column field.
	 */
	public String[] getAllProperties() { 
		return new String[]{
			"entry.entryname",
			"entry.entryid",
			"dtlmemo",
			"enddate",
			"startdate",
			"usestatus",
			"wf_status",
			"processinstanceid",
			"eotstatus",
			"performanance",
			"traincontext",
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
