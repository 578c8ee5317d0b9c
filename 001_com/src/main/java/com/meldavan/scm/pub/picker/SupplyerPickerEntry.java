/*
 * Lists EntrySupplyer rows through the selectEntrySupplyerByExample MyBatis query. Supplier fields
 * are reached through the nested supplyer path, so the form, the columns and the width override
 * all use supplyer.* names. getPropertyMappedMap maps the flat supplyopcode name onto that path.
 * appendExtraWheres adds an equality filter on entry.entryid after the parent's conditions, so
 * only suppliers of the current ErpClientUserManager entry are shown.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.entrysupplyer.domain.EntrySupplyer;
import com.meldavan.scm.pub.base.entrysupplyer.domain.EntrySupplyerSearch;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择核算套账供应商
 */
public class SupplyerPickerEntry extends MybatisPicker{
	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		formBuilder.add("supplyer.supplyid");
		formBuilder.add("supplyer.supplyname");
		formBuilder.add("supplyer.supplyopcode");
		return formBuilder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new EntrySupplyerSearch();
	}
	
	@Override
	public String title() {
		return "选择核算套账供应商";
	}

	@Override
	public Class entityClass() {
		return EntrySupplyer.class;
	}

	@Override
	public boolean autoReturn() {
		return true;
	}

	@Override
	public boolean autoSelect() {
		return true;
	}
	
	@Override
	public Map getPropertyMappedMap() {
		// A new map is built on every call. A value given under the flat name supplyopcode is
		// routed to the nested supplyer.supplyopcode property.
		Map map = new HashMap();
		map.put("supplyopcode", "supplyer.supplyopcode");
		return map;
	}
	
	@Override
	public Integer getColumnMaxWidth(String colName) {
		// Only the supplier name column gets the wider maximum of 260, and every other column
		// keeps the parent's width. colName must not be null, since equals is called on it.
		if(colName.equals("supplyer.supplyname")){
			return 260;
		}
		return super.getColumnMaxWidth(colName);
	}

	@Override
	public String queryRequestName() {
		// Name of the query request that MybatisPicker issues to load the rows.
		return "selectEntrySupplyerByExample";
	}

	@Override
	public Long getVersion() {
		return 1L;
	}

	@Override
	public String[] showColumns() {
		return new String[]{"supplyer.supplyname", "supplyer.supplyid", "supplyer.supplyopcode","supplyer.supplypinyin","supplyer.supplyno","supplyer.corpcode","supplyer.gspflag","supplyer.isfarmerflag"};
	}
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		//追加条件，按当前核算套账过滤
		HighQuery query = new HighQuery();
		// The entry id is read on each call, so a change of current entry takes effect the next
		// time the conditions are built. It is typed Long to match entryid.
		query.setProperties("entry.entryid");
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		
		query = new HighQuery();
		String wheres = "1=1";
		query.setProperties("sql_wheres");
		query.setValue1(wheres);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		return querylist;
	}
}
