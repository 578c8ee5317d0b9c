/*
 * Edits one detail line of a price alteration and keeps its derived amounts in step with what the
 * user types. onValueChanged reacts to three fields. A new altered price or a new difference each
 * derives the other from the original unit price, and a new quantity recomputes the two line
 * totals. Every change is then passed on to the base form.
 */
package com.meldavan.scm.su.order.suPriceAlter.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.su.order.suPriceAlter.domain.SuPriceAlterDtl;

import java.math.BigDecimal;

public class SuPriceAlterDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

   public SuPriceAlterDtlForm(SuPriceAlterDtl suPriceAlterDtl,String modelid) {
		super(suPriceAlterDtl, modelid);
		this.setId(modelid);
	}

      /**
       * Each branch runs only for a non-null value and reads the other fields back from the form,
       * which must hold BigDecimal values. A missing price makes subtract or add throw
       * NullPointerException, and text that is not a number makes the BigDecimal constructor throw
       * NumberFormatException.
       */
      @Override
      public void onValueChanged( String propertyName, Object value, Object oldValue ) {
    	  
    	  // 以目前最新的現售價，減掉原價，就是本次異動的差額
    	  if ( "alterprice".equals( propertyName ) ) {
    		  BigDecimal alterprice = BigDecimal.ZERO;
    		  if ( !ObjectHelper.isNULL( value ) ) {
					
    			  // 最新的現售價
    			  alterprice = new BigDecimal(value + "");
					
    			  // 取出異動數量
    			  BigDecimal altergoodsqty = (BigDecimal) this.getPropertyValue( "altergoodsqty" );

    			  // 取出原有的現售價
    			  BigDecimal unitprice = (BigDecimal) this.getPropertyValue( "unitprice" );
    			  
    			  // 取出本次異動差額
    			  BigDecimal modifyprice = (BigDecimal) this.getPropertyValue( "modifyprice" );
    			  
    			  alterprice = (BigDecimal) this.getPropertyValue( "alterprice" );
    			  
    			  // 差額沒輸入就當做是0
    			  if ( modifyprice == null ) {
    				  modifyprice = BigDecimal.ZERO;
    			  }
    			  
    			  // Example: a unitprice of 10 and an alterprice of 12 give a modifyprice of 2;
    			  // with an altergoodsqty of 5, total_line1 becomes 5 × 2 = 10 and total_line
    			  // becomes 5 × 12 = 60.
    			  modifyprice = alterprice.subtract( unitprice );
    			  // Without a quantity nothing is written, not even modifyprice, so the shown
    			  // difference stays as it was until a quantity exists.
    			  if ( altergoodsqty != null ) {
    				  BigDecimal total_line1 = DecimalHelper.multi(altergoodsqty, modifyprice, 2);
    				  this.setPropertyValueSilent( "total_line1",
								total_line1 );
					this.setPropertyValueSilent( "total_line",
							DecimalHelper.multi(altergoodsqty, alterprice, 2) );
					this.setPropertyValueSilent("modifyprice", modifyprice);
					
					
				}
			}
    	  }
    	  
    	  // 異動數量變更時，重新計算金額
    	  if ( "altergoodsqty".equals( propertyName ) ) {
    		  // The difference is recomputed from the two stored prices rather than read from
    		  // modifyprice, so the totals follow alterprice − unitprice.
    		  BigDecimal altergoodsqty = BigDecimal.ZERO;
    		  if ( !ObjectHelper.isNULL( value ) ) {
    			  altergoodsqty = new BigDecimal(value + "");
    			  
    			  //取出本次調整的異動售價
    			  BigDecimal alterprice = (BigDecimal) this.getPropertyValue( "alterprice" );
    			  
    			  // 取出原有的現售價
    			  BigDecimal unitprice = (BigDecimal) this.getPropertyValue( "unitprice" );
    			  
    			  // 計算出本次異動差額
    			  BigDecimal modifyprice = alterprice.subtract(unitprice);

    			  if ( altergoodsqty != null ) {
					this.setPropertyValueSilent( "total_line1",
							DecimalHelper.multi(altergoodsqty, modifyprice, 2) );
					this.setPropertyValueSilent( "total_line",
							DecimalHelper.multi(altergoodsqty, alterprice, 2) );
				}
			}
    	  }
    	  
    	  //依本次調整差額，直接調整最新的現售價
    	  if ( "modifyprice".equals( propertyName ) ) {
    		  BigDecimal modifyprice = BigDecimal.ZERO;
    		  if ( !ObjectHelper.isNULL( value ) ) {
    			  modifyprice = new BigDecimal(value + "");
    			 
    			  BigDecimal alterprice = (BigDecimal) this.getPropertyValue( "alterprice" );

    			  // 取出原有的現售價
    			  BigDecimal unitprice = (BigDecimal) this.getPropertyValue( "unitprice" );
    			  
    			  //取出異動數量
    			  BigDecimal altergoodsqty = (BigDecimal) this.getPropertyValue( "altergoodsqty" );

    			  // 取出本次調整差額
    			  modifyprice = (BigDecimal) this.getPropertyValue( "modifyprice" );
    			  
    			  // 計算出調整後的現售價
    			  alterprice = unitprice.add( modifyprice );
    			  
    			  if ( altergoodsqty != null ) {
					this.setPropertyValueSilent( "total_line1",
							DecimalHelper.multi(altergoodsqty, modifyprice, 2) );
					this.setPropertyValueSilent( "total_line",
							DecimalHelper.multi(altergoodsqty, alterprice, 2) );
					this.setPropertyValueSilent("alterprice", alterprice);
				}
			}
    	  }
    	   
    	  // Runs for every property after the derived fields are set, so the base form also
    	  // handles the field the user edited.
    	  super.onValueChanged(propertyName, value, oldValue);
      }
      
  	public String[] getFormSeparators() {
  		return new String[] { "baseinfo", "otherinfo" };
  	}
}
