/*
 * Holds one HighQuery criterion for each column of LP_SA_HIGH_PRICE from sahighpriceid through
 * memo. Each criterion is created with that column's Java type, Long, BigDecimal, Date or String.
 * Unlike LpSahighprice it carries no JPA annotations, and it has no criteria for customid,
 * employeeid, formula, zfdate or basedata. Every field starts with its own new HighQuery rather
 * than null, so getters return a usable object unless a setter has replaced it.
 */
package com.meldavan.scm.pub.lp.sahighprice.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 表名: LP_SA_HIGH_PRICE
 */
public class LpSahighpriceQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;

	/**
	 * Criterion for the key, typed Long to match the sequence id.
	 */
	private HighQuery sahighpriceid=new HighQuery(Long.class);

    public void setSahighpriceid(HighQuery sahighpriceid) {
        this.sahighpriceid = sahighpriceid;
    }

    public HighQuery getSahighpriceid() {
        return this.sahighpriceid;
    }

private HighQuery goodsid=new HighQuery(Long.class);

    public void setGoodsid(HighQuery goodsid) {
        this.goodsid = goodsid;
    }

    public HighQuery getGoodsid() {
        return this.goodsid;
    }

/**
 * policy and discount are typed BigDecimal, matching the entity's decimal columns.
 */
private HighQuery policy=new HighQuery(BigDecimal.class);

    public void setPolicy(HighQuery policy) {
        this.policy = policy;
    }

    public HighQuery getPolicy() {
        return this.policy;
    }

private HighQuery discount=new HighQuery(BigDecimal.class);

    public void setDiscount(HighQuery discount) {
        this.discount = discount;
    }

    public HighQuery getDiscount() {
        return this.discount;
    }

private HighQuery usestatus=new HighQuery(Long.class);

    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    public HighQuery getUsestatus() {
        return this.usestatus;
    }

private HighQuery inputmanid=new HighQuery(Long.class);

    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    public HighQuery getInputmanid() {
        return this.inputmanid;
    }

/**
 * Date-typed criteria for the creation and confirmation dates.
 */
private HighQuery credate=new HighQuery(Date.class);

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    public HighQuery getCredate() {
        return this.credate;
    }

private HighQuery confirmmanid=new HighQuery(Long.class);

    public void setConfirmmanid(HighQuery confirmmanid) {
        this.confirmmanid = confirmmanid;
    }

    public HighQuery getConfirmmanid() {
        return this.confirmmanid;
    }

private HighQuery confirmdate=new HighQuery(Date.class);

    public void setConfirmdate(HighQuery confirmdate) {
        this.confirmdate = confirmdate;
    }

    public HighQuery getConfirmdate() {
        return this.confirmdate;
    }

/**
 * String-typed criterion for the free-text memo column.
 */
private HighQuery memo=new HighQuery(String.class);

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getMemo() {
        return this.memo;
    }


    /**
     * Treats every pair as equal, as LpSahighprice does.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Names the criteria in a fixed order with sahighpriceid last; it also names eotstatus,
     * processinstanceid and wf_status, which have no HighQuery field declared in this class.
     */
    @Override
    public String[] getAllProperties() {
		return new String[] {
							"goodsid"
							,"policy"
							,"discount"
							,"usestatus"
							,"inputmanid"
							,"credate"
							,"confirmmanid"
							,"confirmdate"
							,"memo"
							,"eotstatus"
							,"processinstanceid"
							,"wf_status"
							,"sahighpriceid"
			};
    }

    /**
     * No description text; always null.
     */
    public String getDescription() {
        return null;
    }
}
