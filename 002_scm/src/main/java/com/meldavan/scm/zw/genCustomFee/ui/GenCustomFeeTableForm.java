/*
 * Client table of customer fee rows for the logged-in entry, whose only action is sending the
 * selected rows for voucher generation. Queries are limited by an extra SQL condition on entryid.
 * If the entry id is missing or negative, a false condition is added instead, so the query returns
 * no rows. The send command asks for a settlement month, sends the selected rows with that month
 * to the server, and then opens the voucher view filtered to the voucher ids that come back.
 */
package com.meldavan.scm.zw.genCustomFee.ui;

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
import com.meldavan.scm.zw.genCustomFee.domain.GenCustomFee;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.application.Application;

public class GenCustomFeeTableForm extends EOTTableForm implements
            ApplicationListener {

    public GenCustomFeeTableForm(HierarchicalFormModel parentFormModel,
                String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public GenCustomFeeTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    @Override
    public String[] getFilterCols() {
        // Filtering works across every column the table shows.
        return this.getColumnPropertyNames();
    }

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// Returning null means this table has no child detail table.
		return null;
	}
    @SuppressWarnings("unchecked")
	@Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    @Override
    public EOTEntity beforeNew() {
        // New entities start with initial use status and new EOT status.
        GenCustomFee genCustomFee = new GenCustomFee();
        genCustomFee.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        genCustomFee.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return genCustomFee;
    }
    
    @Override
    public List<HighQuery> appendExtraWheres() {
        // A null or negative entry id is treated as no independent unit.
        Long entryid = ErpClientUserManager.getEntry().getEntryid();
        List<HighQuery> querylist = super.appendExtraWheres();
        if (entryid == null || (entryid != null && entryid < 0)) {
            showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres");
            query.setValue1("1>2"); // 表示没有指定独立单元的话，查询不出任何数据
            query.setType("=");
            query.setSelect(true);
            query.setClassType(String.class);
            querylist.add(query);
        } else {
            HighQuery query = new HighQuery();
            // The entry id is a Long, so only its numeric text goes into the SQL condition.
            String wheres = " entryid = " + entryid;
            query = new HighQuery();
            query.setProperties("sql_wheres");
            query.setValue1(wheres);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(String.class);
            querylist.add(query);
        }
        return querylist;
    }
    @Override
    public EOTForm getPropertyForm() {
        return new GenCustomFeeForm(new GenCustomFee(), "genCustomFee");
    }

    @Override
    protected void registerCommands() {
        // Adds the send command id; doExecuteCommand runs it when it is invoked.
        addCommand("genCustomFeeSend");
        super.registerCommands();
    }

    @Override
    public void doExecuteCommand(String commandId) {
        if (commandId.equals("genCustomFeeSend")) {
            genCustomFeeSend();
        }
        // Every command id, including the send command, is also passed on to the base class.
        super.doExecuteCommand(commandId);
    }

    public void genCustomFeeSend() {
        Map reqParamMap = new HashMap();
        SettleAccountMonthPicker picker = new SettleAccountMonthPicker();
        List<HighQuery> qlist = new ArrayList<HighQuery>();//筛选条件集合 
        // The picker only offers enabled months of the current entry, sorted by use year and then
        // use month.
        HighQuery h = HighQuery.createHighQuery("entryid", ErpClientUserManager
                .getEntry().getEntryid());
        qlist.add(h);
        h = HighQuery.createHighQuery("usestatus", (long) 1);//启用
        qlist.add(h);
        h = new HighQuery();
        h.setProperties("useyear,usemonth");
        h.setType("sql_orderByClause");
        qlist.add(h);
        picker.appendExtraWheres(qlist);
        picker.showView();
        List resultList = picker.getReultList();
        // If the picker is cancelled or nothing is picked, nothing is sent to the server.
        if (resultList == null || resultList.size() <= 0) {
            return;
        } else {
            // Only the first picked month is used.
            SettleAccountMonth settleAccountMonth = (SettleAccountMonth) resultList.get(0);
            Long usemm = settleAccountMonth.getUsemm();
            reqParamMap.put("usemm", usemm);
            //选中的行集合
            List selectDataList = getSelectDataList();
            // Sends the selected rows as the payload with usemm in the parameter map; the reply is
            // read for a "certidlist" parameter.
            Courier respCourier = sendToServerSilent("genCustomFeeSend",
                    selectDataList, reqParamMap);
            // 后台传递回来的参数
            List certIdList = (List) respCourier.getParamMap().get("certidlist");
            // The voucher page opens only when ObjectHelper.isNULL judges the returned id list to
            // be present.
            if (!ObjectHelper.isNULL(certIdList)) {
                List<HighQuery> querylist = new ArrayList<HighQuery>();
                HighQuery query = new HighQuery();
                query.setProperties("certid");
                query.setValue1(certIdList);
                query.setType("in");
                query.setSelect(true);
                query.setClassType(Long.class);
                querylist.add(query);
                // Opens the "certView" page with an "in" query on certid, so it shows only the
                // vouchers just generated.
                Application.instance().getWindowManager().getActiveWindow()
                        .showPage("certView", querylist, new HashMap());
            }
        }
    }

    @Override
    protected Vector<String> getUnVisibleCommand() {
        // Hides the new, modify, delete and save commands, leaving the send command as the way to
        // act on rows.
        addUnVisibleCommand(this.getNewFormObjectCommandId());
        addUnVisibleCommand(this.getModifyCommandId());
        addUnVisibleCommand(this.getDeleteCommandId());
        addUnVisibleCommand(this.getSaveCommandId());
        return super.getUnVisibleCommand();
    }

    @Override
    public boolean canModify() {
        return false;
    }

    @Override
    public boolean canDelete() {
        return false;
    }

    @Override
    public boolean isUsePagination() {
        // Pagination is off, so the whole result is loaded into the table at once.
        return false;
    }
}
