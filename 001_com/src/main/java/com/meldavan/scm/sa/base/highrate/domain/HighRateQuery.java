/*
 * Carries one HighQuery criterion holder for each searchable HighRate column, so that a query can
 * hold a condition per field. Each holder is built with the Java type of its column: Long for the
 * ids and usestatus, BigDecimal for floorprice, pointrate and discountrate, and Date for credate.
 * Every field starts as a new instance, so a getter returns null only after its setter is given
 * null.
 */
package com.meldavan.scm.sa.base.highrate.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class HighRateQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * The type passed to HighQuery must match the HighRate column it stands for. highrateid is a
     * Long there, so Long.class is used here.
     */
    private HighQuery highrateid = new HighQuery(Long.class);

    public void setHighrateid(HighQuery highrateid) {
        this.highrateid = highrateid;
    }

    public HighQuery getHighrateid() {
        return highrateid;
    }

    private HighQuery customid = new HighQuery(Long.class);

    public HighQuery getCustomid() {
        return customid;
    }

    public void setCustomid(HighQuery customid) {
        this.customid = customid;
    }

    private HighQuery agentid = new HighQuery(Long.class);

    public HighQuery getAgentid() {
        return agentid;
    }

    public void setAgentid(HighQuery agentid) {
        this.agentid = agentid;
    }

    /*商品Id*/
    private HighQuery goodsid = new HighQuery(Long.class);

    public void setGoodsid(HighQuery goodsid) {
        this.goodsid = goodsid;
    }

    public HighQuery getGoodsid() {
        return goodsid;
    }

    /*最低面值*/
    private HighQuery floorprice = new HighQuery(BigDecimal.class);

    public void setFloorprice(HighQuery floorprice) {
        this.floorprice = floorprice;
    }

    public HighQuery getFloorprice() {
        return floorprice;
    }

    /*点位*/
    private HighQuery pointrate = new HighQuery(BigDecimal.class);

    public void setPointrate(HighQuery pointrate) {
        this.pointrate = pointrate;
    }

    public HighQuery getPointrate() {
        return pointrate;
    }

    /*录入人ID*/
    private HighQuery inputmanid = new HighQuery(Long.class);

    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    public HighQuery getInputmanid() {
        return inputmanid;
    }

    /*录入日期*/
    private HighQuery credate = new HighQuery(Date.class);

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    public HighQuery getCredate() {
        return credate;
    }

    /*状态*/
    private HighQuery usestatus = new HighQuery(Long.class);

    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    public HighQuery getUsestatus() {
        return usestatus;
    }

    /*折扣率*/
    private HighQuery discountrate = new HighQuery(BigDecimal.class);

    public void setDiscountrate(HighQuery discountrate) {
        this.discountrate = discountrate;
    }

    public HighQuery getDiscountrate() {
        return discountrate;
    }


    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Names the properties this query covers. They use the same spellings as HighRate's fields,
     * plus eotstatus, processinstanceid and wf_status, which are inherited from EOTEntity.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{
                "customid",
                "goodsid",
                "floorprice",
                "pointrate",
                "eotstatus",
                "processinstanceid",
                "wf_status",
                "inputmanid",
                "credate",
                "usestatus",
                "agentid",
                "highrateid"
        };
    }


    public String getDescription() {
        return null;
    }
}
