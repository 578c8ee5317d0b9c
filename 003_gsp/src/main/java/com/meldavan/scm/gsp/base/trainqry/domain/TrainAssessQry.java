/*
 * Entity mapped to GSP_TRAIN_ASSESS_DTL_QRY that holds one assessment row of a trainee, keyed by a
 * sequence-generated seqid. Only the raw id columns such as ENTRYID, ADJUSTERID and BYTRAINMANID
 * are persisted. The related Entry, Employee and TrainEmp objects are transient, so the
 * persistence provider never fills them and callers must set them by hand. getAllProperties
 * exposes property paths, some through those objects, to the EOTEntity framework, and the row
 * declares no child forms of its own.
 */
package com.meldavan.scm.gsp.base.trainqry.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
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

@Entity
@Table(name="GSP_TRAIN_ASSESS_DTL_QRY")
public class TrainAssessQry extends EOTEntity{
		
	private static final long serialVersionUID = 1L;

	/**
	 * Assigned from the named database sequence on insert, so it stays null on a new, unsaved
	 * instance.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="GSP_TRAIN_ASSESS_DTL_QRY_seq")
	@SequenceGenerator(name="GSP_TRAIN_ASSESS_DTL_QRY_seq",sequenceName="GSP_TRAIN_ASSESS_DTL_QRY_seq")
	private Long seqid;

	@Column(name="ENTRYID")
	private Long entryid;

	@Transient
	@ManyToOne
	@JoinColumn(name="entryid")
	@Fetch(FetchMode.JOIN)
	private Entry entry;

	@Column(name="MEMO")
	private String memo;

	@Column(name="USESTATUS")
	private Long usestatus;

	/**
	 * Same pattern as entry: adjusterid is the stored value, while adjuster must be supplied
	 * separately.
	 */
	@Transient
	@ManyToOne
	@JoinColumn(name="ADJUSTERID")
	@Fetch(FetchMode.JOIN)
	private Employee adjuster;

	@Column(name="ADJUSTERID")
	private Long adjusterid;

	@Column(name = "BYTRAINMANID")
	private Long bytrainmanid;

	@Column(name="ASSESSRESULT")
	private String assessresult;

	@Column(name = "ASSESSDATE")
	private Date assessdate;

	@Column(name="ASSESSITEM")
	private String assessitem;

	@Column(name="ASSESMETHOD")
	private String assesmethod;

	@Column(name="TRAINCONTEXT")
	private Long traincontext;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public TrainAssessQry() {
		super();
	}
	
	@SuppressWarnings("unchecked")
	public TrainAssessQry(EOTDefObj eotDefObj) {
		super();
		
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
		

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
	
	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
	
	public Long getUsestatus() {
		return usestatus;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	
	public Employee getAdjuster() {
		return adjuster;
	}

	public void setAdjuster(Employee adjuster) {
		this.adjuster = adjuster;
	}
	
	public Long getAdjusterid() {
		return adjusterid;
	}

	public void setAdjusterid(Long adjusterid) {
		this.adjusterid = adjusterid;
	}
	
	public String getAssessresult() {
		return assessresult;
	}

	public void setAssessresult(String assessresult) {
		this.assessresult = assessresult;
	}
	
	public Date getAssessdate() {
		return assessdate;
	}

	public void setAssessdate(Date assessdate) {
		this.assessdate = assessdate;
	}
	
	public String getAssessitem() {
		return assessitem;
	}

	public void setAssessitem(String assessitem) {
		this.assessitem = assessitem;
	}
	
	public String getAssesmethod() {
		return assesmethod;
	}

	public void setAssesmethod(String assesmethod) {
		this.assesmethod = assesmethod;
	}
	
	public Long getTraincontext() {
		return traincontext;
	}

	public void setTraincontext(Long traincontext) {
		this.traincontext = traincontext;
	}
	

	/**
	 * This row has no child forms: every formId yields null here, and getChildsID returns an empty
	 * array.
	 */
	public List<EOTEntity> getChildDataByFormId(String formId) {
		return null;
	}
	
	public String[] getChildsID() {
		String[] childs = new String[]{};
		return childs;
	}
	
	@Override
	public void distributeChild(String formId){
		List<EOTEntity> childData = this.getChilds().get(formId);
		
		super.distributeChild(formId);
	}
	/**
	 * Starts as an empty TrainEmp rather than null, so the trainEmp paths in getAllProperties can
	 * be read without a null check; being transient, it is never loaded through BYTRAINMANID.
	 */
	@Transient
	@ManyToOne(optional=false)
 	@JoinColumn(name="BYTRAINMANID",referencedColumnName="BYTRAINMANID")
 	private TrainEmp trainEmp = new TrainEmp();
	
	
	
	public TrainEmp getTrainEmp() {
		return trainEmp;
	}

	public void setTrainEmp(TrainEmp trainEmp) {
		this.trainEmp = trainEmp;
	}

	@Override
	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String getDescription() {
		return null;
	}
	
	/**
	 * The dotted paths walk into entry, adjuster and trainEmp, so those objects must be non-null
	 * whenever the paths are read; only trainEmp has a default instance.
	 */
	@Override
	public String[] getAllProperties() {
		String[] array = { 
		  		"entry.entryname",
		"entry.entryid" ,
		"memo" ,
		"usestatus" ,
		"adjuster.employeeId" ,
		"adjuster.employeeName" ,
		"assessresult" ,
		"assessdate" ,
		"assessitem" ,
		"assesmethod" ,
		"traincontext" ,
		"trainEmp.bytrainmanid",
		"trainEmp.bytrainmanname",
		"trainEmp.opcode",
		"seqid"};
		return array;
	}
	@Override
	public String[] getllPropertiesNew() {
		return new String[]{};
	}
	
}
