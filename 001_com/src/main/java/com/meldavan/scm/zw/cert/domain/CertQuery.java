/*
 * Holds one HighQuery per certificate column so that a search can carry a condition for each
 * field. The class given to each HighQuery sets whether that condition compares Long, String or
 * Date values. Callers read or swap whole HighQuery objects through the getters and setters, and
 * nothing here combines them. getAllProperties supplies the property names the EOTEntity base
 * works with, while getDescription and compareTo return fixed values.
 */
package com.meldavan.scm.zw.cert.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 证书的查询类
 */
public class CertQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Every field starts as a non-null HighQuery, so a getter returns a usable condition object
     * even before any setter runs; a setter may replace it with any value, null included.
     */
    private HighQuery certid = new HighQuery(Long.class);

    private HighQuery certclass = new HighQuery(String.class);

    // 是否申请验证范围
    private HighQuery tozwflag = new HighQuery(Long.class);

    // 验证录入人对象ID
    private HighQuery entryid = new HighQuery(Long.class);

    // 证书状态
    private HighQuery usemm = new HighQuery(Long.class);

    // 使用状态
    private HighQuery usestatus = new HighQuery(Long.class);

    // 录入人ID
    private HighQuery inputmanid = new HighQuery(Long.class);

    // 录入时间
    private HighQuery credate = new HighQuery(Date.class);

    // 证书负责人对象
    private HighQuery certmanid = new HighQuery(Long.class);

    // 证书日期
    private HighQuery certdate = new HighQuery(Date.class);

    // 证书编号
    private HighQuery certno = new HighQuery(String.class);

    // 证书类型ID
    private HighQuery certtypeid = new HighQuery(Long.class);

    public HighQuery getCertid() {
        return certid;
    }

    public void setCertid(HighQuery certid) {
        this.certid = certid;
    }

    public HighQuery getCertclass() {
        return certclass;
    }

    public void setCertclass(HighQuery certclass) {
        this.certclass = certclass;
    }

    public HighQuery getTozwflag() {
        return tozwflag;
    }

    public void setTozwflag(HighQuery tozwflag) {
        this.tozwflag = tozwflag;
    }

    public HighQuery getEntryid() {
        return entryid;
    }

    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    public HighQuery getUsemm() {
        return usemm;
    }

    public void setUsemm(HighQuery usemm) {
        this.usemm = usemm;
    }

    public HighQuery getUsestatus() {
        return usestatus;
    }

    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    public HighQuery getInputmanid() {
        return inputmanid;
    }

    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    public HighQuery getCredate() {
        return credate;
    }

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    public HighQuery getCertmanid() {
        return certmanid;
    }

    public void setCertmanid(HighQuery certmanid) {
        this.certmanid = certmanid;
    }

    public HighQuery getCertdate() {
        return certdate;
    }

    public void setCertdate(HighQuery certdate) {
        this.certdate = certdate;
    }

    public HighQuery getCertno() {
        return certno;
    }

    public void setCertno(HighQuery certno) {
        this.certno = certno;
    }

    public HighQuery getCerttypeid() {
        return certtypeid;
    }

    public void setCerttypeid(HighQuery certtypeid) {
        this.certtypeid = certtypeid;
    }

    /**
     * Always null: a query object carries no display text.
     */
    public String getDescription() {
        return null;
    }

    /**
     * Always 0, so any sort that uses this method treats every pair of instances as equal.
     */
    public int compareTo(Object arg0) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Fixed names matching the fields above, with certid placed last; a new field must be
        // added here by hand to be part of whatever the base class does with this list.
        return new String[]{"certclass", "tozwflag", 
            "entryid", "usemm", "inputmanid", 
            "credate", "certmanid", "certdate", 
            "certno", "certtypeid", "certid"};
    }

}
