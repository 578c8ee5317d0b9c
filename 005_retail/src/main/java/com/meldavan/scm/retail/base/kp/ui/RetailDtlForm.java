/*
 * Edit form for one retail detail line that reacts to typed values. Commas are stripped first. A
 * quantity on a whole-piece stock position must be a multiple of the pack size or it is reset to
 * zero. A price change records the new/old ratio as discount. Valid quantity and price changes
 * recompute total_line, and a quantity change also recomputes costingmoney, through
 * reSetPriceAndCost before the base class sees the cleaned value.
 */
package com.meldavan.scm.retail.base.kp.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.retail.base.kp.domain.RetailDtl;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;

public class RetailDtlForm extends EOTForm{

  private static final long serialVersionUID = 1L;
  public RetailDtlForm(RetailDtl retailDtl, String modelid) {
    super(retailDtl,modelid);
    this.setId(modelid);
  }
  
  @Override
  public String[] getFormSeparators() {
    return new String[0];
  }
  
  @Override
  public void onValueChanged(String propertyName, Object value, Object oldValue) {

    // A null value skips all handling, including the base onValueChanged call.
    if (ObjectHelper.isNULL(value)) {
      return;
    }

    //去掉逗号
    String str = value+"";
    // Thousands separators are removed before parsing, so "1,200" becomes "1200" and the cleaned
    // value is passed on to super.
    if (str.contains(",")) {
      str = str.replaceAll(",", "");
      value = str;
    }
    
    if ("goodsqty".equals(propertyName)) {
      //数量
      BigDecimal goodsqty = BigDecimal.ZERO;
      if (!ObjectHelper.isNULL(value)) {
        goodsqty = new BigDecimal(value+"");
        
        //经调整大包装数量
        Object usepacksizeObj = getPropertyValue("usepacksize");
        BigDecimal usepacksize = (BigDecimal)usepacksizeObj;
        if(ObjectHelper.isNULL(usepacksize)){
          usepacksize = BigDecimal.ONE;
        }
        
        
      //仓位出库数量一定是包装大小的整数倍
      StPos stPos = (StPos) this.getPropertyValue("stPos");
      // Only a position with a posid and goodsunitflag 1 enforces pack multiples: with packsize
      // 12, a quantity of 30 leaves a remainder of 6, so the user is warned and goodsqty and
      // total_line are set silently to zero.
      if(stPos!=null && stPos.getPosid()!=null){
        Long goodsunitflag = stPos.getGoodsunitflag();//整件标志
        if(goodsunitflag.equals(1l)){//整件
          BigDecimal packsize = (BigDecimal) this.getPropertyValue("goodsDetail.packsize");
          if(goodsqty.remainder(packsize).compareTo(new BigDecimal("0"))!=0){
            this.showMessage("提示","整件货位的出货数量必须是包装大小的整倍数！");
            this.setPropertyValueSilent("goodsqty",BigDecimal.ZERO);
            this.setPropertyValueSilent("total_line",BigDecimal.ZERO);
            // Returning here skips reSetPriceAndCost and super, so the rejected quantity goes no
            // further.
            return;
          }
        }
      }
        reSetPriceAndCost("goodsqty",goodsqty);
      }else if("unitprice".equals(propertyName)){
        //单价
        BigDecimal unitprice = BigDecimal.ZERO;
        if (!ObjectHelper.isNULL(value)) {
          unitprice = new BigDecimal(value+"");
          
          //设置折扣
          if(!ObjectHelper.isNULL(oldValue)){
            // The discount is the new price over the old one: changing the price from 10 to 8
            // gives 0.8.
            BigDecimal discount = new BigDecimal(value.toString()).divide(new BigDecimal(oldValue.toString()));
            this.setPropertyValueSilent("discount",discount);
          }
          
          reSetPriceAndCost("unitprice",unitprice);
        }
      }
    }
    
    
    // Called after the cleaning, so the base form receives the comma-free string.
    super.onValueChanged(propertyName, value, oldValue);
  }
  
  
  /**
   * 修改数量和单价时触发，计算合计金额
   * @param changeType
   * @param value
   */
  private void reSetPriceAndCost(String changeType, Object value){
    RetailDtl retailDtl = (RetailDtl) this.getTmpFormObject();
    BigDecimal unitprice = retailDtl.getUnitprice();
    if(ObjectHelper.isNULL(unitprice)){
      unitprice = BigDecimal.ZERO;
    }
    
    BigDecimal costingprice = retailDtl.getCostingprice();//成本
    if(ObjectHelper.isNULL(costingprice)){
      costingprice = BigDecimal.ZERO;
    }
    
    BigDecimal goodsqty = retailDtl.getGoodsqty();//数量
    if(ObjectHelper.isNULL(goodsqty)){
      goodsqty = BigDecimal.ZERO;
    }
    
    BigDecimal taxrate = retailDtl.getTaxrate();//税率
    if(ObjectHelper.isNULL(taxrate)){
      taxrate=BigDecimal.ZERO;
    }
    
    if(changeType.equals("unitprice")){//单价
      if(goodsqty!=null){
        if(value!=null){
          this.setPropertyValueSilent("total_line", ((BigDecimal)value).multiply(goodsqty));
        }
      }
    }else if(changeType.equals("goodsqty")){
      if(unitprice!=null){
        if(value!=null){
          this.setPropertyValueSilent("total_line", unitprice.multiply((BigDecimal)value));
          this.setPropertyValueSilent("costingmoney", costingprice.multiply((BigDecimal)value));
        }
      }
    }
  
  }
}
