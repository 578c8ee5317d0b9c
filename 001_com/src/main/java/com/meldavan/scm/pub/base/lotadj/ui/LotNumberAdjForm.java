/*
 * Detail form for one lot adjustment, split into baseinfo and otherinfo tabs. It limits the source
 * lot picker to lots of the chosen goods and refuses to open that picker before goods is set. It
 * clears the source lot fields whenever goods changes. Before saving, it checks on the client that
 * the target lot number is not already used for that goods, the same rule the service enforces on
 * confirmation.
 */
package com.meldavan.scm.pub.base.lotadj.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.lotadj.domain.LotNumberAdj;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 属性调整页面的表单类
 * <br>属性调整界面类、视图类、表单类、查询表单类
 * <br>LotNumberAdjView、LotNumberAdjTableForm、LotNumberAdjForm、LotNumberAdjQueryForm
 */
public class LotNumberAdjForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public LotNumberAdjForm(LotNumberAdj lotNumberAdj, String modelid) {
		super(lotNumberAdj, modelid);
		setId(modelid);
	}

	//将表单面板进行分页设置
	public String[] getFormSeparators() {
		return new String[] { "baseinfo","otherinfo" };
	}

	/**
	 * 批号选择框只显示当前货品的批号
	 * @param fieldName 选择框所属属性
	 * @return 选择框的附加查询条件
	 * @see HighQuery#setProperties(String)
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName){
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		// The lot picker gets an extra goodsid-equals filter built from the form's goodsid value
		// parsed as Long; canInvokePicker ensures that value is present before the picker opens.
		if(fieldName.equals("lotid")){
			Object goodsid = this.getPropertyValue("goodsid");
			HighQuery query = new HighQuery();  
			query.setProperties("goodsid");  
			query.setType("=");  
			query.setValue1(Long.valueOf(goodsid.toString()));  
			query.setSelect(true);  
			query.setClassType(Long.class);  
			querylist.add(query);
			return querylist;
		}
		return querylist;
	}
	
	/**
	 * 是否可以调用批号选择框
	 * 如果没有选择货品主档 则不允许调用
	 * @param fieldName 目标属性名称
	 * @return 是否可以调用批号选择框
	 * @see #getPickerOtherWheres(String)
	 */
	@Override
	public boolean canInvokePicker(String fieldName) {
		if(fieldName.equals("lotid")){
			Object goodsid = this.getPropertyValue("goodsid");
			if(ObjectHelper.isNULL(goodsid)){
				showMessage("提示", "请先选择货品主档！");
				return false;
			}
		}
		return super.canInvokePicker(fieldName);
	}
	

	/**
	 * 面板里每有一个属性的值变化时都会调用该方法
	 * @param propertyName 值变化的属性名称
	 * @param value 变化后的属性值
	 * @param oldValue 变化前的属性值
	 * @see EOTForm#resetProperty(String)
	 */
	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		if("goods".equals(propertyName)){
			
			//货品变化时清空源批号相关属性
			resetProperty("lotid");
			resetProperty("killlotno");
			resetProperty("validdate");
			resetProperty("proddate");
			resetProperty("approvedocno");
			resetProperty("registno");
			resetProperty("lotno");
			resetProperty("checkcode");
			resetProperty("lotNumber");
			
		}
		super.onValueChanged(propertyName, value, oldValue);
	}

	/**
	 * 保存前的校验方法
	 * @return 是否校验通过
	 * @see LotNumber
	 * @see #doQueryOnClient(String, String, Map, Class)
	 * @see #getPropertyValue(String)
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public boolean onCheck() {
		Long goodsid = (Long)getPropertyValue("goods.goodsid");
		String lotno = (String)getPropertyValue("lotno");
		String tolotno = (String)getPropertyValue("tolotno");
		// An unchanged lot number needs no duplicate check and returns true at once, without
		// calling the base onCheck.
		if(lotno.equals(tolotno)){
			return true;
		}
		//查询调整后批号是否已存在
		String hql="from LotNumber as t where t.goodsid = :goodsid and t.lotno =:tolotno";
		Map map=new HashMap();
		map.put("goodsid", goodsid);
		map.put("tolotno", tolotno);
		// Any match on goods id and target lot number blocks the save with a message.
		List elist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map, LotNumber.class);
		if(elist!=null && elist.size()!=0){
			showMessage("提示", "调整后批号已存在，请重新输入");
			return false;
		}
		return super.onCheck();
	}
	
	
}
