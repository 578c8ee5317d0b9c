/*
 * Query form for header records with no separator sections, so all of its query fields appear in
 * one ungrouped block.
 */
package com.meldavan.scm.pub.lp.LpSahighmoney.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class LpSahighmoneyQueryForm extends EOTQueryForm
{

  @SuppressWarnings ("hiding")
  private static final long serialVersionUID = 1L;

  public LpSahighmoneyQueryForm (EOTEntity queryList, String modelid)
  {
    super(queryList, modelid);
    setId(modelid);
  }

  public String[] getFormSeparators()
  {
    return new String[] { };
  }

}
