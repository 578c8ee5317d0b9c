/*
 * Search-criteria holder for the SuPriceInfo query form. Each property is a HighQuery typed to the
 * value class it filters: BigDecimal for price and goodsqty, String for goodsunit and Date for
 * credate. getAllProperties names these four so the form can reach them by name.
 */
package com.meldavan.scm.su.order.sucondoc.suPriceInfo.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SuPriceInfoQuery   extends EOTEntity  {

	private static final long serialVersionUID = 1L;


	/**
	 * Each field starts non-null, so a form can bind to it before any criteria are set; passing
	 * null to a setter replaces that default.
	 */
	private HighQuery price=new HighQuery(BigDecimal.class);

    public void setPrice(HighQuery price) {
        this.price = price;
    }
    public HighQuery getPrice() {
        return this.price;
    }

	private HighQuery goodsqty=new HighQuery(BigDecimal.class);

    public void setGoodsqty(HighQuery goodsqty) {
        this.goodsqty = goodsqty;
    }
    public HighQuery getGoodsqty() {
        return this.goodsqty;
    }

	private HighQuery goodsunit=new HighQuery(String.class);

    public void setGoodsunit(HighQuery goodsunit) {
        this.goodsunit = goodsunit;
    }
    public HighQuery getGoodsunit() {
        return this.goodsunit;
    }

	private HighQuery credate=new HighQuery(Date.class);

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }
    public HighQuery getCredate() {
        return this.credate;
    }


	public int compareTo(Object o) {
		return 0;
	}


	public String[] getAllProperties() {
		
		return new String[] { "price","goodsqty","goodsunit","credate" };
	}


	public String getDescription() {
		return null;
	}
  
}
