/*
 * Working copy of one sale detail line used while running promotions. It carries goods, quantity,
 * place point and price, a present id and quantity, a member id, and two amounts: total_line, the
 * original amount, and realmoney, the amount after adjustment. isHasProm flags whether a promotion
 * touched the line. It holds only plain accessors.
 */
package com.meldavan.scm.retail.base.kp.service.prominterface;

import java.math.BigDecimal;

public class RetailDtlTmp {//执行促销用的明细参数
  private Long goodsid;//临时参数
  
  private Long presentid;
  
  private Long insiderid;
  
  private BigDecimal goodsqty;
    
  private BigDecimal presentqty;
    
  private Long placepointid;//临时参数
  
  private BigDecimal price;//临时参数
  
  private BigDecimal realmoney;//临时参数 调整后的金额
  
  /**
   * Keeping total_line unchanged beside realmoney lets the adjusted amount be compared with the
   * original amount.
   */
  private BigDecimal total_line;// 临时参数 原始金额
  
  /**
   * The isHasProm()/setHasProm pair gives a JavaBeans boolean property named hasProm, so
   * property-based code must use that name, not isHasProm.
   */
  private boolean isHasProm;

  public Long getInsiderid() {
    return insiderid;
  }

  public void setInsiderid(Long insiderid) {
    this.insiderid = insiderid;
  }

  public boolean isHasProm() {
    return isHasProm;
  }

  public void setHasProm(boolean isHasProm) {
    this.isHasProm = isHasProm;
  }

  public Long getGoodsid() {
    return goodsid;
  }

  public void setGoodsid(Long goodsid) {
    this.goodsid = goodsid;
  }

  public BigDecimal getGoodsqty() {
    return goodsqty;
  }

  public void setGoodsqty(BigDecimal goodsqty) {
    this.goodsqty = goodsqty;
  }

  public Long getPlacepointid() {
    return placepointid;
  }

  public void setPlacepointid(Long placepointid) {
    this.placepointid = placepointid;
  }

  public BigDecimal getPrice() {
    return price;
  }

  public void setPrice(BigDecimal price) {
    this.price = price;
  }

  public BigDecimal getRealmoney() {
    return realmoney;
  }

  public void setRealmoney(BigDecimal realmoney) {
    this.realmoney = realmoney;
  }

  public BigDecimal getTotal_line() {
    return total_line;
  }

  public void setTotal_line(BigDecimal total_line) {
    this.total_line = total_line;
  }

  public Long getPresentid() {
    return presentid;
  }

  public void setPresentid(Long presentid) {
    this.presentid = presentid;
  }

  public BigDecimal getPresentqty() {
    return presentqty;
  }

  public void setPresentqty(BigDecimal presentqty) {
    this.presentqty = presentqty;
  }
}
