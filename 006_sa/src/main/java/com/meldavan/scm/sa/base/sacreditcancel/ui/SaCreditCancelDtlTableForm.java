/*
 * Shows a grid of credit-cancel detail rows under a selected header. New rows start as TMPED and
 * point at the parent form's selected SaCreditCancel. Rows are edited in SaCreditCancelDtlForm,
 * and the save and query buttons are hidden. Four added commands, confirm, backConfirm, exec and
 * invalid, act on the selected rows. They run only when every row is saved and in the status the
 * command needs; the rows are then sent to the server, and after that the parent handles the
 * command.
 */
package com.meldavan.scm.sa.base.sacreditcancel.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.sa.base.sacreditcancel.domain.SaCreditCancel;
import com.meldavan.scm.sa.base.sacreditcancel.domain.SaCreditCancelDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaCreditCancelDtlTableForm extends EOTTableForm implements
		ApplicationListener {

	public SaCreditCancelDtlTableForm(HierarchicalFormModel parentFormModel,String property,
			String formId) {
		super(parentFormModel, property, formId);
	}

	public SaCreditCancelDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column property is offered as a filter column.
	 */
	public String [] getFilterCols(){
		return getColumnPropertyNames();
	}
	/**
	 * Returns no child form, so detail rows have no nested grid of their own.
	 */
	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTTableForm childTableForm = null;
		EOTDataStore dataStore=new EOTDataStore();
		return childTableForm;
	}

	/**
	 * The parent form must have a SaCreditCancel selected, because the new row is linked to that
	 * selection here.
	 */
	public EOTEntity beforeNew(){
		EOTEntity entity= new SaCreditCancelDtl();
		((SaCreditCancelDtl)entity).setUsestatus(PubConstant.saCreditAdjDtlUsestatus.TMPED);
		entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		((SaCreditCancelDtl)entity).setSaCreditCancel((SaCreditCancel) this.getParentForm().getSelectData());
		return entity;
	}

	public EOTForm getPropertyForm(){
		return new SaCreditCancelDtlForm(new SaCreditCancelDtl(),"saCreditCancelDtl");
	}

	/**
	 * Adds save and query to the hidden set before the parent returns it.
	 */
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	protected void registerCommands() {
		// These four are registered before the parent's own commands.
		addCommand("confirm");
		addCommand("backConfirm");
		addCommand("exec");
		addCommand("invalid");
		super.registerCommands();
	}
	/**
	 * Checks run in order: a selection must exist, every selected row must be saved, then the
	 * command's status rule applies. Any failure shows a single message and sends nothing to the
	 * server.
	 */
	public void doExecuteCommand(String commandId) {
		List<SaCreditCancelDtl> list=this.getSelectDataList();
		if(ObjectHelper.isNULL(list)){
			this.showMessage("提示","请选择您要操作的细单！");
			return;
		}

		for(SaCreditCancelDtl saCreditCancelDtl:list){
			// A single unsaved row blocks the whole batch.
			if(saCreditCancelDtl.getDbStatus()!=EOTConstant.DBSTATUS_SAVED.intValue()){
				this.showMessage("提示","有细单尚未保存，请先进行保存！");
				return;
			}
		}

		// confirm and invalid need TMPED rows, and backConfirm and exec need FORMAL rows. The
		// message names the id of the first row that does not match.
		if ("confirm".equals(commandId)){
			for (SaCreditCancelDtl tmp : list) {
				// A null usestatus is read as 0, so the comparison below never fails on null.
				Long usestatus = tmp.getUsestatus() == null ? 0L
						: tmp.getUsestatus().longValue();
				if (!usestatus.equals(PubConstant.saCreditAdjDtlUsestatus.TMPED)) {
					this.showMessage("提示", new StringBuilder("ID为").append(
							tmp.getCreditcanceldtlid()).append("的细单不是临时状态，不能执行确定操作！").toString());
					return;
				}

			}
			// The rows go to the server before the parent handles the command. If sendToServer
			// throws, the parent handler is skipped.
			this.sendToServer(commandId, list);
			super.doExecuteCommand(commandId);

		} else if ("backConfirm".equals(commandId)) {
			for (SaCreditCancelDtl tmp : list) {
				Long usestatus = tmp.getUsestatus() == null ? 0L
						: tmp.getUsestatus().longValue();
				if (!usestatus.equals(PubConstant.saCreditAdjDtlUsestatus.FORMAL)) {
					this.showMessage("提示", new StringBuilder("ID为").append(
							tmp.getCreditcanceldtlid()).append("的细单不是正式状态，不能执行回退确定操作！").toString());
					return;
				}

			}
			this.sendToServer(commandId, list);
			super.doExecuteCommand(commandId);


		} else if ("exec".equals(commandId)) {
			for (SaCreditCancelDtl tmp : list) {
				Long usestatus = tmp.getUsestatus() == null ? 0L
						: tmp.getUsestatus().longValue();
				if (!usestatus.equals(PubConstant.saCreditAdjDtlUsestatus.FORMAL)) {
					this.showMessage("提示", new StringBuilder("ID为").append(
							tmp.getCreditcanceldtlid()).append("的细单不是正式状态，无法完成执行操作！").toString());
					return;
				}

			}
			this.sendToServer(commandId, list);
			super.doExecuteCommand(commandId);


		} else if ("invalid".equals(commandId)) {
			for (SaCreditCancelDtl tmp : list) {
				Long usestatus = tmp.getUsestatus() == null ? 0L
						: tmp.getUsestatus().longValue();
				if (!usestatus.equals(PubConstant.saCreditAdjDtlUsestatus.TMPED)) {
					this.showMessage("提示", new StringBuilder("ID为").append(
							tmp.getCreditcanceldtlid()).append("的细单不是临时状态，不能执行作废操作！").toString());
					return;
				}

			}
			this.sendToServer(commandId, list);
			super.doExecuteCommand(commandId);
		}else{
			// Other command ids also pass through the selection and saved checks above before they
			// reach the parent.
			super.doExecuteCommand(commandId);
		}
	}



	/**
	 * Detail rows are joined to their header through creditcanceldocid.
	 */
	@Override
	public String getParentRelateName() {

		return "creditcanceldocid";
	}

	private Logger logger = LoggerFactory
			.getLogger(SaCreditCancelDtlTableForm.class);


	/**
	 * Returning true selects the MyBatis query path for loading rows.
	 */
	@Override
	public boolean isMybatisQuery() {
		return true;
	}
}
