/*
 * Table of batch records with no new-record command and an added purchase price confirmation
 * command. Confirmation is sent to the server only when none of the selected batches already
 * carries a price flag; otherwise a notice is shown. Queries run through MyBatis.
 */
package com.meldavan.scm.pub.base.batch.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class BatchNumberTableForm extends EOTTableForm implements ApplicationListener {
	public BatchNumberTableForm(HierarchicalFormModel parentFormModel, String property,String formId) {
		super(parentFormModel,property,formId);
	}

	public BatchNumberTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}
	public String[] getFilterCols(){
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	protected List registerLocalCommands() {
		List registerLocalCommands = super.registerLocalCommands();
		// The new command is removed from the local commands, so this table offers no way to
		// create batches.
		registerLocalCommands.remove(getNewFormObjectCommand());
		return registerLocalCommands;
	}

	@Override
	public EOTEntity beforeNew() {
		BatchNumber batchNumber = new BatchNumber();
		batchNumber.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		batchNumber.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		return batchNumber;
	}
	public boolean isMybatisQuery(){
		return true;
	}
	public EOTForm getPropertyForm() {
		return new BatchNumberForm(new BatchNumber(), "batchNumber");
	}
	private Logger logger = LoggerFactory.getLogger(BatchNumberTableForm.class);

	@Override
	protected void registerCommands() {
		addCommand("suPriceConfirm");
		super.registerCommands();
	}

	public void doExecuteCommand(String commandId) {
		if(commandId.equals("suPriceConfirm")) {
			suPriceConfirm(commandId);
		}
		// The base handler still runs for every command after suPriceConfirm is handled.
		super.doExecuteCommand( commandId);
	}
	/**
	 * 采购价格确认
	 * @param commandId
	 */
	private void suPriceConfirm(String commandId) {
		List userstate = getSelectDataList();
		int size=0,i=0;
		// With nothing selected, it returns without any server request.
		if(userstate==null||userstate.size()==0){
			return ;
		}else {
			List usestateList = new ArrayList();
			for(i=0,size=userstate.size();i<size;i++){
				BatchNumber  batch=(BatchNumber)userstate.get(i);
				Long priceflag = batch.getPriceflag();
				// Any non-null price flag, whatever its value, marks a batch as already confirmed.
				if(priceflag!=null){
					usestateList.add(batch);
				}
			}
			// Example: of three selected batches, one has priceflag 1, so the notice is shown and
			// none is confirmed. With all three flags null, the command is sent.
			if(usestateList==null||usestateList.size()==0){
				sendToServer(commandId);
			}else {
				showMessage("提示", "已选项已经进行过采购价格确认");
			}
		}

	}
}
