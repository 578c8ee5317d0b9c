/*
 * Client table of detail lines under a selected overage order header, which gates new, edit and
 * delete on the header's status and adds a void command. The checks read the header from the
 * parent form's final event list at the parent's selected index, so a header row must be selected.
 * The void command sends the selected lines to the server and replaces them with the returned
 * entities. If a header comes back, the local header's usestatus is set to 0 and the returned
 * message is copied. New lines are prefilled from the parent's selected header with goods status
 * 1.
 */
package com.meldavan.scm.st.order.stoforder.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.constant.Invalidflag;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrder;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrderDtl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * <p>
 * Description:帐务类型为存货报溢，分细单的 TableForm
 * <p>
 * 
 */
public class StOfOrderDtlTableForm extends EOTTableForm implements
		ApplicationListener {

	
	public StOfOrderDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public StOfOrderDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
    /**
     * 用于方案的过滤
     */
    public String[] getFilterCols(){
        return getColumnPropertyNames();
    }
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore model = new EOTDataStore();
		// Returns null: detail lines have no child table.
		return null;
	}

	@Override
	protected void registerCommands() {
		// Adds the invalid command handled in doExecuteCommand, then the inherited ones.
		this.addCommand("invalid");
		super.registerCommands();
	}
    public EOTEntity beforeNew(){
        // A header with usestatus -1 gets a message and null instead of a new line.
        StOfOrder stOfOrder=(StOfOrder)this.getParentForm().getSelectData();
        Long usestatus=stOfOrder.getUsestatus();
        if (usestatus.equals(-1L)) {
			this.showMessage("提示","该报溢单已经作废，不能新增细单");
			return null;
		}
        // A new line starts in usestatus 2, not voided, with goods status id 1 shown as 合格, and is
        // linked to the header.
        StOfOrderDtl stOfOrderDtl=new StOfOrderDtl();
        stOfOrderDtl.setUsestatus(2L);
        stOfOrderDtl.setGoodsstatusid(1L);
        stOfOrderDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        stOfOrderDtl.setInvalidflag(Invalidflag.NO);
        GoodsStatus goodsstatus=new GoodsStatus();
        goodsstatus.setGoodsstatus("合格");
        goodsstatus.setGoodsstatusid(1L);
        stOfOrderDtl.setGoodsStatus(goodsstatus);        
        stOfOrderDtl.setStOfOrder(stOfOrder);
        return stOfOrderDtl;
    }
	public EOTForm getPropertyForm() {
		return new StOfOrderDtlForm(new StOfOrderDtl(), "stOfOrderDtl");
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Hides the save and query buttons for this table, then returns the inherited list.
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	public String getParentRelateName() {
		// ofid links each line to its header, the same key the service uses to find a header's
		// lines.
		return "ofid";
	}

	public boolean isMybatisQuery() {
		return true;
	}
	/**
	 * 
	 * 作废按钮实现方法
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		if ("invalid".equals(commandId)) {
			// Rejects an empty selection, a header whose dbStatus is not DBSTATUS_SAVED, and any
			// selected line flagged 1; a null flag counts as 0. One already voided line stops the
			// whole request.
			List selectlist = this.getSelectDataList();// 获取选择的细单
			if (selectlist == null || selectlist.size() <= 0) {
				this.showMessage("提示", "请选择细单进行作废");
				return;
			}
			EventList finalEventList = this.getParentForm()
			.getFinalEventList();
			StOfOrder stOfOrder = (StOfOrder) finalEventList.get(this
					.getParentForm().getSelectedIndex());
			int dbStatus = stOfOrder.getDbStatus();
			if (dbStatus != EOTConstant.DBSTATUS_SAVED.intValue()) {
				this.showMessage("提示", "总单没有保存不能作废,请先保存!");
				return;
			}
			Long usestatus=stOfOrder.getUsestatus();
			
			for (int k = 0; k < selectlist.size(); k++) {
				StOfOrderDtl stOFOrderDtl = (StOfOrderDtl) selectlist.get(k);
				Long invalidflag = stOFOrderDtl.getInvalidflag();// 作废标识1为已作废
				invalidflag = invalidflag == null ? 0L : invalidflag;
				if (invalidflag.longValue() == 1L) {
					this.showMessage("警告", "选择的细单已经作废");
					return;
				}
			}
				// The reply must carry doclist, entitys and message; doclist must be non-null
				// because its size is read.
				Map reqParamMap = new HashMap();
				reqParamMap.put("commandId", commandId);// 将commandID放到COURIER
				// 中,在SERVER中有用到
				// 向后台发送动作为作废的Courier
				Courier respCourier = this.sendRequest(commandId, selectlist,
						reqParamMap);
				Map respParamMap = respCourier.getParamMap();
				List docList = (List) respParamMap.get("doclist");// 总单列表
				List<EOTEntity> listdtl = (List<EOTEntity>)respParamMap.get("entitys");// 细单列表
				String message = (String) respParamMap.get("message");// msg
				// Server copies of the lines replace the local ones, so the void flag and details
				// show without reloading.
				this.replaceByServerDatas(listdtl);
				// A non-empty doclist means a header came back; only its message is copied, and
				// the local usestatus is set to 0 directly.
				if (docList.size() > 0) {
					StOfOrder respstOfOrder = (StOfOrder) docList.get(0);// 总单需要更新状态
					EventList finalEventLists = this.getParentForm().getFinalEventList();
					StOfOrder stOf = (StOfOrder) finalEventLists.get(this
							.getParentForm().getSelectedIndex());
					stOf.setUsestatus(0L);
					stOf.setEot_message(respstOfOrder.getEot_message());
				}
				this.showMessage("提示", message);
			
		}
		// Every command, invalid included, still reaches the inherited handler after this branch.
		super.doExecuteCommand(commandId);
	}
	public boolean canModify() {
			EventList finalEventList = this.getParentForm()
					.getFinalEventList();
			StOfOrder stOfOrder = (StOfOrder) finalEventList.get(this
					.getParentForm().getSelectedIndex());
			Long approve=stOfOrder.getApprovestatus();
			Long usestatus=stOfOrder.getUsestatus();
			// Editing is refused when approvestatus is 0 or 1, usestatus is 1, or a process
			// instance exists. These Long-to-int comparisons unbox, so both statuses must be
			// non-null. Example: approvestatus 4, usestatus 2 and no process instance allow
			// editing.
			if (approve==0||approve==1||usestatus==1||stOfOrder.getProcessInstanceId()!=null) {
				return false;
			} else {
				return true;
			}
		}
	  
	public boolean canNew() {
		EventList finalEventList = this.getParentForm()
		.getFinalEventList();
		StOfOrder stOfOrder = (StOfOrder) finalEventList.get(this
				.getParentForm().getSelectedIndex());
		// Needs usestatus 2, approvestatus 4 and no process instance; usestatus is null-checked,
		// but approvestatus must be non-null once usestatus is 2.
		if (stOfOrder.getUsestatus() != null
				&& stOfOrder.getUsestatus().equals(2l)
				&& stOfOrder.getApprovestatus().equals(4l)) {
			if (stOfOrder.getProcessInstanceId() != null) {
				this.showMessage("提示", "单据已送审，不能新增细单！");
				return false;
			}
			return true;
		} else {
			this.showMessage("提示", "总单不是临时状态或者审批状态不为初始状态，不允许新增细单！");
			return false;
		}
	}
	public boolean canDelete() {
		EventList finalEventList = this.getParentForm()
		.getFinalEventList();
		StOfOrder stOfOrder = (StOfOrder) finalEventList.get(this
				.getParentForm().getSelectedIndex());
		// Same condition as canNew, with messages for deletion.
		if (stOfOrder.getUsestatus() != null
				&& stOfOrder.getUsestatus().equals(2l)
				&& stOfOrder.getApprovestatus().equals(4l)) {
			if (stOfOrder.getProcessInstanceId() != null) {
				this.showMessage("提示", "单据已送审，不能删除！");
				return false;
			}
			return true;
		} else {
			this.showMessage("提示", "总单不是临时状态，不可以直接删除！");
			return false;
		}
	}
	  private Logger logger = LoggerFactory.getLogger(StOfOrderDtlTableForm.class);
}
