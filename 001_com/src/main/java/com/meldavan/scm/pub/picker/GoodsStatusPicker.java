/*
 * Configures a plain picker for goods statuses, with search form and grid over id, status and
 * quality status, both backed by GoodsStatus; autoSelect answers true.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;

public class GoodsStatusPicker extends Picker{

	private static final long serialVersionUID = 1L;
	
	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		// The form fields are the same three columns the grid shows, in the same order.
		builder.add("goodsstatusid");
		builder.add("goodsstatus");
		builder.add("qualitystatus");
		return builder;
	}
	 
	 @Override
	public EOTEntity createNewEOTEntity() {
		return new GoodsStatus();
	}
	 
	@Override
	public String[] showColumns() {
		return new String[]{"goodsstatusid","goodsstatus","qualitystatus"};
	}
	
	public String title(){
		return "选择货品状态";
	}
	
	@Override
	public Class entityClass() {
		return  GoodsStatus.class;
	}
	
	@Override
	public boolean autoSelect() {
		
		return true;
	}

}
