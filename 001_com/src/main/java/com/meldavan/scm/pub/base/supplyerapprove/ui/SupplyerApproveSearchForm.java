/*
 * Builds the simple-search form for supplier approvals. It returns an empty separator list.
 */
package com.meldavan.scm.pub.base.supplyerapprove.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.supplyerapprove.domain.SupplyerApprove;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyerApproveSearchForm extends EOTSearchForm {
  private static final long serialVersionUID = 1L;

  /**
   * 使用简单查询的查询条件创建Form
   * @param supplyer
   * @param modelid 系统配置的模块ID
   */
  public SupplyerApproveSearchForm(SupplyerApprove supplyer, String modelid){
    // Unlike the edit and query forms, only the entity goes to the superclass; the model id is
    // applied afterwards solely as the component id.
    super(supplyer);
	setId(modelid);
  }
	public String[] getFormSeparators() {
		return new String[] {};
	}
	private Logger logger = LoggerFactory.getLogger(SupplyerApproveSearchForm.class);

}
