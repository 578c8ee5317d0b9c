/*
 * Holds search criteria for outbound headers, with one HighQuery per searchable Outbound column.
 * Each HighQuery is created with a value type so that conditions on it are typed. Fields start
 * non-null, and setters swap the whole holder.
 */
package com.meldavan.scm.pub.oa.outbound.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class OutboundQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;
    /**
     * Only these eight columns are searchable; docid, deptid, memo and entryid of Outbound have no
     * criteria here.
     */
    private HighQuery outboundid=new HighQuery(Long.class) ; /*出库单号*/
    public void setOutboundid(HighQuery outboundid) {
        this.outboundid = outboundid;
    }

    public HighQuery getOutboundid() {
        return outboundid;
    }

    private HighQuery outmanid=new HighQuery(Long.class) ; /*领用人*/
    public void setOutmanid(HighQuery outmanid) {
        this.outmanid = outmanid;
    }

    public HighQuery getOutmanid() {
        return outmanid;
    }

    private HighQuery officeid=new HighQuery(Long.class) ; /*办公用品*/
    public void setOfficeid(HighQuery officeid) {
        this.officeid = officeid;
    }

    public HighQuery getOfficeid() {
        return officeid;
    }

    private HighQuery quantity=new HighQuery(Long.class) ; /*数量*/
    public void setQuantity(HighQuery quantity) {
        this.quantity = quantity;
    }

    public HighQuery getQuantity() {
        return quantity;
    }

    private HighQuery credate=new HighQuery(Date.class) ; /*日期*/
    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    public HighQuery getCredate() {
        return credate;
    }

    private HighQuery userstate=new HighQuery(Long.class) ; /*使用状态*/
    public void setUserstate(HighQuery userstate) {
        this.userstate = userstate;
    }

    public HighQuery getUserstate() {
        return userstate;
    }

    private HighQuery inputmanid=new HighQuery(Long.class) ; /*提出人*/
    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    public HighQuery getInputmanid() {
        return inputmanid;
    }

    private HighQuery outdate=new HighQuery(Date.class) ; /*转出时间*/
    public void setOutdate(HighQuery outdate) {
        this.outdate = outdate;
    }

    public HighQuery getOutdate() {
        return outdate;
    }

    /**
     * Every pair compares equal, so sorting by it keeps the input order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Lists the eight criteria fields plus eotstatus, processinstanceid and wf_status, which have
     * no HighQuery here. The order is that of Outbound.getllPropertiesNew, with its two inputMan
     * paths replaced by inputmanid.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{"outmanid","officeid","quantity","credate","userstate",
            "eotstatus","processinstanceid","wf_status","inputmanid","outdate",
            "outboundid"};
    }
    public String getDescription() {
    	return null;
    }
}
