/*
 * Shows the price and rebate rows as a table beneath a parent form whose selected row is a
 * SaBusiinfoDtl. doQueryByParentFromDB loads the table from the database. It reads the goodsid and
 * customid of the parent's selected row and the current user's entry id. From these it builds
 * three equality conditions, passes them with the parent entity to doQueryFromDB, and fires a
 * data-changed event before returning the rows. beforeNew supplies fresh rows in initial use
 * status and new edit status. The new, modify, delete, save and query commands are hidden from the
 * table's command set.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodtlinfo.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain.SaBusiinfoDtl;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodtlinfo.domain.SabusiinfodtlInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
* 业务流程建立主数据--供应链主数据--子表，SabusiinfodtlInfoTableForm表
*/

public class SabusiinfodtlInfoTableForm extends EOTTableForm implements ApplicationListener {
    /**
     * One constructor nests the table under a property of a parent form model. The other, used by
     * SabusiinfodtlInfoView, builds it over a standalone data store.
     */
    public SabusiinfodtlInfoTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public SabusiinfodtlInfoTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * Every column shown in the table can be used as a filter column.
     */
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        // Returns null, so the table creates no child table of its own.
        return null;
    }

    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    public EOTEntity beforeNew() {
        // The new row is given initial use status and new edit status. Its ids and amounts stay
        // null until the form fills them.
        SabusiinfodtlInfo sabusiinfodtlInfo = new SabusiinfodtlInfo();
        sabusiinfodtlInfo.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        sabusiinfodtlInfo.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return sabusiinfodtlInfo;
    }

    public EOTForm getPropertyForm() {
        // The model id is hard-coded and must match SabusiinfodtlInfoView.getModelId.
        return new SabusiinfodtlInfoForm(new SabusiinfodtlInfo(), "sabusiinfodtlInfo");
    }

    @Override
    public String getParentRelateName() throws Exception {
        // The parent relation is named agentid. The query below does not use it: it matches on
        // goodsid, entryid and customid instead.
        return "agentid";
    }

    @Override
    public List doQueryByParentFromDB(EOTEntity parentEntity) {

        // The parent form must have a SaBusiinfoDtl selected. A different type fails this cast,
        // and no selection fails at the getGoodsid call. The parentEntity argument is only passed
        // on to doQueryFromDB and is not the source of these values.
        SaBusiinfoDtl saBusiinfoDtl = (SaBusiinfoDtl) getParentForm().getSelectData();
        // Rows are limited to the entry of the current client user, so users of different entries
        // see different rows for the same goods and customer.
        Long entryid = ErpClientUserManager.getEntry().getEntryid();
        
        List<HighQuery> querylist = new ArrayList<HighQuery>();
        HighQuery query = new HighQuery();
        
        // 先查找主表的商品ID, 客户ID
        Long goodsid = saBusiinfoDtl.getGoodsid();
        Long customid = saBusiinfoDtl.getCustomid();
        
        // 建立查询条件查询
        query = new HighQuery();
        // Each condition names the entity property, gives the value, sets the type to "=" and
        // declares the Long class type. For example, goodsid 5, entry 2 and customid 9 give the
        // conditions goodsid = 5, entryid = 2 and customid = 9, in that order.
        query.setProperties("goodsid");
        query.setValue1(goodsid);
        query.setType("=");
        query.setSelect(true);
        query.setClassType(Long.class);
        querylist.add(query);
        
        // 按当前用户的主体查询
        query = new HighQuery();
        query.setProperties("entryid");
        query.setValue1(entryid);
        query.setType("=");
        query.setSelect(true);
        query.setClassType(Long.class);
        querylist.add(query);

        query = new HighQuery();
        query.setProperties("customid");
        query.setValue1(customid);
        query.setType("=");
        query.setSelect(true);
        query.setClassType(Long.class);
        querylist.add(query);
        
        // 执行搜索
        List list = doQueryFromDB(querylist, parentEntity);
        // Listeners are told about the change before the list is returned to the caller.
        fireDataChanged();
        return list;
    }

    protected Vector<String> getUnVisibleCommand() {
        // These command ids are added to the hidden set before the superclass vector is returned,
        // so the superclass result includes them.
        this.addUnVisibleCommand(this.getNewFormObjectCommandId());
        this.addUnVisibleCommand(this.getModifyCommandId());
        this.addUnVisibleCommand(this.getDeleteCommandId());
        this.addUnVisibleCommand(this.getSaveCommandId());
        this.addUnVisibleCommand(this.getQueryCommandId());
        return super.getUnVisibleCommand();
    }

}
