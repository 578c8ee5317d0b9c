/*
 * Lists goods license records through a MyBatis query. The detail form is handed this form as its
 * parent, so its filters and new rows follow whichever license row is selected here. All edits
 * happen in the detail table, because the commands for creating, modifying and deleting master
 * rows are hidden.
 */
package com.meldavan.scm.gsp.base.goodslicense.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.goodslicense.domain.GoodsLicense;
import com.meldavan.scm.gsp.base.goodslicense.domain.GoodsLicenseDtl;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * Read-only table form for GoodsLicense records, with the license details
 * as child form.
 */
public class GoodsLicenseTableForm extends EOTTableForm implements ApplicationListener {
  private boolean isquerying = false;

  public GoodsLicenseTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
    super(parentFormModel, property, formId);
  }

  public boolean isMybatisQuery() {
    return true;
  }

  public GoodsLicenseTableForm(EOTDataStore dataStore, String formId) {
    super(dataStore, formId);
  }

  public java.lang.String[] getFilterCols() {
    return getColumnPropertyNames();
  }

  /**
   * The detail table gets its own data store and property form. setParentForm(this) must happen
   * before it queries, since its appendExtraWheres and beforeNew read the selection through
   * getParentForm(). addChildForm registers it with this form.
   */
  protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
                                         ValueModel valueHolder, EventList masterList) {
    EOTDataStore dataStore = new EOTDataStore();
    GoodsLicenseDtlTableForm dtlTableForm = new GoodsLicenseDtlTableForm(dataStore, "goodsLicenseDtl");
    dtlTableForm.setPropertyForm(new GoodsLicenseDtlForm(new GoodsLicenseDtl(), "goodsLicenseDtl"));
    dtlTableForm.setParentForm(this);
    addChildForm(dtlTableForm);
    return dtlTableForm;
  }

  /**
   * These ids are added before super.getUnVisibleCommand() returns the hidden list, so they are
   * included in it.
   */
  @Override
  protected Vector<String> getUnVisibleCommand() {
    //增加子对象
    addUnVisibleCommand(getNewFormObjectCommandId());
    //修改
    addUnVisibleCommand(getModifyCommandId());
    //删除
    addUnVisibleCommand(getDeleteCommandId());
    return super.getUnVisibleCommand();
  }

  /**
   * Unlike the detail form, a new license is a plainly constructed entity with only its use and
   * record statuses set.
   */
  public EOTEntity beforeNew() {
    GoodsLicense goodsLicense = new GoodsLicense();
    goodsLicense.setUsestatus(EOTConstant.USESTATUS_INITIAL);
    goodsLicense.setEotstatus(EOTConstant.EOTSTATUS_NEW);
    return goodsLicense;
  }

  public EOTForm getPropertyForm() {
    return new GoodsLicenseForm(new GoodsLicense(), "goodsLicense");
  }

  public boolean getReadOnlyFlag() {
    return true;
  }


  private Logger logger = LoggerFactory.getLogger(GoodsLicenseTableForm.class);

}
