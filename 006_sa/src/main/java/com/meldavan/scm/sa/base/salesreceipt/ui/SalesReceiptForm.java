/*
 * Property form for a sales receipt record that can hide the sales agent fields, depending on a
 * per-subsystem business setting. isHideField loads the HideSaAgent setting on its first call
 * through setHighValue and keeps it in hideSaAgent, so later calls run no query.
 */
package com.meldavan.scm.sa.base.salesreceipt.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.sa.base.salesreceipt.domain.SalesReceipt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 销售回执客户端Form
 */
public class SalesReceiptForm extends EOTForm {
    private static final long serialVersionUID = 1L;
    /**
     * Holds the setting as text; null means it has not been loaded yet.
     */
    private String hideSaAgent;

    public SalesReceiptForm(SalesReceipt salesReceipt, String modelid) {
        super(salesReceipt, modelid);
        setId(modelid);
    }

    /**
     * Splits the form into two sections, keyed baseinfo and otherinfo.
     */
    public String[] getFormSeparators() {
        return new String[]{"baseinfo", "otherinfo"};
    }

    public String getHideSaAgent() {
        return hideSaAgent;
    }

    public void setHideSaAgent(String hideSaAgent) {
        this.hideSaAgent = hideSaAgent;
    }

    //查询隐藏业务系统代理人参数值
    private void setHighValue() {
        // nvl turns a null stored value into 0. The subsystem id is appended directly into the SQL
        // text, so the params map stays empty.
        String sql = new StringBuilder("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid =")
                .append(getSubsystemid()).toString();
        Map params = new HashMap();
        @SuppressWarnings("unchecked")
        List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
        if (list != null && list.size() > 0) {
            setHideSaAgent(list.get(0).get("value"));
        } else {
            // With no configuration row the agent fields stay visible, because only "1" hides
            // them.
            setHideSaAgent("0");
        }
    }

    //隐藏销售代理人
    @Override
    public Boolean isHideField(String field) {
        if (ObjectHelper.isNULL(hideSaAgent)) {
            setHighValue();
        }
        // Only the exact text "1" hides the three agent columns; any other value falls through to
        // the inherited rule.
        if ("1".equals(hideSaAgent) && ("agentopcode".equals(field) || "agentid".equals(field) || "agentname".equals(field))) {
            return true;
        }
        return super.isHideField(field);
    }
}
