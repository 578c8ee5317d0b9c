/*
 * Query form for sales shipping documents that hides agentid when the HideSaAgent business
 * configuration for the current subsystem is 1. The flag is read lazily on the first isHideField
 * call and cached in hideSaAgent.
 */
package com.meldavan.scm.sa.base.sales.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;
import com.meldavan.platform.util.ObjectHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SalesShippingQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public SalesShippingQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }


    public String[] getFormSeparators() {
        return new String[0];
    }

    private Logger logger = LoggerFactory.getLogger(SalesShippingQueryForm.class);
    private String hideSaAgent;

    public String getHideSaAgent() {
        return hideSaAgent;
    }

    public void setHideSaAgent(String hideSaAgent) {
        this.hideSaAgent = hideSaAgent;
    }

    private void setHighValue() {
        //查询是否隐藏销售区域信息
        String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid =" + getSubsystemid();
        Map params = new HashMap();
        List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
        if (list != null && list.size() > 0) {
            // The value is kept as returned, with nvl turning null into 0; any value other than
            // "1" leaves agentid shown.
            setHideSaAgent(list.get(0).get("value"));
        } else {
            // With no configuration row the flag becomes "0", so the query does not run again.
            setHideSaAgent("0");
        }
    }

    @Override
    public Boolean isHideField(String field) {
        if (ObjectHelper.isNULL(hideSaAgent)) {
            setHighValue();
        }
        if ("1".equals(hideSaAgent)) {
            // Only agentid is hidden here, unlike the detail grid, which also hides the agent code
            // and name columns.
            if ("agentid".equals(field)) {
                return true;
            }
        }
        return super.isHideField(field);
    }
}
