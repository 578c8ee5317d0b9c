/*
 * Carries the search criteria for split data, one HighQuery per column, each built with the Java
 * class its value must take. IDs, flags, temp5 and temp6 are Long; amounts, prices, quantities and
 * the tax rate are BigDecimal; the date columns are Date; temp12 to temp14 are String. Every field
 * starts with its own new criterion, so a getter returns a non-null HighQuery until a setter swaps
 * in the caller's object, null included. getAllProperties names the properties the model exposes,
 * while compareTo and getDescription return fixed values.
 */
package com.meldavan.scm.product.poutpackage.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 拆分数据的查询模型类
 */
public class PoutpackageQuery extends EOTEntity {

	/**
	 * Fixed serialization version; changing it makes instances serialized with the old value fail
	 * to read back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Long-typed like the other detail IDs; it is declared first here but named last in
	 * getAllProperties, so the order there does not follow field order.
	 */
	private HighQuery getdocdtlid = new HighQuery(Long.class);

	/**
	 * Replaces the criterion object itself, not its value: the caller's HighQuery is kept by
	 * reference, and passing null leaves the getter returning null.
	 */
	public void setGetdocdtlid(HighQuery GETDOCDTLID) {
        this.getdocdtlid = GETDOCDTLID;
    }

    public HighQuery getGetdocdtlid() {
        return getdocdtlid;
    }

	private HighQuery entryid = new HighQuery(Long.class);

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	private HighQuery proshopid = new HighQuery(Long.class);

	public void setProshopid(HighQuery proshopid) {
		this.proshopid = proshopid;
	}

	public HighQuery getProshopid() {
		return proshopid;
	}
	//商品类型ID
	private HighQuery goodstypeid = new HighQuery(Long.class);

	public void setGoodstypeid(HighQuery goodstypeid) {
		this.goodstypeid = goodstypeid;
	}

	public HighQuery getGoodstypeid() {
		return goodstypeid;
	}

	private HighQuery outtypeid = new HighQuery(Long.class);

	public void setOuttypeid(HighQuery outtypeid) {
		this.outtypeid = outtypeid;
	}

	public HighQuery getOuttypeid() {
		return outtypeid;
	}
	//成本价税额（tax_amount）
	private HighQuery taxmoney = new HighQuery(BigDecimal.class);

	/**
	 * taxmoney, cost and costprice are all BigDecimal criteria, as are the quantity, price and
	 * rate fields further down.
	 */
	public void setTaxmoney(HighQuery taxmoney) {
		this.taxmoney = taxmoney;
	}

	public HighQuery getTaxmoney() {
		return taxmoney;
	}
	//成本价折后金额（含税，scost_amt）
	private HighQuery cost = new HighQuery(BigDecimal.class);

	public void setCost(HighQuery cost) {
		this.cost = cost;
	}

	public HighQuery getCost() {
		return cost;
	}
	//成本单价（含税Sctax_price）
	private HighQuery costprice = new HighQuery(BigDecimal.class);

	public void setCostprice(HighQuery costprice) {
		this.costprice = costprice;
	}

	public HighQuery getCostprice() {
		return costprice;
	}

	private HighQuery stsetid = new HighQuery(Long.class);

	public void setStsetid(HighQuery stsetid) {
		this.stsetid = stsetid;
	}

	public HighQuery getStsetid() {
		return stsetid;
	}
	//赠品数量   gift_qty
	private HighQuery timeqty = new HighQuery(BigDecimal.class);

	public void setTimeqty(HighQuery timeqty) {
		this.timeqty = timeqty;
	}

	public HighQuery getTimeqty() {
		return timeqty;
	}

	private HighQuery temp14 = new HighQuery(String.class);

	/**
	 * temp14, temp13 and temp12 are the only String-typed criteria; the number in a tempN name
	 * does not tell its type, which runs String, then Date, then Long from temp14 down to temp5.
	 */
	public void setTemp14(HighQuery temp14) {
		this.temp14 = temp14;
	}

	public HighQuery getTemp14() {
		return temp14;
	}
	//warehouseid 拆分到哪个仓库ID
	private HighQuery temp13 = new HighQuery(String.class);

	/**
	 * Although it holds a warehouse ID, this criterion is String-typed, unlike the Long ID fields,
	 * so its values are text.
	 */
	public void setTemp13(HighQuery temp13) {
		this.temp13 = temp13;
	}

	public HighQuery getTemp13() {
		return temp13;
	}
	//页面需要显示商品名称
	private HighQuery temp12 = new HighQuery(String.class);

	public void setTemp12(HighQuery temp12) {
		this.temp12 = temp12;
	}

	public HighQuery getTemp12() {
		return temp12;
	}
	//cinstancydate  失效期
	private HighQuery temp11 = new HighQuery(Date.class);

	public void setTemp11(HighQuery temp11) {
		this.temp11 = temp11;
	}

	public HighQuery getTemp11() {
		return temp11;
	}
	//	生产日期
	private HighQuery temp10 = new HighQuery(Date.class);

	public void setTemp10(HighQuery temp10) {
		this.temp10 = temp10;
	}

	public HighQuery getTemp10() {
		return temp10;
	}
	//	消耗日期
	private HighQuery temp9 = new HighQuery(Date.class);

	public void setTemp9(HighQuery temp9) {
		this.temp9 = temp9;
	}

	public HighQuery getTemp9() {
		return temp9;
	}
	//	业务收货日期
	private HighQuery temp8 = new HighQuery(Date.class);

