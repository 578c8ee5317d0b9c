/*
 * Holds the criteria for a province search, with one HighQuery per column: Long for provinceid and
 * usestatus, String for code and name. getAllProperties gives the property names in list order.
 */
package com.meldavan.scm.pub.base.provincecitycountry.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 说明：省份 查询领域类
 * 描述：省份 查询领域类
 */
public class ProvinceQuery extends EOTEntity {
    /*省份*/
    private HighQuery provinceid = new HighQuery(Long.class);
    /*编码*/
    private HighQuery provinceopcode = new HighQuery(String.class);
    /*名称*/
    private HighQuery provincename = new HighQuery(String.class);
    /*使用状态*/
    private HighQuery usestatus = new HighQuery(Long.class);

    /**
     * Returns 0 every time, so any two ProvinceQuery objects compare as equal.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * 列表区属性值获取方法
     *
     * @return string[]
     */
    @Override
    public String[] getAllProperties() {
        // provinceid is listed last, after code, name and use status.
        return new String[]{"provinceopcode", "provincename", "usestatus", "provinceid"};
    }

    public String getDescription() {
        return null;
    }

    public HighQuery getProvinceid() {
        return provinceid;
    }


    public void setProvinceid(HighQuery provinceid) {
        this.provinceid = provinceid;
    }

    public HighQuery getProvinceopcode() {
        return provinceopcode;
    }


    public void setProvinceopcode(HighQuery provinceopcode) {
        this.provinceopcode = provinceopcode;
    }

    public HighQuery getProvincename() {
        return provincename;
    }


    public void setProvincename(HighQuery provincename) {
        this.provincename = provincename;
    }

    public HighQuery getUsestatus() {
        return usestatus;
    }


    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    private static final long serialVersionUID = 1L;

}
