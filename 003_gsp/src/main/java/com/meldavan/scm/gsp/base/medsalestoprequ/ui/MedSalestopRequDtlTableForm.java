/*
 * Table of detail rows under the MedSalestopRequ header that is selected in the parent form. Every
 * permission check reads that header's usestatus and processInstanceId, so the parent form must
 * have a selection before new, modify or delete is asked for. A new row copies mvstaid, goods and
 * lot from the header. A stock picker then opens, filtered by lot, positive busiqty and enabled
 * goods status, and the first picked record supplies the location, batch and quantity. Save, query
 * and modify buttons are hidden, and rows are linked to the header through mvstaid.
 */
package com.meldavan.scm.gsp.base.medsalestoprequ.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.medsalestoprequ.domain.MedSalestopRequ;
import com.meldavan.scm.gsp.base.medsalestoprequ.domain.MedSalestopRequDtl;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.tr.base.stqty.picker.MybatQtyLstPicker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * MedSalestopRequDtlTableForm 自动生成的细单TableForm类。
 */
public class MedSalestopRequDtlTableForm extends EOTTableForm implements
        ApplicationListener {

    public MedSalestopRequDtlTableForm(
            HierarchicalFormModel parentFormModel,
            String formObjectName, String id) {
        super(parentFormModel, formObjectName, id);
    }
    public MedSalestopRequDtlTableForm(EOTDataStore dataStore, String id) {
        super(dataStore, id);
    }

    @Override
    public String[] getFilterCols() {
        // Every displayed column is also offered for filtering, so adding a column makes it
        // filterable too.
        return this.getColumnPropertyNames();
    }

    /*
     * 方法createChildForm 用于处理该类下的子类模型。
     */
    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        // Detail rows have no further level: this always returns null, so no nested table is
        // attached below them.
        EOTDataStore dataStore = new EOTDataStore();
        return null;
    }

    /*
     * 重写registerLocalCommands实现:本地命令注册，提交命令注册，动作响应注册等。
     */
    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    @Override
    protected Vector<String> getUnVisibleCommand() {

        // 设置不支持的命令
        addUnVisibleCommand(getSaveCommandId());
        addUnVisibleCommand(getQueryCommandId());
        addUnVisibleCommand(getModifyCommandId());

        // The ids are added before the base vector is returned, so the result already contains
        // save, query and modify.
        return super.getUnVisibleCommand();
    }

    @Override
    public boolean canNew() {
        // The parent form must have a selected header, because the cast result is dereferenced
        // without a null check.
        MedSalestopRequ detail_entity = (MedSalestopRequ) getParentForm()
                .getSelectData();

        Long usestatus = detail_entity.getUsestatus();
        String processInstanceId = detail_entity.getProcessInstanceId();

        // Only usestatus 0 passes, and a null status fails the same way as a non-zero one. With
        // usestatus 0 and processInstanceId null the result is true. With usestatus 0 and an
        // instance id, the already-submitted message is shown. With usestatus 1, the
        // header-not-temporary message is shown.
        if (usestatus!=null && usestatus == 0L) {
            if (processInstanceId == null) {
                return true;
            } else {
                showMessage("提示", "单据已送审，不能新增细单！");
                return false;
            }

        } else {
            showMessage("提示", "总单不是临时状态，不能新增细单！");
            return false;
        }
    }
    /**
     * Uses the same rule as canNew but gives no message: deletion is allowed only for a header at
     * usestatus 0 with no processInstanceId, and a refusal is silent.
     */
    public boolean canDelete(){
        MedSalestopRequ detail_entity = (MedSalestopRequ) getParentForm()
                .getSelectData();
        Long usestatus = detail_entity.getUsestatus();
        String processInstanceId = detail_entity.getProcessInstanceId();
        
        if (usestatus!=null && usestatus == 0L && processInstanceId == null)
            return true;
        else
            return false;
    
    }
    
    
    /**
     * Nested form of the canDelete rule; any other combination falls through to false.
     */
    public boolean canModify() {

        MedSalestopRequ detail_entity = (MedSalestopRequ) getParentForm()
                .getSelectData();

        Long usestatus = detail_entity.getUsestatus();
        String processInstanceId = detail_entity.getProcessInstanceId();

        if (usestatus!=null && usestatus == 0L) {
            if (processInstanceId == null) {
                return true;
            } 
        }

        return false;

    }
    @Override
    public EOTEntity beforeNew() {
        MedSalestopRequDtl entity = new MedSalestopRequDtl();
        MedSalestopRequ parent = (MedSalestopRequ) getParentForm()
                .getSelectData();

        entity.setMedSalestopRequ((MedSalestopRequ) getParentForm()
                .getSelectData());
        // mvstaid is the name returned by getParentRelateName, so this value ties the new row to
        // the selected header.
        entity.setMvstaid(parent.getMvstaid());
        entity.setGoods(parent.getGoods());
        // The header's goods must be non-null here, because its goodsid is read directly.
        entity.setGoodsid(parent.getGoods().getGoodsid());

        // The header's lot is only a default; a picked stock record overwrites it below.
        entity.setLotNumber(parent.getLotNumber());

        List<HighQuery> querylist = new ArrayList<HighQuery>();
        HighQuery query = new HighQuery();

        // 根据lotid,组合条件
        if (parent.getLotid() != null) {
            // The lot filter is added only when the header has a lotid; without one the picker
            // offers every lot that passes the other filters.
            query = new HighQuery();
            query.setProperties("lotid");
            query.setType("=");
            query.setValue1(parent.getLotid());
            query.setSelect(true);
            query.setClassType(Long.class);
            querylist.add(query);
        }
        // 只取有业务数量的结存
        query = new HighQuery();
        // busiqty must be above zero, so stock records with no quantity are never offered.
        query.setProperties("busiqty");
        query.setType(">");
        query.setValue1(BigDecimal.ZERO);
        query.setSelect(true);
        query.setClassType(Long.class);
        querylist.add(query);
        query = new HighQuery();
        // sql_wheres carries a raw SQL fragment, and {alias} is left as the placeholder for the
        // queried table. It requires a goods status with useflag 1 and the header's goodsid; for
        // goodsid 42 the fragment ends with {alias}.goodsid=42).
        query.setProperties("sql_wheres");

        StringBuilder wheres = new StringBuilder();
        // 货品状态限定 只能是启用状态的
       wheres.append(" exists (select t.goodsstatusid from bms_st_qty_lst t,bms_goods_status g")
          .append(" where t.goodsstatusid=g.goodsstatusid and g.useflag=1 and t.goodsstatusid={alias}.goodsstatusid")
          .append( " and  {alias}.goodsid="+parent.getGoodsid()+")");

       query.setValue1(wheres.toString());
       query.setType("=");
       query.setClassType(String.class);
       query.setSelect(true);
       querylist.add(query);


        MybatQtyLstPicker picker = new MybatQtyLstPicker();


        // 动态添加结存查询条件
        picker.appendExtraWheres(querylist);

        // The result list is read as soon as showView returns. A null or empty list leaves the
        // stock fields unset, so the row keeps only the data copied from the header.
        picker.showView();
        List reultList = picker.getReultList();
        if (reultList != null && reultList.size() > 0) {
            // Only the first record is used, even if several are picked. Its lot, batch, detail,
            // storage, position and goods status objects must all be non-null, because their ids
            // are read directly.
            StQtyLst qtyLst = (StQtyLst) reultList.get(0);
            entity.setLotNumber(qtyLst.getLotNumber());
            entity.setBatchNumber(qtyLst.getBatchNumber());
            entity.setGoodsDetail(qtyLst.getGoodsDetail());
            entity.setStorage(qtyLst.getStorage());
            entity.setStPos(qtyLst.getStPos());
            entity.setLotid(qtyLst.getLotNumber().getLotid());
            entity.setBatchid(qtyLst.getBatchNumber().getBatchid());
            entity.setGoodsdtlid(qtyLst.getGoodsDetail().getGoodsdtlid());
            entity.setStorageid(qtyLst.getStorage().getStorageid());
            entity.setPosid(qtyLst.getStPos().getPosid());
            entity.setFromstatusid(qtyLst.getGoodsStatus().getGoodsstatusid());
            // The quantity defaults to the record's entire busiqty.
            entity.setGoodsqty(qtyLst.getBusiqty());
        }

        entity.setUsestatus(EOTConstant.USESTATUS_INITIAL); // 业务状态设置为初始状态
        entity.setEotstatus(EOTConstant.EOTSTATUS_NEW); // 数据状态置为新建状态

        return entity;
    }

    /*
     * 重写getPropertyForm实现:返回细单的属性Form。
     */
    public EOTForm getPropertyForm() {
        // Each call builds a new form over a new, empty detail entity.
        return new MedSalestopRequDtlForm(new MedSalestopRequDtl(),
                "medSalestopRequDtl");
    }

    @Override
    public String getParentRelateName() throws Exception {
        // This names the detail property that holds the header key; beforeNew fills the same field
        // from the parent.
        return "mvstaid";
    }
	@Override
	public boolean isMybatisQuery() {
		return true;
	}
    private Logger logger = LoggerFactory.getLogger(MedSalestopRequDtlTableForm.class);
}
