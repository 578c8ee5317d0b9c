/*
 * Holds one HighQuery search criterion for each searchable SawaybillDoc property. Each criterion
 * is built with the Java type of the entity field it filters: Long for ids and usestatus, String
 * for text, Date for dates, BigDecimal for amounts and quantity. The class is not a JPA entity and
 * maps to no table, so it carries criteria only and is never stored. Property names here follow
 * the entity's field names, so a renamed entity field needs the matching field and list entry
 * renamed too.
 */
package com.meldavan.scm.sa.order.sawaybill.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SawaybillDocQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;
	/**
	 * Criteria are created when the object is built, so each getter returns a usable HighQuery
	 * unless a setter was given null; the type passed in must match the entity field, Long for
	 * docid.
	 */
	private HighQuery docid = new HighQuery(Long.class);
	public void setDocid(HighQuery docid) {
		this.docid = docid;
	}
	public HighQuery getDocid() {
		return docid;
	}
	/**
	 * String criterion for the waybill number, matching the entity's String field.
	 */
	private HighQuery waybillno = new HighQuery(String.class);
	public void setWaybillno(HighQuery waybillno) {
		this.waybillno = waybillno;
	}
	public HighQuery getWaybillno() {
		return waybillno;
	}
	/**
	 * Date criteria for the creation and modification dates; lastmoddate and ordermakedate from
	 * the entity have no criterion here.
	 */
	private HighQuery credate = new HighQuery(Date.class);
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getCredate() {
		return credate;
	}
	private HighQuery moddate = new HighQuery(Date.class);
	public void setModdate(HighQuery moddate) {
		this.moddate = moddate;
	}
	public HighQuery getModdate() {
		return moddate;
	}
	private HighQuery orderbeginplace = new HighQuery(String.class);
	public void setOrderbeginplace(HighQuery orderbeginplace) {
		this.orderbeginplace = orderbeginplace;
	}
	public HighQuery getOrderbeginplace() {
		return orderbeginplace;
	}
	private HighQuery orderendplace = new HighQuery(String.class);
	public void setOrderendplace(HighQuery orderendplace) {
		this.orderendplace = orderendplace;
	}
	public HighQuery getOrderendplace() {
		return orderendplace;
	}
	private HighQuery orderconsigner = new HighQuery(String.class);
	public void setOrderconsigner(HighQuery orderconsigner) {
		this.orderconsigner = orderconsigner;
	}
	public HighQuery getOrderconsigner() {
		return orderconsigner;
	}
	private HighQuery orderconsignertel = new HighQuery(String.class);
	public void setOrderconsignertel(HighQuery orderconsignertel) {
		this.orderconsignertel = orderconsignertel;
	}
	public HighQuery getOrderconsignertel() {
		return orderconsignertel;
	}
	private HighQuery orderconsignee = new HighQuery(String.class);
	public void setOrderconsignee(HighQuery orderconsignee) {
		this.orderconsignee = orderconsignee;
	}
	public HighQuery getOrderconsignee() {
		return orderconsignee;
	}
	private HighQuery orderconsigneeetel = new HighQuery(String.class);
	public void setOrderconsigneeetel(HighQuery orderconsigneeetel) {
		this.orderconsigneeetel = orderconsigneeetel;
	}
	public HighQuery getOrderconsigneeetel() {
		return orderconsigneeetel;
	}
	private HighQuery orderconsigneeeadd = new HighQuery(String.class);
	public void setOrderconsigneeeadd(HighQuery orderconsigneeeadd) {
		this.orderconsigneeeadd = orderconsigneeeadd;
	}
	public HighQuery getOrderconsigneeeadd() {
		return orderconsigneeeadd;
	}
	/**
	 * BigDecimal criteria for both amounts and for ordernumber, mirroring the entity's BigDecimal
	 * fields.
	 */
	private HighQuery orderyfprice = new HighQuery(BigDecimal.class);
	public void setOrderyfprice(HighQuery orderyfprice) {
		this.orderyfprice = orderyfprice;
	}
	public HighQuery getOrderyfprice() {
		return orderyfprice;
	}
	private HighQuery ordershfmoney = new HighQuery(BigDecimal.class);
	public void setOrdershfmoney(HighQuery ordershfmoney) {
		this.ordershfmoney = ordershfmoney;
	}
	public HighQuery getOrdershfmoney() {
		return ordershfmoney;
	}
	private HighQuery ordernumber = new HighQuery(BigDecimal.class);
	public void setOrdernumber(HighQuery ordernumber) {
		this.ordernumber = ordernumber;
	}
	public HighQuery getOrdernumber() {
		return ordernumber;
	}
	private HighQuery ordernowstate = new HighQuery(String.class);
	public void setOrdernowstate(HighQuery ordernowstate) {
		this.ordernowstate = ordernowstate;
	}
	public HighQuery getOrdernowstate() {
		return ordernowstate;
	}
	/**
	 * Long, like the entity's usestatus; orderstatusid has no criterion here.
	 */
	private HighQuery usestatus = new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getMemo() {
		return memo;
	}

    public int compareTo(Object object) {
        return 0;
    }
	@Override
	public String[] getAllProperties() {
        // Same names and order as SawaybillDoc.getllPropertiesNew. eotstatus, processinstanceid
        // and wf_status are listed although no HighQuery field for them is declared in this class.
        return new String[]{"waybillno","credate","moddate","orderbeginplace","orderendplace","orderconsigner","orderconsignertel","orderconsignee","orderconsigneeetel","orderconsigneeeadd","orderyfprice","ordershfmoney","ordernumber","ordernowstate","usestatus","eotstatus","processinstanceid","wf_status","memo","docid"};
    }
	 public String getDescription() {
	    return null;   //TODO 描述
	}
}
