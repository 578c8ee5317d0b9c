/*
 * Detail table for the supply outbound order. Lines cannot be typed in by hand. The blendStInErain
 * command opens a picker of custody inbound details that match the header's company and storage,
 * then turns each chosen inbound line into a new outbound line carrying its goods, batch, lot,
 * position, status and remaining quantity. The save, query and new commands are hidden. Existing
 * rows cannot be modified, and only unsaved rows can be deleted.
 */
package com.meldavan.scm.st.order.proxiesoutorder.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.picker.BlendStInErainPicker;
import com.meldavan.scm.st.order.proxiesinorder.domain.ProxiesInOrderDtl;
import com.meldavan.scm.st.order.proxiesoutorder.domain.ProxiesOutOrder;
import com.meldavan.scm.st.order.proxiesoutorder.domain.ProxiesOutOrderDtl;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * ClassName ProxiesOutOrderDtl
 * <p>
 * Description 供货出库单明细
 */
public class ProxiesOutOrderDtlTableForm extends EOTTableForm implements ApplicationListener {

    /**
     * Used when the table is embedded under a parent form model; property names the bound
     * collection.
     */
    public ProxiesOutOrderDtlTableForm(HierarchicalFormModel parentFormModel, String property,
            String formId) {
        super(parentFormModel, property, formId);
    }

    public ProxiesOutOrderDtlTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }


    /**
     * Filtering is offered on every visible column.
     */
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }



    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
            ValueModel valueHolder, EventList masterList) {
        EOTDataStore subDataStore = new EOTDataStore();
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    /**
     * Template for a new line: initial use status with status new. Lines made by the picker are
     * built separately in blendStInErain.
     */
    public EOTEntity beforeNew() {
        ProxiesOutOrderDtl proxiesOutOrderDtl = new ProxiesOutOrderDtl();
        proxiesOutOrderDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        proxiesOutOrderDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return proxiesOutOrderDtl;
    }

    /**
     * getPropertyForm 获取属性编辑窗体
     *
     * @return 属性编辑窗体
     */
    public EOTForm getPropertyForm() {
        // Each row is edited through ProxiesOutOrderDtlForm under the model id proxiesOutOrderDtl.
        return new ProxiesOutOrderDtlForm(new ProxiesOutOrderDtl(), "proxiesOutOrderDtl");
    }

    public String getParentRelateName() throws Exception {
        // Detail rows are tied to their header through eraid, the same field blendStInErain copies
        // from the header.
        return "eraid";
    }

    @Override
    protected void registerCommands() {
        addCommand("blendStInErain");
        super.registerCommands();
    }

    @Override
    public void doExecuteCommand(String commandId) {
        if ("blendStInErain".equals(commandId)) {

            blendStInErain();
        }
        super.doExecuteCommand(commandId);
    }

    public boolean isMybatisQuery() {
        return true;
    }

    public void blendStInErain() {
        // Uses only the first selected header; with no selection the command does nothing.
        List<ProxiesOutOrder> selectlist = this.getParentForm().getSelectDataList();
        if (selectlist == null || selectlist.size() < 1) {

            return;
        }

        ProxiesOutOrder proxiesOutOrder = selectlist.get(0);
        Long companyid = proxiesOutOrder.getCompanyid();
        Long storageid = proxiesOutOrder.getStorageid();

        if (companyid == null) {
            this.showMessage("提示", "请先录入供应商！");
            return;
        }

        // The import is refused while any row is unsaved, so every existing line is in the saved
        // state before new ones are added.
        List<ProxiesOutOrderDtl> dtlList = this.getFinalEventList();
        for (ProxiesOutOrderDtl proxiesOutOrderDtl : dtlList) {
            if (proxiesOutOrderDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
                this.showMessage("提示", "有未保存的细单，请先进行保存！");
                return;
            }
        }

        BlendStInErainPicker blendStInErainPicker = new BlendStInErainPicker();
        // The picker is limited to custody inbound orders of the same company and storage whose
        // usestatus equals 1.
        List<HighQuery> list = new ArrayList<HighQuery>();
        list.add(HighQuery.createHighQuery("proxiesInOrder.companyid", companyid));
        list.add(HighQuery.createHighQuery("proxiesInOrder.storageid", storageid));
        list.add(HighQuery.createHighQuery("proxiesInOrder.usestatus", 1L));
        blendStInErainPicker.appendExtraWheres(list);

        blendStInErainPicker.showView();

        // Selected rows are read once showView returns; an empty or null result adds nothing.
        List result = blendStInErainPicker.getReultList();

        if (result != null && result.size() != 0) {
            for (int r = 0; r < result.size(); r++) {
                ProxiesInOrderDtl proDtl = (ProxiesInOrderDtl) result.get(r);
                ProxiesOutOrderDtl outOrderDtl = new ProxiesOutOrderDtl();
                outOrderDtl.setGoodsid(proDtl.getGoodsid());
                outOrderDtl.setGoods(proDtl.getGoods());
                outOrderDtl.setBatchid(proDtl.getBatchid());
                outOrderDtl.setBatchNumber(proDtl.getBatchNumber());
                outOrderDtl.setLotid(proDtl.getLotid());
                outOrderDtl.setLotNumber(proDtl.getLotNumber());
                // The quantity defaults to the full remaining outbound quantity of the inbound
                // line; the edit form checks any later change against the same figure.
                outOrderDtl.setGoodsqty(proDtl.getThiscanoutqty());
                outOrderDtl.setPosid(proDtl.getPosid());
                outOrderDtl.setStPos(proDtl.getStPos());
                outOrderDtl.setGoodsStatus(proDtl.getGoodsStatus());
                outOrderDtl.setGoodsstatusid(proDtl.getGoodsstatusid());
                outOrderDtl.setGoodsuseqty(proDtl.getGoodsuseqty());
                outOrderDtl.setGoodsuseunit(proDtl.getGoodsuseunit());
                outOrderDtl.setGoodsdtlid(proDtl.getGoodsdtlid());
                outOrderDtl.setEraoutway(2L);
                // Links the line back to its inbound detail, which the service's beforeSaveEntity
                // uses to update the inbound totals.
                outOrderDtl.setEradtlinid(proDtl.getEradtlid());

                outOrderDtl.setGoodsDetail(proDtl.getGoodsDetail());
                outOrderDtl.setProxiesOutOrder(proxiesOutOrder);
                outOrderDtl.setEraid(proxiesOutOrder.getEraid());
                this.getDataStore().add(outOrderDtl);

                // Each line is added to the data store and then passed through handleNewObject, so
                // it enters the table as a new, unsaved row.
                handleNewObject(outOrderDtl);

            }

        }

    }

    @Override
    protected java.util.Vector<String> getUnVisibleCommand() {
        addUnVisibleCommand(this.getSaveCommandId());
        addUnVisibleCommand(this.getQueryCommandId());
        addUnVisibleCommand(this.getNewFormObjectCommandId());

        return super.getUnVisibleCommand();
    }

    @Override
    public boolean canDelete() {
        ProxiesOutOrderDtl proDtl = (ProxiesOutOrderDtl) this.getFormObject();
        int dbStatus = proDtl.getDbStatus();
        // Only rows not yet saved may be deleted, so posted lines stay in place.
        if (dbStatus == EOTConstant.DBSTATUS_NEW.intValue()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean canModify() {

        // Rows are never editable in place once they are in the table.
        return false;
    }

    private Logger logger = LoggerFactory.getLogger(ProxiesOutOrderDtlTableForm.class);
}
