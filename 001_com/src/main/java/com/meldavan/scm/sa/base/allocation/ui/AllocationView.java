/*
 * Master view for allocations that supplies the property form, table form and query form. All
 * three share the model id "allocation". There is no separate search form.
 */
package com.meldavan.scm.sa.base.allocation.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.allocation.domain.Allocation;
import com.meldavan.scm.sa.base.allocation.domain.AllocationQuery;

public class AllocationView extends AbstractMasterView {

 public AllocationView() {
  super();
 }

 /**
  * This id is passed to every form the view creates, so they all bind to the same model key.
  */
 public String getModelId(){
  return "allocation";
 }

 public EOTForm getPropertyForm(){
  return new AllocationForm(new Allocation(),getModelId());
 }

 public  EOTTableForm getTableForm(){
  // The table starts with an empty data store, and rows come in later through the query.
  EOTDataStore dbt = new EOTDataStore();
  return new AllocationTableForm(dbt,getModelId());
 }

 protected void clearSearch(){
 }

 /**
  * Returning null gives this view no search form; searching goes through createQueryForm.
  */
 public EOTSearchForm createSearchForm(){
  return null;
 }

 public EOTEntity getEOTEntity(){
  return new Allocation();
 }

 public EOTForm createQueryForm(){
  return new AllocationQueryForm(new AllocationQuery(),getModelId());
 }
}
