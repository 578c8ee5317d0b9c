/*
 * Defines the single-entity edit form for a SupplyerApprove record, identified by its model id.
 * isHideField decides field visibility, with diff_quaperson following the client-cached system
 * type. getPropertyAttributes gives every diff_ field a three-column, left-aligned cell.
 * getShowFirstColumns fixes which fields lead the layout.
 */
package com.meldavan.scm.pub.base.supplyerapprove.ui;

import com.meldavan.platform.cache.EOTCacheOnClient;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.pub.base.supplyerapprove.domain.SupplyerApprove;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyerApproveForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	
	public SupplyerApproveForm(SupplyerApprove entity, String modelid){
		super(entity,modelid);
		setId(modelid);
	}
	
	/**
	 * Only diff_quaperson is decided here, and a null systemType leaves it visible; every other
	 * field name falls through to the superclass rule.
	 */
	@Override
	public Boolean isHideField(String fieldName) {	
		// the quality person field is hidden for system type "2" and always shown otherwise
		if(fieldName.equals("diff_quaperson")&&EOTCacheOnClient.systemType!=null&&EOTCacheOnClient.systemType.equals("2")){
			return true;
		}else if(fieldName.equals("diff_quaperson")){
			return false;
		}
		
		return super.isHideField(fieldName);
	}
	
	public String getPropertyAttributes(String property)
	{
		// The check is by prefix, so "diff_supplyname" gets "colSpan=3 align=left" while
		// "supplyer.supplyid" gets an empty string, meaning no extra cell attributes.
		if(property.startsWith("diff_"))
			return "colSpan=3 align=left";
		return "";
	}
	
	@Override
	protected EOTTableFormBuilder createFormBuilder(){
		return new EOTTableFormBuilder(getBindingFactory(),this,1);
	}
	
	@Override	
	public String[] getShowFirstColumns(){
		// The supplier id comes first, followed by the name, opcode, corp code, GSP flag and
		// license class fields, in array order.
		return new String[]{
					"supplyer.supplyid",
					"diff_supplyname",
					"diff_supplyopcode",
					"diff_corpcode",
					"diff_gspflag",
					"diff_licenseclassname"
				};
	}

	private Logger logger = LoggerFactory.getLogger(SupplyerApproveForm.class);

}
