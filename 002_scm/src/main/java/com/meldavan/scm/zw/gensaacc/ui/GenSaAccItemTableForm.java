/*
 * Read-only table of GenSaAccItem rows limited to the current enterprise, with one extra command
 * that turns the selected rows into a settlement document. Rows load through the MyBatis query
 * path, unpaged and ordered by TMPID, and the new, modify, delete and save commands are hidden.
 * When genSaAcc fires, the user picks a settlement month, and the selected rows and that month go
 * to the server. If a Cert comes back, the certView page opens filtered to its certid.
 */
package com.meldavan.scm.zw.gensaacc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.settleaccountmonth.domain.SettleAccountMonth;
import com.meldavan.scm.pub.picker.SettleAccountMonthPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.zw.cert.domain.Cert;
import com.meldavan.scm.zw.gensaacc.domain.GenSaAccItem;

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
import org.springframework.richclient.application.Application;

/**
 * Description:
 * <p>
 * FormObject:GenSaAccItem / Table -> GenSaAccItemTableForm
 */

public class GenSaAccItemTableForm extends EOTTableForm implements ApplicationListener {
    public GenSaAccItemTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public GenSaAccItemTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    public String[] getFilterCols() {
        // Every displayed column is also offered as a filter column.
        return getColumnPropertyNames();
    }

    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        // No child table form is created for a selected row.
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    @Override
    public EOTEntity beforeNew() {
        // New rows start with initial use status and new EOT status.
        GenSaAccItem genSaAccItem = new GenSaAccItem();
        genSaAccItem.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        genSaAccItem.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return genSaAccItem;
    }

    @Override
    public EOTForm getPropertyForm() {
        return new GenSaAccItemForm(new GenSaAccItem(), "genSaAccItem");
    }

    private Logger logger = LoggerFactory.getLogger(GenSaAccItemTableForm.class);

    @Override
    public boolean isMybatisQuery() {
        return true;
    }

    @Override
    public String getOrderByClause() {
        // Rows come back ordered by the TMPID column.
        return "TMPID";
    }


    //================================================生成结算单或账单后查看结算单或账单命令
    @Override
    protected void registerCommands() {
        // genSaAcc is added before the inherited commands are registered.
        addCommand("genSaAcc");
        super.registerCommands();
    }

    @Override
    public void doExecuteCommand(String commandId) {
        // Only genSaAcc is handled here; every command, genSaAcc included, is still passed on to
        // the parent afterwards.
        if (commandId.equals("genSaAcc")) {
            genSaAcc();
        }
        super.doExecuteCommand(commandId);
    }

    public void genSaAcc() {
        //参数
        Map reqParamMap = new HashMap();
        //获得结算月
        SettleAccountMonthPicker picker = new SettleAccountMonthPicker();
        //加入过滤条件！！！
        List<HighQuery> qlist = new ArrayList<HighQuery>();
        // The month picker lists only months of the current enterprise with usestatus 1, and the
        // sql_orderByClause entry sorts them by useyear, then usemonth.
        HighQuery h = HighQuery.createHighQuery("entryid", ErpClientUserManager.getEntry().getEntryid());
        qlist.add(h);
        h = HighQuery.createHighQuery("usestatus", 1L);
        qlist.add(h);
        h = new HighQuery();
        h.setProperties("useyear,usemonth");
        h.setType("sql_orderByClause");
        qlist.add(h);
        picker.appendExtraWheres(qlist);
        picker.showView();
        List resultList = picker.getReultList();
        // If the picker is closed without a choice or returns an empty list, the method returns
        // before any request is sent.
        if (resultList != null && resultList.size() > 0) {
        } else {
            return;
        }
        // Only the first chosen month is used; its usemm is the only request parameter besides the
        // selected rows.
        SettleAccountMonth settleAccountMonth = (SettleAccountMonth) resultList.get(0);
        Long usemm = settleAccountMonth.getUsemm();
        reqParamMap.put("usemm", usemm);
        //将用气明细合计为对应结算明细
        List selectDataList = this.getSelectDataList();
        try {
            Courier respCourier = sendToServerSilent("genSaAcc", selectDataList, reqParamMap);
            // Index 0 of the response's entitys list is cast to Cert, and its certid drives the
            // page opened next.
            List list1 = (List) respCourier.getParamMap().get("entitys");
            if (!ObjectHelper.isNULL(list1) ) {
                Cert cert = (Cert) list1.get(0);
                Long certid = cert.getCertid();
                List<HighQuery> querylist = new ArrayList<HighQuery>();
                // Builds one equality filter, certid = value of type Long, marked as selected,
                // which certView receives as its initial query.
                HighQuery query = new HighQuery();
                query.setProperties("certid");
                query.setValue1(certid);
                query.setType("=");
                query.setSelect(true);
                query.setClassType(Long.class);
                querylist.add(query);
                Application.instance().getWindowManager().getActiveWindow().showPage("certView", querylist, new HashMap<String, Object>());
            }
        } catch (Exception e) {
            // A failure in the request or in opening the page is printed to standard error, and
            // the method then returns normally.
            e.printStackTrace();
        }
    }

    @Override
    protected Vector<String> getUnVisibleCommand() {
        // With these four hidden, rows can only be viewed, queried and passed to genSaAcc.
        addUnVisibleCommand(getNewFormObjectCommandId());
        addUnVisibleCommand(getModifyCommandId());
        addUnVisibleCommand(getDeleteCommandId());
        addUnVisibleCommand(getSaveCommandId());
        return super.getUnVisibleCommand();
    }

    @Override
    public boolean isUsePagination() {
        // All matching rows load at once, with no pages.
        return false;
    }


    /**
     * 根据基本查询增加条件过滤
     */
    @Override
    public List<HighQuery> appendExtraWheres() {
        // The parent's conditions come first.
        List<HighQuery> qlist = super.appendExtraWheres();
        //增加基于当前企业的条件过滤
        HighQuery h = HighQuery.createHighQuery("entryid", ErpClientUserManager.getEntry().getEntryid());
        qlist.add(h);
        return qlist;
    }
}
