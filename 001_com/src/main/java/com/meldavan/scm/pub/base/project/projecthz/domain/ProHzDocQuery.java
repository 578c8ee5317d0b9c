/*
 * Holds one HighQuery search criterion per ProHzDoc column, each built with the Java type of the
 * field it filters: Long for ids and status, String for memo, Date for moddate. Every criterion
 * starts as a fresh non-null object, so a caller can fill any of them without creating it first,
 * while a setter swaps in a whole criterion. getAllProperties names the criteria and adds
 * wf_status, processinstanceid and eotstatus, which have no field in this class.
 */
package com.meldavan.scm.pub.base.project.projecthz.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class ProHzDocQuery extends EOTEntity {

    /**
     * @fieldName serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * @fieldName hzdocid
     */
    private HighQuery hzdocid = new HighQuery(Long.class);

    /**
     * Replaces the whole criterion; passing null makes getHzdocid return null instead of the
     * default HighQuery(Long.class).
     */
    public void setHzdocid(HighQuery hzdocid) {
        this.hzdocid = hzdocid;
    }

    public HighQuery getHzdocid() {
        return this.hzdocid;
    }

    /**
     * @fieldName memo
     */
    private HighQuery memo = new HighQuery(String.class);

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getMemo() {
        return this.memo;
    }

    /**
     * @fieldName moddate
     */
    private HighQuery moddate = new HighQuery(Date.class);

    /**
     * The default criterion is built with Date.class, the type of ProHzDoc.moddate.
     */
    public void setModdate(HighQuery moddate) {
        this.moddate = moddate;
    }

    public HighQuery getModdate() {
        return this.moddate;
    }

    /**
     * @fieldName modmanid
     */
    private HighQuery modmanid = new HighQuery(Long.class);

    public void setModmanid(HighQuery modmanid) {
        this.modmanid = modmanid;
    }

    public HighQuery getModmanid() {
        return this.modmanid;
    }

    /**
     * @fieldName entryid
     */
    private HighQuery entryid = new HighQuery(Long.class);

    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    public HighQuery getEntryid() {
        return this.entryid;
    }

    /**
     * @fieldName usestatus
     */
    private HighQuery usestatus = new HighQuery(Long.class);

    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    public HighQuery getUsestatus() {
        return this.usestatus;
    }

    /**
     * @fieldName goodsid
     */
    private HighQuery goodsid = new HighQuery(Long.class);

    public void setGoodsid(HighQuery goodsid) {
        this.goodsid = goodsid;
    }

    public HighQuery getGoodsid() {
        return this.goodsid;
    }

    /**
     * @fieldName projectmanger
     */
    private HighQuery projectmanger = new HighQuery(Long.class);

    /**
     * Filters only the projectmanger id; there is no criterion for the InvnoEmp that ProHzDoc
     * carries for that id.
     */
    public void setProjectmanger(HighQuery projectmanger) {
        this.projectmanger = projectmanger;
    }

    public HighQuery getProjectmanger() {
        return this.projectmanger;
    }

    /**
     * @fieldName project
     */
    private HighQuery project = new HighQuery(Long.class);

    public void setProject(HighQuery project) {
        this.project = project;
    }

    public HighQuery getProject() {
        return this.project;
    }

    /**
     * Every comparison gives 0.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Lists the criteria by their entity property names; hzdocid comes last here, though it is the
     * first field declared.
     */
    public String[] getAllProperties() {
        return new String[]{"memo", "moddate", "modmanid", "entryid",
                "usestatus", "wf_status", "processinstanceid", "eotstatus", "goodsid", "projectmanger", "project", "hzdocid"};

    }

    public String getDescription() {
        return null;
    }

}
