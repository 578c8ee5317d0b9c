/*
 * Query form for detail records with no separator sections, so all of its query fields appear
 * ungrouped.
 */
package com.meldavan.scm.pub.lp.LpSahighmoney.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class LpSahighmoneyDtlQueryForm extends EOTQueryForm
{

  @SuppressWarnings ("hiding")
  private static final long serialVersionUID = 1L;

  public LpSahighmoneyDtlQueryForm (EOTEntity queryList, String modelid)
  {
    super(queryList, modelid);
    setId(modelid);
  }

  public String[] getFormSeparators()
  {
    return new String[] { };
  }

}
