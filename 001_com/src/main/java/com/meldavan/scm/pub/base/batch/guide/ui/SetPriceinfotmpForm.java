/*
 * Single-column form bound to SetPriceinfotmp that checks the two markup ratios before the dialog
 * accepts them.
 */
package com.meldavan.scm.pub.base.batch.guide.ui;

import com.meldavan.platform.gui.baseui.EOTForm;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("unchecked")
public class SetPriceinfotmpForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;

	public SetPriceinfotmpForm(SetPriceinfotmp setPriceinfotmp,String modelid) {
		super(setPriceinfotmp, modelid);
	    setId(modelid);
	}

	protected int getColumnSize() {
		return 1;
	}
	
	@Override
	public boolean onCheck(){
		  BigDecimal addscale=(BigDecimal)getPropertyValue("addscale");
		  BigDecimal addqtscale=(BigDecimal)getPropertyValue("addqtscale");
		  // A negative ratio only shows a prompt; it does not stop the check.
		  if(addscale.compareTo(BigDecimal.ZERO)==-1||addscale.compareTo(BigDecimal.ZERO)==-1){
			    showMessage("提示", "加点比例小于等于0！");
		} 
		  // Both ratios must be below 1, or the form refuses. For example, addscale 0.2 with
		  // addqtscale 1.0 is rejected, while 0.2 with 0.5 goes on to the base check.
		  if(addscale.compareTo(BigDecimal.ONE)<0&&addscale.compareTo(BigDecimal.ONE)<0){
			  if(addqtscale.compareTo(BigDecimal.ZERO)==-1||addqtscale.compareTo(BigDecimal.ZERO)==-1){
				    showMessage("提示", "加点比例小于等于0！");
			} 
			  if(addqtscale.compareTo(BigDecimal.ONE)<0&&addqtscale.compareTo(BigDecimal.ONE)<0){
				return super.onCheck();  
			 }else{
			    	showMessage("禁止", "加点比例必须小于1！");
			    	return false;
			    } 
		}else{
	    	showMessage("禁止", "加点比例必须小于1！");
	    	return false;
	    } 
	
	}


	private Logger logger =  LoggerFactory.getLogger(SetPriceinfotmpForm.class);
}
