/*
 * Read-only list of company accounts loaded through the MyBatis path. doQuery folds the user's
 * conditions into a single HighQuery named params, holding a map with startdate, enddate and
 * companyid. That HighQuery then goes to the base query. Save, new, delete and modify commands are
 * hidden. Rows are ordered by companyid, and the table has no sorting, totals or child forms.
 */
package com.meldavan.scm.su.base.companysuaccount.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.su.base.companysuaccount.domain.CompanySuAccount;
import com.meldavan.scm.su.base.suaccount.domain.SuAccount;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CompanySuAccountTableForm extends EOTTableForm implements ApplicationListener
{
    
    public CompanySuAccountTableForm(HierarchicalFormModel parentFormModel,String property,String formId) {
        super(parentFormModel, property, formId);
    }

    public CompanySuAccountTableForm(EOTDataStore dataStore,String formId) {
        super(dataStore,formId);
    }
    
    /**
     * Filtering is offered on every column property.
     */
    @Override
    public String[] getFilterCols()
    {
        return getColumnPropertyNames();
    }

    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList)
    {
        return null;
    }
    
    @Override
    protected List registerLocalCommands()
    {
        return super.registerLocalCommands();
    }
 
    /**
     * Builds the object for a new row with initial use status and NEW edit status.
     */
    @Override
    public EOTEntity beforeNew()
    {
    	
    	SuAccount suAccount = new SuAccount();
        suAccount.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        suAccount.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return suAccount;
    }
   
    @Override
    public EOTForm getPropertyForm()
    {
        return new CompanySuAccountForm(new CompanySuAccount(), "companySuAccount");
    }

    /**
     * Returning true sends queries down the MyBatis path, which receives the params map built in
     * doQuery.
     */
    @Override
    public boolean isMybatisQuery()
    {
        return true;
    }

    /**
     * Collects the query conditions into a single "params" map for the MyBatis query.
     */
    @Override
    public void doQuery(List<HighQuery> querylist)
    {
    	EOTMap params = new EOTMap();
    	// Only confirmdate and companyid are read; conditions on any other property, entryid
    	// included, are dropped.
    	for( int i=0;i<querylist.size();i++){
        	HighQuery highQuery = querylist.get(i);
        	String properties = highQuery.getProperties();
        	// value1 and value2 are the lower and upper bounds, stored as yyyy-MM-dd strings. Both
        	// are formatted without a null check, so this condition must carry two Dates.
        	if(properties.equals("confirmdate")){
        		Date d = (Date)highQuery.getValue1();
				SimpleDateFormat simpleFormat = new SimpleDateFormat( "yyyy-MM-dd" );
				params.put("startdate", simpleFormat.format(d));
        		Date d2 = (Date)highQuery.getValue2();
				params.put("enddate", simpleFormat.format(d2));
        	}else if(properties.equals("companyid")){
        		// companyid is added only when a value is set, so an empty selection leaves the
        		// key out of the map.
        		Object value1 = highQuery.getValue1();
        		if(value1!=null){
        			// strip the list brackets, leaving a comma separated id list
        			String replace = value1.toString().replace("[", "").replace("]", "");
        			// For example a list [3, 7] becomes "3, 7", keeping the space after each
        			// comma.
        			params.put("companyid", replace);
        		}
        		
        	}
        }
    	
    	// The caller's list is emptied and reused, so after this call it holds only the params
    	// condition.
    	querylist.clear();
    	HighQuery createHighQuery = HighQuery.createHighQuery("params", "params", params);
    	querylist.add(createHighQuery);
    	super.doQuery(querylist);
    }
    
    /**
     * Orders rows by company id.
     */
    public String getOrderByClause() {
		return "model.companyid";
	}
    
    public boolean isSortable(){
    	return false;
    }
    protected boolean isUseSum() {
		return false;
	}
    /**
     * Hiding these four commands before the base class builds its set makes the table view-only.
     */
    @Override
    protected Vector<String> getUnVisibleCommand()
    {
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getModifyCommandId());
    	return super.getUnVisibleCommand();
    }
   
}
