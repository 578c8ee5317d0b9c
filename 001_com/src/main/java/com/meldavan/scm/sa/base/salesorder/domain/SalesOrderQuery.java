/*
 * Holds the criteria for searching sales orders, with one HighQuery per filterable order
 * attribute. Each HighQuery is created with the Java type of the value it filters: Long for ids
 * and codes, Date for dates, String for conno. Some are also given a dotted path, such as
 * custom.customid, whose last step differs from the field name. All criteria start non-null, and
 * the getters hand out the live instances, so callers fill in conditions by changing the returned
 * objects. getAllProperties names the criteria this object publishes.
 */
package com.meldavan.scm.sa.base.salesorder.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * Extends EOTEntity only to take part in the platform's entity handling. It carries no JPA
 * annotations and maps to no table.
 */
public class SalesOrderQuery extends EOTEntity {
    /**
     * The Constant serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * The one-argument form supplies only the value type. The two-argument forms below add a
     * dotted path into a related object.
     */
    private HighQuery conid = new HighQuery(Long.class);

    private HighQuery credate = new HighQuery(Date.class);

    /**
     * Both the customer and agent criteria point through a related object (custom, agent) rather
     * than at a bare column name.
     */
    private HighQuery customid = new HighQuery(Long.class, "custom.customid");
    private HighQuery agentid = new HighQuery(Long.class, "agent.agentid");

    private HighQuery usestatus = new HighQuery(Long.class);

    private HighQuery inputmanid = new HighQuery(Long.class,
            "inputman.employeeId");

    private HighQuery delivermethod = new HighQuery(Long.class);

    private HighQuery settletypeid = new HighQuery(Long.class,
            "settleType.settletype");

    private HighQuery invtype = new HighQuery(Long.class);

    private HighQuery fix_mode = new HighQuery(Long.class);

    private HighQuery sa_mode = new HighQuery(Long.class);

    private HighQuery signmanid = new HighQuery(Long.class);

    private HighQuery signdate = new HighQuery(Date.class);

    /**
     * The saler, input-man and confirm-man criteria all resolve to an employeeId path, while the
     * sales department resolves to companyid.
     */
    private HighQuery salerid = new HighQuery(Long.class,
            "saler.employeeId");

    private HighQuery salesdeptid = new HighQuery(Long.class,
            "salesDept.companyid");

    private HighQuery contype = new HighQuery(Long.class);

    private HighQuery conno = new HighQuery(String.class);

    private HighQuery comefrom = new HighQuery(Long.class);

    private HighQuery confirmdate = new HighQuery(Date.class);

    private HighQuery confirmanid = new HighQuery(Long.class, "confirman.employeeId");

    /**
     * Always returns 0, so all query objects compare as equal.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Lists 17 names. conno, sa_mode and signmanid have getters and setters but are not included,
     * so anything driven by this list does not see them.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{"conid", "credate", "customid", "agentid", "usestatus", "inputmanid",
                "delivermethod", "settletypeid", "invtype", "fix_mode", "signdate",
                "salerid", "salesdeptid", "contype","comefrom","confirmdate","confirmanid"};
    }

    public String getDescription() {
        return null;
    }

    /**
     * Returns the shared instance rather than a copy, so a change made to it changes this query. A
     * setter can replace it with null, which the later getters will then return.
     */
    public HighQuery getConid() {
        return conid;
    }

    public void setConid(HighQuery conid) {
        this.conid = conid;
    }

    public HighQuery getCredate() {
        return credate;
    }

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    public HighQuery getInputmanid() {
        return inputmanid;
    }

    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    public HighQuery getDelivermethod() {
        return delivermethod;
    }

    public void setDelivermethod(HighQuery delivermethod) {
        this.delivermethod = delivermethod;
    }

    public HighQuery getSettletypeid() {
        return settletypeid;
    }

    public void setSettletypeid(HighQuery settletypeid) {
        this.settletypeid = settletypeid;
    }

    public HighQuery getInvtype() {
        return invtype;
    }

    public void setInvtype(HighQuery invtype) {
        this.invtype = invtype;
    }

    public HighQuery getFix_mode() {
        return fix_mode;
    }

    public void setFix_mode(HighQuery fix_mode) {
        this.fix_mode = fix_mode;
    }

    public HighQuery getSa_mode() {
        return sa_mode;
    }

    public void setSa_mode(HighQuery sa_mode) {
        this.sa_mode = sa_mode;
    }

    public HighQuery getSignmanid() {
        return signmanid;
    }

    public void setSignmanid(HighQuery signmanid) {
        this.signmanid = signmanid;
    }

    public HighQuery getSigndate() {
        return signdate;
    }

    public void setSigndate(HighQuery signdate) {
        this.signdate = signdate;
    }

    public HighQuery getSalesdeptid() {
        return salesdeptid;
    }

    public void setSalesdeptid(HighQuery salesdeptid) {
        this.salesdeptid = salesdeptid;
    }

    public HighQuery getSalerid() {
        return salerid;
    }

    public void setSalerid(HighQuery salerid) {
        this.salerid = salerid;
    }

    public HighQuery getCustomid() {
        return customid;
    }

    public void setCustomid(HighQuery customid) {
        this.customid = customid;
    }

    public HighQuery getContype() {
        return contype;
    }

    public void setContype(HighQuery contype) {
        this.contype = contype;
    }

    public HighQuery getConno() {
        return conno;
    }

    public void setConno(HighQuery conno) {
        this.conno = conno;
    }

    public HighQuery getAgentid() {
        return agentid;
    }

    public void setAgentid(HighQuery agentid) {
        this.agentid = agentid;
    }

    public HighQuery getComefrom() {
        return comefrom;
    }

    public void setComefrom(HighQuery comefrom) {
        this.comefrom = comefrom;
    }

    public HighQuery getConfirmdate() {
        return confirmdate;
    }

    public void setConfirmdate(HighQuery confirmdate) {
        this.confirmdate = confirmdate;
    }

    public HighQuery getConfirmanid() {
        return confirmanid;
    }

    public void setConfirmanid(HighQuery confirmanid) {
        this.confirmanid = confirmanid;
    }

    public HighQuery getUsestatus() {
        return usestatus;
    }

    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

}
