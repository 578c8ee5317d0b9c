/*
 * Holds one HighQuery criterion per searchable policy property, each built with the value type it
 * filters on: Long, Date or BigDecimal. Relation criteria also carry a dotted entity path such as
 * goods.goodsid, which matches a path in the entity's getAllProperties. Every field starts as a
 * fresh criterion, so getters return non-null until a setter replaces one.
 */
package com.meldavan.scm.sa.base.sasinpresgoodspolicy.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <pre>
 * 业务对象SaSinPresGoodsPolicy查询对象。
 * </pre>
 */
public class SaSinPresGoodsPolicyQuery extends EOTEntity
{

    /** 序列化唯一ID */
    private static final long serialVersionUID = 1L;

    /** 策略ID */
    private HighQuery policyid = new HighQuery(Long.class);

    /**
     * Criterion over the policy key, typed Long to match the entity's sequence-generated id.
     */
    public HighQuery getPolicyid()
    {
        return this.policyid;
    }

    public void setPolicyid(HighQuery policyid)
    {
        this.policyid = policyid;
    }

    /** 确认日期 */
    private HighQuery comfrimdate = new HighQuery(Date.class);

    public HighQuery getComfrimdate()
    {
        return this.comfrimdate;
    }

    public void setComfrimdate(HighQuery comfrimdate)
    {
        this.comfrimdate = comfrimdate;
    }

    /** 失效日期 */
    private HighQuery invaliddate = new HighQuery(Date.class);

    public HighQuery getInvaliddate()
    {
        return this.invaliddate;
    }

    public void setInvaliddate(HighQuery invaliddate)
    {
        this.invaliddate = invaliddate;
    }

    /** 赠品数量(单位) */
    private HighQuery presgoodsqty = new HighQuery(BigDecimal.class);

    public HighQuery getPresgoodsqty()
    {
        return this.presgoodsqty;
    }

    public void setPresgoodsqty(HighQuery presgoodsqty)
    {
        this.presgoodsqty = presgoodsqty;
    }

    /** 商品数量(单位) */
    private HighQuery goodsqty = new HighQuery(BigDecimal.class);

    public HighQuery getGoodsqty()
    {
        return this.goodsqty;
    }

    public void setGoodsqty(HighQuery goodsqty)
    {
        this.goodsqty = goodsqty;
    }

    /** 赠品 */
    private HighQuery presgoodsid = new HighQuery(Long.class, "presgoods.goodsid");

    /**
     * Built with the path string presgoods.goodsid rather than a bare name, linking it to the
     * gift-goods relation path, not to the stored presgoodsid column.
     */
    public HighQuery getPresgoodsid()
    {
        return this.presgoodsid;
    }

    /**
     * Accepts null, which drops the default criterion so that getPresgoodsid then returns null.
     */
    public void setPresgoodsid(HighQuery presgoodsid)
    {
        this.presgoodsid = presgoodsid;
    }

    /** 商品 */
    private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");

    public HighQuery getGoodsid()
    {
        return this.goodsid;
    }

    public void setGoodsid(HighQuery goodsid)
    {
        this.goodsid = goodsid;
    }

    /** 录入日期 */
    private HighQuery credate = new HighQuery(Date.class);

    public HighQuery getCredate()
    {
        return this.credate;
    }

    public void setCredate(HighQuery credate)
    {
        this.credate = credate;
    }

    /** 结束日期 */
    private HighQuery enddate = new HighQuery(Date.class);

    public HighQuery getEnddate()
    {
        return this.enddate;
    }

    public void setEnddate(HighQuery enddate)
    {
        this.enddate = enddate;
    }

    /** 开始日期 */
    private HighQuery startdate = new HighQuery(Date.class);

    public HighQuery getStartdate()
    {
        return this.startdate;
    }

    public void setStartdate(HighQuery startdate)
    {
        this.startdate = startdate;
    }

    /** 客商 */
    private HighQuery companyid = new HighQuery(Long.class, "company.companyid");

    public HighQuery getCompanyid()
    {
        return this.companyid;
    }

    public void setCompanyid(HighQuery companyid)
    {
        this.companyid = companyid;
    }

    /** 组织 */
    private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");

    public HighQuery getEntryid()
    {
        return this.entryid;
    }

    public void setEntryid(HighQuery entryid)
    {
        this.entryid = entryid;
    }

    /**
     * Always returns 0, so query objects never order against each other.
     */
    public int compareTo(Object o)
    {
        return 0;
    }

    /**
     * @return 可查询的属性名
     */
    @Override
    public String[] getAllProperties()
    {
        // Each name matches a field of this class, and a criterion field is reported only if its
        // name is also added here. The trailing comma inside the initializer adds no empty
        // element.
        return new String[] {"policyid", "credate", "comfrimdate", "goodsqty", "goodsid", "presgoodsqty",
            "presgoodsid", "startdate", "enddate", "companyid",};
    }

    /**
     * @return 实体描述
     */
    public String getDescription()
    {
        // Always returns null, so a query object carries no description.
        return null;
    }

}
