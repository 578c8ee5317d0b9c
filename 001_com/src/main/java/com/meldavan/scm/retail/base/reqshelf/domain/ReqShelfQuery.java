/*
 * Holds search criteria for shelves as HighQuery fields, each built with its value type; masterid
 * and sthouseid also get a dotted path. getAllProperties names the four criteria.
 */
package com.meldavan.scm.retail.base.reqshelf.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class ReqShelfQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Each criterion starts as a new HighQuery, so the getters return non-null objects unless a
     * setter stores null.
     */
    private HighQuery posid = new HighQuery(Long.class);

    private HighQuery masterid = new HighQuery(Long.class, "masterMan.employeeId");

    private HighQuery sthouseid = new HighQuery(Long.class, "stSection.sthouseid");

    private HighQuery posno = new HighQuery(String.class);

    public HighQuery getPosid() {
        return posid;
    }
    public void setPosid(HighQuery posid) {
        this.posid = posid;
    }

    public HighQuery getMasterid() {
        return masterid;
    }
    public void setMasterid(HighQuery masterid) {
        this.masterid = masterid;
    }

    public HighQuery getSthouseid() {
        return sthouseid;
    }
    public void setSthouseid(HighQuery sthouseid) {
        this.sthouseid = sthouseid;
    }

    public HighQuery getPosno() {
        return posno;
    }
    public void setPosno(HighQuery posno) {
        this.posno = posno;
    }

    /**
     * Always 0, the same as in the shelf entity.
     */
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        return new String[] {"masterid","sthouseid","posno","posid"};
    }


    public String getDescription() {
        return null;
    }

}
