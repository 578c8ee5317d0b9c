/*
 * A plain mutable record that carries one set of insider-card, prescription, bag, rate and money
 * values as BigDecimal, String, Long and Date fields. Each field is read and written through its
 * own getter and setter with no checks, defaults or derived values, so every field stays null
 * until a caller sets it. Nothing links one field to another: setting a rate does not change any
 * money field. The class plugs into EOTEntity by overriding getAllProperties with a fixed list of
 * property names, and also supplies getDescription, which always yields null, and compareTo, which
 * always yields 0.
 */
package com.meldavan.scm.retail.base.kp.otherInfo.domain;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 功 能 简 述: 非商品销售其他信息Object<br>
 * <p/>
 */
public class RetailKpOtherInfo extends EOTEntity {
    /**
     * Fixed at 1L; changing it makes instances serialized under the old value fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The only Long field; every other numeric field, including other id-like ones such as bagid
     * and personcardid, is a BigDecimal, so callers must convert when comparing ids across them.
     */
    private Long insiderid;
    private String insidercardno;
    private String insidertype;
    private String insidername;
    private BigDecimal allpoints;
    private BigDecimal spendmoney;
    private BigDecimal prescribeid;
    /**
     * setCredate stores the caller's Date object itself and getCredate hands that same object
     * back, so mutating the Date afterwards changes the value held here.
     */
    private Date credate;
    private String crehospital;
    private String credoctor;
    private BigDecimal currentpoint;
    private BigDecimal bagid;
    private BigDecimal cncardid;
    private String bagname;
    private BigDecimal bagnum;
    /**
     * The underscore is part of the property name: the accessors are getDtl_lines and
     * setDtl_lines, and the same spelling appears in getAllProperties.
     */
    private BigDecimal dtl_lines;

    /**
     * The manual, main-market, detail and combination money and rate fields are independent
     * holders; no getter computes one from the others, so callers must keep any totals consistent
     * themselves.
     */
    private BigDecimal manualpremoney;
    private BigDecimal manualrate;
    private BigDecimal manualmoney;
    private BigDecimal mainmarketrate;
    private BigDecimal mainmarketmoney;
    private BigDecimal mainmarketpremoney;
    private BigDecimal dtlratemoney;
    private BigDecimal dtlpremoney;
    private BigDecimal dtlreducedmoney;
    private BigDecimal combpremoney;
    private BigDecimal ephedrineQty;
    private String personname;
    private BigDecimal personcardid;
    private BigDecimal receivalmoney;
    private BigDecimal realmoney;
    private BigDecimal integral;
    private BigDecimal addmoney;
    private BigDecimal addintegral;
    private BigDecimal inscardtypeid;
    private String inscardtypename;

    /**
     * Separate from currentpoint: getCurrentPoints and getCurrentpoint read different fields, and
     * setting one leaves the other unchanged, so callers must pick the right capitalisation.
     */
    private BigDecimal currentPoints;

    public BigDecimal getCurrentPoints() {
        return currentPoints;
    }

    /**
     * Like every setter here, it accepts null and any scale or sign without checking.
     */
    public void setCurrentPoints(BigDecimal currentPoints) {
        this.currentPoints = currentPoints;
    }

    /**
     * Reads ignoremoney, which is declared further down; Java lets methods use instance fields
     * declared later in the class.
     */
    public BigDecimal getIgnoremoney() {
        return ignoremoney;
    }

    public void setIgnoremoney(BigDecimal ignoremoney) {
        this.ignoremoney = ignoremoney;
    }

    public BigDecimal getCtrllowprice() {
        return ctrllowprice;
    }

    public void setCtrllowprice(BigDecimal ctrllowprice) {
        this.ctrllowprice = ctrllowprice;
    }

    public BigDecimal getManualratelimit() {
        return manualratelimit;
    }

    public void setManualratelimit(BigDecimal manualratelimit) {
        this.manualratelimit = manualratelimit;
    }

    /**
     * Unlike the private fields above, this field and the others declared from here down are
     * protected, so subclasses and classes in the same package can read or write them directly,
     * bypassing the setters.
     */
    protected BigDecimal groupreqid;

    public BigDecimal getGroupreqid() {
        return groupreqid;
    }

    public void setGroupreqid(BigDecimal groupreqid) {
        this.groupreqid = groupreqid;
    }

