/*
 * Edit form for one festival record, laid out in two sections, that keeps the festival code in
 * step with the chosen festival name.
 */
package com.meldavan.scm.retail.base.promfestivals.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.promfestivals.domain.PromFestivals;

public class PromFestivalsForm extends EOTForm{

	private static final long serialVersionUID = 1L;
	
	/**
	 * The model id goes both to the base form and into setId as the component id.
	 */
	public PromFestivalsForm(PromFestivals promFestivals,String modelid) {
		super(promFestivals,modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
	
	public boolean getInitFlag(){
		return false;
	}
	/**
	 * When festival_name changes, setFirstCodeToColumn is asked to fill festival_opcode from the
	 * new value first. Every property change, this one included, then reaches the base handler.
	 */
	@Override
	public void onValueChanged(String propertyName, Object newValue, Object oldValue) {
		//法定假日名称 关联 法定假日编码字段
		if(propertyName.equals("festival_name"))
	    {
	    	this.setFirstCodeToColumn(newValue, "festival_opcode");
	    }
		super.onValueChanged(propertyName, newValue, oldValue);
	}
}
