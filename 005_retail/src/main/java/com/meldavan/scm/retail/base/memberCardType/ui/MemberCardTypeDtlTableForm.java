/*
 * Grid of card-type detail rows that can run on its own data store or sit under a parent form
 * model. New rows start with the initial use status and the new EOT status. Editing goes through
 * MemberCardTypeDtlForm, and queries run through MyBatis. Each row is tied to its parent card type
 * through the inscardtypeid relation.
 */
package com.meldavan.scm.retail.base.memberCardType.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.memberCardType.domain.MemberCardTypeDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
* 会员卡管理TableForm类
*
*
*/

public class MemberCardTypeDtlTableForm extends EOTTableForm implements
                                                            ApplicationListener {

    public MemberCardTypeDtlTableForm(HierarchicalFormModel parentFormModel,
                               String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public MemberCardTypeDtlTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    @Override
    public String[] getFilterCols() {
        // Every column property of the grid can be used as a filter.
        return getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
                                           ValueModel valueHolder,
                                           EventList masterList) {
        // Returning null means the detail grid never gets a nested grid of its own.
        return null;
    }

    protected List registerLocalCommands() {
        List commandList = super.registerLocalCommands();
        return commandList;
    }
    
    protected Vector<String> getUnVisibleCommand() {
    	// These three commands are added to the hidden list before the inherited list is returned.
    	// As a result, the detail grid shows no query, save or print buttons.
    	addUnVisibleCommand(this.getQueryCommandId());
    	addUnVisibleCommand(this.getSaveCommandId());
    	addUnVisibleCommand(this.getPrintCommandId());
    	return super.getUnVisibleCommand();
    }
    public EOTEntity beforeNew() {
        MemberCardTypeDtl memberCardTypeDtl = new MemberCardTypeDtl();
        memberCardTypeDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        memberCardTypeDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return memberCardTypeDtl;
    }

    @Override
    public EOTForm getPropertyForm() {
        return new MemberCardTypeDtlForm(new MemberCardTypeDtl(),"memberCardTypeDtl");
    }
    @Override
    public boolean isMybatisQuery() {
        return true;
    }
    /**
     * MemberCardTypeTableForm sets itself as this grid's parent form. This column name is the
     * field in each detail row that points at that parent card type.
     */
    @Override
    public String getParentRelateName() throws Exception {
        return "inscardtypeid";
    }
}
