/*
 * Holds loss-order search criteria, one HighQuery for each filterable field: ID, confirm, print,
 * approve and creation dates, status, and the confirming, printing and source-entry IDs. Each
 * HighQuery is built with the value type it compares against. Some also get a second argument
 * naming a nested path, such as confirmMan.employeeId, which differs from the field name. Only six
 * of the nine criteria are exposed by getAllProperties.
 */
package com.meldavan.scm.st.order.stlossorder.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class StLossOrderQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * 报损单ID
     */
    private HighQuery lsid = new HighQuery(Long.class);
    /**
     * 审核日期
     */
    private HighQuery confirmdate = new HighQuery(Date.class);
    /**
     * 审核人ID
     */
    private HighQuery confirmmanid = new HighQuery(Long.class, "confirmMan.employeeId");
    /**
     * 单据状态
     */
    private HighQuery usestatus = new HighQuery(Long.class);
    /**
     * 打印日期
     */
    private HighQuery printdate = new HighQuery(Date.class);
    /**
     * 打印人员ID
     */
    private HighQuery printmanid = new HighQuery(Long.class, "printMan.employeeId");
    /**
     * 反审核日期
     */
    private HighQuery approvedate = new HighQuery(Date.class);
    /**
     * soura单据ID
     */
    private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");
    /**
     * 制单日期
     */
    private HighQuery credate = new HighQuery(Date.class);


    /**
     * Always returns 0, so query objects are never ordered relative to one another.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Lists lsid, confirmdate, credate, approvedate, confirmmanid and usestatus in that order, and
     * builds a new array on each call; printdate, printmanid and entryid are left out, so they are
     * reachable only through their getters.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] {"lsid","confirmdate","credate","approvedate","confirmmanid","usestatus"};
    }


    /**
     * 报损单ID
     */
    public HighQuery getLsid() {
        return lsid;
    }

    /**
     * Each setter replaces the whole HighQuery, so the value type and nested path set by the field
     * initializer are lost unless the new object carries them.
     */
    public void setLsid(HighQuery lsid) {
        this.lsid = lsid;
    }

    /**
     * 审核日期
     */
    public HighQuery getConfirmdate() {
        return confirmdate;
    }

    public void setConfirmdate(HighQuery confirmdate) {
        this.confirmdate = confirmdate;
    }

    /**
     * 审核人ID
     */
    public HighQuery getConfirmmanid() {
        return confirmmanid;
    }

    public void setConfirmmanid(HighQuery confirmmanid) {
        this.confirmmanid = confirmmanid;
    }




    /**
     * 打印日期
     */
    public HighQuery getPrintdate() {
        return printdate;
    }

    public void setPrintdate(HighQuery printdate) {
        this.printdate = printdate;
    }

    /**
     * 打印人员ID
     */
    public HighQuery getPrintmanid() {
        return printmanid;
    }

    public void setPrintmanid(HighQuery printmanid) {
        this.printmanid = printmanid;
    }


    /**
     * 反审核日期
     */
    public HighQuery getApprovedate() {
        return approvedate;
    }

    public void setApprovedate(HighQuery approvedate) {
        this.approvedate = approvedate;
    }

    /**
     * soura单据ID
     */
    public HighQuery getEntryid() {
        return entryid;
    }

    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    /**
     * 制单日期
     */
    public HighQuery getCredate() {
        return credate;
    }

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    /**
     * 单据状态
     */
    public HighQuery getUsestatus() {
        return usestatus;
    }

    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    /**
     * Always returns null, as in the detail entity.
     */
    public String getDescription() {
        return null;
    }
}
