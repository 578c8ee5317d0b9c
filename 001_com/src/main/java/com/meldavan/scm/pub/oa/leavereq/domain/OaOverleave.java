/*
 * Holds one persisted row of OA_AT_OVERLEAVE. The row pairs an overtime record (overworkid) with a
 * leave request (leavereqid) and carries an offdays amount, the input employee, a creation date
 * and a memo. Only the id columns are stored. The matching Employee, OaLeavereq and OaOvertime
 * objects are transient, so callers must fill them before any property path that reaches into them
 * can resolve. Two property lists name the fields: getAllProperties uses the raw columns, and
 * getllPropertiesNew adds workflow and status columns.
 */
package com.meldavan.scm.pub.oa.leavereq.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.overtime.domain.OaOvertime;

import java.math.BigDecimal;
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
 * OaOverleave entity.
 */
@Entity
@Table(name = "OA_AT_OVERLEAVE")
public class OaOverleave extends EOTEntity{

    // Fields
	private static final long serialVersionUID = 1L;
	/**
	 * The id comes from the OA_AT_OVERLEAVE_seq sequence on persist, so it and getEOTId return
	 * null for a row that has not been saved yet.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_AT_OVERLEAVE_seq")
    @SequenceGenerator(name = "OA_AT_OVERLEAVE_seq",sequenceName = "OA_AT_OVERLEAVE_seq")
	private Long overleaveid;
    public Long getOverleaveid(){return overleaveid;}
	@Override
	public Long getEOTId(){ return getOverleaveid(); }
	public void setOverleaveid(Long overleaveid){ this.overleaveid = overleaveid; }
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "OVERWORKID")
	private Long overworkid;
	@Column(name = "LEAVEREQID")
	private Long leavereqid;
	@Column(name = "OFFDAYS" )
	private BigDecimal offdays;
	@Column(name = "MEMO")
	private String memo;

	/**
	 * Because this field is transient, JPA neither loads nor stores it; only inputmanid is
	 * persisted. The caller must set it before the inputMan.employeeId and inputMan.employeeName
	 * paths can resolve.
	 */
	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;
	
	/**
	 * Like inputMan, this field is transient; the stored link is leavereqid, and this object stays
	 * null unless set explicitly.
	 */
	@Transient
	@JoinColumn(name = "leavereqid", referencedColumnName = "leavereqid")
	private OaLeavereq oaLeavereq;//对应的请假是哪一条
	@Transient
	@JoinColumn(name = "overworkid", referencedColumnName = "overworkid")
	private OaOvertime oaOvertime;//加班是哪一条

    public OaOverleave() {
    }

	/**
	 * The argument is never read; this constructor only marks eotstatus as EOTSTATUS_NULL. The
	 * no-arg constructor leaves eotstatus as inherited.
	 */
	public OaOverleave(EOTDefObj eotDefObj) {
            this.setEotstatus(EOTConstant.EOTSTATUS_NULL);  //初始化状态为空
    }

    /**
     * Every instance compares equal to any object, so a stable sort keeps the input order.
     */
    @Override
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // The last two paths read through the transient oaOvertime, so they resolve only after
        // setOaOvertime has been called.
        return new String[]{"usestatus","inputmanid","credate","overworkid","leavereqid","offdays","memo",
				"overleaveid","oaOvertime.offdays","oaOvertime.duration"};
    }

    /**
     * This method does not override anything. Compared with getAllProperties, it adds wf_status,
     * eotstatus and processinstanceid, and it shows the employee through inputMan rather than
     * inputmanid.
     */
    public String[] getllPropertiesNew() {
		return new String[]{
				"wf_status",
				"usestatus",
				"inputMan.employeeId",
				"inputMan.employeeName",
				"credate",
				"overworkid",
				"leavereqid",
				"offdays",
				"memo",
				"eotstatus",
				"processinstanceid",
				"overleaveid"
		};
    }

	/**
	 * The row has no child forms: this returns null for any form id, and getChildsID returns an
	 * empty array.
	 */
	@Override
	public List<EOTEntity> getChildDataByFormId(String  childFormId) {
		return null;
	}

	@Override
	public String[] getChildsID() {
		return new String[0];
	}

    public Employee getInputMan() {
        return inputMan;
    }

    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }

    @Override
    public String getDescription() {
        return null;
    }

	public OaLeavereq getOaLeavereq() {
		return oaLeavereq;
	}

	public void setOaLeavereq(OaLeavereq oaLeavereq) {
		this.oaLeavereq = oaLeavereq;
	}


	public OaOvertime getOaOvertime() {
		return oaOvertime;
	}

	public void setOaOvertime(OaOvertime oaOvertime) {
		this.oaOvertime = oaOvertime;
	}


	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public Long getUsestatus() {
		return usestatus;
	}


	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}


	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public Date getCredate() {
		return credate;
	}


	public void setOverworkid(Long overworkid) {
		this.overworkid = overworkid;
	}
	public Long getOverworkid() {
		return overworkid;
	}
	public void setLeavereqid(Long leavereqid) {
		this.leavereqid = leavereqid;
	}
	public Long getLeavereqid() {
		return leavereqid;
	}
	public void setOffdays(BigDecimal offdays) {
		this.offdays = offdays;
	}
	public BigDecimal getOffdays() {
		return offdays;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getMemo() {
		return memo;
	}
}
