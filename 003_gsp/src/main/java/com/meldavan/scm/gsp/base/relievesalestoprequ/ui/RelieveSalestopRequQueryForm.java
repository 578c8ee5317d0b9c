/*
 * Query form for the request, bound to the given query entity under the modelid. It returns no
 * section separators, so its fields are not split into sections.
 */
package com.meldavan.scm.gsp.base.relievesalestoprequ.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RelieveSalestopRequQueryForm extends EOTQueryForm {
  private static final long serialVersionUID = 1L;

  public RelieveSalestopRequQueryForm(EOTEntity queryList, String modelid) {
	super(queryList, modelid);
	this.setId(modelid); // 帐表1 尽快修改成具体窗体id 程序员的通用模版：modelid+Form
  }
  
  @Override
public String[] getFormSeparators() {
	return new String[]{};
  }


  private Logger logger = LoggerFactory.getLogger(RelieveSalestopRequQueryForm.class);
}
