/*
 * Carries the search conditions for rebate lines, one HighQuery per filterable property. Each
 * HighQuery is created with the Java type of the value it filters on: Long for the key, goods,
 * rule and mode, BigDecimal for the amount and String for the memo. Every field starts non-null,
 * so a caller can fill in a condition without first creating its holder.
 */
package com.meldavan.scm.su.order.suagreement.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class SingleRebateQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;
    private HighQuery seqid = new HighQuery(Long.class);//主键
    /**
     * 品名|商品主档ID
     */
    private HighQuery goodsid = new HighQuery(Long.class);
    /**
     * 返利规则
     */
    private HighQuery rebaterules = new HighQuery(Long.class);
    /**
     * 返利衡量
     */
    private HighQuery rebatemode = new HighQuery(Long.class);
    /**
     * Filters on the rebate amount as a BigDecimal; it is exposed to the platform under the
     * property name rebatemoney.
     */
    private HighQuery rebatemoney = new HighQuery(BigDecimal.class);
    /**
     * 备注
     */
    private HighQuery memo = new HighQuery(String.class);

    public HighQuery getSeqid() {
        return seqid;
    }

    public void setSeqid(HighQuery seqid) {
        this.seqid = seqid;
    }

    public HighQuery getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(HighQuery goodsid) {
        this.goodsid = goodsid;
    }

    public HighQuery getRebaterules() {
        return rebaterules;
    }

    public void setRebaterules(HighQuery rebaterules) {
        this.rebaterules = rebaterules;
    }

    public HighQuery getRebatemode() {
        return rebatemode;
    }

    public void setRebatemode(HighQuery rebatemode) {
        this.rebatemode = rebatemode;
    }

    public HighQuery getRebatemoney() {
        return rebatemoney;
    }

    public void setRebatemoney(HighQuery rebatemoney) {
        this.rebatemoney = rebatemoney;
    }

    public HighQuery getMemo() {
        return memo;
    }

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    /**
     * Returns 0 for any argument, so all query objects compare as equal.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Lists the filterable properties in a fixed order with seqid last; a fresh array is built per
     * call.
     */
    @Override
    public String[] getAllProperties() {
        String[] properties = {"goodsid", "rebaterules", "rebatemode", "rebatemoney","memo","seqid"};
        return properties;
    }

    public String getDescription() {
        return null;
    }

}
