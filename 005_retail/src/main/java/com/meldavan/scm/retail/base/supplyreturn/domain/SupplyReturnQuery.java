/*
 * Holds the filter criteria for searching supply returns, one HighQuery per searchable field. Each
 * is created up front, so every getter returns a ready object even when the caller set nothing.
 * Setters replace the whole HighQuery, so setting null makes that getter return null.
 */
package com.meldavan.scm.retail.base.supplyreturn.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 查询条件DO
 * 
 */
public class SupplyReturnQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;
    /**
     * Each HighQuery is built with the Java type of its value, Long or Date. placecenterid,
     * placepointid, placemandid, toplacepointid and printmanid also pass a dotted path into an
     * associated object, such as placeMan.employeeId, while the rest pass only the type.
     */
    private HighQuery placereturnid = new HighQuery(Long.class);
    private HighQuery placecenterid = new HighQuery(Long.class, "distributCenter.placecenterid");
    private HighQuery placepointid = new HighQuery(Long.class, "placepointdtl.placepointid");
    private HighQuery placemandid = new HighQuery(Long.class, "placeMan.employeeId");
    private HighQuery placedate = new HighQuery(Date.class);
    private HighQuery inputflag = new HighQuery(Long.class);
    private HighQuery toplacepointid = new HighQuery(Long.class, "toplacepointdtl.placepointid");
    private HighQuery printflag = new HighQuery(Long.class);
    private HighQuery printmanid = new HighQuery(Long.class, "printMan.employeeId");
    private HighQuery printdate = new HighQuery(Date.class);
    private HighQuery genbillflag = new HighQuery(Long.class);

    public HighQuery getPlacereturnid() {
        return placereturnid;
    }

    public void setPlacereturnid(HighQuery placereturnid) {
        this.placereturnid = placereturnid;
    }

    public HighQuery getPlacecenterid() {
        return placecenterid;
    }

    public void setPlacecenterid(HighQuery placecenterid) {
        this.placecenterid = placecenterid;
    }

    public HighQuery getPlacepointid() {
        return placepointid;
    }

    public void setPlacepointid(HighQuery placepointid) {
        this.placepointid = placepointid;
    }

    public HighQuery getPlacemandid() {
        return placemandid;
    }

    public void setPlacemandid(HighQuery placemandid) {
        this.placemandid = placemandid;
    }

    public HighQuery getPlacedate() {
        return placedate;
    }

    public void setPlacedate(HighQuery placedate) {
        this.placedate = placedate;
    }

    public HighQuery getInputflag() {
        return inputflag;
    }

    public void setInputflag(HighQuery inputflag) {
        this.inputflag = inputflag;
    }

    public HighQuery getToplacepointid() {
        return toplacepointid;
    }

    public void setToplacepointid(HighQuery toplacepointid) {
        this.toplacepointid = toplacepointid;
    }

    public HighQuery getPrintflag() {
        return printflag;
    }

    public void setPrintflag(HighQuery printflag) {
        this.printflag = printflag;
    }

    public HighQuery getPrintmanid() {
        return printmanid;
    }

    public void setPrintmanid(HighQuery printmanid) {
        this.printmanid = printmanid;
    }

    public HighQuery getPrintdate() {
        return printdate;
    }

    public void setPrintdate(HighQuery printdate) {
        this.printdate = printdate;
    }

    public HighQuery getGenbillflag() {
        return genbillflag;
    }

    public void setGenbillflag(HighQuery genbillflag) {
        this.genbillflag = genbillflag;
    }

    /**
     * Always 0, so every query object compares equal to any other.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Names only five of the eleven criteria; inputflag, toplacepointid, printflag, printmanid,
     * printdate and genbillflag are absent here though they have getters and setters.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{"placecenterid", "placemandid", "placedate", "placepointid", "placereturnid"};
    }

    public String getDescription() {
        return null;
    }

}
