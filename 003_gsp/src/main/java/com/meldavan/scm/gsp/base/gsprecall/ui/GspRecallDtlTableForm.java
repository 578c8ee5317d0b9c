/*
 * Grid form for recall notice detail rows, linked to the master notice through the recalldocid
 * field. New rows start as GspRecallDtl entities in initial use status and new EOT status, editing
 * goes through a GspRecallDtlForm, and rows are loaded by MyBatis queries. It has no nested grid,
 * offers filtering on every displayed column, and hides the query and delete commands.
 */
package com.meldavan.scm.gsp.base.gsprecall.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.gsprecall.domain.GspRecallDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 召回通知单明细列表表单对象
 */
public class GspRecallDtlTableForm extends EOTTableForm implements ApplicationListener {

    /**
     * @param parentFormModel:
     * @param property:
     * @param formId:
     */
    public GspRecallDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    /**
     * 根据数据集和modelid构造表单
     *
     * @param dataStore :
     * @param formId    : modelid
     */
    public GspRecallDtlTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    @Override
    public String[] getFilterCols() {
        // Every displayed column property is also offered as a filter column.
        return this.getColumnPropertyNames();
    }

    /**
     * 明细表没有子表单
     *
     * @param parentFormModel
     * @param valueHolder
     * @param masterList
     * @return : null
     */
    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    @Override
    public EOTEntity beforeNew() {
        GspRecallDtl gspRecallDtl = new GspRecallDtl();
        // A new row starts in initial use status and new EOT status, the same pair the master grid
        // sets on new notices.
        gspRecallDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        gspRecallDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return gspRecallDtl;
    }

    @Override
    public EOTForm getPropertyForm() {
        return new GspRecallDtlForm(new GspRecallDtl(), "c");
    }

    /**
     * @return 关联主表的字段名
     * @throws Exception
     */
    @Override
	public String getParentRelateName() throws Exception {
        // Same link field name as GspRecallDtlVTableForm returns, so both detail grids tie to the
        // master by recalldocid.
        return "recalldocid";
	}

    @Override
    public boolean isMybatisQuery() {
        return true;
    }

    @Override
    protected Vector<String> getUnVisibleCommand() {
        // Query and delete are added to the inherited hidden-command set before the super call
        // returns it, so the returned list includes them.
        addUnVisibleCommand(getQueryCommandId());
        addUnVisibleCommand(getDeleteCommandId());
        return super.getUnVisibleCommand();
    }

    /**
     * 日志对象
     */
    private Logger logger = LoggerFactory.getLogger(GspRecallDtlTableForm.class);

}