    protected BigDecimal groupchangeqty;

    public BigDecimal getGroupchangeqty() {
        return groupchangeqty;
    }

    public void setGroupchangeqty(BigDecimal groupchangeqty) {
        this.groupchangeqty = groupchangeqty;
    }

    protected BigDecimal groupintegflag;

    public BigDecimal getGroupintegflag() {
        return groupintegflag;
    }

    public void setGroupintegflag(BigDecimal groupintegflag) {
        this.groupintegflag = groupintegflag;
    }

    /**
     * These three back the accessors near the top of the class; their position here has no effect
     * on behaviour.
     */
    protected BigDecimal manualratelimit;
    protected BigDecimal ctrllowprice;

    protected BigDecimal ignoremoney;

    public BigDecimal getAddmoney() {
        return addmoney;
    }

    public void setAddmoney(BigDecimal addmoney) {
        this.addmoney = addmoney;
    }

    public BigDecimal getIntegral() {
        return integral;
    }

    public void setIntegral(BigDecimal integral) {
        this.integral = integral;
    }

    public BigDecimal getAddintegral() {
        return addintegral;
    }

    public void setAddintegral(BigDecimal addintegral) {
        this.addintegral = addintegral;
    }

    public BigDecimal getInscardtypeid() {
        return inscardtypeid;
    }

    public void setInscardtypeid(BigDecimal inscardtypeid) {
        this.inscardtypeid = inscardtypeid;
    }

    public String getInscardtypename() {
        return inscardtypename;
    }

    public void setInscardtypename(String inscardtypename) {
        this.inscardtypename = inscardtypename;
    }

