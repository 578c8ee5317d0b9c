/*
 * Read-only list of GenBusinessFee records for the user's own entry, queried through MyBatis.
 * appendExtraWheres limits every query to the logged-in entry, or forces an empty result when the
 * user has no entry. New, modify, delete and save are turned off and hidden. The one added action,
 * genBusinessFeeSend, asks for a settlement month, sends the selected rows and that month to the
 * server, and opens the certView page filtered to the cert ids the server returns.
 */
package com.meldavan.scm.zw.genBusinessFee.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.settleaccountmonth.domain.SettleAccountMonth;
import com.meldavan.scm.pub.picker.SettleAccountMonthPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.zw.genBusinessFee.domain.GenBusinessFee;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.application.Application;

public class GenBusinessFeeTableForm extends EOTTableForm implements
		ApplicationListener {

	public GenBusinessFeeTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public GenBusinessFeeTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Filtering runs over every column property of the table.
	 */
	@Override
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * No child table is built under this form.
	 */
	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	/**
	 * Template for new records, which start with initial use status and new EOT status.
	 */
	@Override
	public EOTEntity beforeNew() {
		GenBusinessFee genBusinessFee=new GenBusinessFee();
		genBusinessFee.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		genBusinessFee.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return genBusinessFee;
	} 
	@Override
	/**
	 * Restricts the query to the entry of the logged-in user; without an entry nothing is returned.
	 */
	public List<HighQuery> appendExtraWheres() {
		// An entry id of 0 counts as valid; a null or negative id goes to the else branch.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> querylist = super.appendExtraWheres();
		if (entryid != null && entryid >= 0) {
			HighQuery query = new HighQuery();
			// The id is joined into raw where text and passed as a "sql_wheres" value; for
			// example, entry 12 gives " entryid = 12".
			String strWheres = " entryid = " + entryid;
			query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(strWheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		} else {
			this.showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// 1>2 is always false, so the query returns no rows while the user has no entry.
			query.setValue1("1>2");
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		}
		return querylist;
	}
	@Override
	public EOTForm getPropertyForm() {
		return new GenBusinessFeeForm(new GenBusinessFee(), "genBusinessFee");
	}
	
	@Override
	public boolean isMybatisQuery(){
		  return true;
	}
	 /**
	  * Together with getUnVisibleCommand, this keeps rows read-only from the list.
	  */
	 public boolean canModify() {
		  return false;
		 }

	 public boolean canDelete() {
		 return false;
		 }
	@Override
	protected void registerCommands() {
		addCommand("genBusinessFeeSend");
		super.registerCommands();
	}

	@SuppressWarnings("deprecation")
	@Override
	public void doExecuteCommand(String commandId) {
		// The custom command is handled here, and the id still goes to the superclass afterwards.
		if (commandId.equals("genBusinessFeeSend")) {
			genBusinessFeeSend();
		}
		super.doExecuteCommand(commandId);
	}
	public void genBusinessFeeSend(){
		Map reqParamMap=new HashMap();
		SettleAccountMonthPicker picker=new SettleAccountMonthPicker();
	    List<HighQuery> qlist=new ArrayList<HighQuery>();
	    // The picker offers only months for the current entry with usestatus 1, ordered by useyear
	    // and then usemonth.
	    HighQuery h=HighQuery.createHighQuery("entryid", ErpClientUserManager.getEntry().getEntryid());
	    qlist.add(h);
	    h= HighQuery.createHighQuery("usestatus", Long.valueOf(1L));
	    qlist.add(h);
	    h=new HighQuery();
	    h.setProperties("useyear,usemonth");
	    h.setType("sql_orderByClause");
	    qlist.add(h);
	    picker.appendExtraWheres( qlist);
		picker.showView();
		// Only the first chosen month is used; if nothing was chosen, nothing is sent.
		List resultList=picker.getReultList();
		if(resultList!=null && resultList.size()>0){
			SettleAccountMonth settleAccountMonth=(SettleAccountMonth) resultList.get(0);
			Long usemm = settleAccountMonth.getUsemm();
			reqParamMap.put("usemm", usemm);
			List selectDataList=this.getSelectDataList();
			// Sends the selected rows with "usemm" under command id genBusinessFeeSend; the
			// response carries the cert ids under "certidlist".
			Courier respCourier = sendToServerSilent("genBusinessFeeSend", selectDataList,reqParamMap); 
			List list=(List)respCourier.getParamMap().get("certidlist");	
			// Unless ObjectHelper.isNULL flags the list, opens certView with an "in" filter on
			// certid over those ids.
			if(!ObjectHelper.isNULL(list)){	
				List<HighQuery> querylist=new ArrayList<HighQuery> ();
				HighQuery query = new HighQuery();
				query.setProperties("certid");
				query.setValue1(list);
				query.setType("in");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				Application.instance().getWindowManager().getActiveWindow()
				.showPage("certView", querylist,
						new HashMap<String, Object>());
			}
		}	
	}
	@Override
	protected Vector<String> getUnVisibleCommand() {
		//不支持从列表新增、修改和删除
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		// Save is hidden too, since no rows are entered from this list.
		addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
	}
}
