/*
 * Read-only table of company account rows whose query conditions are reshaped before loading.
 * doQuery gathers the date range and the company, entry and nocon0 conditions into one EOTMap. It
 * then replaces the whole condition list with a single HighQuery named params that carries the
 * map, matching isMybatisQuery returning true. Save, new, delete and modify commands are hidden.
 */
package com.meldavan.scm.sa.base.companysaaccount.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.sa.base.companysaaccount.domain.CompanySaAccount;
import com.meldavan.scm.sa.base.saaccount.domain.SaAccount;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * SaAccount tableForm
 */
public class CompanySaAccountTableForm extends EOTTableForm implements ApplicationListener {

    public CompanySaAccountTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

	public CompanySaAccountTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every displayed column can be filtered on.
	 */
	public String[] getFilterCols() {
    	return getColumnPropertyNames();
    }


    /**
     * Returning null gives this table no child table below it.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
                                           EventList masterList) {
        return null;
    }

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Builds a fresh SaAccount marked USESTATUS_INITIAL and EOTSTATUS_NEW as the object a new row
	 * starts from.
	 */
	@Override
	public EOTEntity beforeNew(){
    	SaAccount saAccount = new SaAccount();
    	saAccount.setUsestatus(EOTConstant.USESTATUS_INITIAL);
    	saAccount.setEotstatus(EOTConstant.EOTSTATUS_NEW);
    	return saAccount;
    }


	/**
	 * 修改/新增面板
	 */
	@Override
	public EOTForm getPropertyForm() {
		return new CompanySaAccountForm(new CompanySaAccount(),"companySaAccount");
	}
	
	@Override
	public boolean isMybatisQuery(){
		return true;
	}
	@Override
	public void doQuery(List<HighQuery> querylist) {
		EOTMap params = new EOTMap();
		//将日期查询的value1和value2分别赋值给startdate和enddate
		for (int i = 0; i < querylist.size(); i++) {
			HighQuery highQuery = querylist.get(i);
			String properties = highQuery.getProperties();
			// Both bounds are formatted as yyyy-MM-dd strings into startdate and enddate, so this
			// condition expects value1 and value2 to hold Dates.
			if(properties.equals("confirmdate")){
				Date d = (Date) highQuery.getValue1();
				SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd");
				params.put("startdate",simpleFormat.format(d));
				
				d = (Date) highQuery.getValue2();
				params.put("enddate",simpleFormat.format(d));
			}else if(properties.equals("companyid")){
				// A multi-select value whose toString is "[3, 7]" loses its brackets and becomes
				// "3, 7", so the parameter arrives as a comma-separated list. A null value adds no
				// key.
				Object value1 = highQuery.getValue1();
				if(value1!=null){
					String replace = value1.toString().replace("[", "").replace("]", "");
					params.put("companyid",replace);
				}
			}else if(properties.equals("entryid")){
				Object value1 = highQuery.getValue1();
				if(value1!=null){
					String replace = value1.toString().replace("[", "").replace("]", "");
					params.put("entryid",replace);
				}
			}else if(properties.equals("nocon0")){
				Object value1 = highQuery.getValue1();
				if(value1!=null){
					String replace = value1.toString().replace("[", "").replace("]", "");
					params.put("nocon0",replace);
				}
			}
		}
		// Clearing changes the caller's list: after this call it holds only the params condition,
		// and the original conditions are gone.
		querylist.clear();
		HighQuery createHighQuery = HighQuery.createHighQuery("params", "params", params);
		querylist.add(createHighQuery);
		super.doQuery(querylist);
	}
    /**
     * Rows are ordered by company id; column sorting and the sum row are switched off below.
     */
    public String getOrderByClause(){
    	return "model.companyid";
    }
	public boolean isSortable() {
		return false;
	}
	protected boolean isUseSum(){
		return false;
	}
	/**
	 * Registers the four editing command ids before delegating, so the list the parent returns
	 * already contains them.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getModifyCommandId());
		return super.getUnVisibleCommand();
	}
}
