/*
 * Holds one HighQuery criterion per searchable attribute of a back-dispose record. Each criterion
 * is built with the Java type of its value and, for associated records, a dotted property path as
 * well. Callers read a criterion through its getter, which returns the live instance, or replace
 * it through its setter. getAllProperties names six of the fields by their exact spelling, and
 * compareTo and getDescription return fixed values.
 */
package com.meldavan.scm.sa.order.sabackdispose.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class SaBackDisposeQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Declared with a value type only, unlike companyid and the other fields that also pass a
	 * dotted path. Every field starts with its own new instance, so a fresh query holds no null
	 * criteria.
	 */
	private HighQuery rgid = new HighQuery(Long.class); //单据标识

    private HighQuery credate = new HighQuery(Date.class); //登记日期

    /**
     * The second argument is a dotted path naming an association and its key. inputmanid's path
     * ends in employeeId rather than its own field name.
     */
    private HighQuery companyid = new HighQuery(Long.class, "company.companyid"); //公司标识

    private HighQuery storerid = new HighQuery(Long.class, "storer.storerid"); //货主标识

    private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId"); //录单人标识

    private HighQuery memo = new HighQuery(String.class); //备注

    private HighQuery usestatus = new HighQuery(Long.class); //使用状态

    private HighQuery rgtype = new HighQuery(Long.class); //类型

    private HighQuery entryid = new HighQuery(Long.class, "entry.entryid"); //出入库类型标识

    private HighQuery freightbillno = new HighQuery(String.class); //运输单号

    private HighQuery agentid = new HighQuery(Long.class, "agent.agentid"); //业务员标识

    private HighQuery isofchecked = new HighQuery(Long.class); //是否已对帐

    private HighQuery upstatus = new HighQuery(Long.class); //上传状态

    private HighQuery sourceid = new HighQuery(Long.class); //来源标识

    private HighQuery lorderid = new HighQuery(Long.class); //加工单标识

    private HighQuery moduleflag = new HighQuery(Long.class); //电子监管模式

    private HighQuery gspunconfirmflag = new HighQuery(Long.class); //未确结单据标识

    private HighQuery reid = new HighQuery(Long.class); //退货单标识


    /**
     * Returns the stored instance itself, so conditions a caller sets on it change this query in
     * place. Every getter here works the same way.
     */
    public HighQuery getRgid() {
        return rgid;
    }

    /**
     * Replaces the whole criterion. A null argument is stored as is, and getRgid then returns
     * null. All setters here behave alike.
     */
    public void setRgid(HighQuery rgid) {
        this.rgid = rgid;
    }

    public HighQuery getCredate() {
        return credate;
    }

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    public HighQuery getCompanyid() {
        return companyid;
    }

    public void setCompanyid(HighQuery companyid) {
        this.companyid = companyid;
    }

    public HighQuery getStorerid() {
        return storerid;
    }

    public void setStorerid(HighQuery storerid) {
        this.storerid = storerid;
    }

    public HighQuery getInputmanid() {
        return inputmanid;
    }

    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    public HighQuery getMemo() {
        return memo;
    }

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getUsestatus() {
        return usestatus;
    }

    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    public HighQuery getRgtype() {
        return rgtype;
    }

    public void setRgtype(HighQuery rgtype) {
        this.rgtype = rgtype;
    }

    public HighQuery getEntryid() {
        return entryid;
    }

    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    public HighQuery getFreightbillno() {
        return freightbillno;
    }

    public void setFreightbillno(HighQuery freightbillno) {
        this.freightbillno = freightbillno;
    }

    public HighQuery getAgentid() {
        return agentid;
    }

    public void setAgentid(HighQuery agentid) {
        this.agentid = agentid;
    }

    public HighQuery getIsofchecked() {
        return isofchecked;
    }

    public void setIsofchecked(HighQuery isofchecked) {
        this.isofchecked = isofchecked;
    }

    public HighQuery getUpstatus() {
        return upstatus;
    }

    public void setUpstatus(HighQuery upstatus) {
        this.upstatus = upstatus;
    }

    public HighQuery getSourceid() {
        return sourceid;
    }

    public void setSourceid(HighQuery sourceid) {
        this.sourceid = sourceid;
    }

    public HighQuery getLorderid() {
        return lorderid;
    }

    public void setLorderid(HighQuery lorderid) {
        this.lorderid = lorderid;
    }

    public HighQuery getModuleflag() {
        return moduleflag;
    }

    public void setModuleflag(HighQuery moduleflag) {
        this.moduleflag = moduleflag;
    }

    public HighQuery getGspunconfirmflag() {
        return gspunconfirmflag;
    }

    public void setGspunconfirmflag(HighQuery gspunconfirmflag) {
        this.gspunconfirmflag = gspunconfirmflag;
    }

    public HighQuery getReid() {
        return reid;
    }

    public void setReid(HighQuery reid) {
        this.reid = reid;
    }

    /**
     * Returns 0 for any argument, null included, so every pair of these queries compares as equal.
     */
    public int compareTo(Object obj){
        int ret=0;
        return ret;
    }

    @Override
    public String[] getAllProperties() {
        // Lists six field names in an order unlike their declaration order. Each string is spelled
        // exactly like a field, so renaming a field leaves a stale entry here unless it is edited
        // too.
        return new String[]{"credate", "companyid", "rgtype", "agentid", "storerid", "rgid"};
    }

    /**
     * Always returns null.
     */
    public String getDescription() {
        return null;
    }
}
