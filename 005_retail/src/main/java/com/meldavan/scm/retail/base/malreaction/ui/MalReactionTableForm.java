/*
 * Table form that lists MalReaction records for the logged-in employee's place point. beforeNew
 * builds a new record prefilled from the client session: employee, entry, server date and
 * department. It also runs a SQL lookup to attach the employee's place point detail.
 * appendExtraWheres adds a placepointid condition to every list query, so rows are limited to that
 * place point. getPropertyForm supplies the MalReactionForm used to edit a row, and no child table
 * form is built.
 */
package com.meldavan.scm.retail.base.malreaction.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.malreaction.domain.MalReaction;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class MalReactionTableForm extends EOTTableForm implements ApplicationListener{
	
	public MalReactionTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public MalReactionTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}
	
	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,EventList masterList) {
		// No child table form is created; null is returned for every master row.
		return null;
	}
	 

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		MalReaction malReaction = new MalReaction();
		// New records start with the initial use status and the new EOT status, and the creator's
		// employee and entry are stored both as objects and as ids.
		malReaction.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		malReaction.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		malReaction.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		malReaction.setInputMan(ErpClientUserManager.getEmployee());
		malReaction.setEntry(ErpClientUserManager.getEntry());
		malReaction.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		malReaction.setCredate(EOTServerHelper.getServerSysDate());
		/**
		 * 登陆业务员所在的部门
		 */
		Long placepointid = ErpClientUserManager.getEmployee().getPlacepointid();
		malReaction.setReportdeptid(placepointid);
		
		String sql = "select * from gpcs_placepoint o where o.placepointid=:placepointid";
		Map params = new HashMap();
		params.put("placepointid", placepointid); 
		PlacepointDtl placepointDtl = new PlacepointDtl();
		// The named parameter :placepointid is bound from params, and result rows are mapped to
		// PlacepointDtl.
		List placePointList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, PlacepointDtl.class);
		// If the result is null or empty, or its first row is null, the record's place point
		// detail is set to null. Otherwise the first row is used, so a single match for id 5
		// attaches that PlacepointDtl.
		if(placePointList != null && placePointList.size() > 0  &&placePointList.get(0)!=null) {
			 placepointDtl = (PlacepointDtl)placePointList.get(0);
			
		}else {
			placepointDtl = null;
		}
		malReaction.setPlacepointDtl(placepointDtl);
		return malReaction;
	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> list = super.appendExtraWheres();  
		Long placePoint = ErpClientUserManager.getEmployee().getPlacepointid(); 
		// When the employee has no place point, -1 is used instead, so the condition is still
		// added rather than being passed a null value.
		if (ObjectHelper.isNULL(placePoint)) {
			placePoint = -1L;
		} 
		HighQuery hQuery = HighQuery.createHighQuery("placepointid", placePoint);
		list.add(hQuery);
		return list;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new MalReactionForm(new MalReaction(), "malReaction");
	}
	
	/**
	 * Returns true for this table, so list queries take the MyBatis path.
	 */
	public boolean isMybatisQuery(){
		return true;
	}
	
	
}
