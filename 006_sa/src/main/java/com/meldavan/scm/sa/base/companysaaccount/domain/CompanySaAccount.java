/*
 * JPA entity mapping rows of the BMS_SALES_ACCOUNT table, keyed by companyid. The other columns
 * hold the company name, the receivable and total amounts, and the entry id and name. It fits into
 * the EOTEntity framework by listing its property names in getAllProperties and by reporting no
 * child data. The table form's property form shows a fresh instance of it. Amounts are BigDecimal
 * and stay null until set, since nothing here supplies defaults.
 */
package com.meldavan.scm.sa.base.companysaaccount.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * SaAccount entity.
 */
@Entity
@Table(name = "BMS_SALES_ACCOUNT")
public class CompanySaAccount extends EOTEntity {

    private static final long serialVersionUID = 1L;
    
    @Id
    private Long companyid;
    
    @Column(name = "companyname")
    private String companyname;
    @Column(name = "RECEIVABLE")
    private BigDecimal receivable;
    @Column(name = "sarectotal")
    private BigDecimal sarectotal;
    @Column(name = "SATOTAL")
    private BigDecimal satotal;
    @Column(name = "SETTOTAL")
    private BigDecimal settotal;
    @Column(name = "LASTTOTAL")
    private BigDecimal lasttotal;
    
    @Column(name = "entryid")
    private Long entryid;
    @Column(name = "entryname")
    private String entryname;

	/** default constructor */
    public CompanySaAccount() {
    }
    
    /**
     * Marks the inherited status as EOTConstant.EOTSTATUS_NULL; the definition object is not read.
     */
    public CompanySaAccount(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

    public void setReceivable(BigDecimal receivable) {
		this.receivable = receivable;
	}

	/**
	 * @return the receivable
	 */
	public BigDecimal getReceivable() {
		return receivable;
	}    
    
	public void setSarectotal(BigDecimal sarectotal) {
		this.sarectotal = sarectotal;
	}

	/**
	 * @return the sarectotal
	 */
	public BigDecimal getSarectotal() {
		return sarectotal;
	}   
	
	public void setSatotal(BigDecimal satotal) {
		this.satotal = satotal;
	}

	/**
	 * @return the satotal
	 */
	public BigDecimal getSatotal() {
		return satotal;
	}

	/**
	 * @return the companyid
	 */
	public Long getCompanyid() {
		return companyid;
	}

	/**
	 * @param companyid the companyid to set
	 */
	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	/**
	 * @return the companyname
	 */
	public String getCompanyname() {
		return companyname;
	}

	/**
	 * @param companyname the companyname to set
	 */
	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}

	/**
	 * @return the lasttotal
	 */
	public BigDecimal getLasttotal() {
		return lasttotal;
	}

	/**
	 * @param lasttotal the lasttotal to set
	 */
	public void setLasttotal(BigDecimal lasttotal) {
		this.lasttotal = lasttotal;
	}

	/**
	 * @return the entryid
	 */
	public Long getEntryid() {
		return entryid;
	}

	/**
	 * @param entryid the entryid to set
	 */
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	/**
	 * @return the entryname
	 */
	public String getEntryname() {
		return entryname;
	}

	/**
	 * @param entryname the entryname to set
	 */
	public void setEntryname(String entryname) {
		this.entryname = entryname;
	}

	/**
	 * @return the settotal
	 */
	public BigDecimal getSettotal() {
		return settotal;
	}

	/**
	 * @param settotal the settotal to set
	 */
	public void setSettotal(BigDecimal settotal) {
		this.settotal = settotal;
	}

    /**
     * Reports every pair as equal, so instances gain no ordering from this class.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Returns null for any form id. Together with the empty array from getChildsID, this means the
     * entity exposes no child data.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        return null;
    }

    public String[] getChildsID() {
        return new String[0];
    }

    /**
     * Lists each of the nine mapped fields by its Java name. A new field should be added here as
     * well so that name-based framework code sees it.
     */
    public String[] getAllProperties() {
		return new String[] {"lasttotal","receivable","sarectotal","satotal","companyid","companyname","entryid","entryname","settotal"};
    }

	public String[] getllPropertiesNew(){
		return new String[] {"receivable","sarectotal","satotal","summary","sourceid","confirmdate","id"};
	}

    public String getDescription() {
        return null;
    }

}
