/*
 * Shows and edits the tax-adjustment detail rows that belong to the document selected in the
 * parent form, and builds new rows from purchase-order lines through the blendSu command. blendSu
 * first checks the single selected parent document and the saved state of the existing rows. It
 * then opens a picker filtered on the parent's supplier and warehouse, and turns each picked line
 * into a detail tied to the parent by docid. Editing and deletion depend on the parent's
 * usestatus, and the new, save and query buttons are hidden.
 */
package com.meldavan.scm.su.order.sutaxeadj.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.busi.busihelper.BusiHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.picker.BlendTaxeAdjTmpPicker;
import com.meldavan.scm.su.order.sudoc.domain.BlendSu;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;
import com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDoc;
import com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class TaxeAdjDtlTableForm extends EOTTableForm implements ApplicationListener {
    public TaxeAdjDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public TaxeAdjDtlTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    /**
     * Returns null, so no child table form is attached below these detail rows.
     */
    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        return null;
    }

    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    /**
     * Rows created through the new action start with the initial usestatus and the new eotstatus.
     */
    public EOTEntity beforeNew() {
        TaxeAdjDtl taxeAdjDtl = new TaxeAdjDtl();
        taxeAdjDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        taxeAdjDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return taxeAdjDtl;
    }

    /**
     * blendSu is added ahead of the inherited commands so that doExecuteCommand can recognise it.
     */
    @Override
    protected void registerCommands() {
        addCommand("blendSu");
        super.registerCommands();
    }

    /**
     * blendSu is handled here first, and then every command id, blendSu included, is still passed
     * on to the superclass.
     */
    @Override
    public void doExecuteCommand(String commandId) {
        if ("blendSu".equals(commandId)) {
            blendSu();
        }
        super.doExecuteCommand(commandId);
    }


    /**
     * 从采购单勾兑生成细单
     */
    public void blendSu() {
        // Nothing happens when the parent form has no documents loaded.
        List<TaxeAdjDoc> dataStoreList = getParentForm().getFinalEventList();
        if (dataStoreList == null || dataStoreList.size() < 1) {
            return;
        }
        List<TaxeAdjDoc> selectlist = getParentForm().getSelectDataList();

        // Exactly one parent document must be selected; two selected documents, for example, make
        // the command return silently.
        if (selectlist == null || selectlist.size() != 1) {
            return;
        } else {
            TaxeAdjDoc taxeAdjDoc = selectlist.get(0);
            // A null usestatus counts as 0 and passes both checks, while -1 (voided) and 1
            // (formal, per the messages) stop with a notice.
            Long usestatus = taxeAdjDoc.getUsestatus() == null ? 0 : taxeAdjDoc.getUsestatus();
            if (usestatus.equals(-1L)) {
                showMessage("提示", "单据已经作废");
                return;
            } else if (usestatus.equals(1L)) {
                showMessage("提示", "正式单据不允许勾兑");
                return;
            }
            // The supplier check applies only when the parent's dbStatus is 1; a missing supplier
            // or a negative supplyid blocks blending.
            int status = taxeAdjDoc.getDbStatus();
            if (status == 1) {
                Supplyer supplyer = taxeAdjDoc.getSupplyer();
                if (supplyer == null || supplyer.getSupplyid() < 0) {
                    showMessage("错误", "请选择供应商之后再由采购单生成");
                    return;
                }
            }
        }

        // Every existing detail must already have the saved dbStatus, so the picker's database
        // filter below sees every line this document already uses.
        List<TaxeAdjDtl> dtlList = (List) getFinalEventList();
        for (TaxeAdjDtl taxeAdjDtl : dtlList) {
            if (taxeAdjDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
                showMessage("提示", "有尚未保存的细单，请先进行保存！");
                return;
            }
        }


        BlendTaxeAdjTmpPicker blendTaxeAdjTmpPicker = new BlendTaxeAdjTmpPicker();
        Map queryMap = new HashMap();
        TaxeAdjDoc taxeAdjDoc = (TaxeAdjDoc) selectlist.get(0);
        queryMap.put("supplyid", taxeAdjDoc.getSupplyid());
        queryMap.put("entryid", taxeAdjDoc.getEntryid());
        // The picker is limited to the parent's supplier and warehouse, and the raw SQL clause
        // drops purchase-detail lines whose sudocdtlid already appears in BMS_SUTAXEADJ_Dtl, so a
        // line already used by a stored adjustment detail is not offered again.
        List<HighQuery> list = new ArrayList<HighQuery>();
        list.add(HighQuery.createHighQuery("model.supplyid", taxeAdjDoc.getSupplyid()));
        list.add(HighQuery.createHighQuery("model.entryid", taxeAdjDoc.getEntryid()));  //仓库条件
        list.add(HighQuery.createHighQuery("sql_wheres", " not exists (select 1 from BMS_SUTAXEADJ_Dtl t where t.sudocdtlid=model.sudocdtlid) "));  //勾兑条件

        blendTaxeAdjTmpPicker.appendExtraWheres(list);// 传入where 条件
        blendTaxeAdjTmpPicker.showView();
        // The picked rows are read once showView returns; a null or empty selection ends the
        // command without adding anything.
        List result = blendTaxeAdjTmpPicker.getReultList();
        if (result == null || result.size() == 0) {
            return;
        }
        BigDecimal total = BigDecimal.ZERO;
        for (int r = 0; r < result.size(); r++) {

            BlendSu blendSu = (BlendSu) result.get(r);
            blendSu.getSuDoc();
            SuDtl suDtl = blendSu.getSuDtl();

            // Each picked BlendSu yields exactly one new detail row.
            TaxeAdjDtl reckjdtl = new TaxeAdjDtl();
            Goods goods = null;
            // The goods record is reloaded by goodsid through HQL and the first match is used; any
            // exception is printed and goods stays null.
            try{
                Long goodsid = suDtl.getGoods().getGoodsid();
                String goodshql = "from Goods as t where t.goodsid =" + goodsid;
                Map goodsmap = new HashMap();
                goodsmap.put("goodsid", goodsid);
                List goodsList = BusiHelper.doSelectByHql(goodshql,goodsmap);
                goods=(Goods)goodsList.get(0);
            }catch (Exception e){
                e.printStackTrace();
            }
            reckjdtl.setGoods(goods);
            reckjdtl.setGoodsid(goods.getGoodsid());

            // The row is linked to the parent through docid (the relate name below) and to its
            // source purchase document and line, and oldtaxe keeps the source line's taxrate.
            reckjdtl.setDocid(taxeAdjDoc.getDocid());
            reckjdtl.setSudocid(suDtl.getSudocid());
            reckjdtl.setSudocdtlid(suDtl.getSudocdtlid());
            reckjdtl.setOldtaxe(suDtl.getTaxrate());

            // The row goes into the data store before handleNewObject is called on it.
            getDataStore().add(reckjdtl);
            handleNewObject(reckjdtl);
        }
    }

    /**
     * Only a parent whose usestatus is 1 blocks editing; a null usestatus allows it.
     */
    public boolean canModify() {
        TaxeAdjDoc taxeAdjDoc = (TaxeAdjDoc) getParentForm().getSelectData();
        if (taxeAdjDoc.getUsestatus() != null && taxeAdjDoc.getUsestatus().equals(1L))
            return false;
        return true;
    }

    /**
     * Deletion needs a parent whose usestatus equals USESTATUS_INITIAL and which isWfEditable
     * accepts; a null usestatus refuses it.
     */
    public boolean canDelete() {
        TaxeAdjDoc cdSadoc = (TaxeAdjDoc) this.getParentForm().getSelectData();
        Long usestatus = cdSadoc.getUsestatus();
        if (usestatus != null &&
                usestatus.equals(EOTConstant.USESTATUS_INITIAL)
                && isWfEditable(cdSadoc)) {
            return true;
        } else {
            return false;
        }
    }


    public boolean isMybatisQuery() {
        return true;
    }

    /**
     * 设置不可见按钮
     */
    protected Vector<String> getUnVisibleCommand() {
        // New, save and query are added to the hidden set before the inherited getter returns it,
        // so they are part of the result.
        addUnVisibleCommand(getNewFormObjectCommandId());
        addUnVisibleCommand(getSaveCommandId());
        addUnVisibleCommand(getQueryCommandId());
        return super.getUnVisibleCommand();
    }

    /**
     * docid is the property linking each detail to its parent document, the same value that
     * blendSu copies from the parent.
     */
    public String getParentRelateName() {
        return "docid";
    }

    public EOTForm getPropertyForm() {
        return new TaxeAdjDtlForm(new TaxeAdjDtl(), "taxeAdjDtl");
    }
}
