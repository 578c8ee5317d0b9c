/*
 * Edit form for a single fee balance record, laid out in the "baseinfo" and "otherinfo" tabs. It
 * narrows two pickers with raw SQL conditions built from the form's current entryid. It also keeps
 * dependent fields in step: changing remtypeid resets bddiscount, and a positive remmoney is
 * copied into canusemoney. Both hooks hand over to the superclass after their own work.
 */
package com.meldavan.scm.pub.base.feepayrem.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.feepayrem.domain.FeePayRem;

import java.math.BigDecimal;
import java.util.List;

/**
 * 编辑界面
 * 
 */
public class FeePayRemForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	public FeePayRemForm(FeePayRem feePayRem, String modelid){
		super(feePayRem,modelid);
		setId(modelid);		
	}
	/**
	 * 设置界面的分隔板组模板
	 * 
	 * @return 表单标签组，表单有几个标签，就写几个break，   id 为标签组 id,eg:<br>
	 *         <table>
	 *         <tr>
	 *         <td>商品基本信息</td>
	 *         </tr>
	 *         <tr>
	 *         <td>
	 *         <div><break id="basePrice" labelKey="body" /></td>
	 * 
	 *         <td><break id="orderprice" labelKey="entryid" /></td>
	 *         </tr>
	 *         </table>
	 *         <br> id 必须与包含的界面 Form
	 *         对应，如orderprice取的是包含的OrderPriceForm中 function
	 *         getFormSeparators返回的数组的元素
	 * */
	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// Starts from the superclass conditions and appends one "sql_wheres" condition for the two
		// known pickers; every other field gets the base list unchanged.
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		FeePayRem formObject = (FeePayRem) getTmpFormObject();
		Long entryid = (Long) getPropertyValue("entryid");
		if(fieldName.equals("invnoEmp.invnoempopcode")){
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// {alias} stands for the picker table's alias. The condition keeps employees who are
			// linked to the current entry and who either appear as recmanid on a fee account doc
			// of that entry or are in the fixed id list. entryid is concatenated as text, so a
			// null entry is written as "null".
			String wheres = " exists "
				+ "(select 1 from bms_invno_emp t "
				+ "where t.invnoempid={alias}.invnoempid and t.entryid="+entryid+")"
				+" and (exists (select 1 from bms_feeaccount_doc doc "
				+ "where doc.recmanid={alias}.invnoempid and doc.entryid="+entryid+")"
				+" or {alias}.invnoempid in(1,281,161,96,721,402))"
				;
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(java.lang.String.class);
			querylist.add(query);
			return querylist;
		}else if(fieldName.equals("entryid")){
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// The entry picker offers only the fixed set of entry ids.
			String wheres = " exists "
				+ "(select 1 from pub_entry t "
				+ "where t.entryid={alias}.entryid"
				+" and t.entryid in (181,183,9008))"
				;
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(java.lang.String.class);
			querylist.add(query);
			return querylist;
		}
		else{
			return querylist;
		}
	}
	
	@SuppressWarnings("unused")
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if(propertyName.equals("remtypeid")){
			Object remypeidobj = getPropertyValue("remtypeid");
			//为null直接不处理
			if(!ObjectHelper.isNULL(remypeidobj)){
				Long remypeid = (Long) remypeidobj;
				// remtypeid 1 gets the 0.06 default, the same value beforeNew uses. Any other type
				// clears the discount, which confirm on the server then treats as zero. A null
				// type leaves the discount as it was.
				if(!remypeid.equals(1L)){
					setPropertyValueSilent("bddiscount", null);
				}else{
					setPropertyValueSilent("bddiscount", "0.06");
				}
			}
		}
		if(propertyName.equals("remmoney")){
			Object remmoneyobj = getPropertyValue("remmoney");
			
			//为null直接不处理
			if(!ObjectHelper.isNULL(remmoneyobj)){
				BigDecimal remmoney = (BigDecimal) remmoneyobj;
				// Only a strictly positive amount overwrites canusemoney; a zero or negative
				// amount leaves it unchanged.
				if(remmoney.compareTo(BigDecimal.ZERO)>0){
					setPropertyValueSilent("canusemoney", remmoney);
				}
			}
		}
		
		// The superclass runs last, after the dependent values above have been set.
		super.onValueChanged(propertyName, value, oldValue);
	}

}
