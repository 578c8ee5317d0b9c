/*
 * Grid of member card types that acts as master over a card-type detail grid. New rows get the
 * normal use status, the new EOT status, the current client employee as input man, and the server
 * date as creation date. Editing uses MemberCardTypeForm, and queries run through MyBatis.
 */
package com.meldavan.scm.retail.base.memberCardType.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.constant.MemberCardTypeUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.memberCardType.domain.MemberCardType;
import com.meldavan.scm.retail.base.memberCardType.domain.MemberCardTypeDtl;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
* 会员卡管理TableForm类
*
*
*/

public class MemberCardTypeTableForm extends EOTTableForm implements ApplicationListener {

    public MemberCardTypeTableForm(HierarchicalFormModel parentFormModel, String property,
            String formId) {
        super(parentFormModel, property, formId);
    }

    public MemberCardTypeTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    @Override
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
            ValueModel valueHolder, EventList masterList) {
    	// The detail grid gets its own data store and a detail edit form. It is linked back to
    	// this grid as its parent and registered through addChildForm. The detail grid then
    	// relates its rows to this one through inscardtypeid.
    	EOTDataStore dataStore = new EOTDataStore();
    	MemberCardTypeDtlTableForm memberCardTypeDtlTableForm = new MemberCardTypeDtlTableForm(dataStore, "memberCardTypeDtl");
    	memberCardTypeDtlTableForm.setPropertyForm(new MemberCardTypeDtlForm(new MemberCardTypeDtl(), "memberCardTypeDtl"));
    	memberCardTypeDtlTableForm.setParentForm(this);
    	addChildForm(memberCardTypeDtlTableForm);
        // The child is attached through addChildForm rather than through the return value, so null
        // is returned.
        return null;
    }
   
    protected List registerLocalCommands() {
        List<String> commandList = super.registerLocalCommands();
        return commandList;
    }

    

    public EOTEntity beforeNew() {
        MemberCardType memberCardType = new MemberCardType();
        memberCardType.setUsestatus(MemberCardTypeUsestatus.NORMAL);
        memberCardType.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        // getEmployee is called twice, once for the employee and once for the id. Both come from
        // the current client user.
        memberCardType.setInputMan(ErpClientUserManager.getEmployee());
        memberCardType.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
        // The creation date is taken from getServerSysDate, not from the local clock.
        memberCardType.setCredate(EOTServerHelper.getServerSysDate());
        return memberCardType;
    }

    @Override
    public EOTForm getPropertyForm() {
        return new MemberCardTypeForm(new MemberCardType(), "memberCardType");
    }
    @Override
    public boolean isMybatisQuery() {
    	return true;
    }
}
