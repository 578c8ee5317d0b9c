/*
 * Holds search criteria for EntryGoodsPrice, one HighQuery per field, each built with the Java
 * type of the value it filters. Three of them (goodsid, priceid, refrencepriceid) also get a
 * dotted path that matches a path listed by EntryGoodsPrice.getAllProperties, and exactly those
 * three field names are returned by getAllProperties here. Every criterion object is created when
 * the instance is constructed, so a getter returns null only after a setter has stored null.
 * compareTo and getDescription behave like the entity's.
 */
package com.meldavan.scm.price.base.entrygoodsprice.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class EntryGoodsPriceQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
// ******************************************************* 成员变量 *******************************************************//

	private HighQuery enpriceid = new HighQuery(Long.class);

	/**
	 * Built without a path, unlike goodsid and priceid, and not included in getAllProperties.
	 */
	private HighQuery entryid = new HighQuery(Long.class);

	private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");

	private HighQuery priceid = new HighQuery(Long.class, "priceType.priceid");

	private HighQuery price = new HighQuery(BigDecimal.class);

	private HighQuery grade = new HighQuery(Long.class);

	private HighQuery usestatus = new HighQuery(Long.class);

	private HighQuery discount = new HighQuery(BigDecimal.class);

	/**
	 * The path goes through refrencePriceType rather than priceType, so this criterion targets the
	 * reference price type and not the main one.
	 */
	private HighQuery refrencepriceid = new HighQuery(Long.class, "refrencePriceType.priceid");

	private HighQuery refrenceprice = new HighQuery(BigDecimal.class);



    public HighQuery getEnpriceid() {
        return enpriceid;
    }

    public void setEnpriceid(HighQuery enpriceid) {
        this.enpriceid = enpriceid;
    }

    public HighQuery getEntryid() {
        return entryid;
    }

    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    public HighQuery getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(HighQuery goodsid) {
        this.goodsid = goodsid;
    }

    public HighQuery getPriceid() {
        return priceid;
    }

    public void setPriceid(HighQuery priceid) {
        this.priceid = priceid;
    }

    public HighQuery getPrice() {
        return price;
    }

    public void setPrice(HighQuery price) {
        this.price = price;
    }

    public HighQuery getGrade() {
        return grade;
    }

    public void setGrade(HighQuery grade) {
        this.grade = grade;
    }

    public HighQuery getUsestatus() {
        return usestatus;
    }

    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    public HighQuery getDiscount() {
        return discount;
    }

    public void setDiscount(HighQuery discount) {
        this.discount = discount;
    }

    public HighQuery getRefrencepriceid() {
        return refrencepriceid;
    }

    public void setRefrencepriceid(HighQuery refrencepriceid) {
        this.refrencepriceid = refrencepriceid;
    }

    public HighQuery getRefrenceprice() {
        return refrenceprice;
    }

    public void setRefrenceprice(HighQuery refrenceprice) {
        this.refrenceprice = refrenceprice;
    }

	/**
	 * 实体之间不区分先后顺序
	 */
	public int compareTo(Object enity) {
		// All criteria objects compare as equal.
		return 0;
	}

	/**
	 * 显示所有的列名称
	 * @return 返回所有列的名称
	 */
	@Override
	public String[] getAllProperties() {
		// Returns only the three criteria that were built with a property path; enpriceid,
		// entryid, price, grade, usestatus, discount and refrenceprice are left out.
		return new String[]{"goodsid","priceid","refrencepriceid"};
	}

	/**
	 * 无描述
	 */
	public String getDescription() {
		// Always null; no description.
		return null;
	}
}
