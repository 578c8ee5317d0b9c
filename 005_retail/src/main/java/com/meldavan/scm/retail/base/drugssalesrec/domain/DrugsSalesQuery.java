/*
 * Holds the query conditions for sales detail records, with one HighQuery per searchable column.
 * Each condition is created up front with the Java type of the value it filters on (Long for ids,
 * Date for dates, String for names and numbers, BigDecimal for quantity), so a new instance is
 * ready to receive user input without further setup. Getters and setters simply swap whole
 * HighQuery objects, and getAllProperties publishes the set of condition names as one array.
 */
package com.meldavan.scm.retail.base.drugssalesrec.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 销售明细查询条件
 */
public class DrugsSalesQuery extends EOTEntity
{
  /**
   * 唯一序列号
   */
  private static final long serialVersionUID = 1L;

  /**
   * Detail row id condition, typed Long; it is the same property name the sales table sorts on,
   * and it appears last in getAllProperties even though it is declared first.
   */
  private HighQuery rsadtlid = new HighQuery(Long.class);

  /**
   * Replaces the whole condition object, including its type; passing null leaves the getter
   * returning null instead of an empty Long condition.
   */
  public void setRsadtlid(HighQuery rsadtlid) {
    this.rsadtlid = rsadtlid;
  }
  public HighQuery getRsadtlid() {
    return this.rsadtlid;
  }
  /**
   * Sales order id condition, typed Long so entered values are treated as numbers rather than
   * text.
   */
  private HighQuery	rsaid=new HighQuery(Long.class);
  /**
   * 销售单号
   */
  public void setRsaid(HighQuery rsaid) {
    this.rsaid = rsaid;
  }
  public HighQuery getRsaid() {
    return this.rsaid;
  }

  /**
   * Date-typed condition; credate, useday, reciptdate and invaliddate are the only Date conditions
   * in this class.
   */
  private HighQuery	credate=new HighQuery(Date.class);
  /**
   * 销售单日期
   */
  public void setCredate(HighQuery credate) {
    this.credate = credate;
  }
  public HighQuery getCredate() {
    return this.credate;
  }

  private HighQuery	useday=new HighQuery(Date.class);
  /**
   * 上班日期
   */
  public void setUseday(HighQuery useday) {
    this.useday = useday;
  }
  public HighQuery getUseday() {
    return this.useday;
  }

  /**
   * Sales point condition, typed Long; the table form also adds its own fixed sales point filter,
   * so a value entered here narrows results further rather than widening them.
   */
  private HighQuery	placepointid=new HighQuery(Long.class);
  /**
   * 营业点标识
   */
  public void setPlacepointid(HighQuery placepointid) {
    this.placepointid = placepointid;
  }
  public HighQuery getPlacepointid() {
    return this.placepointid;
  }

  private HighQuery	cashierid=new HighQuery(Long.class);
  /**
   * 销售前台工号
   */
  public void setCashierid(HighQuery cashierid) {
    this.cashierid = cashierid;
  }
  public HighQuery getCashierid() {
    return this.cashierid;
  }

  /**
   * Text conditions such as this one are typed String, while the matching id conditions nearby are
   * typed Long.
   */
  private HighQuery	cashiername=new HighQuery(String.class);
  /**
   * 销售前台名称
   */
  public void setCashiername(HighQuery cashiername) {
    this.cashiername = cashiername;
  }
  public HighQuery getCashiername() {
    return this.cashiername;
  }

  private HighQuery	counterid=new HighQuery(Long.class);
  /**
   * 销售柜台工号
   */
  public void setCounterid(HighQuery counterid) {
    this.counterid = counterid;
  }
  public HighQuery getCounterid() {
    return this.counterid;
  }

  private HighQuery	countername=new HighQuery(String.class);
  /**
   * 销售柜台名称
   */
  public void setCountername(HighQuery countername) {
    this.countername = countername;
  }
  public HighQuery getCountername() {
    return this.countername;
  }

  private HighQuery	clerkerid=new HighQuery(Long.class);
  /**
   * 营业员标识
   */
  public void setClerkerid(HighQuery clerkerid) {
    this.clerkerid = clerkerid;
  }
  public HighQuery getClerkerid() {
    return this.clerkerid;
  }

