/*
 * Maps one row of BMS_FINCOM_DTL, the detail rows reported under FinComDoc's "finComDtl" form id;
 * its docid column has the same name as FinComDoc's id. Each row holds invoice data (invno,
 * invnum, invdate, total_line) and a needtlid that joins it to a FinNeedDtl, whose fields appear
 * in getAllProperties as finneeddtl.* paths. caninvtotal is kept only in memory. This entity
 * declares no child forms of its own. getllPropertiesNew lists exactly the names
 * FinComDtlQuery.getAllProperties uses, in the same order.
 */
package com.meldavan.scm.pub.base.fincom.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.finneed.domain.FinNeedDtl;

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
@Table(name="BMS_FINCOM_DTL")
public class FinComDtl extends EOTEntity{
	private static final long serialVersionUID = 1L;
	
    /**
     * Assigned from the generator BMS_FINCOM_DTL_seq on insert, so it stays null until the row is
     * persisted.
     */
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO,generator="BMS_FINCOM_DTL_seq")
    @SequenceGenerator(name="BMS_FINCOM_DTL_seq", sequenceName="BMS_FINCOM_DTL_seq")
    private Long dtlid;
    @Column(name="MEMO")
	private String memo;
    
    @Column(name="INVNUM")
	private Long invnum;
    
    @Column(name="INVNO")
	private String invno;
    
    @Column(name="INVDATE")
	private Date invdate;
    
    @Column(name="TOTAL_LINE")
	private BigDecimal total_line;
    
    @Column(name="NEEDCOMID")
	private Long needcomid;
    
    @Column(name="NEEDTLID")
	private Long needtlid;
    
    /**
     * It shares the name docid with FinComDoc's generated id.
     */
    @Column(name="DOCID")
	private Long docid;
    
    /**
     * Stored in FJDATE and listed in getAllProperties, but missing from getllPropertiesNew and
     * from FinComDtlQuery, unlike the other columns.
     */
    @Column(name="FJDATE")
   	private Date fjdate;
    
    /**
     * It is not a column, so it is never saved, yet it is listed last in getAllProperties.
     */
    @Transient
    private BigDecimal caninvtotal;
    
    /**
     * Joins needtlid to FinNeedDtl.needtlid; every finneeddtl.* name in getAllProperties,
     * including the two-level finneeddtl.invkmmx1 paths, reads through this reference.
     */
    @Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "needtlid", referencedColumnName = "needtlid")
	private FinNeedDtl finneeddtl;

    public Long getDtlid() {
		return dtlid;
	}

	public void setDtlid(Long dtlid) {
		this.dtlid = dtlid;
	}
	
    /**
     * JPA needs a no-argument constructor; this one leaves eotstatus at EOTEntity's default.
     */
    public FinComDtl() {
    }
	
    /**
     * The argument is unused; the new record is marked EOTSTATUS_NULL.
     */
    public FinComDtl(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    
	public BigDecimal getCaninvtotal() {
		return caninvtotal;
	}

	public void setCaninvtotal(BigDecimal caninvtotal) {
		this.caninvtotal = caninvtotal;
	}

	public Date getFjdate() {
		return fjdate;
	}

	public void setFjdate(Date fjdate) {
		this.fjdate = fjdate;
	}
    
    public FinNeedDtl getFinneeddtl() {
		return finneeddtl;
	}

	public void setFinneeddtl(FinNeedDtl finneeddtl) {
		this.finneeddtl = finneeddtl;
	}

    public void setMemo(String memo) {
        this.memo = memo;
    }
    
    public String getMemo() {
        return memo;
    }
    public void setInvnum(Long invnum) {
        this.invnum = invnum;
    }
    
    public Long getInvnum() {
        return invnum;
    }
    public void setInvno(String invno) {
        this.invno = invno;
    }
    
    public String getInvno() {
        return invno;
    }
    public void setInvdate(Date invdate) {
        this.invdate = invdate;
    }
    
    public Date getInvdate() {
        return invdate;
    }
    public void setTotal_line(BigDecimal total_line) {
        this.total_line = total_line;
    }
    
    public BigDecimal getTotal_line() {
        return total_line;
    }
    public void setNeedcomid(Long needcomid) {
        this.needcomid = needcomid;
    }
    
    public Long getNeedcomid() {
        return needcomid;
    }
    public void setNeedtlid(Long needtlid) {
        this.needtlid = needtlid;
    }
    
    public Long getNeedtlid() {
        return needtlid;
    }
    public void setDocid(Long docid) {
        this.docid = docid;
    }
    
    public Long getDocid() {
        return docid;
    }
    /**
     * Returns null for any form id, which agrees with getChildsID below reporting none.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
    	return null;
    
    }
    
    @Override
    public String[] getChildsID() {
    	// An empty array, because detail rows declare no child forms.
    	return new String[] {  };
    }
    
    @Override
    public int  compareTo(Object arg0) {
    	return 0;
    }
    
    @Override
    public String[] getAllProperties() {
		// Mixes this entity's own columns with dot paths into the joined FinNeedDtl; plain names
		// follow accessor names, so getTotal_line appears as total_line.
		return new String[] {
				"memo", 
				"invnum",
				"invno",
				"invdate",
				"total_line",
				"needcomid",
				"needtlid",
				"docid",
				"dtlid",
				"finneeddtl.invnocont",
				"finneeddtl.invnocontdtl",
				"finneeddtl.needtotal",
				"finneeddtl.needdate",
				"finneeddtl.comname",
				"fjdate",
				"finneeddtl.invkmmx1.xmmxcode",
				"finneeddtl.invkmmx1.xmmx",
				"caninvtotal",
				};
    }
    
    /**
     * This is not an override. Compared with getAllProperties, it adds wf_status,
     * processinstanceid and eotstatus and drops fjdate, caninvtotal and every finneeddtl path.
     */
    public String[] getllPropertiesNew() {
		return new String[] {
				"memo", 
				"wf_status",
				"processinstanceid",
				"eotstatus",
				"invnum",
				"invno",
				"invdate",
				"total_line",
				"needcomid",
				"needtlid",
				"docid",
				"dtlid",
				};
    }

    @Override
	public String getDescription()
	{
		return null;
	}
}
