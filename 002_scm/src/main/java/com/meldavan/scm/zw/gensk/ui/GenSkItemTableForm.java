/*
 * Table of GenSkItem rows for the current entry, queried through MyBatis, ordered by TMPID, not
 * paginated, with costingmoney summed. The standard new, modify, delete and save commands are
 * hidden, and a genSk command is added. Running genSk asks the user to pick a settlement month. It
 * then sends the selected rows and that month to the server under genSk. When the reply holds a
 * Cert, it opens the certView page filtered on that cert's id.
 */
package com.meldavan.scm.zw.gensk.ui;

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
import com.meldavan.scm.zw.cert.domain.Cert;
import com.meldavan.scm.zw.gensk.domain.GenSkItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.application.Application;

public class GenSkItemTableForm extends EOTTableForm implements ApplicationListener {
	
	public GenSkItemTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public GenSkItemTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	public String[] getFilterCols(){ 
		// Every displayed column is offered as a filter column.
		return getColumnPropertyNames();
  	} 
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		// No child table form is built beneath this table.
		return null;
	}
	
	@SuppressWarnings("unchecked")
	protected List registerLocalCommands() {	 
		return super.registerLocalCommands();
	}
	
	protected void registerCommands() { 
		this.addCommand("genSk");
		super.registerCommands();		
	}
	
	protected Vector<String> getUnVisibleCommand(){
		// Adds the create, modify, delete and save command ids to the hidden set before the base
		// class returns the accumulated set.
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
	}


	public EOTEntity beforeNew() {
		// A new item starts with the initial use status and the new EOT status.
		GenSkItem genSkItem = new GenSkItem();
		genSkItem.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		genSkItem.setEotstatus(EOTConstant.EOTSTATUS_NEW);
	
		return genSkItem;
	}

	public EOTForm getPropertyForm() {
		return new GenSkItemForm(new GenSkItem(), "genSkItem");
	}

	public boolean isMybatisQuery() {
		return true;
	}
	
	private Logger logger = LoggerFactory
			.getLogger(GenSkItemTableForm.class);

	public String getOrderByClause() {
		return "TMPID";
	}
	
	public void doExecuteCommand(String commandId) {
		
		// genSk is handled here, and the same id is still passed to the base class afterwards, so
		// base handling runs for it too.
		if (commandId.equals("genSk")) {
			genSk();
		}
		
		super.doExecuteCommand(commandId);
	}
	
	public void genSk(){
		Map reqParamMap = new HashMap();
		SettleAccountMonthPicker picker =  new SettleAccountMonthPicker();
		// Limits the month picker to the current entry and to use status 1, sorted by useyear and
		// then usemonth through an SQL order-by entry.
		List<HighQuery> qlist = new ArrayList<HighQuery>();
		HighQuery h = HighQuery.createHighQuery("entryid",ErpClientUserManager.getEntry().getEntryid());
		qlist.add(h);
		h = HighQuery.createHighQuery("usestatus",Long.valueOf(1L));
		qlist.add(h);
		h = new HighQuery();
		h.setProperties("useyear,usemonth");
		h.setType("sql_orderByClause");
		qlist.add(h);
		picker.appendExtraWheres(qlist);
		picker.showView();
		List resultList =  picker.getReultList();
		// Nothing is sent when the picker returns null or an empty list, for example when no month
		// was chosen.
		if((resultList != null) && (resultList.size() > 0)){
			// Only the first picked month is used, and its usemm goes to the server under the key
			// usemm.
			SettleAccountMonth settleAccountMonth = (SettleAccountMonth) resultList.get(0);
			Long usemm = settleAccountMonth.getUsemm();
			reqParamMap.put("usemm",usemm);
			List selectDataList = getSelectDataList();
			try {
				// The selected rows are the request payload, and the reply's entitys list is
				// expected to hold the generated Cert first.
				Courier respCourier = sendToServerSilent("genSk", selectDataList, reqParamMap);
				List list1 = (List)respCourier.getParamMap().get("entitys");
				// When the reply carries no entitys, no page is opened.
				if(!ObjectHelper.isNULL(list1)){
					Cert cert = (Cert)list1.get(0);
					Long certid = cert.getCertid();
					List<HighQuery> querylist = new ArrayList<HighQuery>();
					// Builds an equality filter certid = id, typed Long, which certView receives
					// as its query list.
					HighQuery query = new HighQuery();
					 query.setProperties("certid");
					 query.setValue1(certid);
					 query.setType("=");
					 query.setSelect(true);
					 query.setClassType(Long.class);
					 querylist.add(query);
					 Application.instance().getWindowManager().getActiveWindow().showPage("certView", querylist, new HashMap());
				}

			} catch (Exception e) {
				
				// Any exception from the call, the casts or the page opening is printed to
				// standard error, and the method returns.
				e.printStackTrace();
			}
		}
		
	}
	
	/**
	 * Adds an entryid filter for the current entry to the base filters, so the table shows only
	 * that entry's items.
	 */
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> qlist = super.appendExtraWheres();
		HighQuery h = HighQuery.createHighQuery("entryid",ErpClientUserManager.getEntry().getEntryid());
		qlist.add(h);
		return qlist;
	}
	
	protected Vector<String> getSumColumns() {
		// costingmoney is the only summed column.
		Vector v = new Vector();
		v.add("costingmoney");
		return v;
	}

	/**
	 * Pagination is turned off for this table.
	 */
	public boolean isUsePagination() {
		return false;
	}
}