  private HighQuery	clerkername=new HighQuery(String.class);
  /**
   * 营业员名称
   */
  public void setClerkername(HighQuery clerkername) {
    this.clerkername = clerkername;
  }
  public HighQuery getClerkername() {
    return this.clerkername;
  }

  /**
   * Goods id condition, typed Long, kept separate from the String name condition below so id and
   * name can be filtered independently.
   */
  private HighQuery	goodsid=new HighQuery(Long.class);
  /**
   * 商品ID
   */
  public void setGoodsid(HighQuery goodsid) {
    this.goodsid = goodsid;
  }
  public HighQuery getGoodsid() {
    return this.goodsid;
  }

  private HighQuery	goodsname=new HighQuery(String.class);
  /**
   * 商品名称
   */
  public void setGoodsname(HighQuery goodsname) {
    this.goodsname = goodsname;
  }
  public HighQuery getGoodsname() {
    return this.goodsname;
  }

  private HighQuery	goodsunit=new HighQuery(String.class);
  /**
   * 销售单位
   */
  public void setGoodsunit(HighQuery goodsunit) {
    this.goodsunit = goodsunit;
  }
  public HighQuery getGoodsunit() {
    return this.goodsunit;
  }

  private HighQuery	goodstype=new HighQuery(String.class);
  /**
   * 商品类型
   */
  public void setGoodstype(HighQuery goodstype) {
    this.goodstype = goodstype;
  }
  public HighQuery getGoodstype() {
    return this.goodstype;
  }

  private HighQuery	prodarea=new HighQuery(String.class);
  /**
   * 产地
   */
  public void setProdarea(HighQuery prodarea) {
    this.prodarea = prodarea;
  }
  public HighQuery getProdarea() {
    return this.prodarea;
  }

  private HighQuery	factoryname=new HighQuery(String.class);
  /**
   * 制造商
   */
  public void setFactoryname(HighQuery factoryname) {
    this.factoryname = factoryname;
  }
  public HighQuery getFactoryname() {
    return this.factoryname;
  }

  /**
   * Prescription number is typed String, not Long, so it is compared as text.
   */
  private HighQuery	recipeno=new HighQuery(String.class);
  /**
   * 处方编号
   */
  public void setRecipeno(HighQuery recipeno) {
    this.recipeno = recipeno;
  }
  public HighQuery getRecipeno() {
    return this.recipeno;
  }

  private HighQuery	reciptdate=new HighQuery(Date.class);
  /**
   * 处方开出日期
   */
  public void setReciptdate(HighQuery reciptdate) {
    this.reciptdate = reciptdate;
  }
  public HighQuery getReciptdate() {
    return this.reciptdate;
  }

  private HighQuery	recipehospital=new HighQuery(String.class);
  /**
   * 处方医院
   */
  public void setRecipehospital(HighQuery recipehospital) {
    this.recipehospital = recipehospital;
  }
  public HighQuery getRecipehospital() {
    return this.recipehospital;
  }

  private HighQuery	recipedoctor=new HighQuery(String.class);
  /**
   * 开方医师
   */
  public void setRecipedoctor(HighQuery recipedoctor) {
    this.recipedoctor = recipedoctor;
  }
  public HighQuery getRecipedoctor() {
    return this.recipedoctor;
  }

  /**
   * Lot id (Long) and lot number (String) are two separate conditions, the first typed as an id
   * and the second as text.
   */
  private HighQuery	lotid=new HighQuery(Long.class);
  /**
   * 批号ID
   */
  public void setLotid(HighQuery lotid) {
    this.lotid = lotid;
  }
  public HighQuery getLotid() {
    return this.lotid;
  }

  private HighQuery	lotno=new HighQuery(String.class);
  /**
   * 批号
   */
  public void setLotno(HighQuery lotno) {
    this.lotno = lotno;
  }
  public HighQuery getLotno() {
    return this.lotno;
  }

  private HighQuery	invaliddate=new HighQuery(Date.class);
  /**
   * 有效期
   */
  public void setInvaliddate(HighQuery invaliddate) {
    this.invaliddate = invaliddate;
  }
  public HighQuery getInvaliddate() {
    return this.invaliddate;
  }

