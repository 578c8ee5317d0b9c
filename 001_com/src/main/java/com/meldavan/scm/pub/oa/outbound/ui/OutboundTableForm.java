/*
 * Table form for outbound records that sit under a selected OutboundDoc parent, linked by docid.
 * It creates an OaOutstorageTableForm as its child to show allocation rows. The "confirm" and
 * "invalid" commands are checked on the client against the selected rows' userstate before they go
 * to the server. Modify and delete are allowed only while the parent document's state and workflow
 * permit it.
 */
package com.meldavan.scm.pub.oa.outbound.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.constant.SuConUsestatus;
import com.meldavan.scm.pub.oa.outbound.domain.OaOutstorage;
import com.meldavan.scm.pub.oa.outbound.domain.Outbound;
import com.meldavan.scm.pub.oa.outbound.outbounddoc.domain.OutboundDoc;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JSplitPane;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OutboundTableForm extends EOTTableForm implements ApplicationListener {
	@Override
	public String getParentRelateName() throws Exception {
		return "docid";
	}

	public OutboundTableForm(HierarchicalFormModel parentFormModel, String property, String formid) {
		super(parentFormModel, property, formid);

	}
	public OutboundTableForm(EOTDataStore eotds, String formid) {
		super(eotds, formid);

	}
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}
	/**
	 * The child allocation table is registered through addChildForm and given this form as its
	 * parent. It is not returned, which is why the method returns null.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
			EOTDataStore eotds=new EOTDataStore();
		    OaOutstorageTableForm oatf =  new OaOutstorageTableForm(eotds,"oaOutstorage");
            OaOutstorageForm oaOutstorageForm1 = new  OaOutstorageForm(new OaOutstorage(),"oaOutstorage");
		    oatf.setPropertyForm(oaOutstorageForm1);
            oatf.setParentForm(this);
		    this.addChildForm(oatf);
			return null;
	}
    protected List registerLocalCommands(){
       return super.registerLocalCommands();
    }
    /**
     * New records start in userstate 1, the only state the server lets confirm or invalid act on.
     * The input, outbound and department fields are filled from the logged-in user and the server
     * date.
     */
    public EOTEntity beforeNew(){
		Outbound outbound =new Outbound();
		//状态的初始设置
		outbound.setUsestatus(EOTConstant.USESTATUS_INITIAL); //初始
		outbound.setEotstatus(EOTConstant.EOTSTATUS_NEW); //数据状态
		outbound.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		outbound.setInputMan(ErpClientUserManager.getEmployee());//输入人
		outbound.setCredate(getServerSysdate());
		outbound.setDeptid(ErpClientUserManager.getDept().getDeptId());
		outbound.setDept(ErpClientUserManager.getDept());//部门
		outbound.setUserstate(1L);
		outbound.setOutdate(getServerSysdate());
		outbound.setEmployee(ErpClientUserManager.getEmployee());
		outbound.setOutmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		outbound.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		// Needs an OutboundDoc selected in the parent form, because its docid is copied onto the
		// new record.
		OutboundDoc selectData = (OutboundDoc)this.getParentForm().getSelectData();
		outbound.setDocid(selectData.getDocid());

		return outbound;
	}
	public JSplitPane getSplitter(){
		JSplitPane jsp = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		jsp.setDividerLocation(700);

		return jsp;
	}
	public EOTForm getPropertyForm() {
    	return new OutboundForm(new Outbound(),"outbound");
	}
    public boolean isMybatisQuery(){
		return true;
	}
    protected void registerCommands(){
		super.registerCommands();
	}
    /**
     * The checks below only decide whether sendToServer is called. The inherited handler always
     * runs afterwards with the same command.
     */
    public void doExecuteCommand(String actionCommand){
    	if(actionCommand.equals("confirm")){
			changeuserstate(actionCommand);
		}
    	if(actionCommand.equals("invalid")){
    		invalid(actionCommand);
		}
		super.doExecuteCommand(actionCommand);
    }

	/**
	 * A single selected row in state 2 or 3 blocks the whole batch with a message, so the server
	 * receives a confirm only when every selected row is in some other state. An empty selection
	 * does nothing.
	 */
	private void changeuserstate(String actionCommand) {
		List<Outbound> sellList = this.getSelectDataList();
		if (sellList == null || sellList.size() == 0) {
			return;
		}
		List<Outbound> usestateList=new ArrayList<Outbound>();
		List<Outbound> usestateListzf=new ArrayList<Outbound>();
		for (int i = 0; i < sellList.size(); i++) {
			Outbound outbound = sellList.get(i);
			Long usestate=outbound.getUserstate();
			if(usestate.equals(2L)){
				usestateList.add(outbound);
			}else if(usestate.equals(3L)){
				usestateListzf.add(outbound);
			}
		}
		if(usestateList!=null&&usestateList.size()!=0){
			showMessage("提示","已选项中包括正式状态");
		}else if(usestateListzf!=null&&usestateListzf.size()!=0){
			showMessage("提示","已选项中已经作废");
		}else{
			this.sendToServer(actionCommand);
		}
	}

	/**
	 * A null parent state counts as 0. States 0 and 2 block editing. Only the INITIAL state, and
	 * only while the workflow allows editing, falls back to the inherited check.
	 */
	public boolean canModify(){
		OutboundDoc outboundDoc = (OutboundDoc)this.getParentForm().getSelectData();

		Long userstate=outboundDoc.getUserstate()==null?0:outboundDoc.getUserstate();
		//送审中 正式状态 不能修改
		if(userstate.equals(2L) || userstate.equals(0L)){
			return false;
		}else{
			if(userstate.equals(SuConUsestatus.INITIAL)){
				if(isWfEditable(outboundDoc)){ //工作流是否可编辑
					return super.canModify();
				}else{
					return false;
				}

			}else{
				return false;
			}
		}
	}

	/**
	 * Unlike canModify, any state other than 0 or 2 may delete, as long as the workflow allows
	 * editing. Both refusals show the same message.
	 */
	public boolean canDelete(){
		OutboundDoc outboundDoc = (OutboundDoc)this.getParentForm().getSelectData();

		Long userstate=outboundDoc.getUserstate()==null?0:outboundDoc.getUserstate();
		//送审中 正式状态 不能删除
		if(userstate.equals(2L) || userstate.equals(0L)){
			showMessage("提示","送审中或正式状态为不能删除");
			return false;
		}else{
			if(isWfEditable(outboundDoc)){  //工作流是否可编辑
				return super.canDelete();
			}else{
				showMessage("提示","送审中或正式状态为不能删除");
				return false;
			}
		}
	}
   
	/**
	 * Applies the same batch rule as changeuserstate before sending the invalid command: any row
	 * already in state 2 or 3 stops the request.
	 */
	public void invalid(String actionCommand){
		List<Outbound> sellList = this.getSelectDataList();
		if (sellList == null || sellList.size() == 0) {
			return;
		}

		List<Outbound> usestateList=new ArrayList<Outbound>();
		List<Outbound> usestateListzf=new ArrayList<Outbound>();
		for (int i = 0; i < sellList.size(); i++) {
			Outbound outbound = sellList.get(i);
			Long usestate=outbound.getUserstate();
			if(usestate.equals(2L)){
				usestateList.add(outbound);
			}else if(usestate.equals(3L)){
				usestateListzf.add(outbound);
			}
		}
		if(usestateList!=null&&usestateList.size()!=0){
			showMessage("提示","已选项已经审批完成");
		}else if(usestateListzf!=null&&usestateListzf.size()!=0){
			showMessage("提示","已选项已经作废");
		}else{
			this.sendToServer(actionCommand);
		}

	}


	@Override
	protected Vector<String> getUnVisibleCommand() {
		this.addUnVisibleCommand(getSaveCommandId());
		this.addUnVisibleCommand(getQueryCommandId());

		return super.getUnVisibleCommand();
	}
}
