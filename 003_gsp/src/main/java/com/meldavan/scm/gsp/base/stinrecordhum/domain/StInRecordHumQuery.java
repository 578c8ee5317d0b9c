/*
 * Holds search criteria for temperature and humidity records. Each field is a HighQuery built with
 * the Java type its value must have: Long, Date, BigDecimal or String. Four of them also get a
 * second string, such as "recorderMan.employeeId". The getter and setter pairs only read or swap
 * these criterion objects and add no logic of their own. As an EOTEntity subclass it also supplies
 * getAllProperties, which names five of the criteria, a compareTo that ranks every pair as equal,
 * and a getDescription that yields null.
 */
package com.meldavan.scm.gsp.base.stinrecordhum.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A fresh instance already holds a non-null HighQuery in every field, so callers may use any
 * getter's result without a null check until a setter replaces it.
 */
public class StInRecordHumQuery extends EOTEntity {
    /**
     * A fixed value means Java serialization does not derive an id from the class layout, so
     * adding or removing fields does not by itself change the id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * One comma-separated declaration creates every criterion at construction, each typed to match
     * its trailing comment: Date for credate and the time fields, BigDecimal for every reading,
     * and Long for ids, flags and printline. Several pairs hold separate objects for similar
     * readings, such as amntemperature and amntemp or amexmethod and ammethod, so filling one
     * never fills the other. Only sthouseid, recordermanid, inputmanid and entryid pass a second
     * string.
     */
    private HighQuery
            humtemid = new HighQuery(Long.class),// 温湿度记录编号
            sthouseid = new HighQuery(Long.class, "properHumtem.sthouseid"),// 仓间
            credate = new HighQuery(Date.class),// 记录日期
            amntemperature = new HighQuery(BigDecimal.class),// 上午前温度(℃)
            amhumidity = new HighQuery(BigDecimal.class),// 上午后湿度(%)
            amtemperature = new HighQuery(BigDecimal.class),// 上午后温度(℃)
            amnhumidity = new HighQuery(BigDecimal.class),// 上午前湿度(%)
            pmntemperature = new HighQuery(BigDecimal.class),// 下午前温度(℃)
            pmnhumidity = new HighQuery(BigDecimal.class),// 下午前湿度(%)
            pmtemperature = new HighQuery(BigDecimal.class),// 下午后温度(℃)
            pmhumidity = new HighQuery(BigDecimal.class),// 下午后湿度(%)
            recordermanid = new HighQuery(Long.class, "recorderMan.employeeId"),// 记录员
            amexmethod = new HighQuery(String.class),// 上午调控方式
            pmexmethod = new HighQuery(String.class),// 下午调控方式
            amprovedtemp = new HighQuery(BigDecimal.class),// 上午校验温度(℃)
            amprovedhum = new HighQuery(BigDecimal.class),// 上午校验湿度(%)
            pmprovedtemp = new HighQuery(BigDecimal.class),// 下午校验温度(℃)
            pmprovedhum = new HighQuery(BigDecimal.class),// 下午校验湿度(%)
            memo = new HighQuery(String.class),// 备注
            printno = new HighQuery(String.class),// 打印单号
            printline = new HighQuery(Long.class),// 打印行号
            amstarttime = new HighQuery(Date.class),// 上午开始时间
            amendtime = new HighQuery(Date.class),// 上午结束时间
            pmstarttime = new HighQuery(Date.class),// 下午开始时间
            pmendtime = new HighQuery(Date.class),// 下午结束时间
            amtime = new HighQuery(Date.class),// 上午记录时间
            pmtime = new HighQuery(Date.class),// 下午记录时间
            conserveresult = new HighQuery(String.class),// 养护结果
            conserveflag = new HighQuery(Long.class),// 养护标志
            areaid = new HighQuery(Long.class),// 库区
            inputmanid = new HighQuery(Long.class, "inputMan.employeeId"),// 录入员
            amntemp = new HighQuery(BigDecimal.class),// 上午前温度
            amnhum = new HighQuery(BigDecimal.class),// 上午前湿度
            amtemp = new HighQuery(BigDecimal.class),// 上午后温度
            amhum = new HighQuery(BigDecimal.class),// 上午后湿度
            pmntemp = new HighQuery(BigDecimal.class),// 下午前温度
            pmnhum = new HighQuery(BigDecimal.class),// 下午前湿度
            pmtemp = new HighQuery(BigDecimal.class),// 下午后温度
            pmhum = new HighQuery(BigDecimal.class),// 下午后湿度
            ammethod = new HighQuery(String.class),// 上午调控方式
            pmmethod = new HighQuery(String.class),// 下午调控方式
            amtemp1 = new HighQuery(BigDecimal.class),// 上午温度1
            amhum1 = new HighQuery(BigDecimal.class),// 上午湿度1
            pmtemp1 = new HighQuery(BigDecimal.class),// 下午温度1
            pmhum1 = new HighQuery(BigDecimal.class),// 下午湿度1
            warehid = new HighQuery(Long.class),// 仓库id
            entryid = new HighQuery(Long.class, "entry,entryid")// 入库单分录id
    ;

