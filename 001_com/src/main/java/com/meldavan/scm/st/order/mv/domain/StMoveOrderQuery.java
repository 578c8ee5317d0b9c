/*
 * Holds the search conditions for move orders, one HighQuery per searchable field. Each condition
 * is built with the Java type of the value it filters: Long for ids, status and direction, and
 * Date for credate. Every condition exists from construction, so callers can fill one in without
 * creating it; a setter can replace a condition or set it to null. getAllProperties returns the
 * field names this query offers.
 */
package com.meldavan.scm.st.order.mv.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class StMoveOrderQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Created eagerly with its value type, so the getter returns null only after a setter has
     * passed null.
     */
    private HighQuery moveid = new HighQuery(java.lang.Long.class);
    private HighQuery usestatus = new HighQuery(java.lang.Long.class);
    private HighQuery midposid = new HighQuery(java.lang.Long.class);
    private HighQuery mvdir = new HighQuery(java.lang.Long.class);
    private HighQuery companyid = new HighQuery(java.lang.Long.class);
    private HighQuery tocompanyid = new HighQuery(java.lang.Long.class);
    private HighQuery tostorageid = new HighQuery(java.lang.Long.class);
    private HighQuery fromcompanyid = new HighQuery(java.lang.Long.class);
    private HighQuery fromstorageid = new HighQuery(java.lang.Long.class);
    private HighQuery credate = new HighQuery(java.util.Date.class);

    public HighQuery getMoveid() {
        return this.moveid;
    }

    public void setMoveid(HighQuery moveid) {
        this.moveid = moveid;
    }

    public HighQuery getUsestatus() {
        return this.usestatus;
    }

    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    public HighQuery getMidposid() {
        return this.midposid;
    }

    public void setMidposid(HighQuery midposid) {
        this.midposid = midposid;
    }

    public HighQuery getMvdir() {
        return this.mvdir;
    }

    public void setMvdir(HighQuery mvdir) {
        this.mvdir = mvdir;
    }

    public HighQuery getCompanyid() {
        return this.companyid;
    }

    public void setCompanyid(HighQuery companyid) {
        this.companyid = companyid;
    }

    public HighQuery getTocompanyid() {
        return this.tocompanyid;
    }

    public void setTocompanyid(HighQuery tocompanyid) {
        this.tocompanyid = tocompanyid;
    }

    public HighQuery getTostorageid() {
        return this.tostorageid;
    }

    public void setTostorageid(HighQuery tostorageid) {
        this.tostorageid = tostorageid;
    }

    public HighQuery getFromcompanyid() {
        return this.fromcompanyid;
    }

    public void setFromcompanyid(HighQuery fromcompanyid) {
        this.fromcompanyid = fromcompanyid;
    }

    public HighQuery getFromstorageid() {
        return this.fromstorageid;
    }

    public void setFromstorageid(HighQuery fromstorageid) {
        this.fromstorageid = fromstorageid;
    }

    public HighQuery getCredate() {
        return this.credate;
    }

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    public StMoveOrderQuery() {
    }

    /**
     * Returns 0 for every argument, so all query objects compare equal and sorting leaves them in
     * their existing order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Returns a new array on every call, using the lowercase column naming of StMoveOrder.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] {"usestatus",

                "targetposid", "midposid", "mvdir", "companyid", "tocompanyid", "tostorageid", "fromcompanyid",
                "fromstorageid", "credate", "moveid"
        };
    }

    /**
     * Always returns null; the query supplies no description.
     */
    public String getDescription() {

        return null;
    }
}
