/*
 * Master table of records. It seeds new rows with the current employee, the server date and the
 * user's entry, and it attaches a detail table as its child form. Both doQuery and
 * appendExtraWheres add an equality filter on entry.entryid with the current user's entry. When
 * that entry id is null or negative, doQuery instead shows a warning and adds the condition 1>2,
 * which no row can satisfy.
 */
package com.meldavan.scm.pub.base.busiacc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.busiacc.domain.Busiacc;
import com.meldavan.scm.pub.base.busiacc.domain.BusiaccDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class BusiaccTableForm extends EOTTableForm implements ApplicationListener {
	/**
	 * 构造函数
	 * 
	 * @param parentFormModel
	 * @param property
	 * @param formId
	 */
	public BusiaccTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public BusiaccTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * 下拉框显示字段，若为空则为所有字段
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * 增加子窗口
	 * 
	 * @param parentFormModel
	 * @param valueHolder
	 * @param masterList
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		final EOTDataStore dataStore = new EOTDataStore();
		BusiaccDtlTableForm dtlTableForm = new BusiaccDtlTableForm(dataStore, "busiaccDtl");
		dtlTableForm.setPropertyForm(new BusiaccDtlForm(new BusiaccDtl(), "busiaccDtl"));
		dtlTableForm.setParentForm(this);
		this.addChildForm(dtlTableForm);
		return dtlTableForm;
	}

	/*** 增加之前操作* ************************************************************************************************/
	@Override
	public EOTEntity beforeNew() {
		Busiacc busiacc = new Busiacc();
		busiacc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		busiacc.setInputMan(ErpClientUserManager.getEmployee());
		busiacc.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		busiacc.setCredate(EOTServerHelper.getServerSysDate());
		busiacc.setEntry(ErpClientUserManager.getEntry());
		busiacc.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return busiacc;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new BusiaccForm(new Busiacc(), "busiacc");
	}
	
	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public void doQuery(List<HighQuery> querylist) {
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		// A null or negative entry id means the role has no separate unit. For example, an id of
		// -1 takes this branch and the query is limited to the always-false 1>2.
		if(entryid==null || entryid<0 ){
			
			showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
			
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1("1>2");
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);

		}else{
			HighQuery query = new HighQuery();
			query.setProperties("entry.entryid");
			query.setValue1(entryid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		}
		super.doQuery(querylist);
	}
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		query.setProperties("entry.entryid");
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		return querylist;
	}

	private Logger logger = LoggerFactory.getLogger(BusiaccTableForm.class);

}
