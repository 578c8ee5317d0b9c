/*
 * Holds one HighQuery condition per searchable chain column. Each condition is built with the Java
 * type of its values: Long for ids and status, String for text, and Date for the creation date. A
 * query screen can then bind criteria to the conditions. Each getter and setter only exposes its
 * field, so a setter replaces the whole condition object.
 */
package com.meldavan.scm.pub.base.intsupchain.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * @desc: 供应链管理检索实体类 IntsupChainQuery <br>
 */
public class IntsupChainQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Every condition starts out non-null, so callers can fill one in without creating it first;
     * passing null to a setter leaves that field null.
     */
    private HighQuery chainid = new HighQuery(Long.class);

    private HighQuery memo = new HighQuery(String.class);

    private HighQuery description = new HighQuery(String.class);

    private HighQuery credate = new HighQuery(Date.class);

    private HighQuery inputmanid = new HighQuery(Long.class);

    private HighQuery usestatus = new HighQuery(Long.class);

    private HighQuery chainname = new HighQuery(String.class);

    private HighQuery chainopcode = new HighQuery(String.class);

    public HighQuery getChainid() {
        return chainid;
    }

    public void setChainid(HighQuery chainid) {
        this.chainid = chainid;
    }

    public HighQuery getMemo() {
        return memo;
    }

    public void setMemo(HighQuery memo) {
        this.memo = memo;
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

    public HighQuery getUsestatus() {
        return usestatus;
    }

    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    public HighQuery getChainname() {
        return chainname;
    }

    public void setChainname(HighQuery chainname) {
        this.chainname = chainname;
    }

    public HighQuery getChainopcode() {
        return chainopcode;
    }

    public void setChainopcode(HighQuery chainopcode) {
        this.chainopcode = chainopcode;
    }

    public HighQuery getDescription() {
        return description;
    }

    public void setDescription(HighQuery description) {
        this.description = description;
    }

    /**
     * Reports every pair of instances as equal, so an ordering based on this method puts them in
     * no particular order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Names all eight condition fields; the order differs from the declaration order, with
        // chainid listed last.
        return new String[] { "memo", "description", "credate", "inputmanid", "usestatus", "chainname", "chainopcode",
                "chainid" };
    }
}
