/*
 * Query form for allocations: it wraps the given criteria entity under the given id and shows all
 * fields in one section.
 */
package com.meldavan.scm.sa.base.allocation.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class AllocationQueryForm extends EOTQueryForm{

 private static final long serialVersionUID = 1L;

 public AllocationQueryForm(EOTEntity definedObject,String id)
 {
   super(definedObject,id);
   setId(id);
 }

 public String[] getFormSeparators()
 {
   // The empty array means no separators, so no section headings are drawn.
   return new String[]
                     {

   };
 }
}
