/*
 * List screen for GenfinFee rows that can only view and send them: new, modify, delete and save
 * are hidden and disabled. A genfinFeeSend command submits the selected rows for a chosen
 * settlement month. Every query is limited to the logged-in user's entry by a raw SQL where clause
 * and loads through the MyBatis path without paging. After a send, the returned certid list opens
 * the "certView" page filtered to those records.
 */
package com.meldavan.scm.zw.genfinfee.ui;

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
import com.meldavan.scm.zw.genfinfee.domain.GenfinFee;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.application.Application;

public class GenfinFeeTableForm extends EOTTableForm implements ApplicationListener {



	public GenfinFeeTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public GenfinFeeTableForm(EOTDataStore eotDs, String formId) {
		super(eotDs, formId);
	}


	
	/**
	 * Offers every displayed column as a filter column.
	 */
	@Override
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}


	@SuppressWarnings({ "rawtypes", "unused" })
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel childFormModel, ValueModel formObjectHolder, EventList stateObject) {

		return null;	
	}


	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Seeds a new record with the initial use status and the new entity status.
	 */
	@Override
	public EOTEntity beforeNew() {
		GenfinFee genfinFee = new GenfinFee();
		genfinFee.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		genfinFee.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return genfinFee;
	}	
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		
		// Adds one sql_wheres entry to the base clauses. For entryid 7 the text is " entryid = 7";
		// zero also counts as valid because the test is >= 0.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> querylist = super.appendExtraWheres();
		if(entryid!=null&&entryid>=0){
			HighQuery query = new HighQuery();
			String wheres = " entryid = "+entryid+"";
			query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		}else{
			showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
			//没有独立单元时加入恒假条件，查询不返回数据
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1("1>2");
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		}
		return querylist;
	}	
	
	@Override
	protected void registerCommands() {
		// The custom command is registered before the base commands.
		addCommand("genfinFeeSend");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String command) {
		// The command is passed on to super as well, including after genfinFeeSend has run.
		if(command.equals("genfinFeeSend")) {
			genfinFeeSend();
		}
		super.doExecuteCommand(command);
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void genfinFeeSend(){
		Map reqParamMap = new HashMap();
		SettleAccountMonthPicker picker = new SettleAccountMonthPicker() ;
		List<HighQuery> qlist = new ArrayList<HighQuery>();
		HighQuery h = HighQuery.createHighQuery("entryid", ErpClientUserManager.getEntry().getEntryid()); //根据条件建立数据库查询条件
		qlist.add(h);
		h = HighQuery.createHighQuery("usestatus", Long.valueOf(1L)); //根据条件建立数据库查询条件
		qlist.add(h);
		h = new HighQuery();
		//按照指定的参数，对返回的结果进行排序
		h.setProperties("useyear,usemonth");
		h.setType("sql_orderByClause");
		qlist.add(h);
		picker.appendExtraWheres(qlist);
		
		//取得选择的结算周期的usemm，传递给后台，返回生成的单据certid列表
		picker.showView();
		List resultList = picker.getReultList();
		if(resultList!=null&&resultList.size()>0){
			SettleAccountMonth settleAccountMonth = (SettleAccountMonth) resultList.get(0);
			Long usemm = settleAccountMonth.getUsemm();
			reqParamMap.put("usemm", usemm);
			//提交选中的数据到后台，执行方法名是genfinFeeSend
			List selectDataList = this.getSelectDataList();
			// The server operation receives the selected rows plus usemm, and the reply's
			// "certidlist" parameter carries the ids of the created documents.
			Courier respCourier = this.sendToServerSilent("genfinFeeSend", selectDataList, reqParamMap);
			List<Long> certidlist = (List) respCourier.getParamMap().get("certidlist");
			// With no certid list in the reply, the method ends without opening a page.
			if(ObjectHelper.isNULL(certidlist)) return;
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			// An "in" filter on certid makes certView show exactly the returned documents.
			HighQuery query = new HighQuery();
			query.setProperties("certid");
			query.setValue1(certidlist);
			query.setType("in");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			Application.instance().getWindowManager().getActiveWindow().showPage("certView", querylist,new HashMap());
			
		}
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		
		// Hiding these four commands, together with canModify and canDelete returning false,
		// leaves the list read-only apart from sending.
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		
		return super.getUnVisibleCommand();
	}

	@Override
	public boolean isMybatisQuery(){
		return true;
	}
	
	@Override
	public boolean canModify(){
		return false;
	}
	
	@Override
	public boolean canDelete(){
		return false;
	}
	
	/**
	 * Without pagination, every matching row is loaded at once.
	 */
	@Override
	public boolean isUsePagination() {
		return false;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new GenfinFeeForm(new GenfinFee(), "genfinFee");
	}


}
