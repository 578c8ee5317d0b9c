/*
 * Query criteria for SaBusiinfoDtl rows, with one HighQuery for each stored column: Long for ids,
 * String for memo. Each is created along with the object, so getters return non-null until a
 * setter replaces one. There are no criteria for customid or entryid, although the entity stores
 * both.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class SaBusiinfoDtlQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;

    private HighQuery busiinfodtlid = new HighQuery(Long.class);

    public void setBusiinfodtlid(HighQuery busiinfodtlid) {
        this.busiinfodtlid = busiinfodtlid;
    }

    public HighQuery getBusiinfodtlid() {
        return this.busiinfodtlid;
    }

    //备注
    private HighQuery memo = new HighQuery(String.class);

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getMemo() {
        return this.memo;
    }

    //商品类别
    private HighQuery classid = new HighQuery(Long.class);

    public void setClassid(HighQuery classid) {
        this.classid = classid;
    }

    public HighQuery getClassid() {
        return this.classid;
    }

    //商品资料
    private HighQuery goodsid = new HighQuery(Long.class);

    public void setGoodsid(HighQuery goodsid) {
        this.goodsid = goodsid;
    }

    public HighQuery getGoodsid() {
        return this.goodsid;
    }

    //业务主表id
    private HighQuery busiinfoid = new HighQuery(Long.class);

    public void setBusiinfoid(HighQuery busiinfoid) {
        this.busiinfoid = busiinfoid;
    }

    /**
     * Criterion on the header id, used to fetch the detail lines of a single SaBusiinfoDoc.
     */
    public HighQuery getBusiinfoid() {
        return this.busiinfoid;
    }


    public int compareTo(Object arg0) {
        return 0;
    }

    public String getDescription() {
        return null;
    }

    /**
     * Adds wf_status, processinstanceid and eotstatus, which have no criterion field here.
     */
    public String[] getAllProperties() {
        return new String[]{
                "wf_status", "processinstanceid", "eotstatus", "memo", "classid", "goodsid", "busiinfoid", "busiinfodtlid"};
    }


}
