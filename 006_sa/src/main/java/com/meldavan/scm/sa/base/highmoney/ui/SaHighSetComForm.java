/*
 * Edit form for a SaHighMoneyDoc, split into a base info section and an other info section, that
 * keeps the refund price in step with its three inputs; the remaining overrides simply defer to
 * EOTForm.
 */
package com.meldavan.scm.sa.base.highmoney.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDoc;

import java.math.BigDecimal;
import java.util.Vector;

public class SaHighSetComForm extends EOTForm {
	private static final long serialVersionUID = 1L;

    public SaHighSetComForm(SaHighMoneyDoc saHighMoneyDoc,String modelid) {
        super(saHighMoneyDoc,modelid);
        // The form id is set to the model id as well.
        this.setId(modelid);
    }
    public String[] getFormSeparators()    {
        return new String[] { "baseinfo", "otherinfo" };
    }
	@Override
	public void onValueChanged(String propertyName,Object value,Object oldValue){
		// When any of the three inputs changes and all three are set, backprice = highmoney −
		// taxesunit − baseprice; for example 20 − 2 − 15 = 3. If any input is null, backprice
		// keeps its old value. The parent handler runs afterwards in every case.
		if(propertyName.equals("baseprice")||propertyName.equals("highmoney")||propertyName.equals("taxesunit")){//返款价=补差价金-含票含运-商品基准进价
			Object basepriceobj =getPropertyValue("baseprice");//商品基准进价
			Object highmoneyobj =getPropertyValue("highmoney");//补差价金
			Object taxesunitobj =getPropertyValue("taxesunit");//含票含运
			if(!ObjectHelper.isNULL(basepriceobj)&&!ObjectHelper.isNULL(highmoneyobj)&&!ObjectHelper.isNULL(taxesunitobj)){
				BigDecimal baseprice = (BigDecimal) basepriceobj;//商品基准进价
				BigDecimal highmoney = (BigDecimal) highmoneyobj;//补差价金
				BigDecimal taxesunit = (BigDecimal) taxesunitobj;//含票
				BigDecimal backprice = highmoney.subtract(taxesunit).subtract(baseprice);
				this.setPropertyValueSilent("backprice", backprice);//设置返款价
			}
		}
		super.onValueChanged(propertyName,value,oldValue);
	}
	
	@Override
	 protected Vector<String> getCanModifiedWhenReadOnlyFields(){
		Vector<String> v=super.getCanModifiedWhenReadOnlyFields();
		return v;
		  
	}
	@Override
	public boolean canInvokePicker(String fieldName) {
		return super.canInvokePicker(fieldName);
	}
    
	@Override
	public boolean onCheck() {
		return super.onCheck();
	}
	@Override
	protected Boolean isFieldEnable(String field){
		return super.isFieldEnable(field);
	}
	@Override
	protected Boolean isFieldNecessary(String field){
		return super.isFieldNecessary(field);
	}
}
