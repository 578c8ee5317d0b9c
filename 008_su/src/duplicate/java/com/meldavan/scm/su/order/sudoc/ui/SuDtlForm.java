/*
 * Detail form for one SuDtl line that keeps three fields in step: editing newunitprice,
 * newgoodsqty or total_line recomputes the others from oldunitprice, and costingmoney is then
 * derived from total_line and taxrate. Derived values are written with setPropertyValueSilent
 * before the base onValueChanged runs. A HideHighPrice setting, loaded on first use and cached in
 * highPrice, decides whether price fields are hidden.
 */
package com.meldavan.scm.su.order.sudoc.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.BigDecimalUtil;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuDtlForm extends EOTForm{
	private static final long serialVersionUID = 1L;
	/**
	 * Holds the HideHighPrice setting as text: null until isHideField first needs it, then the
	 * looked-up value, or 0 when no row is found.
	 */
	private String highPrice;
	
	public String getHighPrice() {
		return highPrice;
	}

	public void setHighPrice(String highPrice) {
		this.highPrice = highPrice;
	}

	private void setHighValue(){
		// Reads the setting for the current subsystem id; nvl turns a null value into 0, and an
		// empty result also sets 0, so hiding stays off.
		String sql= new StringBuilder().append("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideHighPrice' and t.entryid =").append(getSubsystemid()).toString();
		Map params=new HashMap();
		List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,params,null);
		if(list != null && list.size() > 0) {
			setHighPrice(list.get(0).get("value"));
		}else {
			setHighPrice("0");
		}
	}
	public SuDtlForm(SuDtl suDtl,String modelid) {
		super(suDtl,modelid);
		this.setId(modelid);
	}

    /**
     * onValueChanged当字段中所设置的值发生改变后，可以利用此画面方法进行相关的计算。
     */  
    @Override
    public void onValueChanged(String propertyName, Object value,
    		Object oldValue) {
       if("newunitprice".equals(propertyName)){
    	   // A null or blank value is treated as zero before it is parsed, and this replaced value
    	   // is what the base handler receives too.
    	   if(value == null || "".equals(value)){
    		   value = BigDecimal.ZERO;
    	   }
    	   BigDecimal newunitprice = new BigDecimal(value.toString());
    	   Object oldunitpriceValue = this.getPropertyValue("oldunitprice");
    	   oldunitpriceValue = oldunitpriceValue == null ? BigDecimal.ZERO : oldunitpriceValue;
    	   BigDecimal oldunitprice = (BigDecimal)oldunitpriceValue;
    	   Object newgoodsqtyValue = this.getPropertyValue("newgoodsqty");
    	   newgoodsqtyValue = newgoodsqtyValue == null ? BigDecimal.ZERO : newgoodsqtyValue;
    	   BigDecimal newgoodsqty = (BigDecimal)newgoodsqtyValue;
    	   // total_line is the price difference times the quantity; for example, new price 12, old
    	   // price 10 and quantity 5 give 10.
    	   BigDecimal total_line = newunitprice.subtract(oldunitprice).multiply(newgoodsqty);
    	   setPropertyValueSilent("total_line",total_line);

			 //未税金额 = 含税金额 / (1+税率)
    	   BigDecimal taxrate = (BigDecimal) this.getPropertyValue("taxrate");
			taxrate = taxrate == null ? BigDecimal.ZERO : taxrate;
			MathContext mc = new MathContext(10,RoundingMode.HALF_DOWN);
			// costingmoney is total_line divided by one plus taxrate, rounded half up to two
			// places; for example, 10 with taxrate 0.13 gives 8.85.
			BigDecimal costingmoney = BigDecimalUtil.divide(total_line,BigDecimalUtil.add(BigDecimal.ONE,taxrate),2,BigDecimal.ROUND_HALF_UP);
			setPropertyValueSilent("costingmoney",costingmoney);

       }else if("total_line".equals(propertyName)){
		   if(value == null || "".equals(value)){
			   value = BigDecimal.ZERO;
		   }
    	   BigDecimal total_line = new BigDecimal(value.toString());
    	   //未税金额 = 含税金额 / (1+税率)
			BigDecimal taxrate = (BigDecimal) this.getPropertyValue("taxrate");
			taxrate = taxrate == null ? BigDecimal.ZERO : taxrate;
			MathContext mc = new MathContext(10,RoundingMode.HALF_DOWN);
			BigDecimal costingmoney = BigDecimalUtil.divide(total_line,BigDecimalUtil.add(BigDecimal.ONE,taxrate),2,BigDecimal.ROUND_HALF_UP);
			setPropertyValueSilent("costingmoney",costingmoney);

    	   Object oldunitpriceValue = this.getPropertyValue("oldunitprice");
    	   oldunitpriceValue = oldunitpriceValue == null ? BigDecimal.ZERO : oldunitpriceValue;
    	   BigDecimal oldunitprice = (BigDecimal)oldunitpriceValue;
    	   Object newgoodsqtyValue = this.getPropertyValue("newgoodsqty");
    	   newgoodsqtyValue = newgoodsqtyValue == null ? BigDecimal.ZERO : newgoodsqtyValue;
    	   BigDecimal newgoodsqty = (BigDecimal)newgoodsqtyValue;
    	   // Editing total_line works backwards: the new price is total_line over the quantity
    	   // plus the old price, kept to ten significant digits and rounded half down; for
    	   // example, 10 over 5 plus 10 gives 12.
    	   BigDecimal newunitprice = total_line.divide(newgoodsqty,mc).add(oldunitprice);
    	   setPropertyValueSilent("newunitprice",newunitprice);
       }else if("newgoodsqty".equals(propertyName)){
		   if(value == null || "".equals(value)){
			   value = BigDecimal.ZERO;
		   }
    	   BigDecimal newgoodsqty = new BigDecimal(value.toString());
    	   Object oldunitpriceValue = this.getPropertyValue("oldunitprice");
    	   oldunitpriceValue = oldunitpriceValue == null ? BigDecimal.ZERO : oldunitpriceValue;
    	   BigDecimal oldunitprice = (BigDecimal)oldunitpriceValue;
    	   Object newunitpriceValue = this.getPropertyValue("newunitprice");
    	   newunitpriceValue = newunitpriceValue == null ? BigDecimal.ZERO : newunitpriceValue;
    	   BigDecimal newunitprice = (BigDecimal)newunitpriceValue;
    	   // A quantity change keeps both prices and rescales the line total; for example, prices
    	   // 12 and 10 with quantity 8 give 16, and costingmoney follows as above.
    	   BigDecimal total_line = newunitprice.subtract(oldunitprice).multiply(newgoodsqty);
    	   setPropertyValueSilent("total_line",total_line);

			//未税金额 = 含税金额 / (1+税率)
    	   BigDecimal taxrate = (BigDecimal) this.getPropertyValue("taxrate");
		   taxrate = taxrate == null ? BigDecimal.ZERO : taxrate;
		    MathContext mc = new MathContext(10,RoundingMode.HALF_DOWN);
		   BigDecimal costingmoney = BigDecimalUtil.divide(total_line,BigDecimalUtil.add(BigDecimal.ONE,taxrate),2,BigDecimal.ROUND_HALF_UP);
		   setPropertyValueSilent("costingmoney",costingmoney);
       }
    	super.onValueChanged(propertyName, value, oldValue);
    }

    /**
     * getFormSeparators用于了解表单分组情况
     */
	public String[] getFormSeparators() {
        return new String[]{"baseinfo","otherinfo"};
    }
    //手动控制有些字段不显示
    @Override
    public Boolean isHideField(String field) {
    	// The setting is queried only while highPrice is still unset, so later calls reuse the
    	// cached value.
    	if(ObjectHelper.isNULL(highPrice)){
    		setHighValue();
		}
    	// When the setting is 1, the five price-related fields are hidden outright; any other
    	// field, or any other setting, falls back to the base rule.
    	if("1".equals(highPrice)){//配置HideHighPrice为1时隐藏价格字段
    		if("baseprice".equals(field) || "base_total_line".equals(field) 
    				|| "taxesunitprice".equals(field) || "taxes_total_line".equals(field) || "highpriceflag".equals(field)){
    			return true;
    		}
    	}else{//否则执行默认是否隐藏
    		return super.isHideField(field);
    	}
    	return super.isHideField(field);
    }

    private Logger logger = LoggerFactory.getLogger(SuDtlForm.class);
}
