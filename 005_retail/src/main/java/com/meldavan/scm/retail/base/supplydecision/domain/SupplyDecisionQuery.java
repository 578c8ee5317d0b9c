/*
 * Bundles search criteria for supply requests. Each field is a HighQuery pre-built with the Java
 * type of the value it filters, and some also take a dotted property path. The class extends
 * EOTEntity but has no JPA annotations, so it is not mapped to a table. Every criterion is
 * non-null from construction, and a setter replaces the whole HighQuery, null included.
 * getAllProperties names only six of the criteria.
 */
package com.meldavan.scm.retail.base.supplydecision.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Q查询条件
 * 
 * 
 */

public class SupplyDecisionQuery extends EOTEntity {

  private static final long serialVersionUID = 1L;

  /**
                    *零售配送中心客户配送需求
   */
  private HighQuery reqsupplyid = new HighQuery(Long.class);

  /**
   * Built with the type Long and no path, like most criteria here; only fields constructed with a
   * second argument carry an explicit path.
   */
  public HighQuery getReqsupplyid() {
    return reqsupplyid;
  }

  public void setReqsupplyid(HighQuery reqsupplyid) {
    this.reqsupplyid = reqsupplyid;
  }

  /**
                    *所属配送中心
   */
  private HighQuery placecenterid = new HighQuery(Long.class,
      "distributCenter.placecenterid");

  /**
   * Built with the path distributCenter.placecenterid, which differs from the field name. The
   * other criteria built with a path are reqmanid, reqstorageid, placepointid and printmanid.
   */
  public HighQuery getPlacecenterid() {
    return placecenterid;
  }

  public void setPlacecenterid(HighQuery placecenterid) {
    this.placecenterid = placecenterid;
  }

  /**
                    *紧急标志
   */
  private HighQuery urgentflag = new HighQuery(Long.class);

  public HighQuery getUrgentflag() {
    return urgentflag;
  }

  public void setUrgentflag(HighQuery urgentflag) {
    this.urgentflag = urgentflag;
  }

  /**
                    *最后有效期
   */
  private HighQuery reqlastdate = new HighQuery(Date.class);

  /**
   * Date-typed like reqdate, but only reqdate appears among the six names in getAllProperties.
   */
  public HighQuery getReqlastdate() {
    return reqlastdate;
  }

  public void setReqlastdate(HighQuery reqlastdate) {
    this.reqlastdate = reqlastdate;
  }

  /**
                    *请求日期
   */
  private HighQuery reqdate = new HighQuery(Date.class);

  public HighQuery getReqdate() {
    return reqdate;
  }

  public void setReqdate(HighQuery reqdate) {
    this.reqdate = reqdate;
  }

  /**
                    *请求人姓名
   */
  private HighQuery reqmanid = new HighQuery(Long.class,
      "reqMan.employeeId");

  /**
   * Filters by the Long at reqMan.employeeId, so its value is an id rather than text.
   */
  public HighQuery getReqmanid() {
    return reqmanid;
  }

  public void setReqmanid(HighQuery reqmanid) {
    this.reqmanid = reqmanid;
  }

  /**
   * 00 请示任务类型
   */
  private HighQuery reqtype = new HighQuery(Long.class);

  public HighQuery getReqtype() {
    return reqtype;
  }

  public void setReqtype(HighQuery reqtype) {
    this.reqtype = reqtype;
  }

  /**
                    *机构网点
   */
  private HighQuery counterid = new HighQuery(Long.class);

  public HighQuery getCounterid() {
    return counterid;
  }

  public void setCounterid(HighQuery counterid) {
    this.counterid = counterid;
  }

  /**
                    *机构仓库
   */
  private HighQuery reqstorageid = new HighQuery(Long.class,
      "reqstorage.storageid");

  /**
   * Uses the path reqstorage.storageid and is one of the six names in getAllProperties.
   */
  public HighQuery getReqstorageid() {
    return reqstorageid;
  }

  public void setReqstorageid(HighQuery reqstorageid) {
    this.reqstorageid = reqstorageid;
  }

  /**
                    *药品存放点
   */
  private HighQuery placepointid = new HighQuery(Long.class,
      "placepointdtl.placepointid");

  /**
   * Uses the path placepointdtl.placepointid and is also listed in getAllProperties.
   */
  public HighQuery getPlacepointid() {
    return placepointid;
  }

  public void setPlacepointid(HighQuery placepointid) {
    this.placepointid = placepointid;
  }

  /**
                    *配送方式
   */
  private HighQuery delivermethod = new HighQuery(Long.class);

  public HighQuery getDelivermethod() {
    return delivermethod;
  }

  public void setDelivermethod(HighQuery delivermethod) {
    this.delivermethod = delivermethod;
  }

  /**
                    *使用状态
   */
  private HighQuery usestatus = new HighQuery(Long.class);

  public HighQuery getUsestatus() {
    return usestatus;
  }

  public void setUsestatus(HighQuery usestatus) {
    this.usestatus = usestatus;
  }

  /**
                    *决策类别
   */
  private HighQuery decision_count = new HighQuery(Long.class);

  /**
   * Typed Long; the underscore in decision_count carries into the getter and setter names, so the
   * bean property keeps that form.
   */
  public HighQuery getDecision_count() {
    return decision_count;
  }

