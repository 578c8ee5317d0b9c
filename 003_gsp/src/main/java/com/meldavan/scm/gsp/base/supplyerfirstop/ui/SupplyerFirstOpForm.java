/*
 * Edit form for one SupplyerFirstOp. It overrides the hiding of only the quaperson field and
 * reports that the record is not an opening-balance one.
 */
package com.meldavan.scm.gsp.base.supplyerfirstop.ui;

import com.meldavan.platform.cache.EOTCacheOnClient;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.supplyerfirstop.domain.SupplyerFirstOp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyerFirstOpForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;

	public SupplyerFirstOpForm(SupplyerFirstOp supplyerFirstOp,String modelid) 
	{
		super(supplyerFirstOp, modelid);
		setId(modelid);
	}

	@Override
	public Boolean isHideField(String field) {
		// 系统类型为 "2" 时隐藏 quaperson
		if(field.equals("quaperson") && EOTCacheOnClient.systemType != null && EOTCacheOnClient.systemType.equals("2"))
		{
			return true;
		}
		else if(field.equals("quaperson"))
		{
			return false;
		}
		return super.isHideField(field);
	}
	
	/**
	 * Always returns false.
	 */
	public boolean getInitFlag(){
		// 是否期初首营，默认否
		return false;
	}
	
	private Logger logger = LoggerFactory.getLogger(SupplyerFirstOpForm.class);
	
}
