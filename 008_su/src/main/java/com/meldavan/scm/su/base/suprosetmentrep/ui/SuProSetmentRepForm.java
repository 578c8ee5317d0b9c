/*
 * Drives the edit form of one purchase settlement adjustment document. Before a supplier or agent
 * picker opens, it adds SQL conditions. Suppliers are limited to those qualified and enabled in
 * the document's business entry, and agents to those linked to the chosen supplier. When the
 * supplier changes, it looks up that supplier's agent links and fills the agent if there is
 * exactly one, asks the user through a picker if there are several, or leaves it cleared if there
 * are none. Every override ends by handing over to the base EOTForm.
 */
package com.meldavan.scm.su.base.suprosetmentrep.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.company.CompanyToAgent;
import com.meldavan.scm.pub.constant.SuUsestatus;
import com.meldavan.scm.pub.picker.CompanyToAgentPicker;
import com.meldavan.scm.su.base.suprosetmentrep.domain.SuProSetmentRep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class SuProSetmentRepForm extends EOTForm {
    private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(SuProSetmentRepForm.class);

    /**
     *
     * @param suProSetmentRep 表单对象
     * @param modelid 表单模型标识，同时作为表单id
     */
    public SuProSetmentRepForm(final SuProSetmentRep suProSetmentRep, final String modelid) {
        super(suProSetmentRep, modelid);
        // The model id passed to super is also set as the form id, so one string identifies both.
        setId(modelid);
    }


    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }


    @Override
    public boolean getInitFlag() {
        return false;
    }

    /**
     * 功能说明：调用下拉框之前检查：选择代理商之前须先选择供应商
     * @param fieldName
     * @return
     * @see boolean
     */
    @Override
    public boolean canInvokePicker(String fieldName){
        SuProSetmentRep formObject=(SuProSetmentRep)this.getFormModel().getFormObject();
        if("agent.opcode".equals(fieldName)){
            // A null supplyid blocks the agent.opcode picker with a prompt; other fields, or a set
            // supplier, go on to the base check, which may still refuse.
            if(formObject.getSupplyid()==null){
                this.showMessage("提示", "请先选择供应商！");
                return false;
            }
         }
        return super.canInvokePicker(fieldName);
    }

    /**
     * 功能说明：调用空间下拉框时，同时追加过滤信息
     * @param fieldName
     * @return
     * @see List<HighQuery>
     */
    @SuppressWarnings("rawtypes")
    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
        List<HighQuery> querylist = new ArrayList<HighQuery>();
        SuProSetmentRep formObject=(SuProSetmentRep)this.getFormModel().getFormObject();
        // The business entry id scopes both picker filters below to the document's own entry.
        Long entryid=formObject.getEntry().getEntryid();
        if(fieldName.equals("supplyer.supplyopcode")){//供应商
            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres");
            StringBuilder builder=new StringBuilder();
            // Correlated EXISTS clause: a supplier is offered only if pub_entry_supplyer has a row
            // for it in this entry with a qualified GSP status and an enabled use status; nvl
            // compares a null GSP status as wait-approve and a null use status as disabled.
            builder.append(" exists (select t.supplyid from pub_entry_supplyer t where  nvl(gspusestatus,")
                    .append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE)
                    .append(") =")
                    .append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)
                    .append(" and nvl(suuesstatus,")
                    .append(SuUsestatus.DISABLE)
                    .append(") =")
                    .append(SuUsestatus.ENABLE)
                    .append(" and t.supplyid={alias}.supplyid and t.entryid=")
                    .append(entryid)
                    .append(")");
            String wheres = builder.toString();
            query.setValue1(wheres);
            query.setSelect(true);
            query.setClassType(String.class);
            querylist.add(query);
            return querylist;
        }else if(fieldName.equals("agent.agentopcode")){//代理商
            Long supplyid=formObject.getSupplyid();
            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres");
            StringBuilder builder=new StringBuilder();
            // Keeps agent links of type 1 for the chosen supplier whose entry is either empty or
            // this document's entry, so links without an entry also qualify.
            builder.append(" exists(select agentid from pub_company_to_agent t where t.agentid={alias}.agentid and t.type=1 ")
                   .append(" and t.companyid=").append(supplyid).append(" and (t.entryid is null or t.entryid= ").append(entryid).append("))");
            String wheres = builder.toString();
            query.setValue1(wheres);
            query.setSelect(true);
            query.setClassType(String.class);
            querylist.add(query);
            return querylist;
        }
        return super.getPickerOtherWheres(fieldName);
    }

    /**
     * 功能说明：这个函数在任何一个组件的属性值发生变化时均会被触发
     * @param propertyName
     * @param value
     * @param oldValue
     * @see void
     */
    @Override
    public void onValueChanged(String propertyName,Object value,Object oldValue)
    {
        SuProSetmentRep suProSetmentRep = (SuProSetmentRep)this.getTmpFormObject();
        //取出供应商变化的时候，将代理商获取至表单中
        if("supplyer.supplyid".equals(propertyName)){
            try {
                // The supplier id is parsed from the value's text; a null or non-numeric value
                // throws here and the catch only logs it.
                Long supplyid = Long.valueOf(value.toString());
                Long entryid=suProSetmentRep.getEntry().getEntryid();
                // Clearing the agent first means a supplier change never keeps the previous
                // supplier's agent, even if the lookup below fails.
                this.resetProperty("agent");
                // This HQL needs an exact entry match, so agent links with no entry are never
                // auto-filled, though the picker SQL above does offer them.
                String hql=" from CompanyToAgent as agent where agent.type=1 and agent.companyid =:companyid  and entryid =:entryid";
                Map params = new HashMap();
                params.put("companyid", supplyid);
                params.put("entryid", entryid);
                @SuppressWarnings("rawtypes")
                List agentlist = this.doQueryOnClient(
                        EOTConstant.QUERY_STRING_TYPE_HQL,
                        hql,
                        params,
                        CompanyToAgent.class);
                // Zero rows leave the agent empty, one row fills it directly, and several rows let
                // the user choose.
                if (agentlist == null || agentlist.size() == 0) {
                    this.resetProperty("agent");
                } else {
                    if (agentlist.size() == 1) {
                        CompanyToAgent companytoagent = (CompanyToAgent) agentlist
                                .get(0);
                        this.setPropertyValue("agent", companytoagent.getAgent());
                    } else {
                        if (agentlist.size() > 1) {
                            // The picker gets the same three conditions as the HQL: type 1, this
                            // supplier and this entry.
                            CompanyToAgentPicker picker=new CompanyToAgentPicker();
                            List<HighQuery> querylist = new ArrayList<HighQuery>();
                            /*设置代理商类型*/
                            HighQuery query = new HighQuery();
                            query.setProperties("type");
                            query.setValue1(1L);
                            query.setSelect(true);
                            query.setClassType(Long.class);
                            querylist.add(query);
                            /*设置供应商*/
                            query = new HighQuery();
                            query.setProperties("company.companyid");
                            query.setValue1(supplyid);
                            query.setSelect(true);
                            query.setClassType(Long.class);
                            querylist.add(query);
                            /*设置业务单元*/
                            query=new HighQuery();
                            query.setProperties("entry.entryid");
                            query.setValue1(entryid);
                            query.setSelect(true);
                            query.setClassType(Long.class);
                            querylist.add(query);

                            picker.appendExtraWheres(querylist);
                            picker.showView();
                            // A null result returns at once, which also skips super.onValueChanged
                            // for this change; otherwise the first selected link's agent is used.
                            List result=picker.getReultList();
                            if(result==null){
                                return;
                            }
                            CompanyToAgent companytoagent=(CompanyToAgent)result.get(0);
                            this.setPropertyValue("agent", companytoagent.getAgent());
                        }
                    }
                }
            }catch (Exception e) {
                // A lookup failure is logged and swallowed, so the change still reaches
                // super.onValueChanged below.
                logger.error(e);
            }
        }
        // Base handling runs after the agent has been set, so it sees the updated agent.
        super.onValueChanged(propertyName, value, oldValue);
    }
}
