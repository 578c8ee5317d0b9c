/*
 * Entry form for one detail line of a price-difference document. Editing unit price, quantity or
 * line total recomputes the others: total_line = (newunitprice − oldunitprice) × newgoodsqty, and
 * costingmoney = total_line / (1 + taxrate). Editing total_line instead works the unit price back
 * from the quantity. Derived values are written with setPropertyValueSilent. The high-price fields
 * are hidden when the HideHighPrice setting, read once and cached in highPrice, is "1".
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

/**
 * 补差价单细单录入
 */
public class SuDtlForm extends EOTForm{

	private static final long serialVersionUID = 1L;
	
	/**
	 * HideHighPrice配置参数的值
	 */
	private String highPrice;
	
	/**
	 * 获取高价配置参数的值
	 * @return the highPrice
	 */
	public String getHighPrice() {
		return highPrice;
	}

	/**
	 * 设置高价配置参数的值
	 * @param highPrice the highPrice to set
	 */
	public void setHighPrice(String highPrice) {
		this.highPrice = highPrice;
	}
	
	/**
	 * 查询并设置高价配置参数的值，未配置时为"0"
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void setHighValue() {
		// Reads the HideHighPrice setting for the form's subsystem id. A missing row gives "0",
		// and a null value becomes 0 through nvl.
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideHighPrice' and t.entryid ="+this.getSubsystemid();
		Map params = new HashMap();
		List<Map<String,String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,params,null);
		if(null!=list && list.size()>0){
			setHighPrice(list.get(0).get("value"));
		}else{
			setHighPrice("0");
		}
	}
	
	public SuDtlForm(SuDtl suDtl ,String modelid) {
		super(suDtl, modelid);
		// The form's id is set to the model id as well.
		setId(modelid);
	}
	
	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		//如果是单价
		if("newunitprice".equals(propertyName)){
			// Null or empty input counts as zero. Any other text must parse as a decimal, or new
			// BigDecimal throws NumberFormatException.
			if(value==null || "".equals(value))
				value = BigDecimal.ZERO;
			BigDecimal newunitprice = new BigDecimal(value.toString());
			Object oldunitpriceValue = this.getPropertyValue("oldunitprice");
			oldunitpriceValue = (oldunitpriceValue==null)? BigDecimal.ZERO: oldunitpriceValue;
			BigDecimal oldunitprice = (BigDecimal) oldunitpriceValue;	
			Object newgoodsqtyValue = this.getPropertyValue("newgoodsqty");
			newgoodsqtyValue = (newgoodsqtyValue==null)? BigDecimal.ZERO: newgoodsqtyValue;
			BigDecimal newgoodsqty = (BigDecimal) newgoodsqtyValue;	
			// 计算金额本币
			BigDecimal total_line = newunitprice.subtract(oldunitprice).multiply(newgoodsqty);
			setPropertyValueSilent("total_line", total_line);
			// 获取税率
			BigDecimal taxrate = (BigDecimal) getPropertyValue("taxrate");	
			if (taxrate == null){
				taxrate = BigDecimal.ZERO;
			}
			// 自动计算不含税本币
			MathContext mc = new MathContext(10, RoundingMode.HALF_DOWN);
			// costingmoney is the line total without tax. With a total_line of 10 and a taxrate of
			// 0.13, it is 10 / 1.13, and a missing tax rate leaves it equal to total_line.
			BigDecimal costingmoney = BigDecimalUtil.divide(total_line, BigDecimalUtil.add(BigDecimal.ONE, taxrate), 2,
			 			4);
			setPropertyValueSilent("costingmoney", costingmoney);
		//如果是金额本币
		}else if("total_line".equals(propertyName)){
					if(value==null || "".equals(value))
						value = BigDecimal.ZERO;
					BigDecimal total_line = new BigDecimal(value.toString());
					BigDecimal taxrate = (BigDecimal) getPropertyValue("taxrate");	
					if (taxrate == null){
						taxrate = BigDecimal.ZERO;
					}
					MathContext mc = new MathContext(10, RoundingMode.HALF_DOWN);
					// 自动计算不含税本币
					BigDecimal costingmoney = BigDecimalUtil.divide(total_line, BigDecimalUtil.add(BigDecimal.ONE, taxrate), 2,
					 			4);
					setPropertyValueSilent("costingmoney", costingmoney);
					// 重新设置单价本币
					Object oldunitpriceValue = this.getPropertyValue("oldunitprice");
					oldunitpriceValue = (oldunitpriceValue==null)? BigDecimal.ZERO: oldunitpriceValue;
					BigDecimal oldunitprice = (BigDecimal) oldunitpriceValue;	
					Object newgoodsqtyValue = this.getPropertyValue("newgoodsqty");
					newgoodsqtyValue = (newgoodsqtyValue==null)? BigDecimal.ZERO: newgoodsqtyValue;
					BigDecimal newgoodsqty = (BigDecimal) newgoodsqtyValue;	
					// 数量为0时无法反算单价
					if (newgoodsqty.signum() != 0) {
						// Rounds to 10 significant digits, HALF_DOWN. Example: a total_line of 10,
						// quantity 5 and old price 10 give 10 / 5 + 10 = 12.
						BigDecimal newunitprice = (total_line.divide(newgoodsqty, mc)).add(oldunitprice);
						setPropertyValueSilent("newunitprice", newunitprice);
					}
		//如果是数量
		}else if("newgoodsqty".equals(propertyName)){
					if(value==null || "".equals(value))
						value = BigDecimal.ZERO;
					// Uses the stored newunitprice, so changing only the quantity scales the line
					// total. Example: price 12, old price 10 and quantity changed to 3 give 6.
					BigDecimal newgoodsqty = new BigDecimal(value.toString());
					Object oldunitpriceValue = this.getPropertyValue("oldunitprice");
					oldunitpriceValue = (oldunitpriceValue==null)? BigDecimal.ZERO: oldunitpriceValue;
					BigDecimal oldunitprice = (BigDecimal) oldunitpriceValue;	
					Object newunitpriceValue = this.getPropertyValue("newunitprice");
					newunitpriceValue = (newunitpriceValue==null)? BigDecimal.ZERO: newunitpriceValue;
					BigDecimal newunitprice = (BigDecimal) newunitpriceValue;	
					// 计算金额本币
					BigDecimal total_line = newunitprice.subtract(oldunitprice).multiply(newgoodsqty);
					setPropertyValueSilent("total_line", total_line);
					// 获取税率
					BigDecimal taxrate = (BigDecimal) getPropertyValue("taxrate");	
					if (taxrate == null){
						taxrate = BigDecimal.ZERO;
					}
					// 自动计算不含税本币
					MathContext mc = new MathContext(10, RoundingMode.HALF_DOWN);
					BigDecimal costingmoney = BigDecimalUtil.divide(total_line, BigDecimalUtil.add(BigDecimal.ONE, taxrate), 2,
					 			4);
					setPropertyValueSilent("costingmoney", costingmoney);
		}
		
		// The inherited handling runs for every property, and only after the derived values have
		// been written.
		super.onValueChanged(propertyName, value, oldValue);
	}
	

    /** 
	 * 获得表单中所有的区块名称
	 */ 
	public String[] getFormSeparators(){
		// The form's two sections: basic info and other info.
		return new String[]{ 
				"baseinfo", // 基本信息
				"otherinfo",}; // 其他信息
	}
	
	@Override
	public Boolean isHideField(String field) {
		// Loaded lazily, once. With the setting at "1", the base price, base line total, taxed
		// unit price, taxed line total and high-price flag fields are hidden.
		if(ObjectHelper.isNULL(highPrice)){
			setHighValue();
		}
		if("1".equals(highPrice)){
			if("baseprice".equals(field) ||"base_total_line".equals(field) || "taxesunitprice".equals(field)|| "taxes_total_line".equals(field)
					|| "highpriceflag".equals(field)){
				return true;
			}
		}
		return super.isHideField(field);
	} 
	
	private Logger logger = LoggerFactory.getLogger(SuDtlForm.class);
}
