/*
 * Configures a plain picker over common goods unit names, with form and rows both backed by
 * GoodsUnitName. The form takes opcode, name and id, and the grid adds memo. autoSelect and
 * autoReturn both answer true.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.goodsunitname.domain.GoodsUnitName;

public class GoodsUnitNamePicker extends Picker{

	private static final long serialVersionUID = 1L;
	
	 @Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("goodsunitopcode");
		builder.add("goodsunitname");
		// Only goodsunitid is added with the extra true argument; the other two fields use the
		// one-argument form.
		builder.add("goodsunitid",true);
		return builder;
	}
	 
	 @Override
	public EOTEntity createNewEOTEntity() {
		return new GoodsUnitName();
	}
	 
	@Override
	public String[] showColumns() {
		return new String[]{"goodsunitid","goodsunitname","goodsunitopcode","memo"};
	}
	
	public String title(){
		return "选择常见货品单位名称";
	}
	
	@Override
	public Class entityClass() {
		return  GoodsUnitName.class;
	}
	
	@Override
	public boolean autoSelect() {
		
		return true;
	}

	@Override
	public boolean autoReturn() {
		
		return true;
	}

}
