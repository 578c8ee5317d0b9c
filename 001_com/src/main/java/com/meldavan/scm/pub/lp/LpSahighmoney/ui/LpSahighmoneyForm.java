/*
 * Header edit form that narrows the pick lists for the customer and salesman fields. It also
 * refuses to open the employee picker until a customer has been chosen. getPickerOtherWheres
 * appends a raw SQL condition to the base list for those two fields, and passes every other
 * field's list through unchanged.
 */
package com.meldavan.scm.pub.lp.LpSahighmoney.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoney;

import java.util.List;
import java.util.Vector;

public class LpSahighmoneyForm extends EOTForm
{
  @SuppressWarnings ("hiding")
  private static final long serialVersionUID = 1L;

  public LpSahighmoneyForm (LpSahighmoney lpSahighmoney, String modelid)
  {
    super(lpSahighmoney, modelid);
    setId(modelid);

  }

  public String[] getFormSeparators()
  {
    return new String[] { "baseinfo", "otherinfo" };
  }

  /**
   * 该方法用来对pick控件的查询条件进行定制。
   */
  @Override
  public List<HighQuery> getPickerOtherWheres (String fieldName)
  {
    List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
    LpSahighmoney formObject = (LpSahighmoney) getTmpFormObject();
    if (fieldName.equals("lpcustomer.customopcode"))//客户编号
    {
      HighQuery query = new HighQuery();
      query.setProperties("sql_wheres");

      String wheres = " exists (select t.customid from lp_pub_customer t where t.customid={alias}.customid )";

      query.setValue1(wheres);
      query.setType("=");
      query.setSelect(true);
      query.setClassType(String.class);
      querylist.add(query);
      return querylist;
    }
    else if (fieldName.equals("lpcustomeremp.opcode"))//业务员
    {
      // The form's current customid is concatenated into the clause, so only salesmen linked to
      // that customer are offered; if customid is null the text becomes "t.customid=null", which
      // matches no rows.
      Long customid = (Long) getPropertyValue("customid");
      HighQuery query = new HighQuery();
      query.setProperties("sql_wheres");
      String wheres = " exists (select 1 from lp_pub_customer_emp t where t.customid={alias}.customid and t.customid=" + customid + ")";
      query.setValue1(wheres);
      query.setType("=");
      query.setSelect(true);
      query.setClassType(String.class);
      querylist.add(query);
      return querylist;
    }
    return querylist;
  }

  @Override
  public boolean canInvokePicker (String fieldName)
  {
    // Opening the employeeid picker with no customid shows a prompt and returns false, which keeps
    // the salesman filter above from running without a customer.
    if (fieldName.equals("employeeid"))
    {
      Object employeeidobj = this.getPropertyValue("customid");
      if (ObjectHelper.isNULL(employeeidobj))
      {
        showMessage("提示", "请先选择客户！");
        return false;
      }

    }
    return super.canInvokePicker(fieldName);
  }

  /**
   * 只读情况下哪些域可以编辑
   */
  @Override
  protected Vector<String> getCanModifiedWhenReadOnlyFields()
  {
    Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
    // project stays editable even when the form is otherwise read-only.
    v.add("project");
    return v;
  }
}
