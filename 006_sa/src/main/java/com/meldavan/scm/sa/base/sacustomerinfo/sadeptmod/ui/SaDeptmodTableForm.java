/*
 * Table form for SalesShipping rows under the saDeptmod model. Every query is limited to the
 * current user's entry, to rows whose usestatus and satypeid are both 1, and to rows confirmed
 * within the last 30 days, and it runs the named query selectSalesShippingByExample. New and
 * delete commands are hidden, so existing rows can be browsed but not created or removed here. It
 * also registers the deptids role parameter that SaDeptmodForm reads when filtering its department
 * picker.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sadeptmod.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingQuery;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * <p>Title: SaDeptmodTableForm</p>
 */
public class SaDeptmodTableForm extends EOTTableForm implements ApplicationListener {

    public SaDeptmodTableForm(HierarchicalFormModel parentFormModel, String childFormModelProperty, String id) {
        super(parentFormModel, childFormModelProperty, id);
    }

    public SaDeptmodTableForm(EOTDataStore dataStore, String id) {
        super(dataStore, id);
    }

    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }

    /**
     * Returning null means this table has no child detail form.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
            EventList masterList) {
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        List commands = super.registerLocalCommands();

        return commands;
    }

    @Override
    public EOTEntity beforeNew() {
        SalesShipping saDeptmod = new SalesShipping();
        saDeptmod.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        saDeptmod.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return saDeptmod;
    }

    @Override
    public com.meldavan.platform.gui.baseui.EOTForm getPropertyForm() {
        return new SaDeptmodForm(new SalesShipping(), "saDeptmod");
    }

    @Override
    public List<HighQuery> appendExtraWheres() {
        Entry entry = ErpClientUserManager.getEntry();
        // Without an entry the user is warned and null is returned instead of a condition list. No
        // other condition is built in that case.
        if (entry == null) {
            this.showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
            return null;
        }
        List<HighQuery> querylist = super.appendExtraWheres();
        HighQuery query = new HighQuery();
        query.setProperties("entry.entryid");
        query.setValue1(entry.getEntryid());
        query.setType("=");
        query.setSelect(true);
        query.setClassType(Long.class);
        querylist.add(query);

        query = new HighQuery();
        query.setProperties("usestatus");
        query.setValue1(1L);
        query.setType("=");
        query.setSelect(true);
        query.setClassType(Long.class);
        querylist.add(query);

        query = new HighQuery();
        query.setProperties("satypeid");
        query.setValue1(1L);
        query.setType("=");
        query.setSelect(true);
        query.setClassType(Long.class);
        querylist.add(query);

        //只查确认日期在30天以内的记录
        query = new HighQuery();
        query.setProperties("confirmdate");
        // The cut-off uses the server's date, not the client clock. It is formatted as yyyy-MM-dd
        // to match the to_char output, because fixed-width, zero-padded dates sort the same way as
        // text and as dates.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = this.getServerSysdate();
        String format = sf.format(date);
        // The test is strict. A row confirmed exactly 30 days before today produces a string equal
        // to today's and is excluded, while one confirmed 29 days ago passes.
        String wheres = new StringBuilder(" to_char({alias}.confirmdate+30,'yyyy-MM-dd') > '").append(format).append(
                "'  ").toString();
        query.setValue1(wheres);
        query.setType("sql_wheres");
        query.setSelect(true);
        query.setClassType(String.class);
        querylist.add(query);
        return querylist;
    }

    public String getQueryId() {
        return "selectSalesShippingByExample";
    }

    public EOTForm createQueryForm() {
        return new SaDeptmodQueryForm(new SalesShippingQuery(), this.getId());
    }

    @Override
    public void registRoleOpParams() {
        // deptids defaults to empty, which SaDeptmodForm treats as no department restriction.
        // Several ids are separated by commas and placed inside an SQL in list.
        addRoleOpParam(new EOTRoleOpParam("deptids", "", "", "部门设置，多个请使用“,”分隔"));
        super.registRoleOpParams();
    }

    @Override
    protected Vector<String> getUnVisibleCommand() {
        // Both commands are added to the hidden set before the parent returns that set, so the
        // collection it hands back already contains them.
        addUnVisibleCommand(this.getNewFormObjectCommandId());
        addUnVisibleCommand(this.getDeleteCommandId());
        return super.getUnVisibleCommand();
    }

    @Override
    public boolean isMybatisQuery() {
        return true;
    }

}