	public void setTemp8(HighQuery temp8) {
		this.temp8 = temp8;
	}

	public HighQuery getTemp8() {
		return temp8;
	}

	private HighQuery poutcredate = new HighQuery(Date.class);

	/**
	 * Date-typed, like temp8 to temp11 and stiodate.
	 */
	public void setPoutcredate(HighQuery poutcredate) {
		this.poutcredate = poutcredate;
	}

	public HighQuery getPoutcredate() {
		return poutcredate;
	}
	//temp6  
	private HighQuery temp6 = new HighQuery(Long.class);

	/**
	 * temp6 and temp5 are Long-typed despite sharing the tempN pattern with the String and Date
	 * fields.
	 */
	public void setTemp6(HighQuery temp6) {
		this.temp6 = temp6;
	}

	public HighQuery getTemp6() {
		return temp6;
	}
	//temp5  
	private HighQuery temp5 = new HighQuery(Long.class);

	public void setTemp5(HighQuery temp5) {
		this.temp5 = temp5;
	}

	public HighQuery getTemp5() {
		return temp5;
	}
	//goodsstatusid  
	private HighQuery goodsstatusid = new HighQuery(Long.class);

	public void setGoodsstatusid(HighQuery goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public HighQuery getGoodsstatusid() {
		return goodsstatusid;
	}
	//posid  
	private HighQuery posid = new HighQuery(Long.class);

	public void setPosid(HighQuery posid) {
		this.posid = posid;
	}

	public HighQuery getPosid() {
		return posid;
	}
	//goodsdtlid  
	private HighQuery goodsdtlid = new HighQuery(Long.class);

	public void setGoodsdtlid(HighQuery goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	public HighQuery getGoodsdtlid() {
		return goodsdtlid;
	}
	//stioflag  
	private HighQuery stioflag = new HighQuery(Long.class);

	/**
	 * stioflag is a Long criterion, so a flag is given as a number, not a boolean.
	 */
	public void setStioflag(HighQuery stioflag) {
		this.stioflag = stioflag;
	}

	public HighQuery getStioflag() {
		return stioflag;
	}
	//stiodate  
	private HighQuery stiodate = new HighQuery(Date.class);

	public void setStiodate(HighQuery stiodate) {
		this.stiodate = stiodate;
	}

	public HighQuery getStiodate() {
		return stiodate;
	}
	//total_line
	private HighQuery total_line = new HighQuery(BigDecimal.class);

	public void setTotal_line(HighQuery total_line) {
		this.total_line = total_line;
	}

	public HighQuery getTotal_line() {
		return total_line;
	}
	//goodsqty
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);

	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}

	public HighQuery getGoodsqty() {
		return goodsqty;
	}
	//unitprice
	private HighQuery unitprice = new HighQuery(BigDecimal.class);

	public void setUnitprice(HighQuery unitprice) {
		this.unitprice = unitprice;
	}

	public HighQuery getUnitprice() {
		return unitprice;
	}
	//批次号     拆杂
	private HighQuery lotid = new HighQuery(Long.class);

	/**
	 * lotid and batchid are separate Long criteria; by their notes lotid applies to the 拆杂 case
	 * and batchid to the 拆箱 case.
	 */
	public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
	}

	public HighQuery getLotid() {
		return lotid;
	}
	//半成品批次号    拆箱
	private HighQuery batchid = new HighQuery(Long.class);

	public void setBatchid(HighQuery batchid) {
		this.batchid = batchid;
	}

	public HighQuery getBatchid() {
		return batchid;
	}
	//taxrate  拆箱 税率,
	private HighQuery taxrate = new HighQuery(BigDecimal.class);

	public void setTaxrate(HighQuery taxrate) {
		this.taxrate = taxrate;
	}

	public HighQuery getTaxrate() {
		return taxrate;
	}
	//	商品表中的id（杂）
	private HighQuery goodsid = new HighQuery(Long.class);

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	//拆分单ID（杂）
	private HighQuery getid = new HighQuery(Long.class);

	public void setGetid(HighQuery getid) {
		this.getid = getid;
	}

	public HighQuery getGetid() {
		return getid;
	}

    private HighQuery getdtlid = new HighQuery(Long.class);

    /**
     * getdtlid, getid and getdocdtlid are three distinct Long ID criteria; setting one leaves the
     * others untouched.
     */
    public void setGetdtlid(HighQuery getdtlid) {
        this.getdtlid = getdtlid;
    }

    public HighQuery getGetdtlid() {
        return getdtlid;
    }

	/**
	 * Returns 0 for any argument, null included, so all instances rank as equal and a stable sort
	 * by this method keeps their input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// A new criterion field is not reported until its name is added here. Names follow the
		// accessor spelling, e.g. taxmoney for getTaxmoney and total_line for getTotal_line. The
		// list also names wf_status, processinstanceid and eotstatus, which have no field in this
		// class.
		return new String[] { "entryid", "proshopid", "goodstypeid", "outtypeid", "taxmoney", "cost", "costprice",
				"stsetid", "timeqty", "temp14", "temp13", "temp12", "temp11", "temp10", 
				"temp9", "temp8", "poutcredate", "temp6", "temp5", "goodsstatusid", "posid", "goodsdtlid", "wf_status",
				"stioflag", "stiodate","processinstanceid","eotstatus","total_line","goodsqty","unitprice","lotid","batchid","taxrate","goodsid","getid","getdtlid","getdocdtlid"	};
	}
	
	/**
	 * Always returns null, so callers get no description text for this query.
	 */
	public String getDescription() {
		return null;
	}

}
