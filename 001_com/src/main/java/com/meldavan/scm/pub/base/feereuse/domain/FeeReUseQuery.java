/*
 * Holds search criteria for FeeReUse records, one HighQuery per entity field. Each HighQuery is
 * built with that field's Java type: Long for the ids and usestatus, Date for the two dates,
 * BigDecimal for total, and String for memo. Every field starts with its own instance, so a getter
 * returns null only after a setter stores null. The class carries no persistence mapping of its
 * own.
 */
package com.meldavan.scm.pub.base.feereuse.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class FeeReUseQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Built with Long.class to match FeeReUse.reusedocid. Each criterion below pairs with its
     * entity field the same way.
     */
    private HighQuery reusedocid = new HighQuery(Long.class);

    public void setReusedocid(HighQuery reusedocid) {
        this.reusedocid = reusedocid;
    }

    public HighQuery getReusedocid() {
        return reusedocid;
    }

    private HighQuery customid = new HighQuery(Long.class);

    public void setCustomid(HighQuery customid) {
        this.customid = customid;
    }

    public HighQuery getCustomid() {
        return customid;
    }

    /**
     * Date.class matches the entity's credate, so date-range criteria work on java.util.Date
     * values.
     */
    private HighQuery credate = new HighQuery(Date.class);

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    public HighQuery getCredate() {
        return credate;
    }

    private HighQuery confirmdate = new HighQuery(Date.class);

    public void setConfirmdate(HighQuery confirmdate) {
        this.confirmdate = confirmdate;
    }

    public HighQuery getConfirmdate() {
        return confirmdate;
    }

    /**
     * BigDecimal.class matches the entity's total column.
     */
    private HighQuery total = new HighQuery(BigDecimal.class);

    public void setTotal(HighQuery total) {
        this.total = total;
    }

    public HighQuery getTotal() {
        return total;
    }

    private HighQuery usestatus = new HighQuery(Long.class);

    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    public HighQuery getUsestatus() {
        return usestatus;
    }

    private HighQuery inputmanid = new HighQuery(Long.class);

    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    public HighQuery getInputmanid() {
        return inputmanid;
    }

    private HighQuery confirmmanid = new HighQuery(Long.class);

    public void setConfirmmanid(HighQuery confirmmanid) {
        this.confirmmanid = confirmmanid;
    }

    public HighQuery getConfirmmanid() {
        return confirmmanid;
    }

    private HighQuery entryid = new HighQuery(Long.class);

    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    public HighQuery getEntryid() {
        return entryid;
    }

    private HighQuery memo = new HighQuery(String.class);

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getMemo() {
        return memo;
    }

    /**
     * Returns 0 for any argument, so sorting never reorders these objects.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Follows the entity's order but inserts eotstatus, processinstanceid and wf_status after
     * usestatus. None of these three is among the criteria fields declared here.
     */
    @Override
    public String[] getAllProperties() {

        return new String[] { "customid", "credate", "confirmdate", "total", "usestatus", "eotstatus", "processinstanceid", "wf_status", "inputmanid", "confirmmanid", "entryid", "memo", "reusedocid", };
    }

    public String getDescription() {
        return null;
    }

}
