/*
 * Shows industry fee rows in a read-only table limited to the logged-in user's entry, and adds a
 * send command. The send has the user pick a settlement month, posts the selected rows with that
 * month's usemm to the server under genIndustryFeeSend, then opens the certView page on the cert
 * ids returned. Visible rows depend on appendExtraWheres adding an entryid SQL condition, and the
 * standard new, modify, delete and save commands are hidden and refused.
 */
package com.meldavan.scm.zw.genIndustryFee.ui;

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
import com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.application.Application;

public class GenIndustryFeeTableForm extends EOTTableForm implements ApplicationListener {

    public GenIndustryFeeTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public GenIndustryFeeTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * Filtering is offered on every displayed column, since the full column property list is
     * returned.
     */
    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }

    /**
     * No child table form is created, so rows have no detail grid.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
                                           EventList masterList) {
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    /**
     * Template for a new row: usage status starts as initial and entity status as new.
     */
    public EOTEntity beforeNew() {
        GenIndustryFee genIndustryFee = new GenIndustryFee();
        genIndustryFee.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        genIndustryFee.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return genIndustryFee;
    }

    @Override
    public List<HighQuery> appendExtraWheres() {
        // The entry id comes from the logged-in client user and decides whether any rows are
        // visible.
        Long entryid = ErpClientUserManager.getEntry().getEntryid();
        List<HighQuery> querylist = super.appendExtraWheres();
        // Zero counts as valid; only a null or negative id falls to the else branch.
        if (entryid != null && entryid >= 0) {
            HighQuery query = new HighQuery();
            // The condition travels as a raw SQL fragment in the sql_wheres property, for example
            // entryid 12 gives " entryid = 12".
            String wheres = new StringBuilder(" entryid = ").append(entryid).toString();

            query = new HighQuery();
            query.setProperties("sql_wheres");
            query.setValue1(wheres);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(String.class);
            querylist.add(query);
        } else {
            this.showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
             /*
                 *增加一个1>2的wheres查询语句，使查询结果为空，防止无意义操作。
                */
            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres");
            query.setValue1("1>2");
            query.setType("=");
            query.setSelect(true);
            query.setClassType(String.class);
            querylist.add(query);
        }

        return querylist;
    }

    public EOTForm getPropertyForm() {
        return new GenIndustryFeeForm(new GenIndustryFee(), "genIndustryFee");
    }

    @Override
    protected void registerCommands() {
        // The custom command is added before the superclass registers its own commands.
        this.addCommand("genIndustryFeeSend");
        super.registerCommands();
    }

    @Override
    public void doExecuteCommand(String commandId) {
        if (commandId.equals("genIndustryFeeSend")) {
            this.genIndustryFeeSend();
        }
        // Every command, genIndustryFeeSend included, also reaches the superclass handler after
        // the local handling.
        super.doExecuteCommand(commandId);
    }

    public void genIndustryFeeSend() {
        Map reqParamMap = new HashMap();
        SettleAccountMonthPicker picker = new SettleAccountMonthPicker();
        List<HighQuery> qlist = new ArrayList<HighQuery>();
        // Picker filter: months of the user's entry with usestatus 1, sorted by year then month
        // through an order-by clause entry.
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
        // The selection is read only after showView returns; a null or empty list means no month
        // was picked and nothing is sent.
        List resultList = picker.getReultList();
        if (resultList != null && resultList.size() > 0) {
            // Only the first picked month is used; its usemm goes in the parameter map together
            // with the currently selected table rows.
            SettleAccountMonth settleAccountMonth = (SettleAccountMonth) resultList.get(0);
            Long usemm = settleAccountMonth.getUsemm();
            reqParamMap.put("usemm", usemm);
            List selectDataList = this.getSelectDataList();
            Courier respCourier = this.sendToServerSilent("genIndustryFeeSend", selectDataList, reqParamMap);

            // The server returns cert ids under certidlist; when ObjectHelper reports none, no
            // page is opened.
            List<Long> certidlist = (List<Long>) respCourier.getParamMap().get("certidlist");
            if (!ObjectHelper.isNULL(certidlist)) {
                List<HighQuery> querylist = new ArrayList<HighQuery>();
                HighQuery query = new HighQuery();
                query.setProperties("certid");
                query.setValue1(certidlist);
                query.setType("in");
                query.setSelect(true);
                query.setClassType(Long.class);
                querylist.add(query);
                // The cert ids become an in-list filter on certid for the certView page opened in
                // the active window.
                Application.instance().getWindowManager().getActiveWindow().showPage("certView", querylist,
                        new HashMap());
            }
        }

    }

    @Override
    protected Vector<String> getUnVisibleCommand() {
        // Hiding new, modify, delete and save, together with canModify and canDelete returning
        // false, leaves the table read-only.
        this.addUnVisibleCommand(this.getNewFormObjectCommandId());
        this.addUnVisibleCommand(this.getModifyCommandId());
        this.addUnVisibleCommand(this.getDeleteCommandId());
        this.addUnVisibleCommand(this.getSaveCommandId());
        return super.getUnVisibleCommand();
    }

    public boolean canModify() {
        return false;
    }

    public boolean canDelete() {
        return false;
    }

    /**
     * Pagination is off, so every row that passes the entry filter is loaded at once.
     */
    public boolean isUsePagination() {
        return false;
    }
}
