/*
 * Detail grid of gift-outbound lines shown under the header grid. New lines get initial status
 * values and are linked to the header selected in the parent form. The invalid command checks that
 * lines are selected, that the header is saved and that no selected line is already invalid, and
 * only then sends the lines to the server. Each line is edited through a fresh
 * SaPresentOutDtlForm.
 */
package com.meldavan.scm.sa.base.sapresentout.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.constant.Invalidflag;
import com.meldavan.scm.pub.constant.Recst;
import com.meldavan.scm.sa.base.sapresentout.domain.SaPresentOut;
import com.meldavan.scm.sa.base.sapresentout.domain.SaPresentOutDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings({"unchecked","unused","rawtypes"})
public class SaPresentOutDtlTableForm extends EOTTableForm implements ApplicationListener{
	
	public SaPresentOutDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
		
	}
	public SaPresentOutDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		// Every column's property can be used for filtering.
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		// Returning null means this detail grid has no grid of its own beneath it.
		return null;
	}

	@Override
	protected void registerCommands() {
		// Adds invalid before the platform registers its own commands.
		addCommand("invalid");
		super.registerCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		EventList finalEventList = getParentForm().getFinalEventList();
		// The header is read from the parent's final event list at the parent's selected index,
		// then set as the new line's back link.
		SaPresentOut sapresent = (SaPresentOut) finalEventList.get(getParentForm().getSelectedIndex());
		SaPresentOutDtl saPresentOutDtl = new SaPresentOutDtl();
		
		saPresentOutDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saPresentOutDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		saPresentOutDtl.setRecst(Recst.UNRECST);
		saPresentOutDtl.setInvalidflag(Invalidflag.NO);
		saPresentOutDtl.setSaPresentOut(sapresent);
		return saPresentOutDtl;
	}
	
	
	@Override
	public EOTForm getPropertyForm() {
		return new SaPresentOutDtlForm(new SaPresentOutDtl(), "saPresentOutDtl");
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand(){
		// Save and query are hidden on the detail grid before super builds the list.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
		
	}

	@Override
	public String getParentRelateName() throws Exception{
		// Names the property on a detail line that points to its header, matching setSaPresentOut
		// in beforeNew.
		return "saPresentOut";
	}

	@Override
	@Autowired
	public void doExecuteCommand(String commandId){
	 
		if("invalid".equals(commandId)){
			
			List selectlist = getSelectDataList(); 
		
			// A null or empty selection stops the command with a prompt to choose lines.
			if(selectlist == null || selectlist.size()<=0){
				showMessage("提示","请选择细单进行作废");
				return;
			}
			
			EventList finalEventList = getParentForm().getFinalEventList();
			
			SaPresentOut saPresentOut = (SaPresentOut) finalEventList.get(getParentForm().getSelectedIndex());
			int dbStatus = saPresentOut.getDbStatus();
			
			// Invalidation needs the selected header's dbStatus to equal DBSTATUS_SAVED.
			if(dbStatus!=EOTConstant.DBSTATUS_SAVED.intValue()){
				showMessage("提示","总单没有保存不能作废,请先保存!");
				return;
			}
			
			for(int k=0;k<selectlist.size();k++){
				SaPresentOutDtl saOutdtl = (SaPresentOutDtl) selectlist.get(k);
				
			    Long invalidflag =  saOutdtl.getInvalidflag(); 
			    // A null flag counts as 0. A single line already flagged 1 aborts the whole batch
			    // before anything is sent.
			    invalidflag = (invalidflag==null)?0L:invalidflag;
				if(invalidflag==1){
					showMessage("警告","选择的细单已经作废");
					return;
				}
			}
		  // All selected lines go to the server in one call.
		  sendToServer(commandId,selectlist);
		}
		// Runs for every command, invalid included, after the local handling.
		super.doExecuteCommand(commandId);
	}
	
  private Logger logger = LoggerFactory.getLogger(SaPresentOutDtlTableForm.class);

	}
