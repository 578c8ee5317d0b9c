/*
 * Holds one HighQuery per searchable supplier attribute, each created when the object is built
 * with the value type it filters on. Some are also given a dotted path that differs from the field
 * name. There are no persistence mappings; getAllProperties names the criteria offered as
 * advanced-query columns.
 */
package com.meldavan.scm.pub.base.supplyer.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 供应商高级查询类
 */
public class SupplyerQuery extends EOTEntity {


    // Fields
    private static final long serialVersionUID = 1L;
    //供应商编码
    private HighQuery supplyopcode = new HighQuery(String.class);

    //供应商名称
    private HighQuery supplyname = new HighQuery(String.class);

    //供应商ID
    private HighQuery supplyid = new HighQuery(Long.class);

    //供应商注册号
    private HighQuery supplyno = new HighQuery(String.class);

    //机构代码
    private HighQuery corpcode = new HighQuery(String.class);

    //gsp标志
    private HighQuery gspflag = new HighQuery(Long.class);

    //是否进口商标
    private HighQuery importflag = new HighQuery(Long.class);

    //是否农户
    private HighQuery isfarmerflag = new HighQuery(Long.class);

    /**
     * The underlying field is built with Long.class and the path "licenseClass.docid", rather than
     * with a type alone like most fields here.
     */
    public HighQuery getLicenseclassid() {
        return licenseclassid;
    }

    public void setLicenseclassid(HighQuery licenseclassid) {
        this.licenseclassid = licenseclassid;
    }

    //证照类型
    private HighQuery licenseclassid = new HighQuery(Long.class, "licenseClass.docid");

    //区域
    private HighQuery zone = new HighQuery(String.class);

    //使用状态
    private HighQuery usestatus = new HighQuery(Long.class, "model.usestatus");

    //录入人
    private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");

    //录入时间
    private HighQuery credate = new HighQuery(Date.class);


    public int compareTo(Object arg0) {
        return 0;
    }

    public HighQuery getSupplyid() {
        return supplyid;
    }

    public void setSupplyid(HighQuery supplyid) {
        this.supplyid = supplyid;
    }

    public HighQuery getCorpcode() {
        return corpcode;
    }

    public void setCorpcode(HighQuery corpcode) {
        this.corpcode = corpcode;
    }

    public HighQuery getSupplyopcode() {
        return supplyopcode;
    }

    public void setSupplyopcode(HighQuery supplyopcode) {
        this.supplyopcode = supplyopcode;
    }

    public HighQuery getGspflag() {
        return gspflag;
    }

    public void setGspflag(HighQuery gspflag) {
        this.gspflag = gspflag;
    }

    public HighQuery getIsfarmerflag() {
        return isfarmerflag;
    }

    public void setIsfarmerflag(HighQuery isfarmerflag) {
        this.isfarmerflag = isfarmerflag;
    }

    /**
     * Its HighQuery carries the path "model.usestatus" in addition to the Long type.
     */
    public HighQuery getUsestatus() {
        return usestatus;
    }

    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    public HighQuery getSupplyname() {
        return supplyname;
    }

    public void setSupplyname(HighQuery supplyname) {
        this.supplyname = supplyname;
    }

    public HighQuery getSupplyno() {
        return supplyno;
    }

    public void setSupplyno(HighQuery supplyno) {
        this.supplyno = supplyno;
    }

    public HighQuery getImportflag() {
        return importflag;
    }

    public void setImportflag(HighQuery importflag) {
        this.importflag = importflag;
    }

    /**
     * The only criterion built with Date.class; all others use String or Long.
     */
    public HighQuery getCredate() {
        return credate;
    }

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    /**
     * Built with the path "inputMan.employeeId", the same dotted name the supplier detail entities
     * list in their getAllProperties.
     */
    public HighQuery getInputmanid() {
        return inputmanid;
    }

    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    /**
     * 这个方法返回高级查询的列
     */
    @Override
    public String[] getAllProperties() {
        // Each entry matches a HighQuery getter on this class; supplyno and isfarmerflag have
        // fields and accessors but no entry in this list.
        return new String[]{

                "supplyid",
                "supplyname",
                "supplyopcode",
                "corpcode",
                "gspflag",
                "licenseclassid",
                "importflag",
                "usestatus",
                "credate",
                "inputmanid",
                "zone"
        };
    }

    public String getDescription() {
        return null;
    }

    /**
     * Every field starts with a new HighQuery, so this getter returns null only if setZone was
     * given null.
     */
    public HighQuery getZone() {
        return zone;
    }

    public void setZone(HighQuery zone) {
        this.zone = zone;
    }
}
