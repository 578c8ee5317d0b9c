/*
 * Edit form bound to a DrugsSales entity, using the model id both as the form model key and as the
 * component id, with its fields split into "baseinfo" and "otherinfo" sections.
 */
package com.meldavan.scm.retail.base.drugssalesrec.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.drugssalesrec.domain.DrugsSales;

/**
 * 销售明细编辑表单
 */
public class DrugsSalesForm extends EOTForm
{
  private static final long serialVersionUID = 1L; // 唯一序列号
  public DrugsSalesForm(DrugsSales eotentity, String modelid)
  {
    super(eotentity, modelid);
    this.setId(modelid);
  }

  public String[] getFormSeparators() {
    return new String[]
        {
            "baseinfo", "otherinfo"};
  }
}
