/*
 * Holds the criteria for a city search. Each field is a HighQuery typed to its column: Long for
 * the city and province ids, String for code, pinyin and name. getAllProperties gives the property
 * names in list order.
 */
package com.meldavan.scm.pub.base.provincecitycountry.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 说明：城市 查询领域类
 * 描述：城市 查询领域类
 */
public class CityQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;
    /*城市*/
    private HighQuery cityid = new HighQuery(Long.class);
    /*省份*/
    private HighQuery provinceid = new HighQuery(Long.class);
    /*编码*/
    private HighQuery cityopcode = new HighQuery(String.class);
    /*拼音*/
    private HighQuery citypinyin = new HighQuery(String.class);
    /*名称*/
    private HighQuery cityname = new HighQuery(String.class);

    /**
     * Returns 0 every time, so any two CityQuery objects compare as equal.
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
        // The order here differs from the declaration order: provinceid comes first and cityid
        // last.
        return new String[]{"provinceid", "cityopcode", "citypinyin", "cityname", "cityid"};
    }

    public String getDescription() {
        return null;
    }

    public HighQuery getCityid() {
        return cityid;
    }


    public void setCityid(HighQuery cityid) {
        this.cityid = cityid;
    }

    public HighQuery getProvinceid() {
        return provinceid;
    }


    public void setProvinceid(HighQuery provinceid) {
        this.provinceid = provinceid;
    }

    public HighQuery getCityopcode() {
        return cityopcode;
    }


    public void setCityopcode(HighQuery cityopcode) {
        this.cityopcode = cityopcode;
    }

    public HighQuery getCitypinyin() {
        return citypinyin;
    }


    public void setCitypinyin(HighQuery citypinyin) {
        this.citypinyin = citypinyin;
    }

    public HighQuery getCityname() {
        return cityname;
    }


    public void setCityname(HighQuery cityname) {
        this.cityname = cityname;
    }

}
