/*
 * Maps one leave type row of table OA_LE_LEAVETYPE to a JPA entity built on the EOTEntity platform
 * base class. The key comes from a database sequence and is also returned as the platform id. The
 * maker column inputmanid is stored, while the Employee object beside it is transient and filled
 * only through setInputMan. getChildsID names the single child form id "oaLeavewages", the same
 * string getChildDataByFormId matches. The property-name arrays list bean paths for the platform,
 * including dotted paths through inputMan.
 */
package com.meldavan.scm.pub.oa.leavetype.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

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

@Entity
@Table(name = "OA_LE_LEAVETYPE")
public class OaLeavetype extends EOTEntity {
    private static final long serialVersionUID = 1L;
    /**
     * Null until the persistence provider assigns a value from OA_LE_LEAVETYPE_seq on persist,
     * unless it was set by hand first.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_LE_LEAVETYPE_seq")
    @SequenceGenerator(name = "OA_LE_LEAVETYPE_seq", sequenceName = "OA_LE_LEAVETYPE_seq")
    private Long leavetypeid;
    public Long getLeavetypeid() {
        return leavetypeid;
    }

    public void setLeavetypeid(Long leavetypeid) {
        this.leavetypeid = leavetypeid;
    }

	/* (non-Javadoc)
	 * @see com.meldavan.platform.base.EOTEntity#getEOTId()
	 */
	@Override
    public Long getEOTId() {
        // Gives the platform the same value as the table key, so it stays null for a new entity
        // until the key is assigned.
        return this.getLeavetypeid();
    }


    public OaLeavetype() {
    }

    /**
     * Sets eotstatus to EOTConstant.EOTSTATUS_NULL; the no-argument constructor leaves eotstatus
     * as EOTEntity sets it.
     */
    public OaLeavetype(EOTDefObj eotDefObj) {

        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }


	@Column(name = "LEAVENAME")
    private String leavename; //假期名称
    public void setLeavename(String leavename) {
        this.leavename = leavename;
    }

    public String getLeavename() {
        return leavename;
    }

    @Column(name = "HASWAGES")
    private Long haswages; //是否带薪假
    public void setHaswages(Long haswages) {
        this.haswages = haswages;
    }

    public Long getHaswages() {
        return haswages;
    }

    @Column(name = "REGULADAYS")
    private Long reguladays; //是否国家规定
    public void setReguladays(Long reguladays) {
        this.reguladays = reguladays;
    }

    public Long getReguladays() {
        return reguladays;
    }

    @Column(name = "MEMO")
    private String memo; //备注
    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return memo;
    }

    @Column(name = "USESTATUS")
    private Long usestatus; //启用状态
    /**
     * The override means EOTEntity declares this setter; this version writes the USESTATUS field
     * mapped in this class.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    public Long getUsestatus() {
        return usestatus;
    }

    @Column(name = "INPUTMANID")
    private Long inputmanid; //制表人
    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    public Long getInputmanid() {
        return inputmanid;
    }

    @Column(name = "CREDATE")
    private java.util.Date credate; //制表时间
    public void setCredate(java.util.Date credate) {
        this.credate = credate;
    }

    public java.util.Date getCredate() {
        return credate;
    }
    /**
     * Mapped and listed in getAllProperties, but OaLeavetypeQuery has no criterion for it, so it
     * cannot be filtered through that class.
     */
    @Column(name = "HASREGULADAYS")
    private Long hasreguladays; //是否填写了规定天数？
    @Column(name = "ENTRYID")
    private Long entryid;

	/**
	 * Returns the detail list only for "oaLeavewages", the one id in getChildsID; any other id,
	 * including null, gives null because equals is called on the literal.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
        if ("oaLeavewages".equals(childFormId)) {
            List details = this.getOaLeavewagess();
            return details;
        }
		return null;
	}

	private List getOaLeavewagess() {
        return null;
    }


    /**
     * Transient, so JPA neither stores nor loads it; inputmanid holds the persisted id, and this
     * object stays null until setInputMan is called.
     */
    @Transient
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
    private Employee inputMan; //制表人信息

    /**
     * Must stay equal to the string checked in getChildDataByFormId, which returns null for any
     * other id.
     */
    public String[] getChildsID() {
        return new String[]{"oaLeavewages"};
    }

	public int compareTo(Object obj) {
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.meldavan.platform.base.EOTEntity#getAllProperties()
	 */
	@Override
	public String[] getAllProperties() {
		// "inputMan.employeeName" reads through the transient inputMan, which holds a value only
		// after setInputMan; hasreguladays and entryid appear here but not in getllPropertiesNew.
		return new String[]{"leavename", "haswages", "reguladays", "memo", "usestatus", "inputmanid", "credate", "leavetypeid", "inputMan.employeeName","hasreguladays","entryid"};
	}
	
	
    public String[] getllPropertiesNew(){
        // Same names as OaLeavetypeQuery.getAllProperties, except that inputmanid is replaced by
        // inputMan.employeeId and inputMan.employeeName; eotstatus, processinstanceid and
        // wf_status have no field declared in this class.
        return new String[]{"leavename","haswages","reguladays","memo","eotstatus","processinstanceid","wf_status","usestatus","inputMan.employeeId","inputMan.employeeName","credate","leavetypeid"};
    }


	public String getDescription() {
		return null;
	}
	
	
	
    public Employee getInputMan()  {
        return inputMan;
    }

    public void setInputMan(Employee inputMan)   {
        this.inputMan = inputMan;
    }

    public Long getHasreguladays() {
        return hasreguladays;
    }

    public void setHasreguladays(Long hasreguladays) {
        this.hasreguladays = hasreguladays;
    }

    public Long getEntryid() {
        return entryid;
    }

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

}
