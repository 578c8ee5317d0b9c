/*
 * Query form over a sales-back query entity. It uses the model id as both model and form id, and
 * its empty separator array gives no field sections.
 */
package com.meldavan.scm.sa.order.salesback.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SalesBackQueryForm extends EOTQueryForm
{
	private static final long serialVersionUID = 1L;

	public SalesBackQueryForm(  EOTEntity queryList , String modelid )
	  {
	    super( queryList , modelid);
	    setId( modelid );
	  }
       public  String[] getFormSeparators(){
    	   
    	   return new String[] {};
       }

	 private Logger logger = LoggerFactory.getLogger(SalesBackQueryForm.class);
}
