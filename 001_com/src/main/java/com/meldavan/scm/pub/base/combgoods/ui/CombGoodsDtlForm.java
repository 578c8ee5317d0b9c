/*
 * Edit form for one detail row that keeps its price fields linked as values change. unitprice
 * follows baseprice times discount, and permoney follows goodsqty times unitprice. permoney is
 * written with the silent setter, while unitprice is written with the ordinary setPropertyValue.
 */
package com.meldavan.scm.pub.base.combgoods.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.combgoods.domain.CombGoodsDtl;

import java.math.BigDecimal;

/**
 * 组合商品明细表表单
 */
public class CombGoodsDtlForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;

	public CombGoodsDtlForm(CombGoodsDtl combGoodsDtl,String modelid)
	{
		super(combGoodsDtl,modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};//设定表单的分隔栏
	}

	/**
	 * 当表单的属性值发生变化后触发,此处主要是控制联动效果,进行字段内容变化监控
	 */
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue)
	{
		//使用String.equals()方法可以比较两个字符串是否相同;使用“==”只可以比较同一类型变量.
		 BigDecimal unitprice = BigDecimal.ZERO;
		 BigDecimal baseprice = BigDecimal.ZERO;
		 // Discount starts at one, meaning no reduction, whenever the form holds no discount.
		 BigDecimal discount = BigDecimal.ONE;
		 BigDecimal goodsqty = BigDecimal.ZERO;
		 BigDecimal permoney = BigDecimal.ZERO;
		// Example: baseprice 10 with discount 0.8 gives unitprice 8.0. Clearing baseprice clears
		// unitprice.
		if (propertyName.equals("baseprice")){
			Object obj = this.getPropertyValue("discount");
			if(!ObjectHelper.isNULL(obj )) {
				discount = (BigDecimal) obj;
			}
			if(ObjectHelper.isNULL(value)){
				this.setPropertyValue("unitprice", null);
			}else{
				baseprice = new BigDecimal(value.toString());
				unitprice = discount.multiply(baseprice);
				this.setPropertyValue("unitprice", unitprice);
			}
		}else if(propertyName.equals("discount")){
			Object obj = this.getPropertyValue("baseprice");
			if(ObjectHelper.isNULL(value)) {
				discount = BigDecimal.ONE;
			} 
			
			// With no baseprice on the form, unitprice is cleared whatever discount was entered.
			if(ObjectHelper.isNULL(obj)){
				this.setPropertyValue("unitprice", null);
			}else{
				// Values read back from the form are cast, so they must already be BigDecimal. The
				// incoming value is instead parsed from its string form.
				baseprice = (BigDecimal) obj;
				// A cleared discount counts as one, so unitprice returns to baseprice. For
				// example, baseprice 10 with the discount cleared gives unitprice 10.
				discount = ObjectHelper.isNULL(value) ? BigDecimal.ONE : new BigDecimal (value.toString());
				unitprice = discount.multiply(baseprice);
				this.setPropertyValue("unitprice", unitprice);
			}
		}
		if (propertyName.equals("goodsqty")){
			Object obj = this.getPropertyValue("unitprice");
			
			// Clearing quantity clears permoney and returns at once, so super.onValueChanged is
			// not called for this change.
			if(ObjectHelper.isNULL(value)){
				this.setPropertyValueSilent("permoney", null);
				return;
			}
			
			if(ObjectHelper.isNULL(obj)){
				this.setPropertyValueSilent("permoney", null);
			}else{
				unitprice = (BigDecimal) obj;
				goodsqty = new BigDecimal(value.toString());
				// Example: goodsqty 3 and unitprice 8.0 give permoney 24.0.
				permoney = goodsqty.multiply(unitprice);
				this.setPropertyValueSilent("permoney", permoney);
			}
		}else if(propertyName.equals("unitprice")){
			Object obj = this.getPropertyValue("goodsqty");
			
			// Clearing unitprice clears permoney and likewise returns before the superclass
			// handler runs.
			if(ObjectHelper.isNULL(value)){
				this.setPropertyValueSilent("permoney", null);
				return;
			}
 	
			if(ObjectHelper.isNULL(obj )){
				this.setPropertyValueSilent("permoney", null);
			}else{
				goodsqty = (BigDecimal) obj;
				unitprice = new BigDecimal (value.toString());
				permoney = goodsqty.multiply(unitprice);
				this.setPropertyValueSilent("permoney", permoney);
			}
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
}
