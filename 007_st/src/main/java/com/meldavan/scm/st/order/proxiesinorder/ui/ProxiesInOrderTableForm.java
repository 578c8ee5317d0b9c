/*
 * Header grid for proxies-in orders and parent of the detail grid. New headers get the temporary
 * status, the current employee, the server date and the IN flag. Every query is narrowed to
 * inoutflag equal to IN, placed ahead of the superclass conditions. A custom confirm command
 * checks the selected rows and then sends them to the server. Delete and modify follow the same
 * usestatus and rgdtlid rule as the detail grid, but read this grid's own form object.
 */
package com.meldavan.scm.st.order.proxiesinorder.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.constant.ErpBaseUsestatus;
import com.meldavan.scm.pub.constant.InoutFlag;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.order.proxiesinorder.domain.ProxiesInOrder;
import com.meldavan.scm.st.order.proxiesinorder.domain.ProxiesInOrderDtl;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 代管入库单总单的列表类
 */
public class ProxiesInOrderTableForm extends EOTTableForm implements
		ApplicationListener {

	public ProxiesInOrderTableForm(HierarchicalFormModel parentFormModel,
			String property, String formid) {
		super(parentFormModel, property,formid);
	}

	public ProxiesInOrderTableForm(EOTDataStore dataStore,String formid) {
		super(dataStore,formid);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	@SuppressWarnings("rawtypes")
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// The detail grid gets a fresh data store, its property form and this grid as its parent.
		// Its getParentForm() calls in beforeNew and the permission checks therefore resolve to
		// this header grid.
		EOTDataStore dataStore = new EOTDataStore();
		ProxiesInOrderDtlTableForm dtlTableForm = new ProxiesInOrderDtlTableForm(
				dataStore, "proxiesInOrderDtl");
		dtlTableForm.setPropertyForm(new ProxiesInOrderDtlForm(new ProxiesInOrderDtl(),
				"proxiesInOrderDtl"));
		dtlTableForm.setParentForm(this);
		addChildForm(dtlTableForm);
		return dtlTableForm;
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	protected void registerCommands() {
		addCommand("confirm");//追加自定义命令
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		// Confirm is handled first, and then every command, confirm included, is still passed to
		// the superclass.
		if (commandId.equals("confirm")) {
			confirm(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	// 自定义确认命令：校验所选单据状态后提交到服务端
	private void confirm(String commandId) {
		// Stops at the first selected row whose usestatus is not 1L and sends nothing. For
		// example, rows with statuses 1, 1, 0 prompt on the third row. A null or empty selection
		// gets its own prompt.
		List list = this.getSelectDataList();
		if (list != null && list.size() > 0) {
			for(int i = 0;i < list.size();i++) {
				ProxiesInOrder pscb = (ProxiesInOrder) list.get(i);
				if(!pscb.getUsestatus().equals(1L)) {
					showMessage("提示","请选择临时的报损单进行确定!");
					return;
				}
			}
		} else {
			showMessage("提示","请选择单据进行确认！");
			return;
		}
		// Reached only when every selected row passed; the whole list is sent under the command
		// id.
		sendToServer(commandId, list);
	}

	public EOTEntity beforeNew() {
		// getServerSysDate supplies the server's date rather than the client's clock, and the
		// employee comes from the client-side user manager.
		ProxiesInOrder proxiesInOrder = new ProxiesInOrder();
		proxiesInOrder.setUsestatus(ErpBaseUsestatus.TEMPORARY);
		proxiesInOrder.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		proxiesInOrder.setInputMan(ErpClientUserManager.getEmployee());
		proxiesInOrder.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		proxiesInOrder.setCredate(EOTServerHelper.getServerSysDate());
		proxiesInOrder.setInoutflag(InoutFlag.IN);
		return proxiesInOrder;
	}

	public EOTForm getPropertyForm() {
		return new ProxiesInOrderForm(new ProxiesInOrder(),
				"proxiesInOrder");
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		 // The IN condition goes first, compared as a Long, and the superclass conditions follow.
		 // If the superclass returns two conditions, the result holds three, with inoutflag at
		 // index 0.
		 List<HighQuery> querylist=new ArrayList<HighQuery>();
		 
		 HighQuery query=new HighQuery();
		 query.setProperties("inoutflag");
		 query.setValue1(InoutFlag.IN);
		 query.setType("=");
		 query.setSelect(true);
		 query.setClassType(Long.class);
		 querylist.add(query);
		 
		 querylist.addAll(super.appendExtraWheres());
		 return querylist;
	}

	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public boolean canDelete() {
		// Needs usestatus exactly 0L and a null rgdtlid; otherwise it shows a prompt and returns
		// false.
		ProxiesInOrder proxiesInOrder = (ProxiesInOrder) this.getFormObject();
		if (proxiesInOrder.getUsestatus() != null
				&& proxiesInOrder.getUsestatus().equals(0L)
				&& proxiesInOrder.getRgdtlid() == null
				) {
			return true;
		} else {
			showMessage("提示", "总单不是临时状态或者验收单生成的代管入库单，不可以直接删除！");
			return false;
		}
	}

	@Override
	public boolean canModify() {
		// Same rule, without a prompt.
		ProxiesInOrder proxiesInOrder = (ProxiesInOrder) this.getFormObject();
		if (proxiesInOrder.getUsestatus() != null
				&& proxiesInOrder.getUsestatus().equals(0L)
				&& proxiesInOrder.getRgdtlid() == null
				) {
			return true;
		} else {
			return false;
		}
	}

	private Logger logger = LoggerFactory.getLogger(ProxiesInOrderTableForm.class);
}
