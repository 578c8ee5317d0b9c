/*
 * Child table of supplier contacts inside the supplier form. beforeNew creates each new row linked
 * to the supplier selected in the parent, and getPropertyForm supplies the SupplyerMansForm used
 * to edit a row. The parent's supplyid is related to each row's companyid. The save and query
 * commands are hidden in this table.
 */
package com.meldavan.scm.pub.base.supplyer.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerMans;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 
 * 供应商管理人字段录入
 *
 */
public class SupplyerMansTableForm extends EOTTableForm implements ApplicationListener{

	public SupplyerMansTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SupplyerMansTableForm(EOTDataStore eotDataStore, String formId) {
		super(eotDataStore,formId);
	}
	/**
	 * 默认Filter列
	 */
	public String[] getFilterCols() 
	{
		// Every column can be used as a filter.
		return getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder,EventList masterList) {
		       // Always returns null, so no nested table is created under this one; the data store
		       // is never used.
		       EOTDataStore eotDataStore=new EOTDataStore();
		       return null;
	       }
       
	@Override
	protected List registerLocalCommands() {
		   return super.registerLocalCommands();
    }
     
	@Override
	public EOTEntity beforeNew()
    {
    	// Needs a selected parent supplier; with none, the call at supplyer.getSupplyid() throws.
    	Supplyer supplyer= (Supplyer)this.getParentForm().getSelectData();//获得与supplyer相对应的supplyerMan表可以加上多对一的关联关系
		SupplyerMans supplyerMans=new SupplyerMans();
		supplyerMans.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		supplyerMans.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		supplyerMans.setSupplyer(supplyer);
		// Each new row is marked as a manager with managerflag 1.
		supplyerMans.setManagerflag(1L);//置为管理人员
		// companyid copies the supplier ID. SupplyerMansForm later uses it to filter and assign
		// employees.
		supplyerMans.setCompanyid(supplyer.getSupplyid());
	   return supplyerMans;
    }
	/**
	 * 获取FormProperty（窗体和属性）
	 * 子表录入
	 */
	@Override
	public EOTForm getPropertyForm() {
		return new SupplyerMansForm(new SupplyerMans(),"supplyerMans");
	}
	
	/**
	 * 设置子表不可见命令
	 */
	@Override
	protected Vector<String> getUnVisibleCommand()
	{
		// The save and query commands are added to the hidden list before the base list is
		// returned.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	
	public String getParentRelateName() {
		// The parent's supplyid is matched to this table's companyid, named by getOwnerRelateName.
		return "supplyid";
	}

	public String getOwnerRelateName() throws Exception {
		return "companyid";
	}
	
	private Logger logger = LoggerFactory.getLogger(SupplyerMansTableForm.class);
	public String getNamespace()
	{
		return getDefaultNamespace();
	}
	public String getQueryId() {
		// The query ID is derived from the "SupplyerMans" entity name.
		return getDefaultQueryId("SupplyerMans");
	}
}
