/*
 * Maps one row of TMS_SET_DTL as a persistent entity: a single commission line under a settlement
 * document, with its waybill, stations, consignee, goods and amount. Each line gets its own key
 * from TMS_SET_DTL_seq. It belongs to a document only through the plain docid column, which holds
 * that document's key. The class declares no child forms, so child lookups on it come back empty
 * or null. Its two property-name arrays are identical and, besides its own columns, name the
 * inherited status and workflow properties.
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
 * @summary 业务佣金结算明细单
 */
@Entity
@Table(name = "TMS_SET_DTL")
public class SawaySetDtl extends EOTEntity {
  private static final long serialVersionUID = 1L;

  /** 交易明细主键 */
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "TMS_SET_DTL_seq")
  @SequenceGenerator(name = "TMS_SET_DTL_seq", sequenceName = "TMS_SET_DTL_seq")
  private Long dtlid;

  /**
   * dtlid is filled from the TMS_SET_DTL_seq sequence when the row is persisted, so it is null on
   * a new, unsaved line.
   */
  public Long getDtlid() {
    return dtlid;
  }

  public void setDtlid(Long dtlid) {
    this.dtlid = dtlid;
  }

  /** 外键，关联结算单ID */
  @Column(name = "DOCID")
  private Long docid;

  /** 订单主键 */
  @Column(name = "UNIQUEVALUE")
  private String uniquevalue;

  /** 运单号 */
  @Column(name = "BILLID")
  private String billid;

  /** 起运网点 */
  @Column(name = "BEGINSTATIONNAME")
  private String beginstationname;

  /** 派送区域 */
  @Column(name = "ENDAREANAME")
  private String endareaname;

  /** 交易日期 */
  @Column(name = "CREATEDATE")
  private Date createdate;

  /** 佣金名称 */
  @Column(name = "MONEYITEMNAME")
  private String moneyitemname;

  /** 佣金钻石 */
  @Column(name = "MONEYS")
  private BigDecimal moneys;

  /** 状态  */
  @Column(name = "NOWSTATES")
  private String nowstates;

  /** 收货人 */
  @Column(name = "CONSIGNEE")
  private String consignee;
  
  /** 收货人电话 */
  @Column(name = "CONSIGNEETEL")
  private String consigneetel;
  
  /** 货品名称 */
  @Column(name = "GOODSNAME")
  private String goodsname;
  
  /** 货品数量 */
  @Column(name = "NUMBERS")
  private BigDecimal numbers;
  
  /** 状态 */
  @Column(name = "USESTATUS")
  private Long usestatus;
  
  /** 默认构造函数。 */
  public SawaySetDtl() {
  }

  /**
   * 构造函数。
   * 
   * @param eotDefObj
   *            EOTDefObj。
   */
  public SawaySetDtl(EOTDefObj eotDefObj) {
    // Only the data-status flag is set here and the EOTDefObj argument is never read; the
    // no-argument constructor leaves that flag at the base class default.
    setEotstatus(EOTConstant.EOTSTATUS_NULL);
  }

  /**
   * 设置 外键，关联结算单ID。
   * 
   * @param docid
   *            类型为：Long。
   */
  public void setDocid(Long docid) {
    // This value is the only link to the parent document, and it is a plain column with no mapped
    // relation, so nothing here checks that the document exists or follows a change to the
    // document's key.
    this.docid = docid;
  }

  /**
   * 获得 外键，关联结算单ID。
   * 
   * @return Long。
   */
  public Long getDocid() {
    return this.docid;
  }

  /**
   * 设置 订单主键。
   * 
   * @param uniquevalue
   *            类型为：String。
   */
  public void setUniquevalue(String uniquevalue) {
    // Maps to the UNIQUEVALUE column; the TMS_SET_DOC header has a column of the same name, but no
    // code here ties the two values together.
    this.uniquevalue = uniquevalue;
  }

  /**
   * 获得 订单主键。
   * 
   * @return String。
   */
  public String getUniquevalue() {
    return this.uniquevalue;
  }

  /**
   * 设置 运单号。
   * 
   * @param billid
   *            类型为：String。
   */
  public void setBillid(String billid) {
    this.billid = billid;
  }

  /**
   * 获得 运单号。
   * 
   * @return String。
   */
  public String getBillid() {
    return this.billid;
  }

  /**
   * 设置 起运网点。
   * 
   * @param beginstationname
   *            类型为：String。
   */
  public void setBeginstationname(String beginstationname) {
    this.beginstationname = beginstationname;
  }

  /**
   * 获得 起运网点。
   * 
   * @return String。
   */
  public String getBeginstationname() {
    return this.beginstationname;
  }

  /**
   * 设置 派送区域。
   * 
   * @param endareaname
   *            类型为：String。
   */
  public void setEndareaname(String endareaname) {
    this.endareaname = endareaname;
  }

  /**
   * 获得 派送区域。
   * 
   * @return String。
   */
  public String getEndareaname() {
    return this.endareaname;
  }

  /**
   * 设置 交易日期。
   * 
   * @param createdate
   *            类型为：Date。
   */
  public void setCreatedate(Date createdate) {
    // Maps to CREATEDATE, the trade date of this line, which is separate from the header's own
    // creation date column.
    this.createdate = createdate;
  }

  /**
   * 获得 交易日期。
   * 
   * @return Date。
   */
  public Date getCreatedate() {
    return this.createdate;
  }

  /**
   * 设置 佣金名称。
   * 
   * @param moneyitemname
   *            类型为：String。
   */
  public void setMoneyitemname(String moneyitemname) {
    this.moneyitemname = moneyitemname;
  }

  /**
   * 获得 佣金名称。
   * 
   * @return String。
   */
  public String getMoneyitemname() {
    return this.moneyitemname;
  }

  /**
   * 设置 佣金钻石。
   * 
   * @param moneys
   *            类型为：BigDecimal。
   */
  public void setMoneys(BigDecimal moneys) {
    // Each line carries its own commission amount as a BigDecimal. The header keeps a separate
    // amount in its own moneys column, and nothing in these classes sums the lines into it.
    this.moneys = moneys;
  }

  /**
   * 获得 佣金钻石。
   * 
   * @return BigDecimal。
   */
  public BigDecimal getMoneys() {
    return this.moneys;
  }

  /**
   * 设置 状态 。
   * 
   * @param nowstates
   *            类型为：String。
   */
  public void setNowstates(String nowstates) {
    // nowstates is a String column while usestatus is a Long, and the two statuses are stored
    // independently of each other.
    this.nowstates = nowstates;
  }

  /**
   * 获得 状态 。
   * 
   * @return String。
   */
  public String getNowstates() {
    return this.nowstates;
  }

  /**
   * 设置 收货人。
   * 
   * @param consignee
   *            类型为：String。
   */
  public void setConsignee(String consignee) {
    this.consignee = consignee;
  }

  /**
   * 获得 收货人。
   * 
   * @return String。
   */
  public String getConsignee() {
    return this.consignee;
  }

  /**
   * 设置 收货人电话。
   * 
   * @param consigneetel
   *            类型为：String。
   */
  public void setConsigneetel(String consigneetel) {
    this.consigneetel = consigneetel;
  }

  /**
   * 获得 收货人电话。
   * 
   * @return String。
   */
  public String getConsigneetel() {
    return this.consigneetel;
  }

  /**
   * 设置 货品名称。
   * 
   * @param goodsname
   *            类型为：String。
   */
  public void setGoodsname(String goodsname) {
    this.goodsname = goodsname;
  }

  /**
   * 获得 货品名称。
   * 
   * @return String。
   */
  public String getGoodsname() {
    return this.goodsname;
  }

  /**
   * 设置 货品数量。
   * 
   * @param numbers
   *            类型为：BigDecimal。
   */
  public void setNumbers(BigDecimal numbers) {
    // Quantity is kept as a BigDecimal, so a fractional quantity is stored exactly as given.
    this.numbers = numbers;
  }

  /**
   * 获得 货品数量。
   * 
   * @return BigDecimal。
   */
  public BigDecimal getNumbers() {
    return this.numbers;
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
    // USESTATUS column of the detail table.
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

  @Override
  public List<EOTEntity> getChildDataByFormId(String childFormId) {
    // Detail lines have no child forms, so every form id, including null, gives null.
    return null;
  }

  @Override
  public String[] getChildsID() {
    // The empty array agrees with getChildDataByFormId, since a detail line has no child form id
    // to look up.
    String[] childIds = {  };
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
    // Property names are plain strings and must follow any field rename by hand; the list adds
    // wf_status, processinstanceid and eotstatus, which are not declared in this class, and puts
    // the key dtlid last.
    return new String[] { "docid"/* 主表外键 */,"uniquevalue"/* 订单主键 */,"billid"/* 运单号 */,"beginstationname"/* 起运网点 */,"endareaname"/* 派送区域 */,
      "createdate"/* 交易日期 */,"moneyitemname"/* 佣金名称 */,"moneys"/* 佣金钻石 */,"nowstates"/* 状态  */,"consignee"/* 收货人 */,
      "consigneetel"/* 收货人电话 */,"goodsname"/* 货品名称 */,"numbers"/* 货品数量 */,
         "usestatus"/* 状态 */, 
        "wf_status"/*流程状态*/, 
        "processinstanceid" /* 流程实例ID */, 
        "eotstatus"/* 数据状态 */,"dtlid"/* 交易明细主键 */};
  }

  public String[] getllPropertiesNew() {
    // Returns the same names in the same order as getAllProperties, but from a separate literal,
    // so any change to one list has to be repeated in the other.
    return new String[] { "docid"/* 主表外键 */,"uniquevalue"/* 订单主键 */,"billid"/* 运单号 */,"beginstationname"/* 起运网点 */,"endareaname"/* 派送区域 */,
      "createdate"/* 交易日期 */,"moneyitemname"/* 佣金名称 */,"moneys"/* 佣金钻石 */,"nowstates"/* 状态  */,"consignee"/* 收货人 */,
      "consigneetel"/* 收货人电话 */,"goodsname"/* 货品名称 */,"numbers"/* 货品数量 */,
         "usestatus"/* 状态 */, 
        "wf_status"/*流程状态*/, 
        "processinstanceid" /* 流程实例ID */, 
        "eotstatus"/* 数据状态 */,"dtlid"/* 交易明细主键 */};
    
  }
}
