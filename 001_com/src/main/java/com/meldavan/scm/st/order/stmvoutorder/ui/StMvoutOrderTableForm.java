/*
 * Drives the list screen for move-out orders: it builds the table, fills in new rows, narrows
 * queries and runs a "confirm" command. The platform base class calls beforeNew when a row is
 * added and appendExtraWheres when it queries. It calls createChildForm to attach a detail table
 * that edits StMvoutOrderDtl lines. The "confirm" id is added in registerCommands and routed
 * through doExecuteCommand to confirm, which checks every selected order and then sends the whole
 * selection to the server in one call.
 */
package com.meldavan.scm.st.order.stmvoutorder.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.constant.StMoveOrderConstant;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrder;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrderDtl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class StMvoutOrderTableForm extends EOTTableForm implements
		ApplicationListener {

	/**
	 * Constructor for objects within a FormModel.
	 *
	 * @param parentFormModel the parent FormModel
	 * @param formObjectPath the property path of the form object
	 * @param formId the formId for this TableForm
	 */
	public StMvoutOrderTableForm(HierarchicalFormModel parentFormModel, String formObjectPath, String formId) {
		super(parentFormModel, formObjectPath, formId);
	}
	
	public StMvoutOrderTableForm(EOTDataStore eotDataStore,String formId) {
		super(eotDataStore,formId);
	}
	
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}
	
	/**
	 * Each call builds a new detail table with its own data store, links it back to this form as
	 * parent and registers it as a child. The parent model, value holder and master list arguments
	 * are not read here.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList){
		EOTDataStore eotDataStore = new EOTDataStore();
		StMvoutOrderDtlTableForm stMvoutOrderDtlTableForm = new StMvoutOrderDtlTableForm(eotDataStore,"stMvoutOrderDtl");
		stMvoutOrderDtlTableForm.setPropertyForm(new StMvoutOrderDtlForm(new StMvoutOrderDtl(), "stMvoutOrderDtl"));
		stMvoutOrderDtlTableForm.setParentForm(this);
		addChildForm(stMvoutOrderDtlTableForm);
		return stMvoutOrderDtlTableForm;
	}	
	
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	/**
	 * Adds the extra confirm command id first, then lets the base class register its standard set.
	 */
	protected void registerCommands(){
		addCommand("confirm");
		super.registerCommands();
	}

	/**
	 * New orders start in the initial use status as new entities, with mvdir set to 1 to match the
	 * filter in appendExtraWheres. The current client employee becomes the input man, and the
	 * creation date is taken from the server rather than the client clock.
	 */
	public EOTEntity beforeNew() {
		StMvoutOrder stMvoutOrder = new StMvoutOrder();
		stMvoutOrder.setUsestatus(StMoveOrderConstant.USESTATUS_INITIAL);
		stMvoutOrder.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		stMvoutOrder.setMvdir(1L);
		stMvoutOrder.setInputMan(ErpClientUserManager.getEmployee());
		stMvoutOrder.setCredate(EOTServerHelper.getServerSysDate());
		return stMvoutOrder;
	}

	public EOTForm getPropertyForm() {
		return new StMvoutOrderForm(new StMvoutOrder(), "stMvoutOrder");
	}
	
	public void doExecuteCommand(String commandId) {
		// The confirm branch does not return, so the base handler still receives the same command
		// id afterwards.
		if(commandId.equals("confirm")){
			confirm(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	@SuppressWarnings("unchecked")
	private void confirm(String commandId) {
		List list = getSelectDataList();
		if (list!=null&&list.size()>0) {
			// 验证:只有临时单据才能确认
			for (int i=0;i<list.size();i++) {
				// The first order that is not in the initial status shows a prompt and returns, so
				// nothing at all is sent. For example, with three orders selected where the second
				// is not initial, none are confirmed.
				StMvoutOrder mvout=(StMvoutOrder) list.get(i);
				if(!mvout.getUsestatus().equals(StMoveOrderConstant.USESTATUS_INITIAL)){
					showMessage("提示", "只有临时状态的单据才可以确认！");
					return;
				}
			}
			Map params = new HashMap();
			// auto_stout is passed as 1 together with the full selection for the server-side
			// confirm.
			params.put("auto_stout", 1L);
			sendToServer(commandId,params,list);
		} else
			showMessage("提示","请选择单据进行确认！");
	}

	@SuppressWarnings("unchecked")
	public List<HighQuery> appendExtraWheres() {
		// Appends one equality condition, mvdir = 1 as a Long, to the base conditions, so the list
		// only shows records with the direction value that beforeNew assigns.
		List<HighQuery> querylist=super.appendExtraWheres();
		HighQuery momb = new HighQuery();
		momb.setProperties("mvdir");
		momb.setValue1(1L);
		momb.setType("=");
		momb.setSelect(true);
		momb.setClassType(Long.class);
		querylist.add(momb);
		return querylist;
	}
	
	public boolean isMybatisQuery() {
		return true;
	}
	
	private Logger logger = LoggerFactory.getLogger(StMvoutOrderTableForm.class);
}
