/*
 * Grid of JhdownRec records used by JhdownRecView. It can be built either under a parent form
 * model or over its own EOTDataStore. It supplies the blank entity for a new row and the edit form
 * for a single row, leaves the command list as the base class registers it, and attaches no detail
 * table.
 */
package com.meldavan.scm.tr.base.jhdownRec.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.jhdownRec.domain.JhdownRec;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 运输管理-返厂签收清单表
 */
public class JhdownRecTableForm extends EOTTableForm implements ApplicationListener
{
  
  

  public JhdownRecTableForm(HierarchicalFormModel parentFormModel, String property,String formId)
  {
	super(parentFormModel, property,formId);
  }
  
  public JhdownRecTableForm(EOTDataStore dataStore,String formId){
	  super(dataStore,formId); 
	  
  }
  
  public boolean isMybatisQuery()
  {
	  return true;
  }
  /**
   * The filter columns are the same array as the table's column property names, so the filterable
   * set changes whenever the columns do.
   */
  public String[] getFilterCols()
  {
	   return getColumnPropertyNames();
  }
  
  /**
   * Returns null and calls no addChildForm, so no detail table is registered under this grid.
   */
  protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
	      EventList masterList)
  {
	  
	   return null;
  }
  @Override
  protected List registerLocalCommands()
  {
	
	  return super.registerLocalCommands();
  }
  /**
   * A new row starts with the initial use status and the new EOT status; every other field is left
   * unset.
   */
  public EOTEntity beforeNew()
  {
	  JhdownRec jhdownRec= new JhdownRec();
	  jhdownRec.setUsestatus( EOTConstant.USESTATUS_INITIAL );
	  jhdownRec.setEotstatus( EOTConstant.EOTSTATUS_NEW );
      return jhdownRec;
  }
  /**
   * The fixed id "jhdownRec" matches the model id that JhdownRecView passes to its own forms.
   */
  public EOTForm getPropertyForm()
  {
    return new JhdownRecForm(new JhdownRec(), "jhdownRec");
  }
  
  
}
