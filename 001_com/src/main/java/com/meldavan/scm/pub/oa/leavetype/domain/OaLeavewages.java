/*
 * Maps one row of OA_LE_LEAVEWAGES, the child records of a leave type. Each row gives a day range
 * from mindays to maxdays, a payroll setting, a wage percentage and a minimum wage, and is tied to
 * its parent by the leavetypeid column. The parent OaLeavetype object in oaLeavetype is transient
 * and set only through setOaLeavetype. This class has no children of its own, so getChildsID is
 * empty and getChildDataByFormId returns null for every id.
 */
package com.meldavan.scm.pub.oa.leavetype.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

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
@Table(name = "OA_LE_LEAVEWAGES")
public class OaLeavewages extends EOTEntity {
    private static final long serialVersionUID = 1L;
    /**
     * Assigned from OA_LE_LEAVEWAGES_seq on persist unless set by hand, separately from the
     * parent's sequence.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_LE_LEAVEWAGES_seq")
    @SequenceGenerator(name = "OA_LE_LEAVEWAGES_seq", sequenceName = "OA_LE_LEAVEWAGES_seq")
    private Long leavewagesid;
    public Long getLeavewagesid() {
        return leavewagesid;
    }

    public void setLeavewagesid(Long leavewagesid) {
        this.leavewagesid = leavewagesid;
    }

    public OaLeavewages() {
    }

    /**
     * Like OaLeavetype, sets eotstatus to EOTConstant.EOTSTATUS_NULL, which the no-argument
     * constructor does not do.
     */
    public OaLeavewages(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }


	/**
	 * BigDecimal keeps fractional day counts exactly, e.g. 0.5 stays 0.5 where a Long could not
	 * hold it.
	 */
	@Column(name = "MINDAYS")
    private java.math.BigDecimal mindays; //起始天数
    public java.math.BigDecimal getMindays() {
        return mindays;
    }

    public void setMindays(java.math.BigDecimal mindays) {
        this.mindays = mindays;
    }
    @Column(name = "MAXDAYS")
    private java.math.BigDecimal maxdays;
    public java.math.BigDecimal getMaxdays() {
        return maxdays;
    }

    public void setMaxdays(java.math.BigDecimal maxdays) {
        this.maxdays = maxdays;
    }

    @Column(name = "PAYROLL")
    private Long payroll; //薪资结算方式
    public Long getPayroll() {
        return payroll;
    }

    public void setPayroll(Long payroll) {
        this.payroll = payroll;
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
     * Holds the parent's leavetypeid and is the only persisted link to it, since oaLeavetype below
     * is transient.
     */
    @Column(name = "LEAVETYPEID")
    private Long leavetypeid; //外键
    public void setLeavetypeid(Long leavetypeid) {
        this.leavetypeid = leavetypeid;
    }

    public Long getLeavetypeid() {
        return leavetypeid;
    }

    /**
     * Stored as a Long, so only whole percentages are kept.
     */
    @Column(name = "WAGEPERCENT")
    private Long wagepercent; //工资百分比
    public void setWagepercent(Long wagepercent) {
        this.wagepercent = wagepercent;
    }

    public Long getWagepercent() {
        return wagepercent;
    }

    @Column(name = "USESTATUS")
    private Long usestatus; //启用状态
    /**
     * Overrides the EOTEntity setter to write the USESTATUS field mapped in this class.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    public Long getUsestatus() {
        return usestatus;
    }


    @Column(name = "MEMO")
    private String memo; //备注
    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return memo;
    }

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[]{};
	}

	public int compareTo(Object obj) {
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.meldavan.platform.base.EOTEntity#getAllProperties()
	 */
	@Override
	public String[] getAllProperties() {
		// "oaLeavetype.leavename" reads through the transient parent, which holds a value only
		// after setOaLeavetype. The list also names inputmanid and minimumwage, which are declared
		// further down.
		return new String[]{"leavetypeid", "wagepercent","usestatus", "credate", "inputmanid", "memo", "leavewagesid", "oaLeavetype.leavename","mindays","maxdays","payroll","minimumwage"};
	}
	
	
    /**
     * Names match OaLeavewagesQuery.getAllProperties without eotstatus, processinstanceid and
     * wf_status; morethandays, startdate and enddate are fields of that query class, not of this
     * entity.
     */
    public String[] getllPropertiesNew(){
        return new String[]{"leavetypeid", "morethandays", "wagepercent", "usestatus", "startdate", "enddate", "memo", "leavewagesid"};
    }


	public String getDescription() {
		return null;
	}
	

	/**
	 * Transient, so JPA neither stores nor loads it; callers fill it with setOaLeavetype, and
	 * setting it does not change leavetypeid.
	 */
	@Transient
	@JoinColumn(name="leavetypeid", referencedColumnName="leavetypeid")
	private OaLeavetype oaLeavetype;//'假类型'
	
	public OaLeavetype getOaLeavetype() {
		return oaLeavetype;
	}

	/** 
	 * @param oaLeavetype the oaLeavetype to set 
	 */
	public void setOaLeavetype(OaLeavetype oaLeavetype) {
		this.oaLeavetype = oaLeavetype;
	}
	@Column(name = "INPUTMANID")
	private Long inputmanid; //制表人

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	/**
	 * BigDecimal, like mindays and maxdays, so amounts with fractional parts are kept exactly.
	 */
	@Column(name = "MINIMUMWAGE")
	private java.math.BigDecimal minimumwage; //最低工资

    public java.math.BigDecimal getMinimumwage() {
        return minimumwage;
    }

    public void setMinimumwage(java.math.BigDecimal minimumwage) {
        this.minimumwage = minimumwage;
    }

}
