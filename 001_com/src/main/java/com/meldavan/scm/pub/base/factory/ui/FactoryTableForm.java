/*
 * Table form that lists factories and adds commands to create factories from existing companies
 * and to enable or disable selected rows. beforeNew gives each new row status 1, the server date
 * and the current employee. genByCompany opens a CompanyPicker limited to companies not yet
 * flagged as factories and not marked as the user's own company, and adds one new factory per
 * selected company. Enable and disable send the selection to the server's changeUsestatus, after
 * rejecting an empty selection or rows that already have the target status.
 */
package com.meldavan.scm.pub.base.factory.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.picker.CompanyPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class FactoryTableForm extends EOTTableForm implements ApplicationListener {
	
	public FactoryTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public FactoryTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * 查詢後過濾的組件
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList)
	{
		EOTDataStore dataStore = new EOTDataStore();	
		return null;
	}

	protected List registerLocalCommands(){
		return super.registerLocalCommands();
	}
	/**
	 * The custom commands are added before the superclass registers its own.
	 */
	protected void registerCommands() 
	{
		addCommand("genByCompany");
		addCommand("enable");
		addCommand("disable");
		super.registerCommands();
	}
	
	public EOTEntity beforeNew() {
		Factory factory = new Factory();
		factory.setUsestatus(Long.valueOf(1L));
		factory.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		factory.setCredate(EOTServerHelper.getServerSysDate());
		factory.setInputMan(ErpClientUserManager.getEmployee());
		factory.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		return factory;
	}
	
	/**
	 * The custom commands run first, and every command id, these included, is still passed to the
	 * superclass.
	 */
	public void doExecuteCommand(String commandId){
		if (commandId.equals("enable")) {
			changeUsestatus(1L);
		} else if (commandId.equals("disable")) {
			changeUsestatus(0L);
		}else if ("genByCompany".equals(commandId)) {
			doGenByCompany();
		}
		super.doExecuteCommand(commandId);
	}
	
	private void doGenByCompany() {
		  CompanyPicker companyPicker = new CompanyPicker();
		  //未建档案，自有企业为否
		  List<HighQuery> querylist = new ArrayList<HighQuery>();
		  HighQuery query = new HighQuery();
		  query.setProperties("sql_wheres");
		  // The raw clause goes in through the sql_wheres property and limits the picker to
		  // companies whose factflag is 0 or null.
		  query.setValue1(" nvl(factflag,0)=0");
		  query.setType("=");
		  query.setSelect(true);
		  query.setClassType(Long.class);
		  querylist.add(query);
		  
		  HighQuery qquery = new HighQuery();
		  qquery.setProperties("selfflag");
		  qquery.setValue1(Long.valueOf(0L));
		  qquery.setType("=");
		  qquery.setSelect(true);
		  qquery.setClassType(Long.class);
		  querylist.add(qquery);
			
		  companyPicker.appendExtraWheres(querylist);
		  
		  companyPicker.showView();
		  List<Company> companyList = companyPicker.getReultList();
		  // Returns without adding anything when the picker closes with no selection.
		  if (ObjectHelper.isNULL(companyList)) {
			return;
		  }
		  for (Company company : companyList) {
		      Factory factory = (Factory) beforeNew();
		      // The factory reuses the company id as its own, and FactoryService.saveCompany uses
		      // that id to find the matching pub_company row.
		      factory.setFactoryid(company.getCompanyid());
		      factory.setFactoryname(company.getCompanyname());
		      factory.setFactorypinyin(company.getCompanypinyin());
		      factory.setFactoryopcode(company.getCompanyopcode());
		      factory.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		      factory.setUsestatus(Long.valueOf(1L));
		      getDataStore().add(factory);
		      handleNewObject(factory);
		}		
	}

	private void changeUsestatus(Long tousestatus) {
		List list = getSelectDataList();
		if (list.size() <= 0) {
			showMessage("提示", "请选择一条单据进行操作！");
			return;
		}
		// The whole action is refused if any selected row already has the target status. A null
		// status counts as 0, so enabling such a row goes ahead while disabling it is refused.
		for (int i = 0; i < list.size(); i++) {
			Factory factory = (Factory) list.get(i);
			Long usestatus = factory.getUsestatus();
			usestatus = usestatus == null ? 0L : usestatus;
			if (usestatus.equals(tousestatus)) {
				showMessage("提示", "系统不允许进行重复操作!~");
				return;
			}
		}
		Map params = new HashMap();
		params.put("tousestatus", tousestatus);
		// Sends the whole selection with the target status under the key tousestatus.
		sendToServer("changeUsestatus", params, list);
	}
	
	/**
	 * 可针对不同单据作自定义的表单
	 */
	public EOTForm getPropertyForm() {
	  return new FactoryForm(new Factory(), "factory");
	}
	
	private Logger logger = LoggerFactory.getLogger(FactoryTableForm.class);

	public boolean isMybatisQuery() {
		return true;
	}
	
}
