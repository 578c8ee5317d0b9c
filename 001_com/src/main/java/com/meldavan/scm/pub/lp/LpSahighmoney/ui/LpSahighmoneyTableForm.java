/*
 * Header grid for LpSahighmoney records. It creates new headers with defaults, allows edit and
 * delete only for headers in the initial use status that the workflow still lets you edit, and
 * attaches the detail grid as its child. The confirm and unconfirm commands send their id to the
 * server when at least one header is selected.
 */
package com.meldavan.scm.pub.lp.LpSahighmoney.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoney;
import com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoneyDtl;
import com.meldavan.scm.pub.lp.sahighprice.domain.LpSahighprice;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class LpSahighmoneyTableForm extends EOTTableForm implements ApplicationListener
{

  public LpSahighmoneyTableForm (HierarchicalFormModel parentFormModel, String property, String formId)
  {
    super(parentFormModel, property, formId);
  }

  public LpSahighmoneyTableForm (EOTDataStore dataStore, String formId)
  {
    super(dataStore, formId);
  }

  public String[] getFilterCols ()
  {
    return getColumnPropertyNames();
  }

  /**
   * The detail grid gets its own data store and edit form, is registered through addChildForm with
   * this grid as its parent, and null is returned because registration happens directly.
   */
  protected EOTTableForm createChildForm (HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList)
  {
    EOTDataStore dataStore = new EOTDataStore();
    LpSahighmoneyDtlTableForm lpSahighmoneyDtlTableForm = new LpSahighmoneyDtlTableForm(dataStore, "lpSahighmoneyDtl");
    lpSahighmoneyDtlTableForm.setPropertyForm(new LpSahighmoneyDtlForm(new LpSahighmoneyDtl(), "lpSahighmoneyDtl"));
    lpSahighmoneyDtlTableForm.setParentForm(this);
    addChildForm(lpSahighmoneyDtlTableForm);
    return null;
  }

  @Override
  protected List registerLocalCommands ()
  {
    return super.registerLocalCommands();
  }

  @Override
  protected void registerCommands ()
  {
    // The two commands are registered before the base commands.
    addCommand("confirm");
    addCommand("unconfirm");
    super.registerCommands();
  }

  @Override
  public void doExecuteCommand (String commandId)
  {
    // After confirm or unconfirm is handled, the base handler is called for every command id.
    if (commandId.equals("confirm"))
    {
      confirm(commandId);
    }
    else if (commandId.equals("unconfirm"))
    {
      unconfirm(commandId);
    }
    super.doExecuteCommand(commandId);
  }

  private void unconfirm (String commandId)
  {
    List<LpSahighprice> list = this.getSelectDataList();
    // An empty selection returns without contacting the server.
    if (list == null || list.size() == 0)
    {
      return;
    }
    sendToServer(commandId);

  }

  private void confirm (String commandId)
  {
    // Same guard as unconfirm: with nothing selected, no request is sent.
    List<LpSahighprice> list = this.getSelectDataList();
    if (list == null || list.size() == 0)
    {
      return;
    }

    sendToServer(commandId);

  }

  @Override
  public EOTEntity beforeNew ()
  {

    // A new header starts temporary and new, dated by the server clock, entered by the logged-in
    // employee, with total_in set to zero.
    LpSahighmoney lpSahighmoney = new LpSahighmoney();
    lpSahighmoney.setUsestatus(EOTConstant.USESTATUS_INITIAL);//临时
    lpSahighmoney.setEotstatus(EOTConstant.EOTSTATUS_NEW);//新增
    lpSahighmoney.setCredate(getServerSysdate());
    lpSahighmoney.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
    lpSahighmoney.setTotal_in(BigDecimal.ZERO);
    return lpSahighmoney;
  }

  @Override
  public boolean canModify ()
  {
    LpSahighmoney lpsahighmoney = (LpSahighmoney) getSelectData();
    Long usestatus = lpsahighmoney.getUsestatus();
    // A null usestatus, or any status other than initial, blocks editing before the workflow check
    // is made.
    if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL))
      if (isWfEditable(lpsahighmoney))
        return true;
    return false;
  }

  @Override
  public boolean canDelete ()
  {
    LpSahighmoney lpsahighmoney = (LpSahighmoney) getSelectData();
    Long usestatus = lpsahighmoney.getUsestatus();
    // Deletion follows the same two conditions as canModify.
    if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL))
      if (isWfEditable(lpsahighmoney))
        return true;
    return false;
  }

  @Override
  public EOTForm getPropertyForm ()
  {
    return new LpSahighmoneyForm(new LpSahighmoney(), "lpSahighmoney");

  }

  /**
   * Returning true makes header queries run through MyBatis.
   */
  public boolean isMybatisQuery() {
      return true;
  }
}
