/*
 * Property form for editing one shelf, split into the baseinfo and otherinfo panels. The picker
 * for masterman.opcode is narrowed to employees of the logged-in user's store. When
 * masterMan.employeeId changes, the form fills placepointid with that store and sthouseid with the
 * store's PlacepointDtl value. Both paths depend on the current employee from ErpClientUserManager
 * having a placepointid.
 */
package com.meldavan.scm.retail.base.reqshelf.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.retail.base.reqshelf.domain.ReqShelf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 货架资料表单。用于表单布局控制和事件定义。
 *
 */
public class ReqShelfForm extends EOTForm{

	private static final long serialVersionUID = 1L;
	private Logger logger = LoggerFactory.getLogger(ReqShelfForm.class);
	
	public ReqShelfForm(ReqShelf reqShelf ,String modelid){
		super(reqShelf,modelid);
		// The form id is the model id the view passes in.
		this.setId(modelid);//必须
	}
	
	
	/**
	 * 定义分页面板
	 * @return
	 */
	public String[] getFormSeparators(){
		return new String[]{"baseinfo","otherinfo"};
	}
	
	/**
	 * 默认为true，如果为true，则字段校验不通过字段编辑界面无法关闭。false时任何情况都可以关闭字段编辑页面。
	 */
	public boolean getInitFlag(){
		// Returning false lets the field editor close even when validation fails.
		return false;
	}
	
	public List<HighQuery> getPickerOtherWheres(String fieldName){
		List<HighQuery> querylist =new ArrayList<HighQuery>();
		//获取当前门店id
		Employee employee = ErpClientUserManager.getEmployee();
		Long placepointid=employee.getPlacepointid();
		// Only shows a warning; execution carries on with the null value.
		if(placepointid==null){
			this.showMessage("提示", "未查询到当前登录人对应的门店信息,请检查");
		}
		if(fieldName.equals("masterman.opcode")){
			// Example: with placepointid 12 this builds "{alias}.employeeid in (select employeeid
			// from pub_employee where placepointid=12 )". The value is a Long, so only a number or
			// null is ever concatenated.
			String wheres="{alias}.employeeid "+" in (select employeeid from pub_employee where placepointid="+placepointid+" ) ";
			HighQuery query = new HighQuery();
			// The SQL fragment travels as the value of a HighQuery whose property is sql_wheres,
			// added to the picker's restrictions.
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(Object.class);
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		}
		// Every other picker field keeps the default restrictions.
		return super.getPickerOtherWheres(fieldName);
	}
	/**
	 * 何时处理值变化事件？
	 * 所有支持监听值变化事件的控件，包括文本框、下拉框、picker等等，都类似如下方式：
	 *    
	 *  a：在event连接器中定义
	 */
	public void onValueChanged(String propertyName, Object value, Object oldValue){
		if(propertyName.equals("masterMan.employeeId")){
			//业务员工号选择改变--变化营业员
			this.resetProperty("placepointid");
			Employee employee = ErpClientUserManager.getEmployee();
			Long placepointid=employee.getPlacepointid();
			if(placepointid==null){
				this.showMessage("提示", "未查询到当前登录人对应的门店信息,请检查");
			}
			this.setPropertyValueSilent("placepointid",placepointid);;
			
			String hql="From PlacepointDtl as p where p.placepointid=:placepointid";
			Map  map = new  HashMap();
			map.put("placepointid", placepointid);
			// HQL with the named parameter placepointid, run from the client, selecting the
			// store's PlacepointDtl rows.
			List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map, PlacepointDtl.class);
			// Requires at least one PlacepointDtl row for the store; only the first row is used.
			PlacepointDtl placepointDtl =(PlacepointDtl) list.get(0);
			//查询门店对应的sthouseid
			Long sthouseid = placepointDtl.getSthouseid();
			// A null sthouseid leaves the current field value in place.
			if(sthouseid!=null){
			 this.setPropertyValueSilent("sthouseid",sthouseid);;
			}
		}
		// The parent handler runs for every property, including masterMan.employeeId after the
		// fields above are filled.
		super.onValueChanged(propertyName, value, oldValue);
	}

}
