/*
 * A child table of rebate lines under the agreement selected in the parent form. New lines are
 * built from that agreement in beforeNew and linked through agreementid, which getParentRelateName
 * names as the relation. New and delete are blocked while the agreement is formal, and new also
 * needs the agreement's rebate frequency and rebate clues. The query and save commands are hidden,
 * and editing goes through SingleRebateForm.
 */
package com.meldavan.scm.su.order.suagreement.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.constant.SuAgreementUsestatus;
import com.meldavan.scm.su.order.suagreement.domain.SingleRebate;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreement;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SingleRebateTableForm extends EOTTableForm implements ApplicationListener {

    public SingleRebateTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public SingleRebateTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    public String[] getFilterCols() {
        // Every column is offered as a filter column.
        return getColumnPropertyNames();
    }

    /**
     * 根据表单选择项当前行,创建
     *
     * @param parentFormModel
     * @param valueHolder     当前行值
     * @return
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        //没有子表单
        return null;
    }

    /**
     * 注册本地命令菜单
     * 定制顺序和分割
     */
    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }


    @Override
    public EOTEntity beforeNew() {
        // The agreement is read from the parent's final event list at the parent's selected index,
        // so a parent row must be selected.
        EventList finalEventList = getParentForm().getFinalEventList();
        SuAgreement suAgreement = (SuAgreement) finalEventList.get(getParentForm().getSelectedIndex());

        SingleRebate singleRebate = new SingleRebate();
        // The new line starts in the initial and new statuses and carries both the agreement
        // object and its agreementid, the parent relation key.
        singleRebate.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        singleRebate.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        singleRebate.setSuAgreement(suAgreement);
        singleRebate.setAgreementid(suAgreement.getAgreementid());
        return singleRebate;
    }

    /**
     * 定制属性窗口
     * 同一个类可以对应多个属性窗口
     *
     * @return
     */
    public EOTForm getPropertyForm() {
        // Each call returns a new form on an empty SingleRebate, keyed by the "singleRebate" model
        // id.
        return new SingleRebateForm(new SingleRebate(), "singleRebate");
    }

    /**
     * 对象之间父子关联对应的属性名称
     * 子对象关联父对象为谁的属性名称
     *
     * @return
     * @throws Exception
     */
    public String getParentRelateName() throws Exception {
        return "agreementid";
    }

    @Override
    protected Vector<String> getUnVisibleCommand() {
        //返利信息不允许查询和保存
    	addUnVisibleCommand(getQueryCommandId());
        addUnVisibleCommand(getSaveCommandId());
        return super.getUnVisibleCommand();
    }
    
    @Override
    public boolean canNew() {
    	EventList finalEventList = getParentForm().getFinalEventList();
        SuAgreement suAgreement = (SuAgreement) finalEventList.get(getParentForm().getSelectedIndex());
        Long usestatus = suAgreement.getUsestatus();
		// A formal agreement cannot get new lines; the user is told to select a temporary one.
		if (usestatus != null && usestatus.equals(SuAgreementUsestatus.FORMAL)) {
			showMessage("提示","请选择临时状态单据进行新增！");//正式状态不允许新增
			return false;
		}
		//总单的返利频次和返利线索不能为空,否则进行提示
		Long rebatefrequency = suAgreement.getRebatefrequency();//返利频次
		Long rebateclues = suAgreement.getRebateclues();//返利线索
		// Both header fields must be set before lines can be added; a missing one shows a message
		// and refuses.
		if(rebatefrequency==null||rebateclues==null){
			showMessage("提示","总单“返利频次”和“返利线索”不能为空！");
			return false;
		}
		return super.canNew();
	}
    
    @Override
    public boolean canDelete() {
    	EventList finalEventList = getParentForm().getFinalEventList();
        SuAgreement suAgreement = (SuAgreement) finalEventList.get(getParentForm().getSelectedIndex());
        Long usestatus = suAgreement.getUsestatus();
		// Unlike canNew, the formal-status refusal here shows no message.
		if (usestatus != null && usestatus.equals(SuAgreementUsestatus.FORMAL)) {
			return false;//正式状态不允许删除
		}
		return super.canDelete();
    }

    public boolean isMybatisQuery() {
        return true;
    }

}
