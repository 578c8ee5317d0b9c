/*
 * Maps one row of BMS_FINCOM_DOC, the header of a header/detail pair whose only child form id is
 * "finComDtl". Stored columns are plain fields, and caninvtotal and invnocom are extra in-memory
 * values that show up only as names in getAllProperties; the invnocom.* names there are dot paths
 * into the InvnoCom reference. The EOTEntity hooks overridden here return form ids and property
 * names as strings, so those strings must stay in step with the field and accessor names. There
 * are two property lists: getAllProperties for this entity's own view, and getllPropertiesNew,
 * whose names match FinComDocQuery.getAllProperties except for the inputMan and confirmMan paths.
 */
package com.meldavan.scm.pub.base.fincom.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.invnocom.domain.InvnoCom;

import java.math.BigDecimal;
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
@Table(name="BMS_FINCOM_DOC")
public class FinComDoc extends EOTEntity{
	private static final long serialVersionUID = 1L;
	
    /**
     * Assigned by the persistence provider from the generator BMS_FINCOM_DOC_seq when the row is
     * inserted, so a freshly constructed instance has a null docid.
     */
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO,generator="BMS_FINCOM_DOC_seq")
    @SequenceGenerator(name="BMS_FINCOM_DOC_seq", sequenceName="BMS_FINCOM_DOC_seq")
    private Long docid;
    
    @Column(name="COMID")
	private Long comid;
    
    @Column(name="USESTATUS")
	private Long usestatus;
    
    @Column(name="CREDATE")
	private Date credate;
    
    @Column(name="CONFIRMDATE")
	private Date confirmdate;
    
    @Column(name="INPUTMANID")
	private Long inputmanid;
    
    @Column(name="CONFIRMMANID")
	private Long confirmmanid;
    
    @Column(name="MEMO")
	private String memo;
    
    @Column(name="TOTAL")
	private BigDecimal total;
    
    /**
     * This is a stored column; caninvtotal below has a similar name but is never saved.
     */
    @Column(name="CANUSETOTAL")
	private BigDecimal canusetotal;
    
    /**
     * It is not mapped to a column, so its value lives only in memory and is lost when the row is
     * reloaded, yet it is still listed in getAllProperties.
     */
    @Transient
    private BigDecimal caninvtotal;
    
    /**
     * Joins this row's comid to InvnoCom.invnocomid; the invnocom.* names in getAllProperties read
     * through this reference, so they need it to be set.
     */
    @Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "comid", referencedColumnName = "invnocomid")
	private InvnoCom invnocom;
    
    public Long getDocid() {
		return docid;
	}

	public void setDocid(Long docid) {
		this.docid = docid;
	}
	/**
	 * JPA needs a no-argument constructor to build rows; this one leaves eotstatus at EOTEntity's
	 * default.
	 */
	public FinComDoc() {
    }
	
    /**
     * The argument is not used; the only effect is to mark the new record with EOTSTATUS_NULL.
     */
    public FinComDoc(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    
    public BigDecimal getCaninvtotal() {
		return caninvtotal;
	}

	public void setCaninvtotal(BigDecimal caninvtotal) {
		this.caninvtotal = caninvtotal;
	}

	public InvnoCom getInvnocom() {
		return invnocom;
	}

	public void setInvnocom(InvnoCom invnocom) {
		this.invnocom = invnocom;
	}

    public void setComid(Long comid) {
        this.comid = comid;
    }
    
    public Long getComid() {
        return comid;
    }
    /**
     * This overrides the EOTEntity setter, so the value goes into this class's USESTATUS field,
     * which getUsestatus reads back.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }
    
    public Long getUsestatus() {
        return usestatus;
    }
    public void setCredate(Date credate) {
        this.credate = credate;
    }
    
    public Date getCredate() {
        return credate;
    }
    public void setConfirmdate(Date confirmdate) {
        this.confirmdate = confirmdate;
    }
    
    public Date getConfirmdate() {
        return confirmdate;
    }
    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }
    
    public Long getInputmanid() {
        return inputmanid;
    }
    public void setConfirmmanid(Long confirmmanid) {
        this.confirmmanid = confirmmanid;
    }
    
    public Long getConfirmmanid() {
        return confirmmanid;
    }
    public void setMemo(String memo) {
        this.memo = memo;
    }
    
    public String getMemo() {
        return memo;
    }
    public void setTotal(BigDecimal total) {
        this.total = total;
    }
    
    public BigDecimal getTotal() {
        return total;
    }
    public void setCanusetotal(BigDecimal canusetotal) {
        this.canusetotal = canusetotal;
    }
    
    public BigDecimal getCanusetotal() {
        return canusetotal;
    }
    
    @Override
    	public List<EOTEntity> getChildDataByFormId(String childFormId) {
    	// Compares the form id case-sensitively with "finComDtl", the one id that getChildsID
    	// reports; any other id, including null, returns null.
    	if("finComDtl".equals(childFormId))
    	{
    		List dt = getFinComDtls();
    		return dt;
    	}
    	else
    	return null;
    
    }
    
    private List getFinComDtls()
    {
    	return null;
    }
    
    @Override
    public String[] getChildsID() {
    	// The single child form id; it must match the literal tested in getChildDataByFormId.
    	return new String[] { "finComDtl" };
    }
    
    /**
     * The argument is ignored, so every header compares equal to every other.
     */
    @Override
    public int compareTo(Object arg0) {
    	return 0;
    }
    
    @Override
    public String[] getAllProperties() {
		// Each plain name follows an accessor (comid for getComid), and each nested name such as
		// invnocom.bankno is a dot path through getInvnocom.
		return new String[] {
				"comid",
				"usestatus",
				"credate",
				"confirmdate",
				"inputmanid",
				"confirmmanid",
				"memo",
				"total",
				"canusetotal",
				"docid",
				"invnocom.invnocomname",
				"invnocom.invnocomopcode",
				"invnocom.fzr",
				"invnocom.fr",
				"invnocom.bankname",
				"invnocom.bankno",
				"invnocom.invtype",
				"invnocom.invtotal",
				"invnocom.startdate",
				"invnocom.canusetotal",
				"invnocom.controlman",
				"caninvtotal",
				};
    }
    
    /**
     * This is not an override. Compared with getAllProperties, it adds eotstatus,
     * processinstanceid and wf_status, replaces inputmanid and confirmmanid with inputMan and
     * confirmMan employee paths, and drops caninvtotal and every invnocom path.
     */
    public String[] getllPropertiesNew() {
		return new String[] {
				"comid",
				"usestatus",
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"credate",
				"confirmdate",
				"inputMan.employeeId",
				"inputMan.employeeName",
				"confirmMan.employeeId",
				"confirmMan.employeeName",
				"memo",
				"total",
				"canusetotal",
				"docid",
				};
    }

    /**
     * Always returns null; no field is used to build a description.
     */
    @Override
	public String getDescription()
	{
		return null;
	}
}
