/*
 * Holds advanced-search criteria for lot numbers. Each field is a HighQuery built with the value
 * type it filters on. goodsid also carries the property path goods.goodsid. The getters and
 * setters let each criterion be swapped whole, and getAllProperties names the six criteria.
 */
package com.meldavan.scm.pub.base.lot.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 批次号管理基础档案高级查询
 */


public class LotNumberQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	private HighQuery lotid = new HighQuery(Long.class);
	
	private HighQuery approvedocno = new HighQuery(String.class);
	
	private HighQuery invaliddate = new HighQuery(Date.class);
	
	private HighQuery proddate = new HighQuery(Date.class);
	
	/**
	 * The second argument gives the path the filter applies to, here the nested goods id rather
	 * than a plain property.
	 */
	private HighQuery goodsid = new HighQuery(Long.class,"goods.goodsid");
	
	private HighQuery lotno = new HighQuery(String.class);

	
	public HighQuery getLotid() {
		return lotid;
	}

	public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
	}

	public HighQuery getApprovedocno() {
		return approvedocno;
	}

	public void setApprovedocno(HighQuery approvedocno) {
		this.approvedocno = approvedocno;
	}

	public HighQuery getInvaliddate() {
		return invaliddate;
	}

	public void setInvaliddate(HighQuery invaliddate) {
		this.invaliddate = invaliddate;
	}

	public HighQuery getProddate() {
		return proddate;
	}

	public void setProddate(HighQuery proddate) {
		this.proddate = proddate;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getLotno() {
		return lotno;
	}

	public void setLotno(HighQuery lotno) {
		this.lotno = lotno;
	}

	/** default constructor */
	public LotNumberQuery() {
	}



	
	
	/**
	 * Always 0, so every query object compares equal to any other.
	 */
	public int compareTo(Object o)
	{
		return 0;
	}

	@Override
	public String[] getAllProperties()
	{
		// The names match the field names above, so each entry resolves to one HighQuery through
		// its getter.
		return new String[] { 
				"approvedocno","invaliddate","proddate","goodsid","lotno","lotid"};
			}


	public java.lang.String getDescription()
	{
		return null;
	}

	

}