  /**
   * Batch id and batch number follow the same pairing: a Long id condition and a String number
   * condition.
   */
  private HighQuery	batchid=new HighQuery(Long.class);
  /**
   * 进货单号id
   */
  public void setBatchid(HighQuery batchid) {
    this.batchid = batchid;
  }
  public HighQuery getBatchid() {
    return this.batchid;
  }

  private HighQuery	batchno=new HighQuery(String.class);
  /**
   * 进货单号
   */
  public void setBatchno(HighQuery batchno) {
    this.batchno = batchno;
  }
  public HighQuery getBatchno() {
    return this.batchno;
  }

  /**
   * Order id and order number follow the same Long id plus String number pairing.
   */
  private HighQuery	posid=new HighQuery(Long.class);
  /**
   * 订单号id
   */
  public void setPosid(HighQuery posid) {
    this.posid = posid;
  }
  public HighQuery getPosid() {
    return this.posid;
  }

  private HighQuery	posno=new HighQuery(String.class);
  /**
   * 订单号
   */
  public void setPosno(HighQuery posno) {
    this.posno = posno;
  }
  public HighQuery getPosno() {
    return this.posno;
  }

  /**
   * The only BigDecimal condition, so quantity values keep their decimal places when compared.
   */
  private HighQuery	dtlgoodsqty=new HighQuery(BigDecimal.class);
  /**
   * 本次销售数量
   */
  public void setDtlgoodsqty(HighQuery dtlgoodsqty) {
    this.dtlgoodsqty = dtlgoodsqty;
  }
  public HighQuery getDtlgoodsqty() {
    return this.dtlgoodsqty;
  }

  /**
   * The peifangman pair and the shenfangman pair each hold a Long id condition and a String name
   * condition.
   */
  private HighQuery	peifangmanid=new HighQuery(Long.class);
  /**
   * 配方人id
   */
  public void setPeifangmanid(HighQuery peifangmanid) {
    this.peifangmanid = peifangmanid;
  }
  public HighQuery getPeifangmanid() {
    return this.peifangmanid;
  }

  private HighQuery	peifangmanname=new HighQuery(String.class);
  /**
   * 配方人姓名
   */
  public void setPeifangmanname(HighQuery peifangmanname) {
    this.peifangmanname = peifangmanname;
  }
  public HighQuery getPeifangmanname() {
    return this.peifangmanname;
  }

  private HighQuery	shenfangmanid=new HighQuery(Long.class);
  /**
   * 审方人id
   */
  public void setShenfangmanid(HighQuery shenfangmanid) {
    this.shenfangmanid = shenfangmanid;
  }
  public HighQuery getShenfangmanid() {
    return this.shenfangmanid;
  }

  private HighQuery	shenfangmanname=new HighQuery(String.class);
  /**
   * 审方人姓名
   */
  public void setShenfangmanname(HighQuery shenfangmanname) {
    this.shenfangmanname = shenfangmanname;
  }
  public HighQuery getShenfangmanname() {
    return this.shenfangmanname;
  }

  /**
   * Always returns 0, so any two instances compare as equal and sorting them leaves their order
   * unchanged.
   */
  public int compareTo(Object o) {
    return 0;
  }

  /**
   * 获取所有查询字段
   */
  @Override
  public String[] getAllProperties() {
    // Lists the names of all HighQuery fields above, one entry per field; a new condition field
    // needs its name added here to be included in this array, and the spelling must match the
    // field name exactly.
    return new String[] {
        "rsaid","credate","useday","placepointid","cashierid","cashiername","counterid","countername","clerkerid","clerkername","goodsid","goodsname","goodsunit","goodstype","prodarea","factoryname","recipeno","reciptdate","recipehospital","recipedoctor","lotid","lotno","invaliddate","batchid","batchno","posid","posno","dtlgoodsqty","peifangmanid","peifangmanname","shenfangmanid","shenfangmanname","rsadtlid"};
  }

  /**
   * Always returns null; no description text is provided for this query object.
   */
  @Override
  public String getDescription() {
    return null;
  }
}
