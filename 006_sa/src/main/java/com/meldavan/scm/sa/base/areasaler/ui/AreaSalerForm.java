/*
 * Edit form for one AreaSaler record that links a customer, a goods item and a sales person. Its
 * picker hooks read the record being edited: the goods picker cannot open until a customer is
 * chosen. Both the goods and customer pickers are narrowed by SQL conditions to the current
 * entry's items not already paired in BMS_AREA_SALER. Choosing a sales person copies that person's
 * area and name into the record.
 */
package com.meldavan.scm.sa.base.areasaler.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.areasaler.domain.AreaSaler;

import java.util.ArrayList;
import java.util.List;

/**
 * @see com.meldavan.scm.sa.base.areasaler.domain.AreaSaler
 */


public class AreaSalerForm extends EOTForm{
	private static final long serialVersionUID = 1L;

	public AreaSalerForm(AreaSaler areaSaler,String modelid) {
		super(areaSaler,modelid);
		setId(modelid);
	}
	
	
	public String[] getFormSeparators() {
		// Keys of the two form sections, in display order.
		return new String[]{"baseinfo","otherinfo"};
	}
	
	public boolean canInvokePicker(String propertyName) {
		AreaSaler tmpareasaler = (AreaSaler) getTmpFormObject();
		Long goodsid=tmpareasaler.getGoodsid();
		Long customid=tmpareasaler.getCustomid();
		// Only the goods picker is blocked, and only while no customer is set; the message tells
		// the user to select a customer first.
		if ("goods.opcode".equals(propertyName)&& ObjectHelper.isNULL(customid)) {
			    showMessage("提示", "请先选择客户！");
			return false;
		}else
		{
			return super.canInvokePicker(propertyName);
		}

	}
	
	public void onValueChanged(String propertyPath,Object newValue,Object oldValue){
	
		if(propertyPath.equals("customer.customopcode")){
			
		}
		if(propertyPath.equals("goods.opcode")){
			Long customid=(Long) getPropertyValue("customid");
			
		}
		if(propertyPath.equals("areaPerson.salername")){
			//此时设置业务区
			if(newValue!=null){
		     Long area=(Long)getPropertyValue("areaPerson.area");
		     String salername=(String)getPropertyValue("areaPerson.salername");
		     setPropertyValueSilent("area", area);
		     setPropertyValueSilent("salername", salername);
			}else{
			 resetProperty("area");
			 resetProperty("salername");
			}
		}
		// Runs after the local handling, so area and salername are already updated when the base
		// form reacts.
		super.onValueChanged(propertyPath, newValue, oldValue);
	}
	
	
	public List<HighQuery> getPickerOtherWheres(String propertyPath) {
		List<HighQuery> querylist=new ArrayList<HighQuery>();
		if ("goods.opcode".equals(propertyPath)) {
			
			AreaSaler tmpareasaler = (AreaSaler) getTmpFormObject();
			Long entryid=ErpClientUserManager.getEntry().getEntryid();
			Long customid=tmpareasaler.getCustomid();
			// Keeps only the entry's goods that have no BMS_AREA_SALER row yet for this customer
			// in the same entry.
			String wheres="model.goodsid in (select goodsid from pub_entry_goods where goodsid not in (select goodsid from BMS_AREA_SALER where customid = "+customid+" and entryid = "+entryid+"))";
			HighQuery query=new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(String.class);
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		}else if("customer.customopcode".equals(propertyPath)){
			AreaSaler tmpareasaler = (AreaSaler) getTmpFormObject();
			Long entryid=ErpClientUserManager.getEntry().getEntryid();
			Long goodsid=tmpareasaler.getGoodsid();
			// Without a chosen goods item no condition is added, and the empty list is returned in
			// place of the base conditions.
			if(!ObjectHelper.isNULL(goodsid)){
			String wheres="customid in (select customid from pub_entry_customer where customid not in (select customid from BMS_AREA_SALER where goodsid = "+goodsid+" and entryid = "+entryid+"))";
			HighQuery query=new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(String.class);
			query.setSelect(true);
			querylist.add(query);
			}
			return querylist;
		}
		else {
			return super.getPickerOtherWheres(propertyPath);
		}
	}
	
}
