/*
 * Maps one row of TMS_SET_DOC, the commission settlement document, as a persistent entity built on
 * EOTEntity. Each column is a private field with a plain getter and setter, and the key comes from
 * the TMS_SET_DOC_seq sequence. Detail rows in TMS_SET_DTL point back to a document by holding its
 * key in their own docid column. The class names sawaySetDtl as its one child form id, so platform
 * code can ask for the details by that id. Two string arrays name the properties exposed to the
 * platform, and they differ in which inherited and month properties they include.
 */
package com.meldavan.scm.sa.order.sawayset.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * @summary 业务佣金结算单 
 */
@Entity
@Table(name = "TMS_SET_DOC")
public class SawaySet extends EOTEntity {
  private static final long serialVersionUID = 1L;

  /**
   * The key is drawn from the sequence TMS_SET_DOC_seq when the row is persisted, so a new
   * document has a null docid until it is saved; detail rows refer to this value through their
   * docid column.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "TMS_SET_DOC_seq")
  @SequenceGenerator(name = "TMS_SET_DOC_seq", sequenceName = "TMS_SET_DOC_seq")
  private Long docid;

  public Long getDocid() {
    return docid;
  }

  public void setDocid(Long docid) {
    this.docid = docid;
  }

  /** 备注 */
  @Column(name = "MEMO")
  private String memo;

  /** 状态 */
  @Column(name = "USESTATUS")
  private Long usestatus;

  /** 审批人 */
  @Column(name = "AUTHMAN")
  private String authman;

  /** 审批日期 */
  @Column(name = "AUTHDATE")
  private Date authdate;

  /** 结算状态 */
  @Column(name = "STATES")
  private String states;

  /** 结算佣金 */
  @Column(name = "MONEYS")
  private BigDecimal moneys;

  /** 操作人 */
  @Column(name = "OPERAMAN")
  private String operaman;

  /** 创建日期 */
  @Column(name = "CREATEDATE")
  private Date createdate;

  /** 月份 */
  @Column(name = "IMONTH")
  private String imonth;

  /** 年份 */
  @Column(name = "IYEAR")
  private String iyear;
  /** 序列号 */
  @Column(name = "SERIALNUMBER")
  private String serialnumber;
  
  /** 唯一值 */
  @Column(name = "UNIQUEVALUE")
  private String uniquevalue;
  
  /** 月份 */
  @Column(name = "YYYYMM")
  private String yyyymm;

  /** 默认构造函数。 */
  public SawaySet() {
  }

  /**
   * 构造函数。
   * 
   * @param eotDefObj
   *            EOTDefObj。
   */
  public SawaySet(EOTDefObj eotDefObj) {
    // Only the data-status flag is set here and the EOTDefObj argument is never read; the
    // no-argument constructor leaves that flag at whatever the base class gives it.
    setEotstatus(EOTConstant.EOTSTATUS_NULL);
  }

  /**
   * yyyymm is stored apart from imonth and iyear, and no setter here derives one from the others,
   * so nothing keeps the three period columns in step.
   */
  public String getYyyymm() {
    return yyyymm;
  }

  public void setYyyymm(String yyyymm) {
    this.yyyymm = yyyymm;
  }

  /**
   * 设置 备注。
   * 
   * @param memo
   *            类型为：String。
   */
  public void setMemo(String memo) {
    this.memo = memo;
  }

  /**
   * 获得 备注。
   * 
   * @return String。
   */
  public String getMemo() {
    return this.memo;
  }

  /**
   * 设置 状态。
   * 
   * @param usestatus
   *            类型为：Long。
   */
  @Override
  public void setUsestatus(Long usestatus) {
    // Overrides the base setter but writes this class's own usestatus field, which maps to the
    // USESTATUS column.
    this.usestatus = usestatus;
  }

  /**
   * 获得 状态。
   * 
   * @return Long。
   */
  public Long getUsestatus() {
    return this.usestatus;
  }

  /**
   * 设置 审批人。
   * 
   * @param authman
   *            类型为：String。
   */
  public void setAuthman(String authman) {
    this.authman = authman;
  }

  /**
   * 获得 审批人。
   * 
   * @return String。
   */
  public String getAuthman() {
    return this.authman;
  }

  /**
   * 设置 审批日期。
   * 
   * @param authdate
   *            类型为：Date。
   */
  public void setAuthdate(Date authdate) {
    this.authdate = authdate;
  }

  /**
   * 获得 审批日期。
   * 
   * @return Date。
   */
  public Date getAuthdate() {
    return this.authdate;
  }

  /**
   * 设置 结算状态。
   * 
   * @param states
   *            类型为：String。
   */
  public void setStates(String states) {
    this.states = states;
  }

  /**
   * 获得 结算状态。
   * 
   * @return String。
   */
  public String getStates() {
    return this.states;
  }

