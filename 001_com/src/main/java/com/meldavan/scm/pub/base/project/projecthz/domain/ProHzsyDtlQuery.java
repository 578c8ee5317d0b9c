/*
 * Holds one HighQuery search criterion per ProHzsyDtl column, each built with the Java type of the
 * value it filters: Long for ids and type codes, BigDecimal for marginmoney, Date for margindate
 * and String for text. It also carries backbank, backbankno, backmanname and backphone criteria,
 * which have no matching field in ProHzsyDtl. Every criterion starts as a fresh non-null object,
 * so a caller can fill any of them directly. A setter swaps in a whole criterion and accepts null,
 * which the getter then returns. getAllProperties names the criteria and adds wf_status,
 * processinstanceid and eotstatus.
 */
package com.meldavan.scm.pub.base.project.projecthz.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class ProHzsyDtlQuery extends EOTEntity {

    /**
     * @fieldName serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * @fieldName hzsydtlid
     */
    private HighQuery hzsydtlid = new HighQuery(Long.class);

    /**
     * Replaces the whole criterion; passing null makes getHzsydtlid return null instead of the
     * default HighQuery(Long.class).
     */
    public void setHzsydtlid(HighQuery hzsydtlid) {
        this.hzsydtlid = hzsydtlid;
    }

    public HighQuery getHzsydtlid() {
        return this.hzsydtlid;
    }

    /**
     * @fieldName hzdocid
     */
    private HighQuery hzdocid = new HighQuery(Long.class);

    public void setHzdocid(HighQuery hzdocid) {
        this.hzdocid = hzdocid;
    }

    public HighQuery getHzdocid() {
        return this.hzdocid;
    }

    /**
     * @fieldName customid
     */
    private HighQuery customid = new HighQuery(Long.class);

    /**
     * Filters the raw customid; no criterion reaches into customer codes or names.
     */
    public void setCustomid(HighQuery customid) {
        this.customid = customid;
    }

    public HighQuery getCustomid() {
        return this.customid;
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
     * @fieldName projectmanger
     */
    private HighQuery projectmanger = new HighQuery(Long.class);

    public void setProjectmanger(HighQuery projectmanger) {
        this.projectmanger = projectmanger;
    }

    public HighQuery getProjectmanger() {
        return this.projectmanger;
    }

    /**
     * @fieldName salerid
     */
    private HighQuery salerid = new HighQuery(Long.class);

    /**
     * Filters the salerid column, which the entity pairs with its yzEmp employee.
     */
    public void setSalerid(HighQuery salerid) {
        this.salerid = salerid;
    }

    public HighQuery getSalerid() {
        return this.salerid;
    }

    /**
     * @fieldName sw
     */
    private HighQuery sw = new HighQuery(Long.class);

    /**
     * Filters the sw id, which the entity pairs with its swEmp employee.
     */
    public void setSw(HighQuery sw) {
        this.sw = sw;
    }

    public HighQuery getSw() {
        return this.sw;
    }

    /**
     * @fieldName margintype
     */
    private HighQuery margintype = new HighQuery(Long.class);

    public void setMargintype(HighQuery margintype) {
        this.margintype = margintype;
    }

    public HighQuery getMargintype() {
        return this.margintype;
    }

    /**
     * @fieldName marginmoney
     */
    private HighQuery marginmoney = new HighQuery(BigDecimal.class);

    /**
     * The default criterion is built with BigDecimal.class, the type of ProHzsyDtl.marginmoney; it
     * is the only numeric criterion here that is not Long.
     */
    public void setMarginmoney(HighQuery marginmoney) {
        this.marginmoney = marginmoney;
    }

    public HighQuery getMarginmoney() {
        return this.marginmoney;
    }

    /**
     * @fieldName margindate
     */
    private HighQuery margindate = new HighQuery(Date.class);

    /**
     * The default criterion is built with Date.class, the type of ProHzsyDtl.margindate.
     */
    public void setMargindate(HighQuery margindate) {
        this.margindate = margindate;
    }

    public HighQuery getMargindate() {
        return this.margindate;
    }

    /**
     * @fieldName marginmemo
     */
    private HighQuery marginmemo = new HighQuery(String.class);

    public void setMarginmemo(HighQuery marginmemo) {
        this.marginmemo = marginmemo;
    }

    public HighQuery getMarginmemo() {
        return this.marginmemo;
    }

    /**
     * @fieldName backtype
     */
    private HighQuery backtype = new HighQuery(Long.class);

    public void setBacktype(HighQuery backtype) {
        this.backtype = backtype;
    }

    public HighQuery getBacktype() {
        return this.backtype;
    }

    /**
     * @fieldName backmonth
     */
    private HighQuery backmonth = new HighQuery(Long.class);

    public void setBackmonth(HighQuery backmonth) {
        this.backmonth = backmonth;
    }

    public HighQuery getBackmonth() {
        return this.backmonth;
    }

    /**
     * @fieldName backbank
     */
    private HighQuery backbank = new HighQuery(String.class);

    /**
     * A String criterion for backbank, a name that ProHzsyDtl lists in getllPropertiesNew but does
     * not declare as a field.
     */
    public void setBackbank(HighQuery backbank) {
        this.backbank = backbank;
    }

    public HighQuery getBackbank() {
        return this.backbank;
    }

    /**
     * @fieldName backbankno
     */
    private HighQuery backbankno = new HighQuery(String.class);

    /**
     * Same setup as backbank: a String criterion under a name found only in
     * ProHzsyDtl.getllPropertiesNew.
     */
    public void setBackbankno(HighQuery backbankno) {
        this.backbankno = backbankno;
    }

    public HighQuery getBackbankno() {
        return this.backbankno;
    }

    /**
     * @fieldName backmanname
     */
    private HighQuery backmanname = new HighQuery(String.class);

    /**
     * Another String criterion with no matching ProHzsyDtl field.
     */
    public void setBackmanname(HighQuery backmanname) {
        this.backmanname = backmanname;
    }

    public HighQuery getBackmanname() {
        return this.backmanname;
    }

    /**
     * @fieldName backphone
     */
    private HighQuery backphone = new HighQuery(String.class);

    /**
     * Last of the four back* text criteria that have no matching entity field.
     */
    public void setBackphone(HighQuery backphone) {
        this.backphone = backphone;
    }

    public HighQuery getBackphone() {
        return this.backphone;
    }

    /**
     * @fieldName backjsmanname
     */
    private HighQuery backjsmanname = new HighQuery(String.class);

    /**
     * Unlike the four above, backjsmanname is a stored ProHzsyDtl column.
     */
    public void setBackjsmanname(HighQuery backjsmanname) {
        this.backjsmanname = backjsmanname;
    }

    public HighQuery getBackjsmanname() {
        return this.backjsmanname;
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
     * Returns 0 for every argument, so all query objects rank as equal.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Follows ProHzsyDtl.getllPropertiesNew entry for entry, except that customid and salerid
     * stand where that list has customer and saler paths; for example, its customer.customopcode,
     * customer.customname and customer.customid become the single customid here.
     */
    public String[] getAllProperties() {
        return new String[]{"hzdocid", "customid", "project",
                "projectmanger", "salerid", "sw", "margintype",
                "marginmoney", "margindate", "marginmemo", "backtype",
                "backmonth", "backbank", "backbankno", "backmanname",
                "backphone", "backjsmanname", "eotstatus",
                "processinstanceid", "wf_status", "memo", "hzsydtlid"};

    }

    public String getDescription() {
        return null;
    }

}
