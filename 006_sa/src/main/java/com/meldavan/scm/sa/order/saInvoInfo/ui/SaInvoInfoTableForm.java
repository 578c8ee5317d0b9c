/*
 * Table form listing SaInvoInfo invoice rows, optionally narrowed to one settlement by the
 * sasettleid field. When that id is set, appendExtraWheres adds an equality filter to the
 * MyBatis-backed query, and findsuInvoInfo runs its own HQL lookup on the client for the same id.
 * New rows are prefilled in beforeNew, the new, save, query and print commands are hidden, and
 * rows are saved silently through saveimp.
 */
package com.meldavan.scm.sa.order.saInvoInfo.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.saInvoInfo.domain.SaInvoInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaInvoInfoTableForm extends EOTTableForm implements ApplicationListener {

	/**
	 * Settlement id that limits the rows; while it is null no settlement condition is added and
	 * findsuInvoInfo returns an empty list.
	 */
	private Long sasettleid;

	public Long getSasettleid() {
		return sasettleid;
	}

	public void setSasettleid(Long sasettleid) {
		this.sasettleid = sasettleid;
	}
	public SaInvoInfoTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	/**
	 * Saves through saveSilent; the toolbar save command is hidden in getUnVisibleCommand, so this
	 * is the save path the form still offers.
	 */
	public void saveimp(){
		saveSilent();
	}
	public SaInvoInfoTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	/**
	 * Filtering is offered on every column the table shows.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
										   ValueModel valueHolder, EventList masterList) {
		return null;
	}
	@Override
	protected List registerLocalCommands() {
    	return super.registerLocalCommands();
	}
	
	/**
	 * Builds the template for a new row: usestatus initial, creation date from the server clock
	 * rather than the client, and the current employee stored both as an object and as an id.
	 */
	@Override
	public EOTEntity beforeNew() {
		SaInvoInfo saInvoInfo = new SaInvoInfo();
		saInvoInfo.setUsestatus(EOTConstant.USESTATUS_INITIAL);	
		saInvoInfo.setCredate(EOTServerHelper.getServerSysDate());//制单日期
		saInvoInfo.setInputMan( ErpClientUserManager
								.getEmployee());
		saInvoInfo.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		saInvoInfo.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return saInvoInfo;
	}
	
	

	@Override
	public EOTForm getPropertyForm() {
		return new SaInvoInfoForm(new SaInvoInfo(), "saInvoInfo");
	}
    @Override
	protected Vector<String> getUnVisibleCommand() {
		// The hidden commands are registered before the superclass builds its list, which is then
		// returned.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getPrintCommandId());
		return super.getUnVisibleCommand();
	}
	
	//实现mybatis查询
	@Override
	public boolean isMybatisQuery(){
			return true;
	}
	@Override
	public List<HighQuery> appendExtraWheres(){
		// With no settlement id the list stays empty and no condition is added; with sasettleid 42
		// it holds one selected condition sasettleid = 42, typed as Long.
		List<HighQuery> querylist=new ArrayList();
		// 获取结算ID
		if(this.getSasettleid() != null) {
			HighQuery query=new HighQuery();
			query=new HighQuery();
			query.setProperties("sasettleid");
			query.setValue1(this.getSasettleid());
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		}
		return querylist;
	}
	
	/**
	 * Loads the current settlement's invoice rows through an HQL query with a named parameter;
	 * with no settlement id it skips the query and returns a new empty list.
	 */
	public List findsuInvoInfo() {
		Long sasettleid = getSasettleid();
		List list = new ArrayList();
		
		if(sasettleid != null) {
			String hql = "From SaInvoInfo as s where s.sasettleid=:sasettleid";
			Map map = new HashMap();
			map.put("sasettleid", sasettleid);
			list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map, SaInvoInfo.class);
		}
		return list;
	}
}
