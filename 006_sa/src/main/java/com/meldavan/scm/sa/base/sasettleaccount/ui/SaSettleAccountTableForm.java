/*
 * Table form that lists settle-account rows through a MyBatis query, with its save, new, delete
 * and modify commands hidden. doQuery folds the incoming conditions into a single "params" map
 * condition, and only then does the superclass run the query. Rows are ordered by comefrom and
 * column sorting is off. New rows come from beforeNew with the initial status, and the property
 * form is a SaSettleAccountForm under model id saAccount.
 */
package com.meldavan.scm.sa.base.sasettleaccount.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.sa.base.sasettleaccount.domain.SaSettleAccount;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaSettleAccountTableForm extends EOTTableForm implements ApplicationListener{

	public SaSettleAccountTableForm(HierarchicalFormModel parentFormModel,String property, String formId){
		super(parentFormModel,property,formId);
	}
	
	public SaSettleAccountTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column property is also offered as a filter column.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}	
	
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// No child table form is created for this table.
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected List registerLocalCommands() {
		List commandList =  super.registerLocalCommands();
		
		return commandList;		
	}
	
	
	/**
	 * 新建前执行的动作
	 */
	@Override
	public EOTEntity beforeNew(){
		// A fresh entity starts with the initial use status and the new EOT status.
		SaSettleAccount account = new SaSettleAccount();
		account.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		account.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return account;
	}
	
	@Override
	public EOTForm getPropertyForm(){
		return new SaSettleAccountForm(new SaSettleAccount(),"saAccount");
	}
	
	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	
	@Override
	public void doQuery(List<HighQuery> querylist) {
        EOTMap params = new EOTMap(); 
		// Only confirmdate and companyid conditions are copied into params; every other condition
		// is lost when the list is cleared below.
		for(int i=0;i<querylist.size();i++){
        	HighQuery highQuery = querylist.get(i);
        	String properties = highQuery.getProperties();
				
		    	if(properties.equals("confirmdate")){
		    		Date d= (Date)highQuery.getValue1();
		    		// Both bounds are formatted as yyyy-MM-dd strings under startdate and enddate.
		    		SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd");
		    		params.put("startdate", simpleFormat.format(d));	
		    		Date d2= (Date)highQuery.getValue2();
		    		params.put("enddate", simpleFormat.format(d2));
		    	}else if(properties.equals("companyid")){
		    		Object ob = highQuery.getValue1();
		    		if(ob!=null){
		    			// The brackets are stripped, so a value printed as [12, 15] becomes "12,
		    			// 15".
		    			String companyid =ob.toString().replace("[", "").replace("]", "");
		    			params.put("companyid", companyid);
		    		}
		    	}
		}
			
		// The caller's list is changed in place: its conditions are replaced by one condition that
		// carries the map.
		querylist.clear();
		HighQuery highQuery = HighQuery.createHighQuery("params", "params", params);
		querylist.add(highQuery);
		super.doQuery(querylist);
	}

	public String getOrderByClause() {
		return "comefrom";
	}

	public boolean isSortable() {
		return false;
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Save, new, delete and modify commands are added to the hidden set before the superclass
		// returns that set.
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		return super.getUnVisibleCommand();
	}
	
}
