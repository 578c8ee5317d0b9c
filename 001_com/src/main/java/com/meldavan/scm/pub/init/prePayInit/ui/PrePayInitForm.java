/*
 * Edits a SuProPay record on the client by hooking the base form's callbacks. canInvokePicker
 * blocks pickers whose prerequisites are missing, and the two picker-filter methods narrow what
 * each picker offers, using the chosen supplier, agent, entry and role parameters. onValueChanged
 * sends each edited property to a private handler, which recalculates total_out, payexmoney,
 * payextax, chineseMoney, exchange, the agent and the supplier bank fields. onCheck validates
 * before saving. The paytype value (1, 2 or 3) drives most branches, and hideSaAgent is loaded
 * lazily from configuration the first time isHideField needs it.
 */
package com.meldavan.scm.pub.init.prePayInit.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTEntityRelation;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.PropertyesDialog;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.PubUtil;
import com.meldavan.platform.util.TransChineseMoneyUtil;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.acceptnotes.domain.AcceptNotes;
import com.meldavan.scm.pub.base.acceptnotes.ui.AcceptNotesForm;
import com.meldavan.scm.pub.base.acceptnotes.ui.AcceptNotesTableForm;
import com.meldavan.scm.pub.base.acceptnotes.ui.AcceptNotesView;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.company.CompanyToAgent;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.base.supplyer.domain.SuInvInfo;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SuProPayUsestatus;
import com.meldavan.scm.pub.constant.SuUsestatus;
import com.meldavan.scm.pub.picker.CompanyToAgentPicker;
import com.meldavan.scm.pub.picker.SuInvInfoPicker;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.supropay.domain.SuProPay;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.richclient.command.ActionCommand;

/**
 * @Description: （PrePay）表单类
 */
