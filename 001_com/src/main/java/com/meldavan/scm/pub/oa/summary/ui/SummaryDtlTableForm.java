/*
 * Detail table for SummaryDtl rows under a parent Summary table, where every check reads the
 * Summary at the parent form's selected index from its final event list. New rows are pre-filled
 * and linked to that parent through summaryid. The extra commands tobefinished and canclefinished
 * reach the server only for a non-empty selection, and only after the parent's userstate is
 * checked. The same userstate, with null read as 0, also gates modify, delete and new.
 */
package com.meldavan.scm.pub.oa.summary.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.summary.domain.Summary;
import com.meldavan.scm.pub.oa.summary.domain.SummaryDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SummaryDtlTableForm extends EOTTableForm implements ApplicationListener {

	public SummaryDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SummaryDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	protected Vector<String> getUnVisibleCommand() {
		// The query command is added before super is called, so the vector returned by super
		// already includes it and the query command stays hidden.
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	public EOTEntity beforeNew() {
		SummaryDtl summaryDtl = (SummaryDtl) new SummaryDtl();
		// 初始化空值进入新增页面 usestatus利用usestatus 控制表单

		summaryDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		summaryDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// The parent Summary at the selected index supplies summaryid and ties the new detail to
		// that master row, so a parent row must be selected.
		EventList finalEventList = getParentForm().getFinalEventList();
		Summary summary = (Summary) finalEventList.get(getParentForm().getSelectedIndex());
		summaryDtl.setSummaryid(summary.getSummaryid());
		summaryDtl.setIsfinish(1L);
		summaryDtl.setAutoselfflag(1L);//新增默认手工模式
		summaryDtl.setJobtype(1L);

		return summaryDtl;
	}

	public EOTForm getPropertyForm() {
		return new SummaryDtlForm(new SummaryDtl(), "summaryDtl");
	}

	/**
	 * Names the link property to the parent Summary, which matches the summaryid that beforeNew
	 * copies into each new row.
	 */
	public String getParentRelateName() throws Exception {
		return "summaryid";
	}

	public boolean isMybatisQuery() {
		return true;
	}

	protected void registerCommands() {
		addCommand("tobefinished");
		addCommand("canclefinished");
		super.registerCommands();
	}

	/**
	 * Each custom command id runs its own handler and then still goes on to the superclass
	 * dispatch.
	 */
	public void doExecuteCommand(String commandId) {
		if ("tobefinished".equals(commandId))
			tobefinished(commandId);
		if ("canclefinished".equals(commandId))
			canclefinished(commandId);

		super.doExecuteCommand(commandId);
	}

	public void tobefinished(String commandId) {
		EventList finalEventList = getParentForm().getFinalEventList();
		Summary summary = (Summary) finalEventList.get(getParentForm().getSelectedIndex());
		// A null userstate counts as 0, and userstate 2 shows the message and returns before
		// anything is sent.
		Long userstate = summary.getUserstate() == null ? 0l : summary.getUserstate();
		if (userstate == 2) {
			showMessage("提示", "当前周工作汇报已提交，不能完成");
			return;
		}
		// sendToServer is reached only when at least one row is selected.
		List isfinish = getSelectDataList();
		if (isfinish == null || isfinish.size() == 0)
			return;
		sendToServer(commandId);
	}

	public void canclefinished(String commandId) {
		EventList finalEventList = getParentForm().getFinalEventList();
		Summary summary = (Summary) finalEventList.get(getParentForm().getSelectedIndex());
		// Same gate as tobefinished: userstate 2 stops the change before the selection is even
		// checked.
		Long userstate = summary.getUserstate() == null ? 0l : summary.getUserstate();
		if (userstate == 2) {
			showMessage("提示", "当前周工作汇报已提交，不能更改");
			return;
		}
		List isfinish = getSelectDataList();
		if (isfinish == null || isfinish.size() == 0)
			return;
		sendToServer(commandId);
	}

	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> list = super.appendExtraWheres();
		return list;
	}

	private EOTEntity getPicker() {
		EOTEntity picker = null;
		return picker;
	}

	public boolean canModify() {
		EventList finalEventList = getParentForm().getFinalEventList();
		Summary summary = (Summary) finalEventList.get(getParentForm().getSelectedIndex());
		Long userstate = summary.getUserstate() == null ? 0l : summary.getUserstate();

		// Editing goes on to the superclass only for values other than 0 and 2; for example, a
		// null userstate maps to 0 and is refused, while 1 passes.
		if (userstate == 2 || userstate == 0) {
			return false;
		}
		return super.canModify();
	}

	public boolean canDelete() {
		EventList finalEventList = getParentForm().getFinalEventList();
		Summary summary = (Summary) finalEventList.get(getParentForm().getSelectedIndex());
		Long userstate = summary.getUserstate() == null ? 0l : summary.getUserstate();
		// The chosen detail row supplies autoselfflag, which defaults to 0 when null and is tested
		// only after the parent's state.
		SummaryDtl summaryDtl = (SummaryDtl) getSelectData();
		Long autoselfflag = summaryDtl.getAutoselfflag() == null ? 0l : summaryDtl.getAutoselfflag();
		// Checks run in order: userstate 0 refuses silently, userstate 2 and then autoselfflag 2
		// refuse with a message, and anything else defers to the superclass.
		if (userstate == 0) {
			return false;
		} else if (userstate == 2) {
			showMessage("提示", "该条记录已经提交 不能删除");
			return false;
		} else if (autoselfflag == 2) {
			showMessage("提示", "上周未完成的工作不能删除");
			return false;
		}
		return super.canDelete();
	}

	public boolean canNew() {
		EventList finalEventList = getParentForm().getFinalEventList();
		Summary summary = (Summary) finalEventList.get(getParentForm().getSelectedIndex());
		Long userstate = summary.getUserstate() == null ? 0l : summary.getUserstate();
		// userstate 0 refuses silently and userstate 2 refuses with a message, while other values
		// defer to the superclass.
		if (userstate == 0) {
			return false;
		}
		if (userstate == 2) {
			showMessage("提示", "该条记录已经提交 不能新增");
			return false;
		}
		return super.canNew();
	}
}