    /**
     * Static, so it is called on the class, and always returns 1L from serialVersionUID; its name
     * does not follow the bean pattern of the instance accessors.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public Long getInsiderid() {
        return insiderid;
    }

    public void setInsiderid(Long insiderid) {
        this.insiderid = insiderid;
    }

    public String getInsidercardno() {
        return insidercardno;
    }

    public void setInsidercardno(String insidercardno) {
        this.insidercardno = insidercardno;
    }

    public String getInsidertype() {
        return insidertype;
    }

    public void setInsidertype(String insidertype) {
        this.insidertype = insidertype;
    }

    public String getInsidername() {
        return insidername;
    }

    public void setInsidername(String insidername) {
        this.insidername = insidername;
    }

    public BigDecimal getAllpoints() {
        return allpoints;
    }

    public void setAllpoints(BigDecimal allpoints) {
        this.allpoints = allpoints;
    }

    public BigDecimal getSpendmoney() {
        return spendmoney;
    }

    public void setSpendmoney(BigDecimal spendmoney) {
        this.spendmoney = spendmoney;
    }

    public BigDecimal getPrescribeid() {
        return prescribeid;
    }

    public void setPrescribeid(BigDecimal prescribeid) {
        this.prescribeid = prescribeid;
    }

    public Date getCredate() {
        return credate;
    }

    public void setCredate(Date credate) {
        this.credate = credate;
    }

    public String getCrehospital() {
        return crehospital;
    }

    public void setCrehospital(String crehospital) {
        this.crehospital = crehospital;
    }

    public String getCredoctor() {
        return credoctor;
    }

    public void setCredoctor(String credoctor) {
        this.credoctor = credoctor;
    }

    public BigDecimal getCurrentpoint() {
        return currentpoint;
    }

    public void setCurrentpoint(BigDecimal currentpoint) {
        this.currentpoint = currentpoint;
    }

    public BigDecimal getBagid() {
        return bagid;
    }

    public void setBagid(BigDecimal bagid) {
        this.bagid = bagid;
    }

    public BigDecimal getCncardid() {
        return cncardid;
    }

    public void setCncardid(BigDecimal cncardid) {
        this.cncardid = cncardid;
    }

    public String getBagname() {
        return bagname;
    }

    public void setBagname(String bagname) {
        this.bagname = bagname;
    }

    public BigDecimal getBagnum() {
        return bagnum;
    }

    public void setBagnum(BigDecimal bagnum) {
        this.bagnum = bagnum;
    }

    public BigDecimal getDtl_lines() {
        return dtl_lines;
    }

    public void setDtl_lines(BigDecimal dtl_lines) {
        this.dtl_lines = dtl_lines;
    }

    public BigDecimal getManualpremoney() {
        return manualpremoney;
    }

    public void setManualpremoney(BigDecimal manualpremoney) {
        this.manualpremoney = manualpremoney;
    }

    public BigDecimal getManualrate() {
        return manualrate;
    }

    public void setManualrate(BigDecimal manualrate) {
        this.manualrate = manualrate;
    }

    public BigDecimal getManualmoney() {
        return manualmoney;
    }

    public void setManualmoney(BigDecimal manualmoney) {
        this.manualmoney = manualmoney;
    }

    public BigDecimal getMainmarketrate() {
        return mainmarketrate;
    }

    public void setMainmarketrate(BigDecimal mainmarketrate) {
        this.mainmarketrate = mainmarketrate;
    }

    public BigDecimal getMainmarketmoney() {
        return mainmarketmoney;
    }

    public void setMainmarketmoney(BigDecimal mainmarketmoney) {
        this.mainmarketmoney = mainmarketmoney;
    }

    public BigDecimal getMainmarketpremoney() {
        return mainmarketpremoney;
    }

    public void setMainmarketpremoney(BigDecimal mainmarketpremoney) {
        this.mainmarketpremoney = mainmarketpremoney;
    }

    public BigDecimal getDtlratemoney() {
        return dtlratemoney;
    }

    public void setDtlratemoney(BigDecimal dtlratemoney) {
        this.dtlratemoney = dtlratemoney;
    }

    public BigDecimal getDtlpremoney() {
        return dtlpremoney;
    }

    public void setDtlpremoney(BigDecimal dtlpremoney) {
        this.dtlpremoney = dtlpremoney;
    }

    public BigDecimal getDtlreducedmoney() {
        return dtlreducedmoney;
    }

    public void setDtlreducedmoney(BigDecimal dtlreducedmoney) {
        this.dtlreducedmoney = dtlreducedmoney;
    }

    public BigDecimal getCombpremoney() {
        return combpremoney;
    }

    public void setCombpremoney(BigDecimal combpremoney) {
        this.combpremoney = combpremoney;
    }

    public BigDecimal getEphedrineQty() {
        return ephedrineQty;
    }

    public void setEphedrineQty(BigDecimal ephedrineQty) {
        this.ephedrineQty = ephedrineQty;
    }

    public String getPersonname() {
        return personname;
    }

    public void setPersonname(String personname) {
        this.personname = personname;
    }

    public BigDecimal getPersoncardid() {
        return personcardid;
    }

    public void setPersoncardid(BigDecimal personcardid) {
        this.personcardid = personcardid;
    }

    public BigDecimal getReceivalmoney() {
        return receivalmoney;
    }

    public void setReceivalmoney(BigDecimal receivalmoney) {
        this.receivalmoney = receivalmoney;
    }

    public BigDecimal getRealmoney() {
        return realmoney;
    }

    public void setRealmoney(BigDecimal realmoney) {
        this.realmoney = realmoney;
    }

    /**
     * Always returns null whatever fields are set, so any caller that uses the description must
     * handle null.
     */
    public String getDescription() {
        return null;
    }

    /**
     * Builds a new array on every call, so a caller may modify the result without affecting later
     * calls. Entries follow field order only loosely, and fields such as currentPoints, integral,
     * addmoney, addintegral, inscardtypeid, inscardtypename and the group and limit fields have no
     * entry.
     */
    @Override
    public String[] getAllProperties() {
        // Each name is a string literal, so renaming a field does not update it and this array
        // must be edited alongside the field.
        return new String[]{
                "insidercardno", "insidertype", "insidername", "allpoint",
                "allpoint", "prescribeid", "credate ", "crehospital",
                "credoctor", "currentpoint", "bagid", "cncardid",
                "bagname", "bagnum", "dtl_lines", "manualpremoney", "manualrate",
                "manualmoney", "mainmarketrate", "mainmarketmoney", "mainmarketpremoney",
                "dtlratemoney", "dtlpremoney", "dtlreducedmoney", "combpremoney",
                "ephedrineQty", "personname", "personcardid", "receivalmoney",
                "realmoney", "insiderid"};
    }

    /**
     * Never reads its argument, so it returns 0 even for null or an object of another type; every
     * pair compares equal, and a stable sort such as Collections.sort keeps the input order.
     */
    public int compareTo(Object o) {
        return 0;
    }
}
