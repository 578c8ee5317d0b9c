/*
 * Master table of banks. New rows start as new records stamped with the current employee, the
 * server date and the client's entry id. Selecting a bank is served by a BankContactTableForm
 * child built in createChildForm, and that child reads this table's selected row when it creates a
 * contact. Editing uses BankForm, and queries go through MyBatis.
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**  银行基本信息记录
 */
public class BankTableForm extends EOTTableForm implements ApplicationListener{

	public BankTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public BankTableForm(EOTDataStore dataStore, String formId){
		super(dataStore, formId);
	}
    
   

	/**
	 * Every column property of the table can be used as a filter column.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames() ;
	}




	/** 创建子表单：银行联系人
	 * @param parentFormModel
	 * @param holder
	 * @param childList
	 * @return
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel holder,
			EventList childList) {
		// Each call makes a new, empty store, so the contact child never shares rows with this
		// table's store.
		EOTDataStore dtlds=new EOTDataStore();
		
		BankContactTableForm dtlTableForm = new BankContactTableForm(dtlds,"bankContact");
		dtlTableForm.setPropertyForm(new BankContactForm(new BankContact(),"bankContact"));
		// BankContactTableForm.beforeNew reads the parent's selected row to set the contact's
		// bank, so the parent must be set before the child creates rows.
		dtlTableForm.setParentForm(this);
		// Registers the child table with this form, and the same instance is returned.
		addChildForm(dtlTableForm);
		return dtlTableForm;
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
	 * 初值有如下：1 使用状态为1 2 单据状态为 EOTConstant.EOTSTATUS_NEW
	 * @return Object
	 */
	@Override
	public EOTEntity beforeNew() {

		Bank formObject = new Bank();
//	   设定初始化状态，使用，还是封存
		formObject.setUsestatus(1L);
		formObject.setEotstatus(EOTConstant.EOTSTATUS_NEW);
//      记录是由谁录入的
		formObject.setInputMan(ErpClientUserManager.getEmployee());
//      设定创建日期
		formObject.setCredate(EOTServerHelper.getServerSysDate());
		
		// ErpClientUserManager.getEntry must return an entry here, or this line fails before the
		// new bank is returned.
		formObject.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		
		return formObject;
	}

	/** 银行属性表单
	 * @return EOTForm
	 */
	@Override
	public EOTForm getPropertyForm() {
		EOTForm form = new BankForm( new Bank(),
				"bank" );
		return form;

	}

	  /**
	   * True makes the base table form use its MyBatis query path for this table.
	   */
	  public boolean isMybatisQuery(){
	    	return true;
	    }  

	private Logger logger = LoggerFactory.getLogger(BankTableForm.class);

}
