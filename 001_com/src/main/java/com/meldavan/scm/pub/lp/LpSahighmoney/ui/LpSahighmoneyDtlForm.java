/*
 * Edit form for a single LpSahighmoneyDtl row that keeps goodsqty, backmoney, actotal and
 * diffmoney consistent while the user types. onValueChanged checks which property changed and
 * writes the dependent fields with setPropertyValueSilent. It then always passes the change on to
 * the base form. A goodsqty edit derives the amount and total from backprice. A backmoney edit
 * back-solves goodsqty and copies the amount into actotal. An actotal edit derives diffmoney.
 */
package com.meldavan.scm.pub.lp.LpSahighmoney.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoneyDtl;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Vector;

public class LpSahighmoneyDtlForm extends EOTForm
{
  @SuppressWarnings ("hiding")
  private static final long serialVersionUID = 1L;

  public LpSahighmoneyDtlForm (LpSahighmoneyDtl lpSahighmoneyDtl, String modelid)
  {
    super(lpSahighmoneyDtl, modelid);
    setId(modelid);

  }

  /**
   * The two separator keys split the form's fields into a base section and an other section.
   */
  public String[] getFormSeparators()
  {
    return new String[] { "baseinfo", "otherinfo" };
  }

  /**
   * 只读情况下哪些域可以编辑
   */
  @Override
  protected Vector<String> getCanModifiedWhenReadOnlyFields()
  {
    // The base list is returned unchanged, so no detail field becomes editable in read-only mode.
    Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
    return v;
  }

  /**
   * Each branch runs only when propertyName is its own field, so within one call a goodsqty edit
   * updates actotal without ever reaching the actotal branch that would recompute diffmoney.
   */
  @Override
  public void onValueChanged (String propertyName, Object value, Object oldValue)
  {
    if (propertyName.equals("goodsqty"))//重量
    {
      Object backpriceobj = this.getPropertyValue("backprice");
      Object goodsqtyobj = this.getPropertyValue("goodsqty");
      if (!ObjectHelper.isNULL(goodsqtyobj) && !ObjectHelper.isNULL(backpriceobj))
      {
        BigDecimal backprice = (BigDecimal) backpriceobj;
        BigDecimal goodsqty = (BigDecimal) goodsqtyobj;
        // The multiply has no rounding, so the result's scale is the sum of both scales; for
        // example backprice 2.5 times goodsqty 4 gives backmoney 10.0, which also becomes actotal.
        BigDecimal backmoney = backprice.multiply(goodsqty);
        this.setPropertyValueSilent(("backmoney"), backmoney);//金额
        this.setPropertyValueSilent(("actotal"), backmoney);//总金额
      }
    }
    if (propertyName.equals("backmoney"))//金额
    {
      Object backpriceobj = this.getPropertyValue("backprice");
      Object backmoneyobj = this.getPropertyValue("backmoney");
      if (!ObjectHelper.isNULL(backmoneyobj) && !ObjectHelper.isNULL(backpriceobj))
      {
        BigDecimal backprice = (BigDecimal) backpriceobj;
        BigDecimal backmoney = (BigDecimal) backmoneyobj;
        //单价为零时无法反算重量
        if (backprice.signum() != 0)
        {
          // The quotient is rounded half-up to four decimals; for example backmoney 10 divided by
          // backprice 3 gives goodsqty 3.3333.
          BigDecimal goodsqty = backmoney.divide(backprice, 4, RoundingMode.HALF_UP);
          setPropertyValueSilent(("goodsqty"), goodsqty);//重量
        }
        // actotal follows backmoney even when a zero price prevented goodsqty from being
        // recalculated.
        setPropertyValueSilent(("actotal"), backmoney);//总金额
      }
    }

    if (propertyName.equals("actotal"))//总金额
    {
      Object backmoneyobj = this.getPropertyValue("backmoney");//金额
      Object actotalobj = this.getPropertyValue("actotal");
      if (!ObjectHelper.isNULL(actotalobj) && !ObjectHelper.isNULL(backmoneyobj))
      {
        BigDecimal actotal = (BigDecimal) actotalobj;//总金额
        BigDecimal backmoney = (BigDecimal) backmoneyobj;//本期金额
        // For example actotal 120 and backmoney 100 give diffmoney 20.
        BigDecimal diffmoney = actotal.subtract(backmoney);//挂账金额
        setPropertyValueSilent(("diffmoney"), diffmoney);//金额
      }
    }
    // The base handler runs last, after any derived fields have been written.
    super.onValueChanged(propertyName, value, oldValue);
    
    
  }

}
