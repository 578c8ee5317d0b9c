/*
 * Carries search criteria for Item records as HighQuery fields, each built with its column's value
 * type. Ids, itemtype and usestatus are Long; itemno and the name fields are String; starttime,
 * endtime, modifydate and credate are Date. Amounts such as sales_total, cbje, sj, fy and their
 * yj_ counterparts are BigDecimal. The class only holds these criteria and applies no filtering
 * itself. Every field starts non-null, so a getter returns null only after a setter was given
 * null.
 */
package com.meldavan.scm.pub.base.item.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class ItemQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

    /**
     * Field initialisers run for every new ItemQuery, so each instance has its own criterion
     * object for every column without extra setup.
     */
    private HighQuery itemid = new HighQuery(Long.class);
    public void setItemid(HighQuery itemid) {
        this.itemid = itemid;
    }
    public HighQuery getItemid() {
        return itemid;
    }
    private HighQuery itemno = new HighQuery(String.class);
    public void setItemno(HighQuery itemno) {
        this.itemno = itemno;
    }
    public HighQuery getItemno() {
        return itemno;
    }
    /**
     * starttime and endtime are separate Date criteria, so a condition set on one does not
     * constrain the other.
     */
    private HighQuery starttime = new HighQuery(Date.class);
    public void setStarttime(HighQuery starttime) {
        this.starttime = starttime;
    }
    public HighQuery getStarttime() {
        return starttime;
    }
    private HighQuery endtime = new HighQuery(Date.class);
    public void setEndtime(HighQuery endtime) {
        this.endtime = endtime;
    }
    public HighQuery getEndtime() {
        return endtime;
    }
    /**
     * Typed BigDecimal, the same type ItemDtl uses for its cbdj and cbje amounts.
     */
    private HighQuery sales_total = new HighQuery(BigDecimal.class);
    public void setSales_total(HighQuery sales_total) {
        this.sales_total = sales_total;
    }
    public HighQuery getSales_total() {
        return sales_total;
    }
    private HighQuery cbje = new HighQuery(BigDecimal.class);
    public void setCbje(HighQuery cbje) {
        this.cbje = cbje;
    }
    public HighQuery getCbje() {
        return cbje;
    }
    private HighQuery customid = new HighQuery(Long.class);
    public void setCustomid(HighQuery customid) {
        this.customid = customid;
    }
    public HighQuery getCustomid() {
        return customid;
    }
    private HighQuery usestatus = new HighQuery(Long.class);
    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }
    public HighQuery getUsestatus() {
        return usestatus;
    }
    /**
     * Name criteria are typed String, as are itemno and the swyname, ywyname and cpzyname fields
     * below.
     */
    private HighQuery itemname = new HighQuery(String.class);
    public void setItemname(HighQuery itemname) {
        this.itemname = itemname;
    }
    public HighQuery getItemname() {
        return itemname;
    }
    private HighQuery sj = new HighQuery(BigDecimal.class);
    public void setSj(HighQuery sj) {
        this.sj = sj;
    }
    public HighQuery getSj() {
        return sj;
    }
    private HighQuery fy = new HighQuery(BigDecimal.class);
    public void setFy(HighQuery fy) {
        this.fy = fy;
    }
    public HighQuery getFy() {
        return fy;
    }
    /**
     * inputmanid and modifymanid are Long id criteria. modifydate further down is a Date.
     */
    private HighQuery inputmanid = new HighQuery(Long.class);
    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }
    public HighQuery getInputmanid() {
        return inputmanid;
    }
    private HighQuery modifymanid = new HighQuery(Long.class);
    public void setModifymanid(HighQuery modifymanid) {
        this.modifymanid = modifymanid;
    }
    public HighQuery getModifymanid() {
        return modifymanid;
    }
    private HighQuery modifydate = new HighQuery(Date.class);
    public void setModifydate(HighQuery modifydate) {
        this.modifydate = modifydate;
    }
    public HighQuery getModifydate() {
        return modifydate;
    }
    private HighQuery itemtype = new HighQuery(Long.class);
    public void setItemtype(HighQuery itemtype) {
        this.itemtype = itemtype;
    }
    public HighQuery getItemtype() {
        return itemtype;
    }
    private HighQuery swyname = new HighQuery(String.class);
    public void setSwyname(HighQuery swyname) {
        this.swyname = swyname;
    }
    public HighQuery getSwyname() {
        return swyname;
    }
    private HighQuery ywyname = new HighQuery(String.class);
    public void setYwyname(HighQuery ywyname) {
        this.ywyname = ywyname;
    }
    public HighQuery getYwyname() {
        return ywyname;
    }
    private HighQuery cpzyname = new HighQuery(String.class);
    public void setCpzyname(HighQuery cpzyname) {
        this.cpzyname = cpzyname;
    }
    public HighQuery getCpzyname() {
        return cpzyname;
    }
    /**
     * The yj_ criteria mirror sales_total, cbje, fy and sj one for one, each also typed
     * BigDecimal.
     */
    private HighQuery yj_sales_total = new HighQuery(BigDecimal.class);
    public void setYj_sales_total(HighQuery yj_sales_total) {
        this.yj_sales_total = yj_sales_total;
    }
    public HighQuery getYj_sales_total() {
        return yj_sales_total;
    }
    private HighQuery yj_cbje = new HighQuery(BigDecimal.class);
    public void setYj_cbje(HighQuery yj_cbje) {
        this.yj_cbje = yj_cbje;
    }
    public HighQuery getYj_cbje() {
        return yj_cbje;
    }
    private HighQuery yj_fy = new HighQuery(BigDecimal.class);
    public void setYj_fy(HighQuery yj_fy) {
        this.yj_fy = yj_fy;
    }
    public HighQuery getYj_fy() {
        return yj_fy;
    }
    private HighQuery yj_sj = new HighQuery(BigDecimal.class);
    public void setYj_sj(HighQuery yj_sj) {
        this.yj_sj = yj_sj;
    }
    public HighQuery getYj_sj() {
        return yj_sj;
    }
    private HighQuery credate = new HighQuery(Date.class);
    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }
    public HighQuery getCredate() {
        return credate;
    }	
	/**
	 * Returns 0 for any argument, so all query objects compare equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}
        
	/**
	 * Lists every criterion field, but in a different order from the declarations: itemno first
	 * and itemid last. It also includes eotstatus, processinstanceid and wf_status, which are not
	 * declared in this class. Code that relies on position should use this order.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "itemno",
"starttime",
"endtime",
"sales_total",
"cbje",
"customid",
"usestatus" ,
"eotstatus",
"processinstanceid",
"wf_status",
"itemname",
"sj",
"fy",
"inputmanid",
"modifymanid",
"modifydate",
"itemtype",
"swyname",
"ywyname",
"cpzyname",
"yj_sales_total",
"yj_cbje",
"yj_fy",
"yj_sj",
"credate",
"itemid"
};}
	
	/**
	 * Returns null; no description is built for a query.
	 */
	public String getDescription() {
		
		return null;
	}
}
