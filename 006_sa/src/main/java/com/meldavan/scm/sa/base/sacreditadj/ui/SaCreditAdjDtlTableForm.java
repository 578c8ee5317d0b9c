/*
 * Detail grid for credit adjustment lines, shown as the child of the adjustment master grid. New
 * lines are prefilled from the master currently selected in the parent form and tied to it through
 * creditdocid. The confirm, backConfirm, exec and execAll commands, plus an invalid branch, first
 * require a selection of saved rows that are all in the status that command accepts. They then
 * hand the whole list to the server and finally run the inherited command handling. Editing is
 * allowed only while a line's usestatus is 1.
 */
package com.meldavan.scm.sa.base.sacreditadj.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.sa.base.sacreditadj.domain.SaCreditAdj;
import com.meldavan.scm.sa.base.sacreditadj.domain.SaCreditAdjDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaCreditAdjDtlTableForm extends EOTTableForm implements
		ApplicationListener {
	public SaCreditAdjDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SaCreditAdjDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * 获得出现在过滤条件中的字段的属性名称
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * 细单没有子表单
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		
		EOTDataStore dataStore = new EOTDataStore();
		
		// Returns null, so no nested grid is built under a detail row.
		return null;
	}

	/**
	 * 新增时的事件处理，以当前选中的主单初始化细单
	 */
	public EOTEntity beforeNew() {
		SaCreditAdjDtl saCreditAdjDtl = new SaCreditAdjDtl();
		// New lines start in TMPED, the only status the confirm command accepts.
		saCreditAdjDtl.setUsestatus(PubConstant.saCreditAdjDtlUsestatus.TMPED);
		saCreditAdjDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// Precondition: the parent form has a selected SaCreditAdj, because the next line
		// dereferences it; SaCreditAdjTableForm.createChildForm is what sets that parent.
		SaCreditAdj saCreditAdj = (SaCreditAdj) this.getParentForm().getSelectData();
		saCreditAdjDtl.setSaCreditAdj(saCreditAdj);
		saCreditAdjDtl.setCreditdocid(saCreditAdj.getCreditdocid());
		saCreditAdjDtl.setBegindate(EOTServerHelper.getServerSysDate());
		saCreditAdjDtl.setAdjustitem(3L);
		//默认管理等级1级
		saCreditAdjDtl.setCredit_level(1L);
		return saCreditAdjDtl;
	}

	protected Vector<String> getUnVisibleCommand() {
		// Query and save are hidden from this grid; the ids are added before the inherited list is
		// returned so that list includes them.
		this.addUnVisibleCommand(this.getQueryCommandId());
		this.addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	protected void registerCommands() {
		// The four workflow commands are registered ahead of the inherited ones; their handling is
		// in doExecuteCommand.
		this.addCommand("confirm");
		this.addCommand("backConfirm");
		this.addCommand("exec");
		this.addCommand("execAll");
		super.registerCommands();
	}

	/**
	 * 触发执行的命令的逻辑处理
	 */
	public void doExecuteCommand(String commandId) {
		// 得到当前选择的单据记录
		List<SaCreditAdjDtl> selectDataList = (List) getSelectDataList();
		// 判定是否选择了单据
		if (ObjectHelper.isNULL(selectDataList)) {
			// 提示信息
			showMessage("提示", "请选择您要操作的细单！");
			return;
		}
		
		//先判断是否都已经保存，如未保存需先保存才能继续操作
		for (SaCreditAdjDtl dtl : selectDataList) {
			// Every selected row must already be persisted; one unsaved row stops the whole
			// command before any status check runs.
			if (dtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
				showMessage("提示", "有细单尚未保存，请先进行保存！");
				return;
			}
		}

		// Each branch validates every row before calling sendToServer once with the full list. A
		// failed check returns early and skips the inherited handler, while a passed branch or any
		// other command id reaches it.
		if ("confirm".equals(commandId)) {
			for (SaCreditAdjDtl dtl : selectDataList) {
				// A null usestatus is read as 0 so the equals check below cannot throw. With two
				// selected rows, one TMPED and one FORMAL, confirm stops at the FORMAL row, shows
				// its creditdtlid, and sends nothing.
				Long usestatus = dtl.getUsestatus()==null?0:dtl.getUsestatus();
				//判断该细单是否为临时状态，如果不是则提示
				if (!usestatus.equals(PubConstant.saCreditAdjDtlUsestatus.TMPED)) {
					showMessage("提示", "ID为" + dtl.getCreditdtlid() + "的细单不是临时状态，不能执行确定操作！");
					return;
				}

			}
			//交给服务器端处理
			sendToServer(commandId, selectDataList);
		}else if ("backConfirm".equals(commandId)) {
			for (SaCreditAdjDtl dtl : selectDataList) {
				Long usestatus = dtl.getUsestatus()==null?0:dtl.getUsestatus();
				//判断该细单是否为正式状态，如果不是则提示
				if (!usestatus.equals(PubConstant.saCreditAdjDtlUsestatus.FORMAL)) {
					showMessage("提示", "ID为" + dtl.getCreditdtlid() + "的细单不是正式状态，不能执行回退确定操作！");
					return;
				}

			}
			//交给服务器端处理
			sendToServer(commandId, selectDataList);
		}else if ("exec".equals(commandId)) {

			// exec and execAll run the same FORMAL check and differ only in the command id the
			// server receives.
			for (SaCreditAdjDtl dtl : selectDataList) {
				Long usestatus = dtl.getUsestatus()==null?0:dtl.getUsestatus();
				//判断该细单是否为正式状态，如果不是则提示
				if (!usestatus.equals(PubConstant.saCreditAdjDtlUsestatus.FORMAL)) {
					showMessage("提示", "ID为" + dtl.getCreditdtlid() + "的细单不是正式状态，无法完成执行操作！");
					return;
				}

			}
			//交给服务器端处理
			sendToServer(commandId, selectDataList);
		}else if ("execAll".equals(commandId)) {
			for (SaCreditAdjDtl dtl : selectDataList) {
				Long usestatus = dtl.getUsestatus()==null?0:dtl.getUsestatus();
				//判断该细单是否为正式状态，如果不是则提示
				if (!usestatus.equals(PubConstant.saCreditAdjDtlUsestatus.FORMAL)) {
					showMessage("提示", "ID为" + dtl.getCreditdtlid() + "的细单不是正式状态，无法完成执行全部操作！");
					return;
				}

			}
			//交给服务器端处理
			sendToServer(commandId, selectDataList);
		}else if ("invalid".equals(commandId)) {
			// Only rows in EXEC status may be invalidated.
			for (SaCreditAdjDtl dtl : selectDataList) {
				Long usestatus = dtl.getUsestatus()==null?0:dtl.getUsestatus();
				//判断该细单是否为执行状态，如果不是则提示
				if (!usestatus.equals(PubConstant.saCreditAdjDtlUsestatus.EXEC)) {
					showMessage("提示", "ID为" + dtl.getCreditdtlid() + "的细单不是执行状态，不能执行作废操作！");
					return;
				}
			}
			//交给服务器端处理
			sendToServer(commandId, selectDataList);
		}
		//super最后处理
		super.doExecuteCommand(commandId);
	}

	@Override
	public EOTForm getPropertyForm() {
		// Each call builds a fresh edit form bound to an empty SaCreditAdjDtl.
		return new SaCreditAdjDtlForm(new SaCreditAdjDtl(),"saCreditAdjDtl");
	}

	@Override
	public String getParentRelateName() {
		// Names the detail field that matches the master's key; beforeNew fills it from the
		// selected master's creditdocid.
		return "creditdocid";
	}
	
	private Logger logger = LoggerFactory.getLogger(SaCreditAdjDtlTableForm.class);

	@Override
	public boolean canModify() {
		// A row must be selected, since the result is dereferenced; a null usestatus gives false.
		SaCreditAdjDtl dtl = (SaCreditAdjDtl) getSelectData();
		if(!ObjectHelper.isNULL(dtl.getUsestatus()) && dtl.getUsestatus().equals(1L)){
			return true;
		}else{
			return false;
		}
	}
	
	@Override
	public boolean canDelete() {
		// Deletion keeps the inherited rule, with no status check added here.
		return super.canDelete();
	}
	
	/**
	 * 设置进行mybatis查询还是mysql查询
	 */
	public boolean isMybatisQuery() {
		return true;
	}
}
