/*
 * Master table for set documents that builds a detail table beneath itself, seeds each new
 * document with the previous month and adds a getsetdata command. That command sends its id to the
 * server only when at least one row is selected. Editing and deletion are offered only while a
 * document is in initial status and the workflow allows editing.
 */
package com.meldavan.scm.sa.order.sawayset.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.sawayset.domain.SawaySet;
import com.meldavan.scm.sa.order.sawayset.domain.SawaySetDtl;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 表格类
 */

public class SawaySetTableForm extends EOTTableForm implements
ApplicationListener {

	public SawaySetTableForm(HierarchicalFormModel parentFormModel, String property,
			String formId) {
		super(parentFormModel, property, formId);
	}
	
	public SawaySetTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore;
		EOTTableForm table;
		
		dataStore = new EOTDataStore();
		// The detail table is attached through addChildForm and given this form as its parent
		// instead of being returned, so this method always returns null.
		table = new SawaySetDtlTableForm(dataStore, "sawaySetDtl");
		table.setPropertyForm(new SawaySetDtlForm(new SawaySetDtl(), "sawaySetDtl"));
		table.setParentForm(this);
		addChildForm(table);
		
		return null;
	}
	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	/**
	 * 新增初始化
	 */
	@Override
	public EOTEntity beforeNew(){
		SawaySet sawaySet = new SawaySet();
		sawaySet.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		sawaySet.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		Date accountdate = this.getServerSysdate();
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(accountdate);
		// Calendar.add also moves the year back when needed, so a server date in January yields
		// month 12 of the previous year.
		calendar.add(calendar.MONTH, -1);
		accountdate = calendar.getTime();
		// yyyyMM gives the six-digit layout that SawaySetService.getsetdata later splits into year
		// and month.
		DateFormat format2=new SimpleDateFormat("yyyyMM");
		String s=format2.format(accountdate);
		sawaySet.setYyyymm(s);
		return sawaySet;		
	}
	
	@Override
	public EOTForm getPropertyForm() {		
		return new SawaySetForm(new SawaySet(),"sawaySet");
	}
	
	@Override
	protected void registerCommands() {
		this.addCommand("getsetdata");
		super.registerCommands();
	}
	@Override
	public void doExecuteCommand(String commandId) {
		if(commandId.equals("getsetdata")){
			getsetdata(commandId);
		}
		// The base handler still runs afterwards, for getsetdata as well as for every other
		// command.
		super.doExecuteCommand(commandId);
	}

	private void getsetdata(String commandId) {
		List<SawaySet> list = this.getSelectDataList();
		// With no row selected, the command ends here without contacting the server.
		if(list == null || list.size()==0){
			return;
		}
		sendToServer(commandId);
	}

	@Override
	public boolean canModify(){
		SawaySet cdSadoc = (SawaySet) getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		// A null status, a status other than initial, or isWfEditable returning false disables
		// editing; canDelete applies the same test.
		if(usestatus!=null&&usestatus.equals(EOTConstant.USESTATUS_INITIAL)&&isWfEditable(cdSadoc)){
			return true;
		}else{
			return false;
		}		
	}
	
	@Override
	public boolean canDelete(){
		SawaySet cdSadoc = (SawaySet) getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if(usestatus!=null&&usestatus.equals(EOTConstant.USESTATUS_INITIAL)&&isWfEditable(cdSadoc)){
			return true;
		}else{
			return false;
		}		
	}

}
