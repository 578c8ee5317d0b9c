/*
 * Configures a Picker over Goods records for viewing goods information. createBuilder adds no
 * fields and returns the builder as received, so this class contributes no form fields of its own.
 * showColumns lists a long set of goods properties, and autoReturn and autoSelect both return
 * true.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.goods.domain.Goods;

public class NewGoodsPicker extends Picker {

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		return builder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new Goods();
	}

	@Override()	               
	public String[] showColumns() {
		// factory.factoryname is a path through the related factory, and the other entries are
		// direct Goods properties.
		return new String[]{"goodsname","goodsid","currencyname","goodstype","prodarea","gspflag","initflag","medicinetypename","busiscopename","specialdrug","specialcontrol","opcode","goodstype","goodsunit","approvedocno","registdocno","standardtype","factory.factoryname","validperiod","respperiod","supplytaxrate","salestaxrate","customstax","otcflag","securityflag","medicinetype","importflag","medicineflag"};                                                        
		                                            
	}

	@Override
	public String title() {
		return "查看货品信息";
	}

	@Override
	public Class entityClass() {
		return Goods.class;
	}

	@Override
	public boolean autoReturn(){
		return true;	
	}
	@Override
	public boolean autoSelect(){
		return true;	
	}
	
}
