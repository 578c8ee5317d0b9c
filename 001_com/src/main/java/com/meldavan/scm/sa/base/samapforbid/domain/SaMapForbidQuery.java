/*
 * Holds search criteria for forbid-sale mappings, not a stored row. Each searchable field is a
 * HighQuery built with the Java type of its value, and three of them also name a path into
 * SaMapForbid's associated objects. The class extends EOTEntity without persistence annotations,
 * so it keeps the getAllProperties and getDescription contract while its criteria are read and
 * replaced through plain accessors. memo, usestatus and inputmanid get no criterion.
 */
package com.meldavan.scm.sa.base.samapforbid.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * <pre>
 *              文件名：SaMapForbidQuery.java
 *              描述: 映射禁售表
 * </pre>
 */
public class SaMapForbidQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Every criterion starts as a non-null HighQuery, so the getters return an object even when no
     * condition was entered; only passing null to a setter makes one null.
     */
    private HighQuery forbidid = new HighQuery(Long.class);

    /**
     * 入账点外键
     */
    private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");

    /**
     * 创建时间
     */
    private HighQuery credate = new HighQuery(Date.class);

   
    /**
     * 禁售标志
     */
    private HighQuery forbidflag = new HighQuery(Long.class);

    /**
     * 商品集外键
     */
    private HighQuery goodssetid = new HighQuery(Long.class, "goodsset.setid");

    /**
     * 客户集外键
     */
    private HighQuery customsetid = new HighQuery(Long.class, "customset.setid");

    /**
     * Returns 0 for every argument, so instances never order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * 返回 forbidid的值.
     * @return HighQuery forbidid的值.
     */
    public HighQuery getForbidid() {
        return forbidid;
    }

    /**
     * 设置 forbidid的值.
     * @param forbidid
     *            要设置的forbidid值
     */
    public void setForbidid(HighQuery forbidid) {
        this.forbidid = forbidid;
    }

    /**
     * 返回 入账点外键的值.
     * @return HighQuery 入账点外键的值.
     */
    public HighQuery getEntryid() {
        // This criterion was built with the path entry.entryid, which matches
        // SaMapForbid.getAllProperties, not the stored column name entryid.
        return entryid;
    }

    /**
     * 设置 入账点外键的值.
     * @param entryid
     *            要设置的入账点外键值
     */
    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    /**
     * 返回 创建时间的值.
     * @return HighQuery 创建时间的值.
     */
    public HighQuery getCredate() {
        // The only criterion typed Date.class; all the others are typed Long.class.
        return credate;
    }

    /**
     * 设置 创建时间的值.
     * @param credate
     *            要设置的创建时间值
     */
    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    /**
     * 返回 禁售标志的值.
     * @return HighQuery 禁售标志的值.
     */
    public HighQuery getForbidflag() {
        return forbidflag;
    }

    /**
     * 设置 禁售标志的值.
     * @param forbidflag
     *            要设置的禁售标志值
     */
    public void setForbidflag(HighQuery forbidflag) {
        this.forbidflag = forbidflag;
    }

    /**
     * 返回 商品集外键的值.
     * @return HighQuery 商品集外键的值.
     */
    public HighQuery getGoodssetid() {
        // Built with the path goodsset.setid rather than the goodssetid column name.
        return goodssetid;
    }

    /**
     * 设置 商品集外键的值.
     * @param goodssetid
     *            要设置的商品集外键值
     */
    public void setGoodssetid(HighQuery goodssetid) {
        this.goodssetid = goodssetid;
    }

    /**
     * 返回 客户集外键的值.
     * @return HighQuery 客户集外键的值.
     */
    public HighQuery getCustomsetid() {
        // Built with the path customset.setid rather than the customsetid column name.
        return customsetid;
    }

    /**
     * 设置 客户集外键的值.
     * @param customsetid
     *            要设置的客户集外键值
     */
    public void setCustomsetid(HighQuery customsetid) {
        this.customsetid = customsetid;
    }

    /**
     * 返回实体所有属性的名称.
     * @return String[] 属性名称数组
     * @see com.meldavan.platform.base.EOTEntity#getAllProperties()
     */
    @Override
    public String[] getAllProperties() {
        // Lists the query's own field names, so entryid appears here even though its criterion
        // targets entry.entryid.
        return new String[] { "entryid", "credate", "forbidflag",
                "goodssetid", "customsetid", "forbidid", };
    }

    /**
     * 返回实体中的描述性属性。用于标识实体的一个字符串，逗号分隔多个属性.
     * @return String 返回实体中的描述性属性。用于标识实体的一个字符串.
     */
    public String getDescription() {
        // Always null: no descriptive string is offered.
        return null;
    }

}
