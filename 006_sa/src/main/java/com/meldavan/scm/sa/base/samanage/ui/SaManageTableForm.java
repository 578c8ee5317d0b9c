/*
 * Master grid of sales-management records with three detail grids: research, hospital goods
 * changes and plan details. New records are stamped with the logged-in entry, the employee and the
 * server date. Saving a new record lets SaManageService.afterSaveEntity generate research and plan
 * rows. The master row cannot be edited while a detail row is selected, and records load through
 * the Mybatis query path.
 */
package com.meldavan.scm.sa.base.samanage.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.samanage.domain.HosGoodsChange;
import com.meldavan.scm.sa.base.samanage.domain.SaManage;
import com.meldavan.scm.sa.base.samanage.domain.SaPlanDtl;
import com.meldavan.scm.sa.base.samanage.domain.SaResearch;

import java.util.List;

import javax.swing.JSplitPane;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaManageTableForm extends EOTTableForm implements ApplicationListener{
	
	public SaManageTableForm(HierarchicalFormModel parentFormModel,String property,String formId) {
		super(parentFormModel,property,formId);
	}
	public SaManageTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}
	
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}
	
	/**
	 * Builds all three detail grids on one shared EOTDataStore, each with its own edit form and
	 * this form as parent, and registers them through addChildForm. Only the research grid is
	 * returned; the other two are held only through registration.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder,EventList masterList) 
	{
		EOTDataStore dataStore = new EOTDataStore();
		
		SaResearchTableForm saResearchTableForm = new SaResearchTableForm(dataStore, "saResearch");
		saResearchTableForm.setPropertyForm(new SaResearchForm(new SaResearch(),"saResearch"));
		// HosGoodsChangeTableForm.beforeNew reads the selected master through getParentForm, so
		// the parent must be set before new detail rows are created.
		saResearchTableForm.setParentForm(this);
		this.addChildForm(saResearchTableForm);
		
		HosGoodsChangeTableForm hosGoodsChangeTableForm = new HosGoodsChangeTableForm(dataStore, "hosGoodsChange");
		hosGoodsChangeTableForm.setPropertyForm(new HosGoodsChangeForm(new HosGoodsChange(),"hosGoodsChange"));
		hosGoodsChangeTableForm.setParentForm(this);
		this.addChildForm(hosGoodsChangeTableForm);
		
		SaPlanDtlTableForm saPlanDtlTableForm = new SaPlanDtlTableForm(dataStore, "saPlanDtl");
		saPlanDtlTableForm.setPropertyForm(new SaPlanDtlForm(new SaPlanDtl(),"saPlanDtl"));
		saPlanDtlTableForm.setParentForm(this);
		this.addChildForm(saPlanDtlTableForm);
		
		return saResearchTableForm;
		
	}
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		SaManage saManage = new SaManage();
		saManage.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saManage.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// Entry and employee come from the client session helper, while credate uses the server's
		// clock rather than the client's.
		saManage.setEntry(ErpClientUserManager.getEntry());
		saManage.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		saManage.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		saManage.setInputMan(ErpClientUserManager.getEmployee());
		saManage.setCredate(EOTServerHelper.getServerSysDate());
    	return saManage;
	}
	public JSplitPane getSplitter() {
		JSplitPane jSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		// Horizontal split with the divider placed 300 pixels from the left.
		jSplitPane.setDividerLocation(300);
		return jSplitPane;
	}
	@Override
	public EOTForm getPropertyForm(){
		return new SaManageForm(new SaManage(),"saManage");
	}
	/**
	 * 实现优化查询重载方法	
	 */
	public boolean isMybatisQuery() {
		return true;
	}
	@Override
	public boolean canModify()
	{
		// Editing the master is refused while the child form has a selected row, and allowed when
		// it has none.
		if(!ObjectHelper.isNULL(getChildForm().getSelectData()))
		{
			return false;
		}
		return true;
	}
}
