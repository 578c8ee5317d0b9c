/*
 * Groups a place point, a distribution center and two Long flags in one holder; with no JPA
 * annotations it maps to no table. placepointid is a separate field from placepointDtl, so setting
 * either one leaves the other unchanged.
 */
package com.meldavan.scm.retail.base.distribution.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.scm.retail.base.distributcenter.domain.DistributCenter;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

public class Placecenterandpoint extends EOTEntity{
    private static final long serialVersionUID = 1L;
    private Long placepointid;
    private PlacepointDtl placepointDtl;
    private DistributCenter distributCenter;
    private Long centerflag;
    private Long pointflag;
    
    public Long getPlacepointid() {
        return placepointid;
    }
    public void setPlacepointid(Long placepointid) {
        this.placepointid = placepointid;
    }
    public PlacepointDtl getPlacepointDtl() {
        return placepointDtl;
    }
    public void setPlacepointDtl(PlacepointDtl placepointDtl) {
        this.placepointDtl = placepointDtl;
    }
    public DistributCenter getDistributCenter() {
        return distributCenter;
    }
    public void setDistributCenter(DistributCenter distributCenter) {
        this.distributCenter = distributCenter;
    }
    public Long getCenterflag() {
        return centerflag;
    }
    public void setCenterflag(Long centerflag) {
        this.centerflag = centerflag;
    }
    public Long getPointflag() {
        return pointflag;
    }
    public void setPointflag(Long pointflag) {
        this.pointflag = pointflag;
    }
    /**
     * All instances compare equal, and getDescription always returns null.
     */
    public int compareTo(Object arg0) {
        return 0;
    }
    public String getDescription() {
        return null;
    }
}
