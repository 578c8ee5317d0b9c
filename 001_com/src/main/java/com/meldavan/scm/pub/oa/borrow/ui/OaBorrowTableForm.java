/*
 * Drives the list screen for borrow records. It seeds each new record with the current user's
 * employee, department and entry and a repay date one month ahead. It checks each selected
 * record's usestatus before confirm, repayment or invalid is sent to the server. doExecuteCommand
 * dispatches the custom commands and then always passes the id to the superclass. Repayment first
 * asks the server for the outstanding amount, then opens a dialog whose finish sends the entered
 * OaRepay together with the selection. appendExtraWheres narrows every query by a role parameter,
 * and createChildForm attaches an OaExpborrowTableForm as the detail list.
 */
package com.meldavan.scm.pub.oa.borrow.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.borrow.domain.OaBorrow;
import com.meldavan.scm.pub.oa.borrow.domain.OaRepay;
import com.meldavan.scm.pub.oa.expense.domain.OaExpborrow;
import com.meldavan.scm.pub.oa.expense.ui.OaExpborrowForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class OaBorrowTableForm extends EOTTableForm implements ApplicationListener {
	public OaBorrowTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	public OaBorrowTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Builds the detail table on its own new data store, wires this form in as its parent and
	 * registers it through addChildForm, then returns null instead of the child.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore repaydataStore = new EOTDataStore();
		OaExpborrowTableForm oaExpborrowTableForm = new OaExpborrowTableForm(repaydataStore,"oaExpborrow");
		oaExpborrowTableForm.setPropertyForm(new OaExpborrowForm(new OaExpborrow(),"oaExpborrow"));
		oaExpborrowTableForm.setParentForm(this);
		this.addChildForm(oaExpborrowTableForm);
		return null;
	}

	protected List registerLocalCommands() {
		List list = super.registerLocalCommands();
		return list;
	}

	@Override
	public EOTEntity beforeNew() {
		OaBorrow oaBorrow = new OaBorrow();
		oaBorrow.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaBorrow.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		oaBorrow.setInputMan(ErpClientUserManager.getEmployee());
		oaBorrow.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		oaBorrow.setBorrowtype(1L);
		oaBorrow.setCredate(getServerSysdate());
		// Overrides the USESTATUS_INITIAL set above, so a new record always starts with usestatus
		// 1, the only status confirm accepts.
		oaBorrow.setUsestatus(1L);
		oaBorrow.setRepayamount(BigDecimal.ZERO);
		oaBorrow.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		oaBorrow.setDeptid(ErpClientUserManager.getDept().getDeptId());
		oaBorrow.setDept(ErpClientUserManager.getDept());
		// The default repay date is one month after the server date; Calendar clamps to the last
		// day of the month, so 31 January becomes 28 or 29 February.
		Calendar cl = Calendar.getInstance();
		cl.setTime(getServerSysdate());
		cl.add(Calendar.MONTH, 1);
		Date month = cl.getTime();
		oaBorrow.setRepaydate(month);
		return oaBorrow;
	}

	public EOTForm getPropertyForm() {
		return new OaBorrowForm(new OaBorrow(), "oaBorrow");
	}

	@Override
	protected void registerCommands() {
		addCommand("confirm");
		addCommand("repayment");
		addCommand("invalid");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		// These are independent ifs, and the id is forwarded to super.doExecuteCommand afterwards
		// even for the three custom commands.
		if (commandId.equals("confirm")) {
			changeuserstate(commandId);
		}
		if (commandId.equals("repayment")) {
			repayment(commandId);
		}
		if (commandId.equals("invalid")) {
			invalid(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	/**
	 * Refuses the whole batch if any selected record has usestatus 2, 3 or 4, and reports the
	 * first matching group in that order; the command is sent only when no record has one of those
	 * statuses. Example: selecting one record with status 1 and one with status 3 shows the repaid
	 * message and sends nothing.
	 */
	public void invalid(String commandId) {
		List userstate = (List) getSelectDataList();
		if (userstate == null || userstate.size() == 0) {
			return;
		}
		List usestateList = new ArrayList();
		List usestateListwc = new ArrayList();
		List usestateListzf = new ArrayList();
		for (int i = 0; i < userstate.size(); i++) {
			OaBorrow oaBorrow = (OaBorrow) userstate.get(i);
			Long usestate = oaBorrow.getUsestatus();

			if (usestate.equals(2l))
				usestateList.add(oaBorrow);
			else if (usestate.equals(3l)) {
				usestateListwc.add(oaBorrow);
			} else if (usestate.equals(4l))
				usestateListzf.add(oaBorrow);
		}

		if (usestateList != null && usestateList.size() != 0)
			showMessage("提示", "已经审批完成,不能作废");
		else if (usestateListwc != null && usestateListwc.size() != 0)
			showMessage("提示", "已还款完成，不能作废");
		else if (usestateListzf != null && usestateListzf.size() != 0)
			showMessage("提示", "已作废");
		else
			sendToServer(commandId);
	}

	/**
	 * Works on exactly one selected record whose usestatus is not 1, 3 or 4. The id and the
	 * selection are final so the anonymous dialog can still use them when it finishes.
	 */
	private void repayment(final String commandId) {
		final List userstate = (List) getSelectDataList();
		if (userstate == null || userstate.size() == 0) {
			return;
		}

		if (userstate.size() > 1) {
			showMessage("提示", "只能选择一条还款记录");
			return;
		}

		OaBorrow oaBorrow = (OaBorrow) userstate.get(0);
		Long usestate = oaBorrow.getUsestatus();
		if (usestate.equals(1L)) {
			showMessage("提示", "已选项中包括临时状态");
			return;
		} else if (usestate.equals(3L)) {
			showMessage("提示", "已选项中包括还款完成状态");
			return;
		} else if (usestate.equals(4L)) {
			showMessage("提示", "已选项中包括作废状态");
			return;
		}

		Map reqParamMap = new HashMap();
		reqParamMap.put("oaBorrow", oaBorrow);
		// Synchronous server call keyed stillrepayamount; the returned BigDecimal pre-fills the
		// repay amount, so the user starts from the outstanding balance.
		Courier resCourier = sendToServerSilent("stillrepayamount", reqParamMap);
		BigDecimal stillrepayamount = (BigDecimal) resCourier.getParamMap().get("stillrepayamount");

		OaRepay oaRepay = new OaRepay();
		oaRepay.setRepayamount(stillrepayamount);

		final OaRepayForm oaRepayForm = new OaRepayForm(oaRepay, "oaRepay");

		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {

			protected JComponent createDialogContentPane() {
				JComponent control = oaRepayForm.getControl();
				control.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 20));
				return control;
			}

			@Override
			protected boolean onFinish() {
				oaRepayForm.commit();
				OaRepay oaRepay = (OaRepay) oaRepayForm.getFormObject();
				Map reqParamMap = new HashMap();
				reqParamMap.put("oaRepay", oaRepay);
				OaBorrowTableForm.this.sendToServer(commandId, reqParamMap, userstate);
				return true;
			}

			protected void onCancle() {

			}

			@Override
			protected String getTitle() {
				return "输入还款金额 ";
			}
		};
		dialog.showDialog();

	}

	/**
	 * Confirm is allowed only when every selected record has usestatus 1; a single record in any
	 * other state blocks the whole batch.
	 */
	private void changeuserstate(String commandId) {
		List userstate = (List) getSelectDataList();
		if (userstate == null || userstate.size() == 0) {
			return;
		}
		List usestateList = new ArrayList();
		for (int i = 0; i < userstate.size(); i++) {
			OaBorrow oaBorrow = (OaBorrow) userstate.get(i);
			Long usestate = oaBorrow.getUsestatus();
			if (!usestate.equals(1L)) {
				usestateList.add(oaBorrow);
			}
		}
		if (usestateList != null && usestateList.size() != 0)
			showMessage("提示", "已选项不是临时状态");
		else
			sendToServer(commandId);
	}

	@Override
	public boolean canModify() {
		// A missing usestatus counts as 0, so records with status 0, 2 or 3, or that isWfEditable
		// rejects, cannot be modified; status 1 or 4 falls through to the superclass check.
		OaBorrow oaBorrow = (OaBorrow) getSelectData();
		Long userstate = oaBorrow.getUsestatus() == null ? 0L : oaBorrow.getUsestatus();
		if (userstate.equals(2L) || userstate.equals(0L) || userstate.equals(3L) || !isWfEditable(oaBorrow)) {
			return false;
		}

		return super.canModify();
	}

	@Override
	public boolean canDelete() {
		// Applies the same status rule as canModify, but also tells the user why deletion is
		// refused.
		OaBorrow oaBorrow = (OaBorrow) getSelectData();
		Long userstate = oaBorrow.getUsestatus() == null ? 0L : oaBorrow.getUsestatus();
		if (userstate.equals(2L) || userstate.equals(0L) || userstate.equals(3L) || !isWfEditable(oaBorrow)) {
			showMessage("提示", "正式的单据不能删除");
			return false;
		}

		return super.canDelete();
	}
	
	@Override
	public void registRoleOpParams() {
		// Declares the oacheckborrow role parameter that appendExtraWheres reads.
		this.addRoleOpParam(new EOTRoleOpParam("oacheckborrow","","","查看借款记录"));
	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		
		Long employeeid = ErpClientUserManager.getEmployee().getEmployeeId();
		
		Long deptid = ErpClientUserManager.getDept().getDeptId();
		
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		
		// Role value 1 limits rows to the user's department and 2 to the user's entry. Any other
		// non-empty value adds no filter, and an absent or empty value limits rows to records the
		// user entered. Example: with value 2 and entryid 7, the query gains entryid = 7.
		String oacheckborrow = this.getRoleOpParams("oacheckborrow");
		if (oacheckborrow != null && !"".equals(oacheckborrow)) {
			if(oacheckborrow != null && "1".equals(oacheckborrow)){
				HighQuery query = new HighQuery();
				query.setProperties("deptid");
				query.setValue1(deptid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(java.lang.Long.class);
				querylist.add(query);
			}else if(oacheckborrow != null && "2".equals(oacheckborrow)){
				HighQuery query = new HighQuery();
				query.setProperties("entryid");
				query.setValue1(entryid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(java.lang.Long.class);
				querylist.add(query);
			}
		} else {
			HighQuery query = new HighQuery();
			query.setProperties("inputmanid");
			query.setValue1(employeeid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(java.lang.Long.class);
			querylist.add(query);
		}
		return querylist;
	}
}
