/*
 * Table of invoice-detail rows shown under a selected InvMdoc header. Its blendSuDoc command opens
 * a purchase-detail picker filtered by the header's supplier, entry and payment type. Each picked
 * line is checked against the refundable amount it has left, then becomes a new InvMdtl with
 * defaults from the latest earlier invoice detail and from the price record's refund days. Rows
 * may be edited or deleted only while the workflow allows it and the header's usestatus is 0. The
 * new, save and query toolbar commands are hidden, rows link to the header through docid, and each
 * row is edited in InvMdtlForm.
 */
package com.meldavan.scm.su.base.invmanager.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.picker.BlendSuPickerForinvm;
import com.meldavan.scm.su.base.invmanager.domain.InvMdoc;
import com.meldavan.scm.su.base.invmanager.domain.InvMdtl;
import com.meldavan.scm.su.order.sudoc.domain.BlendSu;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * <pre>
 * 响应表格事件
 * </pre>
 */
@SuppressWarnings("all")
public class InvMdtlTableForm extends EOTTableForm implements ApplicationListener {

    public InvMdtlTableForm(HierarchicalFormModel parentFormModel, String property,
                            String formId) {
        super(parentFormModel, property, formId);
    }

    public InvMdtlTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * 初始化时的查询条件，以表格中数据字段名称为准
     *
     * @return 初始查询条件
     */
    public String[] getFilterCols() {
        // Every column's property name can be used as an initial filter.
        return this.getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
                                           ValueModel valueHolder, EventList masterList) {
        // Returning null gives detail rows no child table beneath them.
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    /**
     * 新建时执行的方法
     *
     * @return 新对象
     */
    @Override
    public EOTEntity beforeNew() {
        // A new row starts in the initial use status and the new entity status.
        InvMdtl invMdtl = new InvMdtl();
        invMdtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        invMdtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return invMdtl;
    }

    @Override
    public boolean canModify() {  //能否修改
        // Editing needs both workflow permission on the selected header and header usestatus 0
        // (temporary); the Long is unboxed for the comparison.
        InvMdoc invMdoc = ((InvMdoc) this.getParentForm().getSelectData());
        if (this.isWfEditable(invMdoc)
                && invMdoc.getUsestatus() == 0) return true;
        else return false;
    }

    @Override
    public boolean canDelete() {  //能否删除
        // Deleting follows exactly the same rule as editing.
        InvMdoc invMdoc = ((InvMdoc) this.getParentForm().getSelectData());
        if (this.isWfEditable(invMdoc)
                && invMdoc.getUsestatus() == 0) return true;
        else return false;
    }

    @Override
    protected void registerCommands() {
        // Registers the custom command ahead of the inherited ones.
        addCommand("blendSuDoc");//由采购单生成提票明细
        super.registerCommands();
    }

    @Override
    public void doExecuteCommand(String commandId) {
        // blendSuDoc is handled here, but every id, including this one, is still passed on to the
        // inherited handler.
        if ("blendSuDoc".equals(commandId)) {
            this.blendSuDoc();
        }
        super.doExecuteCommand(commandId);
    }


    /**
     * 高开提票金额获取
     */
    public void blendSuDoc() {
        // Does nothing unless exactly one header is selected.
        List<InvMdoc> selectlist = this.getParentForm().getSelectDataList();
        if (selectlist != null && selectlist.size() == 1) {
            InvMdoc invMdoc = (InvMdoc) selectlist.get(0);
            Long supplyid = invMdoc.getSupplyid();//供应商ID
            Long entryid = invMdoc.getEntryid();
            Long paytype = invMdoc.getPaytype();//款项类型
            if (supplyid == null) {
                showMessage("提示", "请先录入供应商！");
                return;
            }
            // A single unsaved row stops the whole action before the picker opens.
            List<InvMdtl> dtlList = this.getFinalEventList();
            for (InvMdtl suHighMoneyDtl : dtlList) {
                if (suHighMoneyDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED) {
                    showMessage("提示", "有未保存的细单，请先进行保存！");
                    return;
                }
            }
            Long usestatus = invMdoc.getUsestatus();
            // A missing usestatus counts as 0, which is the temporary state.
            usestatus = (usestatus == null) ? 0 : usestatus;
            if (!usestatus.equals(0L)) {
                showMessage("提示", "不是临时状态，不能由采购单生成返款单据!");
                return;
            }
            BlendSuPickerForinvm blendSuPickerForback = new BlendSuPickerForinvm();
            List<HighQuery> list = new ArrayList<HighQuery>();
            list.add(HighQuery.createHighQuery("model.supplyid", supplyid));
            list.add(HighQuery.createHighQuery("model.entryid", invMdoc.getEntryid()));
            // Every filter needs refundmoney ≠ backmoney1 and invmmoney ≠ refundmoney, with nulls
            // read as 0. Payment type 0 or 1 must equal the price record's publicorprivate, and a
            // null there becomes 9, so it never matches. Type 3 maps to publicorprivate 2. Any
            // other type needs publicorprivate outside 0 and 1 and one fixed supplyid on the price
            // record.
            if (paytype.equals(0L) || paytype.equals(1L)) {//款项类型为0或1：按款项类型过滤
                list.add(HighQuery.createHighQuery("sql_wheres", " NVL(model.refundmoney,0)!=NVL(model.backmoney1,0) " +
                        " AND NVL(model.invmmoney,0)!=NVL(model.refundmoney,0) " +
                        " AND EXISTS (SELECT 1 FROM bms_su_high_price t1 " +
                        " WHERE t1.suhighpriceid=model.su_highid " +
                        " AND NVL(t1.publicorprivate,9) =" + paytype + ")"));
            } else if (paytype.equals(3L)) {//款项类型为3：对应publicorprivate=2
                list.add(HighQuery.createHighQuery("sql_wheres", " NVL(model.refundmoney,0)!=NVL(model.backmoney1,0) " +
                        " AND NVL(model.invmmoney,0)!=NVL(model.refundmoney,0) " +
                        " AND EXISTS (SELECT 1 FROM bms_su_high_price t1 " +
                        " WHERE t1.suhighpriceid=model.su_highid " +
                        " AND NVL(t1.publicorprivate,9) =2)"));
            } else {//其他款项类型：限定指定供应商
                list.add(HighQuery.createHighQuery("sql_wheres", " NVL(model.refundmoney,0)!=NVL(model.backmoney1,0) " +
                        " AND NVL(model.invmmoney,0)!=NVL(model.refundmoney,0) " +
                        " AND EXISTS (SELECT 1 FROM bms_su_high_price t1 " +
                        " WHERE t1.suhighpriceid=model.su_highid " +
                        " AND NVL(t1.publicorprivate,9) not in (0,1) and t1.supplyid=4082)"));
            }
            blendSuPickerForback.appendExtraWheres(list);
            blendSuPickerForback.showView();
            List result = blendSuPickerForback.getReultList();
            // An empty or null result means nothing is added.
            if (result == null || result.size() == 0) return;
            for (int r = 0; r < result.size(); r++) {
                BlendSu bendSu = (BlendSu) result.get(r);
                SuDtl suDtl = bendSu.getSuDtl();
                Date sucredate = bendSu.getSuDoc().getCredate();
                BigDecimal unitprice = suDtl.getUnitprice();
                if (ObjectHelper.isNULL(unitprice)) {
                    unitprice = BigDecimal.ZERO;
                }
                BigDecimal goodsqty = bendSu.getThisQty();//本次申请件数
                BigDecimal total_line = bendSu.getThistotal();//本次申请金额
                BigDecimal refmoney = suDtl.getRefundmoney() == null ? BigDecimal.ZERO : suDtl.getRefundmoney();
                BigDecimal invmmoney = suDtl.getInvmmoney() == null ? BigDecimal.ZERO : suDtl.getInvmmoney();
                // Room = refund − already invoiced, e.g. 100 − 60 = 40, so a line asking for 50
                // stops with a message. Lines already added earlier in this loop stay in the data
                // store.
                BigDecimal maxMoney = refmoney.subtract(invmmoney);
                if (maxMoney.compareTo(total_line) < 0) {
                    showMessage("提示", "超出最大勾兑金额!");
                    return;
                }
                Goods goods = suDtl.getGoods();
                //生成高开提票单据
                InvMdtl invMdtl = new InvMdtl();
                invMdtl.setSudtlid(suDtl.getSudocdtlid());
                invMdtl.setDocid(invMdoc.getDocid());
                invMdtl.setGoodsid(goods.getGoodsid());
                invMdtl.setGoodsqty(goodsqty);
                invMdtl.setBackmoney(total_line);
                invMdtl.setActotal(total_line);
                invMdtl.setDiffmoney(BigDecimal.ZERO);
                invMdtl.setUnitprice(unitprice);
                invMdtl.setBackprice(suDtl.getBackprice());
                invMdtl.setGoods(goods);
                invMdtl.setSudate(sucredate);

                //获取最新的发票类型、税收税率
                String sql = "SELECT MAX(dtlid)dtlid FROM BMS_SU_HIGHINV_DTL d WHERE  EXISTS " +
                        "(SELECT 1 FROM BMS_SU_HIGHINV_DOC do WHERE do.docid=d.docid AND do.supplyid=" + supplyid + " AND do.entryid=" + entryid + " ) " +
                        "AND d.goodsid=" + goods.getGoodsid();
                List<Map> sList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
                if (sList != null && sList.size() > 0) {
                    EOTMap map = (EOTMap) sList.get(0);
                    Long dtlid = map.getLong("dtlid");

                    String sql2 = "SELECT * FROM BMS_SU_HIGHINV_DTL d WHERE d.dtlid=" + dtlid;
                    List<Map> dList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql2, null, null);
                    if (dList != null && dList.size() > 0) {
                        EOTMap map2 = (EOTMap) dList.get(0);
                        Long invtype = map2.getLong("invtype") == null ? -1 : map2.getLong("invtype");
                        BigDecimal taxeunit = map2.getBigDecimal("taxeunit") == null ? BigDecimal.ONE : map2.getBigDecimal("taxeunit");

                        if (!invtype.equals(-1L)) invMdtl.setInvtype(invtype);
                        if (taxeunit.compareTo(BigDecimal.ONE) < 0) invMdtl.setTaxeunit(taxeunit);
                    }
                }

                //获取最新的返款天数
                String sql2 = "SELECT NVL(t.backdates,0)backdays FROM bms_su_high_price t WHERE  EXISTS " +
                        "(SELECT 1 FROM bms_su_dtl d WHERE d.su_highid=t.suhighpriceid  AND d.sudocdtlid=" + suDtl.getSudocdtlid() + ")";
                List<Map> dList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql2, null, null);
                if (dList != null && dList.size() > 0) {
                    EOTMap map2 = (EOTMap) dList.get(0);
                    Long backdays = map2.getLong("backdays") == null ? -1 : map2.getLong("backdays");
                    if (!backdays.equals(-1L)) invMdtl.setBackdays(backdays);
                }

                // The row goes into the data store and is then handled as a new object; it stays
                // unsaved until the user saves it.
                this.getDataStore().add(invMdtl);
                this.handleNewObject(invMdtl);
            }
        }
    }


    public String getParentRelateName() throws Exception {
        // docid is the field that ties each detail row to its header.
        return "docid";
    }

    public boolean isMybatisQuery() {
        return true;
    }

    @Override
    protected Vector<String> getUnVisibleCommand() {
        // Hides the new, save and query commands before returning the inherited list.
        addUnVisibleCommand(getNewFormObjectCommandId());
        addUnVisibleCommand(getSaveCommandId());
        addUnVisibleCommand(getQueryCommandId());
        return super.getUnVisibleCommand();
    }

    @Override
    public EOTForm getPropertyForm() {
        // Builds a fresh row form on each call, using the same "invMdtl" model id as the view.
        return new InvMdtlForm(new InvMdtl(), "invMdtl");
    }
}
