/*
 * Input bean for PromExecuteInterface.execute. It carries the sale's detail lines as RetailDtlTmp,
 * the place point and member id, the order's real money, and present id and quantity, plus the
 * promotion and present lists. It holds only plain accessors with no validation or defaults. Each
 * setter keeps the list reference it is given, so later changes by the caller are visible here.
 */
package com.meldavan.scm.retail.base.kp.service.prominterface;

import java.math.BigDecimal;
import java.util.List;

  public class PromExecuteParams {
    private List<RetailDtlTmp>  list;
    
    private Long placepointid;
    
    private Long insiderid;

    private BigDecimal wrealmoney;
    
    private Long presentid;
    
    private BigDecimal presentqty;

    /**
     * A raw List, so this class leaves the element type to the code that fills it.
     */
    private List promlist;
    
    private List presentList;

    public List getPresentList() {
      return presentList;
    }

    public void setPresentList(List presentList) {
      this.presentList = presentList;
    }

    public List getPromlist() {
      return promlist;
    }

    public void setPromlist(List promlist) {
      this.promlist = promlist;
    }

    public BigDecimal getPresentqty() {
      return presentqty;
    }

    public void setPresentqty(BigDecimal presentqty) {
      this.presentqty = presentqty;
    }

    public Long getPresentid() {
      return presentid;
    }

    public void setPresentid(Long presentid) {
      this.presentid = presentid;
    }

    public BigDecimal getWrealmoney() {
      return wrealmoney;
    }

    public void setWrealmoney(BigDecimal wrealmoney) {
      this.wrealmoney = wrealmoney;
    }

    public Long getInsiderid() {
      return insiderid;
    }

    public void setInsiderid(Long insiderid) {
      this.insiderid = insiderid;
    }

    public Long getPlacepointid() {
      return placepointid;
    }

    public void setPlacepointid(Long placepointid) {
      this.placepointid = placepointid;
    }

    public List<RetailDtlTmp> getList() {
      return list;
    }

    public void setList(List<RetailDtlTmp> list) {
      this.list = list;
    }
  }