    /**
     * Returns the stored criterion object itself rather than a copy, so changes made through it
     * are seen by every later caller of this getter.
     */
    public HighQuery getHumtemid() {
        return humtemid;
    }

    /**
     * Replaces the criterion outright with no check on the argument, so passing null makes
     * getHumtemid return null. Every other setter below behaves the same way.
     */
    public void setHumtemid(HighQuery humtemid) {
        this.humtemid = humtemid;
    }

    /**
     * This criterion was built with the second string "properHumtem.sthouseid", unlike the
     * neighbouring fields that take only a type.
     */
    public HighQuery getSthouseid() {
        return sthouseid;
    }

    public void setSthouseid(HighQuery sthouseid) {
        this.sthouseid = sthouseid;
    }

    public HighQuery getCredate() {
        return credate;
    }

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    public HighQuery getAmntemperature() {
        return amntemperature;
    }

    public void setAmntemperature(HighQuery amntemperature) {
        this.amntemperature = amntemperature;
    }

    public HighQuery getAmhumidity() {
        return amhumidity;
    }

    public void setAmhumidity(HighQuery amhumidity) {
        this.amhumidity = amhumidity;
    }

    public HighQuery getAmtemperature() {
        return amtemperature;
    }

    public void setAmtemperature(HighQuery amtemperature) {
        this.amtemperature = amtemperature;
    }

    public HighQuery getAmnhumidity() {
        return amnhumidity;
    }

    public void setAmnhumidity(HighQuery amnhumidity) {
        this.amnhumidity = amnhumidity;
    }

    public HighQuery getPmntemperature() {
        return pmntemperature;
    }

    public void setPmntemperature(HighQuery pmntemperature) {
        this.pmntemperature = pmntemperature;
    }

    public HighQuery getPmnhumidity() {
        return pmnhumidity;
    }

    public void setPmnhumidity(HighQuery pmnhumidity) {
        this.pmnhumidity = pmnhumidity;
    }

    public HighQuery getPmtemperature() {
        return pmtemperature;
    }

    public void setPmtemperature(HighQuery pmtemperature) {
        this.pmtemperature = pmtemperature;
    }

    public HighQuery getPmhumidity() {
        return pmhumidity;
    }

    public void setPmhumidity(HighQuery pmhumidity) {
        this.pmhumidity = pmhumidity;
    }

    /**
     * Built with the second string "recorderMan.employeeId". Replacing it through the setter drops
     * that string unless the new HighQuery is given one as well.
     */
    public HighQuery getRecordermanid() {
        return recordermanid;
    }

    public void setRecordermanid(HighQuery recordermanid) {
        this.recordermanid = recordermanid;
    }

    public HighQuery getAmexmethod() {
        return amexmethod;
    }

    public void setAmexmethod(HighQuery amexmethod) {
        this.amexmethod = amexmethod;
    }

    public HighQuery getPmexmethod() {
        return pmexmethod;
    }

    public void setPmexmethod(HighQuery pmexmethod) {
        this.pmexmethod = pmexmethod;
    }

    public HighQuery getAmprovedtemp() {
        return amprovedtemp;
    }

    public void setAmprovedtemp(HighQuery amprovedtemp) {
        this.amprovedtemp = amprovedtemp;
    }

    public HighQuery getAmprovedhum() {
        return amprovedhum;
    }

    public void setAmprovedhum(HighQuery amprovedhum) {
        this.amprovedhum = amprovedhum;
    }

    public HighQuery getPmprovedtemp() {
        return pmprovedtemp;
    }

    public void setPmprovedtemp(HighQuery pmprovedtemp) {
        this.pmprovedtemp = pmprovedtemp;
    }

    public HighQuery getPmprovedhum() {
        return pmprovedhum;
    }

    public void setPmprovedhum(HighQuery pmprovedhum) {
        this.pmprovedhum = pmprovedhum;
    }

    public HighQuery getMemo() {
        return memo;
    }

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getPrintno() {
        return printno;
    }

    public void setPrintno(HighQuery printno) {
        this.printno = printno;
    }

    public HighQuery getPrintline() {
        return printline;
    }

    public void setPrintline(HighQuery printline) {
        this.printline = printline;
    }

    public HighQuery getAmstarttime() {
        return amstarttime;
    }

    public void setAmstarttime(HighQuery amstarttime) {
        this.amstarttime = amstarttime;
    }

    public HighQuery getAmendtime() {
        return amendtime;
    }

    public void setAmendtime(HighQuery amendtime) {
        this.amendtime = amendtime;
    }

    public HighQuery getPmstarttime() {
        return pmstarttime;
    }

    public void setPmstarttime(HighQuery pmstarttime) {
        this.pmstarttime = pmstarttime;
    }

