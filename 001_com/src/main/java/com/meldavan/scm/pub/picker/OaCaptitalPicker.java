/*
 * Configures a MybatisPicker over OaCaptital records. createBuilder offers deptid, dept.opcode,
 * inputmanid and credate, and dept.opcode also appears among the eleven shown columns, which read
 * inputMan and dept through dotted paths. queryRequestName names selectOaCaptitalByExample, and
 * appendExtraWheres adds one fixed condition after the inherited ones. getVersion is fixed at 1,
 * and autoSelect returns true.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.captital.domain.OaCaptital;

import java.util.List;

public class OaCaptitalPicker extends MybatisPicker{

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("deptid");
		builder.add("dept.opcode");
		builder.add("inputmanid");
		builder.add("credate");
		return builder;
	}
	
	@Override	
	public EOTEntity createNewEOTEntity() {
		return new OaCaptital();
	}

	
	@Override
	public String[] showColumns() {
		return new String[]{"credate","inputmanid","usestatus","memo","catital","deptid","captitalid","inputMan.employeeName","dept.deptName","dept.opcode","dqcatital"};
	}

	@Override
	public String title() {
		return "选择部门周转资金";
	}
 
	@Override
	public Class entityClass() {
		return OaCaptital.class;
	}

	@Override
	public Long getVersion(){
		return 1L;	
	}
	
	@Override
	public boolean autoSelect(){
		return true;	
	}

	@Override
	public String queryRequestName(){
		return "selectOaCaptitalByExample";	
	}

	@Override
	//添加额外查询条件
	public List<HighQuery> appendExtraWheres(){
		// The inherited list is extended in place and must accept add. An empty inherited list
		// yields just the userstate condition.
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery h = HighQuery.createHighQuery("userstate", 2L);//添加条件:只拉入userstate为2的记录
		list.add(h);
		return list;
	}
}
