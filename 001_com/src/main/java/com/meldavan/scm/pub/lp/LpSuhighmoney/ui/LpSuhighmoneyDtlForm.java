/*
 * Edits one detail row and keeps its money fields in step as the user types. A change to goodsqty
 * or backmoney recomputes the other through backprice and copies backmoney into actotal. A change
 * to actotal recomputes diffmoney. Derived fields are written with setPropertyValueSilent, and the
 * base handler always runs afterwards. The field project stays editable even when the form is
 * read-only.
 */
package com.meldavan.scm.pub.lp.LpSuhighmoney.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.lp.LpSuhighmoney.domain.LpSuhighmoneyDtl;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Vector;

public class LpSuhighmoneyDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public LpSuhighmoneyDtlForm( LpSuhighmoneyDtl lpSuhighmoneyDtl, String modelid) {
		 super(lpSuhighmoneyDtl, modelid);
		 setId( modelid );
     }
    
    public String[] getFormSeparators(){		
     return new String[]{ "baseinfo", "otherinfo"};
    }
    
    /**
 	 * 属性值改变触发
 	 */
 	public void onValueChanged(String propertyName, Object value, Object oldValue){
        // Quantity change: backmoney = backprice × goodsqty, e.g. 2.50 × 4 = 10.00, and the same
        // value goes into actotal. If either value is null nothing is written. Both values are
        // cast to BigDecimal.
        if(propertyName.equals("goodsqty")){ //计算总收入 总销量*供应商高端价格
            Object backpriceobj=getPropertyValue("backprice");
            Object goodsqtyobj=getPropertyValue("goodsqty");
            if(!ObjectHelper.isNULL(goodsqtyobj) && !ObjectHelper.isNULL(backpriceobj)){
              BigDecimal backprice  = (BigDecimal) backpriceobj;
              BigDecimal goodsqty  = (BigDecimal) goodsqtyobj;
              BigDecimal  backmoney =backprice.multiply(goodsqty);
              setPropertyValueSilent("backmoney",backmoney);
              setPropertyValueSilent("actotal", backmoney); 
            }
        }
        // Money change: goodsqty = backmoney ÷ backprice, kept to 4 decimals with half-up
        // rounding, e.g. 10 ÷ 3 = 3.3333. A backprice of zero makes BigDecimal.divide throw
        // ArithmeticException.
        if(propertyName.equals("backmoney")){ //根据返利金额反算数量
            Object backpriceobj=getPropertyValue("backprice");
            Object backmoneyobj=getPropertyValue("backmoney");
            if(!ObjectHelper.isNULL(backmoneyobj) && !ObjectHelper.isNULL(backpriceobj)){
             BigDecimal  backprice  = (BigDecimal) backpriceobj;
             BigDecimal  backmoney  = (BigDecimal) backmoneyobj;
             BigDecimal  goodsqty=backmoney.divide(backprice, 4, RoundingMode.HALF_UP); 
             setPropertyValueSilent("goodsqty", goodsqty);
             setPropertyValueSilent("actotal", backmoney);
            }
       }
       
       // diffmoney = actotal − backmoney, e.g. 12 − 10 = 2. It is left unchanged when either value
       // is null.
       if(propertyName.equals("actotal")){ //计算差额
       	  Object backmoneyobj=getPropertyValue("backmoney");
          Object actotalobj=getPropertyValue("actotal");
          if(!ObjectHelper.isNULL(actotalobj) && !ObjectHelper.isNULL(backmoneyobj)){
       	   BigDecimal  actotal  = (BigDecimal) actotalobj;
       	   BigDecimal  backmoney  = (BigDecimal) backmoneyobj;
       	   BigDecimal diffmoney=actotal.subtract(backmoney);
       	   setPropertyValueSilent("diffmoney", diffmoney);
        }
      }

      super.onValueChanged(propertyName, value, oldValue); 
   }
   
 	/**
 	 * Extends the base Vector rather than replacing it, so the base read-only exceptions still
 	 * apply alongside project.
 	 */
 	protected Vector<String> getCanModifiedWhenReadOnlyFields() {
 		Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
 		v.add("project");
 		return v;
 	}

}
