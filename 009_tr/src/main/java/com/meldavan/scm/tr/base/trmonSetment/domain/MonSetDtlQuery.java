/*
 * Holds one search criterion per detail-record field, for building queries over settlement detail
 * rows. Each criterion is a HighQuery created with the Java type of the value it filters on: Long
 * for ids, states and flags, String for text, BigDecimal for quantities, rates and amounts, and
 * Date for dates. Every field starts non-null, so a query form can read any getter without setting
 * it first. getAllProperties supplies the property names in the order callers walk them.
 */
package com.meldavan.scm.tr.base.trmonSetment.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class MonSetDtlQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Created up front with Long.class, so getMonsetdtlid never returns null unless the setter is
	 * given null.
	 */
	private HighQuery monsetdtlid =
	new HighQuery(Long.class);
	
	/**
	 * Replaces the whole criterion object rather than copying values into it, so the caller's
	 * instance becomes the one this query holds, and a null argument is stored as is.
	 */
	public void setMonsetdtlid(HighQuery monsetdtlid) {
		this.monsetdtlid = monsetdtlid;
	}

	public HighQuery getMonsetdtlid() {
		return this.monsetdtlid;
	}	
	
	private HighQuery invno =
	new HighQuery(String.class);
	
	public void setInvno(HighQuery invno) {
		this.invno = invno;
	}

	public HighQuery getInvno() {
		return this.invno;
	}	
	
	private HighQuery beginstationname =
	new HighQuery(String.class);
	
	public void setBeginstationname(HighQuery beginstationname) {
		this.beginstationname = beginstationname;
	}

	public HighQuery getBeginstationname() {
		return this.beginstationname;
	}	
	
	private HighQuery endareaname =
	new HighQuery(String.class);
	
	public void setEndareaname(HighQuery endareaname) {
		this.endareaname = endareaname;
	}

	public HighQuery getEndareaname() {
		return this.endareaname;
	}	
	
	private HighQuery goodsname =
	new HighQuery(String.class);
	
	public void setGoodsname(HighQuery goodsname) {
		this.goodsname = goodsname;
	}

	public HighQuery getGoodsname() {
		return this.goodsname;
	}	
	
	/**
	 * Quantity is typed BigDecimal, like taxrate, total_line and unitprice below, so conditions on
	 * these fields carry decimal values rather than whole numbers.
	 */
	private HighQuery goodsqty =
	new HighQuery(BigDecimal.class);
	
	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}

	public HighQuery getGoodsqty() {
		return this.goodsqty;
	}	
	
	private HighQuery goodsid =
	new HighQuery(Long.class);
	
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getGoodsid() {
		return this.goodsid;
	}	
	
	private HighQuery taxrate =
	new HighQuery(BigDecimal.class);
	
	public void setTaxrate(HighQuery taxrate) {
		this.taxrate = taxrate;
	}

	public HighQuery getTaxrate() {
		return this.taxrate;
	}	
	
	/**
	 * createdate and senddate are the Date-typed criteria; temp5 and temp6 are the only other Date
	 * ones.
	 */
	private HighQuery createdate =
	new HighQuery(Date.class);
	
	public void setCreatedate(HighQuery createdate) {
		this.createdate = createdate;
	}

	public HighQuery getCreatedate() {
		return this.createdate;
	}	
	
	private HighQuery senddate =
	new HighQuery(Date.class);
	
	public void setSenddate(HighQuery senddate) {
		this.senddate = senddate;
	}

	public HighQuery getSenddate() {
		return this.senddate;
	}	
	
	private HighQuery moneyitemname =
	new HighQuery(String.class);
	
	public void setMoneyitemname(HighQuery moneyitemname) {
		this.moneyitemname = moneyitemname;
	}

	public HighQuery getMoneyitemname() {
		return this.moneyitemname;
	}	
	
	private HighQuery total_line =
	new HighQuery(BigDecimal.class);
	
	public void setTotal_line(HighQuery total_line) {
		this.total_line = total_line;
	}

	public HighQuery getTotal_line() {
		return this.total_line;
	}	
	
	private HighQuery unitprice =
	new HighQuery(BigDecimal.class);
	
	public void setUnitprice(HighQuery unitprice) {
		this.unitprice = unitprice;
	}

	public HighQuery getUnitprice() {
		return this.unitprice;
	}	
	
	/**
	 * nowstates, usestatus and printflag are typed Long, so their conditions compare numeric codes
	 * rather than text.
	 */
	private HighQuery nowstates =
	new HighQuery(Long.class);
	
	public void setNowstates(HighQuery nowstates) {
		this.nowstates = nowstates;
	}

	public HighQuery getNowstates() {
		return this.nowstates;
	}	
	
	private HighQuery consignee =
	new HighQuery(String.class);
	
	public void setConsignee(HighQuery consignee) {
		this.consignee = consignee;
	}

	public HighQuery getConsignee() {
		return this.consignee;
	}	
	
	private HighQuery consigneeid =
	new HighQuery(Long.class);
	
	public void setConsigneeid(HighQuery consigneeid) {
		this.consigneeid = consigneeid;
	}

	public HighQuery getConsigneeid() {
		return this.consigneeid;
	}	
	
	private HighQuery consigneetel =
	new HighQuery(String.class);
	
	public void setConsigneetel(HighQuery consigneetel) {
		this.consigneetel = consigneetel;
	}

	public HighQuery getConsigneetel() {
		return this.consigneetel;
	}	
	
	private HighQuery usestatus =
	new HighQuery(Long.class);
	
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return this.usestatus;
	}	
	
	private HighQuery printflag =
	new HighQuery(Long.class);
	
	public void setPrintflag(HighQuery printflag) {
		this.printflag = printflag;
	}

	public HighQuery getPrintflag() {
		return this.printflag;
	}	
	
	/**
	 * The temp criteria mix types: temp1 and temp2 are Long, temp3 and temp4 are String, and temp5
	 * and temp6 are Date.
	 */
	private HighQuery temp1 =
	new HighQuery(Long.class);
	
	public void setTemp1(HighQuery temp1) {
		this.temp1 = temp1;
	}

	public HighQuery getTemp1() {
		return this.temp1;
	}	
	
	private HighQuery temp2 =
	new HighQuery(Long.class);
	
	public void setTemp2(HighQuery temp2) {
		this.temp2 = temp2;
	}

	public HighQuery getTemp2() {
		return this.temp2;
	}	
	
	private HighQuery temp3 =
	new HighQuery(String.class);
	
	public void setTemp3(HighQuery temp3) {
		this.temp3 = temp3;
	}

	public HighQuery getTemp3() {
		return this.temp3;
	}	
	
	private HighQuery temp4 =
	new HighQuery(String.class);
	
	public void setTemp4(HighQuery temp4) {
		this.temp4 = temp4;
	}

	public HighQuery getTemp4() {
		return this.temp4;
	}	
	
	private HighQuery temp5 =
	new HighQuery(Date.class);
	
	public void setTemp5(HighQuery temp5) {
		this.temp5 = temp5;
	}

	public HighQuery getTemp5() {
		return this.temp5;
	}	
	
	private HighQuery temp6 =
	new HighQuery(Date.class);
	
	public void setTemp6(HighQuery temp6) {
		this.temp6 = temp6;
	}

	public HighQuery getTemp6() {
		return this.temp6;
	}

	/**
	 * Returns 0 for any argument, so any two of these query objects compare as equal when sorted.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Builds a new array on every call, so a caller can change the result without touching later
	 * calls. It holds 28 names: the 25 criteria declared here, with monsetdtlid placed last, plus
	 * wf_status, processinstanceid and eotstatus, which have no HighQuery field in this class.
	 */
	public String[] getAllProperties() {
		return new String[]{	"invno",
			"beginstationname",
			"endareaname",
			"goodsname",
			"goodsqty",
			"goodsid",
			"taxrate",
			"createdate",
			"senddate",
			"moneyitemname",
			"total_line",
			"unitprice",
			"nowstates",
			"consignee",
			"consigneeid",
			"consigneetel",
			"usestatus",
			"printflag",
			"wf_status",
			"processinstanceid",
			"eotstatus",
			"temp1",
			"temp2",
			"temp3",
			"temp4",
			"temp5",
			"temp6",
			"monsetdtlid",
		};
	}

	/**
	 * Gives no description text and returns null.
	 */
	@Override
	public String getDescription() {
		return null;
	}
	

}
