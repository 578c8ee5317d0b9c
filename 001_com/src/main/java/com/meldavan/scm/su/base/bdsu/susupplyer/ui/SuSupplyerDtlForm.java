/*
 * Property form for one supply-relationship detail row. Fields sit in the baseinfo and otherinfo
 * groups. backprice follows unitprice minus baseprice as either price is edited. The goods picker
 * lists only goods that no detail row with usestatus 0 or above already holds.
 */
package com.meldavan.scm.su.base.bdsu.susupplyer.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyerDtl;

import java.math.BigDecimal;
import java.util.List;

/*
 * 供应关系细单维护界面
 */
public class SuSupplyerDtlForm extends EOTForm {
	private static final long serialVersionUID=1L;

	public SuSupplyerDtlForm(SuSupplyerDtl suSupplyerDtl, String modelid){
		super(suSupplyerDtl,modelid);
		//属性维护的ID和模型ID
		setId(modelid);
	}

	public String[] getFormSeparators(){	
		//界面分组
		String[] groups=new String[]{"baseinfo","otherinfo"};
		return groups;
	}
	
	/**
	 * 数据变化触发
	 * 参数：值变化的属性、新值、原值
	 */	
	@Override
	public void onValueChanged(String propertyName, Object value,Object oldValue) {

		// Both prices are read back from the form, not from value, so an edit to either one
		// recomputes with the other's current value; unitprice 12.50 and baseprice 10.00 give
		// backprice 2.50, and a negative difference is kept as it is.
		if(propertyName.equals("unitprice") || propertyName.equals("baseprice")){
			Object unitpriceobj=this.getPropertyValue("unitprice");
			Object basepriceobj=this.getPropertyValue("baseprice");
			// If either price is empty, backprice keeps its old value.
			if(ObjectHelper.isNULL(basepriceobj) || ObjectHelper.isNULL(unitpriceobj)) {
				
			}else {
				BigDecimal unitprice=(BigDecimal)unitpriceobj;
				BigDecimal baseprice=(BigDecimal)basepriceobj;
				BigDecimal backprice=unitprice.subtract(baseprice);
				this.setPropertyValueSilent("backprice", backprice);
			}	
		}	
		super.onValueChanged(propertyName,value,oldValue);
	}
	/*
	 * 字段选择参照其他参照条件
	 * fieldName：引用字段名称
	 * */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {	
		List<HighQuery> querylist=super.getPickerOtherWheres(fieldName);
		SuSupplyerDtl formObject=(SuSupplyerDtl)getTmpFormObject();
		if(fieldName.equals("sugoods.goodsopcode")){
			formObject.getSupplyid();
			HighQuery query=new HighQuery();	
			query.setProperties("sql_wheres");
			//只允许选择尚未存在于供应关系细单中的货品
			String wheres=" not exists (select 1 from bd_supplyer_dtl t2 where t2.usestatus>=0"
					+ " and t2.goodsid={alias}.goodsid)";
			// The exclusion ignores supplyid, so a goods item held by any supplier's detail row is
			// hidden from the picker.
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		
			return querylist;
		}
		return querylist;
	}

}
