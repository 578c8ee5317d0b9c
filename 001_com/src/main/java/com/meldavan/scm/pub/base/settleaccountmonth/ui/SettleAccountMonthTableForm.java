/*
 * Table view of the current accounting set's settlement months, used to create, filter, settle and
 * unsettle them. beforeNew pre-fills new rows as the month after the one with the highest logical
 * number; they are edited through SettleAccountMonthForm. appendExtraWheres restricts the table to
 * the user's set. doExecuteCommand handles the settleAccount and unSettleAccount commands: it
 * picks the target month with the two lookup methods, asks for confirmation and sends the month's
 * keys to the server. Every query reads the set from ErpClientUserManager.getEntry, which canNew
 * requires to be present.
 */
package com.meldavan.scm.pub.base.settleaccountmonth.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.settleaccountmonth.domain.SettleAccountMonth;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SettleAccountMonthTableForm extends EOTTableForm implements ApplicationListener {

    public SettleAccountMonthTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public SettleAccountMonthTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * 过滤默认过滤字段或属性
     *
     * @return 默认过滤属性列表
     */
    public String[] getFilterCols() {
        // Every displayed column is offered as a filter.
        return getColumnPropertyNames();
    }


    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList
            masterList) {
        new EOTDataStore();

        return null;
    }

    @Override
    protected List registerLocalCommands() {


        return super.registerLocalCommands();
    }

    @Override
    protected void registerCommands() {
        // These ids must match the strings tested in doExecuteCommand; they are added before the
        // platform's own commands.
        this.addCommand("settleAccount");//结账
        this.addCommand("unSettleAccount");//取消结账
        super.registerCommands();
    }

    @Override
    public EOTEntity beforeNew() {
        // New rows start at status 1, the value getCurrentNoSettledMonth looks for. They are tied
        // to the logged-in user's accounting set both as an object and as an id.
        SettleAccountMonth settleAccountMonth = new SettleAccountMonth();
        settleAccountMonth.setEotstatus(EOTConstant.USESTATUS_INITIAL);
        settleAccountMonth.setUsestatus(1L);
        settleAccountMonth.setEntry(ErpClientUserManager.getEntry());
        settleAccountMonth.setEntryid(ErpClientUserManager.getEntry().getEntryid());

        //查询最大逻辑月数据
        Entry entry = ErpClientUserManager.getEntry();
        // The client clock's year and month are used only when the set has no months yet;
        // Calendar.MONTH is zero-based, hence the + 1.
        Calendar calendar = Calendar.getInstance();
        //得到年份
        int year = calendar.get(Calendar.YEAR);
        //得到月份
        int month = calendar.get(Calendar.MONTH) + 1;

        String years = String.valueOf(year);
        String months = String.valueOf(month);
        Long nowyear = Long.parseLong(years);
        Long nowMonth = Long.parseLong(months);
        String sql;

        Long entryid = entry.getEntryid();
        sql = "select * from PUB_SETTLE_ACCOUNT  d  where d.entryid="+entryid+" order by  d.logicmm desc";

        // Rows come back highest logical month first, so the first row is the most recent month.
        List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, SettleAccountMonth.class);

        // First month for this set: it is the current calendar month, with logical number year *
        // 12 + month, and its end date is the database's last day of the current month.
        if (list == null || list.size() == 0) {
            settleAccountMonth.setUseyear(nowyear);
            settleAccountMonth.setUsemonth(nowMonth);
            settleAccountMonth.setLogicmm(nowyear * 12 + nowMonth);
            sql = "select last_day(sysdate) enddate from dual";
            List daylist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
            Map dayMap = (Map) daylist.get(0);

            Date enddate = (Date) dayMap.get("ENDDATE");

            String enddates = DateHelper.dateToDayString(enddate);
            StringBuffer sb = new StringBuffer(enddates);
            sb.append(" 23:59:59");

            settleAccountMonth.setEnddate(enddate);
        } else {
            SettleAccountMonth settleam = (SettleAccountMonth) list.get(0);
            Long newuseyear = null;
            Long nowusemonth = 0L;
            Long maxy = settleam.getUseyear();
            Long maxm = settleam.getUsemonth();
             // Rolls the year over after month 12: year 1 month 12 becomes year 2 month 1, and the
             // logical number goes from 24 to 25.
             if (maxm == 12l){
                 nowusemonth = 1l;
                 newuseyear = maxy+1;
             }else {
                 nowusemonth =  maxm+1;
                 newuseyear = maxy;
             }

            // The proposed end date is the latest recorded end date moved forward one month, which
            // matches the upper bound SettleAccountMonthForm.onCheck enforces.
            sql = "select add_months(enddate,1) enddate from pub_settle_account where entryid=" + entryid + " order by enddate desc";
             List daylist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
             Map dayMap = (Map) daylist.get(0);
            Date enddate = (Date) dayMap.get("ENDDATE");
             // Without a usable end date, the last day of the new month is taken instead. The
             // month is zero-padded, so month 3 gives the string <year>-03-01, and the database's
             // last_day returns the end of that month.
             if (enddate == null){
                 // 没有结束日期时取新逻辑月的月末
                 String newyear = String.valueOf(newuseyear);
                 StringBuffer sb = new StringBuffer();
                 if (nowusemonth <10l){
                     sb.append("0");
                 }
                 String nowmt =String.valueOf(nowusemonth);
                 sb.append(nowmt);
                 StringBuffer sbs = new StringBuffer();

                 sbs.append(newyear).append("-").append(sb).append("-").append("01");
                 Date enddates = DateHelper.stringToDayDate(sbs.toString());
                 sql = "select last_day(:enddate)  enddate from dual";
                 Map dateMap = new HashMap();
                 dateMap.put("enddate",enddates);
                 List dateList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, dateMap, null);
                 Map  dateListMap = (Map) dateList.get(0);
                 enddate = (Date) dateListMap.get("ENDDATE");


             }

            // Moves the end date to 23:59:59 of its day so the whole final day belongs to this
            // month.
            String enddates = DateHelper.dateToDayString(enddate);
            StringBuffer sb = new StringBuffer(enddates);
            sb.append(" 23:59:59");
            Date nowenddate = DateHelper.stringToDate(sb.toString());
            settleAccountMonth.setUseyear(newuseyear);
            settleAccountMonth.setUsemonth(nowusemonth);
            settleAccountMonth.setLogicmm(newuseyear*12+nowusemonth);
            settleAccountMonth.setEnddate(nowenddate);

        }





        return settleAccountMonth;
    }

    @Override
    public EOTForm getPropertyForm() {
        // Edits go through SettleAccountMonthForm, whose onCheck validates the end date before
        // saving.
        return new SettleAccountMonthForm(new SettleAccountMonth(),"settleAccountMonth");
    }

    private Logger logger = LoggerFactory.getLogger(SettleAccountMonthTableForm.class);

    @Override
    public boolean canNew() {
        // Without an accounting set nothing can be created, because beforeNew and the form's check
        // both read the set's id.
        Entry entry = ErpClientUserManager.getEntry();
        if (entry==null){
            return false;
        }
        return true;
    }

    public boolean isMybatisQuery() {
        return true;
    }

    @Override
    public void doExecuteCommand(String commandId) {
        // Settling targets the earliest month still at status 1, so months are closed in logical
        // order.
        if (commandId.equals("settleAccount")) {
            //结账
            Map currentSettledMonth = getCurrentNoSettledMonth();
            if (currentSettledMonth == null) {
                return;
            }
            // Row values are read as BigDecimal under lowercase keys and sent to the server as
            // plain-digit strings together with the set id.
            BigDecimal useyear = (BigDecimal) currentSettledMonth.get("useyear");
            BigDecimal usemonth = (BigDecimal) currentSettledMonth.get("usemonth");
            BigDecimal usemm = (BigDecimal) currentSettledMonth.get("usemm");

            int result = JOptionPane.showConfirmDialog(this.getControl(), "当前未结账月为" + useyear + "年" + usemonth + "月,是否确认？");
            // showConfirmDialog offers Yes, No and Cancel. Only Yes, whose value equals OK_OPTION,
            // continues; any other answer returns without calling the base class handler.
            if (result != JOptionPane.OK_OPTION) {
                //不是确定的话
                return;
            }
            HashMap hashMap = new HashMap();
            hashMap.put("useyear", useyear.toPlainString());
            hashMap.put("usemonth", usemonth.toPlainString());
            hashMap.put("usemm", usemm.toPlainString());
            hashMap.put("entryid", ErpClientUserManager.getEntry().getEntryid().toString());
			sendToServer("settleAccount", hashMap);
        } else if (commandId.equals("unSettleAccount")) {
            //取消结账
            Map currentSettledMonth = getCurrentSettledMonth();
            // Unsettling targets the most recent month at status 3, so months are reopened newest
            // first; a null result means a notice was already shown.
            if (currentSettledMonth == null) {
                return;
            }
            BigDecimal useyear = (BigDecimal) currentSettledMonth.get("useyear");
            BigDecimal usemonth = (BigDecimal) currentSettledMonth.get("usemonth");
            BigDecimal usemm = (BigDecimal) currentSettledMonth.get("usemm");
            int result = JOptionPane.showConfirmDialog(this.getControl(), "当前结结账月为" + useyear + "年" + usemonth + "月,是否确认？");
            if (result != JOptionPane.OK_OPTION) {
                //不是确定的话
                return;
            }
            HashMap hashMap = new HashMap();
            hashMap.put("useyear", useyear.toPlainString());
            hashMap.put("usemonth", usemonth.toPlainString());
            hashMap.put("usemm", usemm.toPlainString());
            hashMap.put("entryid", ErpClientUserManager.getEntry().getEntryid().toString());
			sendToServer("unSettleAccount", hashMap);
        }
        // Reached for both custom commands after sending, and for every other command id.
        super.doExecuteCommand(commandId);

    }

    /**
     * 获取目前已经结账的月
     */
    public Map getCurrentSettledMonth() {
        // Settled months have status 3; descending logical order puts the latest settled month
        // first.
        String sql = "select *\n" +
                "  from PUB_SETTLE_ACCOUNT t\n" +
                " where t.entryid = :entryid\n" +
                "   and t.usestatus = 3\n" +
                " order by logicmm desc";
        Map params = new HashMap();
        params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
        List doQueryOnClient = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
        if (doQueryOnClient != null && doQueryOnClient.size() > 0) {
            Map object = (Map) doQueryOnClient.get(0);
            return object;
        }
        // Shows a notice and returns null when the set has no settled month, which makes
        // doExecuteCommand stop.
        showMessage("提示", "没有找到已结账月！");
        return null;


    }

    /**
     * 获取目前尚未结账的有效月
     */
    public Map getCurrentNoSettledMonth() {

        // Open months have status 1; ascending order puts the oldest unsettled month first.
        String sql = "select *\n" +
                "  from PUB_SETTLE_ACCOUNT t\n" +
                " where t.entryid = :entryid\n" +
                "   and t.usestatus = 1\n" +
                " order by logicmm asc";
        Map params = new HashMap();
        params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
        List doQueryOnClient = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
        if (doQueryOnClient != null && doQueryOnClient.size() > 0) {
            Map object = (Map) doQueryOnClient.get(0);

            return object;
        }
        showMessage("提示", "没有找到未结账月！");
        return null;

    }

    /**
     * 按当前登录用户的核算账套过滤结账月数据
     */
    @Override
    public List<HighQuery>  appendExtraWheres(){
        Long entryid = ErpClientUserManager.getEntry().getEntryid();
        // Returns null after a notice when the user's set has no id, instead of returning the base
        // class list.
        if (entryid==null){
            showMessage("提示", "您当前登录的角色没有指定核算账套，不能操作！");
            return null;
        }

        List<HighQuery> list = super.appendExtraWheres();

        // Adds an equality filter on model.entryid so the table shows only rows of the user's
        // accounting set.
        HighQuery query = new HighQuery();
        query.setProperties("model.entryid");
        query.setValue1(entryid);
        query.setClassType(Long.class);
        query.setSelect(true);
        query.setType("=");
        list.add(query);

        return list;
    }


}
