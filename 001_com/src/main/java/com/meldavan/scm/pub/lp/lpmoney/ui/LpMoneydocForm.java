/*
 * Drives the LpMoneydoc edit form's field behaviour. Choosing a price record (lppriceid) clears
 * and then refills goods, factory, customer and backtype from lp_zy_price. The rectype value
 * decides whether the invoice-company fields are required; onValueChanged and isFieldNecessary
 * apply the same rule, that 2 means required. Invoice number and date stay editable only while no
 * invoice number is stored. While the document is unconfirmed, rectype and the invoice-company
 * code remain editable even in read-only mode.
 */
package com.meldavan.scm.pub.lp.lpmoney.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydoc;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class LpMoneydocForm  extends EOTForm{
	private static final long serialVersionUID = 1L;
public LpMoneydocForm(LpMoneydoc lpMoneydoc, String modelid) {
	super(lpMoneydoc, modelid);
	setId(modelid);
}

/**
 * Splits the form into two sections, baseinfo and otherinfo.
 */
public String[] getFormSeparators() {
	return new String[]{"baseinfo","otherinfo"};
}
/**
 * 值改变事件
 */
@Override
public void onValueChanged(String propertyName, Object value, Object oldValue) {
	// The dependent fields are cleared first, so clearing the price or a price with no match
	// leaves them empty instead of stale.
	if (propertyName.equals("lppriceid")){//选择价格单时带入商品及客户信息
		this.setPropertyValue("goodsname", null);
		this.setPropertyValue("goodstype", null);
		this.setPropertyValue("factoryname", null);
		this.setPropertyValue("pscomid", null);
		this.setPropertyValue("customname", null);
		this.setPropertyValue("backtype", null);
		if (!ObjectHelper.isNULL(value)) {
			
			Long lppriceid = (Long) value;
			String sql = "select * from lp_zy_price where lppriceid=:lppriceid ";
			Map params = new HashMap();
			params.put("lppriceid", lppriceid);
			List<Map> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
			if (list != null && list.size() > 0) {
				EOTMap temp = (EOTMap) list.get(0);
				String goodsname=temp.getString("goodsname");
				String goodstype=temp.getString("goodstype");
				String factoryname=temp.getString("factoryname");
				Long pscomid=temp.getLong("pscomid");
				String customname=temp.getString("customname");
				// A missing backtype becomes 0, which the server's post-save recalculation treats
				// as the non-1 (ZyLpsales) case.
				Long backtype=temp.getLong("backtype")==null?0:temp.getLong("backtype");
				this.setPropertyValue("goodsname",goodsname);
				this.setPropertyValue("goodstype",goodstype);
				this.setPropertyValue("factoryname",factoryname);
				this.setPropertyValue("pscomid",pscomid);
				this.setPropertyValue("customname",customname);
				this.setPropertyValue("backtype",backtype);
				
			}
		} 
	}if (propertyName.equals("rectype")){//是否有发票
		Object projectobj = this.getPropertyValue("rectype");
		if (!ObjectHelper.isNULL(projectobj)) {
			Long rectype = new Long(projectobj.toString());
			if (rectype.equals(2L)) {
				//如果选择有发票 发票必填
				setFieldNecessary("invnocom.invnocomname");
				setFieldNecessary("invnocom.invnocomopcode");
			} else {
				setFieldUnNecessary("invnocom.invnocomname");
				setFieldUnNecessary("invnocom.invnocomopcode");
				canEditable("invnocom.invnocomname",false);
				canEditable("invnocom.invnocomopcode",false);
				setPropertyValue("invnocom.invnocomopcode",null);
				setPropertyValue("invnocom.invnocomname", null);
			}
		}
	}
	
	// The parent handler runs for every property after the custom handling.
	super.onValueChanged(propertyName, value, oldValue);
}
@Override
protected Boolean isFieldNecessary(String field) {
	if (field.equals("invnocom.invnocomopcode")||field.equals("invnocom.invnocomname")){
		// A null rectype counts as 0, so the invoice-company fields are required only when it is
		// exactly 2.
		Long recbank = (Long) this.getPropertyValue("rectype")==null?0L:(Long)this.getPropertyValue("rectype");
		if (recbank!=null&&recbank.equals(2L)) {
			return true;
		} else
			return false;
	}
	return super.isFieldNecessary(field);
}
@Override
protected Boolean isFieldEnable(String field) {
	if ("invnocom.invnocomopcode".equals(field)){//是否有发票
		LpMoneydoc ec = (LpMoneydoc)this.getTmpFormObject();
		Long usestatus = ec.getUsestatus() == null ? 0L : ec.getUsestatus();
		Long rectype = ec.getRectype() == null ? 2L : ec.getRectype();
		if(usestatus.equals(1L)){
			return true;
		} else{
			return true;
		}
	}else if("invdate".equals(field)||"invno".equals(field)){//发票日期
		LpMoneydoc ec = (LpMoneydoc)this.getTmpFormObject();
		Long usestatus = ec.getUsestatus() == null ? 0L : ec.getUsestatus();
		String invno = ec.getInvno();
		if (ObjectHelper.isNULL(invno)) {
			return true;
		} else
			return false;
	}

	return super.isFieldEnable(field);
}
@Override
protected Vector<String> getCanModifiedWhenReadOnlyFields() {
	// A null usestatus is treated as 0 (unconfirmed).
	Long usestatus = this.getPropertyValue("usestatus")==null?0L:(Long)this.getPropertyValue("usestatus");
	String invno = (String)this.getPropertyValue("invno");
	Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
	// These fields stay editable in read-only mode only until the document is confirmed (status
	// 1).
	if (!usestatus.equals(1L)) {
		v.add("rectype");
		v.add("invnocom.invnocomopcode");
	}
	// The invoice fields stay editable while no invoice number exists, matching isFieldEnable.
	if (ObjectHelper.isNULL(invno)) {
		v.add("invdate");
		v.add("invno");
	}
	return v;
}

}
