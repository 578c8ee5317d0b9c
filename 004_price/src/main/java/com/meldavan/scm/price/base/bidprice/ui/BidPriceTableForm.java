/*
 * Master table for bid price records that adds confirm and stop-use commands, seeds new rows with
 * defaults and limits every query to the user's entry. Each row's details appear in a BidPriceDtl
 * child table built in createChildForm. Confirm and stopuse follow one pattern: every row in the
 * final event list must already be saved, at least one row must be selected and every selected row
 * must be in the right use status; only then is the selection sent to the server under the command
 * name. doExecuteCommand runs the custom handler first and then always passes the same command on
 * to the parent.
 */
package com.meldavan.scm.price.base.bidprice.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.price.base.bidprice.domain.BidPrice;
import com.meldavan.scm.price.base.bidprice.domain.BidPriceDtl;
import com.meldavan.scm.pub.constant.BidPriceUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

public class BidPriceTableForm extends EOTTableForm implements ApplicationListener {

	public BidPriceTableForm(HierarchicalFormModel parentFormModel,
			String formObjectPropertyPath, String formId) {
		super(parentFormModel, formObjectPropertyPath, formId);
	}

	public BidPriceTableForm(EOTDataStore formObjectStore, String formId) {
		super(formObjectStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Builds the detail table with its own empty data store and a BidPriceDtlForm as its property
	 * editor. It links the detail table to this table both as parent and as registered child, then
	 * returns it. The parent form model, child object and master list arguments are not used.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel childFormObject,
			EventList masterList) {
		 EOTDataStore bidPriceDtlDatastore = new EOTDataStore();
		BidPriceDtlTableForm childTableForm = new BidPriceDtlTableForm(
				bidPriceDtlDatastore, "bidPriceDtl");
		childTableForm.setPropertyForm(new BidPriceDtlForm(new BidPriceDtl(),
				"bidPriceDtl"));
		childTableForm.setParentForm(this);
		this.addChildForm(childTableForm);

		return childTableForm;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	protected void registerCommands() {
		addCommand("confirm");
		addCommand("stopuse");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String actionCommand) {

		if ("confirm".equals(actionCommand)) {
			confirm(actionCommand);
		} else if ("stopuse".equals(actionCommand)) {
			stopuse(actionCommand);
		}

		// The parent handler runs for every command, including confirm and stopuse after their own
		// checks or send have finished.
		super.doExecuteCommand(actionCommand);
	}

	private void confirm(String actionCommand) {
		List<BidPrice> dataList = this.getFinalEventList();
		for (BidPrice bidPrice : dataList) {
			int db_status = bidPrice.getDbStatus();
			// One unsaved row anywhere in the table, not only among the selected rows, blocks the
			// whole action.
			if ( db_status != EOTConstant.DBSTATUS_SAVED.intValue()) {
				showMessage("", "请先保存！");
				return;
			}
		}

		List<BidPrice> list = getSelectDataList();
		if (list.size()<=0){
			MessageDialog dlg = new MessageDialog("提示","请选择一条单据进行确认！");
			dlg.showDialog();
			return;
		} else {
			for (int i=0;i<list.size();i++){
				BidPrice bidPrice = (BidPrice)list.get(i);
				Long usestatus = bidPrice.getUsestatus();
				// A single already confirmed row in the selection stops the whole confirm, and
				// nothing is sent.
				if (usestatus.equals(BidPriceUsestatus.CONFIRM)){
					MessageDialog dlg = new MessageDialog("提示","只有非启用状态的单据才可以确定！");
					dlg.showDialog();
					return;
				}
			}
		}
		
		// The command name is passed as the server action, and the whole selected list goes in one
		// call.
		this.sendToServer(actionCommand, list);

	}
	
	private void stopuse(String actionCommand) {
		List<BidPrice> dataList = this.getFinalEventList();
		for (BidPrice bidPrice : dataList) {
			int db_status = bidPrice.getDbStatus();
			if ( db_status != EOTConstant.DBSTATUS_SAVED.intValue()) {
				showMessage("", "请先保存！");
				return;
			}
		}

		List<BidPrice> list = getSelectDataList();
		if (list.size()<=0){
			MessageDialog dlg = new MessageDialog("提示","请选择一条单据进行停用！");
			dlg.showDialog();
			return;
		} else {
			for (int i=0;i<list.size();i++){
				BidPrice bidPrice = (BidPrice)list.get(i);
				Long usestatus = bidPrice.getUsestatus();
				// Mirror of the confirm check: any selected row that is not in CONFIRM status
				// stops the whole action.
				if (!usestatus.equals(BidPriceUsestatus.CONFIRM)){
					MessageDialog dlg = new MessageDialog("提示","只有启用状态的单据才可以停用！");
					dlg.showDialog();
					return;
				}
			}
		}
		
		this.sendToServer(actionCommand, list);

	}
	
	/**
	 * A new row gets TEMPORARY use status, NEW eotstatus, the current employee as input man, the
	 * current entry, and a creation date from the server clock.
	 */
	public EOTEntity beforeNew() {
		BidPrice bidPrice = new BidPrice();
		bidPrice.setUsestatus(BidPriceUsestatus.TEMPORARY);
		bidPrice.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		bidPrice.setInputMan(ErpClientUserManager.getEmployee());
		bidPrice.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		bidPrice.setEntry(ErpClientUserManager.getEntry());
		bidPrice.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		bidPrice.setCredate(EOTServerHelper.getServerSysDate());
		
	    Calendar calendar = Calendar.getInstance();
        // The validity window uses the client clock, not the server date used for credate. Its
        // start is shifted back 10 years and its end forward 100 years at the same day and time; a
        // row created in year Y runs from Y-10 to Y+100.
        calendar.add(Calendar.YEAR,   -10); 
        Date start = calendar.getTime();
        bidPrice.setStartdate(start);
        
        Calendar calendar1 = Calendar.getInstance();
        calendar1.add(Calendar.YEAR,   100); 
        Date end = calendar1.getTime();
        bidPrice.setEnddate(end);


		return bidPrice;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new BidPriceForm(new BidPrice(), "bidPrice");
	}

	private Logger logger = LoggerFactory.getLogger(BidPriceTableForm.class);

	/**
	 * 是否允许进行编辑
	 */
	public boolean canModify() {
		BidPrice bidPrice = (BidPrice)this.getSelectData();
		Long usestatus = bidPrice.getUsestatus();
		// Editing is allowed only when the selected row is in STOPUSE status; every other status,
		// TEMPORARY included, returns false.
		if (!usestatus.equals(BidPriceUsestatus.STOPUSE)){
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * 是否允许进行删除
	 */
	public boolean canDelete() {
		BidPrice bidPrice = (BidPrice)this.getSelectData();
		Long usestatus = bidPrice.getUsestatus();
		// Only TEMPORARY rows can be deleted; any other status shows a message and refuses.
		if (!usestatus.equals(BidPriceUsestatus.TEMPORARY)){
			this.showMessage("提示", "启用状态不允许删除");
			return false;
		} else {
			return true;
		}
	}
	
	public boolean isMybatisQuery() {
		return true;
	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		
		// Without an entry id, a message is shown and null is returned in place of a condition
		// list.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		if (entryid==null){
			this.showMessage("提示", "您当前登录的角色没有指定核算账套，不能操作！");
			return null;
		}
		
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		// The filter is appended to the inherited conditions with a model-prefixed property path,
		// whereas the property form's picker filter uses plain entryid.
		query.setProperties("model.entryid");
		query.setValue1(entryid);
		query.setClassType(Long.class);
		query.setSelect(true);
		query.setType("=");
		
		list.add(query);
		
		return list;
	}
	
	
	
}
