/*
 * Detail editing form for one cost price row, registered under the model id passed in. It defines
 * two separator groups and one first-row pair, goods id and goods name. Properties whose names
 * start with diff get a wider, left-aligned layout.
 */
package com.meldavan.scm.zw.costingprice.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.zw.costingprice.domain.CostingPrice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CostingPriceForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	public CostingPriceForm(CostingPrice costingPrice, String modelid) {
		super(costingPrice, modelid);
		// 设定唯一ID
        setId(modelid);
	}
	public String [] getFormSeparators(){
		return new String[]{"baseinfo","otherinfo"};
	}
	public String getPropertyAttributes(String propertyName) {
		// Both diff1 and diff2 from CostingPrice.getAllProperties match this prefix; every other
		// property gets no extra attributes.
		if(propertyName.startsWith("diff")){
			return "colSpan=3 align=left";
		}
		return "";
	}
	protected EOTTableFormBuilder createFormBuilder() {
		return new EOTTableFormBuilder(getBindingFactory(),this, 1);
	}
	public String[] getShowFirstColumns() { // 首行要显示的属性
		return new String[] { "goods.goodsid", "goods.goodsname" };
	}
    private Logger logger = LoggerFactory.getLogger(CostingPriceForm.class);   // 日志记录
}
