/*
 * Property form that builds its client layout from a Sualrefundm entity and a model id, grouping
 * its fields under two separators.
 */
package com.meldavan.scm.su.base.sualrefundm.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.base.sualrefundm.domain.Sualrefundm;

//==================================================================
//不退款明细数据Form
//==================================================================
public class SualrefundmForm extends EOTForm {

	
	private static final long serialVersionUID = 1L;
	//编辑,初始化需传入entity和该Form所作用的ModelId,来动态生成Form客户端界面
	public SualrefundmForm(Sualrefundm entity,String id) {
		super(entity,id);
		//设置id（如tab需要）
		this.setId(id);
	}
	
	
	/**
	 * 自定义设置Form的各个Separator
	 */
	public String[] getFormSeparators(){
	 // Fields are grouped under these two separator keys, in this order.
	 String[] separators = new String[]{"baseinfo","otherinfo"};
	 return separators;
	}
	
}
