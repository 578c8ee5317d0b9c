/*
 * Holds the query criteria for SarecCon rows. Each column has a HighQuery built with that column's
 * Java type (Long, Date, BigDecimal or String), so conditions are typed per column. SarecConView
 * passes a fresh instance to SarecConQueryForm, which edits these criteria.
 */
package com.meldavan.scm.sa.order.sareceivemoneysucon.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SarecConQuery extends EOTEntity {
	
	private static final long serialVersionUID = 1L;

	public SarecConQuery() {
	}

	

 /**
  * Every criterion is created when the object is, so a getter returns null only if a setter was
  * given null.
  */
 private HighQuery payconid=new HighQuery(Long.class);

public void setPayconid(HighQuery payconid){
this.payconid=payconid;
}

public HighQuery getPayconid(){
return this.payconid;
}

private HighQuery payid=new HighQuery(Long.class);

public void setPayid(HighQuery payid){
this.payid=payid;
}

public HighQuery getPayid(){
return this.payid;
}

private HighQuery condtlid=new HighQuery(Long.class);

public void setCondtlid(HighQuery condtlid){
this.condtlid=condtlid;
}

public HighQuery getCondtlid(){
return this.condtlid;
}

private HighQuery usestatus=new HighQuery(Long.class);

public void setUsestatus(HighQuery usestatus){
this.usestatus=usestatus;
}

public HighQuery getUsestatus(){
return this.usestatus;
}

/**
 * Date-typed criterion, so conditions on signdate compare as dates, as moddate does below.
 */
private HighQuery signdate=new HighQuery(Date.class);

public void setSigndate(HighQuery signdate){
this.signdate=signdate;
}

public HighQuery getSigndate(){
return this.signdate;
}

private HighQuery goodsid=new HighQuery(Long.class);

public void setGoodsid(HighQuery goodsid){
this.goodsid=goodsid;
}

public HighQuery getGoodsid(){
return this.goodsid;
}

/**
 * The quantity, price and amount criteria use BigDecimal to match the entity's column types.
 */
private HighQuery goodsqty=new HighQuery(BigDecimal.class);

public void setGoodsqty(HighQuery goodsqty){
this.goodsqty=goodsqty;
}

public HighQuery getGoodsqty(){
return this.goodsqty;
}

private HighQuery unitprice=new HighQuery(BigDecimal.class);

public void setUnitprice(HighQuery unitprice){
this.unitprice=unitprice;
}

public HighQuery getUnitprice(){
return this.unitprice;
}

private HighQuery total_line=new HighQuery(BigDecimal.class);

public void setTotal_line(HighQuery total_line){
this.total_line=total_line;
}

public HighQuery getTotal_line(){
return this.total_line;
}

private HighQuery moddate=new HighQuery(Date.class);

public void setModdate(HighQuery moddate){
this.moddate=moddate;
}

public HighQuery getModdate(){
return this.moddate;
}

private HighQuery memo=new HighQuery(String.class);

public void setMemo(HighQuery memo){
this.memo=memo;
}

public HighQuery getMemo(){
return this.memo;
}

	public int compareTo(Object o) {
		return 0;
	}
	//返回订单的属性列表
	@Override
	public String[] getAllProperties() {
	// Lists eotstatus, processinstanceid and wf_status even though this class keeps no HighQuery
	// field for them. payconid comes last, unlike the field order.
	return new String[] {
		"payid",
		"condtlid",
		"usestatus",
			"eotstatus","processinstanceid","wf_status",
		"signdate",
		"goodsid",
		"goodsqty",
		"unitprice",
		"total_line",
		"moddate",
		"memo",
		"payconid"
	};
}
	public String getDescription() {
		return null;
	}

}
