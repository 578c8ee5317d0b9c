/*
 * Edit form for a single current account that decides which fields the user may change and resets
 * dependent flags when the account type changes. getEditablePropertyNames builds a comma-separated
 * field list from the record's acctype and whether it is new, and onValueChanged clears goodsflag,
 * employeeflag and deptflag on a new record whenever acctype changes.
 */
package com.meldavan.scm.pub.base.currentaccount.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.currentaccount.domain.CurrentAccount;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CurrentAccountForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public CurrentAccountForm(CurrentAccount currentAccount, String modelid) {
        super(currentAccount, modelid);
        this.setId(modelid);
    }

    // define attributes groups
    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }

    private Logger logger = LoggerFactory.getLogger(CurrentAccountForm.class);

    @Override
    public void onValueChanged(String propertyName, Object value, Object oldValue) {
        CurrentAccount currentAccount = (CurrentAccount) this.getTmpFormObject();
        if (propertyName.equals("acctype")) {
            // 设定科目类型时，不论是否初始化商品，个人，往来单位标志都应清空，无论界面可不可以选择。
            
            if (currentAccount.getDbStatus() == EOTConstant.DBSTATUS_NEW.intValue()) {
                this.setPropertyValueSilent("employeeflag", "");
                this.setPropertyValueSilent("goodsflag", "");
                this.setPropertyValueSilent("deptflag", "");
                // Returning here skips the superclass change handling for this case; existing
                // records, and every other property, fall through to super.onValueChanged.
                return;
            }
        }
        super.onValueChanged(propertyName, value, oldValue);
    }

    @Override
    protected String getEditablePropertyNames() {
        CurrentAccount currentAccount = (CurrentAccount) this.getTmpFormObject();
        Long acctype = currentAccount.getAcctype();
        // Fields every record may edit; type-dependent ones are appended, so a new record of type
        // 2 ends as accno,accname,entry.entryid,cond,acctype,forMoney.fmopcode,goodsflag,deptflag,
        // while a null acctype adds neither flag.
        String result = "accno,accname,entry.entryid,cond";
        // acctype and forMoney.fmopcode stay editable only while the record is still new.
        if (currentAccount.getDbStatus() == EOTConstant.DBSTATUS_NEW.intValue())
            result += ",acctype,forMoney.fmopcode";
        // goods flag is editable only for account types 2, 3, 5 and 6
        if (acctype != null
                && (acctype.equals(2L) || acctype.equals(3L) || acctype.equals(5L) || acctype
                        .equals(6L)))
            result += ",goodsflag";
        // dept flag is editable only for account types 2, 3 and 4
        if (acctype != null && (acctype.equals(2L) || acctype.equals(3L) || acctype.equals(4L)))
            result += ",deptflag";
        return result;
    }
}
