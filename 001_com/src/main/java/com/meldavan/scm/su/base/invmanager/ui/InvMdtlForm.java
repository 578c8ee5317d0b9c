/*
 * Keeps one invoice-detail row's quantity, amount, actual amount and difference consistent as they
 * are edited, and fills invoice type, tax rate and related fields from a matching invoice-request
 * detail when an invoicing company is chosen. It also limits the invoicing-company picker to
 * companies that have such request details. Before saving, it checks that the row's amount fits
 * within the refundable amount left on its purchase detail. The header used for scoping is the
 * InvMdoc selected in the parent table form, and its entryid and supplyid feed both the prefill
 * query and the picker filter. Derived fields are written with setPropertyValueSilent, and each
 * handler reads current property values rather than newVal.
 */
package com.meldavan.scm.su.base.invmanager.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.invnocom.domain.InvnoCom;
import com.meldavan.scm.su.base.invmanager.domain.InvMdoc;
import com.meldavan.scm.su.base.invmanager.domain.InvMdtl;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * <pre>
 * 表单属性类
 * </pre>
 */
@SuppressWarnings("all")
public class InvMdtlForm extends EOTForm {

    private static final long serialVersionUID = 1L;


    /**
     * Binds the form to the given detail entity and uses modelid as both the model name and the
     * component id.
     */
    public InvMdtlForm(InvMdtl invMdtl, String modelid) {
        super(invMdtl, modelid);
        this.setId(modelid);
    }


