/*
 * Table form that lists SaToSu records. SaToSuView builds it over a new EOTDataStore. It offers
 * every column as a filter, gives the base table a template entity for new rows, and supplies
 * SaToSuForm as the detail form. It builds no nested child table.
 */
package com.meldavan.scm.su.order.satosu.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.satosu.domain.SaToSu;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaToSuTableForm extends EOTTableForm implements ApplicationListener {

  /**
   * Use this constructor when the table is nested under a parent form model at the given property
   * path.
   */
  public SaToSuTableForm(final HierarchicalFormModel parentFormModel, final String property,
                         final String formId) {
    super(parentFormModel, property, formId);
  }

  /**
   * SaToSuView uses this constructor to bind the table to its own data store and form id.
   */
  public SaToSuTableForm(final EOTDataStore dataStore, final String formId) {
    super(dataStore, formId);
  }

  /**
   * 设置过滤列
   */
  public String[] getFilterCols() {
    // Filter columns are always the same as the column property names, so adding a column also
    // makes it filterable.
    return getColumnPropertyNames();
  }

  /**
   * 嵌套子表单，当前不创建，返回 null
   */
  protected EOTTableForm createChildForm(final HierarchicalFormModel parentFormModel,
                                         final ValueModel valueHolder,
                                         final EventList masterList) {
    final EOTDataStore dataStore = new EOTDataStore();
    // Always returns null, so no nested child table form is created under this table.
    return null;
  }

  @Override
  protected List registerLocalCommands() {
    // Adds no local commands, so the command list is exactly the one EOTTableForm registers.
    return super.registerLocalCommands();
  }

  /**
   * 新建之前()
   */
  @Override
  public EOTEntity beforeNew() {
    // Each new row starts as a fresh SaToSu with use status USESTATUS_INITIAL and EOT status
    // EOTSTATUS_NEW.
    final SaToSu saToSu = new SaToSu();
    saToSu.setUsestatus(EOTConstant.USESTATUS_INITIAL);
    saToSu.setEotstatus(EOTConstant.EOTSTATUS_NEW);
    return saToSu;
  }

  /**
   * 主表的附加表单
   */
  public EOTForm getPropertyForm() {
    // The id "saToSu" matches SaToSuView.getModelId. Keep the two equal so the table's detail form
    // and the view's property form use the same model id.
    return new SaToSuForm(new SaToSu(), "saToSu");
  }

  private Logger logger = LoggerFactory.getLogger(SaToSuTableForm.class);
}