public class PrePayInitForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    /**
     * 构造方法，提供领域对象和模块ID
     *
     * @param domainObject
     * @param modelid
     */
    public PrePayInitForm(SuProPay domainObject, String modelid) {
        super(domainObject, modelid);
        // The form id is set to the module id passed in, so the form and its module share one
        // identifier.
        this.setId(modelid);
    }

    //表单分隔区标识
    public String[] getFormSeparators() {
        // A new array is built on each call, so a caller that changes the returned array does not
        // affect later calls.
        String[] tableSeps = {"baseinfo", "otherinfo"};
        return tableSeps;
    }


    /**
     * Always returns false, whatever the form's state.
     */
    public boolean getInitFlag() {
        return false;
    }

    /**
     * Cached configuration flag, empty until setHighValue fills it. A value of "1" makes
     * isHideField hide the agent fields; any other value leaves them to the base rule.
     */
    private String hideSaAgent;

    public String getHideSaAgent() {
        return hideSaAgent;
    }

    public void setHideSaAgent(String hideSaAgent) {
        this.hideSaAgent = hideSaAgent;
    }

    /**
     * Reads the HideSaAgent keyword for this subsystem, and nvl turns a null value column into 0.
     * Only the first row is used. When no row matches, the flag is stored as "0", so the agent
     * fields stay visible and the lookup is not needed again.
     */
    private void setHighValue() {
        String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid =" + getSubsystemid();
        Map params = new HashMap();
        List<Map<String, String>> list = (List) this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
        if (list != null && list.size() > 0) {
            this.setHideSaAgent(list.get(0).get("value"));
        } else {
            this.setHideSaAgent("0");
        }
    }

    /**
     * @param field 控制 isHideField 属性字段
     *          false : 显示/正常 true : 隐藏
     */
    public Boolean isHideField(String field) {
        // The query runs only while ObjectHelper.isNULL reports the cached flag as unset. Once a
        // value or "0" has been stored, later calls reuse it without querying again.
        if (ObjectHelper.isNULL(hideSaAgent)) {
            setHighValue();
        }
        // With the flag at "1", the four agent-related field paths are always hidden. Every other
        // field, and every field when the flag is anything else, falls through to the base rule.
        if("1".equals(hideSaAgent)) {
            if ("agent.agentopcode".equals(field) || "agent.agentid".equals(field) ||
                    "agent.agentname".equals(field) || "agentid".equals(field)) {
                return true;
            }
        }


        return super.isHideField(field);
    }

    /**
     * 描述：控制picker的编辑状态<br/>
     * 字段自动根据真实属性控制，如果需要强制控制表单上的可写性，使用此方法
     *
     * @param fieldName
     */
    public boolean canInvokePicker(String fieldName) {
        // Checks run against the form's working copy, so they see edits that have not been saved
        // yet.
        SuProPay suProPay = (SuProPay) getTmpFormObject();
        new ArrayList<Object>();
        Long entryid = suProPay.getEntry().getEntryid();
        // The agent and original-prepayment pickers both filter on the chosen supplier's id (see
        // getPickerOtherWheres). They are refused with a prompt until a supplier with an id is
        // set.
        if (fieldName.equals("agent.agentopcode") || "oldSuProPay.payid".equals(fieldName)) {
            Supplyer supplyer = suProPay.getSupplyer();
            if (supplyer == null || supplyer.getSupplyid() == null) {
                showMessage("提示", "请选择供应商！");
                return false;
            }
        }
        // Once an original prepayment document is linked, the supplier is locked. That document
        // was picked from a list filtered by this supplier.
        if (fieldName.equals("supplyer.supplyopcode")) {
            SuProPay oldSuProPay = suProPay.getOldSuProPay();
            if ((oldSuProPay != null && oldSuProPay.getPayid() != null)) {
                showMessage("提示", "您已经选择了原预付款单，不能更改供应商！");
                return false;
            }
        }

        // The currency is locked by the same rule. forMoneyChanged only refreshes the exchange
        // rate while an original document is linked.
        if (fieldName.equals("forMoney.fmopcode")) {
            SuProPay oldSuProPay = suProPay.getOldSuProPay();
            if ((oldSuProPay != null && oldSuProPay.getPayid() != null)) {
                showMessage("提示", "您已经选择了原预付款单，不能更改外币！");
                return false;
            }
        }
        // Goods can be picked only when paytype is exactly 3. A null paytype is also refused, and
        // paytypeChanged clears goods for types 1 and 2.
        if (fieldName.equals("goods.opcode")) {
            Long paytype = suProPay.getPaytype();
            if (paytype == null || !paytype.equals(3L)) {
                showMessage("提示", "只有预付款才需要选择货品信息！");
                return false;
            }
        }
        return super.canInvokePicker(fieldName);
    }

    /**
     * Supplies parameters to the MyBatis-backed original-prepayment picker: supplier, the record's
     * entry, agent and FORMAL use status. It depends on canInvokePicker having already required a
     * supplier, because supplyer is dereferenced without a check.
     */
    public Map getMybatisPickerOtherWheres(String fieldName) {
        SuProPay suProPay = (SuProPay) getTmpFormObject();
        Long entryid = suProPay.getEntry().getEntryid();
        if ("oldSuProPay.payid".equals(fieldName)) {
            Supplyer supplyer = suProPay.getSupplyer();
            Agent agent = suProPay.getAgent();
            // -1 stands for "no agent", matching the nvl(agentid,-1) comparison in the SQL variant
            // below. Records without an agent then match each other.
            Long agentid = -1L;
            if (agent != null && agent.getAgentid() != null) {
                agentid = agent.getAgentid();
            }
            Map queryMap = new HashMap();
            queryMap.put("supplyid", supplyer.getSupplyid());
            queryMap.put("entryid", entryid);
            queryMap.put("agentid", agentid);
            queryMap.put("usestatus", SuProPayUsestatus.FORMAL);
            return queryMap;
        }
        return super.getMybatisPickerOtherWheres(fieldName);
    }

    public List<HighQuery> getPickerOtherWheres(String fieldName) {
        SuProPay suProPay = (SuProPay) getTmpFormObject();
        List<HighQuery> querylist = new ArrayList<HighQuery>();
        Long entryid = suProPay.getEntry().getEntryid();
        // The subquery on {alias}.supplyid keeps suppliers that have a pub_entry_supplyer row for
        // this entry with GSP status QUALIFIED and suuesstatus ENABLE. The nvl defaults
        // (WAITAPPROVE and DISABLE) make a null status fail both tests, so such suppliers are
        // excluded.
        if (fieldName.equals("supplyer.supplyopcode")) {// 只显示已审核合格的供应商
            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres");
            String wheres = " exists (select t.supplyid from pub_entry_supplyer t where nvl(gspusestatus," + GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE + ") =" + GSPConstant.GSP_GSPUSESTATUS_QUALIFIED + " and nvl(suuesstatus," + SuUsestatus.DISABLE + ") =" + SuUsestatus.ENABLE + " and t.supplyid={alias}.supplyid and t.entryid=" + entryid + ")";
            query.setValue1(wheres);
            query.setSelect(true);
            query.setClassType(String.class);
            querylist.add(query);
            return querylist;
        }
        // Offers only agents linked to the chosen supplier in pub_company_to_agent with type
        // SUPPLYER. A link row counts if it has no entry or has this record's entry.
        if (fieldName.equals("agent.agentopcode")) {
            Supplyer supplyer = suProPay.getSupplyer();
            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres");
            String wheres = " exists(select agentid from pub_company_to_agent t where t.agentid={alias}.agentid and t.type=" + PubConstant.companyToAgent_Type.SUPPLYER +
                    " and t.companyid=" + supplyer.getSupplyid() +
                    " and (t.entryid is null or t.entryid= " + entryid + "))";
            query.setValue1(wheres);
            query.setSelect(true);
            query.setClassType(String.class);
            querylist.add(query);
            return querylist;
        }

        // Keeps employees whose deptid is in the company tree reached by connect by from the entry
        // company, and only companies with selfflag = 1. The root entry comes from
        // ErpClientUserManager, the logged-in user's entry, not from the record's entry used by
        // the other filters.
        if ("employee.opcode".equals(fieldName)) {
            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres");
            String wheres = " {alias}.deptid in\n" +
                    "      (select m.companyid\n" +
                    "         from pub_company m\n" +
                    "        where m.selfflag = 1\n" +
                    "       connect by parentcompanyid = prior companyid\n" +
                    "        start with companyid = (select n.entrycompanyid\n" +
                    "                                  from pub_entry n\n" +
                    "                                 where n.entryid = "+ErpClientUserManager.getEntry().getEntryid()+"))";
            query.setValue1(wheres);
            query.setSelect(true);
            query.setClassType(String.class);
            querylist.add(query);
            return querylist;
        }

        // Same supplier, entry, agent and FORMAL filters as the MyBatis variant, plus a rule on
        // bms_pay_doc. A document is dropped once total_lines + payexmoney >= total_out. For
        // example, with total_out 1000 and payexmoney 100, lines of 600 give 700 and the document
        // is still offered, while lines of 900 give 1000 and it is hidden. A document with no
        // bms_pay_doc row is kept.
        if ("oldSuProPay.payid".equals(fieldName)) {
            Supplyer supplyer = suProPay.getSupplyer();
            Agent agent = suProPay.getAgent();
            Long agentid = -1L;
            if (agent != null && agent.getAgentid() != null) {
                agentid = agent.getAgentid();
            }
            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres");
            String wheres = "{alias}.supplyid = " + supplyer.getSupplyid() +
                    " and {alias}.entryid = " + entryid +
                    " and nvl({alias}.agentid,-1)=" + agentid +
                    " and {alias}.usestatus = " + SuProPayUsestatus.FORMAL +
                    " and not exists " +
                    " (select * from bms_pay_doc a where nvl(a.total_lines, 0) + nvl(a.payexmoney, 0) >= nvl(a.total_out, 0)" +
                    "    and {alias}.payid = a.payid)";

            query.setValue1(wheres);
            query.setSelect(true);
            query.setClassType(Long.class);
            querylist.add(query);
            return querylist;
        }
        // When the role parameter deptids is non-empty, departments are limited to those company
        // ids. When it is empty, the bank branch below is not entered, so control reaches the base
        // filter.
        if("salesDept.opcode".equals(fieldName)) {
            String deptids=this.getRoleOpParams("deptids");
            if(deptids == null || "".equals(deptids)) {
            }else {
                String wheres= "companyid in ("+deptids+")";
                HighQuery query=HighQuery.createHighQuery("sql_wheres",wheres);
                querylist.add(query);
                return querylist;
            }
        }else if("bank.bankopcode".equals(fieldName)) {
            String bankid=this.getRoleOpParams("bankid");
            if(bankid == null || "".equals(bankid)) {
            }else {
                String wheres= " bankid in (" +bankid+ ")";
                HighQuery query=HighQuery.createHighQuery("sql_wheres",wheres);
                querylist.add(query);
                return querylist;
            }
            HighQuery query=HighQuery.createHighQuery("sql_wheres"," 1<>1 ");
            querylist.add(query);
            return querylist;
        }
        return super.getPickerOtherWheres(fieldName);
    }


    /**
     * 保存前进行一些前置校验，避免无用的保存操作
     *
     * @return
     */
    public boolean onCheck() {
        // paytype is compared with equals straight away, so this check assumes a paytype has been
        // chosen.
        SuProPay suProPay = (SuProPay) getTmpFormObject();
        Long paytype = suProPay.getPaytype();
        // Only paytype 3, which the messages call a prepayment document, gets the settle type,
        // employee and amount rules. Other types go straight to the currency default.
        if (paytype.equals(3L)) {
            SettleType settleType = suProPay.getSettleType();
            if (settleType == null || settleType.getSettletypeid() == null) {
                showMessage("提示", "付款方式不能为空，请选择付款方式！");
                return false;
            }
            Employee employee = suProPay.getEmployee();
            if (employee == null || employee.getEmployeeId() == null) {
                showMessage("提示", "预付款业务员不能为空，请选择预付款业务员！");
                return false;
            }
            // Null amounts count as zero, so a missing total_out fails the "must be greater than
            // 0" test.
            SuProPay oldSuProPay = suProPay.getOldSuProPay();
            BigDecimal total_out = suProPay.getTotal_out() == null ? BigDecimal.ZERO : suProPay.getTotal_out();
            // With no original document, total_out must be positive, total_lines must be
            // non-negative, and total_lines may not exceed total_out − payexmoney. For example,
            // total_out 1000 and payexmoney 200 let lines of 800 pass but reject 801.
            if (oldSuProPay == null || oldSuProPay.getPayid() == null) {
                if (DoubleArith.compareTo(total_out, BigDecimal.ZERO) <= 0) {
                    showMessage("提示", "您录入的是预付款单，实付金额必须大于0！");
                    return false;
                }
                BigDecimal total_lines = suProPay.getTotal_lines() == null ? BigDecimal.ZERO : suProPay.getTotal_lines();
                if (DoubleArith.compareTo(total_lines, BigDecimal.ZERO) < 0) {
                    showMessage("提示", "您在进行预付款核销，细目合计不能是负数！");
                    return false;
                }
                BigDecimal payexmoney = suProPay.getPayexmoney() == null ? BigDecimal.ZERO : suProPay.getPayexmoney();
                if (DoubleArith.compareTo(total_lines, DoubleArith.sub(total_out, payexmoney)) > 0) {
                    showMessage("提示", "您在进行预付款核销，细目合计与转出金额之和不能大于实付金额！");
                    return false;
                }
            } else {
                // With an original document linked, any positive total_out is rejected. Zero
                // passes, even though the message asks for a negative amount.
                if (DoubleArith.compareTo(total_out, BigDecimal.ZERO) > 0) {
                    showMessage("提示", "您选择了原预付款单，实付金额必须为负数！");
                    return false;
                }
            }
        }
        // A missing or id-less currency is replaced by a ForMoney built on a new EOTDefObj before
        // the base check runs, so the base check never sees a null forMoney.
        ForMoney forMoney = suProPay.getForMoney();
        if (forMoney == null || forMoney.getFmid() == null) {
            suProPay.setForMoney(new ForMoney(new EOTDefObj()));
        }
        return super.onCheck();
    }

    /**
     * Each handler runs before the base class handles the same change. The handlers write
     * dependent fields with setPropertyValueSilent.
     */
    public void onValueChanged(String propertyName, Object value, Object oldValue) {
        SuProPay suProPay = (SuProPay) this.getTmpFormObject();
        if ("supplyer.supplyid".equals(propertyName)) {
            supplyerChanged(value, suProPay);
        } else if ("paytype".equals(propertyName)) {
            paytypeChanged(value);
        } else if ("payexmoney".equals(propertyName)) {
            payexmoneyChanged(value, suProPay);
        } else if ("total_out".equals(propertyName)) {
            total_outChanged(value, suProPay);
        } else if ("forMoney.fmid".equals(propertyName)) {
            forMoneyChanged(value, suProPay);
        } else if ("total_lines".equals(propertyName)) {
            total_linesChanged(value, suProPay);
        }
        super.onValueChanged(propertyName, value, oldValue);
    }

    private void total_linesChanged(Object value, SuProPay suProPay) {
        if (value == null)
            value = 0.0d;
        Long paytype = suProPay.getPaytype();

        if (paytype.equals(1L) || paytype.equals(2L)) {
            BigDecimal total_lines = new BigDecimal(value.toString());
            if (ObjectHelper.isNULL(total_lines))
                total_lines = BigDecimal.ZERO;
            BigDecimal payexmoney = suProPay.getPayexmoney();
            if (!ObjectHelper.isNULL(payexmoney)) {
                this.setPropertyValueSilent("total_out", DoubleArith.sub(total_lines, payexmoney));
            }
        }
    }

    /**
     * Clearing the currency returns early and leaves exchange as it was. With no original document
     * linked, nothing is refreshed.
     */
    private void forMoneyChanged(Object value, SuProPay suProPay) {
        if (value == null)
            return;
        Long fmid = Long.valueOf(value.toString());
        SuProPay oldSuProPay = suProPay.getOldSuProPay();

        if (oldSuProPay != null && oldSuProPay.getPayid() != null) {
            // Looks up the chosen currency's fmrate and copies the first row's rate into exchange.
            // A missing row or a null rate leaves exchange unchanged.
            String sql = "select fmrate from pub_formoney where fmid =:fmid ";
            Map params = new HashMap();
            params.put("fmid", fmid);
            List<Map> list = (List) this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
            if (!ObjectHelper.isNULL(list)) {
                Object mapValue = PubUtil.getMapValue(list.get(0), "fmrate");
                if (!ObjectHelper.isNULL(mapValue)) {
                    BigDecimal exchange = new BigDecimal(mapValue.toString());
                    this.setPropertyValueSilent("exchange", exchange);
                }
            }

        }
    }

    /**
     * A null amount counts as 0. The amount in words (chineseMoney) is refreshed for every paytype
     * from the amount's decimal string.
     */
    private void total_outChanged(Object value, SuProPay suProPay) {
        if (value == null) {
            value = 0.0d;
        }
        BigDecimal total_out = new BigDecimal(value.toString());


        Long paytype = suProPay.getPaytype();

        //大小写
        String thismoney = total_out.toString();
        String chineseMoney = TransChineseMoneyUtil.getChineseMoney(thismoney);
        this.setPropertyValueSilent("chineseMoney", chineseMoney);

        if (paytype.equals(2L)) {
            BigDecimal total_lines = suProPay.getTotal_lines() == null ? BigDecimal.ZERO : suProPay.getTotal_lines();
            BigDecimal payexmoney = DoubleArith.sub(total_lines, total_out);
            this.setPropertyValueSilent("payexmoney", payexmoney);
            BigDecimal payextax = DoubleArith.mul(DoubleArith.sub(total_lines, total_out), new BigDecimal(0.17));
            this.setPropertyValueSilent("payextax", payextax);
        } else if (paytype.equals(3L)) {
            this.resetProperty("payexmoney");
            this.resetProperty("payextax");
            SuProPay oldSuProPay = suProPay.getOldSuProPay();
            if(oldSuProPay != null && oldSuProPay.getPayid() != null) {
                this.setPropertyValueSilent("total_lines", total_out);
            }
            getTmpFormObject();
        }
    }

    private void payexmoneyChanged(Object value, SuProPay suProPay) {
        if (value == null)
            value = 0.0d;
        BigDecimal payexmoney = new BigDecimal(value.toString());
        if (ObjectHelper.isNULL(payexmoney))
            payexmoney = BigDecimal.ZERO;

        Long paytype = suProPay.getPaytype();
        if (paytype.equals(2L)) {
            BigDecimal total_lines = suProPay.getTotal_lines() == null ? BigDecimal.ZERO : suProPay.getTotal_lines();
            if (ObjectHelper.isNULL(total_lines))
                total_lines = BigDecimal.ZERO;
            this.setPropertyValueSilent("total_out", DoubleArith.sub(total_lines, payexmoney));
            BigDecimal payextax = DoubleArith.mul(DoubleArith.div(payexmoney, new BigDecimal(1.17), 2), new BigDecimal(0.17));
            this.setPropertyValueSilent("payextax", payextax);
        }

    }

    /**
     * Switches which fields are editable, required or cleared for the new paytype. Any exception,
     * including one from a null value at toString or non-numeric text, is caught and printed, so
     * the field states stay as they were.
     */
    private void paytypeChanged(Object value) {
        try {
            Long paytype = Long.valueOf(value.toString());
            // Paytype 1 locks employee and goods and makes total_out and employee optional. It
            // does not re-enable the original-document or payex fields, which keep whatever state
            // an earlier type left them in.
            if (paytype.equals(1L)) {
                this.canEditable("employee.opcode", false);
                this.setFieldUnNecessary("total_out");
                this.setFieldUnNecessary("employee.opcode");
                this.resetProperty("goodsid");
                this.resetProperty("goods");
                this.canEditable("goods.opcode", false);
            } else if (paytype.equals(2L)) {
                this.setPropertyValue("total_out", null);
                this.resetProperty("employee");
                this.resetProperty("oldSuProPay");
                this.canEditable("total_out", false);
                this.canEditable("employee.opcode", false);
                this.canEditable("oldSuProPay.payid", false);
                this.canEditable("payexmoney", true);
                this.canEditable("payextype", true);
                this.canEditable("payextax", true);
                this.setFieldUnNecessary("total_out");
                this.setFieldUnNecessary("employee.opcode");
                this.resetProperty("goodsid");
                this.resetProperty("goods");
                this.canEditable("goods.opcode", false);
            } else if (paytype.equals(3L)) {
                this.canEditable("total_out", true);
                this.setFieldNecessary("total_out");
                this.setFieldNecessary("employee.opcode");
                this.resetProperty("payexmoney");
                this.resetProperty("payextype");
                this.resetProperty("payextax");
                this.canEditable("payexmoney", false);
                this.canEditable("payextype", false);
                this.canEditable("payextax", false);
                this.canEditable("employee.opcode", true);
                this.canEditable("oldSuProPay.payid", true);
                this.canEditable("goods.opcode", true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * total_out and employee.opcode are required exactly when paytype is 3, matching
     * setFieldNecessary in paytypeChanged. For these two fields a null or other paytype returns
     * false and never reaches the base rule.
     */
    protected Boolean isFieldNecessary(String field) {
        if (field.equals("total_out") || field.equals("employee.opcode")) {
            Long paytype = (Long) this.getPropertyValue("paytype");
            if (paytype != null && paytype.longValue() == 3L) {
                return true;
            }
        } else {
            return super.isFieldNecessary(field);
        }
        return false;
    }

    /**
     * The agent and supplier bank fields are cleared first, so clearing the supplier leaves them
     * empty before the early return.
     */
    private void supplyerChanged(Object value, SuProPay suProPay) {
        this.resetProperty("agent");
        this.resetProperty("supplybankname");
        this.resetProperty("supplyaccno");
        if (value == null) return;
        Long supplyid = Long.valueOf(value.toString());
        Long entryid = suProPay.getEntry().getEntryid();
        // Agent links are matched on this record's exact entryid. The agent picker filter, by
        // contrast, also accepts links with a null entry.
        String hql = " from CompanyToAgent as agent where agent.type=1 and agent.companyid =:companyid  and entryid =:entryid";
        Map params = new HashMap();
        params.put("companyid", supplyid);
        params.put("entryid", entryid);
        List agentlist = (List) this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CompanyToAgent.class);
        // One link fills the agent directly and none resets it. Several links open a
        // CompanyToAgentPicker filtered on the same type, supplier and entry, and the first
        // returned row is used.
        if (agentlist != null && agentlist.size() != 0) {
            if (agentlist.size() == 1) {
                CompanyToAgent companytoagent = (CompanyToAgent) agentlist.get(0);
                setPropertyValueSilent("agent", companytoagent.getAgent());
            } else if (agentlist.size() > 1) {
                CompanyToAgentPicker piker = new CompanyToAgentPicker();
                List<HighQuery> querylist = new ArrayList<HighQuery>();
                //构造查询条件
                HighQuery query = new HighQuery();
                query.setProperties("type");
                query.setValue1(1L);
                query.setSelect(true);
                query.setClassType(Long.class);
                querylist.add(query);
                //供应商客户ID..
                query = new HighQuery();
                query.setProperties("companyid");
                query.setValue1(supplyid);
                query.setSelect(true);
                query.setClassType(Long.class);
                querylist.add(query);
                //所属erp公司
                query = new HighQuery();
                query.setProperties("entryid");
                query.setValue1(entryid);
                query.setSelect(true);
                query.setClassType(Long.class);
                querylist.add(query);
                piker.appendExtraWheres(querylist);
                piker.showView();
                List result = piker.getReultList();
                // A null picker result returns here, before the bank lookup, so the bank name and
                // account stay cleared.
                if (result == null) {
                    return;
                }
                CompanyToAgent companytoagent = (CompanyToAgent) result.get(0);
                setPropertyValueSilent("agent", companytoagent.getAgent());
            }
        } else {
            this.resetProperty("agent");
        }
        // Looks up the supplier's SuInvInfo rows. One row fills the bank name and account number
        // directly. Several open a picker filtered by companyid with auto-select on, and the first
        // returned row is used.
        hql = "From SuInvInfo s where s.companyid=" + supplyid;

        List supplybanklist = (List) this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, SuInvInfo.class);
        if (supplybanklist != null && supplybanklist.size() != 0) {
            if (supplybanklist.size() == 1) {
                SuInvInfo suInvInfo = (SuInvInfo) supplybanklist.get(0);
                this.setPropertyValueSilent("supplybankname", suInvInfo.getBankname());
                this.setPropertyValueSilent("supplyaccno", suInvInfo.getAccno());
            } else if (supplybanklist.size() > 1) {
                SuInvInfoPicker piker = new SuInvInfoPicker();
                List<HighQuery> querylist = new ArrayList<HighQuery>();
                HighQuery query = new HighQuery();
                //供应商客户ID..
                query = new HighQuery();
                query.setProperties("companyid");
                query.setValue1(supplyid);
                query.setSelect(true);
                query.setClassType(Long.class);
                querylist.add(query);
                piker.appendExtraWheres(querylist);
                piker.setAutoSelect(true);
                piker.showView();
                List result = piker.getReultList();
                if (result == null) {
                    return;
                }
                SuInvInfo suInvInfo = (SuInvInfo) result.get(0);
                this.setPropertyValueSilent("supplybankname", suInvInfo.getBankname());
                this.setPropertyValueSilent("supplyaccno", suInvInfo.getAccno());

            }
        }
    }

    @Override
    public ActionCommand[] getPickerOtherActionCommands(String name, Picker pickerView) {
        // Only the acceptNotes.notesno picker gets an extra command. Every other picker gets null,
        // meaning no extra commands.
        if (name.equals("acceptNotes.notesno")) {
            // The newNotesno command opens a dialog on a new AcceptNotes, filled with the server
            // date, usestatus 1 and notestype 2, so a note can be created from inside the picker.
            ActionCommand otherActionCommand = new ActionCommand("newNotesno") {
                protected void doExecuteCommand() {
                    AcceptNotesTableForm othertableForm = new AcceptNotesTableForm(new EOTDataStore(), new AcceptNotesView().getModelId());

                    AcceptNotes acceptNotes = new AcceptNotes();
                    acceptNotes.setCredate(EOTServerHelper.getServerSysDate());
                    acceptNotes.setUsestatus(1L);
                    acceptNotes.setNotestype(2L);
                    AcceptNotesForm otherForm = new AcceptNotesForm(acceptNotes, new AcceptNotesView().getModelId());

                    EOTDataStore dataStore = new EOTDataStore();
                    PropertyesDialog dialog = new PropertyesDialog(othertableForm, othertableForm.getId(), dataStore, otherForm, null, null) {
                        // Returning false while canFinish or onCheck fails keeps the dialog open
                        // without sending anything to the server.
                        protected boolean onFinish() {

                            EOTEntity entity = otherForm.getTmpFormObject();
                            boolean canFinish = otherForm.canFinish();
                            if (!canFinish) {
                                return false;
                            }
                            boolean onCheck = otherForm.onCheck();
                            if (!onCheck) {
                                return false;
                            }

                            // The entity is sent as the only child of a tree whose root holds an
                            // empty EOTEntityRelation. The request goes to eotserver under
                            // acceptNotes_save, with an empty roleOpParams map.
                            EOTEntityRelation relation = new EOTEntityRelation();
                            DefaultMutableTreeNode root = new DefaultMutableTreeNode(relation);
                            DefaultMutableTreeNode node = new DefaultMutableTreeNode();
                            node.setUserObject(entity);
                            root.add(node);
                            Courier courier = new Courier();
                            courier.addObject("root", root);
                            courier.addObject("roleOpParams", new HashMap());
                            // 发送保存请求
                            EOTReqHelper req = new EOTReqHelper();
                            Courier respCourier = req.sendRequest(courier, "eotserver", "acceptNotes_save");
                            Map<String, Object> paramMap = respCourier.getParamMap();
                            String message = (String) paramMap.get("message");
                            message = (String) paramMap.get("message");
                            if (message != null)
                                PrePayInitForm.this.showMessage("提示", message);
                            // The saved entity is read from the returned root's first child. It
                            // replaces the picker's whole result list, so the new note is the only
                            // row on offer, and returning true lets the dialog finish.
                            root = (DefaultMutableTreeNode) paramMap.get("root");
                            root.getUserObject();

                            DefaultMutableTreeNode childAt = (DefaultMutableTreeNode) root.getChildAt(0);
                            pickerView.getView().getResultTable().getFinalEventList().clear();
                            pickerView.getView().getResultTable().getFinalEventList().add(childAt.getUserObject());
                            return true;
                        }
                    };

                    dialog.addPropertyChangeListener(othertableForm);
                    dialog.showDialog();

                }
            };
            ActionCommand[] otherActionCommands = new ActionCommand[1];
            otherActionCommands[0] = otherActionCommand;
            return otherActionCommands;
        }

        return null;
    }

    @Override
    protected Vector<String> getCanModifiedWhenReadOnlyFields() {
        // When the role parameter bankopcodeflag is "1", the bank, sales department and settle
        // type fields are added to the vector from the base class. They then stay editable while
        // the form is read-only.
        Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
        String bankopcode= this.getRoleOpParams("bankopcodeflag");
        if("1".equals(bankopcode)) {
            // 数据按照角色显示
            v.add("bank.bankopcode");
            v.add("salesDept.opcode");
            v.add("settleType.settletype");
        }
        return v;
    }


    private Logger logger = LoggerFactory.getLogger(PrePayInitForm.class);
}
