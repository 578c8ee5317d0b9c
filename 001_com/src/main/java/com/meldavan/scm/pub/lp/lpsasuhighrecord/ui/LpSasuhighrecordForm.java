/*
 * Edit form for one LpSasuhighrecord record. It narrows picker lookups, blocks pickers until the
 * fields they depend on are set, and fills dependent fields when the user changes values.
 * getPickerOtherWheres appends one raw SQL exists-filter per picker field, built from the current
 * supplyid, customid or employeeid, so those values must be chosen first; canInvokePicker enforces
 * that order for the goods and customer pickers. onValueChanged looks up the supplier and sales
 * high-price ids and the agreement flag when goods is picked, recomputes total_line from quantity
 * and price, and clears the customer staff fields when the customer changes. Every change is then
 * passed on to the parent form.
 */
package com.meldavan.scm.pub.lp.lpsasuhighrecord.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.lp.lpsasuhighrecord.domain.LpSasuhighrecord;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class LpSasuhighrecordForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    /**
     * The parent form and setId both receive the same modelid, so the form's id matches its model.
     */
    public LpSasuhighrecordForm(LpSasuhighrecord lpSasuhighrecord, String modelid) {
        super(lpSasuhighrecord, modelid);
        setId(modelid);
    }

    /**
     * Two named separators split the form layout into a base-info section and an other-info
     * section.
     */
    public String[] getFormSeparators() {
        return new String[]{"baseinfo", "otherinfo"};
    }

    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
        // Starts from the parent's filters, so the clauses added below extend them rather than
        // replace them; each branch adds at most one clause and returns at once.
        List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
        // This is the working copy of the edited record; only the goods branch reads from it,
        // taking supplyid directly instead of through getPropertyValue.
        LpSasuhighrecord formObject = (LpSasuhighrecord) getTmpFormObject();

        //供应商
        if (fieldName.equals("supplyer.supplyopcode")) {
            // For the supplier picker, the sql_wheres property carries a raw SQL fragment in
            // value1, correlated with the picker's row through {alias}, so only suppliers with at
            // least one active (usestatus=1) row in lp_su_high_price are offered.
            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres");
            String wheres = " exists (select t.supplyid from lp_su_high_price t where t.supplyid={alias}.supplyid and t.usestatus=1)";
            query.setValue1(wheres);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(String.class);
            querylist.add(query);
            return querylist;
        }

        //客户人员
        if (fieldName.equals("employeeid")) {
            // customid is concatenated as text; if no customer is chosen yet it becomes the word
            // null, the t.customid= comparison matches no row, and the list comes up empty.
            Long customid = (Long) getPropertyValue("customid");
            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres");
            String wheres = " exists (select 1 from lp_pub_customer_emp t where t.customid={alias}.customid and t.customid=" + customid + ")";
            query.setValue1(wheres);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(String.class);
            querylist.add(query);
            return querylist;
        }

        //采购员
        if (fieldName.equals("lpcustomeremp.opcode")) {
            // This applies the same filter as the employeeid picker to the buyer code picker, so
            // both staff pickers list only rows tied to the chosen customer.
            Long customid = (Long) getPropertyValue("customid");
            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres");
            String wheres = " exists (select 1 from lp_pub_customer_emp t where t.customid={alias}.customid and t.customid=" + customid + ")";
            query.setValue1(wheres);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(String.class);
            querylist.add(query);
            return querylist;
        }

        if (fieldName.equals("lphos.hosopcode")) {
            // The hospital picker is keyed on the chosen employeeid in lp_pub_customer_hos; with
            // no employee chosen the comparison is against null and matches nothing.
            Long employeeid = (Long) getPropertyValue("employeeid");
            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres");
            String wheres = " exists (select 1 from lp_pub_customer_hos t where t.employeeid={alias}.employeeid and t.employeeid=" + employeeid + ")";
            query.setValue1(wheres);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(String.class);
            querylist.add(query);
            return querylist;
        }

        // 商品
        if (fieldName.equals("goods.opcode")) {
            // A goods row must have an active supplier high price for the chosen supplier and,
            // separately, at least one active sales high price in lp_sa_high_price;
            // canInvokePicker makes sure supplyid is set before this picker opens.
            Long supplyid = formObject.getSupplyid();
            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres");
            String wheres = " exists (select t.supplyid from lp_su_high_price t where t.usestatus=1 and t.supplyid="
                    + supplyid + "and t.goodsid={alias}.goodsid"
                    + ")"
                    + "and exists (select 1 from lp_sa_high_price t2 where t2.usestatus=1 and t2.goodsid={alias}.goodsid"
                    + ")";
            query.setValue1(wheres);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(String.class);
            querylist.add(query);
            return querylist;
        }

        // Fields with no branch keep only the parent's filters.
        return querylist;
    }

    @Override
    public boolean canInvokePicker(String fieldName) {
        // Goods needs supplier, customer and customer staff first, checked in that order so the
        // message names the first missing one; a failed check returns false and the picker does
        // not open.
        if (fieldName.equals("goods.opcode")) {
            if (ObjectHelper.isNULL(getPropertyValue("supplyid"))) {
                showMessage("提示", "请先选择供应商！");
                return false;
            }

            if (ObjectHelper.isNULL(getPropertyValue("customid"))) {
                showMessage("提示", "请先选择客户！");
                return false;
            }

            if (ObjectHelper.isNULL(getPropertyValue("employeeid"))) {
                showMessage("提示", "请先选择客户人员！");
                return false;
            }


        }

        // The customer and customer-staff pickers only require the supplier.
        if ((fieldName.equals("lpcustomer.customopcode") ||
                fieldName.equals("lpcustomeremp.employeeid"))) {

            if (ObjectHelper.isNULL(getPropertyValue("supplyid"))) {
                showMessage("提示", "请先选择供应商！");
                return false;
            }
        }

        // Passing all checks still defers to the parent, which may refuse on its own.
        return super.canInvokePicker(fieldName);
    }

    @Override
    public void onValueChanged(String propertyName, Object value, Object oldValue) {

        // 选择商品后触发
        if ("goods".equals(propertyName)) {
            Long supplyid = (Long) getPropertyValue("supplyid");
            Long customid = (Long) getPropertyValue("customid");
            Long employeeid = (Long) getPropertyValue("employeeid");
            Goods goods = (Goods) value;

            // Clearing the goods field skips every lookup, leaving suhighpriceid, isagreement and
            // sahighpriceid as they were.
            if(goods==null){
                return;
            }

            Long goodsid = goods.getGoodsid();
            String sql = "select suhighpriceid from lp_su_high_price doc where doc.usestatus=1 and doc.goodsid=" + goodsid
                         + "and supplyid=" + supplyid;
            List<Map> suhighList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
            // Only the first row is used if several active supplier prices match; 0 rather than
            // null marks that none was found.
            if (suhighList != null && suhighList.size() > 0) {
                EOTMap map = (EOTMap) suhighList.get(0);
                Long suhighpriceid = map.getLong("suhighpriceid");
                setPropertyValue("suhighpriceid", suhighpriceid);
            } else {
                setPropertyValue("suhighpriceid", 0L);
            }

            // 是否协议价
            Long isagreement = (Long) getPropertyValue("isagreement");
            // 如果手动选择则以手动选择为准
            if (isagreement == null) {
                // This runs only while isagreement is empty. For example, a user who set it to 1
                // keeps 1 after picking other goods, while an empty field is filled from
                // lp_isagreement_lst or set to 0.
                String sqlxy = "select isagreement from lp_isagreement_lst doc where doc.customid=" + customid
                               + " and doc.goodsid=" + goodsid + "and doc.employeeid=" + employeeid;
                List<Map> xyList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sqlxy, null, null);
                if (xyList != null && xyList.size() > 0) {
                    EOTMap map = (EOTMap) xyList.get(0);
                    isagreement = map.getLong("isagreement");
                    setPropertyValue("isagreement", isagreement);
                } else {
                    setPropertyValue("isagreement", 0L);
                }
            }

            // 查询销售最高价规则（按录入优先级）
            String sql1 = "select sahighpriceid from lp_sa_high_price doc where doc.usestatus=1 and doc.goodsid=" + goodsid
                          + "and customid=" + customid
                          + "and employeeid=" + employeeid;
            // The sales high price is resolved from most to least specific: first the exact
            // customer and employee, then the customer with employeeid null, then a rule with both
            // null. The first level with any row wins, and 0 means no rule at all; for example,
            // goods with only a customer-wide rule are found by the second query.
            List<Map> sahighList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql1, null, null);
            if (sahighList != null && sahighList.size() > 0) {
                EOTMap map = (EOTMap) sahighList.get(0);
                Long sahighpriceid = map.getLong("sahighpriceid");
                setPropertyValue("sahighpriceid", sahighpriceid);
            } else {

                String sql2 = "select sahighpriceid from lp_sa_high_price doc where doc.usestatus=1 and employeeid is null and doc.goodsid=" + goodsid
                              + "and customid=" + customid;
                List<Map> sahighList1 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql2, null, null);
                if (sahighList1 != null && sahighList1.size() > 0) {
                    EOTMap map1 = (EOTMap) sahighList1.get(0);
                    Long sahighpriceid = map1.getLong("sahighpriceid");
                    setPropertyValue("sahighpriceid", sahighpriceid);
                } else {

                    String sql3 = "select sahighpriceid from lp_sa_high_price doc where doc.usestatus=1 and customid is null and employeeid is null and doc.goodsid=" + goodsid;
                    List<Map> sahighList2 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql3, null, null);
                    if (sahighList2 != null && sahighList2.size() > 0) {
                        EOTMap map2 = (EOTMap) sahighList2.get(0);
                        Long sahighpriceid = map2.getLong("sahighpriceid");
                        setPropertyValue("sahighpriceid", sahighpriceid);
                    } else {
                        setPropertyValue("sahighpriceid", 0L);
                    }
                }

            }

        }

        // Runs whenever quantity or price changes; total_line is left untouched while either is
        // empty. For example, unitprice 2.50 times goodsqty 4 gives 10.00, since BigDecimal
        // multiply keeps the sum of both scales.
        if (propertyName.equals("goodsqty") || propertyName.equals("unitprice")) {
            Object unitpriceobj = getPropertyValue("unitprice");
            Object goodsqtyobj = getPropertyValue("goodsqty");
            if (!ObjectHelper.isNULL(goodsqtyobj) && !ObjectHelper.isNULL(unitpriceobj)) {
                BigDecimal unitprice = (BigDecimal) unitpriceobj;
                BigDecimal goodsqty = (BigDecimal) goodsqtyobj;
                BigDecimal total_line = unitprice.multiply(goodsqty);
                setPropertyValueSilent("total_line", total_line);
            }
        }

        //客户
        if ("lpcustomer.customopcode".equals(propertyName)) {
            // Changing the customer invalidates the chosen staff member, so the id, name and buyer
            // code are all cleared together.
            setPropertyValue("employeeid", null);
            setPropertyValue("lpcustomeremp.employeename", null);
            setPropertyValue("lpcustomeremp.opcode", null);//采购员工号
        }

        // The parent handler runs last, after this form's own updates, for every property,
        // including those handled above.
        super.onValueChanged(propertyName, value, oldValue);
    }

    @Override
    protected Vector<String> getCanModifiedWhenReadOnlyFields() {
        // isagreement stays editable even when the form is read-only, and onValueChanged keeps any
        // value already set there instead of looking it up.
        Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
        v.add("isagreement");//是否协议过
        return v;
    }
}
