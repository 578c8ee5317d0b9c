/*
 * Edit form for one CostSetDoc, laid out in "baseinfo" and "otherinfo" sections. Changing the
 * seller or customer clears the selections that depend on it. Saving is blocked until both "area"
 * and "salername" have values.
 */
package com.meldavan.scm.sa.base.setupcost.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.sa.base.setupcost.domain.CostSetDoc;

public class CostSetDocForm extends EOTForm{

	private static final long serialVersionUID = 1L;

	public CostSetDocForm(CostSetDoc costSetDoc,String modelid) {
		super(costSetDoc,modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
    }
	
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
    	// A new seller clears both the customer and goods selections, and a new customer code
    	// clears only the goods, so stale pairings are not kept.
    	if (propertyName.equals("salername")) {
    		resetProperty("customid");
    		resetProperty("customer");
    		resetProperty("goods");
    		resetProperty("goodsid");
    	} else if (propertyName.equals("customer.customopcode")) {
    		resetProperty("goods");
    		resetProperty("goodsid");
    	}
    	if (propertyName.equals("goods.opcode")) {
    	}
        super.onValueChanged(propertyName, value, oldValue);
   }

	@Override
	public boolean onCheck() {
		Object custom = getPropertyValue("area");
		Object saler = getPropertyValue("salername");
		// Both values must be present, otherwise a prompt is shown and false stops the save before
		// the base checks run.
		if(ObjectHelper.isNULL(saler) || ObjectHelper.isNULL(custom)){
			showMessage("提示", "该客户和货品未设置对应的大区业务员，请设置后重试。");
			return false;
		}
		return super.onCheck();
	}
	
}
