/*
 * Holds three HighQuery criteria for searching recall documents: goods id, creation date and lot
 * id. Each criterion is created with its value type and, where given, the property path it filters
 * on, and getAllProperties lists the three field names.
 */
package com.meldavan.scm.gsp.base.gsprecall.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class GspRecallQuery extends EOTEntity{

    private static final long serialVersionUID = 1L;
    
	/**
	 * Filters Long values on the path "goods.goodsid", through the goods reference.
	 */
	private HighQuery goodsid = new HighQuery(Long.class,"goods.goodsid");
	/**
	 * Only the Date type is given, with no property path.
	 */
	private HighQuery credate = new HighQuery(Date.class);

	/**
	 * The path is written "LotNumber.lotid" with a capital L, which differs from GspRecall's
	 * property name lotNumber.
	 */
	private HighQuery lotid = new HighQuery(Long.class,"LotNumber.lotid");

	
    public int compareTo(Object o) {
        return 0;
    }

	
	public HighQuery getGoodsid() {
		return goodsid;
	}

	
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	
	public HighQuery getCredate() {
		return credate;
	}

	
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	
	public HighQuery getLotid() {
		return lotid;
	}

	
	public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
	}

	@Override
    public String[] getAllProperties() {
        return new String[]{"goodsid","credate","lotid"};
    }

    public String getDescription() {
        return null;
    }
}
