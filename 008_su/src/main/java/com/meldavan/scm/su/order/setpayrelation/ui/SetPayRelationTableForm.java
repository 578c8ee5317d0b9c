/*
 * Table form that lists SetPayRelation records. SetPayRelationView creates it over a new
 * EOTDataStore. It makes every column a filter column, gives the base table a template entity for
 * new rows, and supplies SetPayRelationForm as the detail form. It never creates a nested child
 * table.
 */
package com.meldavan.scm.su.order.setpayrelation.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.setpayrelation.domain.SetPayRelation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SetPayRelationTableForm extends EOTTableForm implements ApplicationListener {

  /**
   * Use this constructor when the table is nested inside a parent form model at the given property
   * path.
   */
  public SetPayRelationTableForm(final HierarchicalFormModel parentFormModel, final String property,
                                 final String formId) {
    super(parentFormModel, property, formId);
  }

  /**
   * SetPayRelationView uses this constructor to bind the table to its own data store and form id.
   */
  public SetPayRelationTableForm(final EOTDataStore dataStore, final String formId) {
    super(dataStore, formId);
  }

  /**
   * 设置过滤列
   */
  public String[] getFilterCols() {
    // Filter columns always equal the column property names, so any added column is filterable
    // too.
    return getColumnPropertyNames();
  }

  /**
   * 嵌套子表单，当前不创建，返回 null
   */
  protected EOTTableForm createChildForm(final HierarchicalFormModel parentFormModel,
                                         final ValueModel valueHolder,
                                         final EventList masterList) {
    final EOTDataStore dataStore = new EOTDataStore();
    // Always returns null, so no nested child table form is built under this table.
    return null;
  }

  @Override
  protected List registerLocalCommands() {
    // Adds no local commands, so the command list is exactly what EOTTableForm registers.
    return super.registerLocalCommands();
  }

  /**
   * 新建之前()
   */
  @Override
  public EOTEntity beforeNew() {
    // Each new row starts as a fresh SetPayRelation with use status USESTATUS_INITIAL and EOT
    // status EOTSTATUS_NEW.
    final SetPayRelation setPayRelation = new SetPayRelation();
    setPayRelation.setUsestatus(EOTConstant.USESTATUS_INITIAL);
    setPayRelation.setEotstatus(EOTConstant.EOTSTATUS_NEW);
    return setPayRelation;
  }

  /**
   * 主表的附加表单
   */
  public EOTForm getPropertyForm() {
    // The id "setPayRelation" matches SetPayRelationView.getModelId. Keep the two equal so the
    // table's detail form and the view's property form share one model id.
    return new SetPayRelationForm(new SetPayRelation(), "setPayRelation");
  }

  private Logger logger = LoggerFactory.getLogger(SetPayRelationTableForm.class);
}
