/*
 * Holds one HighQuery search filter for each field of a quantity-cut order. Each filter is built
 * with the Java class of the values it filters (Long, String or Date). Some filters also get a
 * dotted path string such as "stSection.sthouseid" as a second constructor argument.
 * getAllProperties exposes only seven of the twenty filter names. compareTo and getDescription
 * return constants. The other methods are plain accessors that replace or return a whole HighQuery
 * object.
 */
package com.meldavan.scm.tr.order.trqtycutorder.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * <pre>
 * 库存整理通知模块实体类
 * </pre>
 *
 */
public class TrQtyCutOrderQuery extends EOTEntity {

  private static final long serialVersionUID = 1L;
  
  /**
   * Long filter with no path argument, as are the other plain flag and id filters below; only
   * sthouseid, inputmanid, storageid and printmanid pass a path.
   */
  private HighQuery cutid = new HighQuery<Long>(Long.class);
  
  private HighQuery oflsflag = new HighQuery<Long>(Long.class);
  
  private HighQuery judgeflag = new HighQuery<Long>(Long.class);

  private HighQuery memo = new HighQuery<String>(String.class);
  
  /**
   * The path "stSection.sthouseid" goes through an association name rather than matching the field
   * name sthouseid.
   */
  private HighQuery sthouseid = new HighQuery<Long>(Long.class,"stSection.sthouseid");
  
  private HighQuery inputmanid = new HighQuery<Long>(Long.class,"inputMan.employeeId");
  
  private HighQuery cutdate = new HighQuery<Date>(Date.class);
  
  private HighQuery storageid = new HighQuery<Long>(Long.class,"storage.storageid");

  private HighQuery cutno = new HighQuery<String>(String.class);

  private HighQuery printdate = new HighQuery<Date>(Date.class);

  /**
   * Passes the same path string, "inputMan.employeeId", as inputmanid above.
   */
  private HighQuery printmanid = new HighQuery<Long>(Long.class,"inputMan.employeeId");

  private HighQuery printcount = new HighQuery<Long>(Long.class);

  private HighQuery counterid = new HighQuery<Long>(Long.class);

  private HighQuery goodsstatusflag = new HighQuery<Long>(Long.class);

  private HighQuery posflag = new HighQuery<Long>(Long.class);

  private HighQuery lotflag = new HighQuery<Long>(Long.class);

  private HighQuery batchflag = new HighQuery<Long>(Long.class);

  private HighQuery goodsdtlflag = new HighQuery<Long>(Long.class);//支持明细号，移库时不拆分托盘 ０＝不支持　１＝支持
  
  private HighQuery genflag = new HighQuery<Long>(Long.class); //自生成托盘 0=不自动生成　１＝自动生成

  private HighQuery inputmethod =  new HighQuery<Long>(Long.class);
  
  /**
   * Always returns 0, so every instance compares equal to any other; a stable sort such as
   * Collections.sort keeps these objects in their input order.
   */
  public int compareTo(Object o) {
    return 0;
  }

  /**
   * Always null; this query object supplies no description.
   */
  public String getDescription() {
    return null;
  }
	
  /**
   * Returns only seven names in a fixed order. memo, the print fields, counterid, the flag filters
   * and inputmethod are left out, so a filter must be added here to appear in the array.
   */
  @Override
  public String[] getAllProperties() {
    return new String[]{
        "cutid",
        "cutno",
        "cutdate",
        "judgeflag",
        "oflsflag",
        "storageid",
        "sthouseid"};
  }

  /**
   * Each setter replaces the whole HighQuery instance built at construction; passing null leaves
   * the field null, and the matching getter then returns null.
   */
  public HighQuery getCutid() {
    return cutid;
  }

  public void setCutid(HighQuery cutid) {
    this.cutid = cutid;
  }

  public HighQuery getOflsflag() {
    return oflsflag;
  }

  public void setOflsflag(HighQuery oflsflag) {
    this.oflsflag = oflsflag;
  }

  public HighQuery getJudgeflag() {
    return judgeflag;
  }

  public void setJudgeflag(HighQuery judgeflag) {
    this.judgeflag = judgeflag;
  }

  public HighQuery getMemo() {
    return memo;
  }

  public void setMemo(HighQuery memo) {
    this.memo = memo;
  }

  public HighQuery getSthouseid() {
    return sthouseid;
  }

  public void setSthouseid(HighQuery sthouseid) {
    this.sthouseid = sthouseid;
  }

  public HighQuery getInputmanid() {
    return inputmanid;
  }

  public void setInputmanid(HighQuery inputmanid) {
    this.inputmanid = inputmanid;
  }

  public HighQuery getCutdate() {
    return cutdate;
  }

  public void setCutdate(HighQuery cutdate) {
    this.cutdate = cutdate;
  }

  public HighQuery getStorageid() {
    return storageid;
  }

  public void setStorageid(HighQuery storageid) {
    this.storageid = storageid;
  }

  public HighQuery getCutno() {
    return cutno;
  }

  public void setCutno(HighQuery cutno) {
    this.cutno = cutno;
  }

  public HighQuery getPrintdate() {
    return printdate;
  }

  public void setPrintdate(HighQuery printdate) {
    this.printdate = printdate;
  }

  public HighQuery getPrintmanid() {
    return printmanid;
  }

  public void setPrintmanid(HighQuery printmanid) {
    this.printmanid = printmanid;
  }

  public HighQuery getPrintcount() {
    return printcount;
  }

  public void setPrintcount(HighQuery printcount) {
    this.printcount = printcount;
  }

  public HighQuery getCounterid() {
    return counterid;
  }

  public void setCounterid(HighQuery counterid) {
    this.counterid = counterid;
  }

  public HighQuery getGoodsstatusflag() {
    return goodsstatusflag;
  }

  public void setGoodsstatusflag(HighQuery goodsstatusflag) {
    this.goodsstatusflag = goodsstatusflag;
  }

  public HighQuery getPosflag() {
    return posflag;
  }

  public void setPosflag(HighQuery posflag) {
    this.posflag = posflag;
  }

  public HighQuery getLotflag() {
    return lotflag;
  }

  public void setLotflag(HighQuery lotflag) {
    this.lotflag = lotflag;
  }

  public HighQuery getBatchflag() {
    return batchflag;
  }

  public void setBatchflag(HighQuery batchflag) {
    this.batchflag = batchflag;
  }

  public HighQuery getGoodsdtlflag() {
    return goodsdtlflag;
  }

  public void setGoodsdtlflag(HighQuery goodsdtlflag) {
    this.goodsdtlflag = goodsdtlflag;
  }

  public HighQuery getGenflag() {
    return genflag;
  }

  public void setGenflag(HighQuery genflag) {
    this.genflag = genflag;
  }

  public HighQuery getInputmethod() {
    return inputmethod;
  }

  public void setInputmethod(HighQuery inputmethod) {
    this.inputmethod = inputmethod;
  }

}
