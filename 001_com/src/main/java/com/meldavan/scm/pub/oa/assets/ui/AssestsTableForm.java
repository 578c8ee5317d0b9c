/*
 * Table view over assets. beforeNew supplies defaults for new records, and confirm, temporary and
 * scrap state changes are checked on the client before the command id is sent to the server.
 * Editing and deleting are gated by userstate. Each selected asset gets two child tables, one for
 * its loan records and one for its asset adjustments. Each state command checks every selected
 * row. It does nothing when the selection is empty and shows a message without sending when any
 * row fails the check.
 */
package com.meldavan.scm.pub.oa.assets.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.assets.domain.Assests;
import com.meldavan.scm.pub.oa.assetsadj.assetsadjust.domain.AssetsAdjust;
import com.meldavan.scm.pub.oa.assetsadj.assetsadjust.ui.AssetsAdjustForm;
import com.meldavan.scm.pub.oa.assetsadj.assetsadjust.ui.AssetsAdjustTableForm;
import com.meldavan.scm.pub.oa.loanrecord.domain.Loanrecord;
import com.meldavan.scm.pub.oa.loanrecord.ui.LoanrecordForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class AssestsTableForm extends EOTTableForm implements ApplicationListener { // 表格形式的表单。继承了EOTTableForm 表示表格形式的表单，并实现了ApplicationListener，用于监听应用程序事件

	public AssestsTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
			/*
		 * 返回true 表示本表单使用mybatis查询
		 */
		public boolean isMybatisQuery() {
			return true;
		}
		public AssestsTableForm(EOTDataStore dataStore, String formId) {
			super(dataStore, formId);
		}
			/**
			 * Makes every displayed column available as a filter column.
			 */
			public String[] getFilterCols() { // 表格的列
				return this.getColumnPropertyNames();
			}
	    /**
	     * Each child table gets its own EOTDataStore, a property form and this form as parent, and
	     * is attached through addChildForm. The method itself returns null.
	     */
	    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,EventList masterList) {
			EOTDataStore dataStore = new EOTDataStore();
			// The form id loanrecord matches the model id used by LoanrecordForm and by
			// OaLoanrecordDtlTableForm.
			OaLoanrecordDtlTableForm copyLoanrecordDtlTableForm = new OaLoanrecordDtlTableForm(dataStore,"loanrecord"); // 创建了名为copyLoanrecordDtlTableForm的OaLoanrecordDtlTableForm对象 // 创建的EOTDataStore对象，表示数据存储
			copyLoanrecordDtlTableForm.setPropertyForm(new LoanrecordForm(new Loanrecord(), "loanrecord")); // copyLoanrecordDtlTableForm.setPropertyForm()方法设置表单的属性表单为LoanrecordForm对象 创建了一个新的Loanrecord对象和一个名为"loanrecord"的形式
			copyLoanrecordDtlTableForm.setParentForm(this); // 用于设置当前表单copyLoanrecordDtlTableForm的父表单为this
			addChildForm(copyLoanrecordDtlTableForm);
			 // 用于将子表单copyLoanrecordDtlTableForm添加到当前表单的子表单列表中
			
			EOTDataStore dataStore4 = new EOTDataStore();
			AssetsAdjustTableForm assetsAdjustTableForm = new AssetsAdjustTableForm(dataStore4,"assetsAdjust");
			assetsAdjustTableForm.setPropertyForm(new AssetsAdjustForm(new AssetsAdjust(), "assetsAdjust")); // 表单的属性表单设置为一个新的AssetsAdjustForm对象
			assetsAdjustTableForm.setParentForm(this);// 设置其父表单为当前表单this
			addChildForm(assetsAdjustTableForm); // 用于将子表单添加到当前表单的子表单列表中

			return null;
		}
		
		@Override
		protected List registerLocalCommands() { //注册本地命令
			return super.registerLocalCommands(); // 直接返回父类注册的本地命令
		}
		
		@Override
		public EOTEntity beforeNew() { // 在新建时默认值
		    Assests assests = new Assests();
		    assests.setUsestatus(EOTConstant.USESTATUS_INITIAL);
	        assests.setEotstatus(EOTConstant.EOTSTATUS_NEW);
	        // Expects the session to have a current employee, department and entry.
	        assests.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
	        assests.setInputMan(ErpClientUserManager.getEmployee());
	        assests.setCredate(getServerSysdate());
	        assests.setUserstate(1L);
	        assests.setPurchasedate(getServerSysdate());
	        assests.setCanloan(0L);
	        assests.setHolddeptid(ErpClientUserManager.getDept().getDeptId());
			assests.setHolddept(ErpClientUserManager.getDept());
			assests.setEntryid(ErpClientUserManager.getEntry().getEntryid());
	        return assests;
		}

		@Override
		public EOTForm getPropertyForm() {
			return new AssestsForm(new Assests(),"assests");
		}

		@Override
		protected void registerCommands() { // 注册指令
			// These ids are matched by string in doExecuteCommand.
			addCommand("confirm"); // 转为正式状态
			addCommand("temporary");
			addCommand("scrap");
			super.registerCommands(); //  super.registerCommands()用于执行父类的registerCommands()方法，以确保在添加子类的特定指令之后，父类的指令也得到正确注册
		}

		
		@Override
		public void doExecuteCommand(String commandId) {
		    // The branches are independent ifs, and super.doExecuteCommand always receives the
		    // same id afterwards, so base handling also runs for these commands.
		    if(commandId.equals("confirm")){
		    	changeuserstate(commandId);
		    }
		    if(commandId.equals("scrap")){
		    	scrap(commandId); // 如果是scrap 则执行scrap方法
		    }
		    if(commandId.equals("temporary")){
		    	changeuserstatetotemporary(commandId); // 如果是 temporary  则执行changeuserstatetotemporary方法
		    }
			super.doExecuteCommand(commandId); // 这行代码执行父类的doExecuteCommand方法，以确保父类的逻辑被正确执行
		}

		private void changeuserstate(String commandId) { // 方法接收一个命令Id作为参数
			List userstate = getSelectDataList(); // 这行代码调用了getSelectDataList()方法，获取用户在表单中选中的数据列表，并将其赋值给userstate变量
			// An empty selection does nothing and shows no message.
			if (userstate == null || userstate.size() == 0) { // 这行代码检查userstate是否为null以及其长度是否为0
				
			} else {
					List usestateList = new ArrayList();
					for (int i = 0; i < userstate.size(); i++) {
						Assests assests = (Assests) userstate.get(i);
						
						Long usestate = assests.getUserstate();
						// Collects every selected row that is not temporary. For example,
						// selecting rows in states 1, 1 and 2 shows the message and sends nothing.
						if (!usestate.equals(1L)) { // 检查值是否不等于1，如果不等于1，则将当前的资产添加到usestateList列表中
						   usestateList.add(assests);
						   
					   }
				
				}
				if (usestateList == null || usestateList.size() == 0) {
					sendToServer(commandId);
				}else{
					showMessage("提示", "已选项不是临时单据");
				
				}
					
			}
		
		}
		
		private void scrap(String commandId) {
			List userstate = getSelectDataList();
			if (userstate == null || userstate.size() == 0) {
				
			} else {
					List usestateList = new ArrayList();
					for (int i = 0; i < userstate.size(); i++) {
						Assests assests = (Assests) userstate.get(i);
						
						Long usestate = assests.getUserstate();
						if (!usestate.equals(2L)) { // 当前资产的状态不等于2。如果状态不等于2，则将当前资产添加到usestateList列表中
						   usestateList.add(assests);
						  
					   }
				
				}
				// Scrap is sent only when every selected row is state 2; a single row in state 1
				// or 3 blocks the whole batch.
				if (usestateList == null || usestateList.size() == 0) {
					sendToServer(commandId);
				}else{
					showMessage("提示", "该资产不是库存状态 不能报废");
					
				}
				
			}
		
		}
		
		@Override
		public boolean canModify() { // 检查当前的选中数据是否可以进行修改操作
			Assests assests = (Assests)this.getSelectData();
			// A null userstate is treated as 0, so formal rows and rows without a state are
			// read-only. Temporary and scrapped rows defer to the base check.
			Long userstate = assests.getUserstate()==null?0L:assests.getUserstate();
			if(userstate.equals(2L)||userstate.equals(0L)){
				return false;
			}else{
				return super.canModify();
			}
		}
		
		@Override
		public boolean canDelete() {
			Assests assests = (Assests)this.getSelectData();
			// Same gating as canModify, plus a message naming formal records as not deletable.
			Long userstate = assests.getUserstate()==null?0L:assests.getUserstate();
			if(userstate.equals(2L)||userstate.equals(0L)){
				showMessage("提示", "正式的单据不能删除");
				return false;
			}else{
				return super.canDelete();
			}
		}
		
		/**
		 * Blocks the batch if any selected row is already temporary; rows in states 2 and 3 both
		 * pass this check and are sent.
		 */
		public void changeuserstatetotemporary(String commandId) { // 方法用于将当前选中的资产状态更改为临时状态
			List userstate = getSelectDataList();
			if (userstate == null || userstate.size() == 0) {
				
			} else {
					List usestateList = new ArrayList();
					List employeeid = new ArrayList();
					for (int i = 0; i < userstate.size(); i++) {
						Assests assests = (Assests) userstate.get(i);
					
						Long usestate = assests.getUserstate();
						if (usestate.equals(1L)) {
						   usestateList.add(assests); // 如果状态为1，则将当前资产添加到usestateList列表中
						   
					   }
				
				}
				if (usestateList == null || usestateList.size() == 0) {
					sendToServer(commandId);
				}else{	
					showMessage("提示", "已选项中包括临时状态");
					
				}
			}
		}
}
