/*
 * Lists YmSasuhighrecord rows and runs commands on the selection: confirm, unconfirm, a createdef
 * check-and-send, and recording a receipt through YmInfoTempDialog. The status commands hand the
 * selection over via sendToServer. The receipt command works only on exactly one confirmed record
 * that still has an outstanding amount. beforeNew supplies the defaults every new row starts with,
 * and canModify and canDelete limit changes to records still in initial status.
 */
package com.meldavan.scm.pub.ym.ymsasuhighrecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.ym.ymsasuhighrecord.domain.YmInfoTemp;
import com.meldavan.scm.pub.ym.ymsasuhighrecord.domain.YmSasuhighrecord;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class YmSasuhighrecordTableForm extends EOTTableForm implements ApplicationListener{
	
	public YmSasuhighrecordTableForm(HierarchicalFormModel parentFormModel,String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public YmSasuhighrecordTableForm(EOTDataStore dataStore, String formId){
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,EventList masterList) {
		return null;
	}
	@Override
	protected void registerCommands() {
		// Registers confirm, unconfirm and genYmSarec. createdef is dispatched below but is not
		// registered here.
		addCommand("confirm");
		addCommand("unconfirm");
		addCommand("genYmSarec");
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		// Every command, including the ones handled here, still falls through to
		// super.doExecuteCommand afterwards.
		if (commandId.equals("confirm")) {
			this.confirm(commandId);
		} else if (commandId.equals("unconfirm")) {
			this.unconfirm(commandId);
		} else if (commandId.equals("createdef")) {
			this.createdef(commandId);
        }
        else if("genYmSarec".equals(commandId)){
			this.genYmSarec();
		}
		super.doExecuteCommand(commandId);
	}

	private void createdef(String commandId) {
		List selectDataList = this.getSelectDataList();
		// Every selected row must be saved and have usestatus 0, and a null status counts as 0.
		// The first row that fails stops the loop with a prompt, and nothing is sent.
		if (selectDataList != null && selectDataList.size() > 0) {
			for (int i = 0; i < selectDataList.size(); i++) {
				YmSasuhighrecord ymSasuhighrecord = (YmSasuhighrecord) selectDataList.get(i);
				int dbStatus = ymSasuhighrecord.getDbStatus();
				if (dbStatus != EOTConstant.DBSTATUS_SAVED) {
					showMessage("提示","选中数据存在未保存记录，请先保存！");
					return;
				}
				Long usestatus = ymSasuhighrecord.getUsestatus()==null?0L:ymSasuhighrecord.getUsestatus();	
				if (ObjectHelper.isNULL(usestatus)) {
					usestatus=0L;
				}
				if (usestatus != 0) {
					showMessage("提示","选中数据不是临时状态！");
					return;
				}
			}
			// Unlike confirm and unconfirm, this passes the checked list along with the command
			// id.
			this.sendToServer(commandId, selectDataList);
		} else {
			showMessage("提示","请选择一条单据进行确定！");
		}
	}
	private void unconfirm(String commandId) {
		List<YmSasuhighrecord> list = this.getSelectDataList();
		// An empty selection returns without any prompt.
		if (list == null || list.size() == 0) {// 未选中任何明细
			return;
		}

		this.sendToServer(commandId);

	}

	private void confirm(String commandId) {
		List<YmSasuhighrecord> list = this.getSelectDataList();
		if (list == null || list.size() == 0) {// 未选中任何明细
			return;
		}
		this.sendToServer(commandId);
		return;
	}



	
	@Override
	public EOTEntity beforeNew() {
		YmSasuhighrecord ymsasuhighrecord = new YmSasuhighrecord();
		ymsasuhighrecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		ymsasuhighrecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		ymsasuhighrecord.setCredate(this.getServerSysdate());
		ymsasuhighrecord.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		// Starting rectotal at zero gives genYmSarec a received total it can compare and subtract.
		ymsasuhighrecord.setRectotal(BigDecimal.ZERO);
		return ymsasuhighrecord;
	}
	
	@Override
	public boolean canModify() {
		YmSasuhighrecord ymsasuhighrecord = (YmSasuhighrecord) this.getSelectData();
		Long usestatus = ymsasuhighrecord.getUsestatus();
		// Editing is allowed only while the record is in initial status and isWfEditable also
		// agrees. canDelete below applies the same rule.
		if (usestatus!=null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(ymsasuhighrecord)) {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean canDelete() {
		YmSasuhighrecord ymsasuhighrecord = (YmSasuhighrecord) this.getSelectData();
		Long usestatus = ymsasuhighrecord.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(ymsasuhighrecord)) {
			return true;
		}
		return false;
	}

	@Override
	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}
	
	private void genYmSarec() {
	    List<YmSasuhighrecord> ymSasuhigh = this.getSelectDataList();
		// Exactly one record must be selected. No selection and several selected rows get
		// different prompts.
		if (ymSasuhigh == null || ymSasuhigh.size() < 1) {
			// 未选中任何明细
			showMessage("提示","请选择单据进行操作");
			return;
		}
		if(ymSasuhigh.size()>1) {
				showMessage("提示", "请选择一条单据进行操作");
				return ;
		}
		YmSasuhighrecord ymSasu = ymSasuhigh.get(0);
		Long usestatus = ymSasu.getUsestatus();
		BigDecimal recmoney = ymSasu.getRectotal();
		BigDecimal total_line = ymSasu.getTotal_line();
		// A missing status is treated as 1, so such a record passes the confirmed-status check.
		if (usestatus == null) {
			usestatus = 1L;
		}
		if (!usestatus.equals(1L)) {
			showMessage("提示","不是确定状态不允许维护回款信息");
			return;
		}
		
		// compareTo ignores scale, so a received 100.00 against a line total of 100 counts as
		// fully received.
		if(recmoney.compareTo(total_line)==0) {
			showMessage("提示","已回款完成不允许此操作");
			return;
		}
		
		this.getSelectDataList();
		
		// The anonymous dialog repeats the base checks but only reads the amount from its form
		// object, without calling setYmInfoTemp. Cancel still goes through the base onCancel,
		// which zeroes the amount.
		final YmInfoTempDialog dlg = new YmInfoTempDialog() {
			@Override
			protected void onCancel() {
				super.onCancel();
			}
			
			protected boolean onFinish() {
				boolean canFinish = ((EOTForm) form).canFinish();
				if (!canFinish) {
					return false;
				}

				boolean onCheck = ((EOTForm) form).onCheck();
				if (!onCheck) {
					return false;
				}
				YmInfoTemp ymInfoTemp  = (YmInfoTemp) form.getTmpFormObject();
				BigDecimal realRecMoney = ymInfoTemp.getRecmoney();
				if(realRecMoney.compareTo(BigDecimal.ZERO)>0) {
					new HashMap<>();
				}
				
				return true;
			}
		};

		// offer the outstanding amount as the default receipt
		dlg.setRecmoney(total_line.subtract(recmoney));
		// The amount must be set before showDialog, because the dialog copies it into its form
		// while building the content. A line total of 100 with 30 already received shows 70.
		dlg.showDialog();
	}

	@Override
	public EOTForm getPropertyForm() {

		return new YmSasuhighrecordForm(new YmSasuhighrecord(),"ymSasuhighrecord");
	}

	public boolean isMybatisQuery() {
		return true;
	}
}
