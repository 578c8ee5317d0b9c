/*
 * Bundles the search criteria for SpeGoodsFirstOp records as HighQuery fields, each built with the
 * value type it filters on: Long for seqid, firstsudays and the two ids, and Date for credate. The
 * inputmanid and goodsid criteria also carry the dotted paths inputMan.employeeId and
 * goods.goodsid into the entity's object references. Every criterion is created with the query
 * object, so the getters return non-null until a setter stores null.
 */
package com.meldavan.scm.gsp.base.spegoodsfirstop.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 首营物理养护查询条件
 */
public class SpeGoodsFirstOpQuery extends EOTEntity {

    /**
     * Each instance gets its own HighQuery objects, so criteria set on one query never carry over
     * to another.
     */
    private static final long serialVersionUID = 1L;

    // 主键ID
    private HighQuery seqid = new HighQuery(Long.class);

    // 保留天数
    private HighQuery firstsudays = new HighQuery(Long.class);

    // 录入时间
    private HighQuery credate = new HighQuery(Date.class);

    // 录入人ID
    private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");

    // 商品ID
    private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");

    /**
     * 获取属性seqid的查询信息
     * @return the seqid
     */
    public HighQuery getSeqid() {
        return seqid;
    }

    /**
     * 设置属性seqid的查询信息
     * @param seqidProperty the seqid to set
     */
    public void setSeqid(final HighQuery seqidProperty) {
        // Replaces the criterion as a whole, discarding the type it was built with.
        seqid = seqidProperty;
    }

    /**
     * 获取属性firstsudays的查询信息
     * @return the firstsudays
     */
    public HighQuery getFirstsudays() {
        return firstsudays;
    }

    /**
     * 设置属性firstsudays的查询信息
     * @param firstsudaysProperty the firstsudays to set
     */
    public void setFirstsudays(final HighQuery firstsudaysProperty) {
        firstsudays = firstsudaysProperty;
    }

    /**
     * 获取属性credate的查询信息
     * @return the credate
     */
    public HighQuery getCredate() {
        return credate;
    }

    /**
     * 设置属性credate的查询信息
     * @param credateProperty the credate to set
     */
    public void setCredate(final HighQuery credateProperty) {
        credate = credateProperty;
    }

    /**
     * 获取属性inputmanid的查询信息
     * @return the inputmanid
     */
    public HighQuery getInputmanid() {
        return inputmanid;
    }

    /**
     * 设置属性inputmanid的查询信息
     * @param inputmanidProperty the inputmanid to set
     */
    public void setInputmanid(final HighQuery inputmanidProperty) {
        // Replaces the criterion, including its inputMan.employeeId path.
        inputmanid = inputmanidProperty;
    }

    /**
     * 获取属性goodsid的查询信息
     * @return the goodsid
     */
    public HighQuery getGoodsid() {
        return goodsid;
    }

    /**
     * 设置属性goodsid的查询信息
     * @param goodsidProperty the goodsid to set
     */
    public void setGoodsid(final HighQuery goodsidProperty) {
        goodsid = goodsidProperty;
    }

    /**
     * Returns 0 for any argument.
     */
    public int compareTo(final Object arg0) {
        return 0;
    }

    /**
     * Lists criteria by field name; goodsid stands for the criterion built on goods.goodsid.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] {
                "credate",
                "seqid",
                "goodsid",
                "firstsudays"
        };
    }

    public String getDescription() {
        return null;
    }

}
