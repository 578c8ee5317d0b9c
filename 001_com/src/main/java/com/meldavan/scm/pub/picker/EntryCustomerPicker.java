/*
 * Defines the customer picker for the current accounting entry, querying EntryCustomer rows with
 * nested customer and currency fields through selectEntryCustomerByExample. appendExtraWheres adds
 * two conditions to the base ones. The entry must be the current one, and a raw SQL fragment keeps
 * only customers whose GSP status is qualified and whose sales status is enabled.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SaUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class EntryCustomerPicker extends MybatisPicker {
	private static final long serialVersionUID = 1L;

	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("customer.customopcode");
		builder.add("customer.customname");
		builder.add("customer.customid");
		return builder;
	}

	public EOTEntity createNewEOTEntity() {
		return new EntryCustomer();
	}

	// 可以自己设置要显示的列
	public String[] showColumns() {

		return new String[] { 
				"customer.customid",
				"customer.customname",
				"customer.customno",
				"customer.corpcode",
				"customer.usestatus",
				"customer.legalperson",
				"customer.forMoney.fmopcode",
				"customer.forMoney.fmname",
				"customer.initflag",
				"customer.gspcategoryid",
				"customer.forMoney.fmrate",
				"customer.forMoney.fmid",
				"customer.gspflag",
				"customer.customopcode", 
				"hascontact",
				"dotwovote",
				"backmoneydays",
		};
	}

	/**
	 * 拾取界面的标题
	 */
	public String title() {
		return "选择核算账套客户";
	}

	public Class entityClass() {
		// 这里写入你的已经映射过数据库的类型，就是PO类型及可。
		return EntryCustomer.class;
	}

	public boolean autoSelect() {
		// 是否自动选择，
		return true;
	}

	@Override
	public Map getPropertyMappedMap() {
		// Maps the plain customopcode property to its nested path, customer.customopcode.
		Map map = new HashMap();
		map.put("customopcode", "customer.customopcode");
		return map;
	}

	@Override
	public Integer getColumnMaxWidth(String colName) {
		// Caps the customer name column at 260; every other column keeps the base class's limit.
		if (colName.equals("customer.customname"))
			return 260;
		else
			return super.getColumnMaxWidth(colName);
	}

	public String queryRequestName() {
		return "selectEntryCustomerByExample";
	}

	public Long getVersion() {
		return 1L;
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();

		HighQuery query = new HighQuery();
		query.setProperties("entry.entryid");
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		
		query = new HighQuery();
		// nvl substitutes a default for a null status, so a null gspusestatus is compared as
		// WAITAPPROVE and a null sausestatus as DISABLE rather than as QUALIFIED or ENABLE.
		String wheres = " nvl({alias}.gspusestatus,"+GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE+")="+GSPConstant.GSP_GSPUSESTATUS_QUALIFIED
		+" and nvl({alias}.sausestatus,"+SaUsestatus.DISABLE+") ="+SaUsestatus.ENABLE;
		// The sql_wheres property carries the fragment as text in value1 rather than naming a
		// column to compare.
		query.setProperties("sql_wheres");
		query.setValue1(wheres);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		
		return querylist;
	}
	
}
