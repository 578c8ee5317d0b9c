/*
 * Edit form for one settlement month that checks the entered end date against the current
 * accounting set's existing months before saving. It rejects a date more than one month past the
 * latest recorded end date. It also rejects a date earlier than the end date of the month with the
 * highest logical number. After both checks it defers to the platform's own checks.
 */
package com.meldavan.scm.pub.base.settleaccountmonth.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.settleaccountmonth.domain.SettleAccountMonth;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SettleAccountMonthForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public SettleAccountMonthForm(SettleAccountMonth settleAccountMonth, String modelid) {
        super(settleAccountMonth, modelid);
        super.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{
                "baseinfo",
                "otherinfo"


        };
    }

    @Override
    public boolean getInitFlag() {
        return false;
    }

    /**
     * 校验基础数据的输入内容，和当前公司登录用户基础信息统一
     */
    @Override
    public boolean onCheck() {
        //取出在创建界面上设置的关账日期
        Date nowenddate = (Date) this.getPropertyValue("enddate");
        // Assumes the user has an accounting set; SettleAccountMonthTableForm.canNew refuses new
        // rows when there is none.
        Entry entry = ErpClientUserManager.getEntry();

        Long entryid = entry.getEntryid();
        //取出已有核算账套的最大逻辑月的月末日期
        String sql = "select add_months(enddate,1) enddate from pub_settle_account where entryid=" + entryid + " order by enddate desc";
        // Only the first row is used: the latest end date shifted forward one month, which is the
        // upper bound for the new end date.
        List daylist  = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,null,null);
        if ( daylist!=null && daylist.size() >0){
            Map dayMap  = (Map) daylist.get(0);

            Date enddate = (Date) dayMap.get("ENDDATE");
            String enddates =  DateHelper.dateToDayString(enddate);
            // Turns the bound into the last second of that day, so any time on the bound day
            // itself still passes.
            StringBuffer sb = new StringBuffer(enddates);
            sb.append(" 23:59:59");
            Date nextenddate= DateHelper.stringToDate(sb.toString());
            if (nowenddate.compareTo(nextenddate)==1){
                showMessage("提示","本月逻辑月时间不能超过一个月");
                return false;
            }

        }
        //取出已有的核算账套中的最大逻辑月
        sql = "select * from PUB_SETTLE_ACCOUNT  d  where d.entryid="+entryid+" order by  d.logicmm desc";

        List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, SettleAccountMonth.class);

       if ( list!=null &&  list.size()>0){
           SettleAccountMonth settleam = (SettleAccountMonth) list.get(0);

           Date lastdate = settleam.getEnddate();
           // Only a strictly earlier date fails; an end date equal to the last month's end date is
           // accepted.
           if (nowenddate.compareTo(lastdate) == -1){
               showMessage("提示","本月逻辑月时间必须大于上月逻辑月结束时间");
               return false;
           }
       }



        return super.onCheck();
    }

    private Logger logger = LoggerFactory.getLogger(SettleAccountMonthForm.class);

}
