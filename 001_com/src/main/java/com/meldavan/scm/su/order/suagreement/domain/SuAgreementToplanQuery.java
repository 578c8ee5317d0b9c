/*
 * Holds one HighQuery search condition for each of six plan attributes, each built at construction
 * with the Java type of the value it filters on, and names all six in getAllProperties. It covers
 * fewer attributes than the plan entity: frequency, maximum quantity and the two plan dates have
 * no condition here.
 */
package com.meldavan.scm.su.order.suagreement.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class SuAgreementToplanQuery extends EOTEntity{
  /**
  * 升级版本戳
  */
  private static final long serialVersionUID = 1L;
  private HighQuery planid =  new HighQuery(Long.class);
  private HighQuery planmonth =  new HighQuery(Long.class);
  private HighQuery goodsqty =  new HighQuery(BigDecimal.class);
  private HighQuery completionrate =  new HighQuery(BigDecimal.class);
  private HighQuery memo =  new HighQuery(String.class);
  /**
   * Passes only its Long type and no dotted name, unlike the linked-record conditions of the
   * agreement query.
   */
  private HighQuery agreementid =  new HighQuery(Long.class);
  public HighQuery getPlanid(){
    return planid;
  }
  public void setPlanid(HighQuery value){
    this.planid = value;
  }
  public HighQuery getPlanmonth(){
    return planmonth;
  }
  public void setPlanmonth(HighQuery value){
    this.planmonth = value;
  }
  public HighQuery getGoodsqty(){
    return goodsqty;
  }
  public void setGoodsqty(HighQuery value){
    this.goodsqty = value;
  }
  public HighQuery getCompletionrate(){
    return completionrate;
  }
  public void setCompletionrate(HighQuery value){
    this.completionrate = value;
  }
  public HighQuery getMemo(){
    return memo;
  }
  public void setMemo(HighQuery value){
    this.memo = value;
  }
	public HighQuery getAgreementid() {
		return agreementid;
	}
	public void setAgreementid(HighQuery value) {
		this.agreementid = value;
	}
    /**
     * Always returns 0, so any two instances compare as equal.
     */
    public int compareTo(Object obj) {
            return 0;
    }
    /*
   * 获取此业务实体所有属性名称集合
   */
    @Override
    public String[] getAllProperties() {
      // Lists the same six names as the fields above, ending with planid, and the trailing comma
      // adds no element.
      return new String[]{"planmonth",
			"goodsqty",
			"completionrate",
			"memo",
			"agreementid",
			"planid",
		};}
    /*
   * 获取引用名称
   */
    public String getDescription() {
          return null;
    }

}
