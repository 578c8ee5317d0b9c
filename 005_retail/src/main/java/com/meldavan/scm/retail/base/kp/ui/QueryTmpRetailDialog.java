/*
 * Dialog that lists held retail orders in a RetailSalesOrderTableForm. When it opens, the dialog
 * queries orders whose usestatus is 0 or 2. Finishing sets flag to true and cancelling leaves it
 * false, so the code that opened the dialog can tell which button closed it.
 */
package com.meldavan.scm.retail.base.kp.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class QueryTmpRetailDialog extends TitledPageApplicationDialog{

  /**
   * Public and set only in onFinish, so it stays false after a cancel or any other close.
   */
  public boolean flag = false;
  
  EOTDataStore dataStore = new EOTDataStore();
  /**
   * Built once at field initialisation over the dataStore above, so a later setDataStore does not
   * rebind this table form.
   */
  public RetailSalesOrderTableForm tableForm = new RetailSalesOrderTableForm(dataStore,
                                                                         "retailSalesOrder");



  public EOTDataStore getDataStore() {
    return dataStore;
  }

  public void setDataStore(EOTDataStore dataStore) {
    this.dataStore = dataStore;
  }

  public RetailSalesOrderTableForm getTableForm() {
    return tableForm;
  }

  public void setTableForm(RetailSalesOrderTableForm tableForm) {
    this.tableForm = tableForm;
  }

  @Override
  protected JComponent createDialogContentPane() {

    JComponent control = tableForm.getControl();
    List <HighQuery>querylist = new ArrayList<HighQuery>();
    // The query runs each time the content pane is created, restricted by the raw SQL condition
    // usestatus in (0,2).
    querylist.add(HighQuery.createHighQuery("sql_wheres"," usestatus in (0,2)"));
    tableForm.doQuery(querylist);
    return control;
  }
  
  @Override
    protected String getTitle() {
      return "查询挂单";
    }
  @Override
  protected boolean onFinish() {
     tableForm.getFormObject();
     flag=true;
    return true;
  }
 
  @Override
  protected void onCancel() {
    tableForm.getFormObject();
    super.onCancel();
  }
}
