/*
 * Child table of contacts under the bank table. BankTableForm.createChildForm builds it, sets its
 * property form and sets itself as parent. A new row takes its bank from the parent's selected
 * row. The table has no child table of its own, and its save and query commands are hidden.
 */
package com.meldavan.scm.pub.base.bank.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.bank.domain.Bank;
import com.meldavan.scm.pub.base.bank.domain.BankContact;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**  银行联系人表格
 */
public class BankContactTableForm extends EOTTableForm implements ApplicationListener{

	public BankContactTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public BankContactTableForm(EOTDataStore dataStore, String formId){
		super(dataStore, formId);
	}
    
   

	public String[] getFilterCols() {
		// Every column property of the table can be used as a filter column.
		return this.getColumnPropertyNames() ;
	}




	/** 创建子表单，联系人表没有子表单
	 * @param parentFormModel
	 * @param holder
	 * @param childList
	 * @return
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel holder,
			EventList childList) {
		EOTDataStore dtlds=new EOTDataStore();
		// Returning null means a contact row never gets a further child table.
		return null;
	}


	/** 注册本地命令
	 * @return
	 */
	@Override
	protected List registerLocalCommands() {
		List lst = super.registerLocalCommands();

		return lst;

	}


	/** 追加本地对象。本地对象赋值 都在此进行。
	 * 单据状态为 EOTConstant.EOTSTATUS_NEW，所属银行为父表单选中的银行
	 * @return Object
	 */
	@Override
	public EOTEntity beforeNew() {

		BankContact formObject = new BankContact();
		formObject.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		formObject.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		formObject.setInputMan(ErpClientUserManager.getEmployee());
		formObject.setCredate(EOTServerHelper.getServerSysDate());
		// The parent form must already be set and its selected row must be a Bank, or this cast
		// fails; BankTableForm.createChildForm sets the parent before the table is used.
		formObject.setBank((Bank)this.getParentForm().getSelectData());
		return formObject;
	}

	/** 联系人属性表单
	 * @return EOTForm
	 */
	@Override
	public EOTForm getPropertyForm() {
		EOTForm form = new BankContactForm( new BankContact(),
				"bankContact" );
		return form;

	}

	/** 不可见的命令。此处列出不可见的命令。
	 * @return
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {

		// Both ids are added before the base call, so the vector it returns already holds them and
		// the save and query commands are hidden.
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	
	
	public String getParentRelateName() throws Exception {
		// The relation name reported to the base table form for linking this table to its parent
		// is the string companyid.
		return "companyid";
	}


	  /**
	   * True makes the base table form use its MyBatis query path for this table.
	   */
	  public boolean isMybatisQuery(){
	    	return true;
	    } 

	private Logger logger = LoggerFactory.getLogger(BankContactTableForm.class);

}
