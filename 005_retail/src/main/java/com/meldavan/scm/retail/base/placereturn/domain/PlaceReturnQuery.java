/*
 * Holds one HighQuery criterion per searchable field of a return header, each typed as Long or
 * Date. Criteria built with a second argument carry a property path such as
 * distributCenter.placecenterid, which points into the associated object rather than a plain
 * column. Criteria built with only a type pass no path. Each getter hands back the same HighQuery
 * instance created at construction until a setter replaces it, so callers fill in criteria on the
 * returned object.
 */
package com.meldavan.scm.retail.base.placereturn.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 退补货单查询类
 */
public class PlaceReturnQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;
	/**
     * 退补货单标识
     */
    private HighQuery placereturnid = new HighQuery(Long.class);
    
    /**
     * 配送配送中心
     */
    private HighQuery placecenterid = new HighQuery(Long.class,"distributCenter.placecenterid");
    
    /**
     * 配送单位
     */
    private HighQuery placepointid = new HighQuery(Long.class,"placepointdtl.placepointid");
    
    /**
     * 配送人id
     */
    private HighQuery placemandid = new HighQuery(Long.class,"placeMan.employeeId");
    
    /**
     * 配送时间时间
     */
    private HighQuery placedate = new HighQuery(Date.class);
    
    /**
     * 录入标志(1:正常人工录入,2:收货自动生成)
     */
    private HighQuery inputflag = new HighQuery(Long.class);
    
    /**
     * 配往单位
     */
    private HighQuery toplacepointid = new HighQuery(Long.class,"toplacepointdtl.placepointid");
    
    /**
     * 0-未打印 1-已打印
     */
    private HighQuery printflag = new HighQuery(Long.class);
    
    /**
     * 打印人
     */
    private HighQuery printmanid = new HighQuery(Long.class,"printMan.employeeId");
    
    /**
     * 打印日期
     */
    private HighQuery printdate = new HighQuery(Date.class);
    
    /**
     * 生成三方对账单标志 1:需要生成 2:已经生成 0:不处理
     */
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
     * Treats all query objects as equal, so sorting never reorders them.
     */
    public int compareTo(Object obj) {
        return 0;
    }

    /**
     * Lists only five of the eleven criteria; inputflag, toplacepointid, the print fields and
     * genbillflag are absent from the returned array even though getters exist for them. A new
     * array is built on each call.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{"placecenterid","placemandid","placedate","placepointid","placereturnid",};
    }

    /**
     * Always null, so callers must handle a missing description.
     */
    public String getDescription() {
        return null;
    }

}