    public HighQuery getPmendtime() {
        return pmendtime;
    }

    public void setPmendtime(HighQuery pmendtime) {
        this.pmendtime = pmendtime;
    }

    public HighQuery getAmtime() {
        return amtime;
    }

    public void setAmtime(HighQuery amtime) {
        this.amtime = amtime;
    }

    public HighQuery getPmtime() {
        return pmtime;
    }

    public void setPmtime(HighQuery pmtime) {
        this.pmtime = pmtime;
    }

    public HighQuery getConserveresult() {
        return conserveresult;
    }

    public void setConserveresult(HighQuery conserveresult) {
        this.conserveresult = conserveresult;
    }

    public HighQuery getConserveflag() {
        return conserveflag;
    }

    public void setConserveflag(HighQuery conserveflag) {
        this.conserveflag = conserveflag;
    }



    public HighQuery getAreaid() {
        return areaid;
    }

    public void setAreaid(HighQuery areaid) {
        this.areaid = areaid;
    }

    /**
     * Built with "inputMan.employeeId" and affected by the setter in the same way as
     * recordermanid.
     */
    public HighQuery getInputmanid() {
        return inputmanid;
    }

    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    /**
     * Independent of amntemperature even though both are BigDecimal criteria for the morning
     * pre-reading. A caller that fills only one leaves the other untouched.
     */
    public HighQuery getAmntemp() {
        return amntemp;
    }

    public void setAmntemp(HighQuery amntemp) {
        this.amntemp = amntemp;
    }

    public HighQuery getAmnhum() {
        return amnhum;
    }

    public void setAmnhum(HighQuery amnhum) {
        this.amnhum = amnhum;
    }

    public HighQuery getAmtemp() {
        return amtemp;
    }

    public void setAmtemp(HighQuery amtemp) {
        this.amtemp = amtemp;
    }

    public HighQuery getAmhum() {
        return amhum;
    }

    public void setAmhum(HighQuery amhum) {
        this.amhum = amhum;
    }

    public HighQuery getPmntemp() {
        return pmntemp;
    }

    public void setPmntemp(HighQuery pmntemp) {
        this.pmntemp = pmntemp;
    }

    public HighQuery getPmnhum() {
        return pmnhum;
    }

    public void setPmnhum(HighQuery pmnhum) {
        this.pmnhum = pmnhum;
    }

    public HighQuery getPmtemp() {
        return pmtemp;
    }

    public void setPmtemp(HighQuery pmtemp) {
        this.pmtemp = pmtemp;
    }

    public HighQuery getPmhum() {
        return pmhum;
    }

    public void setPmhum(HighQuery pmhum) {
        this.pmhum = pmhum;
    }

    /**
     * Separate from amexmethod, although both are String criteria for the morning control method,
     * so each must be set on its own.
     */
    public HighQuery getAmmethod() {
        return ammethod;
    }

    public void setAmmethod(HighQuery ammethod) {
        this.ammethod = ammethod;
    }

    public HighQuery getPmmethod() {
        return pmmethod;
    }

    public void setPmmethod(HighQuery pmmethod) {
        this.pmmethod = pmmethod;
    }

    public HighQuery getAmtemp1() {
        return amtemp1;
    }

    public void setAmtemp1(HighQuery amtemp1) {
        this.amtemp1 = amtemp1;
    }

    public HighQuery getAmhum1() {
        return amhum1;
    }

    public void setAmhum1(HighQuery amhum1) {
        this.amhum1 = amhum1;
    }

    public HighQuery getPmtemp1() {
        return pmtemp1;
    }

    public void setPmtemp1(HighQuery pmtemp1) {
        this.pmtemp1 = pmtemp1;
    }

    public HighQuery getPmhum1() {
        return pmhum1;
    }

    public void setPmhum1(HighQuery pmhum1) {
        this.pmhum1 = pmhum1;
    }

    public HighQuery getWarehid() {
        return warehid;
    }

    public void setWarehid(HighQuery warehid) {
        this.warehid = warehid;
    }

    /**
     * Returns the criterion created with the second string "entry,entryid". A replacement passed
     * to the setter below loses that string unless it is supplied again.
     */
    public HighQuery getEntryid() {
        return entryid;
    }

    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    /**
     * Always returns 0, so every instance ranks equal to any argument, including null or an object
     * of another type. No cast or dereference happens here. A stable sort therefore leaves such
     * instances in their input order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Builds a new five-element array on each call, so callers may change it without affecting
     * later calls. The order is sthouseid, credate, recordermanid, inputmanid, humtemid, and each
     * string equals a field name in this class. None of the other criteria appear in the list.
     */
    public String[] getAllProperties() {
        return new String[]{"sthouseid", "credate", "recordermanid",
                "inputmanid", "humtemid"};
    }

    /**
     * Always returns null, so any caller that prints or compares the description must handle null.
     */
    public String getDescription() {
        return null;
    }
}