    /**
     * 属性值发生改变时触发
     *
     * @param propertyName 属性名称
     * @param newVal       新值
     * @param oldVal       旧值
     */
    @Override
    public void onValueChanged(String propertyName,
                               Object newVal,
                               Object oldVal) {
        // Quantity edit: backmoney = backprice × goodsqty, e.g. 2.50 × 4 gives 10.00. Nothing
        // changes unless both values are present, and actotal and diffmoney are left as they were.
        if (propertyName.equals("goodsqty"))//数量发生改变
        {
            Object backpriceobj = this.getPropertyValue("backprice");
            Object goodsqtyobj = this.getPropertyValue("goodsqty");
            if (!ObjectHelper.isNULL(goodsqtyobj) && !ObjectHelper.isNULL(backpriceobj)) {
                BigDecimal backprice = (BigDecimal) backpriceobj;
                BigDecimal goodsqty = (BigDecimal) goodsqtyobj;
                BigDecimal backmoney = backprice.multiply(goodsqty);
                setPropertyValueSilent("backmoney", backmoney);
            }

        }

        // Amount edit works backwards: goodsqty = backmoney ÷ backprice, rounded half-up to 4
        // places (10 ÷ 3 gives 3.3333). actotal is reset to the new amount, so any earlier actual
        // amount is discarded.
        if (propertyName.equals("backmoney"))//金额发生改变
        {
            Object backpriceobj = this.getPropertyValue("backprice");
            Object backmoneyobj = this.getPropertyValue("backmoney");
            if (!ObjectHelper.isNULL(backmoneyobj) && !ObjectHelper.isNULL(backpriceobj)) {
                BigDecimal backprice = (BigDecimal) backpriceobj;
                BigDecimal backmoney = (BigDecimal) backmoneyobj;
                BigDecimal goodsqty = backmoney.divide(backprice, 4, RoundingMode.HALF_UP);
                setPropertyValueSilent("goodsqty", goodsqty);
                setPropertyValueSilent("actotal", backmoney);
            }
        }

        // Actual-amount edit: diffmoney = actotal − backmoney, e.g. 8 − 10 gives −2, which onCheck
        // then rejects because actotal is not 0.
        if (propertyName.equals("actotal"))//实际金额发生改变 更新差异金额
        {
            Object backmoneyobj = this.getPropertyValue("backmoney");
            Object actotalobj = this.getPropertyValue("actotal");
            if (!ObjectHelper.isNULL(actotalobj)) {
                BigDecimal actotal = (BigDecimal) actotalobj;
                BigDecimal backmoney = (BigDecimal) backmoneyobj;
                BigDecimal diffmoney = actotal.subtract(backmoney);
                setPropertyValueSilent("diffmoney", diffmoney);
            }
        }

        // A null company returns at once and leaves the old invoice fields alone. Otherwise the
        // five fields are cleared first, so a company with no matching request detail leaves them
        // empty instead of stale.
        if (propertyName.equals("invnocom")) { //开票公司修改后，自动设置发票税率等默认值
            InvnoCom invnocom = (InvnoCom) newVal;
            if (invnocom == null) return;
            setPropertyValueSilent("invtype", null);
            setPropertyValueSilent("taxeunit", null);
            setPropertyValueSilent("recinvcompany", null);
            setPropertyValueSilent("invnocont", null);
            setPropertyValueSilent("fjreq", null);

            // The header is whatever row the parent table has selected, cast to InvMdoc.
            EOTTableForm parentForm = this.getTableForm().getParentForm();
            EOTEntity selectData = parentForm.getSelectData();
            InvMdoc invMdoc = (InvMdoc) selectData;
            Long supplyid = invMdoc.getSupplyid();//供应商ID
            Long invnocomid = invnocom.getInvnocomid();
            Object goodsidobj = this.getPropertyValue("goodsid");
            Long goodsid = (Long) goodsidobj;

            // Finds active (usestatus=1) request details for this company whose request document
            // matches the header's entry and supplier and this row's goodsid. Only the first
            // returned row is copied, and no ordering is given, so with several matches any one of
            // them may be used.
            String sql = "SELECT * FROM BMS_SU_INVREQ_DTL rd WHERE rd.usestatus=1 AND rd.invnocomid=" + invnocomid + " AND EXISTS (SELECT 1 FROM BMS_SU_INVREQ_DOC r " +
                    " WHERE r.docid=rd.docid AND r.entryid=" + invMdoc.getEntryid() + " AND r.supplyid= " + supplyid + " AND r.goodsid=" + goodsid + ") ";
            List<Map> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
            if (list != null && list.size() > 0) {
                EOTMap map = (EOTMap) list.get(0);
                Long invtype = map.getLong("invtype");
                BigDecimal taxeunit = map.getBigDecimal("taxeunit");
                String recinvcompany = map.getString("recinvcompany");
                String invnocont = map.getString("invnocont");
                String fjreq = map.getString("fjreq");

                this.setPropertyValueSilent("invtype", invtype);
                this.setPropertyValueSilent("taxeunit", taxeunit);
                this.setPropertyValueSilent("recinvcompany", recinvcompany);
                this.setPropertyValueSilent("invnocont", invnocont);
                this.setPropertyValueSilent("fjreq", fjreq);
            }
        }

        super.onValueChanged(propertyName, newVal, oldVal);
    }


