/*
 * Master table form for price-adjustment documents (AlterPrice), with approve, cancel-approve and
 * execute commands. doExecuteCommand takes the selected rows, checks each document's save,
 * approval and execution flags on the client, and on success hands the whole list to sendToServer
 * under the command id. It then always falls through to the base class handler. A detail table
 * form is attached as a child so the selected master row's AlterPriceDtl lines can be shown, and
 * beforeNew supplies the defaults for a newly created document.
 */
package com.meldavan.scm.price.base.alterprice.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.PubUtil;
import com.meldavan.scm.price.base.alterprice.domain.AlterPrice;
import com.meldavan.scm.price.base.alterprice.domain.AlterPriceDtl;
import com.meldavan.scm.pub.constant.Approveflag;
import com.meldavan.scm.pub.constant.Execflag;
import com.meldavan.scm.pub.constant.Exemethod;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class AlterPriceTableForm extends EOTTableForm implements ApplicationListener {

	public AlterPriceTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public AlterPriceTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Builds the detail grid with its own empty data store and an AlterPriceDtlForm as its
	 * property editor. It links the grid back to this form both as parent and as registered child,
	 * so master selection can drive it.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore alterPriceDtlDataStore = new EOTDataStore();
		AlterPriceDtlTableForm alterPriceDtlTableForm = new AlterPriceDtlTableForm(alterPriceDtlDataStore, "alterPriceDtl");
		alterPriceDtlTableForm.setPropertyForm(new AlterPriceDtlForm(new AlterPriceDtl(),"alterPriceDtl"));
		alterPriceDtlTableForm.setParentForm(this);
		this.addChildForm(alterPriceDtlTableForm);
		return alterPriceDtlTableForm;
	}

	@Override
	protected void registerCommands() {
		// The custom ids must be registered before the base commands so that doExecuteCommand
		// receives them.
		this.addCommand("approve");
		this.addCommand("cancelApprove");
		this.addCommand("doExecute");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {

		// Every branch works on the current selection, and an empty selection stops with a prompt
		// before any command-specific check runs.
		List<AlterPrice> docList = (List<AlterPrice>) this.getSelectDataList();
		if(ObjectHelper.isNULL(docList)){
			showMessage("提示","请选择您要操作的单据！");
			return;
		}

		if ("approve".equals(commandId)) {
			// i is the 1-based position shown in the prompts; for example, a failure on the third
			// selected document reports 3. The loop validates all documents before any are sent,
			// so one bad row blocks the whole batch.
			int i = 0;
			for (AlterPrice alterPrice : docList) {
				if (alterPrice.getDbStatus() != EOTConstant.DBSTATUS_SAVED) {
					showMessage("提示", "您选择的第" + (i + 1) + "条单据没有保存！");
					return;
				}
				// A null flag is treated as 0. Only a value of 1 blocks approval, so any other
				// value passes.
				Long approveflag = (alterPrice.getApproveflag() == null ? 0 : alterPrice.getApproveflag());
				if (approveflag == 1) {
					showMessage("提示","您选择的第" + (i + 1) + "条定调价单的审批状态不是【待审批】，不能进行审批操作！");
					return;
				}
				i++;
			}
			sendToServer(commandId, docList);
		} else if ("cancelApprove".equals(commandId)) {
			int i = 0;
			for (AlterPrice alterPrice : docList) {
				if (alterPrice.getDbStatus() != EOTConstant.DBSTATUS_SAVED) {
					showMessage("提示", "您选择的第" + (i + 1) + "条单据没有保存！");
					return;
				}
				Long approveflag = (alterPrice.getApproveflag() == null ? 0 : alterPrice.getApproveflag());
				if (approveflag != 1) {
					showMessage("提示","您选择的第" + (i + 1) + "条定调价单的审批状态不是【已审批】，不能进行取消审批操作！");
					return;
				}
				// Cancelling approval also requires the document not to have started execution: a
				// null or 0 execflag passes.
				Long execflag = alterPrice.getExecflag();
				if (execflag != null && execflag != 0) {
					showMessage("提示","您选择的第" + (i + 1) + "条定调价单的执行状态不是【未执行】，不能进行取消审批操作！");
					return;
				}
				i++;
			}
			sendToServer(commandId, docList);
		} else if("doExecute".equals(commandId)) {
			// Execution handles exactly one document, and the rest of this branch works on element
			// 0.
			if (docList.size() > 1) {
				showMessage("提示","每次只能选择一条总单进行【执行】操作！");
				return;
			}
			AlterPrice alterPrice = (AlterPrice) docList.get(0);
			if (alterPrice.getDbStatus() != EOTConstant.DBSTATUS_SAVED) {
				showMessage("提示","数据没有保存不能执行,请先保存!");
				return;
			}
			Long approveflag = (alterPrice.getApproveflag() == null ? 0 : alterPrice.getApproveflag());
			if (approveflag != 1) {
				showMessage("提示", "您选择订调价单没有审批通过，不能执行！");
				return;
			}
			// A null execflag counts as 0, so only a value of 1 is rejected as already executed.
			Long execflag = (alterPrice.getExecflag() == null ? 0 : alterPrice.getExecflag());
			if (execflag == 1) {
				showMessage("提示", "您选择订调价单已经执行过了，不能重复执行！");
				return;
			}
			Date planexedate = alterPrice.getPlanexedate();//页面输入计划执行时间
			if (!ObjectHelper.isNULL(planexedate)) {
				String planexedateStr = PubUtil.dateToString(planexedate);
				String sysdate = PubUtil.dateToString(EOTServerHelper.getServerSysDate());
				// Only the first ten characters of the formatted server date and planned date are
				// compared, as strings. If the planned date is still ahead, the user must confirm
				// running early.
				if ((sysdate.substring(0, 10).compareTo(planexedateStr.substring(0, 10)) < 0)) {
					int r = JOptionPane.showConfirmDialog(this.getControl(),"订调价单的计划执行日期是" + planexedateStr.substring(0, 10) + "，当前时间没有到计划执行日期,您要提前执行吗？", "提示", JOptionPane.YES_NO_OPTION);
					// JOptionPane returns 1 for the No button, which cancels the execution.
					if (r == 1)
						return;
				}
			}
			sendToServer(commandId, docList);
		}
		// Runs for every command id, including the three handled above once they have been sent,
		// so base commands still reach their normal handling.
		super.doExecuteCommand(commandId);
	}

	/**
	 * Defaults for a new document: new and initial status, waiting approval and execution flags,
	 * automatic execution, the logged-in employee as input man, and the server's current date as
	 * creation date.
	 */
	public EOTEntity beforeNew() {
		AlterPrice alterPrice = new AlterPrice();
		alterPrice.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		alterPrice.setUsestatus(EOTConstant.USESTATUS_INITIAL);

		/** 审批标识  */
		alterPrice.setApproveflag(Approveflag.WAIT);
		alterPrice.setExecflag(Execflag.WAIT);
		alterPrice.setExemethod(Exemethod.AUTO);
		alterPrice.setInputMan(ErpClientUserManager.getEmployee());
		alterPrice.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		alterPrice.setCredate(EOTServerHelper.getServerSysDate());

		return alterPrice;
	}
	@Override
	public EOTForm getPropertyForm() {
		// A new, empty property form is built on each call rather than cached.
		return new AlterPriceForm(new AlterPrice(),"alterPrice");
	}

	private Logger logger = LoggerFactory.getLogger(AlterPriceTableForm.class);

	public boolean isMybatisQuery() {
		return true;
	}
}
