/*
 * Result table for settle-age records that is used only for querying: the edit commands are
 * hidden, no child table is built, and searches run as a MyBatis query. doQuery turns the user's
 * high-query conditions into one parameter map. The mapped statement therefore receives named
 * start and end dates and customer and entry filters instead of the raw condition list.
 */
package com.meldavan.scm.sa.base.sasettleage.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.sa.base.sasettleage.domain.SaSettleAge;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaSettleAgeTableForm extends EOTTableForm implements ApplicationListener {

	public SaSettleAgeTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SaSettleAgeTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}


	/**
	 * Every displayed column can be filtered.
	 */
	@Override
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		// no child table form
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		List commands = super.registerLocalCommands();

		return commands;
	}

	/**
	 * Template for a newly added row: usage status starts as initial and record status as new,
	 * using the platform constants.
	 */
	@Override
	public EOTEntity beforeNew( ) {
		SaSettleAge saSettleAge = new SaSettleAge();
		saSettleAge.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saSettleAge.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return saSettleAge;
	}

	@Override
	public EOTForm getPropertyForm() {
		EOTForm form = new SaSettleAgeForm(new SaSettleAge(),"saSettleAge");
		return form;
	}

	/**
	 * Adds the save, new, delete and modify commands to the hidden set before the parent returns
	 * it, so none of these edit actions is offered on this table.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());
		this.addUnVisibleCommand(this.getDeleteCommandId());
		this.addUnVisibleCommand(this.getModifyCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * Returning true sends the query through the MyBatis path, which receives the single params
	 * map built in doQuery.
	 */
	@Override
	public boolean isMybatisQuery(){
		return true;
    }

	@Override
	public void doQuery(List<HighQuery> querylist){	
		EOTMap params = new EOTMap();
		for (int i=0;i<querylist.size();i++){
			HighQuery highQuery = querylist.get(i);
			String properties = highQuery.getProperties();
			// A range condition: both bounds are formatted as yyyy-MM-dd strings and stored under
			// startdate and enddate.
			if(properties.equals("confirmdate")){
				Date d = (Date) highQuery.getValue1();  
				SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd");
				params.put("startdate", simpleFormat.format(d));
				Date d2 = (Date) highQuery.getValue2();  
				params.put("enddate", simpleFormat.format(d2));
			}else if(properties.equals("customid")){
				Object value1 = highQuery.getValue1();
				if(value1!=null){
					// The value's string form is wrapped in brackets; stripping them leaves a
					// comma-separated string, so a value printing as [A1, B2] becomes A1, B2.
					String customid = value1.toString().replace("[", "").replace("]", "");
					params.put("customid",customid);
				}
			}else if(properties.equals("entryid")){
				Object value1 = highQuery.getValue1();
				if(value1!=null){
					String entryid = value1.toString().replace("[", "").replace("]", "");
					params.put("entryid",entryid);
				}
			} 
		}
		// Cleared only after the loop has finished reading it. Conditions other than the three
		// above are dropped, and the parent receives just one HighQuery named params.
		querylist.clear();
		HighQuery createHighQuery = HighQuery.createHighQuery("params", "params",params );
		querylist.add(createHighQuery);
		super.doQuery(querylist);
	}
	
}
