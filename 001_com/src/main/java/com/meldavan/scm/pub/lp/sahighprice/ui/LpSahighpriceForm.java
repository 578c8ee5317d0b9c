/*
 * Detail edit form for one high-price record, with fields grouped under the "baseinfo" and
 * "otherinfo" separators. It reacts to edits of discount and policy by asking the user to confirm
 * values outside 0.1 to 1. For the employee picker it adds an SQL condition tied to the currently
 * chosen customer. canInvokePicker makes sure a customer is chosen before that picker opens.
 */
package com.meldavan.scm.pub.lp.sahighprice.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.lp.sahighprice.domain.LpSahighprice;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.richclient.dialog.ConfirmationDialog;

public class LpSahighpriceForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public LpSahighpriceForm(LpSahighprice lpsuhighprice, String modelid) {
        super(lpsuhighprice, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] { "baseinfo","otherinfo"};
    }




    /**
     * For discount and policy, a non-null value below 0.1 or above 1 (e.g. 0.05 or 1.2) opens a
     * dialog, while 0.5 passes silently. The dialog's onConfirm writes "1" into the local map, so
     * the flag stays null when the user does not confirm. The return only ends this method; the
     * entered value is not reset here.
     */
    @Override
    public void onValueChanged(String propertyName, Object newValue, Object oldvalue) {
        if (propertyName.equals("discount")) {
            if(!ObjectHelper.isNULL(newValue)) {
                BigDecimal discount = new BigDecimal(newValue.toString());
                if (discount.compareTo(new BigDecimal(0.1)) < 0 || discount.compareTo(BigDecimal.ONE) > 0) {
                    final Map result = new HashMap();
                    ConfirmationDialog dialog = new ConfirmationDialog("提示", "折扣不在在0.1~1之间,是否继续？") {
                        @Override
                        protected void onConfirm() {
                            result.put("resultflag", "1");
                        }
                    };
                    dialog.showDialog();
                    String resultflag = (String) result.get("resultflag");
                    if (resultflag == null || resultflag.equals("0")) {
                        return;
                    }
                }
            }
        }

        if (propertyName.equals("policy")) {
            if(!ObjectHelper.isNULL(newValue)) {
                // newValue is parsed through its toString, so any number or numeric text is
                // accepted.
                BigDecimal policy = new BigDecimal(newValue.toString());
                if (policy.compareTo(new BigDecimal(0.1)) < 0 || policy.compareTo(BigDecimal.ONE) > 0) {
                    final Map result = new HashMap();
                    ConfirmationDialog dialog = new ConfirmationDialog("提示", "政策不在在0.1~1之间,是否继续？") {
                        @Override
                        protected void onConfirm() {
                            result.put("resultflag", "1");
                        }
                    };
                    dialog.showDialog();
                    String resultflag = (String) result.get("resultflag");
                    if (resultflag == null || resultflag.equals("0")) {
                        return;
                    }
                }
            }
        }

    }

    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
        List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
        String sql_wheres = "";
        HighQuery highQuery = null;

        // When the employeeid picker opens, it gets one extra "sql_wheres" condition built from
        // the form's current customid.
        LpSahighprice formObject = (LpSahighprice) this.getTmpFormObject();
        if (fieldName.equals("employeeid")) {
            Long customid = (Long) this.getPropertyValue("customid");
            // 1.添加拦截条件
            highQuery = new HighQuery();
            highQuery.setProperties("sql_wheres");
            // The exists subquery keeps rows whose customid has a link in lp_pub_customer_emp
            // equal to the chosen customer. {alias} is left as a token for the picker query's
            // table.
            sql_wheres = " exists (select 1 from lp_pub_customer_emp t where t.customid={alias}.customid and t.customid=" +
                         customid + ")";
            highQuery.setValue1(sql_wheres);
            highQuery.setType("=");
            highQuery.setSelect(true);
            highQuery.setClassType(String.class);
            querylist.add(highQuery);
            return  querylist;
        }

        return querylist;
    }


    /**
     * Blocks the lpcustomeremp.employeeid picker while customid is empty, so the employee
     * condition above always has a customer to use.
     */
    public boolean canInvokePicker(String fullPropName) {
        if (fullPropName.equals("lpcustomeremp.employeeid")) {
            // 客户没有选择则不允许打开员工选择
            if (ObjectHelper.isNULL(this.getPropertyValue("customid"))) {
                this.showMessage("提示", "请先选择客户！");
                return false;
            }
        }
        return super.canInvokePicker(fullPropName);
    }

}
