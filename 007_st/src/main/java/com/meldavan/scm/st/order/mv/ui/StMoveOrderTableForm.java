/*
 * Table form for move orders: it lists orders, builds new ones with defaults, attaches one
 * item-table child form and adds a "confirm" command. Confirm reads the current selection and
 * rejects it unless every order has usestatus 2. It then sends the command id, the selected list
 * and the two role parameters auto_stout and auto_stin, as Long values, to the server.
 * registRoleOpParams registers those two parameters under the same keys that confirm later reads
 * back.
 */
package com.meldavan.scm.st.order.mv.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.order.mv.domain.StMoveItem;
import com.meldavan.scm.st.order.mv.domain.StMoveOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class StMoveOrderTableForm extends EOTTableForm implements
		ApplicationListener {

	public StMoveOrderTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public StMoveOrderTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every displayed column property can be used as a filter column.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * 创建子模块窗体并加入子窗体列表，返回null
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// The child item table gets its own empty data store. It is registered through
		// addChildForm, and null is returned, so callers reach the child only through the
		// child-form list.
		EOTDataStore sd = new EOTDataStore();
		StMoveItemTableForm stMoveItemTableForm = new StMoveItemTableForm(sd,
				"stMoveItem");
		stMoveItemTableForm.setPropertyForm(new StMoveItemForm(new StMoveItem(),
				"stMoveItem"));
		stMoveItemTableForm.setParentForm(this);
		addChildForm(stMoveItemTableForm);
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * New orders start with usestatus 2, the value confirm treats as temporary, plus mvdir 0, the
	 * server's date and the logged-in employee's id as input man.
	 */
	public EOTEntity beforeNew() {
		StMoveOrder stMoveOrder = new StMoveOrder();
		stMoveOrder.setUsestatus(2L);
 		stMoveOrder.setMvdir(0L);
		stMoveOrder.setCredate(EOTServerHelper.getServerSysDate());
		stMoveOrder.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		stMoveOrder.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return stMoveOrder;
	}

	public EOTForm getPropertyForm() {
		return new StMoveOrderForm(new StMoveOrder(), "stMoveOrder");
	}

	@Override
	protected void registerCommands() {
		// confirm is added before the base class registers its commands.
		addCommand("confirm") ;
		super.registerCommands() ;
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		// After confirm returns, the same command id still goes on to the base class handler.
		if (commandId.equals("confirm")) {
			confirm(commandId) ;
	    }
	    super.doExecuteCommand(commandId);
	}

	/**
	 * 确认选中的临时单据，并把自动出入库参数传给服务端
	 */
	private void confirm(String commandId) {
		// 判断选中的单据是否全部是临时单据，如果是则执行确定操作
		List safetyList = getSelectDataList();
		// A null or empty selection skips to the prompt asking the user to select orders.
		if (safetyList != null && safetyList.size() > 0) {
			for (int i = 0; i < safetyList.size(); i++) {
				StMoveOrder m = (StMoveOrder) safetyList.get(i);
				// A single non-temporary order stops the whole batch before anything is sent.
				if (!m.getUsestatus().equals(2L)) {
					showMessage("提示", "只有临时状态的单据才可以确认！");
					return;
				}
			}
			// 读取是否自动出库、入库的角色参数，未设置时按0处理
			Map<String, Long> params = new HashMap<String, Long>();
			String auto_stout = this.getRoleOpParams(ROPID_auto_stout);
			String auto_stin = this.getRoleOpParams(ROPID_auto_stin);
			// Missing or empty values become "0", and any other non-numeric text makes
			// Long.parseLong throw NumberFormatException. Example: a stored "1" for auto_stout
			// yields auto_stout=1L in params.
			if(auto_stout==null||"".equals(auto_stout))
				auto_stout="0";
			if(auto_stin==null||"".equals(auto_stin))
				auto_stin="0";
			params.put("auto_stout", Long.parseLong(auto_stout));
			params.put("auto_stin", Long.parseLong(auto_stin));
					
			sendToServer(commandId, params, safetyList);
		} else {
			showMessage("提示", "请选择单据进行确认!");
		}
	}
	
	@Override
	public void registRoleOpParams() {
		// Both parameters default to "0" and are added before the base class registers its own.
		this.addRoleOpParam(new EOTRoleOpParam(ROPID_auto_stout, "", "0", "是否自动出库记保管账"));
		this.addRoleOpParam(new EOTRoleOpParam(ROPID_auto_stin, "", "0", "是否自动入库记保管账"));
		super.registRoleOpParams();
	}
	final static String ROPID_auto_stout = "auto_stout" ;
	final static String ROPID_auto_stin = "auto_stin" ;
	
	/**
	 * Returning true flags this form for MyBatis-based querying.
	 */
	public boolean isMybatisQuery() {
		return true;
	}
	private Logger logger = LoggerFactory
			.getLogger(StMoveOrderTableForm.class);
}
