/*
 * Holds one HighQuery criterion for each searchable SamCheckRegist property, each built with the
 * value type it filters on. The id criteria also receive a dotted path through the entity's object
 * references (entry.entryid, checkMan.employeeId, lotNumber.lotid, goods.goodsid), while checkid,
 * factoryname, goodsname and checkresult carry only a type. Every criterion is created along with
 * the query object, so the getters return non-null unless a setter has stored null.
 */
package com.meldavan.scm.gsp.base.samcheckregist.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 来样登记单查询条件
 */
public class SamCheckRegistQuery extends EOTEntity {

    /**
     * Each field below starts as a fresh HighQuery per query object, so two instances share a
     * criterion only if a setter hands the same one to both.
     */
    private static final long serialVersionUID = 1L;

    // 来样登记单ID
    private HighQuery checkid = new HighQuery(Long.class);

    // 样品类别ID
    private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");

    // 生产厂商名称
    private HighQuery factoryname = new HighQuery(String.class);

    // 商品名称
    private HighQuery goodsname = new HighQuery(String.class);

    // 商品检验人ID
    private HighQuery checkmanid = new HighQuery(Long.class, "checkMan.employeeId");

    // 检验结果
    private HighQuery checkresult = new HighQuery(String.class);

    // 批次编号ID
    private HighQuery lotid = new HighQuery(Long.class, "lotNumber.lotid");

    // 商品ID
    private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");

    /**
     * Returns 0 for any argument, so query objects have no ordering between them.
     */
    public int compareTo(final Object arg0) {
        return 0;
    }

    /**
     * 获取属性checkid的查询信息
     * @return the checkid
     */
    public HighQuery getCheckid() {
        return checkid;
    }

    /**
     * 获取属性entryid的查询信息
     * @return the entryid
     */
    public HighQuery getEntryid() {
        return entryid;
    }

    /**
     * 获取属性factoryname的查询信息
     * @return the factoryname
     */
    public HighQuery getFactoryname() {
        return factoryname;
    }

    /**
     * 获取属性goodsname的查询信息
     * @return the goodsname
     */
    public HighQuery getGoodsname() {
        return goodsname;
    }

    /**
     * 获取属性checkmanid的查询信息
     * @return the checkmanid
     */
    public HighQuery getCheckmanid() {
        return checkmanid;
    }

    /**
     * 获取属性checkresult的查询信息
     * @return the checkresult
     */
    public HighQuery getCheckresult() {
        return checkresult;
    }

    /**
     * 获取属性lotid的查询信息
     * @return the lotid
     */
    public HighQuery getLotid() {
        return lotid;
    }

    /**
     * 获取属性goodsid的查询信息
     * @return the goodsid
     */
    public HighQuery getGoodsid() {
        return goodsid;
    }

    /**
     * 设置属性checkid的查询信息
     * @param checkidProperty the checkid to set
     */
    public void setCheckid(final HighQuery checkidProperty) {
        // Replaces the whole criterion, including the type and path it was built with. Passing
        // null makes getCheckid return null.
        checkid = checkidProperty;
    }

    /**
     * 设置属性entryid的查询信息
     * @param entryidProperty the entryid to set
     */
    public void setEntryid(final HighQuery entryidProperty) {
        entryid = entryidProperty;
    }

    /**
     * 设置属性factoryname的查询信息
     * @param factorynameProperty the factoryname to set
     */
    public void setFactoryname(final HighQuery factorynameProperty) {
        factoryname = factorynameProperty;
    }

    /**
     * 设置属性goodsname的查询信息
     * @param goodsnameProperty the goodsname to set
     */
    public void setGoodsname(final HighQuery goodsnameProperty) {
        goodsname = goodsnameProperty;
    }

    /**
     * 设置属性checkmanid的查询信息
     * @param checkmanidProperty the checkmanid to set
     */
    public void setCheckmanid(final HighQuery checkmanidProperty) {
        checkmanid = checkmanidProperty;
    }

    /**
     * 设置属性checkresult的查询信息
     * @param checkresultProperty the checkresult to set
     */
    public void setCheckresult(final HighQuery checkresultProperty) {
        checkresult = checkresultProperty;
    }

    /**
     * 设置属性lotid的查询信息
     * @param lotidProperty the lotid to set
     */
    public void setLotid(final HighQuery lotidProperty) {
        lotid = lotidProperty;
    }

    /**
     * 设置属性goodsid的查询信息
     * @param goodsidProperty the goodsid to set
     */
    public void setGoodsid(final HighQuery goodsidProperty) {
        goodsid = goodsidProperty;
    }

    /**
     * Names criteria by this class's field names, not by the dotted paths given to HighQuery; for
     * example, goodsid here is the criterion built on goods.goodsid.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] {
                "lotid",
                "goodsid",
                "goodsname",
                "factoryname",
                "checkmanid",
                "checkresult",
                "checkid"
        };
    }

    /**
     * Always returns null.
     */
    public String getDescription() {
        return null;
    }

}
