/*
 * Edit form for one SaComsPres policy. onCheck requires either a customer or a customer gift type.
 * onValueChanged keeps those two exclusive by clearing one when the other changes, and warns on a
 * non-positive quantity or amount. getPickerOtherWheres adds an SQL exists filter to the gift
 * goods picker for the code and id fields.
 */
package com.meldavan.scm.sa.base.sacomspres.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.sa.base.sacomspres.domain.SaComsPres;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaComsPresForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SaComsPresForm(SaComsPres saComsPres, String modelid) {
		super(saComsPres, modelid);
		this.setId(modelid);// 此处很重要！！
	}
	/**
	 * 窗体分隔符
	 */
	public String[] getFormSeparators() {
		String [] ss =new String[]{"baseinfo","otherinfo"};
		return ss;
	}
	

	
	
	/**
	 * 综合赠策略初始化
	 */
	public boolean getInitFlag() {
		return false;
	}
	
	/* 
	 * 进行验证时调用。
	 * @see com.meldavan.platform.gui.baseui.EOTForm#onCheck()
	 */
	@Override
	public boolean onCheck() {
		Object customValue = getItemValue("company.companyid");
		// 未选客户时按-1处理
		Long customid = customValue == null ? -1L : Long.parseLong(customValue+"");
		Object typeValue = getItemValue("typeid");
		// For example, an empty customer (-1) with a null typeid stops the save with a prompt. If
		// either one is set, the check passes on to the superclass validation.
		if(customid <0L && typeValue ==null){
			showMessage("提示", "客户与客户赠品类型不能都为空......");
			return false;
		}
		boolean validateresult = super.onCheck();
		return	validateresult;
	}

	/* 
	 * 当属性改变时调用，oldValue在新增时为null。
	 * @see com.meldavan.platform.gui.baseui.EOTForm#onValueChanged(java.lang.String, java.lang.Object)
	 */
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// Picking or clearing the customer always clears typeid, since both branches do the same
		// thing.
		if(propertyName.equals("company.companyid")){
			if(value != null ){
				this.setItemValue("typeid", null);
			}else{
				this.setItemValue("typeid", null);
			}
		}else if(propertyName.equals("typeid")){
			// Likewise, any change to typeid clears the customer fields.
			if(value != null ){
				this.setItemValue("company.companyid", null);
				this.setItemValue("company.companyname", null);
				this.setItemValue("company.companyopcode", null);						
			}else{
				this.setItemValue("company.companyid", null);
				this.setItemValue("company.companyname", null);
				this.setItemValue("company.opcode", null);						
			}
		}else if(propertyName.equals("presgoodsqty")){
			// Null or empty is treated as 0.0, which then fails the positive check and shows the
			// prompt.
			if(value == null || "".equals(value)){
				value = 0.0;
			}
			BigDecimal presqty = new BigDecimal(value+"");
			if(presqty.compareTo(BigDecimal.ZERO) <=0){
				this.showMessage("提示", "赠品数量不能小于0......");
				// Returning here skips super.onValueChanged, so the superclass never sees the
				// rejected value. For example, 0 or -3 shows the prompt and stops, while 5 passes
				// through.
				return;
			}
		}else if(propertyName.equals("total")){
			// Same rule for the starting amount, total.
			if(value == null || "".equals(value)){
				value = 0.0;
			}
			BigDecimal sqty = new BigDecimal(value+"");
			if(sqty.compareTo(BigDecimal.ZERO) <=0){
				this.showMessage("提示", "起赠金额不能小于0......");
				return;
			}
		}
		
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	/**
	 * 对话框参照过滤
	 * 
	 * @param fieldName
	 * @return
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// Base filter list. For the two gift goods fields the extra query is appended to it.
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		if (fieldName.equals("presgoods.opcode")) {//根据编码搜索
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// Passed to the picker as a raw SQL where clause through the sql_wheres property.
			String wheres = " exists(select goodsid from pub_goods t where nvl(t.accflag,0)=5) " ;
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		}else if(fieldName.equalsIgnoreCase("presgoods.goodsid")){
			//根据ID搜索
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			String wheres = " exists(select goodsid from pub_goods t where nvl(t.accflag,0)=5) " ;
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		}
		// Any other field gets a fresh call to the superclass.
		return super.getPickerOtherWheres(fieldName);
	}
	 private Logger logger = LoggerFactory.getLogger(SaComsPresForm.class);		
}
