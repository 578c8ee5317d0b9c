/*
 * Query-side counterpart of SaCustomerinfodoc: eight of the entity's columns each get a HighQuery
 * built with that column's Java type, Long, Date or String. Every field is created eagerly, so a
 * getter returns a non-null HighQuery unless a setter has replaced it with null. getAllProperties
 * lists the same eight names in the order the entity's own list starts with.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 客户资料
 */


public class SaCustomerinfodocQuery extends EOTEntity{

	/**
	 * Fixed at 1; changing it breaks deserialization of instances written under the old value.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * 客户资料ID
     */
	private HighQuery customerinfoid = new HighQuery(Long.class);
    /**
     * Replaces the whole HighQuery, including the Long.class it was built with, rather than
     * updating the existing one.
     */
    public void setCustomerinfoid(HighQuery customerinfoid) {
        this.customerinfoid = customerinfoid;
    }
    public HighQuery getCustomerinfoid() {
        return customerinfoid;
    }

    /**
     * 客户
     */
    private HighQuery customid = new HighQuery(Long.class);
    public void setCustomid(HighQuery customid) {
        this.customid = customid;
    }
    public HighQuery getCustomid() {
        return customid;
    }

    /**
     * 录入
     */
    private HighQuery entryid = new HighQuery(Long.class);
    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }
    public HighQuery getEntryid() {
        return entryid;
    }

    /**
     * 录入员
     */
    private HighQuery inputmanid = new HighQuery(Long.class);
    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }
    public HighQuery getInputmanid() {
        return inputmanid;
    }

    /**
     * 审核人
     */
    private HighQuery confirmmanid = new HighQuery(Long.class);
    public void setConfirmmanid(HighQuery confirmmanid) {
        this.confirmmanid = confirmmanid;
    }
    public HighQuery getConfirmmanid() {
        return confirmmanid;
    }

    /**
     * 录入时间
     */
    private HighQuery credate = new HighQuery(Date.class);
    /**
     * Built with Date.class because credate is a Date on the entity; confrimdate below uses the
     * same type.
     */
    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }
    public HighQuery getCredate() {
        return credate;
    }

    /**
     * 审核日期
     */
    private HighQuery confrimdate = new HighQuery(Date.class);
    public void setConfrimdate(HighQuery confrimdate) {
        this.confrimdate = confrimdate;
    }
    public HighQuery getConfrimdate() {
        return confrimdate;
    }

    /**
     * 备注
     */
    private HighQuery memo = new HighQuery(String.class);
    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }
    /**
     * Returns 0 for every argument, so all query objects compare as equal.
     */
    public int compareTo(Object o) {
        return 0;
    }

    public String getDescription() {
        return null;
    }

    public HighQuery getMemo() {
        return memo;
    }



    /**
     * A new array on every call; each name matches a getter here, for example credate and
     * getCredate.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] { 
         "customid",
         "entryid",
         "inputmanid",
         "confirmmanid",
         "credate",
         "confrimdate",
         "memo",
         "customerinfoid" 
             };
    }
}
