/*
 * Drives the master grid of customer info documents. It attaches detail, record and, when the role
 * allows, fee-rule child grids, and seeds new rows from the logged-in user and entry. It sends
 * confirm, unconfirm, test and upda commands to the server for the selected rows. The role
 * parameters registered here are read back by name in createChildForm and appendExtraWheres.
 * Queries are limited to the user's entry unless showallentryid is "1", and rows may be edited
 * only while in initial use status and editable in workflow.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.feerule.domain.FeeRule;
import com.meldavan.scm.pub.base.feerule.ui.FeeRuleForm;
import com.meldavan.scm.pub.base.feerule.ui.FeeRuleTableForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodoc;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodtl;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinforec.domain.SaCustomerinforec;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinforec.ui.SaCustomerinforecForm;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinforec.ui.SaCustomerinforecTableForm;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaCustomerinfodocTableForm extends EOTTableForm implements ApplicationListener{

	public SaCustomerinfodocTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SaCustomerinfodocTableForm(EOTDataStore ds, String formId) {
		super(ds, formId);
	}

	@Override
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	/**
	 * Both parameters act only when their value is exactly "1"; super runs after they are added.
	 */
	@Override
	public void registRoleOpParams() {
		//是否可以显示费用规则及核算账套数据
		addRoleOpParam(new EOTRoleOpParam("showruletab", "", "", "显示费用规则"));
		addRoleOpParam(new EOTRoleOpParam("showallentryid", "", "", "显示所有核算账套数据"));
		super.registRoleOpParams();
	}
	
	/**
	 * Each child grid gets its own data store and property form, and its parent is set to this
	 * form so it can read the selected master row. Children are attached with addChildForm, and
	 * the method itself returns null.
	 */
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		
		EOTDataStore ds = new EOTDataStore();
		SaCustomerinfodtlTableForm subTableForm = new SaCustomerinfodtlTableForm(ds,"saCustomerinfodtl");
		SaCustomerinfodtlForm propertyForm = new SaCustomerinfodtlForm(new SaCustomerinfodtl() ,"saCustomerinfodtl" );
		subTableForm.setPropertyForm(propertyForm);
		subTableForm.setParentForm(this);
		addChildForm(subTableForm);
		
		EOTDataStore ds2 = new EOTDataStore();
		SaCustomerinforecTableForm subTableForm2 = new SaCustomerinforecTableForm(ds2,"saCustomerinforec");
		SaCustomerinforecForm propertyForm2 = new SaCustomerinforecForm(new SaCustomerinforec() ,"saCustomerinforec" );
		subTableForm2.setPropertyForm(propertyForm2);
		subTableForm2.setParentForm(this);
		addChildForm(subTableForm2);
		
		// A null or any value other than "1" leaves the fee-rule grid out, so only two child grids
		// are added.
		String showruletab = getRoleOpParams("showruletab");
		if(showruletab != null && "1".equals(showruletab)){
			EOTDataStore ds3 = new EOTDataStore();
			FeeRuleTableForm subTableForm3 = new FeeRuleTableForm(ds3,"feeRule");
			FeeRuleForm propertyForm3 = new FeeRuleForm(new FeeRule() ,"feeRule" );
			subTableForm3.setPropertyForm(propertyForm3);
			subTableForm3.setParentForm(this);
			addChildForm(subTableForm3);
		}
		
		return null;
	}


	@Override
	protected  List registerLocalCommands() {
		List localComands = super.registerLocalCommands();
		return localComands;
	}

	/**
	 * 新增时的缺省值
	 */	
	@Override
	public EOTEntity beforeNew() {
		// The creation date comes from the server, not the client clock. The input person and
		// entry come from the logged-in user, and sealreq starts as "1".
		SaCustomerinfodoc entry = new SaCustomerinfodoc();
		// 设置缺省值
		entry.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		entry.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		entry.setCredate(getServerSysdate());
		entry.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		entry.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		entry.setSealreq("1");
		return entry;
	}

	@Override
	public EOTForm getPropertyForm() {		
		return new SaCustomerinfodocForm(new SaCustomerinfodoc(), "saCustomerinfodoc");
	}
	
	/**
	 * Only confirm and unconfirm are added here, before the inherited commands.
	 */
	protected void registerCommands() {
		addCommand("confirm");
		addCommand("unconfirm");
       super.registerCommands();
	}
	
	/**
	 * After the matching private handler runs, the same command always goes on to
	 * super.doExecuteCommand as well, including unknown ones.
	 */
	public void doExecuteCommand(String command) {
		if(command.equals("confirm")){			
			confirm(command);
		}
		else if(command.equals("unconfirm")){			
			unconfirm(command);
		}
		else if(command.equals("upda")){			
			upda(command);
		}
		else if(command.equals("test")){			
			test(command);
		}
		super.doExecuteCommand(command);
	}
	
	/**
	 * Sends the command only when at least one row is selected; an empty or null selection returns
	 * with no message.
	 */
	private void unconfirm(String command) {
		List<SaCustomerinfodoc> selectDataList = getSelectDataList();
		if (selectDataList != null && selectDataList.size() != 0) {
			sendToServer(command);
		}
		else {
			return ;
		}
	}

	/**
	 * Same guard as unconfirm: nothing is sent without a selection.
	 */
	private void confirm(String command) {
		List<SaCustomerinfodoc> selectDataList = getSelectDataList();
		if (selectDataList != null && selectDataList.size() != 0) {
			sendToServer(command);
		}
		else {
			return ;
		}
	}
	
	private void test(String command) {
		List<SaCustomerinfodoc> selectDataList = getSelectDataList();
		if (selectDataList != null && selectDataList.size() != 0) {
			sendToServer(command);
		}
		else {
			return ;
		}
	}
	
	/**
	 * Every selected row and every row in the displayed list must be saved, or it stops with a
	 * message before anything is sent. It collects customerinfoid from all displayed rows, sends
	 * only the selected rows, then queries again by those ids. For example, with rows 5, 7 and 9
	 * shown and 7 selected, it sends [7] and then queries customerinfoid in (5, 7, 9).
	 */
	private void upda(String commandId){
		List selectDataList = getSelectDataList();
        if(selectDataList!=null&&selectDataList.size()>0){
        	for(int i=0;i<selectDataList.size();i++){
				SaCustomerinfodoc sarecdoc = (SaCustomerinfodoc) selectDataList.get(i);
				int dbStatus = sarecdoc.getDbStatus();
				if(dbStatus!=EOTConstant.DBSTATUS_SAVED.intValue()){
					 showMessage("提示" , "选中数据存在未保存记录，请先保存！") ;
					 return;
				}
			}
			
			List<Long> alllist = new ArrayList<Long>();
			List currlist = getFinalEventList();
			for(int j=0;j<currlist.size();j++){
				SaCustomerinfodoc sarecdoc = (SaCustomerinfodoc) currlist.get(j);
				int dbStatus = sarecdoc.getDbStatus();
				if(dbStatus!=EOTConstant.DBSTATUS_SAVED.intValue()){
					 showMessage("提示" , "选中数据存在未保存记录，请先保存！") ;
					 return;
				}
				Long customerinfoId = sarecdoc.getCustomerinfoid();
				alllist.add(customerinfoId);
			}
			
			sendToServer(commandId,selectDataList);
			
			List highQueryList = new ArrayList();
			HighQuery createHighQuery = HighQuery.createHighQuery("customerinfoid", "in", alllist);
			highQueryList.add(createHighQuery);
			
			doQuery(highQueryList);
			
		}else{
			showMessage("提示" , "请选择一条数据进行更新！") ;
			return;
		}
	}
	
	/**
	 * True only when the selected row's usestatus is non-null, equals the initial status, and the
	 * row is editable in workflow.
	 */
	public boolean canModify() {		
		SaCustomerinfodoc cdSadoc = (SaCustomerinfodoc)getSelectData();
		Long usestatus= cdSadoc.getUsestatus();		
		if( usestatus!=null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc)){
			return true;
		}
		return false;
	}
	
	/**
	 * Uses the same rule as canModify.
	 */
	public boolean canDelete() {		
		SaCustomerinfodoc cdSadoc = (SaCustomerinfodoc)getSelectData();		
		Long usestatus= cdSadoc.getUsestatus();		
		if( usestatus!=null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc)){
			return true;
		}
		return false;
	}

	
	/**
	 * With entry 3 and showallentryid unset, the list gets entryid = 3. With "1", the inherited
	 * conditions come back unchanged.
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		String showallentryid = getRoleOpParams("showallentryid");
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery addParamToWhere = HighQuery.createHighQuery("entryid", entryid);
		if(showallentryid == null || !"1".equals(showallentryid)) {
			list.add(addParamToWhere);
		}
		return list;
	}
	
	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	
	/**
	 * Deleting is always hidden on this grid.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getDeleteCommandId());
		return super.getUnVisibleCommand();
	}
	
}
