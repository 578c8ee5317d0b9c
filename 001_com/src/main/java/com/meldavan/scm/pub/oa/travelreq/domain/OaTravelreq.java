/*
 * JPA entity for one travel request, stored in OA_TRAVELREQ with a sequence-generated id. It keeps
 * foreign keys as plain ids: inputmanid and pjmageid. The related Employee and OaPjmage objects
 * are held in transient fields that persistence does not fill, so they are only set by callers. It
 * also answers the platform's EOTEntity contract. It reports its id through getEOTId, declares no
 * child forms, and lists property paths for generic display. The paths that go through employee
 * and oaPjmage resolve only when those transient fields have been set.
 */
package com.meldavan.scm.pub.oa.travelreq.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmage;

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
 * Travelreq entity. 
 * 差旅申请
 */
@Entity
@Table(name = "OA_TRAVELREQ")
public class OaTravelreq extends EOTEntity {

    private static final long serialVersionUID = 1L;
	

    /**
     * Null until the entity is saved, because the value is drawn from OA_TRAVELREQ_seq at save
     * time.
     */
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO, generator="OA_TRAVELREQ_seq")
	@SequenceGenerator(name="OA_TRAVELREQ_seq", sequenceName="OA_TRAVELREQ_seq")
    private Long travelreqid;
	@Column(name="CREDATE")
    private java.util.Date credate;
	/**
	 * The employee reference that is actually persisted; the employee field below is not stored.
	 */
	@Column(name="INPUTMANID")
    private Long inputmanid;
	/**
	 * setUsestatus overrides the base class, so writes through the EOTEntity type land in this
	 * mapped column.
	 */
	@Column(name="USESTATUS")
    private Long usestatus;
	@Column(name="MEMO")
    private String memo;
	@Column(name="TRAVELCLOUD")
    private String travelcloud;
	@Column(name="TRANSPORTATION")
    private Long transportation;
	@Column(name="RETURNDATE")
    private java.util.Date returndate;
	@Column(name="TRAVELREQDAT")
    private java.util.Date travelreqdat;
	/**
	 * The persisted project reference; oaPjmage holds the loaded object only when a caller sets
	 * it.
	 */
	@Column(name="PJMAGEID")
	private Long pjmageid;
        
	@Column(name="BUSINESSTRIP")
	private String businesstrip;
	
	@Column(name="ENTRYID")
	private Long entryid;

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getTravelreqid() {
		return travelreqid;
	}

	public void setTravelreqid(Long travelreqid) {
		this.travelreqid = travelreqid;
	}

	/**
	 * Null for an unsaved entity, since it returns travelreqid.
	 */
	@Override
	public Long getEOTId() {
	    
	    return getTravelreqid();
	}

	/** default constructor */
    public OaTravelreq() {
    }

	/**
	 * The EOTDefObj argument is not read; only eotstatus is set, to EOTConstant.EOTSTATUS_NULL,
	 * and every mapped field stays null.
	 */
	public OaTravelreq(EOTDefObj eotDefObj) {
	   setEotstatus(EOTConstant.EOTSTATUS_NULL);
   }

	/**
	 * This entity has no child forms: the data lookup returns null and the id list is empty.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[0];
	}

	public String getBusinesstrip() {
		return businesstrip;
	}

	public void setBusinesstrip(String businesstrip) {
		this.businesstrip = businesstrip;
	}


	public OaPjmage getOaPjmage() {
		return oaPjmage;
	}



	public void setOaPjmage(OaPjmage oaPjmage) {
		this.oaPjmage = oaPjmage;
	}

    @Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
    private Employee employee;
    
    /**
     * Also transient, so it is never loaded from pjmageid; only setOaPjmage fills it.
     */
    @Transient
	@JoinColumn(name = "pjmageid", referencedColumnName = "pjmageid")
    private OaPjmage oaPjmage;
    
    
	public Employee getEmployee() {
		return this.employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}
	
    public void setCredate(java.util.Date credate) {
        this.credate = credate;
    }

    public java.util.Date getCredate() {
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
        this.usestatus = usestatus;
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

    public void setTravelcloud(String travelcloud) {
        this.travelcloud = travelcloud;
    }

    public String getTravelcloud() {
        return this.travelcloud;
    }

    public void setTransportation(Long transportation) {
        this.transportation = transportation;
    }

    public Long getTransportation() {
        return this.transportation;
    }

    public void setReturndate(java.util.Date returndate) {
        this.returndate = returndate;
    }

    public java.util.Date getReturndate() {
        return this.returndate;
    }

    public void setTravelreqdat(java.util.Date travelreqdat) {
        this.travelreqdat = travelreqdat;
    }

    public java.util.Date getTravelreqdat() {
        return this.travelreqdat;
    }

    public void setPjmageid(Long pjmageid) {
        this.pjmageid = pjmageid;
    }

    public Long getPjmageid() {
        return this.pjmageid;
    }

	/**
	 * Reports every pair as equal, so a stable sort keeps input order.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * The nested paths "employee.employeeName" and "oaPjmage.pjmname" read through the transient
	 * fields, so they resolve only after those fields have been set.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "credate", "inputmanid", "usestatus", "memo", "travelcloud", "transportation",
				"returndate", "travelreqdat", "pjmageid", "travelreqid", "employee.employeeName","oaPjmage.pjmname","businesstrip"};
	}

	/**
	 * Unlike getAllProperties, this list uses inputMan paths and workflow and status names, and
	 * leaves out businesstrip and the employee and project names.
	 */
	public String[] getllPropertiesNew() {
        return new String[] { "credate", "inputMan.employeeId", "inputMan.employeeName", "usestatus", "wf_status", "processinstanceid", 
                        "eotstatus",  "memo", "travelcloud", "transportation", "returndate", "travelreqdat", "pjmageid", "travelreqid"};
	}

	public String getDescription() {
		return null;
	}
}
