/*
 * Output bean returned from PromExecuteInterface.execute. It has the same money, present,
 * promotion-list and detail-line fields as PromExecuteParams but no place point or member id. It
 * holds only plain accessors that store references unchanged.
 */
package com.meldavan.scm.retail.base.kp.service.prominterface;

import java.math.BigDecimal;
import java.util.List;

  public class PromExecuteResult {
    
    private BigDecimal wrealmoney;
    
    private BigDecimal presentqty;
    
    private Long presentid;
    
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

    /**
     * The detail lines after promotion, of the same RetailDtlTmp type as the input list.
     */
    private List<RetailDtlTmp>  list;

    public List<RetailDtlTmp> getList() {
      return list;
    }

    public void setList(List<RetailDtlTmp> list) {
      this.list = list;
    }

    public BigDecimal getWrealmoney() {
      return wrealmoney;
    }

    public void setWrealmoney(BigDecimal wrealmoney) {
      this.wrealmoney = wrealmoney;
    }
  }