    /*
     * 自定义浮动窗口查询条件控制
     */
    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
        // The header is read for every field, but only the invoicing-company picker gets an extra
        // condition; all other fields keep the inherited list unchanged.
        List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
        EOTTableForm parentForm = this.getTableForm().getParentForm();
        EOTEntity selectData = parentForm.getSelectData();
        InvMdoc invMdoc = (InvMdoc) selectData;
        Long entryid = invMdoc.getEntryid();
        if (fieldName.equals("invnocom.invnocomopcode")) {

            // The "sql_wheres" property carries a raw SQL fragment instead of a field comparison.
            // {alias} is the placeholder through which the fragment is tied to the picked company
            // row's invnocomid.
            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres"); //自定义条件属性名称
            String wheres = " exists " +
                    "(select 1 from BMS_SU_INVREQ_DTL t " +//只查询本单位、本供应商下usestatus=1的发票申请单详情记录
                    "where t.invnocomid={alias}.invnocomid and t.usestatus=1 " +
                    "and exists " +
                    "(select 1 FROM BMS_SU_INVREQ_DOC r " +
                    " WHERE r.docid=t.docid AND r.entryid=" + entryid + " and r.supplyid=" + invMdoc.getSupplyid() + ")" +
                    ")";
            query.setValue1(wheres);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(String.class);
            querylist.add(query);
            return querylist;
        }
        return querylist;
    }

    @Override
    public boolean onCheck() {
        // First rule: a negative difference is allowed only when the actual amount is exactly 0.
        // For example, diff −2 with actotal 0 passes, but diff −2 with actotal 8 fails.
        BigDecimal diffmoney = (BigDecimal) this.getPropertyValue("diffmoney");  //差异金额
        BigDecimal actotal = (BigDecimal) this.getPropertyValue("actotal");  //实际提票金额
        if (diffmoney.compareTo(BigDecimal.ZERO) < 0 && actotal.compareTo(BigDecimal.ZERO) != 0) {
            showMessage("提示", "差异金额为负数，实际提票金额必须为0");
            return false;
        }

        Long sudtlid = (Long) this.getPropertyValue("sudtlid");
        BigDecimal invmoney = (BigDecimal) this.getPropertyValue("backmoney"); //本次提票金额
        // An unsaved row has no dtlid, so 0 is used. The exclusion in the sum query below then
        // skips nothing real.
        Long dtlid = (Long) this.getPropertyValue("dtlid") == null ? 0 : (Long) this.getPropertyValue("dtlid"); //本提票明细ID

        BigDecimal suinvmoney = BigDecimal.ZERO; //累计提票金额（对应于采购详情单）
        BigDecimal refunmoney = BigDecimal.ZERO; //累计返款金额（对应于采购详情单）
        BigDecimal suminvmoney = BigDecimal.ZERO; //累计提票金额（对应于真实的提票金额）


        //首先获取该笔提票明细所对应采购单中的相关提票及返款情况
        String shql = " from SuDtl as t where t.sudocdtlid=" + sudtlid;
        List<Map<String, Object>> sudtllist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, shql, null, SuDtl.class);
        SuDtl suDtl = null;
        if (sudtllist != null && sudtllist.size() > 0) {
            suDtl = (SuDtl) sudtllist.get(0);
            suinvmoney = suDtl.getInvmmoney() == null ? BigDecimal.ZERO : suDtl.getInvmmoney();
            refunmoney = suDtl.getRefundmoney() == null ? BigDecimal.ZERO : suDtl.getRefundmoney();
        }


        //其次获取真实的累计提票金额，即所有已生成的高开提票记录金额之和
        String sql = "select nvl(SUM(dtl.backmoney),0) suminvmoney from BMS_SU_HIGHINV_DTL dtl,BMS_SU_HIGHINV_DOC doc  where dtl.docid=doc.docid and doc.usestatus!=-1 and dtl.dtlid!= " + dtlid + " and dtl.sudtlid=" + sudtlid;
        List<Map> sList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
        if (sList != null && sList.size() > 0) {
            EOTMap map = (EOTMap) sList.get(0);
            suminvmoney = map.getBigDecimal("suminvmoney");

        }

        //若（返款金额-（ 累计提票金额+本次提票金额））<0，则提示本次提票金额过大
        BigDecimal maxtotal = refunmoney.subtract(suminvmoney);
        if (maxtotal.compareTo(invmoney) < 0) {
            showMessage("提示", "[剩余可提票金额不足：" + maxtotal + "]");
            return false;
        }

        // The inherited checks run only after both amount rules pass.
        return super.onCheck();
    }


    /**
     * 系统已将右键菜单编辑、更新相关操作隐藏。<p/>
     * 重载此方法可允许特定字段在不可编辑时也可以修改。
     *
     * @return 字段名称列表
     */
    @Override
    protected Vector<String> getCanModifiedWhenReadOnlyFields() {
        // Adds "project" to the inherited fields that stay editable while the form is read-only.
        Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
        v.add("project");
        return v;
    }

    /**
     * 获得界面模块的各个分离标签的模块名称
     *
     * @return 分离标签模块名称数组
     */
    public String[] getFormSeparators() {
        // Names the two separator sections, basic info and other info, in this order.
        return new String[]{"baseinfo",// 基本信息
                "otherinfo"//其他信息
        };

    }
}
