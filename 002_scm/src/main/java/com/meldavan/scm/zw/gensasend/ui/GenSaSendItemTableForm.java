/*
 * Grid of GenSaSendItem rows that hides the new, modify, delete and save commands and adds one
 * "genSaSend" command. That command asks the user for a settlement month. It sends the selected
 * rows and the month's usemm to the server action "genSaSend". When a Cert comes back, it opens
 * the "certView" page filtered to that cert's id. Rows are fetched through the MyBatis path,
 * ordered by TMPID, and no child table sits under the grid.
 */
package com.meldavan.scm.zw.gensasend.ui;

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
import com.meldavan.scm.zw.gensasend.domain.GenSaSendItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.application.Application;

public class GenSaSendItemTableForm extends EOTTableForm implements ApplicationListener {
	
	public GenSaSendItemTableForm(HierarchicalFormModel parentFormModel,
			String property,String formId) {
		super(parentFormModel, property, formId);
	}

	public GenSaSendItemTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	/**
	 * Every column takes part in filtering, since the filter columns are simply the column
	 * property names.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	
	/**
	 * Returning null means this grid has no detail table beneath it.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder,EventList masterList) {
		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	
	
	/**
	 * Template for a new row: it starts with the initial use status and the new entity status.
	 */
	public EOTEntity beforeNew() {
		GenSaSendItem entity = new GenSaSendItem();
		entity.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return entity;
	}
	
	public EOTForm getPropertyForm() {
		return new GenSaSendItemForm(new GenSaSendItem(),"genSaSendItem");
	}
	public boolean isMybatisQuery(){
		return true;
	}
	public String getOrderByClause(){
		return "TMPID";
	}

	protected void registerCommands() {
		this.addCommand("genSaSend");
		super.registerCommands();
	}

	public void doExecuteCommand(String commandId) {
		if (commandId.equals("genSaSend")) {
			genSaSend();
		}
		// The base handling still runs for every id, including genSaSend, after the custom work
		// above.
		super.doExecuteCommand(commandId);
	}
	
	public void genSaSend() { 
		Map reqParamMap = new HashMap();
		SettleAccountMonthPicker selectDialog = new SettleAccountMonthPicker();
		List<HighQuery> qlist = new ArrayList<HighQuery> ();
		HighQuery h = HighQuery.createHighQuery("entryid", ErpClientUserManager.getEntry().getEntryid());
		qlist.add(h);
		h = HighQuery.createHighQuery("usestatus", 1L);
		qlist.add(h);
		h = new HighQuery();
		h.setProperties("useyear,usemonth");
		h.setType("sql_orderByClause");
		qlist.add(h);
		selectDialog.showView();
		List resultList = selectDialog.getReultList();
		// If the picker closes with no month chosen, nothing is sent; if several are chosen, only
		// the first counts.
		if(resultList!=null&&resultList.size()>0){
			SettleAccountMonth settleAccountMonth =(SettleAccountMonth) resultList.get(0);
			Long usemm = settleAccountMonth.getUsemm();
			reqParamMap.put("usemm", usemm);
			List selectDataList = this.getSelectDataList();
			// The reply is expected to carry the generated Cert as the first element of its
			// "entitys" list.
			Courier respCourier = this.sendToServerSilent("genSaSend", selectDataList, reqParamMap);
			//获取证书id，跳转到证书查询页面。
			List list1 = (List) respCourier.getParamMap().get("entitys");
			// Navigation happens only when the reply holds a cert list, and the first Cert in it
			// sets the page filter.
			if(!ObjectHelper.isNULL(list1)){
				Cert cert = (Cert) list1.get(0);
				Long certid = cert.getCertid();
				List<HighQuery> querylist = new ArrayList<HighQuery>();
				// Builds an equality filter certid = that id, typed Long and marked as selected,
				// which certView receives as its starting query.
				HighQuery query = new HighQuery();
				query.setProperties("certid");
				query.setValue1(certid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				Application.instance().getWindowManager().getActiveWindow().showPage("certView", querylist, new HashMap()); 
			}
			 
		}
		
	}
	
	/**
	 * Adds the four standard edit commands to the hidden set before the base class returns it, so
	 * rows cannot be created, edited, deleted or saved from this grid.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		//隐藏新建、修改、删除、保存命令
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());//新建
		this.addUnVisibleCommand(this.getModifyCommandId());//修改
		this.addUnVisibleCommand(this.getDeleteCommandId());//删除
		this.addUnVisibleCommand(this.getSaveCommandId());//保存
		return super.getUnVisibleCommand();
	}
	
}