  /**
   * 设置 结算佣金。
   * 
   * @param moneys
   *            类型为：BigDecimal。
   */
  public void setMoneys(BigDecimal moneys) {
    // The settled commission is a BigDecimal, so its exact decimal scale is kept; the value is
    // stored as given, with no rounding and no null check.
    this.moneys = moneys;
  }

  /**
   * 获得 结算佣金。
   * 
   * @return BigDecimal。
   */
  public BigDecimal getMoneys() {
    return this.moneys;
  }

  /**
   * 设置 操作人。
   * 
   * @param operaman
   *            类型为：String。
   */
  public void setOperaman(String operaman) {
    this.operaman = operaman;
  }

  /**
   * 获得 操作人。
   * 
   * @return String。
   */
  public String getOperaman() {
    return this.operaman;
  }

  /**
   * 设置 创建日期。
   * 
   * @param createdate
   *            类型为：Date。
   */
  public void setCreatedate(Date createdate) {
    this.createdate = createdate;
  }

  /**
   * 获得 创建日期。
   * 
   * @return Date。
   */
  public Date getCreatedate() {
    return this.createdate;
  }

  /**
   * 设置 月份。
   * 
   * @param imonth
   *            类型为：String。
   */
  public void setImonth(String imonth) {
    this.imonth = imonth;
  }

  /**
   * 获得 月份。
   * 
   * @return String。
   */
  public String getImonth() {
    return this.imonth;
  }

  /**
   * 设置 年份。
   * 
   * @param iyear
   *            类型为：String。
   */
  public void setIyear(String iyear) {
    this.iyear = iyear;
  }

  /**
   * 获得 年份。
   * 
   * @return String。
   */
  public String getIyear() {
    return this.iyear;
  }

  /**
   * 设置 序列号。
   * 
   * @param serialnumber
   *            类型为：String。
   */
  public void setSerialnumber(String serialnumber) {
    this.serialnumber = serialnumber;
  }

  /**
   * 获得 序列号。
   * 
   * @return String。
   */
  public String getSerialnumber() {
    return this.serialnumber;
  }
  
  /**
   * 设置 唯一值。
   * 
   * @param uniquevalue
   *            类型为：String。
   */
  public void setUniquevalue(String uniquevalue) {
    this.uniquevalue = uniquevalue;
  }

  /**
   * 获得 唯一值。
   * 
   * @return String。
   */
  public String getUniquevalue() {
    return this.uniquevalue;
  }

  @Override
  public List<EOTEntity> getChildDataByFormId(String childFormId) {
    // The literal sits on the left of equals, so a null childFormId falls through to null instead
    // of throwing; any id other than sawaySetDtl also yields null.
    if ("sawaySetDtl".equals(childFormId)) {
      return getSawaySetDtls();
    }
    return null;
  }

  private List getSawaySetDtls() {
    return null;
  }

  @Override
  public String[] getChildsID() {
    // Keep this literal equal to the one tested in getChildDataByFormId, because the two are
    // matched only by string value.
    String[] childIds = { "sawaySetDtl" };
    return childIds;
  }

  @Override
  public String getDescription() {
    return null;
  }

  @Override
  public int compareTo(Object arg0) {
    return 0;
  }
  
  @Override
  public String[] getAllProperties() {
    // Property names are plain strings, so renaming a field does not update them; this list
    // includes yyyymm but none of eotstatus, processinstanceid or wf_status, and ends with the key
    // docid.
    return new String[] { "memo"/*备注*/, "yyyymm"/*月份*/, "usestatus"/*状态*/, "authman"/*审批人*/,
        "authdate"/*审批日期*/, "states"/*结算状态*/, "moneys"/*结算佣金*/, "operaman"/*操作人*/,
        "createdate"/*创建日期*/, "imonth"/*月份*/, "iyear"/*年份*/, "serialnumber"/*序列号*/,"uniquevalue"/*唯一值*/,
        "docid"/* 主键 ID */ };
  }

  public String[] getllPropertiesNew() {
    // Unlike getAllProperties, this list adds eotstatus, processinstanceid and wf_status, which
    // are not declared in this class, and leaves out yyyymm.
    return new String[] { "memo"/*备注*/, "eotstatus"/* 数据状态 */,
        "processinstanceid"/* 流程实例ID */, "wf_status"/*流程状态*/,
        "usestatus"/*状态*/, "authman"/*审批人*/, "authdate"/*审批日期*/,
        "states"/*结算状态*/, "moneys"/*结算佣金*/, "operaman"/*操作人*/,
        "createdate"/*创建日期*/, "imonth"/*月份*/, "iyear"/*年份*/,
        "serialnumber"/*序列号*/, "uniquevalue"/*唯一值*/, "docid"/* 主键 ID */ };
  }
}
