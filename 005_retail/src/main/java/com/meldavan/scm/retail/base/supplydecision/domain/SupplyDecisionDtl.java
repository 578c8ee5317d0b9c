/*
 * Holds one detail line of a supply request as a JPA entity mapped to table gpcs_reqsupplydtl. It
 * carries requested, placed, delivered and returnable quantities, print data, ten spare columns,
 * and links to goods, goods detail and the parent SupplyDecision. Those three links are marked
 * @Transient, so JPA ignores their join annotations and persists only the plain goodsid,
 * goodsdtlid and reqsupplyid columns. A caller must set those ids itself, because the object
 * setters never touch them. getAllProperties exposes the persisted fields plus dotted paths into
 * the linked objects, so its strings must follow the getter names.
 */
package com.meldavan.scm.retail.base.supplydecision.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * 零售配送中心客户配送需求详情
 * 
 * 
 */
@Entity
@Table(name = "gpcs_reqsupplydtl")
public class SupplyDecisionDtl extends EOTEntity {

  private static final long serialVersionUID = 1L;

  /**
   * 
   * 零售配送中心客户配送需求详情ID
   * 
   * 主键-服务器端生成
   * 
   */
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "gpcs_reqsupplydtl_seq")
  @SequenceGenerator(name = "gpcs_reqsupplydtl_seq", sequenceName = "gpcs_reqsupplydtl_seq")
  private Long reqsupplydtlid;

  /**
   * Stays null until the row is persisted; the value then comes from sequence
   * gpcs_reqsupplydtl_seq through the AUTO strategy declared on the field.
   */
  public Long getReqsupplydtlid() {
    return reqsupplydtlid;
  }

  public void setReqsupplydtlid(Long reqsupplydtlid) {
    this.reqsupplydtlid = reqsupplydtlid;
  }

  /**
   * Public no-argument constructor, which JPA needs in order to build rows; every field keeps its
   * default, eotstatus included.
   */
  public SupplyDecisionDtl() {
  }

  /**
   * Never reads eotDefObj; the only difference from the no-argument form is that eotstatus is
   * marked EOTConstant.EOTSTATUS_NULL.
   */
  public SupplyDecisionDtl(EOTDefObj eotDefObj) {
    this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
  }

  /**
                    *营养餐专用（药品明细缺货流水号）
   */
  @Column(name = "OOSREC_FLAG")
  private Long oosrec_flag;

  public Long getOosrec_flag() {
    return this.oosrec_flag;
  }

  public void setOosrec_flag(Long oosrec_flag) {
    this.oosrec_flag = oosrec_flag;
  }

  /**
                    *配货数量
   */
  @Column(name = "PLACEQTY")
  private BigDecimal placeqty;

  /**
   * Null until set; BigDecimal keeps fractional quantities exact, and the same holds for the other
   * quantity fields below.
   */
  public BigDecimal getPlaceqty() {
    return this.placeqty;
  }

  public void setPlaceqty(BigDecimal placeqty) {
    this.placeqty = placeqty;
  }

  /**
                    *留做字段10
   */
  @Column(name = "ZXCOLUMN10")
  private Date zxcolumn10;

  /**
   * The spare columns keep fixed types: zxcolumn10 and zxcolumn9 are Date, zxcolumn8 to zxcolumn6
   * are BigDecimal, and zxcolumn5 to zxcolumn1 are String. These match the same-named HighQuery
   * types in SupplyDecisionQuery.
   */
  public Date getZxcolumn10() {
    return this.zxcolumn10;
  }

  public void setZxcolumn10(Date zxcolumn10) {
    this.zxcolumn10 = zxcolumn10;
  }

  /**
                    *留做字段9
   */
  @Column(name = "ZXCOLUMN9")
  private Date zxcolumn9;

  public Date getZxcolumn9() {
    return this.zxcolumn9;
  }

  public void setZxcolumn9(Date zxcolumn9) {
    this.zxcolumn9 = zxcolumn9;
  }

  /**
                    *留做字段8
   */
  @Column(name = "ZXCOLUMN8")
  private BigDecimal zxcolumn8;

  public BigDecimal getZxcolumn8() {
    return this.zxcolumn8;
  }

  public void setZxcolumn8(BigDecimal zxcolumn8) {
    this.zxcolumn8 = zxcolumn8;
  }

  /**
                    *留做字段7
   */
  @Column(name = "ZXCOLUMN7")
  private BigDecimal zxcolumn7;

  public BigDecimal getZxcolumn7() {
    return this.zxcolumn7;
  }

  public void setZxcolumn7(BigDecimal zxcolumn7) {
    this.zxcolumn7 = zxcolumn7;
  }

  /**
                    *留做字段6
   */
  @Column(name = "ZXCOLUMN6")
  private BigDecimal zxcolumn6;

  public BigDecimal getZxcolumn6() {
    return this.zxcolumn6;
  }

  public void setZxcolumn6(BigDecimal zxcolumn6) {
    this.zxcolumn6 = zxcolumn6;
  }

  /**
                    *留做字段5
   */
  @Column(name = "ZXCOLUMN5")
  private String zxcolumn5;

  public String getZxcolumn5() {
    return this.zxcolumn5;
  }

  public void setZxcolumn5(String zxcolumn5) {
    this.zxcolumn5 = zxcolumn5;
  }

  /**
                    *留做字段4
   */
  @Column(name = "ZXCOLUMN4")
  private String zxcolumn4;

  public String getZxcolumn4() {
    return this.zxcolumn4;
  }

  public void setZxcolumn4(String zxcolumn4) {
    this.zxcolumn4 = zxcolumn4;
  }

  /**
                    *留做字段3
   */
  @Column(name = "ZXCOLUMN3")
  private String zxcolumn3;

  public String getZxcolumn3() {
    return this.zxcolumn3;
  }

  public void setZxcolumn3(String zxcolumn3) {
    this.zxcolumn3 = zxcolumn3;
  }

  /**
                    *留做字段2
   */
  @Column(name = "ZXCOLUMN2")
  private String zxcolumn2;

  public String getZxcolumn2() {
    return this.zxcolumn2;
  }

  public void setZxcolumn2(String zxcolumn2) {
    this.zxcolumn2 = zxcolumn2;
  }

  /**
                    *留做字段1
   */
  @Column(name = "ZXCOLUMN1")
  private String zxcolumn1;

  public String getZxcolumn1() {
    return this.zxcolumn1;
  }

  public void setZxcolumn1(String zxcolumn1) {
    this.zxcolumn1 = zxcolumn1;
  }

  /**
                    *备注
   */
  @Column(name = "MEMO")
  private String memo;

  public String getMemo() {
    return this.memo;
  }

  public void setMemo(String memo) {
    this.memo = memo;
  }

  /**
                    *可退货数量(函数计算得出的退货数量值放在此字段中)
   */
  @Column(name = "TOTALREFUSEQTY")
  private BigDecimal totalrefuseqty;

  public BigDecimal getTotalrefuseqty() {
    return this.totalrefuseqty;
  }

  public void setTotalrefuseqty(BigDecimal totalrefuseqty) {
    this.totalrefuseqty = totalrefuseqty;
  }

  /**
                    *总已送货数量(函数计算玩得出的送货数量值放在此字段中)
   */
  @Column(name = "TOTALGOODSQTY")
  private BigDecimal totalgoodsqty;

  public BigDecimal getTotalgoodsqty() {
    return this.totalgoodsqty;
  }

  public void setTotalgoodsqty(BigDecimal totalgoodsqty) {
    this.totalgoodsqty = totalgoodsqty;
  }

  /**
                    *使用状况
   */
  @Column(name = "USESTATUS")
  private Long usestatus;

  public Long getUsestatus() {
    return this.usestatus;
  }

  @Override
  public void setUsestatus(Long usestatus) {
    this.usestatus = usestatus;
  }

  /**
                    *决策拆分标志
   */
  @Column(name = "REQSPLITFLAG")
  private Long reqsplitflag;

  public Long getReqsplitflag() {
    return this.reqsplitflag;
  }

  public void setReqsplitflag(Long reqsplitflag) {
    this.reqsplitflag = reqsplitflag;
  }

  /**
                    *是否可调整
   */
  @Column(name = "CHANGEABLE")
  private Long changeable;

  public Long getChangeable() {
    return this.changeable;
  }

  public void setChangeable(Long changeable) {
    this.changeable = changeable;
  }

  /**
                    *请求数量
   */
  @Column(name = "GOODSQTY")
  private BigDecimal goodsqty;

  public BigDecimal getGoodsqty() {
    return this.goodsqty;
  }

  public void setGoodsqty(BigDecimal goodsqty) {
    this.goodsqty = goodsqty;
  }

  @Transient
  @ManyToOne
  @Fetch(FetchMode.JOIN)
  @JoinColumn(name = "GOODSID", referencedColumnName = "goodsid")
  private Goods goods;

  /**
   * Returns whatever was last set, which is null by default; assigning a Goods here leaves goodsid
   * unchanged.
   */
  @Deprecated
  public Goods getGoods() {
    return this.goods;
  }

  @Deprecated
  public void setGoods(Goods goods) {
    this.goods = goods;
  }

  /**
   * Transient like goods, so GOODSDTLID reaches the table only through the goodsdtlid field and
   * never through this object.
   */
  @Transient
  @ManyToOne
  @Fetch(FetchMode.JOIN)
  @JoinColumn(name = "GOODSDTLID", referencedColumnName = "goodsdtlid")
  private GoodsDetail goodsDetail;

  @Deprecated
  public GoodsDetail getGoodsDetail() {
    return this.goodsDetail;
  }

  @Deprecated
  public void setGoodsDetail(GoodsDetail goodsDetail) {
    this.goodsDetail = goodsDetail;
  }

  /**
                    *打印行
   */
  @Column(name = "PRINTLINE")
  private Long printline;

  public Long getPrintline() {
    return this.printline;
  }

  public void setPrintline(Long printline) {
    this.printline = printline;
  }

  /**
                    *打印单号
   */
  @Column(name = "PRINTNO")
  private String printno;

  public String getPrintno() {
    return this.printno;
  }

  public void setPrintno(String printno) {
    this.printno = printno;
  }

  @Transient
  @ManyToOne(optional = false)
  @JoinColumn(name = "reqsupplyid", referencedColumnName = "reqsupplyid")
  private SupplyDecision supplyDecision = new SupplyDecision();

  @Deprecated
  public SupplyDecision getSupplyDecision() {
    return supplyDecision;
  }

  @Deprecated
  public void setSupplyDecision(SupplyDecision supplyDecision) {
    // Replacing the parent object does not change reqsupplyid, which is the only value that
    // persists the parent link.
    this.supplyDecision = supplyDecision;
  }

  /**
   * Returns 0 for any argument and never reads arg0, so any two details rank as equal.
   */
  public int compareTo(Object arg0) {
    return 0;
  }

  /**
   * Builds a new array on each call. Entries are bean property names, and the dotted ones walk
   * into goods, goodsDetail, goods.factory and supplyDecision. The plain goodsid, goodsdtlid and
   * reqsupplyid fields are not listed; their values appear only through those nested paths.
   * Renaming a field or getter therefore means renaming it here too.
   */
  @Override
  public String[] getAllProperties() {
    return new String[] { "oosrec_flag", "placeqty", "zxcolumn10",
        "zxcolumn9", "zxcolumn8", "zxcolumn7", "zxcolumn6", "zxcolumn5",
        "zxcolumn4", "zxcolumn3", "zxcolumn2", "zxcolumn1", "memo",
        "totalrefuseqty", "totalgoodsqty", "usestatus", "reqsplitflag",
        "changeable", "goodsqty", "goodsDetail.goodsdtlid",
        "goodsDetail.packname", "goodsDetail.packsize", "goods.goodsid",
        "goods.goodsname", "goods.opcode", "goods.goodstype",
        "goods.currencyname", "goods.goodsunit", "goods.prodarea",
        "goods.factory.factoryname", "goods.factory.factoryid", "printline",
        "printno", "supplyDecision.reqsupplyid", "reqsupplydtlid" };
  }

  /**
   * Always returns null; no text description is built for a detail.
   */
  public String getDescription() {
    return null;
  }

  @Column
  private Long goodsid;

  public void setGoodsid(Long goodsid) {
    this.goodsid = goodsid;
  }

  public Long getGoodsid() {
    return goodsid;
  }

  /**
   * Carries the GOODSDTLID link that the transient goodsDetail field cannot persist.
   */
  @Column
  private Long goodsdtlid;

  public void setGoodsdtlid(Long goodsdtlid) {
    this.goodsdtlid = goodsdtlid;
  }

  public Long getGoodsdtlid() {
    return goodsdtlid;
  }

  /**
   * Holds the parent request id for this row; it is set independently of the supplyDecision object
   * above.
   */
  @Column
  private Long reqsupplyid;

  public void setReqsupplyid(Long reqsupplyid) {
    this.reqsupplyid = reqsupplyid;
  }

  public Long getReqsupplyid() {
    return reqsupplyid;
  }
}
