/*
 * Query form for departments with no field groups; it accepts any EOTEntity, such as the DeptQuery
 * criteria object that DeptTreeForm passes, and uses the given form id as its component id.
 */
package com.meldavan.scm.pub.base.dept.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeptQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	  //数据分组，查询form不分组
	  public String[] getFormSeparators()
	  {
	    return new String[]
	    {
	    };
	  }
	  /**
		 * 构造方法
		 * @param eotentiry
		 * @param formId
		 */
		public DeptQueryForm(EOTEntity eotentiry,String formId) {
		    super(eotentiry,formId);
		    this.setId(formId);
		}
		
		  private Logger logger = LoggerFactory.getLogger(DeptQueryForm.class);	
}
