/*
 * Edit form for one goods-info detail row, laid out in baseinfo and otherinfo sections. Its
 * behaviour lives in onValueChanged: when the supplier changes, it clears the agent and looks up
 * the supplier's agent links for the current entry. One link fills the agent directly and several
 * open a picker, and then the change is passed on to the base form.
 */
package com.meldavan.scm.sa.base.saforbid.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.company.CompanyToAgent;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.picker.CompanyToAgentPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.saforbid.domain.SaForbidGoodsinfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("all")
public class SaGoodsinfoForm extends EOTForm {
	/**
	 * the serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	public SaGoodsinfoForm(SaForbidGoodsinfo saForbidGoodsinfo, String modelid) {
		super(saForbidGoodsinfo, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] seperator = {"baseinfo","otherinfo"};
		return seperator;
	}

	public boolean getInitFlag() {
		return false;
	}

    /**
     * 自动查询属性所属主体的代理商
     */
    @Override
    public void onValueChanged(String propertyName, Object value, Object oldValue) {
        if ("supplyer".equals(propertyName)) {
            // 供应商改变
            Supplyer supplyer = (Supplyer) value;
            // A cleared supplier returns before super.onValueChanged runs and leaves the agent as
            // it was.
            if (supplyer == null) {
                return;
            }

            Long supplyid = supplyer.getSupplyid();
            Long entryid = ErpClientUserManager.getEntry().getEntryid();
            // The agent is reset before any lookup, so the previous supplier's agent is gone even
            // when the new supplier has no id or no agent links.
            this.resetProperty("agent");
            if (supplyid == null) {
                return;
            }

            // This HQL and the picker filters below apply the same three conditions: type 1, the
            // supplier's company id and the current entry id.
            String hql = " from CompanyToAgent as agent where agent.type=1 and agent.companyid =:companyid  and agent.entryid =:entryid";
            Map params = new HashMap();
            params.put("companyid", supplyid);
            params.put("entryid", entryid);
            // 查询供应商代理商
            List agentlist = null;
            try {
                // Any exception from the query or the picker is caught below, and the base handler
                // still runs afterwards.
                agentlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CompanyToAgent.class);
                if (agentlist == null || agentlist.size() == 0) {
                    // 该供应商未关联代理商
                } else {
                    // Exactly one link sets its agent with no dialog; zero links leave the agent
                    // empty.
                    if (agentlist.size() == 1) {
                        CompanyToAgent companytoagent = (CompanyToAgent) agentlist.get(0);
                        this.setPropertyValue("agent", companytoagent.getAgent());
                    } else if (agentlist.size() > 1) { // 供应商超过1个代理商，弹出选择框
                        CompanyToAgentPicker picker = new CompanyToAgentPicker();
                        List<HighQuery> querylist = new ArrayList<HighQuery>();
                        HighQuery query = new HighQuery();
                        query.setProperties("type");
                        query.setValue1(1L);
                        query.setSelect(true);
                        query.setClassType(Long.class);
                        querylist.add(query);
                        query = new HighQuery();
                        query.setProperties("company.companyid");
                        query.setValue1(supplyid);
                        query.setSelect(true);
                        query.setClassType(Long.class);
                        querylist.add(query);
                        query = new HighQuery();
                        query.setProperties("entry.entryid");
                        query.setValue1(entryid);
                        query.setSelect(true);
                        query.setClassType(Long.class);
                        querylist.add(query);

                        // The three conditions go to the picker as selected Long-typed HighQuery
                        // filters, and its result list is read right after showView returns.
                        picker.appendExtraWheres(querylist);
                        picker.setAutoSelect(true);
                        picker.setAutoReturn(true);
                        picker.showView();

                        List result = picker.getReultList();
                        // A null result returns early and skips super.onValueChanged; otherwise
                        // the first returned link supplies the agent.
                        if (result == null) {
                            return;
                        }
                        CompanyToAgent companytoagent = (CompanyToAgent) result.get(0);
                        this.setPropertyValue("agent", companytoagent.getAgent());
                    }
                }
            } catch (Exception e) {
            }
        }

        super.onValueChanged(propertyName, value, oldValue);
    }

    private Logger logger = LoggerFactory.getLogger(SaGoodsinfoForm.class);
}
