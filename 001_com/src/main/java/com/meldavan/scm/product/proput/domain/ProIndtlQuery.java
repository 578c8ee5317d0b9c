/*
 * Holds one HighQuery condition for each searchable column of the production warehouse-in detail
 * line. Each condition is created up front with the Java type of its column (Long, BigDecimal,
 * Date or String), so no getter returns null unless a setter was given null. The field names
 * follow ProIndtl's columns, but the set differs: temp3, temp4, temp8, temp9 and temp11 have
 * conditions here with no matching column on ProIndtl, while the costing, category, position and
 * package columns have none. getAllProperties names the same fields, and compareTo and
 * getDescription carry no logic.
 */
package com.meldavan.scm.product.proput.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

// 功能模块：生产入库明细;


public class ProIndtlQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;



   /**
    * Condition on the primary key, typed Long to match the entity's sequence-generated id.
    */
   private HighQuery putdtlid= new HighQuery(Long.class);
   /**
    * Replaces the condition with the caller's HighQuery; passing null drops the default instance
    * the field started with.
    */
   public void setPutdtlid(HighQuery putdtlid) {
		this.putdtlid = putdtlid;
   }
   public HighQuery getPutdtlid() {
		return putdtlid;
   }


   //生产入库单号
   private HighQuery putid= new HighQuery(Long.class);
   public void setPutid(HighQuery putid) {
		this.putid = putid;
   }
   public HighQuery getPutid() {
		return putid;
   }


   //物资
   private HighQuery goodsid= new HighQuery(Long.class);
   public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
   }
   public HighQuery getGoodsid() {
		return goodsid;
   }


   //税率
   private HighQuery taxrate= new HighQuery(BigDecimal.class);
   public void setTaxrate(HighQuery taxrate) {
		this.taxrate = taxrate;
   }
   public HighQuery getTaxrate() {
		return taxrate;
   }


   //批号
   private HighQuery batchid= new HighQuery(Long.class);
   public void setBatchid(HighQuery batchid) {
		this.batchid = batchid;
   }
   public HighQuery getBatchid() {
		return batchid;
   }


   //批次
   private HighQuery lotid= new HighQuery(Long.class);
   public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
   }
   public HighQuery getLotid() {
		return lotid;
   }


   //含税单价
   private HighQuery unitprice= new HighQuery(BigDecimal.class);
   public void setUnitprice(HighQuery unitprice) {
		this.unitprice = unitprice;
   }
   public HighQuery getUnitprice() {
		return unitprice;
   }


   //标准单位数量
   private HighQuery goodsqty= new HighQuery(BigDecimal.class);
   public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
   }
   public HighQuery getGoodsqty() {
		return goodsqty;
   }


   //合计
   private HighQuery total_line= new HighQuery(BigDecimal.class);
   public void setTotal_line(HighQuery total_line) {
		this.total_line = total_line;
   }
   public HighQuery getTotal_line() {
		return total_line;
   }


   //标识
   private HighQuery stioflag= new HighQuery(Long.class);
   public void setStioflag(HighQuery stioflag) {
		this.stioflag = stioflag;
   }
   public HighQuery getStioflag() {
		return stioflag;
   }


   //操作时间
   private HighQuery stiodate= new HighQuery(Date.class);
   /**
    * Built with Date.class, matching the entity's java.util.Date operation-time column.
    */
   public void setStiodate(HighQuery stiodate) {
		this.stiodate = stiodate;
   }
   public HighQuery getStiodate() {
		return stiodate;
   }


   //自定义3
   private HighQuery temp3= new HighQuery(Long.class);
   /**
    * Together with temp4, temp8, temp9 and temp11, a Long condition whose name has no column on
    * ProIndtl.
    */
   public void setTemp3(HighQuery temp3) {
		this.temp3 = temp3;
   }
   public HighQuery getTemp3() {
		return temp3;
   }


   //自定义4
   private HighQuery temp4= new HighQuery(Long.class);
   public void setTemp4(HighQuery temp4) {
		this.temp4 = temp4;
   }
   public HighQuery getTemp4() {
		return temp4;
   }


   //自定义5
   private HighQuery temp5= new HighQuery(Long.class);
   public void setTemp5(HighQuery temp5) {
		this.temp5 = temp5;
   }
   public HighQuery getTemp5() {
		return temp5;
   }


   //自定义8
   private HighQuery temp8= new HighQuery(Long.class);
   public void setTemp8(HighQuery temp8) {
		this.temp8 = temp8;
   }
   public HighQuery getTemp8() {
		return temp8;
   }


   //自定义9
   private HighQuery temp9= new HighQuery(Long.class);
   public void setTemp9(HighQuery temp9) {
		this.temp9 = temp9;
   }
   public HighQuery getTemp9() {
		return temp9;
   }


   //GETDTLID
   private HighQuery getdtlid= new HighQuery(Long.class);
   public void setGetdtlid(HighQuery getdtlid) {
		this.getdtlid = getdtlid;
   }
   public HighQuery getGetdtlid() {
		return getdtlid;
   }


   //自定义11
   private HighQuery temp11= new HighQuery(Long.class);
   public void setTemp11(HighQuery temp11) {
		this.temp11 = temp11;
   }
   public HighQuery getTemp11() {
		return temp11;
   }


   //负责部门
   private HighQuery temp12= new HighQuery(String.class);
   /**
    * The one String-typed condition, matching the only text column on ProIndtl.
    */
   public void setTemp12(HighQuery temp12) {
		this.temp12 = temp12;
   }
   public HighQuery getTemp12() {
		return temp12;
   }


   //自定义13
   private HighQuery temp13= new HighQuery(Date.class);
   public void setTemp13(HighQuery temp13) {
		this.temp13 = temp13;
   }
   public HighQuery getTemp13() {
		return temp13;
   }


   //生产日期
   private HighQuery temp14= new HighQuery(Date.class);
   public void setTemp14(HighQuery temp14) {
		this.temp14 = temp14;
   }
   public HighQuery getTemp14() {
		return temp14;
   }


   //有效日期
   private HighQuery temp15= new HighQuery(Date.class);
   public void setTemp15(HighQuery temp15) {
		this.temp15 = temp15;
   }
   public HighQuery getTemp15() {
		return temp15;
   }


   //库存对象编号
   private HighQuery stsetid= new HighQuery(Long.class);
   public void setStsetid(HighQuery stsetid) {
		this.stsetid = stsetid;
   }
   public HighQuery getStsetid() {
		return stsetid;
   }



	/**
	 * Always returns 0, so query objects never rank apart.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists the condition names together with eotstatus, processinstanceid and wf_status, which
	 * have no HighQuery field in this class. putdtlid comes last, even though its field is
	 * declared first.
	 */
	@Override
	public String[] getAllProperties() {
	String[] properties = {"putid","goodsid","taxrate","batchid","lotid","unitprice","goodsqty","total_line","stioflag","stiodate","eotstatus","processinstanceid","wf_status","temp3","temp4","temp5","temp8","temp9","getdtlid","temp11","temp12","temp13","temp14","temp15","stsetid","putdtlid"};
		return properties;
	}

	/**
	 * Returns null; no description is built from the conditions.
	 */
	public String getDescription(){
		return null;
	}
}
