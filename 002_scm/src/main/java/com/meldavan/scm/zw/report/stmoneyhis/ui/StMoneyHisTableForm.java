/*
 * Read-only table for the report. It hides the edit commands, marks itself as a MyBatis query and
 * rewrites the user's conditions before querying. doQuery turns each HighQuery it recognises into
 * a flat parameter map, replaces the whole condition list with one "params" condition and hands
 * that to the base query. Conditions on other properties are dropped.
 */
package com.meldavan.scm.zw.report.stmoneyhis.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.zw.report.stmoneyhis.domain.StMoneyHis;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class StMoneyHisTableForm extends EOTTableForm implements ApplicationListener {
	public StMoneyHisTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public StMoneyHisTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		// Every displayed column can be filtered.
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		// Returning null means no detail table is attached under a selected row.
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@SuppressWarnings("unchecked")
	@Override
	public EOTEntity beforeNew() {
		// A new record starts with the initial use status and the NEW framework status. The new
		// command itself is hidden below.
		StMoneyHis stMoneyHis = new StMoneyHis();
		stMoneyHis.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		stMoneyHis.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		return stMoneyHis;

	}

	@Override
	public EOTForm getPropertyForm() {
		// Uses the same model id that StMoneyHisView.getModelId returns.
		return new StMoneyHisForm(new StMoneyHis(), "stMoneyHis");
	}

	/**
	 * 使用 MyBatis 查询
	 */
	public boolean isMybatisQuery() {
		// Sends the query to MyBatis, which is why doQuery collapses the conditions into a single
		// parameter map.
		return true;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {

		// Hiding save, new, delete and modify before the base method returns its vector leaves the
		// table view-only.
		addUnVisibleCommand(getSaveCommandId()); // 屏蔽保存
		addUnVisibleCommand(getNewFormObjectCommandId()); // 屏蔽新增
		addUnVisibleCommand(getDeleteCommandId()); // 屏蔽删除
		addUnVisibleCommand(getModifyCommandId()); // 屏蔽修改

		return super.getUnVisibleCommand();
	}

	/**
	 * 将查询条件合并为一个 "params" 查询参数
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void doQuery(List<HighQuery> querylist) {
		// Keys placed in this map (startdate, enddate, customid, entryid) are the only values the
		// query receives.
		EOTMap params = new EOTMap();
		for (int i = 0; i < querylist.size(); i++) {
			HighQuery highQuery = querylist.get(i);
			String properties = highQuery.getProperties();

			// 时间
			if (properties.equals("confirmdate")) {
				// Both bounds must be set, because SimpleDateFormat.format throws on a null Date.
				// Each bound becomes a yyyy-MM-dd string.
				Date d = (Date) highQuery.getValue1();
				SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd");
				params.put("startdate", simpleFormat.format(d));

				d = (Date) highQuery.getValue2();

				params.put("enddate", simpleFormat.format(d));
			} else if (properties.equals("customid")) {
				// 发货单位
				Object value1 = highQuery.getValue1();

				if (value1 != null) {
					// Strips list brackets, so a value whose toString is "[3, 7]" becomes "3, 7".
					// A null value1 adds no key.
					String replace = value1.toString().replace("[", "").replace("]", "");
					params.put("customid", replace);
				}
			} else if (properties.equals("entryid")) {
				// 入库单位
				Object value1 = highQuery.getValue1();
				// Handled the same way as customid. Only value1 is read.
				if (value1 != null) {
					String replace = value1.toString().replace("[", "").replace("]", "");

					params.put("entryid", replace);
				}

			}
		}

		// The caller's list is modified in place, so after the call it holds just the single
		// "params" condition.
		querylist.clear();
		HighQuery createHighQuery = HighQuery.createHighQuery("params", "params", params);

		querylist.add(createHighQuery);
		super.doQuery(querylist);
	}

}
