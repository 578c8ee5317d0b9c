/*
 * Main office table. New rows get defaults taken from the logged-in user. A confirm command sends
 * the selected offices to the server unless any of them is already in state 2, and deletion is
 * refused for rows in state 2 or with no state. createChildForm attaches three read-only detail
 * tables (storage, outbound and purchase), each linked to the office by officeid.
 */
package com.meldavan.scm.pub.oa.office.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.oaStorage.domain.OaStorage;
import com.meldavan.scm.pub.oa.oaStorage.ui.OaStorageForm;
import com.meldavan.scm.pub.oa.office.domain.Office;
import com.meldavan.scm.pub.oa.outbound.domain.Outbound;
import com.meldavan.scm.pub.oa.outbound.ui.OutboundForm;
import com.meldavan.scm.pub.oa.purchase.domain.Purchase;
import com.meldavan.scm.pub.oa.purchase.ui.PurchaseForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OfficeTableForm extends EOTTableForm implements ApplicationListener {
	public OfficeTableForm(HierarchicalFormModel parentFormModel,
			String property,String formId) {
		super(parentFormModel, property, formId);
	}
	public OfficeTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore, formId);
	}
	
	
	public boolean isMybatisQuery() {   
		return true;
	}
	
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {		
		// Each child gets its own EOTDataStore so the three detail lists stay separate.
		EOTDataStore dataStore = new EOTDataStore();
		OaStorageDtlTableForm officeOaStorageTableForm = new OaStorageDtlTableForm(dataStore,"oaStorage");
		OaStorageForm oaStorageForm=new OaStorageForm(new OaStorage(), "oaStorage");
		officeOaStorageTableForm.setPropertyForm(oaStorageForm);
		// Linking the child to this table is what lets its officeid relation follow the selected
		// office.
		officeOaStorageTableForm.setParentForm(this);
		
		addChildForm(officeOaStorageTableForm);
		
		
		EOTDataStore dataStoreput = new EOTDataStore(); 
		OutboundDtlTableForm officeOutboundTableForm = new OutboundDtlTableForm(dataStoreput,"outbound");
		OutboundForm outboundForm= new OutboundForm(new Outbound(), "outbound");
		officeOutboundTableForm.setPropertyForm(outboundForm);
		officeOutboundTableForm.setParentForm(this);
		addChildForm(officeOutboundTableForm);
		
		EOTDataStore dataStoreputbuy = new EOTDataStore(); 
		PurchaseDtlTableForm officePurchaseTableForm = new PurchaseDtlTableForm(dataStoreputbuy,"purchase");
		PurchaseForm purchaseForm= new PurchaseForm(new Purchase(), "purchase");
		officePurchaseTableForm.setPropertyForm(purchaseForm);
		officePurchaseTableForm.setParentForm(this);	
		addChildForm(officePurchaseTableForm);

		// The children are registered through addChildForm, not through the return value, which is
		// null.
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		// Returns the base command list unchanged.
		List list = super.registerLocalCommands();	
		return list;
	}
	@Override
	public EOTEntity beforeNew() {
		Office office = new Office();
		office.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		office.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		//设置录入人 录入时间
		office.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		// The input person is stored both as an id and as the employee object. The creation date
		// comes from the server time, not the client clock.
		office.setInputMan(ErpClientUserManager.getEmployee());
		office.setCredate(getServerSysdate());
		//设置状态为初始1;canbuy,canuse默认为1
		office.setUserstate(1L);
		// Quantity and price start at zero. Entry and holding department come from the current
		// login.
		office.setQuantity(BigDecimal.ZERO);
		office.setOfficeprice(BigDecimal.ZERO);
		office.setCanbuy(1L);
		office.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		office.setHolddeptid(ErpClientUserManager.getDept().getDeptId());
		office.setHolddept(ErpClientUserManager.getDept());
		office.setCanuse(1L);
		return office;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new OfficeForm(new Office(), "office");
	}
	
	@Override
	protected void registerCommands() {
		
		// Registers the confirm command id, which doExecuteCommand routes to changeUserstate.
		this.addCommand("confirm");
		super.registerCommands();
	}

	@Override
	public  void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm"))//确认
		{
			changeUserstate(commandId);
		}
		
		// The base handler still runs for every command, including confirm.
		super.doExecuteCommand(commandId);
	
	}
	
	
	/**
	 * Collects the selected offices whose userstate is 2. If there are none, the command id goes
	 * to the server. Otherwise a message says the selection includes formal-state items and
	 * nothing is sent. For example, states 1 and 1 are sent, while states 1 and 2 only show the
	 * message.
	 */
	private void changeUserstate(String commandId) {
		List officeList = this.getSelectDataList();
		// An empty or null selection does nothing.
		if(officeList == null || officeList.size() == 0)return;			
		List list = new ArrayList();
		for (int i = 0; i < officeList.size(); i++) {
			Office office = (Office) officeList.get(i);
			Long usestate = office.getUserstate();
			if (usestate.equals(2L)){
				list.add(office);
			}
		}
		if(list == null || list.size() == 0){
			this.sendToServer(commandId);
		}else{
			this.showMessage("提示","已选项中包括正式状态");			
		}
	}
	
	@Override
	public boolean canDelete() {
		Office office =(Office)this.getSelectData();
		Long userstate = 0L;
		// A null userstate counts as 0.
		userstate = office.getUserstate()==null ? 0L :office.getUserstate().longValue();
		// States 2 and 0 both refuse deletion with the "formal status" message, so only other
		// states, such as 1, reach the base check. For example, a null state becomes 0 and is
		// refused.
		if(userstate.equals(2L) || userstate.equals(0L)){
			this.showMessage("提示","状态为正式  不能删除");	
			return false;
		}
	
		return super.canDelete();
	}
	
}
