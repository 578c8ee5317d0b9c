/*
 * Holds query criteria for BMS_FEE_RESULT as one HighQuery per searchable column, each built with
 * the Java type of that column in FeeResult (Long, String, BigDecimal or Date). Every holder is
 * created when the object is constructed, so its getter returns a usable instance unless a setter
 * has replaced it with null. getAllProperties names the criteria by the same strings as the
 * fields, so a new criterion needs a field, its accessors and an entry in that list. Columns such
 * as developer, oldfhr, total_line and the role columns yz through sw have no criterion here.
 */
package com.meldavan.scm.pub.base.feeresult.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/*
*对于表：BMS_FEE_RESULT
BMS_FEE_RESULT.BIGAREAID       大区主键
BMS_FEE_RESULT.ENTRYID         部门主键
BMS_FEE_RESULT.MEMO    
BMS_FEE_RESULT.USESTATUS       单据状态
BMS_FEE_RESULT.FEETOTAL        费用总值
BMS_FEE_RESULT.FEEVALUE        基本点值
BMS_FEE_RESULT.FEETYPE         费用类别
BMS_FEE_RESULT.FEEID           月费用核算问题主表主键
BMS_FEE_RESULT.MODDATE         修改日期
BMS_FEE_RESULT.CREDATE         录入日期
BMS_FEE_RESULT.SALESDATE       销售日期
BMS_FEE_RESULT.GOODSQTY        数量
BMS_FEE_RESULT.UNITPRICE       单价
BMS_FEE_RESULT.SALESDTLID      销售明细表主键
BMS_FEE_RESULT.SALERNAME       业务员名称
BMS_FEE_RESULT.GOODSID         商品
BMS_FEE_RESULT.CUSTOMID        客户
BMS_FEE_RESULT.FEERESULTID     评分结果
*/
public class FeeResultQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Each criterion's constructor argument has to match the Java type of the corresponding
	 * FeeResult field, such as Long.class for feeresultid and BigDecimal.class for feetotal, so a
	 * changed column type must change here too.
	 */
	private HighQuery feeresultid = new HighQuery(Long.class);

	public void setFeeresultid(HighQuery feeresultid)
	{
		this.feeresultid=feeresultid;
	}
	public HighQuery getFeeresultid()
	{ 
		return feeresultid;
	}
	
	
	/**
	 * memo is typed String.class to match the String field in FeeResult.
	 */
	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo)
	{
		this.memo=memo;
	}
	public HighQuery getMemo()
	{ 
		return memo;
	}
	
	private HighQuery entryid = new HighQuery(Long.class);

	public void setEntryid(HighQuery entryid)
	{
		this.entryid=entryid;
	}
	public HighQuery getEntryid()
	{ 
		return entryid;
	}
	
	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus)
	{
		this.usestatus=usestatus;
	}
	public HighQuery getUsestatus()
	{ 
		return usestatus;
	}
	
	private HighQuery feetotal = new HighQuery(BigDecimal.class);

	public void setFeetotal(HighQuery feetotal)
	{
		this.feetotal=feetotal;
	}
	public HighQuery getFeetotal()
	{ 
		return feetotal;
	}
	
	private HighQuery feevalue = new HighQuery(BigDecimal.class);

	public void setFeevalue(HighQuery feevalue)
	{
		this.feevalue=feevalue;
	}
	public HighQuery getFeevalue()
	{ 
		return feevalue;
	}
	
	private HighQuery feetype = new HighQuery(Long.class);

	public void setFeetype(HighQuery feetype)
	{
		this.feetype=feetype;
	}
	public HighQuery getFeetype()
	{ 
		return feetype;
	}
	
	private HighQuery feeid = new HighQuery(Long.class);

	public void setFeeid(HighQuery feeid)
	{
		this.feeid=feeid;
	}
	public HighQuery getFeeid()
	{ 
		return feeid;
	}
	
	/**
	 * The three date criteria, moddate, credate and salesdate, use Date.class to match
	 * java.util.Date in FeeResult.
	 */
	private HighQuery moddate = new HighQuery(Date.class);

	public void setModdate(HighQuery moddate)
	{
		this.moddate=moddate;
	}
	public HighQuery getModdate()
	{ 
		return moddate;
	}
	
	private HighQuery credate = new HighQuery(Date.class);

	public void setCredate(HighQuery credate)
	{
		this.credate=credate;
	}
	public HighQuery getCredate()
	{ 
		return credate;
	}
	
	private HighQuery salesdate = new HighQuery(Date.class);

	public void setSalesdate(HighQuery salesdate)
	{
		this.salesdate=salesdate;
	}
	public HighQuery getSalesdate()
	{ 
		return salesdate;
	}
	
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);

	public void setGoodsqty(HighQuery goodsqty)
	{
		this.goodsqty=goodsqty;
	}
	public HighQuery getGoodsqty()
	{ 
		return goodsqty;
	}
	
	private HighQuery unitprice = new HighQuery(BigDecimal.class);

	public void setUnitprice(HighQuery unitprice)
	{
		this.unitprice=unitprice;
	}
	public HighQuery getUnitprice()
	{ 
		return unitprice;
	}
	
	private HighQuery salesdtlid = new HighQuery(Long.class);

	public void setSalesdtlid(HighQuery salesdtlid)
	{
		this.salesdtlid=salesdtlid;
	}
	public HighQuery getSalesdtlid()
	{ 
		return salesdtlid;
	}
	
	/**
	 * salername is searchable here even though FeeResult.getAllProperties leaves it out.
	 */
	private HighQuery salername = new HighQuery(String.class);

	public void setSalername(HighQuery salername)
	{
		this.salername=salername;
	}
	public HighQuery getSalername()
	{ 
		return salername;
	}
	
	private HighQuery bigareaid = new HighQuery(Long.class);

	public void setBigareaid(HighQuery bigareaid)
	{
		this.bigareaid=bigareaid;
	}
	public HighQuery getBigareaid()
	{ 
		return bigareaid;
	}
	
	private HighQuery goodsid = new HighQuery(Long.class);

	public void setGoodsid(HighQuery goodsid)
	{
		this.goodsid=goodsid;
	}
	public HighQuery getGoodsid()
	{ 
		return goodsid;
	}
	
	private HighQuery customid = new HighQuery(Long.class);

	public void setCustomid(HighQuery customid)
	{
		this.customid=customid;
	}
	public HighQuery getCustomid()
	{ 
		return customid;
	}

	/**
	 * areamanager and salerid hold raw staff ids, so searching through them matches by id rather
	 * than by the staff names or codes kept on InvnoEmp.
	 */
	private HighQuery areamanager = new HighQuery(Long.class);

	public  HighQuery getAreamanager() {
		return areamanager;
	}

	public  void setAreamanager(HighQuery areamanager) {
		this.areamanager = areamanager;
	}

	private HighQuery salerid = new HighQuery(Long.class);

	public  HighQuery getSalerid() {
		return salerid;
	}

	public  void setSalerid(HighQuery salerid) {
		this.salerid = salerid;
	}

	/**
	 * Returns 0 for any argument, so every pair of query objects compares as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * The list includes "wf_status", "processinstanceid" and "eotstatus", which have no HighQuery
	 * field declared in this class. Apart from those, the names match the fields above one for
	 * one, and it ends with "areamanager" and "salerid".
	 */
	@Override
	public String[] getAllProperties(){
		String[] allPersistProperties = {"memo","entryid","wf_status", "processinstanceid", "eotstatus","usestatus","feetotal",
				"feevalue","feetype","feeid","moddate","credate","salesdate","goodsqty","unitprice","salesdtlid",
				"salername","bigareaid","goodsid","customid","feeresultid","areamanager","salerid"};
		return allPersistProperties;
	}
	
	/**
	 * Always returns null, the same as in FeeResult.
	 */
	public String getDescription() {
		return null;
	}
}
