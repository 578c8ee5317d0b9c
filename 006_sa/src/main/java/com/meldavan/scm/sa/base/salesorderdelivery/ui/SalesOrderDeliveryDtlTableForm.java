/*
 * Table of sales order lines beneath the sales order selected in the parent form, linked to it
 * through the "conid" relation name. Each query is narrowed to lines whose invalidflag is 0 or
 * null before the superclass runs it, and pagination is turned off. New rows come from beforeNew,
 * which ties them to the parent's selected order, while the new, delete, query and save commands
 * are hidden. createChildForm nests a delivery-detail table beneath this one, and getPropertyForm
 * builds a fresh line form on every call.
 */
package com.meldavan.scm.sa.base.salesorderdelivery.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrder;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrderDtl;
import com.meldavan.scm.sa.base.salesorderdelivery.domain.SalesOrderDeliveryDetail;

import java.util.List;
import java.util.Vector;

import javax.swing.JSplitPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SalesOrderDeliveryDtlTableForm extends EOTTableForm implements ApplicationListener {

	public SalesOrderDeliveryDtlTableForm(HierarchicalFormModel parentFormModel, String property,
			String titleMessageKey) {
		super(parentFormModel, property, titleMessageKey);
	}
	
	public SalesOrderDeliveryDtlTableForm(EOTDataStore datastore,String id) {
		super(datastore,id);
	}
	
	public  String[]  getFilterCols(){
		 return   getColumnPropertyNames();
	}
	
	/**
	 * Each call creates a fresh data store and detail table form. The setParentForm link and the
	 * addChildForm registration are what tie the returned form to this table.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		
		EOTDataStore dataStore_salesOrderDeliveryDetail = new EOTDataStore();
		SalesOrderDeliveryDetailTableForm salesOrderDeliveryDetailTableForm = new SalesOrderDeliveryDetailTableForm(dataStore_salesOrderDeliveryDetail,"salesOrderDeliveryDetail");
		salesOrderDeliveryDetailTableForm.setPropertyForm(new SalesOrderDeliveryDetailForm(new SalesOrderDeliveryDetail(), "salesOrderDeliveryDetail"));
		salesOrderDeliveryDetailTableForm.setParentForm(this);
		addChildForm(salesOrderDeliveryDetailTableForm);
		return salesOrderDeliveryDetailTableForm;	
	}

	@Override
	public EOTEntity beforeNew() {
		SalesOrderDtl salesOrderDtl = new SalesOrderDtl();
		salesOrderDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		salesOrderDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		// The cast assumes the parent form's selection is a SalesOrder. Any other entity type
		// throws ClassCastException.
		salesOrderDtl.setSalesOrder((SalesOrder)getParentForm().getSelectData());
		return salesOrderDtl;
	}

	@Override
	public EOTForm getPropertyForm() {
		
		return new SalesOrderDeliveryDtlForm(new SalesOrderDtl(), "salesOrderDtl");
	}
	

	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(this.getNewFormObjectCommandId()); // 新建
		addUnVisibleCommand(this.getDeleteCommandId()); // 删除
		addUnVisibleCommand(this.getQueryCommandId()); // 查询
		addUnVisibleCommand(this.getSaveCommandId()); // 保存
		return super.getUnVisibleCommand();		
	}

	@Override
	public String getParentRelateName(){
		return "conid";
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	@Override
	public void doQuery(List<HighQuery> querylist) {
		HighQuery query = new HighQuery();
		// nvl treats a missing invalidflag as 0, so rows with a null flag pass the filter along
		// with rows flagged 0.
		String wheres = " nvl({alias}.invalidflag,0) = 0";
		query.setProperties("sql_wheres");
		query.setValue1(wheres);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(String.class);
		// The condition is appended to the caller's list, so the list passed in is changed before
		// it is handed to the superclass.
		querylist.add(query);
		super.doQuery(querylist);
	}

	private Logger  logger = LoggerFactory.getLogger(SalesOrderDeliveryDtlTableForm.class);

	

	public JSplitPane getSplitter() {
		// Left and right panes, with the divider placed 300 pixels from the left edge.
		JSplitPane jSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		jSplitPane.setDividerLocation(300);
		return jSplitPane;
	}

	public Object getSplitterDividerLocation() {
		return 0.5;
	}
	public boolean isUsePagination() {
		return false;
	}
}
