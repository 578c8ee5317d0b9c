/*
 * Builds the property form for one approval record. It lays fields out one per row in two
 * sections, gives properties whose names start with "diff_" a three-column left-aligned cell, and
 * puts the goods and licence name fields first.
 */
package com.meldavan.scm.gsp.base.goodslicenseapprove.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.gsp.base.goodslicenseapprove.domain.GoodsLicenseApprove;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsLicenseApproveForm extends EOTForm{
	private static final long serialVersionUID = 1L;

	public GoodsLicenseApproveForm(GoodsLicenseApprove goodslicenseapprove,String modelid){
		super(goodslicenseapprove,modelid);
		setId(modelid);
	}   

	@Override
	public String[] getFormSeparators(){
		return new String[]{ "baseinfo","otherinfo"};
	}
	
	@Override
    public String getPropertyAttributes(String property){
		// Any property named with the "diff_" prefix spans three columns; every other property
		// gets no extra attributes.
		if(property.startsWith("diff_")){
			return "colSpan=3 align=left";
		}
		return "";
	}
	
 	/**
     * 设置一行显示几列
     */
    protected EOTTableFormBuilder createFormBuilder() {
        // The last argument 1 sets one field per row.
        return new EOTTableFormBuilder(getBindingFactory(), this, 1);
    }
    
	 /**
     * 常用属性
     */
    @Override
	public String[] getShowFirstColumns(){
		return new String[]{"goodsid","goodsname","goodstype","licensename"};
	}
	private Logger logger = LoggerFactory
			.getLogger(GoodsLicenseApproveForm.class);
}
