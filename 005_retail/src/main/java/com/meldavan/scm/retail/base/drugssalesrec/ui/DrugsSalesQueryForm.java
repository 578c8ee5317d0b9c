/*
 * Query form built over a query entity such as DrugsSalesQuery, which reuses the model id as its
 * component id and returns no separators, so its fields are not grouped into sections.
 */
package com.meldavan.scm.retail.base.drugssalesrec.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 销售明细查询表单
 */
public class DrugsSalesQueryForm extends EOTQueryForm
{
  /**
   * 唯一序列号
   */
  private static final long serialVersionUID = 1L;
  public DrugsSalesQueryForm(EOTEntity queryList, String modelid)
  {
    super(queryList,modelid);
    this.setId(modelid);
  }

  public String[] getFormSeparators() {
   return new String[]{};
  }
}
