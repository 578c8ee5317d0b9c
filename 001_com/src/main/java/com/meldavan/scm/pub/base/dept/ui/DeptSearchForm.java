/*
 * Search form over a Dept entity with no field groups, handing the entity and form id to
 * EOTSearchForm and reusing the form id as its component id.
 */
package com.meldavan.scm.pub.base.dept.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.dept.domain.Dept;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeptSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public String[] getFormSeparators() {
		return new String[] {};
	} 
	public DeptSearchForm(Dept entity, String formId) {
		super(entity, formId);
		setId(formId);
	}
	private Logger logger = LoggerFactory.getLogger(DeptSearchForm.class);	
}
