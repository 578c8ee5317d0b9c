/*
 * Query criteria for SaBusiinfoRec rows, with one HighQuery for each stored column: Long for the
 * two ids, String for the text fields. Each is created along with the object, so getters return
 * non-null unless a setter passes null.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class SaBusiinfoRecQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;

    private HighQuery recid = new HighQuery(Long.class);

    public void setRecid(HighQuery recid) {
        this.recid = recid;
    }

    public HighQuery getRecid() {
        return this.recid;
    }

    //备注
    private HighQuery memo = new HighQuery(String.class);

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getMemo() {
        return this.memo;
    }

    //收单电话
    private HighQuery recphone = new HighQuery(String.class);

    public void setRecphone(HighQuery recphone) {
        this.recphone = recphone;
    }

    public HighQuery getRecphone() {
        return this.recphone;
    }

    //收单人
    private HighQuery recman = new HighQuery(String.class);

    public void setRecman(HighQuery recman) {
        this.recman = recman;
    }

    public HighQuery getRecman() {
        return this.recman;
    }

    //区域
    private HighQuery area = new HighQuery(String.class);

    public void setArea(HighQuery area) {
        this.area = area;
    }

    public HighQuery getArea() {
        return this.area;
    }

    //业务主表id
    private HighQuery busiinfoid = new HighQuery(Long.class);

    public void setBusiinfoid(HighQuery busiinfoid) {
        this.busiinfoid = busiinfoid;
    }

    /**
     * Criterion on busiinfoid, used to select the receiving rows of one SaBusiinfoDoc.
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
     * Lists all six column criteria plus wf_status, processinstanceid and eotstatus, in the same
     * order as SaBusiinfoRec.getllPropertiesNew.
     */
    public String[] getAllProperties() {
        return new String[]{
                "wf_status", "processinstanceid", "eotstatus", "memo", "recphone", "recman", "area", "busiinfoid", "recid"};
    }


}
