/*
 * Maps one row of OA_AT_WORKTIME. The row holds a worktimeid drawn from the sequence
 * OA_AT_WORKTIME_seq, an entry id, the ids of the input and revising employees, a creation date, a
 * status and a memo. It also holds morning and afternoon start and end times, each split into an
 * hour number and a minute number. The class plugs into EOTEntity by returning worktimeid from
 * getEOTId and by listing its readable property paths in getAllProperties. The inputMan and
 * reviseman employee objects are not persisted, so they carry data only when a caller sets them.
 */
package com.meldavan.scm.pub.oa.worktime.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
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

/** Persistent class. */
@Entity
@Table(name="OA_AT_WORKTIME")
public class OaWorktime extends EOTEntity  {

    private static final long serialVersionUID = 1L;
	
    /** primary key. */

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator="OA_AT_WORKTIME_seq")
	@SequenceGenerator(name = "OA_AT_WORKTIME_seq", sequenceName = "OA_AT_WORKTIME_seq")
    private Long worktimeid;
    
    /** non primary key. */
	@Column(name="ENTRYID")
	private Long entryid;
	
	/**
	 * The revising employee's id is persisted here; this class never derives the transient
	 * reviseman object from it.
	 */
	@Column(name="REVISEMAINID")
	private Long revisemainid;
	
	@Column(name="CREDATE")
	private Date credate;
	
	@Column(name="INPUTMANID")
	private Long inputmanid;
	
	/**
	 * Stored in USESTATUS. setUsestatus overrides the EOTEntity setter, so writes made through the
	 * base type land in this mapped column.
	 */
	@Column(name="USESTATUS")
	private Long usestatus;
	
	@Column(name="MEMO")
	private String memo;


    @Override
	public Long getEOTId() {
		// The framework's generic id is worktimeid, so it is null until the entity is saved and
		// the sequence has assigned a value.
		return this.getWorktimeid();
	}

	/** default constructor. */
    public OaWorktime() {
	}

    /**
     * The EOTDefObj argument is never read. This constructor only marks the entity with
     * EOTSTATUS_NULL, while the no-arg constructor leaves eotstatus untouched.
     */
    public OaWorktime(EOTDefObj eotDefObj){
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

	/**
	 * @return the worktimeid
	 */
	public Long getWorktimeid() {
		return worktimeid;
	}

	/**
	 * @param worktimeid the worktimeid to set
	 */
	public void setWorktimeid(Long worktimeid) {
		this.worktimeid = worktimeid;
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////////////
    // 考勤开始
	/** non primary key. */
	@Column(name="AMSTARTHOUR")
	private Long amstarthour;
	
	/**
	 * Hours and minutes are separate nullable Long columns, and no setter checks their range. A
	 * time split across two fields can therefore be left half set.
	 */
	@Column(name="AMSTARTMIN")
	private Long amstartmin;
	
	@Column(name="AMENDHOUR")
	private Long amendhour;
	
	@Column(name="AMENDMIN")
	private Long amendmin;
	
	/**
	 * The afternoon fields are declared in the order start hour, end hour, end minute, start
	 * minute. The column names, not the field order, decide the mapping.
	 */
	@Column(name="PMSTARTHOUR")
	private Long pmstarthour;
	
	@Column(name="PMENDHOUR")
	private Long pmendhour;
	
	@Column(name="PMENDMIN")
	private Long pmendmin;
	
	@Column(name="PMSTARTMIN")
	private Long pmstartmin;
	
	@Transient
	@JoinColumn(name="inputmanid",referencedColumnName = "employeeid")
    private Employee inputMan;
	
	/**
	 * Like inputMan, this is not persisted, pairs with revisemainid, and is null unless set by a
	 * caller.
	 */
	@Transient
	@JoinColumn(name="revisemainid", referencedColumnName = "employeeid")
    private Employee reviseman;
		
	/**
	 * @return the amstarthour
	 */
	public Long getAmstarthour() {
		return amstarthour;
	}

	/**
	 * @param amstarthour the amstarthour to set
	 */
	public void setAmstarthour(Long amstarthour) {
		this.amstarthour = amstarthour;
	}

	/**
	 * @return the amstartmin
	 */
	public Long getAmstartmin() {
		return amstartmin;
	}

	/**
	 * @param amstartmin the amstartmin to set
	 */
	public void setAmstartmin(Long amstartmin) {
		this.amstartmin = amstartmin;
	}

	/**
	 * @return the amendhour
	 */
	public Long getAmendhour() {
		return amendhour;
	}

	/**
	 * @param amendhour the amendhour to set
	 */
	public void setAmendhour(Long amendhour) {
		this.amendhour = amendhour;
	}

	/**
	 * @return the amendmin
	 */
	public Long getAmendmin() {
		return amendmin;
	}

	/**
	 * @param amendmin the amendmin to set
	 */
	public void setAmendmin(Long amendmin) {
		this.amendmin = amendmin;
	}

	/**
	 * @return the pmstarthour
	 */
	public Long getPmstarthour() {
		return pmstarthour;
	}

	/**
	 * @param pmstarthour the pmstarthour to set
	 */
	public void setPmstarthour(Long pmstarthour) {
		this.pmstarthour = pmstarthour;
	}

	/**
	 * @return the pmendhour
	 */
	public Long getPmendhour() {
		return pmendhour;
	}

	/**
	 * @param pmendhour the pmendhour to set
	 */
	public void setPmendhour(Long pmendhour) {
		this.pmendhour = pmendhour;
	}

	/**
	 * @return the pmendmin
	 */
	public Long getPmendmin() {
		return pmendmin;
	}

	/**
	 * @param pmendmin the pmendmin to set
	 */
	public void setPmendmin(Long pmendmin) {
		this.pmendmin = pmendmin;
	}

	/**
	 * @return the pmstartmin
	 */
	public Long getPmstartmin() {
		return pmstartmin;
	}

	/**
	 * @param pmstartmin the pmstartmin to set
	 */
	public void setPmstartmin(Long pmstartmin) {
		this.pmstartmin = pmstartmin;
	}

	/**
	 * @return the inputMan
	 */
	public Employee getInputMan() {
		return inputMan;
	}

	/**
	 * @param inputMan the inputMan to set
	 */
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	/**
	 * @return the reviseman
	 */
	public Employee getReviseman() {
		return reviseman;
	}

	/**
	 * @param reviseman the reviseman to set
	 */
	public void setReviseman(Employee reviseman) {
		this.reviseman = reviseman;
	}

	//考勤结束
	
	
	/**
	 * @param entryid the entryid to set
	 */
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	/**
	 * @return the entryid
	 */
	public Long getEntryid() {
		return entryid;
	}

	/**
	 * @param revisemainid the revisemainid to set
	 */
	public void setRevisemainid(Long revisemainid) {
		this.revisemainid = revisemainid;
	}

	/**
	 * @return the revisemainid
	 */
	public Long getRevisemainid() {
		return revisemainid;
	}

	/**
	 * @param credate the credate to set
	 */
	public void setCredate(Date credate) {
		this.credate = credate;
	}

	/**
	 * @return the credate
	 */
	public Date getCredate() {
		return credate;
	}

	/**
	 * @param inputmanid the inputmanid to set
	 */
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	/**
	 * @return the inputmanid
	 */
	public Long getInputmanid() {
		return inputmanid;
	}

	/**
	 * @param usestatus the usestatus to set
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * @return the usestatus
	 */
	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * @param memo the memo to set
	 */
	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * @return the memo
	 */
	public String getMemo() {
		return memo;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		List<EOTEntity> result = null;
		return result;
	}

	public String[] getChildsID() {
		// Reports no child forms with an empty array rather than null.
		return new String[] {};
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Each entry names a getter path on this class. The dotted entries go through inputMan or
		// reviseman, which are null unless a caller has set them.
		return new String[] {"entryid","revisemainid","credate","inputmanid","usestatus","memo","worktimeid","inputMan.employeeName","reviseman.employeeName","amstarthour","amstartmin","amendhour","amendmin","pmstarthour","pmendhour","pmendmin","pmstartmin"};
	}

	public String[] getllPropertiesNew() {
	    // Uses the date-range names from OaWorktimeQuery, such as amstartdate, instead of this
	    // entity's hour and minute fields. It also includes paths through entry and inputMan.
	    return new String[] {"entry.entryname","entry.entryid","revisemainid","credate","inputMan.employeeId","inputMan.employeeName","usestatus","memo","pmenddate","pmstartdate","amenddate","amstartdate","worktimeid"};    
	}

	public String getDescription() {
		return null;
	}
}
