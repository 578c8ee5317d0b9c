/*
 * Table of the invoice rows that belong to one purchase settlement. The settlement id held in
 * susetdocid drives both ways rows are loaded: appendExtraWheres adds an equality condition on it
 * to the platform query, and findsuInvoInfo runs its own HQL query on it. New rows get a default
 * status, creation date and the current employee. The new, save, query and print commands are
 * hidden.
 */
package com.meldavan.scm.su.base.suinvoinfo.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.suinvoinfo.domain.SuInvoInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuInvoInfoTableForm extends EOTTableForm implements
		ApplicationListener {

	/**
	 * Null means no settlement is chosen: no condition is appended and findsuInvoInfo returns an
	 * empty list.
	 */
	private Long susetdocid;

	public Long getSusetdocid() {
		return susetdocid;
	}

	public void setSusetdocid(Long susetdocid) {
		this.susetdocid = susetdocid;
	}

	public SuInvoInfoTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public void saveimp() {
		saveSilent();
	}

	public SuInvoInfoTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore eotData = new EOTDataStore();
		
		// No child table is built beneath this one.
		return null;
	}


	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		SuInvoInfo suInvoInfo = new SuInvoInfo();
		// Defaults for a new row: initial use status, the server date as creation date, and the
		// logged-in employee and that employee's id as the input man.
		suInvoInfo.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		suInvoInfo.setCredate(EOTServerHelper.getServerSysDate());
		suInvoInfo.setInputMan(ErpClientUserManager.getEmployee());
		suInvoInfo.setInputmanid(ErpClientUserManager.getEmployee()
				.getEmployeeId());
		suInvoInfo.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return suInvoInfo;
	}

	public EOTForm getPropertyForm() {
		return new SuInvoInfoForm(new SuInvoInfo(), "suInvoInfo");
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getPrintCommandId());
		return super.getUnVisibleCommand();
	}

	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = new ArrayList<HighQuery>();

		HighQuery query = null;
		// Without a settlement id, no condition is added and the returned list stays empty.
		if (getSusetdocid() != null) {
			query = new HighQuery();
			query.setProperties("susetdocid");
			query.setValue1(getSusetdocid());
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		}
		// 需要追加的条件放在这
		return querylist;
	}

	/**
	 * 按采购结算单ID查询发票信息
	 */
	public List findsuInvoInfo() {
		List list = new ArrayList();
		Long susetdocid = getSusetdocid();

		if (susetdocid != null) {
			// The named parameter :susetdocid is bound from the map; the query runs on the client
			// side and returns SuInvoInfo entities.
			String hql = "From SuInvoInfo as s where s.susetdocid=:susetdocid";
			Map map = new HashMap();
			map.put("susetdocid", susetdocid);
			list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,
					map, SuInvoInfo.class);
		}

		return list;
	}

 }
