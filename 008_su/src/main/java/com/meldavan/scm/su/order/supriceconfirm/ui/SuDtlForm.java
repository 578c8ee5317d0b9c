/*
 * Edit form for one SuDtl detail line. Editing the new unit price, the line total or the new
 * quantity recomputes the other values from oldunitprice and taxrate. Five price fields are hidden
 * when the entry's HideHighPrice setting is "1". That setting is read once by SQL and cached in
 * highPrice.
 */
package com.meldavan.scm.su.order.supriceconfirm.ui;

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

public class SuDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	private String highPrice;

	public String getHighPrice() {
		return highPrice;
	}

	public void setHighPrice(String highPrice) {
		this.highPrice = highPrice;
	}
	
	/**
	 * Reads the HideHighPrice value for the entry given by getSubsystemid, with nvl turning a null
	 * value into 0. Only the first row is used. When no row comes back the flag becomes "0", so
	 * the fields stay visible.
	 */
	private void setHighValue() {
		String sql = new StringBuilder("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideHighPrice' and t.entryid =")
				.append(getSubsystemid()).toString();
		Map params = new HashMap();
		List<Map<String,String>> list = super.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if(list != null && list.size() > 0) {
			setHighPrice(list.get(0).get("value"));
		}else {
			setHighPrice("0");
		}		   
	}
	
	
	public SuDtlForm(SuDtl suDtl, String modelid) {
		super(suDtl, modelid);
	
		this.setId(modelid);
	}
	/**
	 * total_line is (newunitprice - oldunitprice) * newgoodsqty, and costingmoney is total_line /
	 * (1 + taxrate) at scale 2, rounded half up. For example, new price 12, old price 10 and
	 * quantity 5 give total_line 10, and with taxrate 0.13 costingmoney is 10 / 1.13 = 8.849…,
	 * rounded to 8.85. A null or empty input, or a missing old price, quantity or tax rate, counts
	 * as zero.
	 */
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if("newunitprice".equals(propertyName)) {
			if (value == null || "".equals(value)) {
				value = BigDecimal.ZERO;
			}
			BigDecimal newunitprice = new BigDecimal(value.toString());
			Object oldunitpriceValue = this.getPropertyValue("oldunitprice");
			oldunitpriceValue = oldunitpriceValue == null ? BigDecimal.ZERO : oldunitpriceValue;
			BigDecimal oldunitprice = (BigDecimal) oldunitpriceValue;
			Object newgoodsqtyValue = this.getPropertyValue("newgoodsqty");
			newgoodsqtyValue = newgoodsqtyValue == null ? BigDecimal.ZERO : newgoodsqtyValue;
			BigDecimal newgoodsqty = (BigDecimal) newgoodsqtyValue;
			
			BigDecimal total_line = newunitprice.subtract(oldunitprice).multiply(newgoodsqty);
			setPropertyValueSilent("total_line", total_line);

			BigDecimal taxrate = (BigDecimal) this.getPropertyValue("taxrate");
			if (taxrate == null) {
				taxrate = BigDecimal.ZERO;
			}
			MathContext mc = new MathContext(10, RoundingMode.HALF_DOWN);
			
			BigDecimal costingmoney = BigDecimalUtil.divide(total_line, BigDecimalUtil.add(BigDecimal.ONE, taxrate), 2, BigDecimal.ROUND_HALF_UP);
			setPropertyValueSilent("costingmoney", costingmoney);		
		}else if("total_line".equals(propertyName)){
			if (value == null || "".equals(value)) {
				value = BigDecimal.ZERO;
			}
			BigDecimal total_line = new BigDecimal(value.toString());
			BigDecimal taxrate = (BigDecimal) this.getPropertyValue("taxrate");
			if (taxrate == null) {
				taxrate = BigDecimal.ZERO;
			}
			MathContext mc = new MathContext(10, RoundingMode.HALF_DOWN);
			BigDecimal costingmoney = BigDecimalUtil.divide(total_line, BigDecimalUtil.add(BigDecimal.ONE, taxrate), 2, BigDecimal.ROUND_HALF_UP);
			setPropertyValueSilent("costingmoney", costingmoney);
			
			Object oldunitpriceValue = this.getPropertyValue("oldunitprice");
			oldunitpriceValue = oldunitpriceValue == null ? BigDecimal.ZERO : oldunitpriceValue;
			BigDecimal oldunitprice = (BigDecimal) oldunitpriceValue;
			Object newgoodsqtyValue = this.getPropertyValue("newgoodsqty");
			newgoodsqtyValue = newgoodsqtyValue == null ? BigDecimal.ZERO : newgoodsqtyValue;
			BigDecimal newgoodsqty = (BigDecimal) newgoodsqtyValue;
			
			BigDecimal newunitprice = (total_line.divide(newgoodsqty, mc)).add(oldunitprice); 
			setPropertyValueSilent("newunitprice", newunitprice);			
		}else if("newgoodsqty".equals(propertyName)) {
			if (value == null || "".equals(value)) {
				value = BigDecimal.ZERO;
			}
			BigDecimal newgoodsqty = new BigDecimal(value.toString());
			Object oldunitpriceValue = this.getPropertyValue("oldunitprice");
			oldunitpriceValue = oldunitpriceValue == null ? BigDecimal.ZERO : oldunitpriceValue;
			BigDecimal oldunitprice = (BigDecimal) oldunitpriceValue;
			Object newunitpriceValue = this.getPropertyValue("newunitprice");
			newunitpriceValue = newunitpriceValue == null ? BigDecimal.ZERO : newunitpriceValue;
			BigDecimal newunitprice = (BigDecimal) newunitpriceValue;

			BigDecimal total_line = newunitprice.subtract(oldunitprice).multiply(newgoodsqty);
			setPropertyValueSilent("total_line", total_line);

			BigDecimal taxrate = (BigDecimal) this.getPropertyValue("taxrate");
			if (taxrate == null) {
				taxrate = BigDecimal.ZERO;
			}
			MathContext mc = new MathContext(10, RoundingMode.HALF_DOWN);
			
			BigDecimal costingmoney = BigDecimalUtil.divide(total_line, BigDecimalUtil.add(BigDecimal.ONE, taxrate), 2, BigDecimal.ROUND_HALF_UP);
			setPropertyValueSilent("costingmoney", costingmoney);			
		}
		// The value passed on is the normalized one, so a cleared field reaches the superclass as
		// zero.
		super.onValueChanged(propertyName, value, oldValue);
	}
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	/**
	 * The setting is loaded on the first call that finds highPrice unset, then reused. Only the
	 * exact string "1" hides the five fields; any other value falls through to the superclass.
	 */
	@Override
	public Boolean isHideField(String field) {
		if (ObjectHelper.isNULL(this.highPrice)) {
			setHighValue();
		}
		  if("1".equals(highPrice) &&
		  ("baseprice".equals(field) || "base_total_line".equals(field) ||
		  "taxesunitprice".equals(field)
		  || "taxes_total_line".equals(field) || "highpriceflag".equals(field))) return
		  true;
		return super.isHideField(field);
	}
	private Logger logger = LoggerFactory.getLogger(SuDtlForm.class);
}
