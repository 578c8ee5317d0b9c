/*
 * Maps one row of table bms_cert_dtl_tmp, a staging record that ties a transaction to a
 * certificate category, an action type, and the source table and row it came from. The key tmpid
 * is filled from the sequence bms_cert_dtl_tmp_seq when the persistence provider assigns it, so a
 * newly built instance has a null key until it is persisted. The EOTEntity hooks are answered with
 * fixed values: no child forms, no description, and equal ordering for every pair.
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
 * 特因素证书明细暂存表
 */
@Entity
@Table(name = "bms_cert_dtl_tmp")
public class CertDtlTmp extends EOTEntity {

    private static final long serialVersionUID = 1L;

    // 暂存ID
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_cert_dtl_tmp_seq")
    @SequenceGenerator(name = "bms_cert_dtl_tmp_seq", sequenceName = "bms_cert_dtl_tmp_seq")
    private Long tmpid;


    /**
     * @return tmpid
     */
    public Long getTmpid() {
        return tmpid;
    }

    /**
     * @param tmpid
     *            要设置的 tmpid
     */
    public void setTmpid(Long tmpid) {
        this.tmpid = tmpid;
    }

    public CertDtlTmp() {
        super();
    }
    
    /**
     * The EOTDefObj argument is not read; this constructor only marks the new entity with status
     * EOTSTATUS_NULL, after the implicit no-argument super() call.
     */
    public CertDtlTmp(EOTDefObj eotDefObj) {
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
     * Returns null, not an empty list, for every form id, so callers must check for null before
     * iterating.
     */
    public List<EOTEntity> getChildDataByFormId(String aFormId) {
        return null;
    }

    /**
     * An empty array: the entity declares no child form ids.
     */
    public String[] getChildsID() {
        return new String[]{};
    }

    /**
     * Behaves as EOTEntity.distributeChild, reached after the child list for topFormId is read
     * from getChilds().
     */
    @Override
    public void distributeChild(String topFormId) {
        List<EOTEntity> childs = this.getChilds().get(topFormId);
        super.distributeChild(topFormId);
    }
    
    public int compareTo(Object arg0) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Lists the inherited eotstatus together with the mapped columns, with the key last; a new
        // column needs adding both here and in getllPropertiesNew, which holds an identical copy.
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
}
