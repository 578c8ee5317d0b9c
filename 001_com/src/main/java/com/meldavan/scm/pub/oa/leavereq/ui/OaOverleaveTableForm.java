/*
 * Client-side table of overtime-offset records shown beneath a selected leave request, used to
 * add, confirm or revert those child rows. Every guard and command reads the parent form's
 * currently selected leave request from its final event list, so a parent row must be selected
 * before any of them runs. canNew, canModify and canDelete gate the standard actions by use
 * status, where 0 and 2 block and a null status counts as 0; canNew also checks the leave type.
 * The confirm and temporary commands send each selected row to the server one at a time, copy the
 * returned status fields back onto the local row and write the returned duration and end date onto
 * the parent leave request.
 */
package com.meldavan.scm.pub.oa.leavereq.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.leavereq.domain.OaLeavereq;
import com.meldavan.scm.pub.oa.leavereq.domain.OaOverleave;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OaOverleaveTableForm extends EOTTableForm implements ApplicationListener {

	public OaOverleaveTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);	
	}

	public OaOverleaveTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	/**
	 * 隐藏查询功能
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The query command is registered as hidden before the inherited vector is returned, so
		// the returned list already includes it.
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}




	public boolean isMybatisQuery(){
		return true;
	}

	public String getParentRelateName() throws Exception {
		// This property links each row to its parent leave request; beforeNew fills the same
		// leavereqid from the selected parent.
		return "leavereqid";
	}

	public String[] getFilterCols() {
		// Every column property of the table is offered for filtering.
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,EventList masterList) {
		// Returning null gives this table no nested child table.
		return null;
	}


	@Override
	@SuppressWarnings("unchecked")
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * 为新增记录设置默认值
	 * 
	 * @return EOTEntity 新增记录
	 */
	
	@Override
	public EOTEntity beforeNew() {
		OaOverleave oaOverleave = new OaOverleave();
		oaOverleave.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaOverleave.setEotstatus(EOTConstant.EOTSTATUS_NEW); 
		oaOverleave.setUsestatus(1L); //使用状态为临时
		oaOverleave.setCredate(getServerSysdate());
		
		// 把父表的id同步到子表里
		EventList finalEventList = this.getParentForm().getFinalEventList();
		// The parent row is taken at the parent form's selected index within its final event list.
		OaLeavereq oaLeavereq = (OaLeavereq) finalEventList.get(this.getParentForm().getSelectedIndex());
		oaOverleave.setLeavereqid(oaLeavereq.getLeavereqid());
		// Both the id and the parent object are set, so the new row carries its link in scalar and
		// object form.
		oaOverleave.setOaLeavereq(oaLeavereq);
		oaOverleave.setInputMan(ErpClientUserManager.getEmployee());
		oaOverleave.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		return oaOverleave;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new OaOverleaveForm(new OaOverleave(), "oaOverleave");
	}

	//当父表状态为删除或者正式，或者不是调休类型时 不能新增子表记录信息
	@Override
	public boolean canNew() {
		EventList finalEventList = this.getParentForm().getFinalEventList();
		OaLeavereq oaLeavereq = (OaLeavereq) finalEventList.get(this.getParentForm().getSelectedIndex());
		// A missing status is read as 0, so a parent with no status is treated like a deleted one
		// and refused without a message.
		Long userstate = oaLeavereq.getUsestatus() == null ? 0
				: oaLeavereq.getUsestatus();
		if (userstate == 0) {//状态为删除不能新增
			return false;
		}
		if( userstate==2){//状态为2不能新增
			showMessage("提示", "该条记录为正式状态 不能新增");
			return false;
		}
		// The parent's leave type is read directly, and only the exact name 调休 lets a row be
		// added.
		String leavename = oaLeavereq.getOaLeavetype().getLeavename();
        if(!"调休".equals(leavename)){
        	showMessage("提示", "该请假记录不是调休类型  不能选择加班记录");
        	return false;
        }
     
		return super.canNew();
	}
	//当子表状态为正式或者删除 不能修改子表信息
		@Override
		public boolean canModify() {
				OaOverleave oaOverleave = (OaOverleave) this.getSelectData();
				// A null status becomes 0, so such a row cannot be edited. For example, status 1
				// with an editable workflow passes on to the inherited check, while status 2 or 0
				// is refused.
				Long userstate = oaOverleave.getUsestatus() == null ? 0
						: oaOverleave.getUsestatus();
				if (!userstate.equals(2L) && !userstate.equals(0L) &&isWfEditable(oaOverleave) ) {
					return super.canModify();
				} else {
					return false;
				}
		}
		//当子表状态为正式或者删除 不能删除子表信息
		@Override
		public boolean canDelete() {
				OaOverleave oaOverleave = (OaOverleave) this.getSelectData();
				Long userstate = oaOverleave.getUsestatus() == null ? 0
						: oaOverleave.getUsestatus();
					
				// This is the same test as in canModify.
				if (!userstate.equals(2L) && !userstate.equals(0L) && isWfEditable(oaOverleave)) {//状态为临时的 删除
						return super.canDelete();
					} 
					// This notice is shown for every refusal, including status 0 and a workflow
					// that is not editable.
					showMessage("提示","状态为正式  不能删除");
					return false;
				}

		@SuppressWarnings("unchecked")
		@Override
		protected void registerCommands() {
			// Both custom commands are added before the inherited ones are registered.
			this.addCommand("confirm");
			this.addCommand("temporary");
			super.registerCommands();
		}

		@Override
		public void doExecuteCommand(String commandId) {
			// 确定
			if (commandId.equals("confirm")) {
				changeusestatus(commandId);
			}
			// 临时
			if(commandId.equals("temporary")) {
				changeuserstatetotemporary(commandId);
			}

			// The inherited handler also runs for every command id, including confirm and
			// temporary, after the custom handling.
			super.doExecuteCommand(commandId);
		}

		private void changeuserstatetotemporary(String commandId) {
			List userstate = this.getSelectDataList();
			// An empty or absent selection ends the command without contacting the server or
			// touching the parent.
			if (userstate == null || userstate.size() == 0) {
				return;
			}

			EventList finalEventList = this.getParentForm().getFinalEventList();
			// The parent request is needed so its duration and end date can be updated after each
			// server reply; a parent at status 2 stops the command before any row is sent.
			OaLeavereq oaLeavereq = (OaLeavereq) finalEventList.get(this
					.getParentForm().getSelectedIndex());
			// 操作model的状态
			Long usestatus = oaLeavereq.getUsestatus() == null ? 0L : oaLeavereq
					.getUsestatus();
			// 如果为正式状态，那么不能确定操作
			if (usestatus == 2L) {
				showMessage("提示", "该请假记录为正式状态，不能确定");
				return;
			}

			// usestateList collects rows already at status 1 and is never cleared inside the loop.
			// Once one such row is met, that row and every later row get the notice instead of
			// being sent, while earlier rows have already been processed. For example, a selection
			// with statuses 2, 1, 2 sends the first row and then shows the notice twice.
			List usestateList = new ArrayList();
			for (int i = 0; i < userstate.size(); i++) {
				OaOverleave oaOverleave = (OaOverleave) userstate.get(i);
				
				// 已是临时状态的记录不能再转为临时
				Long usestate = oaOverleave.getUsestatus();
				if (usestate.equals(1L) )
					usestateList.add(oaOverleave);
			
				if (usestateList == null || usestateList.size() == 0) {
					List oneoaOverleave = new ArrayList();
					
					// Each row travels alone in its own list, so a selection of n rows makes n
					// server calls.
					oneoaOverleave.add(oaOverleave);
					
					// 把数据传到服务器并执行commandId中定义的命令
					Courier resCourier = sendToServerSilent(commandId,oneoaOverleave, new HashMap());

					// 返回结果
					String result = (String) resCourier.getParamMap().get(
							"result");
					// The server returns the updated row under oaOverleave and the outcome under
					// result. The index, message, result and status are copied onto the local row
					// before the outcome is checked, so they change even when result is failed.
					OaOverleave newoaOverleave = (OaOverleave) resCourier
							.getParamMap().get("oaOverleave");
					// 用服务器返回的数据更新本地记录
					oaOverleave.setEot_index(newoaOverleave.getEot_index());
					oaOverleave.setEot_message(newoaOverleave.getEot_message());
					oaOverleave.setEot_result(newoaOverleave.getEot_result());
					oaOverleave.setUsestatus(newoaOverleave.getUsestatus());
					// 检查数据返回有没有错误
					if (result != null && result.equals("failed")) {
						String message = (String) resCourier.getParamMap().get(
								"message");
						showMessage("错误", message);
					} else {
						// 正常结束
						BigDecimal duration = (BigDecimal) resCourier
								.getParamMap().get("duration");
						Date enddate = (Date) resCourier.getParamMap().get(
								"enddate");
						if (duration != null
								&& duration.compareTo(BigDecimal.ZERO) == 0) {
							// A returned duration of exactly zero clears the end date. For
							// example, 0.00 compares equal to zero, so the parent gets a null end
							// date and a duration of 0.00; a null duration keeps the returned end
							// date.
							enddate = null;
						}
						// The parent values are replaced after every successful row, so with
						// several rows the last reply decides them.
						oaLeavereq.setEnddate(enddate);
						oaLeavereq.setDuration(duration);
					}
				} else {
					showMessage("提示", "已选项中包括临时状态");
				}
			}
		}

		private void changeusestatus(String commandId) {
			// This mirrors the temporary command with status 2 in place of 1: rows already at
			// status 2 are not sent, and usestateList carries over between rows in the same way.
			List userstate = this.getSelectDataList();
			if (userstate == null || userstate.size() == 0) {
				return;
			}

			EventList finalEventList = this.getParentForm().getFinalEventList();
			OaLeavereq oaLeavereq = (OaLeavereq) finalEventList.get(this
					.getParentForm().getSelectedIndex());
			// 操作model的状态
			Long usestatus = oaLeavereq.getUsestatus() == null ? 0L : oaLeavereq
					.getUsestatus();
			// 如果为正式状态，那么不能确定操作
			if (usestatus == 2L) {
				showMessage("提示", "该请假记录为正式状态，不能确定");
				return;
			}

			List usestateList = new ArrayList();
			for (int i = 0; i < userstate.size(); i++) {
				OaOverleave oaOverleave = (OaOverleave) userstate.get(i);
				// 已是正式状态的记录不能再确定
				Long usestate = oaOverleave.getUsestatus();
				if (usestate.equals(2L))
					usestateList.add(oaOverleave);
				if (usestateList == null || usestateList.size() == 0) {
					List oneoaOverleave = new ArrayList();
					oneoaOverleave.add(oaOverleave);
					// 把数据传到服务器并执行commandId中定义的命令
					Courier resCourier = sendToServerSilent(commandId,
							oneoaOverleave, new HashMap());

					// 返回结果
					String result = (String) resCourier.getParamMap().get(
							"result");
					OaOverleave newoaOverleave = (OaOverleave) resCourier
							.getParamMap().get("oaOverleave");
					// 用服务器返回的数据更新本地记录
					oaOverleave.setEot_index(newoaOverleave.getEot_index());
					oaOverleave.setEot_message(newoaOverleave.getEot_message());
					oaOverleave.setEot_result(newoaOverleave.getEot_result());
					oaOverleave.setUsestatus(newoaOverleave.getUsestatus());

					// 检查数据返回有没有错误
					if (result != null && result.equals("failed")) {
						String message = (String) resCourier.getParamMap().get(
								"message");
						showMessage("错误", message);
					} else {
						// 正常结束
						BigDecimal duration = (BigDecimal) resCourier
								.getParamMap().get("duration");
						Date enddate = (Date) resCourier.getParamMap().get(
								"enddate");
						// Unlike the temporary command, the returned end date is applied even when
						// the duration is zero.
						oaLeavereq.setEnddate(enddate);
						oaLeavereq.setDuration(duration);
					}
				} else {
					// This notice appears for the first row already at status 2 and for every row
					// after it.
					showMessage("提示", "已选项中包括正式状态");
				}
			}
		}

	}
