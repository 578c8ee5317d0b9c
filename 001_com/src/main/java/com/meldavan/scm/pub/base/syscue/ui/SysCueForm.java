/*
 * Editing form for one SysCue record, laid out in two sections, that limits its lookup pickers to
 * the signed-in enterprise's records. When the customer or supplier picker opens,
 * getPickerOtherWheres appends extra criteria to the parent's list. Customers get an equality
 * filter on the enterprise id plus a raw SQL status fragment, and suppliers get one SQL fragment.
 * Value changes on any property always reach the parent form afterwards.
 */
package com.meldavan.scm.pub.base.syscue.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.syscue.domain.SysCue;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

public class SysCueForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	/**
	 * The model id is used as the form id as well.
	 */
	public SysCueForm(SysCue sysCue, String modelid) {
		super(sysCue, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo"};
	}

	public void onValueChanged(String property, Object newValue, Object oldValue) {
		if (property.equals("inuse")) {
			Long inuse = (Long) newValue;
			if (inuse != null && inuse == 1) {
			}
			if (inuse != null && inuse == 0) {
			}
		} else if (property.equals("outuse")) {
			Long outuse = (Long) newValue;
			if (outuse != null && outuse == 1) {
			}
			if (outuse != null && outuse == 0) {
			}
		}
		// Reached for every property, including inuse and outuse, so the parent's change handling
		// always runs.
		super.onValueChanged(property, newValue, oldValue);
	}
	public List<HighQuery> getPickerOtherWheres(String propertyName){
		List<HighQuery> querylist = super.getPickerOtherWheres(propertyName);
		// Every filtering branch uses this id, so getEntry() must return a non-null entry before a
		// customer or supplier picker opens.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		if ("customer.customopcode".equals(propertyName)) {// 客户 
				//只显示本企业、审核合格且销售启用的
				HighQuery query = new HighQuery();
			    query.setProperties("entry.entryid");
			    query.setValue1(entryid);
			    query.setType("=");
			    query.setSelect(true);
			    query.setClassType(Long.class);
			    querylist.add(query);
				query = new HighQuery();
				// nvl maps a null status to the waiting or disabled constant, so rows with no
				// status are compared as that value instead of dropping out through a null
				// comparison. The {alias} token stays in the text for the query layer.
				String where = " nvl({alias}.gspusestatus,"+GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE+")="+GSPConstant.GSP_GSPUSESTATUS_QUALIFIED
						+ " and nvl({alias}.sausestatus,"+PubConstant.saUsestatus.DISABLE+") ="+PubConstant.saUsestatus.ENABLE;
			    query.setProperties("sql_wheres");
			    query.setValue1(where);
			    query.setType("=");
			    query.setSelect(true);
			    query.setClassType(Long.class);
			    querylist.add(query);
			    return querylist;
		} else if (propertyName.equals("supplyer.supplyopcode")) {// 供应商
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// A supplier passes only if a pub_entry_supplyer row links it to this enterprise with
			// both statuses at their passing values. The entry id is concatenated straight into
			// the SQL text.
			String where = " exists (select t.supplyid from pub_entry_supplyer t where  nvl(gspusestatus,"+GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE+") ="+GSPConstant.GSP_GSPUSESTATUS_QUALIFIED 
					+ " and nvl(suuesstatus,"+PubConstant.suUsestatus.DISABLE+") ="+PubConstant.suUsestatus.ENABLE 
					+ " and t.supplyid={alias}.supplyid and t.entryid="+entryid+")";
			query.setValue1(where);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		} else if (propertyName.equals("goods.opcode")) {// 商品 
			//不加限制
		} 
		// Customer and supplier return early above, so goods and every other property get the
		// parent's criteria unchanged.
		return super.getPickerOtherWheres(propertyName);
	}
}
