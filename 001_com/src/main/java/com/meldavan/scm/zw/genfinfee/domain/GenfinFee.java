/*
 * Maps one row of GENFINFEE_V to a JPA entity built on the platform's EOTEntity base. The row
 * holds amounts (money, taxrate), company and agent identity, and references to the source record
 * (sourcetable, sourceid, sourceentryid, transactionid). Every field is a plain column read and
 * written through paired accessors, and only the key is generated. Two string arrays describe the
 * properties to the platform: one names exactly the mapped fields, and the other adds workflow and
 * status names and dotted company paths. The remaining overrides return fixed values, so the
 * entity reports no children and no description.
 */
package com.meldavan.scm.zw.genfinfee.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "GENFINFEE_V")
public class GenfinFee extends EOTEntity{
  private static final long serialVersionUID = 1L;
 
  @Id 
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "GENFINFEE_V_seq")
  @SequenceGenerator(name = "GENFINFEE_V_seq", sequenceName = "GENFINFEE_V_seq")
  private Long finfeeid;
  public Long getFinfeeid() {
		return finfeeid;
	}
	public void setFinfeeid(Long finfeeid) {
		this.finfeeid = finfeeid;
	}
	@Column(name = "TAXRATE")
  private java.math.BigDecimal taxrate;
  @Column(name = "CERTID")
  private Long certid;
  @Column(name = "COMPANYNAME")
  private String companyname;
  @Column(name = "COMPANYID")
  private Long companyid;
  @Column(name = "ACCTYPE")
  private Long acctype;
  @Column(name = "CERTTYPE")
  private Long certtype;
  @Column(name = "TRANSACTIONID")
  private Long transactionid;
  @Column(name = "COMEFROM")
  private Long comefrom;
  @Column(name = "SOURCETABLE")
  private String sourcetable;
  @Column(name = "ENTRYID")
  private Long entryid;
  @Column(name = "MONEY")
  private java.math.BigDecimal money;
  @Column(name = "SOURCEID")
  private Long sourceid;
  @Column(name = "CREDATE")
  private java.util.Date credate;
  @Column(name = "SOURCEENTRYID")
  private Long sourceentryid;
  @Column(name = "AGENTID")
  private Long agentid;
  @Column(name = "AGENTNAME")
  private String agentname;
  @Column(name = "INVNOCOMNAME")
  private String invnocomname;
  @Column(name = "DOCID")
  private Long docid;
  public Long getDocid() {
	return docid;
}
public void setDocid(Long docid) {
	this.docid = docid;
}
public String getInvnocomname() {
	return invnocomname;
}
public void setInvnocomname(String invnocomname) {
	this.invnocomname = invnocomname;
}
public Long getAgentid() {
	return agentid;
}
public void setAgentid(Long agentid) {
	this.agentid = agentid;
}
public String getAgentname() {
	return agentname;
}
public void setAgentname(String agentname) {
	this.agentname = agentname;
}
public Long getSourceentryid() {
	return sourceentryid;
}
public void setSourceentryid(Long sourceentryid) {
	this.sourceentryid = sourceentryid;
}
public void setTaxrate(java.math.BigDecimal aTaxrate) {
    taxrate = aTaxrate;
  }


  public java.math.BigDecimal getTaxrate() {
    return taxrate;
  }


  public void setCertid(Long aCertid) {
    certid = aCertid;
  }


  public Long getCertid() {
    return certid;
  }

  public void setCompanyname(String aCompanyname) {
    companyname = aCompanyname;
  }


  public String getCompanyname() {
    return companyname;
  }

  public void setCompanyid(Long aCompanyid) {
    companyid = aCompanyid;
  }


  public Long getCompanyid() {
    return companyid;
  }

  public void setAcctype(Long aAcctype) {
    acctype = aAcctype;
  }


  public Long getAcctype() {
    return acctype;
  }

  public void setCerttype(Long aCerttype) {
    certtype = aCerttype;
  }


  public Long getCerttype() {
    return certtype;
  }

  public void setTransactionid(Long aTransactionid) {
    transactionid = aTransactionid;
  }


  public Long getTransactionid() {
    return transactionid;
  }

  public void setComefrom(Long aComefrom) {
    comefrom = aComefrom;
  }


  public Long getComefrom() {
    return comefrom;
  }

  public void setSourcetable(String aSourcetable) {
    sourcetable = aSourcetable;
  }


  public String getSourcetable() {
    return sourcetable;
  }

  public void setEntryid(Long aEntryid) {
    entryid = aEntryid;
  }


  public Long getEntryid() {
    return entryid;
  }

  public void setMoney(java.math.BigDecimal aMoney) {
    money = aMoney;
  }


  public java.math.BigDecimal getMoney() {
    return money;
  }

  public void setSourceid(Long aSourceid) {
    sourceid = aSourceid;
  }


  public Long getSourceid() {
    return sourceid;
  }

  public void setCredate(java.util.Date aCredate) {
    credate = aCredate;
  }


  public java.util.Date getCredate() {
    return credate;
  }


  /**
   * Returns null for every form id rather than an empty list, so a caller must check for null
   * before iterating.
   */
  public List<EOTEntity>  getChildDataByFormId(String childFormId) {
   

    return null;
  }


  /**
   * Returns an empty array, matching the null child lookup above: no child forms are declared.
   */
  public String[]getChildsID() {
  

    return new String[]{};
  }

  public GenfinFee() {
 
  }


  /**
   * The owner argument is never read. This constructor only sets eotstatus to the platform's
   * EOTSTATUS_NULL constant, which the no-argument constructor leaves at the base class default.
   */
  public GenfinFee(EOTDefObj owner) {
   
    this.setEotstatus(com.meldavan.platform.base.EOTConstant.EOTSTATUS_NULL);

  }


  /**
   * Every pair compares as equal, so sorting these entities imposes no order.
   */
  public int compareTo(Object o) {
  
    return 0;
  }


  /**
   * Lists exactly the nineteen mapped field names, with finfeeid placed among them rather than
   * first. Keep this list in step with the fields when a column is added or removed.
   */
  @Override
  public String[] getAllProperties() {

    return new String[] {
        "taxrate",
        "certid",
        "companyname",
        "companyid",
        "acctype",
        "certtype",
        "transactionid",
        "comefrom",
        "sourcetable",
        "entryid",
        "money",
        "sourceid",
        "credate",
        "finfeeid",
        "sourceentryid",
        "agentid",
        "agentname",
        "invnocomname",
        "docid"
    };
  }

  /**
   * Unlike the list above, this one begins with wf_status, processinstanceid and eotstatus, and it
   * adds dotted company.companyid, company.companyname and company.companyopcode paths. It leaves
   * out the agent, invoice-name, document and source-entry fields.
   */
  public String[] getllPropertiesNew() {

    return new String[]{
        "wf_status",
        "processinstanceid",
        "eotstatus",
        "taxrate",
        "certid",
        "companyname",
        "company.companyid",
        "company.companyname",
        "company.companyopcode",
        "acctype",
        "certtype",
        "transactionid",
        "comefrom",
        "sourcetable",
        "enryid",
        "money",
        "sourceid",
        "credate",
        "finfeeid"
    };
  }

  /**
   * Always returns null, so no text summary is offered for a row.
   */
  public String getDescription() {
    return null;  
  }


}
