/*
 * Detail grid that lists and creates the lines of the inbound order selected in the parent grid. A
 * new line is linked to the parent's selected order, starts in temporary and new states, and is
 * edited through StMvinOrderDtlForm. Save and query commands are hidden. Rows are loaded through
 * MyBatis, with moveid joining them to the parent order.
 */
package com.meldavan.scm.st.order.stmvinorder.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.constant.ErpBaseUsestatus;
import com.meldavan.scm.st.order.stmvinorder.domain.StMvinOrder;
import com.meldavan.scm.st.order.stmvinorder.domain.StMvinOrderDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 
 * 入库单明细录入表格
 * 
 *
 */
public class StMvinOrderDtlTableForm extends EOTTableForm implements ApplicationListener {
	

	public StMvinOrderDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public StMvinOrderDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		// Every column property can be used as a filter.
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		// Returns null because no further grid sits below the detail lines.
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// The parent form's selected row is taken as the master order, so a parent must be set and
		// must have an order selected before a new line is created.
		StMvinOrder stMvinOrder=(StMvinOrder) this.getParentForm().getSelectData();
		StMvinOrderDtl stMvinOrderDtl = new StMvinOrderDtl();
		stMvinOrderDtl.setStMvinOrder(stMvinOrder);
		stMvinOrderDtl.setUsestatus(ErpBaseUsestatus.TEMPORARY);
		stMvinOrderDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		return stMvinOrderDtl;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new StMvinOrderDtlForm(new StMvinOrderDtl(), "stMvinOrderDtl");
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Save and query ids are added to the hidden set before the base method returns that set.
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}

  private Logger logger = LoggerFactory.getLogger(StMvinOrderDtlTableForm.class);
  
  /**
   * 是否采用 mybatis 查询
   */
  @Override
  public boolean isMybatisQuery() {
  	return true;
  }
  
  /**
   * 父表关联字段名，用于自动拼装SQL
   */
  @Override
  public String getParentRelateName() throws Exception {
  	// moveid is the detail column used to join the lines to their parent order in the generated
  	// SQL.
  	return "moveid";
  }
}
