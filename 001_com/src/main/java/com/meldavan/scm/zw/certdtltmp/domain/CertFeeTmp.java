/*
 * Maps one row of BMS_CERT_FEE_TMP, which stages a fee request. It has the same transaction,
 * action type, certificate category and source reference fields as the detail staging entity, plus
 * the certificate id. The key feetmpid comes from the sequence BMS_CERT_FEE_TMP_seq and stays null
 * until the provider assigns it. All other members are plain field access, and the EOTEntity hooks
 * return fixed values such as a null description and no child forms.
 */
package com.meldavan.scm.zw.certdtltmp.domain;

import com.meldavan.platform.base.EOTConstant;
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

/**
 * 申请收费暂存表
 */
@Entity
@Table(name = "BMS_CERT_FEE_TMP")
public class CertFeeTmp extends EOTEntity {

    private static final long serialVersionUID = 1L;

    // 暂存ID
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_CERT_FEE_TMP_seq")
    @SequenceGenerator(name = "BMS_CERT_FEE_TMP_seq", sequenceName = "BMS_CERT_FEE_TMP_seq")
    private Long feetmpid;

    public CertFeeTmp() {
        super();
    }
    
    /**
     * The EOTDefObj argument is ignored; only the status EOTSTATUS_NULL is set on the new
     * instance.
     */
    public CertFeeTmp(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
 // 交易ID
    @Column(name = "TRANSACTIONID")
    private Long transactionid;

    // 登记、仅变更或注销
    @Column(name = "ACCTYPE")
    private Long acctype;

    // 证书类别ID
    @Column(name = "CERTTYPE")
    private Long certtype;

    // 源表名
    @Column(name = "SOURCETABLE")
    private String sourcetable;

    // 源记录内部ID
    @Column(name = "SOURCEID")
    private Long sourceid;
    
    //证书ID
    @Column(name = "CERTID")
    private Long certid;

    public Long getTransactionid() {
        return transactionid;
    }

    public void setTransactionid(Long transactionid) {
        this.transactionid = transactionid;
    }

    public Long getAcctype() {
        return acctype;
    }

    public void setAcctype(Long acctype) {
        this.acctype = acctype;
    }

    public Long getCerttype() {
        return certtype;
    }


    public void setCerttype(Long certtype) {
        this.certtype = certtype;
    }

    public String getSourcetable() {
        return sourcetable;
    }

    public void setSourcetable(String sourcetable) {
        this.sourcetable = sourcetable;
    }

    public Long getSourceid() {
        return sourceid;
    }

    public void setSourceid(Long sourceid) {
        this.sourceid = sourceid;
    }


    /**
     * Null for every form id, since the entity exposes no child data.
     */
    public List<EOTEntity> getChildDataByFormId(String aFormId) {
        return null;
    }

    public String[] getChildsID() {
        return new String[]{};
    }

    /**
     * Delegates to EOTEntity.distributeChild after fetching the child list for topFormId, so
     * getChilds() is evaluated before the base logic runs.
     */
    @Override
    public void distributeChild(String topFormId) {
        List<EOTEntity> childs = this.getChilds().get(topFormId);
        super.distributeChild(topFormId);
    }
    
    /**
     * Returns 0 for any argument, ranking every pair as equal.
     */
    public int compareTo(Object arg0) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Names the inherited eotstatus, every mapped column, the key feetmpid and certid; this is
        // the list that has to grow when a column is added.
        return new String[]{
                "eotstatus",
                "transactionid", 
                "acctype",
                "certtype",
                "sourcetable",
                "sourceid",
                "feetmpid",
                "certid"
        };
    }

    /**
     * A separate fixed list that is not derived from getAllProperties, so edits to one are not
     * reflected in the other.
     */
    public String[] getllPropertiesNew() {
        return new String[]{
                "eotstatus",
                "transactionid", 
                "acctype",
                "certtype",
                "sourcetable",
                "sourceid",
                "tmpid"
        };
    }

    public String getDescription() {
        return null;
    }

    /**
     * @return feetmpid
     */
    public Long getFeetmpid() {
        return feetmpid;
    }

    /**
     * @param feetmpid 要设置的 feetmpid
     */
    public void setFeetmpid(Long feetmpid) {
        this.feetmpid = feetmpid;
    }

    /**
     * @return certid
     */
    public Long getCertid() {
        return certid;
    }

    /**
     * @param certid 要设置的 certid
     */
    public void setCertid(Long certid) {
        this.certid = certid;
    }
}
