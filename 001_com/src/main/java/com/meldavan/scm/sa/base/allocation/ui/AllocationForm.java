/*
 * Property form for an Allocation model, registered under the given id and split into two field
 * sections, "baseinfo" then "otherinfo".
 */
package com.meldavan.scm.sa.base.allocation.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.allocation.domain.Allocation;

public class AllocationForm extends EOTForm {

 private static final long serialVersionUID = 1L;

 public AllocationForm(Allocation model,String id)
 {

   super(model,id);
   // The id is set again after the super constructor runs, so the form carries exactly the id
   // passed in.
   this.setId(id);
 }

 public String[] getFormSeparators()
 {
   return new String[]
                     {
		  "baseinfo",
		  "otherinfo"
   };
 }
}
