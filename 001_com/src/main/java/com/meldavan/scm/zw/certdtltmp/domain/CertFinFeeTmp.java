/*
 * Maps one row of BMS_CERT_FINFEE_TMP, holding a certificate id, a use status, a certificate
 * category, and the source table and row it came from. The key finfeeid is drawn from the sequence
 * BMS_CERT_FINFEE_TMP_seq when the row is persisted. Unlike the other staging entities it has no
 * transaction or action type columns. Its EOTEntity hooks return fixed values in the same way.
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
@Table(name = "BMS_CERT_FINFEE_TMP")
public class CertFinFeeTmp extends EOTEntity {

    private static final long serialVersionUID = 1L;

    // 暂存ID
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_CERT_FINFEE_TMP_seq")
    @SequenceGenerator(name = "BMS_CERT_FINFEE_TMP_seq", sequenceName = "BMS_CERT_FINFEE_TMP_seq")
    private Long finfeeid;

    public CertFinFeeTmp() {
        super();
    }
    
    /**
     * Ignores its argument and sets status EOTSTATUS_NULL after the implicit super() call.
     */
    public CertFinFeeTmp(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
 // 证书ID
    @Column(name = "CERTID")
    private Long certid;

    public Long getCertid() {
        return certid;
    }

    public void setCertid(Long certid) {
        this.certid = certid;
    }

    public Long getUsestatus() {
        return usestatus;
    }

    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    // 使用状态
    @Column(name = "USESTATUS")
    private Long usestatus;

    /**
     * @return finfeeid
     */
    public Long getFinfeeid() {
        return finfeeid;
    }

    /**
     * @param finfeeid
     *            要设置的 finfeeid
     */
    public void setFinfeeid(Long finfeeid) {
        this.finfeeid = finfeeid;
    }

    // 证书类别ID
    @Column(name = "CERTTYPE")
    private Long certtype;

    // 源表名
    @Column(name = "SOURCETABLE")
    private String sourcetable;

    // 源记录内部ID
    @Column(name = "SOURCEID")
    private Long sourceid;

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
     * Null rather than an empty list for any form id.
     */
    public List<EOTEntity> getChildDataByFormId(String aFormId) {
        return null;
    }

    public String[] getChildsID() {
        return new String[]{};
    }

    @Override
    public void distributeChild(String topFormId) {
        List<EOTEntity> childs = this.getChilds().get(topFormId);
        super.distributeChild(topFormId);
    }
    
    /**
     * Every comparison gives 0.
     */
    public int compareTo(Object arg0) {
        return 0;
    }

    /**
     * Lists only this class's own columns plus the key and leaves out eotstatus, so the inherited
     * status is not among the names returned.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{
                "certtype",
                "sourcetable",
                "sourceid",
                "finfeeid",
                "usestatus",
                "certid"
        };
    }

    /**
     * A fixed list kept apart from getAllProperties; its names are not derived from the fields of
     * this class.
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
}
