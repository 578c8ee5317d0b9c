/*
 * Edit form for one SaBusiinfoDoc record. It narrows the customer picker to customers with no
 * SaBusiinfoDoc row yet for the form's entryid. It enables margintotal only when margintype is not
 * 1, yet makes it required when margintype is 1. When a customer is picked it copies area and
 * backmoneydays from pub_entry_customer into entryCustomer. Each of these reads the temporary form
 * object or the entryid property, so it works on the values being edited rather than on saved
 * data.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain.SaBusiinfoDoc;

import java.util.List;
import java.util.Map;

public class SaBusiinfoDocForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	/**
	 * modelid is used both as the form model id and as the component id.
	 */
	public SaBusiinfoDocForm(SaBusiinfoDoc saBusiinfoDoc,String modelid){
		super(saBusiinfoDoc, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {

		return new String[] { "baseinfo","otherinfo"};
	}

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// Starts from the base class's conditions, so the filter below is appended and the
		// inherited ones stay.
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);

		SaBusiinfoDoc formObject = (SaBusiinfoDoc) this.getTmpFormObject();
		Long entryid = (Long)getPropertyValue("entryid");

		// 过滤，弹出本独立单元下尚未建立商务信息的客户
		if (fieldName.equals("customer.customopcode")) {
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");

			// {alias} stands for the picker's own table alias. For entryid 5, every customid that
			// already has a BMS_SABUSIINFO_DOC row with entryid=5 is left out.
			String wheres = "not exists (select t.customid from BMS_SABUSIINFO_DOC t where t.customid={alias}.customid and t.entryid="+entryid+" )";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		}

		return querylist;
	}
	
	@Override
	protected Boolean isFieldEnable(String field) {
		if ("margintotal".equals(field)) {
			SaBusiinfoDoc ec = (SaBusiinfoDoc) getTmpFormObject();
			// A null margintype becomes 99, so an unset type counts as "not 1" and the field stays
			// enabled.
			Long margintype = ec.getMargintype() == null ? 99L : ec.getMargintype().longValue();
			if (margintype != null && margintype != 1L) {
				return true;
			} else {
				return false;
			}
		} else {
			return super.isFieldEnable(field);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		if (propertyName.equals("margintype")) {
			SaBusiinfoDoc ec = (SaBusiinfoDoc) getTmpFormObject();
			// Reads the type from the temporary form object, not from value. Null maps to 99,
			// which makes margintotal optional.
			Long margintype = ec.getMargintype() == null ? 99L : ec.getMargintype().longValue();
			if (margintype == 1L) {
				setFieldNecessary("margintotal");
			} else {
				setFieldUnNecessary("margintotal");
			}
		}else if(propertyName.equals("customer")){
			Long entryid = (Long)getPropertyValue("entryid");
			Customer customer =(Customer) value;
			// Clearing the customer skips the lookup, leaves entryCustomer unchanged, and also
			// skips the super.onValueChanged call at the end.
			if(customer == null) return;
			Long customid = customer.getCustomid();
			
			String sql = "select area,backmoneydays from pub_entry_customer where customid="+customid+" and entryid="+entryid+"";
			// Only the first returned row is used. When no row matches, entryCustomer.area and
			// backmoneydays keep their previous values.
			List<Map> entrycustomer = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
			if(entrycustomer != null && entrycustomer.size()>0){
				EOTMap map = (EOTMap)entrycustomer.get(0);
				Long area = map.getLong("area");
				Long backmoneydays = map.getLong("backmoneydays");
				
				setPropertyValue("entryCustomer.area", area);
				setPropertyValue("entryCustomer.backmoneydays", backmoneydays);
			}
		}
		// Reached for every property after the local handling, except on the null-customer early
		// return.
		super.onValueChanged(propertyName, value, oldValue);
	}
}
