/*
 * Configures a MyBatis-backed picker dialog for choosing SalesMan records. It fetches rows through
 * the named statement selectSalesManByExample, builds the search form from the builder fields and
 * lists results in the showColumns order.
 */
package com.meldavan.scm.retail.base.prescription.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.retail.base.prescription.domain.SalesMan;

public class SalesManPicker extends MybatisPicker {

  @Override
  public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
    // Search form fields, in the order they are added.
    builder.add("zjm");
    builder.add("xshyid");
    builder.add("xshy");
    return builder;
  }

  @Override
  public EOTEntity createNewEOTEntity() {
    return new SalesMan();
  }

  @Override
  public String[] showColumns() {
    // Result grid columns; this list also contains duifbsh, which the search form does not offer.
    return new String[] { "xshyid", "xshy", "zjm", "duifbsh" };
  }

  @Override
  public String title() {
    return "选择开票员";
  }

  @Override
  public Class entityClass() {
    return SalesMan.class;
  }

  @Override
  public String queryRequestName() {
    return "selectSalesManByExample";
  }

  @Override
  public Long getVersion() {
    // Fixed picker version 1.
    return 1L;
  }

}
