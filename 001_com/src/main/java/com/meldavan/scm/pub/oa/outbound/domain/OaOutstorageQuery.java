/*
 * Holds search criteria for outbound line entities. Every column of OaOutstorage has a matching
 * HighQuery, built with that column's Java type: Long for ids and status, Date for the date,
 * String for the memo, and BigDecimal for quantity and price. Each field starts non-null, so a new
 * query object already has a condition holder for every column. The setters replace the whole
 * holder rather than a single value.
 */
package com.meldavan.scm.pub.oa.outbound.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class OaOutstorageQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;
    /**
     * Initialised eagerly, so getOutstorageid returns null only if a caller has set null.
     */
    private HighQuery outstorageid=new HighQuery(Long.class) ; /*出库明细*/
    public void setOutstorageid(HighQuery outstorageid) {
        this.outstorageid = outstorageid;
    }

    public HighQuery getOutstorageid() {
        return outstorageid;
    }


    private HighQuery entryid=new HighQuery(Long.class) ; /*入库分录*/
    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    public HighQuery getEntryid() {
        return entryid;
    }

    private HighQuery credate=new HighQuery(Date.class) ; /*日期*/
    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    public HighQuery getCredate() {
        return credate;
    }

    private HighQuery inputmanid=new HighQuery(Long.class) ; /*提出人*/
    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    public HighQuery getInputmanid() {
        return inputmanid;
    }

    private HighQuery usestatus=new HighQuery(Long.class) ; /*使用状态*/
    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    public HighQuery getUsestatus() {
        return usestatus;
    }

    private HighQuery memo=new HighQuery(String.class) ; /*备注*/
    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getMemo() {
        return memo;
    }

    private HighQuery quantity=new HighQuery(BigDecimal.class) ; /*数量*/
    public void setQuantity(HighQuery quantity) {
        this.quantity = quantity;
    }

    public HighQuery getQuantity() {
        return quantity;
    }

    private HighQuery unitprice=new HighQuery(BigDecimal.class) ; /*单价*/
    public void setUnitprice(HighQuery unitprice) {
        this.unitprice = unitprice;
    }

    public HighQuery getUnitprice() {
        return unitprice;
    }

    private HighQuery storageid=new HighQuery(Long.class) ; /*物品*/
    public void setStorageid(HighQuery storageid) {
        this.storageid = storageid;
    }

    public HighQuery getStorageid() {
        return storageid;
    }

    private HighQuery outboundid=new HighQuery(Long.class) ; /*出库单号*/
    public void setOutboundid(HighQuery outboundid) {
        this.outboundid = outboundid;
    }

    public HighQuery getOutboundid() {
        return outboundid;
    }

    /**
     * Every pair compares equal, so ordering query objects by it has no effect.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Adds wf_status, processinstanceid and eotstatus to the column names. The entity constructors
     * set eotstatus, and none of these three has a HighQuery field here.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{"entryid","credate","inputmanid","usestatus",
            "wf_status","processinstanceid","eotstatus","memo","quantity",
            "unitprice","storageid","outboundid","outstorageid"};
    }

    public String getDescription() {
        return null;
    }
}
