/*
 * Edit form for one choice plan, with its fields split into a baseinfo block and an otherinfo
 * block. It keeps total_line equal to unitprice times goodsqty whenever either of those fields
 * changes, and passes picker filters through from the parent form.
 */
package com.meldavan.scm.sa.base.choiceplan.zschoiceplan.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.sa.base.choiceplan.zschoiceplan.domain.ZsChoicePlan;

import java.math.BigDecimal;
import java.util.List;

public class ZsChoicePlanForm extends EOTForm{

	private static final long serialVersionUID = 1L;
	
	public ZsChoicePlanForm(ZsChoicePlan zsChoicePlan, String modelid) {
		super(zsChoicePlan,modelid);
		setId(modelid);
	}
		//这个函数是出现为几个块状的编辑界面。
		public String[] getFormSeparators(){
			return new String[]{"baseinfo","otherinfo"};
		}
		
		//选择器的额外查询条件
		@Override
		public List<HighQuery> getPickerOtherWheres(String fieldName) {
			// The parent's conditions are returned without additions for every field, including
			// customer.customopcode.
			List<HighQuery> querylist =super.getPickerOtherWheres(fieldName);
	
			ZsChoicePlan zsChoicePlan=(ZsChoicePlan)getTmpFormObject();
			
			//表单中的entryid
			Long entryid	=	(Long)getPropertyValue("entryid");
			
			if(fieldName.equals("customer.customopcode")){
				
			}
			
			return querylist;
		}
		
		/*
		 * 属性修改时运行的函数，可以用来进行一些计算
		 * (non-Javadoc)
		 * @see com.meldavan.platform.gui.baseui.EOTForm#onValueChanged(java.lang.String, java.lang.Object, java.lang.Object)
		 * propertyName	:属性名，value：现在值，oldvalue：修改前值
		 */
		@Override
		public	void	onValueChanged(String	propertyName, Object value, Object oldValue)	{
		
			// 修改数量或单价时触发
			if (propertyName.equals("goodsqty") || propertyName.equals("unitprice")) {
				//获取单价
				Object unitpriceobj = getPropertyValue("unitprice");
				//获取数量
				Object goodsqtyobj = getPropertyValue("goodsqty");
				
				//判断单价和数量都不为空
				if (!ObjectHelper.isNULL(goodsqtyobj) && !ObjectHelper.isNULL(unitpriceobj)) {
					
					//将单价和数量放入
					BigDecimal unitprice = (BigDecimal) unitpriceobj;
					// Both values are read again from the form rather than taken from value, so
					// whichever of the two changed, the current pair is used.
					Long goodsqty = (Long) goodsqtyobj;
					
					//单价和数量相乘
					BigDecimal goodsqty1 = new BigDecimal(goodsqty);
					// Example: unitprice 12.50 and goodsqty 3 give total_line 37.50; the result
					// keeps the scale of unitprice because the quantity has scale 0.
					BigDecimal total_line = unitprice.multiply(goodsqty1);
					// If either value is empty, this line is skipped and total_line keeps its old
					// value.
					setPropertyValueSilent("total_line", total_line);
				}	
			}
			// The parent handler runs for every property, and for these two it runs after the
			// total is set.
			super.onValueChanged(propertyName, value, oldValue);
		}
}
