/*
 * Detail grid for a sales shipping document, editable only while its header is temporary and not
 * in approval. beforeNew builds a default line from the selected header and fills the
 * business-customer flag and the developer from two client-side queries. maybeCreateNewObject
 * opens a stock picker limited to the header's storage set and the login entry, then copies the
 * chosen goods and batch into the line. showNewDialog picks one of two goods pickers by the KjView
 * subsystem parameter. canNew, canModify and canDelete gate editing on header status, and lines
 * pending approval are drawn red. Agent and price columns are hidden by configuration, with the
 * agent flag read lazily into hideSaAgent.
 */
package com.meldavan.scm.sa.base.sales.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.stqtyKJpicker.ui.GoodsQtyKJPicker;
import com.meldavan.scm.pub.stqtypicker.ui.GoodsQtyPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.tr.base.stqty.picker.MybatisStQtyLstPicker;
import com.meldavan.scm.tr.base.stset.domain.Stset;

import java.awt.Color;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SalesShippingDtlTableForm extends EOTTableForm implements ApplicationListener {

    public SalesShippingDtlTableForm(
            HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public SalesShippingDtlTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }


    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    /**
     * No child form is built; the data store made here is discarded and null is returned.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        EOTDataStore subForm = new EOTDataStore();
        return null;
    }

    @Override
    public EOTEntity beforeNew() {
        SalesShippingDtl salesShippingDtl = new SalesShippingDtl();
        salesShippingDtl.setUsestatus(PubConstant.sashippingConstant.DTL_CONFIRMED);
        salesShippingDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        SalesShipping salesShipping = (SalesShipping) getParentForm().getSelectData();
        salesShippingDtl.setSalesShipping(salesShipping);
        Long usestatus = salesShipping.getUsestatus();
        // A null header status is let through; only a non-null status other than TMPED blocks, and
        // then null is returned instead of a line.
        if (usestatus != null && !usestatus.equals(PubConstant.sashippingConstant.TMPED)) {//不是临时状态不能进行管理
            showMessage("提示", "总单ID为" + salesShipping.getSalesid() + "的发货单不是临时单据！");
            return null;
        }
        //已送审批（wf_status 为 1、4、5）的单据不能新增细单
        Long wf_status = salesShipping.getWf_status();
        // A null wf_status counts as not submitted.
        if (wf_status != null && (wf_status.equals(1L) || wf_status.equals(4L) || wf_status.equals(5L))) {
            showMessage("提示", "总单ID为" + salesShipping.getSalesid() + "的发货单已送审批！");
            return null;
        }
        //折扣默认值设为1
        salesShippingDtl.setDiscount(BigDecimal.ONE);
        salesShippingDtl.setReqprintquflag(salesShipping.getReqprintquflag());
        // isbigcustomer is always set to 1 for a new line, whatever the customer.
        salesShippingDtl.setIsbigcustomer(1L);

        Long customid = salesShipping.getCustomid();
        // nvl maps a null isbuscustomer to 0, so only a stored 1 sets the flag; with no row the
        // line keeps its default.
        String sql = "select nvl(isbuscustomer,0) value from pub_entry_customer t where t.customid =" + customid
                + " and entryid=" + salesShipping.getEntryid();
        Map params = new HashMap();
        List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
        if (list != null && list.size() > 0) {
            EOTMap map = (EOTMap) list.get(0);
            Long v = map.getLong("value");
            if (v.equals(1L))
                salesShippingDtl.setIsbuscustomer(1L);
        }
        // The developer is the invoice employee linked through the customer info's yz column; only
        // the first row is used.
        String sql1 = "SELECT emp.invnoempname FROM bms_sacustomerinfo_doc doc ,bms_invno_emp emp WHERE doc.yz=emp.invnoempid  and doc.customid =" + customid
                + " and doc.entryid=" + salesShipping.getEntryid();
        Map params1 = new HashMap();
        List<Map<String, String>> list1 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql1, params1, null);
        if (list1 != null && list1.size() > 0) {
            EOTMap map = (EOTMap) list1.get(0);
            String invnoempname = map.getString("invnoempname");
            salesShippingDtl.setDeveloper(invnoempname);
        }
        return salesShippingDtl;
    }

    @Override
    protected void maybeCreateNewObject(EOTEntity entity) {
        super.maybeCreateNewObject(entity);
        SalesShipping sadoc = (SalesShipping) getParentForm().getSelectData();
        List<HighQuery> querylist = new ArrayList<HighQuery>();

        Stset stset = sadoc.getStset();
        // Without a storage set the picker still opens, but the always-false clause 1=2 leaves it
        // with no rows.
        if (stset == null) {
            showMessage("提示", "请选择发货保管帐集合");

            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres");
            query.setValue1(" 1=2 ");
            query.setSelect(true);
            querylist.add(query);
        } else {
            Long stsetid = stset.getStsetid();
            Long entryid = ErpClientUserManager.getEntry().getEntryid();
            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres");
            // Restricts stock rows to storages in the header's storage set and to those with
            // Busiqty above zero.
            query.setValue1("{alias}.storageid in (select storageid from bms_st_set_dtl dd where dd.stsetid = " + stsetid + ")  and {alias}.Busiqty>0");
            query.setSelect(true);
            querylist.add(query);

            // The entry filter is added only when the login entry has an id.
            if (entryid != null) {
                query = new HighQuery();
                query.setProperties("storage.entry.entryid");
                query.setType("=");
                query.setValue1(entryid);
                query.setSelect(true);
                query.setClassType(Long.class);
                querylist.add(query);

            }
        }
        MybatisStQtyLstPicker picker = new MybatisStQtyLstPicker();
        picker.appendExtraWheres(querylist);
        // getCachedList returns null in this class, so the picker gets no cached goods.
        List cachedList = getCachedList();
        picker.setCachedGoodsList(cachedList);

        picker.showView();
        List reultList = picker.getReultList();
        // Only the first picked row is used; if nothing was picked the new line keeps no goods or
        // batch.
        if (reultList != null && reultList.size() > 0) {

            StQtyLst stQtyLst = (StQtyLst) reultList.get(0);
            SalesShippingDtl salesShippingDtl = (SalesShippingDtl) entity;

            salesShippingDtl.setGoods(stQtyLst.getGoods());
            salesShippingDtl.setBatchNumber(stQtyLst.getBatchNumber());
        }
    }

    /**
     * Always null here; a subclass can override it to hand both pickers a cached goods list.
     */
    public List getCachedList() {
        return null;
    }

    @Override
    public EOTForm getPropertyForm() {
        return new SalesShippingDtlForm(new SalesShippingDtl(), "salesShippingDtl");
    }


    @Override
    protected void registerCommands() {
        super.registerCommands();
    }

    @Override
    public void doExecuteCommand(String commandId) {
        // After dtlCancelToWms runs, the same command still goes on to the superclass, so both
        // handlings apply.
        if ("dtlCancelToWms".equals(commandId)) {
            dtlCancelToWms(commandId);
        }
        super.doExecuteCommand(commandId);
    }

    private void dtlCancelToWms(String commandId) {
        //选择多条
        List selectlist = this.getSelectDataList();
        // At least one selected line is needed before the command is sent to the server.
        if (ObjectHelper.isNULL(selectlist)) {
            this.showMessage("提示", "请先选择您要操作的细单！");
            return;
        }
        this.sendToServer(commandId);
    }

    @Override
    protected Vector<String> getUnVisibleCommand() {
        // Query and save are hidden before the superclass returns the hidden-command list.
        addUnVisibleCommand(getQueryCommandId());
        addUnVisibleCommand(getSaveCommandId());
        return super.getUnVisibleCommand();
    }

    @Override
    public String getParentRelateName() {
        // Detail lines are tied to their header through salesid.
        return "salesid";
    }

    public boolean canNew() {
        SalesShipping salesShipping = (SalesShipping) getParentForm().getSelectData();
        // Unlike beforeNew, a null header status is refused here; both TMPED and isWfEditable must
        // hold.
        if (salesShipping.getUsestatus() != null && salesShipping.getUsestatus().equals(PubConstant.sashippingConstant.TMPED)) {
            if (!isWfEditable(salesShipping)) {
                showMessage("提示", "单据已经送审，不能新增细单！");
                return false;
            }
            return true;
        }
        showMessage("提示", "总单不是临时状态，不允许新增细单！");
        return false;
    }

    @Override
    public boolean canModify() {
        SalesShipping salesShipping = (SalesShipping) getParentForm().getSelectData();
        // Same rule as canNew, but it refuses silently with no message.
        if (salesShipping.getUsestatus() != null && salesShipping.getUsestatus().equals(PubConstant.sashippingConstant.TMPED) && isWfEditable(salesShipping)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean canDelete() {
        SalesShipping salesShipping = (SalesShipping) getParentForm().getSelectData();
        if (salesShipping.getUsestatus() != null && salesShipping.getUsestatus().equals(PubConstant.sashippingConstant.TMPED)) {
            if (!isWfEditable(salesShipping)) {
                showMessage("提示", "单据已经送审，不能删除！");
                return false;
            }
            return true;
        }
        showMessage("提示", "请选择临时状态的单据进行删除！");
        return false;
    }

    private Logger logger = LoggerFactory.getLogger(SalesShippingDtlTableForm.class);
    private String hideSaAgent;

    public String getNamespace() {
        return getDefaultNamespace();
    }

    public String getQueryId() {
        return getDefaultQueryId("SalesShippingDtl");
    }

    public void showNewDialog() {
        GoodsQtyPicker picker = new GoodsQtyPicker();
        List cachedList = getCachedList();
        picker.setCachedList(cachedList);
        picker.setOwnerForm(this);
        SalesShipping salesShipping = (SalesShipping) getParentForm().getSelectData();
        picker.setCustomid(salesShipping.getCustomid());
        picker.setDataStore(getDataStore());
        // The header's customer must be set, or reading its type fails here and again below.
        picker.setCustomertype(salesShipping.getCustomer().getCustomertype());


        // The KJ picker gets the same cache, owner form, customer and customer type as the plain
        // one, plus the header id.
        GoodsQtyKJPicker picker1 = new GoodsQtyKJPicker(salesShipping.getSalesid());
        picker1.setCachedList(cachedList);
        picker1.setOwnerForm(this);
        SalesShipping salesShipping1 = (SalesShipping) getParentForm().getSelectData();
        picker1.setCustomid(salesShipping1.getCustomid());
        picker1.setDataStore(getDataStore());
        picker1.setCustomertype(salesShipping1.getCustomer().getCustomertype());



        Long entryid = ErpClientUserManager.getEntry().getEntryid();
        try {
            String KjView = this.getSubSysParam(entryid, "KjView");
            System.out.println("销售发货单显示picker为" + KjView);
            // Any KjView other than exactly "1", including null or empty, opens the plain
            // GoodsQtyPicker; "1" opens the KJ picker.
            if (KjView==null||KjView.equals("")||!KjView.equals("1"))
            {
                picker.showDialog();
            }
            else
            {
                String autoFilterBatch = this.getSubSysParam(entryid, "autoFilterBatch");
                System.out.println("是否左侧选中即显示右侧批次信息为" + autoFilterBatch);
                // Only "1" turns on auto batch filtering; any other value, or none, turns it off.
                if (autoFilterBatch != null && autoFilterBatch.equals("1"))
                    picker1.setAutoFilterBatch(true);
                else
                    picker1.setAutoFilterBatch(false);
                picker1.showDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Color getForeground(int row) {
        EventList finalEventList = getFinalEventList();
        // Rows past the end of the list are drawn white.
        if (row >= finalEventList.size())
            return Color.white;
        SalesShippingDtl salesShippingDtl = (SalesShippingDtl) finalEventList.get(row);
        Long dtlstatus = salesShippingDtl.getUsestatus();
        // A line with no status is treated as confirmed and drawn black; only pending lines are
        // red.
        if (dtlstatus == null)
            dtlstatus = PubConstant.sashippingConstant.DTL_CONFIRMED;
        if (dtlstatus.equals(PubConstant.sashippingConstant.DTL_APP_PENDING)) {
            return Color.red;
        }
        return Color.black;
    }

    public String getHideSaAgent() {
        return hideSaAgent;
    }

    public void setHideSaAgent(String hideSaAgent) {
        this.hideSaAgent = hideSaAgent;
    }

    private void setAgentValue() {

        // nvl turns a null value into 0, and entryid is bound as a named parameter from
        // getSubsystemid.
        String sql = "select nvl(value,0) value from sys_npbusi_config t " +
                "where t.keyword ='HideSaAgent' and t.entryid=:entryid";
        Map params = new HashMap();
        params.put("entryid", getSubsystemid());
        List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
        // Only "1" is kept; anything else, or no row, stores "0", so the flag is never null again
        // and the query runs only once.
        String value = (list != null && list.size() > 0) ? list.get(0).get("value") : null;
        if (value != null && value.equals("1"))
            setHideSaAgent(value);
        else
            setHideSaAgent("0");
    }

    public boolean isUsePagination() {
        return false;
    }


    @Override
    public Boolean isHideField(String field) {
        // The agent flag is loaded on first use and cached for later calls.
        if (ObjectHelper.isNULL(hideSaAgent)) {
            setAgentValue();
        }
        if ("1".equals(hideSaAgent)) {
            if ("agent.agentopcode".equals(field) || "agent.agentid".equals(field)
                    || "agent.agentname".equals(field) || "agentid".equals(field)) {
                return true;
            }
        }

        // Price columns are hidden when the current employee's id appears in the comma-separated
        // isHidePrice parameter. For example, "12,40" hides them for employee 40 but not for 4. A
        // null parameter throws on split; the exception is caught and printed, and the superclass
        // decides.
        if ("batchprice".equals(field) || "lotgross".equals(field) || "lotgrossrate".equals(field)) {

            Long employeeid = ErpClientUserManager.getEmployee().getEmployeeid();
            try {
                String isHidePrice = getSubSysParam(getSubsystemid(), "isHidePrice");
                String[] result = isHidePrice.split(",");
                for (int i = 0; i < result.length; i++) {
                    if (employeeid.toString().equals(result[i])) {
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.isHideField(field);
    }
}
