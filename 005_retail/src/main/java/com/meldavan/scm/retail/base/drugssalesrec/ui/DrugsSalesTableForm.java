/*
 * Read-only list of sales detail rows. The new, delete and save commands are hidden and canModify
 * is false, so rows can only be browsed. Every query runs through MyBatis, sorted by rsadtlid
 * descending, and appendExtraWheres always adds two conditions: the current employee's sales point
 * and goods.specialdrug equal to 2.
 */
package com.meldavan.scm.retail.base.drugssalesrec.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.drugssalesrec.domain.DrugsSales;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 销售明细列表
 */
public class DrugsSalesTableForm extends EOTTableForm implements ApplicationListener
{

  public DrugsSalesTableForm(HierarchicalFormModel parentFormModel, String property,
      String modelid)
  {
    super(parentFormModel, property, modelid);
  }

  public DrugsSalesTableForm(EOTDataStore dataStore, String modelid)
  {
    super(dataStore, modelid);
  }

  /**
   * Offers every displayed column as a filter column by returning the table's column property
   * names.
   */
  public String[] getFilterCols() {
    return this.getColumnPropertyNames();
  }

  protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
      ValueModel valueHolder, EventList masterList) {
    // Returns null, so this table has no child detail table under it.
    return null;
  }

  @Override
  protected List registerLocalCommands() {
    return super.registerLocalCommands();
  }

  @Override
  public EOTEntity beforeNew()
  {
    // Builds the entity a new row would start from, marked initial in use status and new in entity
    // status, even though the new command is hidden.
    DrugsSales eote = new DrugsSales();
    eote.setUsestatus(EOTConstant.USESTATUS_INITIAL);
    eote.setEotstatus(EOTConstant.EOTSTATUS_NEW);
    return eote;
  }
  
  @Override
  protected Vector<String> getUnVisibleCommand() {
    // Adds the three editing command ids to the hidden set before the parent returns that set, so
    // the order matters: the additions must happen first.
    this.addUnVisibleCommand(this.getNewFormObjectCommandId());
    this.addUnVisibleCommand(this.getDeleteCommandId());
    this.addUnVisibleCommand(this.getSaveCommandId());
    return super.getUnVisibleCommand();
  }
  @Override
  public boolean canModify() {
    return false;
  }
  /**
   * 只查询当前员工所在营业点的特殊药品记录
   */
  @Override
  public List<HighQuery> appendExtraWheres() {
    // Adds to the parent's condition list rather than building a new one, so any conditions the
    // parent supplies still apply.
    List<HighQuery> querylist = super.appendExtraWheres();
    Long placePoint = ErpClientUserManager.getEmployee().getPlacepointid();
    // With no sales point on the employee, -1 is used, so the sales point condition is still added
    // with a non-null value instead of being skipped.
    if(ObjectHelper.isNULL(placePoint)){
      placePoint = -1L;
    }
    HighQuery highQuery=HighQuery.createHighQuery("placepointid", placePoint);
    querylist.add(highQuery);
    // A second, hand-built condition: goods.specialdrug equal to the Long value 2, set field by
    // field because it filters on a related goods property rather than a plain column.
    highQuery=new HighQuery();
    highQuery.setProperties("goods.specialdrug");
    highQuery.setValue1(2L);
    highQuery.setType("=");
    highQuery.setSelect(true);
    highQuery.setClassType(Long.class);
    querylist.add(highQuery);
    return querylist;
  }
  /**
   * Returns a fresh detail form on every call, keyed "drugsSales" like the view.
   */
  public EOTForm getPropertyForm() {
    return new DrugsSalesForm(new DrugsSales(), "drugsSales");
  }
  public boolean isMybatisQuery(){
    return true;
  }
  public String getOrderByClause() {
    return "rsadtlid desc";
  }
}
