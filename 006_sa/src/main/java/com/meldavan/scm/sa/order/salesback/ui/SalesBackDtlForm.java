/*
 * Detail-line property form that binds a SalesBackDtl under the given model id, which also becomes
 * the form id, and groups its fields under the baseinfo and otherinfo separators.
 */
package com.meldavan.scm.sa.order.salesback.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.order.salesback.domain.SalesBackDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SalesBackDtlForm extends EOTForm
{
	 private static final long serialVersionUID = 1L;

	 public SalesBackDtlForm(  SalesBackDtl salesBackDtl  , String modelid )
	  {
	    super( salesBackDtl , modelid);
	    setId( modelid );
	  }
       public  String[] getFormSeparators(){
    	   return new String[] {"baseinfo","otherinfo"};
       }

	 private Logger logger = LoggerFactory.getLogger(SalesBackDtlForm.class);
}
