/*
 * JPA entity mapped to table BMS_SU_ACCOUNT. It holds one record's confirmation date, source id,
 * summary text, three BigDecimal amounts, and a company and an entry, each kept as an id plus a
 * name. The framework overrides describe a flat record: it has no child data, no child form ids
 * and no description. All of its instances compare as equal. getAllProperties names every mapped
 * field, while getllPropertiesNew names all but the company and entry fields.
 */
package com.meldavan.scm.su.base.suaccount.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BMS_SU_ACCOUNT")
public class SuAccount extends EOTEntity {

    /**
     * 序列化id
     */
    private static final long serialVersionUID = 1L;

    /**
     * 种子编号
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SALES_ACCOUNT_seq")
    @SequenceGenerator(name = "BMS_SALES_ACCOUNT_seq", sequenceName = "BMS_SALES_ACCOUNT_seq")
    private Long id;

    /**
     * The id stays null on an instance built with the no-arg constructor. The JPA provider fills
     * it on persist from the named sequence generator.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Required by JPA. SuAccountTableForm and SuAccountView also use it to build blank instances,
     * and it leaves every field unset.
     */
    public SuAccount() {

    }

    /**
     * Only sets the status to EOTSTATUS_NULL. SuAccountTableForm.beforeNew instead builds through
     * the no-arg constructor and sets EOTSTATUS_NEW.
     */
    public SuAccount(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }


    @Column(name = "CONFIRMDATE")
    private Date confirmdate;

    public void setConfirmdate(Date confirmdate) {
        this.confirmdate = confirmdate;
    }

    public Date getConfirmdate() {
        return confirmdate;
    }


    @Column(name = "SOURCEID")
    private Long sourceid;

    public void setSourceid(Long sourceid) {
        this.sourceid = sourceid;
    }

    public Long getSourceid() {
        return sourceid;
    }


    @Column(name = "SUMMARY")
    private String summary;

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }


    /**
     * None of sutotal, paytotal or payabletotal is derived from the others in this class. Each is
     * set independently and may be null.
     */
    @Column(name = "SUTOTAL")
    private BigDecimal sutotal;

    public void setSutotal(BigDecimal sutotal) {
        this.sutotal = sutotal;
    }

    public BigDecimal getSutotal() {
        return sutotal;
    }


    @Column(name = "PAYTOTAL")
    private BigDecimal paytotal;

    public void setPaytotal(BigDecimal paytotal) {
        this.paytotal = paytotal;
    }

    public BigDecimal getPaytotal() {
        return paytotal;
    }


    @Column(name = "PAYABLETOTAL")
    private BigDecimal payabletotal;

    public void setPayabletotal(BigDecimal payabletotal) {
        this.payabletotal = payabletotal;
    }

    public BigDecimal getPayabletotal() {
        return payabletotal;
    }
    
    /**
     * The company id and name are separate columns. Setting one never updates the other, so
     * callers must keep the pair consistent.
     */
    @Column(name = "companyid")
    private Long companyid;

    public Long getCompanyid() {
		return companyid;
	}

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}
	
	@Column(name = "companyname")
	private String companyname;

	public String getCompanyname() {
		return companyname;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}
	
	/**
	 * The entry fields follow the same rule as the company fields: the id and the name are stored
	 * independently.
	 */
	@Column(name = "entryid")
	private Long entryid;

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	
	@Column(name = "entryname")
	private String entryname;
	
	public String getEntryname() {
		return entryname;
	}

	public void setEntryname(String entryname) {
		this.entryname = entryname;
	}
	
	@Override
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        // Returns null rather than an empty list, so callers get no child records for any form id.
        return null;
    }

    @Override
    public String[] getChildsID() {
        // An empty array tells the framework the record has no child forms.
        String[] childIds = {};
        return childIds;
    }

    @Override
    public int compareTo(Object other) {
        // Every pair compares as equal, so a stable sort keeps the incoming order.
        // SuAccountTableForm also turns sorting off.
        return 0;
    }

    @Override
    public String getDescription() {
        // Always returns null, so no description text is available for this record.
        String Description = null;
        return Description;
    }

    @Override
    public String[] getAllProperties() {
        // Lists all eleven mapped property names, spelled exactly as the fields. A new mapped
        // field must be added here to appear wherever this list is consumed.
        return new String[]{"confirmdate", "sourceid",
            "summary", "sutotal", "paytotal",
            "payabletotal", "id","companyid","companyname","entryid","entryname"};
    }

    public String[] getllPropertiesNew() {
        // Returns the same names as getAllProperties minus companyid, companyname, entryid and
        // entryname, leaving seven entries.
        return new String[]{"confirmdate", "sourceid",
            "summary", "sutotal", "paytotal",
            "payabletotal", "id"};
    }
}
