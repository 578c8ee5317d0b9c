/*
 * Defines the salesman picker for the current accounting entry: EntryCustomSaler rows come from
 * selectEntryCustomSalerByExample, and appendExtraWheres limits them to the entry that
 * ErpClientUserManager reports as current.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sales.domain.EntryCustomSaler;

import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class EntryCustomSalerPicker extends MybatisPicker {
	private static final long serialVersionUID = 1L;

	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		formBuilder.add("employeeid");
		formBuilder.add("employeename");
		formBuilder.add("opcode");
		return formBuilder;
	}

	public EOTEntity createNewEOTEntity() {
		return new EntryCustomSaler();
	}

	/**
	 * 拾取界面的标题
	 */
	public String title() {
		// The title goes through getMessage rather than being returned as a literal like the other
		// pickers.
		return getMessage("选择核算账套业务员");
	}

	public Class entityClass() {
		// 这里写入你的已经映射过数据库的类型，就是PO类型及可。
		return EntryCustomSaler.class;
	}

	@Override
	public boolean autoReturn() {
		// true,设置选择完一个assist后，就直接关闭界面 。false则不同
		return true;
	}

	public boolean autoSelect() {
		// 是否自动选择，
		return true;
	}

	public String[] showColumns() {
		return new String[] { "opcode", "employeename", "employeeid",
				"entryid" };
	}
	
	
	@Override
	public Map getMybatisOtherWheres() {
		Map map = super.getMybatisOtherWheres();
		return map;
	}

	public String queryRequestName() {
		return "selectEntryCustomSalerByExample";
	}

	public Long getVersion() {
		return 1L;
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		// Adds to the base conditions, so any filters the base class builds are kept.
		List<HighQuery> querylist = super.appendExtraWheres();

		HighQuery query = new HighQuery();
		query.setProperties("entryid");
		// The entry is read each time the conditions are built, so results follow the entry that
		// is current at search time; a row matches only when its entryid equals that Long.
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		
		return querylist;
	}
}
