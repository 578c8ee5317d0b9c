/*
 * Query-condition form for RetCounter in which each field is a HighQuery tagged with the value
 * type it compares. The constructor fills every condition, so a newly built form has no null
 * condition unless a setter later stores one. Conditions whose names differ from RetCounter's
 * listed property names also carry a dotted path string, for example placepointid paired with
 * placeponitdtl.placepointid. Each such string matches an entry in RetCounter.getAllProperties.
 */
package com.meldavan.scm.retail.base.retcounter.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 连锁企业所有者设置的POS柜台域对象查询条件表单
 */
public class RetCounterQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;

    public RetCounterQuery() {
        // Only the type is given for names that already appear unchanged in
        // RetCounter.getAllProperties: counterid, counteropcode, counterno, countername, usestatus
        // and credate.
        counterid = new HighQuery(Long.class);
        // The second argument is the exact entry placeponitdtl.placepointid from
        // RetCounter.getAllProperties, spelled as the RetCounter field is. Changing either string
        // alone breaks the match.
        placepointid = new HighQuery(Long.class, "placeponitdtl.placepointid");
        counteropcode = new HighQuery(String.class);
        counterno = new HighQuery(java.lang.String.class);
        countername = new HighQuery(java.lang.String.class);
        // masterid and inputmanid likewise point at employeeId inside the transient masterman and
        // inputMan objects of RetCounter.
        masterid = new HighQuery(Long.class, "masterman.employeeId");
        usestatus = new HighQuery(Long.class);
        inputmanid = new HighQuery(Long.class, "inputMan.employeeId");
        credate = new HighQuery(java.util.Date.class);

    }

    /**
     * counterid
     */

    private HighQuery counterid;

    public HighQuery getCounterid() {
        return counterid;
    }

    public void setCounterid(HighQuery counterid) {
        this.counterid = counterid;
    }

    /**
     * placepointid
     */

    private HighQuery placepointid;

    public HighQuery getPlacepointid() {
        return placepointid;
    }

    public void setPlacepointid(HighQuery placepointid) {
        this.placepointid = placepointid;
    }

    /**
     * counteropcode
     */

    private HighQuery counteropcode;

    public HighQuery getCounteropcode() {
        return counteropcode;
    }

    public void setCounteropcode(HighQuery counteropcode) {
        this.counteropcode = counteropcode;
    }

    /**
     * counterno
     */

    private HighQuery counterno;

    public HighQuery getCounterno() {
        return counterno;
    }

    public void setCounterno(HighQuery counterno) {
        this.counterno = counterno;
    }

    /**
     * countername
     */

    private HighQuery countername;

    public HighQuery getCountername() {
        return countername;
    }

    public void setCountername(HighQuery countername) {
        this.countername = countername;
    }

    /**
     * masterman
     */

    private HighQuery masterid;

    public HighQuery getMasterid() {
        return masterid;
    }

    public void setMasterid(HighQuery masterid) {
        this.masterid = masterid;
    }

    /**
     * usestatus
     */

    private HighQuery usestatus;

    public HighQuery getUsestatus() {
        return usestatus;
    }

    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    /**
     * inputman
     */

    private HighQuery inputmanid;

    public HighQuery getInputmanid() {
        return inputmanid;
    }

    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    /**
     * credate
     */

    private HighQuery credate;

    public HighQuery getCredate() {
        return credate;
    }

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    /**
     * Returns 0 for any argument, so no two forms ever order differently.
     */
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Lists five of the nine conditions; counteropcode, counterno, usestatus and inputmanid
        // are left out of the returned array.
        return new String[] { "counterid", "countername", "placepointid", "masterid", "credate" };
    }

    public String getDescription() {
        return null;
    }

}
