/*
 * Holds the search criteria for registration rows: one HighQuery per filterable property, each
 * fixed at construction with the value type it compares. Criteria built with a second argument
 * carry a dotted path such as entry.entryid or lotNumber.lotid, which matches the related-object
 * paths that StaysamRegist exposes. The rest name plain properties.
 */
package com.meldavan.scm.gsp.base.staysamregist.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class StaysamRegistQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * 登记ID
	 */
    private HighQuery checkid = new HighQuery(Long.class);

    private HighQuery entryid = new HighQuery(Long.class ,"entry.entryid");

	/**
	 * 报废日期
	 */
    private HighQuery invaliddate = new HighQuery(Date.class);

	/**
	 * 药品名
	 */
    private HighQuery goodsname = new HighQuery(String.class);

	/**
	 * 登记人ID
	 */
    private HighQuery checkmanid = new HighQuery(Long.class ,"checkMan.employeeId");

	/**
	 * 登记时间
	 */
    private HighQuery credate = new HighQuery(Date.class);

	/**
	 * 批次
	 */
    private HighQuery lotid = new HighQuery(Long.class ,"lotNumber.lotid");


	public HighQuery getCheckid() {
		return checkid;
	}
	public HighQuery getEntryid() {
		return entryid;
	}
	public HighQuery getInvaliddate() {
		return invaliddate;
	}
	public HighQuery getGoodsname() {
		return goodsname;
	}
	public HighQuery getCheckmanid() {
		return checkmanid;
	}
	public HighQuery getCredate() {
		return credate;
	}
	public HighQuery getLotid() {
		return lotid;
	}
	/**
	 * goodsid is declared further down, but all field initializers run at construction, so this
	 * returns null only after setGoodsid was given null.
	 */
	public HighQuery getGoodsid() {
		return goodsid;
	}
	public void setCheckid(HighQuery checkid) {
		this.checkid = checkid;
	}
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public void setInvaliddate(HighQuery invaliddate) {
		this.invaliddate = invaliddate;
	}
	public void setGoodsname(HighQuery goodsname) {
		this.goodsname = goodsname;
	}
	public void setCheckmanid(HighQuery checkmanid) {
		this.checkmanid = checkmanid;
	}
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
	}
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	/**
	 * 货品
	 */
    private HighQuery goodsid = new HighQuery(Long.class ,"goods.goodsid");

	public int compareTo(Object obj)
	{
		return 0;
	}

	/**
	 * Lists six of the eight criteria: goodsid appears by its path goods.goodsid, checkmanid and
	 * lotid by bare name, and entryid and goodsname are absent.
	 */
	@Override
	public String[] getAllProperties()
	{
		return new String[]{
			"goods.goodsid",
			"invaliddate",
			"checkmanid",
			"credate",
			"lotid",
			"checkid"
		};
	}

	public String getDescription()
	{
		return null;
	}
}
