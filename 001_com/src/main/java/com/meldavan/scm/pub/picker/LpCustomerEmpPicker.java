/*
 * Configures a MybatisPicker over LpCustomerEmp records. createBuilder offers three fields,
 * showColumns lists nine properties, and queryRequestName names selectLpCustomerEmpByExample as
 * the query to run, with getVersion fixed at 1.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.pub.lp.lpcustomer.domain.LpCustomerEmp;

public class LpCustomerEmpPicker  extends MybatisPicker{

	private static final long serialVersionUID = 1L;


	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("opcode");
		builder.add("employeeid");
		builder.add("employeename");
		return builder;
	}
	
	@Override
	public EOTEntity createNewEOTEntity() {
		return new LpCustomerEmp();
	}

	
	@Override
	public String[] showColumns() {
		// Entries with a dot, such as goods.factory.factoryname, are property paths through the
		// related goods object rather than fields of the entity itself.
		return new String[]{"employeeid","customid","employeename","opcode","goodsid","goods.goodsname","goods.goodstype","goods.goodsunit","goods.factory.factoryname"};
	}

	@Override
	public String title() {
		return "选择两票客户联系人";
	}
 
	@Override
	public Class entityClass() {
		return LpCustomerEmp.class;
	}

	@Override
	public Long getVersion(){
		return 1L;	
	}

	@Override
	public String queryRequestName(){
		return "selectLpCustomerEmpByExample";	
	}	
}
