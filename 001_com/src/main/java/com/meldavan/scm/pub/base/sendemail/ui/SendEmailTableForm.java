/*
 * Table form listing send-email records, limited to the logged-in user's entry and queried through
 * MyBatis. New rows get status, date, creator and entry defaults. Edit and delete are allowed only
 * while a row is still in the initial use status and the workflow allows editing. The `confirm`
 * and `genannex` commands are registered here. Each command handler checks the current selection
 * before sending the command id to the server, and the base class also receives every command id
 * afterwards.
 */
package com.meldavan.scm.pub.base.sendemail.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.sendemail.domain.SendEmail;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodoc;

import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SendEmailTableForm extends EOTTableForm implements ApplicationListener{
	

	public SendEmailTableForm(HierarchicalFormModel parentFormModel,
            String formObjectProperty, String webapp) {
		super(parentFormModel,formObjectProperty,webapp);
	}
	
	public SendEmailTableForm(EOTDataStore currentDataStore,String webapp) {
		super(currentDataStore,webapp);
		
	}

	/**
	 * Every column shown in the table can be used as a filter.
	 */
	public String[] getFilterCols() {
		String[] filterString = this.getColumnPropertyNames();
		return filterString;
	}
	
	/**
	 * Returns no child form, so this table has no detail table beneath it.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel childValueModel,
			EventList childEventList) {
		return null;
	}
	@Override
	protected List registerLocalCommands(){
		return super.registerLocalCommands();
	}

	/**
	 * Defaults for a new row: initial use status, new record status, creation date taken from the
	 * server clock, and the creator and entry taken from the logged-in client user.
	 */
	public EOTEntity beforeNew() {
		SendEmail sendEmail = new SendEmail();
		
		sendEmail.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		sendEmail.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		sendEmail.setCredate(this.getServerSysdate());
		sendEmail.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		sendEmail.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		
		return sendEmail;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new SendEmailForm(new SendEmail(), "sendEmail");
	}
	
	@Override
	protected void registerCommands() {
		// The two extra commands are added before the base class registers its own commands.
		this.addCommand("confirm");
		this.addCommand("genannex");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if(commandId.equals("confirm")){
			confirm(commandId);
		} else if (commandId.equals("genannex")){
			genannex(commandId);
		} else if (commandId.equals("upda")){
			upda(commandId);
		} else if (commandId.equals("test")){
			test(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * Does nothing when no rows are selected. Otherwise it sends only the command id to the
	 * server.
	 */
	private void genannex(String commandId) {
		List list = this.getSelectDataList();
		if(list==null || list.size()==0){
			return;
		}
		this.sendToServer(commandId);
	}

	/**
	 * Same guard as `genannex`: an empty or null selection means nothing is sent.
	 */
	private void confirm(String commandId){
		List list = this.getSelectDataList();
		if(list==null || list.size()==0){
			return;
		}
		this.sendToServer(commandId);
	}
	
	/**
	 * 测试
	 */
	private void test(String commandId){
		List list = this.getSelectDataList();
		if(list==null || list.size()==0){
			return;
		}
		this.sendToServer(commandId);
	}
	
	/**
	 * Checks that every selected row is saved, then that every row in the final list is saved,
	 * collecting their `customerinfoid` values. It sends the selected rows to the server, then
	 * reloads the table with an `in` query over the collected ids. Any unsaved row shows a prompt
	 * to save first and stops before anything is sent, and an empty selection shows a prompt to
	 * pick a row.
	 */
	private void upda(String commandId){
		List selectDataList = this.getSelectDataList();
		if(selectDataList!=null&&selectDataList.size()>0){
			for(int i=0;i<selectDataList.size();i++){
				SaCustomerinfodoc sarecdoc = (SaCustomerinfodoc)selectDataList.get(i);
				int dbStatus = sarecdoc.getDbStatus();
				if(dbStatus!=EOTConstant.DBSTATUS_SAVED){
					this.showMessage("提示", "选中数据存在未保存记录，请先保存！");
					return;
				}
			}
			//执行方法前需要检查状态，所有选中记录都需要保存
			List<Long> alllist = new ArrayList<Long>();
			List currlist = this.getFinalEventList();
			for(int j=0;j<currlist.size();j++){
				SaCustomerinfodoc sarecdoc = (SaCustomerinfodoc)currlist.get(j);
				int dbStatus = sarecdoc.getDbStatus();
				if(dbStatus!=EOTConstant.DBSTATUS_SAVED){
					this.showMessage("提示", "选中数据存在未保存记录，请先保存！");
					return;
				}
				Long said = sarecdoc.getCustomerinfoid();
				alllist.add(said);
			}
			
			this.sendToServer(commandId, selectDataList);
			List highQueryList = new ArrayList();
			HighQuery createHighQuery = HighQuery.createHighQuery("customerinfoid", "in", alllist);
			highQueryList.add(createHighQuery);
			this.doQuery(highQueryList);
		}else{
			this.showMessage("提示", "请选择一条数据进行更新！");
		}
	}
	
	@Override
	public boolean canModify() {
		SendEmail cdSadoc = (SendEmail)this.getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if(usestatus!=null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc)){
			return true;
		}
		return false;
	}
	@Override
	public boolean canDelete() {
		SendEmail cdSadoc = (SendEmail)this.getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if(usestatus!=null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc)){
			return true;
		}
		return false;
	}
	
	/**
	 * Adds an `entryid` condition for the logged-in user's entry to the base conditions, so the
	 * list shows only that entry's records.
	 */
	public List<HighQuery> appendExtraWheres() {
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		
		List<HighQuery> list = super.appendExtraWheres();
		
		HighQuery query = HighQuery.createHighQuery("entryid", entryid);
		
		list.add(query);

		return list;
	}
	
	@Override
	public boolean isMybatisQuery() {
		return true;
	}
}
