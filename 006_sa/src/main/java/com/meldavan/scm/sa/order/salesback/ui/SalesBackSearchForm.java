/*
 * Search form over a SalesBack. The model id is not passed to the base constructor and only
 * becomes the form id, and no separator sections are returned.
 */
package com.meldavan.scm.sa.order.salesback.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.order.salesback.domain.SalesBack;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SalesBackSearchForm extends EOTSearchForm
{	 
	 private static final long serialVersionUID = 1L;

	 public SalesBackSearchForm(  SalesBack salesBack  , String modelid )
	  {
	    super( salesBack);
	    setId( modelid );
	  }
       public  String[] getFormSeparators(){
    	   return new String[] {};
       }

	 
	 private Logger logger = LoggerFactory.getLogger(SalesBackSearchForm.class);
}
