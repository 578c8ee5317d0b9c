/*
 * Holds search criteria for GenfinFee rows. Each field is a HighQuery built with the Java type of
 * the matching entity column (Long, BigDecimal, String or Date), so a caller fills in conditions
 * column by column and passes the whole object on as one query. Every criterion is created at
 * construction, so a getter returns a usable HighQuery until a setter replaces it, possibly with
 * null. getAllProperties exposes the criterion names together with workflow and status names.
 */
package com.meldavan.scm.zw.genfinfee.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class GenfinFeeQuery extends EOTEntity {
    private static final long serialVersionUID = 1;

    /**
     * The class passed to HighQuery follows the entity field's Java type, so finfeeid takes Long
     * like GenfinFee's key.
     */
    private HighQuery finfeeid = new HighQuery(Long.class);
    public void setFinfeeid(HighQuery finfeeid) {
        this.finfeeid = finfeeid;
    }
    public HighQuery getFinfeeid() {
        return finfeeid;
    }

    /**
     * BigDecimal typing here and for money below matches the entity's exact decimal amounts.
     */
    private HighQuery taxrate = new HighQuery(BigDecimal.class);
    public void setTaxrate(HighQuery taxrate) {
        this.taxrate = taxrate;
    }
    public HighQuery getTaxrate() {
        return taxrate;
    }

    private HighQuery certid = new HighQuery(Long.class);
    public void setCertid(HighQuery certid) {
        this.certid = certid;
    }
    public HighQuery getCertid() {
        return certid;
    }

    private HighQuery companyname = new HighQuery(String.class);
    public void setCompanyname(HighQuery companyname) {
        this.companyname = companyname;
    }
    public HighQuery getCompanyname() {
        return companyname;
    }

    private HighQuery companyid = new HighQuery(Long.class);
    public void setCompanyid(HighQuery companyid) {
        this.companyid = companyid;
    }
    public HighQuery getCompanyid() {
        return companyid;
    }

    private HighQuery acctype = new HighQuery(Long.class);
    public void setAcctype(HighQuery acctype) {
        this.acctype = acctype;
    }
    public HighQuery getAcctype() {
        return acctype;
    }

    private HighQuery certtype = new HighQuery(Long.class);
    public void setCerttype(HighQuery certtype) {
        this.certtype = certtype;
    }
    public HighQuery getCerttype() {
        return certtype;
    }

    private HighQuery transactionid = new HighQuery(Long.class);
    public void setTransactionid(HighQuery transactionid) {
        this.transactionid = transactionid;
    }
    public HighQuery getTransactionid() {
        return transactionid;
    }

    private HighQuery comefrom = new HighQuery(Long.class);
    public void setComefrom(HighQuery comefrom) {
        this.comefrom = comefrom;
    }
    public HighQuery getComefrom() {
        return comefrom;
    }

    private HighQuery sourcetable = new HighQuery(String.class);
    public void setSourcetable(HighQuery sourcetable) {
        this.sourcetable = sourcetable;
    }
    public HighQuery getSourcetable() {
        return sourcetable;
    }

    private HighQuery enryid = new HighQuery(Long.class);
    public void setEnryid(HighQuery enryid) {
        this.enryid = enryid;
    }
    public HighQuery getEnryid() {
        return enryid;
    }

    private HighQuery money = new HighQuery(BigDecimal.class);
    public void setMoney(HighQuery money) {
        this.money = money;
    }
    public HighQuery getMoney() {
        return money;
    }

    private HighQuery sourceid = new HighQuery(Long.class);
    public void setSourceid(HighQuery sourceid) {
        this.sourceid = sourceid;
    }
    public HighQuery getSourceid() {
        return sourceid;
    }

    /**
     * credate is the only date criterion, typed Date to match the entity's java.util.Date column.
     */
    private HighQuery credate = new HighQuery(Date.class);
    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }
    public HighQuery getCredate() {
        return credate;
    }
	/**
	 * Every pair compares as equal, so query objects have no ordering.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * The list begins with wf_status, processinstanceid and eotstatus, which have no HighQuery
	 * field in this class. One name follows for each criterion declared above.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{
	"wf_status","processinstanceid","eotstatus","taxrate","certid","companyname","companyid","acctype","certtype","transactionid","comefrom","sourcetable","enryid","money","sourceid","credate","finfeeid"
		};
	}

	/**
	 * Returns null, since a criteria object carries no description.
	 */
	public String getDescription() {
		return null;
	}

}