  public void setDecision_count(HighQuery decision_count) {
    this.decision_count = decision_count;
  }

  /**
                    *留做字段10
   */
  private HighQuery zxcolumn10 = new HighQuery(Date.class);

  /**
   * The spare criteria mirror the types of the spare columns in SupplyDecisionDtl: Date for 10 and
   * 9, BigDecimal for 8 to 6, and String for 5 to 1.
   */
  public HighQuery getZxcolumn10() {
    return zxcolumn10;
  }

  public void setZxcolumn10(HighQuery zxcolumn10) {
    this.zxcolumn10 = zxcolumn10;
  }

  /**
                    *留做字段9
   */
  private HighQuery zxcolumn9 = new HighQuery(Date.class);

  public HighQuery getZxcolumn9() {
    return zxcolumn9;
  }

  public void setZxcolumn9(HighQuery zxcolumn9) {
    this.zxcolumn9 = zxcolumn9;
  }

  /**
                    *留做字段8
   */
  private HighQuery zxcolumn8 = new HighQuery(BigDecimal.class);

  public HighQuery getZxcolumn8() {
    return zxcolumn8;
  }

  public void setZxcolumn8(HighQuery zxcolumn8) {
    this.zxcolumn8 = zxcolumn8;
  }

  /**
                    *留做字段7
   */
  private HighQuery zxcolumn7 = new HighQuery(BigDecimal.class);

  public HighQuery getZxcolumn7() {
    return zxcolumn7;
  }

  public void setZxcolumn7(HighQuery zxcolumn7) {
    this.zxcolumn7 = zxcolumn7;
  }

  /**
                    *留做字段6
   */
  private HighQuery zxcolumn6 = new HighQuery(BigDecimal.class);

  public HighQuery getZxcolumn6() {
    return zxcolumn6;
  }

  public void setZxcolumn6(HighQuery zxcolumn6) {
    this.zxcolumn6 = zxcolumn6;
  }

  /**
                    *留做字段5
   */
  private HighQuery zxcolumn5 = new HighQuery(String.class);

  public HighQuery getZxcolumn5() {
    return zxcolumn5;
  }

  public void setZxcolumn5(HighQuery zxcolumn5) {
    this.zxcolumn5 = zxcolumn5;
  }

  /**
                    *留做字段4
   */
  private HighQuery zxcolumn4 = new HighQuery(String.class);

  public HighQuery getZxcolumn4() {
    return zxcolumn4;
  }

  public void setZxcolumn4(HighQuery zxcolumn4) {
    this.zxcolumn4 = zxcolumn4;
  }

  /**
                    *留做字段3
   */
  private HighQuery zxcolumn3 = new HighQuery(String.class);

  public HighQuery getZxcolumn3() {
    return zxcolumn3;
  }

  public void setZxcolumn3(HighQuery zxcolumn3) {
    this.zxcolumn3 = zxcolumn3;
  }

  /**
                    *留做字段2
   */
  private HighQuery zxcolumn2 = new HighQuery(String.class);

  public HighQuery getZxcolumn2() {
    return zxcolumn2;
  }

  public void setZxcolumn2(HighQuery zxcolumn2) {
    this.zxcolumn2 = zxcolumn2;
  }

  /**
                    *留做字段1
   */
  private HighQuery zxcolumn1 = new HighQuery(String.class);

  public HighQuery getZxcolumn1() {
    return zxcolumn1;
  }

  public void setZxcolumn1(HighQuery zxcolumn1) {
    this.zxcolumn1 = zxcolumn1;
  }

  /**
                    *备注
   */
  private HighQuery memo = new HighQuery(String.class);

  public HighQuery getMemo() {
    return memo;
  }

  public void setMemo(HighQuery memo) {
    this.memo = memo;
  }

  /**
                    *打印日期
   */
  private HighQuery printdate = new HighQuery(Date.class);

  /**
   * Date-typed with no path, and not among the names in getAllProperties.
   */
  public HighQuery getPrintdate() {
    return printdate;
  }

  public void setPrintdate(HighQuery printdate) {
    this.printdate = printdate;
  }

  /**
                    *打印人姓名
   */
  private HighQuery printmanid = new HighQuery(Long.class,
      "printMan.employeeId");

  /**
   * Like reqmanid, filters by a Long, here at printMan.employeeId.
   */
  public HighQuery getPrintmanid() {
    return printmanid;
  }

  public void setPrintmanid(HighQuery printmanid) {
    this.printmanid = printmanid;
  }

  /**
   * Returns 0 for any argument, so any two query objects rank as equal.
   */
  public int compareTo(Object o) {
    return 0;
  }

  /**
   * Returns a new array of six names in a fixed order, each matching a getter on this class. The
   * remaining criteria, such as urgentflag, usestatus, memo and the spare columns, keep their
   * getters and setters but are left out of this list.
   */
  @Override
  public String[] getAllProperties() {
    return new String[] { "placecenterid", "reqdate", "counterid",
        "reqstorageid", "placepointid", "reqsupplyid" };
  }

  /**
   * Always returns null; no text description is built for a query.
   */
  public String getDescription() {
    return null;
  }
}
