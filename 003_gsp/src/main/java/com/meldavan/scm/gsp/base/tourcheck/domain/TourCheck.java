/*
 * JPA entity for one row of gsp_st_itinerate_check: a check date, measure, description, memo and
 * check-situation text, plus the ids of the input person, the checker and the accounting entry.
 * Beside each id column it carries a related Employee or Entry object. These objects are
 * transient, so only the ids are stored, and callers have to set each object together with its id,
 * as TourCheckTableForm.beforeNew does. getAllProperties names the exposed property paths,
 * including nested paths that read through those objects.
 */
package com.meldavan.scm.gsp.base.tourcheck.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import java.util.Date;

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
 * GSP巡检表.
 */
@Entity
@Table(name = "gsp_st_itinerate_check")
public class TourCheck extends EOTEntity {

    private static final long serialVersionUID = 1L;

    /**
     * The key comes from the database sequence gsp_st_itinerate_check_seq, through the generator
     * of the same name that the GeneratedValue annotation refers to.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_st_itinerate_check_seq")
    @SequenceGenerator(name = "gsp_st_itinerate_check_seq", sequenceName = "gsp_st_itinerate_check_seq")
    private Long seqid;

    @Column(name = "CREDATE")
    private Date credate;
    
    @Column(name = "MEASURE")
    private String measure;
    
    @Column(name = "EXPDESCRIBE")
    private String expdescribe;
    
    @Column(name = "INPUTMANID")
    private Long inputmanid;
    
    @Column(name = "CHECKMANID")
    private Long checkmanid;
    
    @Column(name = "MEMO")
    private String memo;
    
    @Column(name = "CHECKSITUATION")
    private String checksituation;
    
    @Column(name = "ENTRYID")
    private Long entryid;
    /**
     * Marked transient, so only entryid reaches the table and the join annotations do not load
     * this object. Code that creates a record sets it alongside entryid.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "entryid")
    private Entry entry;
    
    /**
     * Transient like entry. The join names the employeeId column of Employee, and checkmanid holds
     * the value that is actually stored.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "checkmanid", referencedColumnName = "employeeId")
    private Employee checkMan;
    
    /**
     * Same pattern as checkMan, paired with inputmanid.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
    private Employee inputMan;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public TourCheck() {
		super();
	}

	/**
	 * The argument is never read. Unlike the no-argument constructor, this one sets the eot status
	 * to EOTSTATUS_NULL.
	 */
	public TourCheck(EOTDefObj eotDefObj) {
		super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public String getMeasure() {
		return measure;
	}

	public void setMeasure(String measure) {
		this.measure = measure;
	}

	public String getExpdescribe() {
		return expdescribe;
	}

	public void setExpdescribe(String expdescribe) {
		this.expdescribe = expdescribe;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getCheckmanid() {
		return checkmanid;
	}

	public void setCheckmanid(Long checkmanid) {
		this.checkmanid = checkmanid;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getChecksituation() {
		return checksituation;
	}

	public void setChecksituation(String checksituation) {
		this.checksituation = checksituation;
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

	public Employee getCheckMan() {
		return checkMan;
	}

	public void setCheckMan(Employee checkMan) {
		this.checkMan = checkMan;
	}

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Nested paths such as inputMan.employeeName and entry.entryname read through the
		// transient objects. They yield values only when those objects have been set, and holding
		// the id alone is not enough.
		return new String[]{"credate","measure","expdescribe","inputMan.employeeId","inputMan.employeeName","checkMan.employeeId","checkMan.employeeName",
				"memo","checksituation","entry.entryname","entry.entryid","seqid"};
	}

	@Override
	public String getDescription() {
		return null;
	}

}
