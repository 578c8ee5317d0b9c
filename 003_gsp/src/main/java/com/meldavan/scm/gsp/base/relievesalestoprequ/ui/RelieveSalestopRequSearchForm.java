/*
 * Search form for the request. The entity goes to the parent constructor without the modelid,
 * which is applied afterwards through setId. No section separators are returned, so the fields
 * form one block.
 */
package com.meldavan.scm.gsp.base.relievesalestoprequ.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.relievesalestoprequ.domain.RelieveSalestopRequ;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RelieveSalestopRequSearchForm extends EOTSearchForm {
  private static final long serialVersionUID = 1L;

  public RelieveSalestopRequSearchForm(RelieveSalestopRequ relieveSalestopRequ, String modelid) {
	super(relieveSalestopRequ);
	this.setId(modelid); // 帐表1 尽快修改成具体窗体id 程序员的通用模版：modelid+Form
  }
  
  @Override
public String[] getFormSeparators() {
	return new String[]{};
  }

  private Logger logger = LoggerFactory.getLogger(RelieveSalestopRequSearchForm.class);
}
