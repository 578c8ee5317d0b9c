/*
 * Shows the settle-age report as a table with the save, new, delete and modify commands hidden and
 * no child table. Before a query runs, appendExtraWheres requires a current Entry for the user.
 * doQuery then folds the date range, supplier ids and entry ids into one params map, which
 * replaces all other conditions. isMybatisQuery returns true for this form.
 */
package com.meldavan.scm.su.base.settleage.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.settleage.domain.SuSettleAge;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuSettleAgeTableForm extends EOTTableForm implements ApplicationListener{
		public SuSettleAgeTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SuSettleAgeTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every displayed column property can be filtered.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		SuSettleAge suSettleAge = new SuSettleAge();
		suSettleAge.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		suSettleAge.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return suSettleAge;
	}

	public EOTForm getPropertyForm() {
		return new SuSettleAgeForm(new SuSettleAge(), "suSettleAge");
	}

	public boolean isMybatisQuery() {			
		return true;
	}

  
   @Override
	public List<HighQuery> appendExtraWheres() {
		 // With no Entry for the logged-in user, the query is stopped: a warning is shown and null
		 // is returned instead of the base conditions.
		 Entry entry = ErpClientUserManager.getEntry();
		 if (entry == null) {
			 showMessage("提示", "您当前登录的角色没有指定核算账套，不能操作！");
			 return null;
		 }
		 List<HighQuery> list =  super.appendExtraWheres();	
		 
		 return list;
	}

	@Override
    protected Vector<String> getUnVisibleCommand() {
    	// Adds the four edit commands before the base call, so the returned vector already
    	// includes them.
    	addUnVisibleCommand(this.getSaveCommandId());
    	addUnVisibleCommand(this.getNewFormObjectCommandId());
        addUnVisibleCommand(this.getDeleteCommandId());
        addUnVisibleCommand(this.getModifyCommandId());
        return super.getUnVisibleCommand();
    }


	// Collects the query conditions into a single "params" map for the MyBatis report query
	@Override
	public void doQuery(List<HighQuery> querylist) {
		
		EOTMap params = new EOTMap(); 
		
		// Only confirmdate, supplyid and entryid are copied; any other condition, such as agetype
		// or agentname, is lost when the list is cleared below.
		for(int i = 0 ; i < querylist.size(); i ++){
			HighQuery highQuery = querylist.get(i);
			String properties = highQuery.getProperties();
			if(properties.equals("confirmdate")){
				Date d =(Date) highQuery.getValue1();
				SimpleDateFormat simpleFormat=new SimpleDateFormat("yyyy-MM-dd");
				params.put("startdate", simpleFormat.format(d));
				
				Date d2 =(Date) highQuery.getValue2();
				params.put("enddate", simpleFormat.format(d2));
			}else if(properties.equals("supplyid")){
				Object value1 = highQuery.getValue1();
				if(value1 != null){
					// Strips the brackets that a list's toString adds, so a value1 list of 12 and
					// 15 becomes the string "12, 15".
					String replace = value1.toString().replace("[", "").replace("]", "");
					params.put("supplyid", replace);
				}
			}else if(properties.equals("entryid")){
				Object value1 = highQuery.getValue1();
				if(value1 != null){
					String replace = value1.toString().replace("[", "").replace("]", "");
					params.put("entryid", replace);
				}				
			}
		}
		
		// Clears the caller's list in place and leaves one condition whose value is the whole map.
		querylist.clear();
		HighQuery createHighQuery = HighQuery.createHighQuery("params", "params", params);
		querylist.add(createHighQuery);
		
		super.doQuery(querylist);
	}
}
