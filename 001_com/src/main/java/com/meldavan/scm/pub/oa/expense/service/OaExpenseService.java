/*
 * Moves an expense claim (OaExpense) through its usestatus values and settles the repayments
 * linked to it. Confirming takes a claim from status 1 to 2: the cash, punch and expense pay must
 * add up to the refund amount. Each linked oa_expborrow row with status 2 then goes to 3, and its
 * repay amount is added to the borrow record it names and to that department's capital rows. Each
 * step locks a row with "select ... for update" and then reloads it by key, so decisions rest on
 * the locked database copy. Invalidating takes status 1 to 3, and setrepay computes the totals
 * that confirm later checks.
 */
package com.meldavan.scm.pub.oa.expense.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.oa.borrow.domain.OaBorrow;
import com.meldavan.scm.pub.oa.captital.domain.OaCaptital;
import com.meldavan.scm.pub.oa.expense.domain.OaExpborrow;
import com.meldavan.scm.pub.oa.expense.domain.OaExpense;
import com.meldavan.scm.pub.oa.expense.domain.OaSetrepay;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmemp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaExpenseService")
@Transactional
public class OaExpenseService extends AbstractEOTService {

    Logger logger = Logger.getLogger(OaExpenseService.class);

    /**
     * Injected through setDao with the bean qualified "oaExpenseDao". Every query, lock and update
     * in this service goes through it.
     */
    private EOTDao dao;

    /**
     * @return the dao
     */
    @Override
    public EOTDao getDao() {
        return dao;
    }

    /**
     * @param dao the dao to set
     */
    @Autowired
    @Qualifier("oaExpenseDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }


    /**
     * Generic entity/map entry point. It returns the caller's params unchanged, not the confirmed
     * OaExpense.
     */
    public Map confirm(EOTEntity entity, Map params) throws Exception {
        OaExpense oaExpense = (OaExpense) entity;
        confirm(oaExpense);
        return params;
    }

    public OaExpense confirm(OaExpense oaExpense) throws Exception {
        Long expenseid = oaExpense.getExpenseid();

        // Takes the row lock before the read below, so a concurrent confirm or invalid on the same
        // id waits for this transaction and then sees the new status.
        String sql = "select * from OA_EXPENSE where expenseid=" + expenseid + " for update ";
        getDao().executeSelect(sql);

        // Replaces the passed-in object with the database copy, so the status and amounts the
        // caller supplied are ignored.
        oaExpense = (OaExpense) getDao().findByPK(OaExpense.class, "expenseid", expenseid);
        Long dbstate = oaExpense.getUsestatus();

        // Only status 1 does work and status 2 throws. Any other value falls through to the final
        // update with the record unchanged.
        if (dbstate == 1) {
            BigDecimal cash = oaExpense.getCashpay();
            BigDecimal punch = oaExpense.getPunchpay();
            BigDecimal expense = oaExpense.getExpensepay();
            BigDecimal allexpenseamount = oaExpense.getRefundamount();
            // Example: cash 100, expense 50 and punch 30 give 180, which must equal a refund
            // amount of 180 exactly. A total of 170 throws and nothing is changed.
            BigDecimal testallexpense = cash.add(expense).add(punch);
            if (testallexpense.compareTo(allexpenseamount) != 0) {
                throw new EOTException("报销金额和总金额不符合，请点击“选择金额”选择现金金额和打卡金额");
            } else {
                oaExpense.setUsestatus(2L); //修改状态为已经审批通过；
                oaExpense.setCashpay(cash);
                oaExpense.setPunchpay(punch);
                oaExpense.setExpensepay(expense);

                    /* 通过单号expenseid 查询还款信息表中选择的还款信息*/

                String selectsql = "select * from oa_expborrow where expenseid=:expenseid and usestatus=:usestatus";
                EOTMap paramsMap = new EOTMap();
                paramsMap.put("expenseid", expenseid);
                paramsMap.put("usestatus", 2l);
                // An empty list still approves the claim, but no borrow or capital record is
                // touched.
                List<EOTMap> selectrepayList = dao.executeSelect(selectsql, paramsMap);
                for (int i = 0; i < selectrepayList.size(); i++) {
                    EOTMap newexpborrow = selectrepayList.get(i);
                    Long expborrowid = newexpborrow.getLong("expborrowid");
                    /*修改还款申请表状态*/

                    String expborrowsql = "select * from OA_EXPBORROW where expborrowid=" + expborrowid + " for update ";
                    // Locks and loads the repayment row itself. Status 1 or 3 aborts the whole
                    // confirmation, and any other value is moved to 3.
                    OaExpborrow oaExpborrow = (OaExpborrow) selectForObject(expborrowsql, new HashMap(), OaExpborrow.class);
                    Long expborrowusestatus = oaExpborrow.getUsestatus();
                    if (expborrowusestatus == 1) {
                        throw new EOTException("该还款申请是临时状态");
                    } else {
                        if (expborrowusestatus == 3) {
                            throw new EOTException("该还款申请是已完成状态");
                        } else {
                            oaExpborrow.setUsestatus(3l);
                            dao.update(oaExpborrow);
                        }
                    }


                    /*修改该条还款申请绑定的借款单信息*/
                    BigDecimal repayamount = newexpborrow.getBigDecimal("repayamount");
                    Long borrowid = newexpborrow.getLong("borrowid");
                    String borrowsql = "select * from oa_borrow where borrowid=" + borrowid + " for update ";
                    // Locks the borrow record before reloading it, so two claims that repay the
                    // same borrow cannot both add to the old repaid total.
                    dao.executeSelect(borrowsql);
                    OaBorrow oaBorrow = (OaBorrow) dao.findByPK(OaBorrow.class, "borrowid", borrowid);
                    Long oaborrowusestatus = oaBorrow.getUsestatus();

                    // Repayments may only go to a borrow whose status is neither 1 nor 3.
                    if (oaborrowusestatus == 1 || oaborrowusestatus == 3) {
                        throw new EOTException("该借款单未生效");
                    } else {
                        BigDecimal borrepayamount = oaBorrow.getRepayamount();
                        borrepayamount = borrepayamount.add(repayamount);
                        // Example: amount 1000 and already repaid 600. A repayment of 300 gives
                        // 900 and the status stays as it is. A repayment of 400 gives exactly 1000
                        // and sets status 3. A repayment of 500 gives 1100 and throws.
                        if (borrepayamount.compareTo(oaBorrow.getAmount()) == 1) {
                            throw new EOTException("还款金额超过借款金额  请重新选择");
                        } else {
                            if (borrepayamount.compareTo(oaBorrow.getAmount()) == 0) {
                                oaBorrow.setRepayamount(borrepayamount);
                                oaBorrow.setUsestatus(3l);
                            } else {
                                oaBorrow.setRepayamount(borrepayamount);

                            }
                        }
                        getDao().update(oaBorrow);
                    }


                    /*修改资金账户已还额*/
                    Long deptid = oaBorrow.getDeptid();
                    // Selects the capital rows of the borrow's department that have status 2,
                    // locking them. Every such row receives the same repay amount.
                    String captitalSql = "select * from oa_captital where deptid=:deptid and usestatus=:usestatus for update";
                    EOTMap captitalparamsMap = new EOTMap();
                    captitalparamsMap.put("deptid", deptid);
                    captitalparamsMap.put("usestatus", 2l);
                    List<EOTMap> oaCaptitalList = dao.executeSelect(captitalSql, captitalparamsMap);
                    for (int m = 0; m < oaCaptitalList.size(); m++) {
                        EOTMap ioaCaptital = oaCaptitalList.get(m);
                        Long captitalid = ioaCaptital.getLong("captitalid");
                        OaCaptital oaCaptital = (OaCaptital) dao.findByPK(OaCaptital.class, "captitalid", captitalid);
                        Long iusestatus = oaCaptital.getUsestatus();
                        // Checks the status again on the reloaded entity, and only rows still at 2
                        // are changed.
                        if (iusestatus == 2) {
                            BigDecimal catital = oaCaptital.getCatital();
                            BigDecimal dqcatital = oaCaptital.getDqcatital();
                            dqcatital = dqcatital.add(repayamount);
                            // The repaid capital is capped at the total. Example: total 1000,
                            // current 900 and a repayment of 200 give 1100, so 1000 is stored. A
                            // repayment of 50 gives 950, which is stored as is.
                            if (dqcatital.compareTo(catital) == -1) {
                                oaCaptital.setDqcatital(dqcatital);
                            } else {
                                oaCaptital.setDqcatital(catital);
                            }
                            dao.update(oaCaptital);
                        }
                    }

                }


            }
        } else if (dbstate == 2) {
            throw new EOTException("此条数据已经是正式状态");
        }
        // Reached both after approval and after the pass-through for other statuses, so the record
        // is written in either case.
        getDao().update(oaExpense);
        return oaExpense;
    }


    /*获取报销人所在项目的编号*/
    public List getpjmage(Long inputmanid) throws Exception {

        // Gathers the pjmageid of every OaPjmemp row whose employeeid matches. Duplicates are
        // kept, and an employee with no rows gives an empty list.
        List pjmageList = new ArrayList();
        List OaPjmempList = dao.findByProperty(OaPjmemp.class, "employeeid", inputmanid);
        for (int i = 0; i < OaPjmempList.size(); i++) {
            OaPjmemp oaPjmemp = (OaPjmemp) OaPjmempList.get(i);
            Long pjmageid = oaPjmemp.getPjmageid();
            pjmageList.add(pjmageid);
        }
        return pjmageList;
    }


    //  对报销额和还款额进行计算
    public OaSetrepay setrepay(OaExpense newoaExpense) throws Exception {

        // Builds a transient result and writes nothing back. It only reports the claim's refund
        // amount next to the total repayment selected against it.
        OaSetrepay oaSetrepay = new OaSetrepay();
        Long expenseid = newoaExpense.getExpenseid();
        // Locks the claim row for the rest of the transaction before its refund amount is read.
        String selectexpensesql = "select * from oa_expense where expenseid=" + expenseid + " for update ";
        dao.executeSelect(selectexpensesql);
        OaExpense oaExpense = (OaExpense) dao.findByPK(OaExpense.class, "expenseid", expenseid);
        BigDecimal refundamount = oaExpense.getRefundamount();
        oaSetrepay.setRefundamount(refundamount);


        String sql = "select * from oa_expborrow where expenseid=:expenseid and usestatus=:usestatus";
        EOTMap paramsMap = new EOTMap();
        paramsMap.put("expenseid", expenseid);
        paramsMap.put("usestatus", 2l);
        List<EOTMap> selectrepayList = dao.executeSelect(sql, paramsMap);
        // Starts at zero, so a claim with no status-2 repayments reports an expense pay of 0.
        // Example: repayments of 200 and 150 give 350.
        BigDecimal expensepay =BigDecimal.ZERO;
        for (int i = 0; i < selectrepayList.size(); i++) {
            EOTMap newexpborrow = selectrepayList.get(i);
            BigDecimal repayamount = newexpborrow.getBigDecimal("repayamount");
            expensepay = expensepay.add(repayamount);
        }
        oaSetrepay.setExpensepay(expensepay);
        return oaSetrepay;
    }

    /**
     * Entity/map entry point that returns the caller's params unchanged.
     */
    public Map invalid(EOTEntity entity, Map params) throws Exception {
        OaExpense oaExpense = (OaExpense) entity;

        invalid(oaExpense);
        return params;
    }

    public OaExpense invalid(OaExpense oaExpense) throws Exception {
        Long id = oaExpense.getExpenseid();

        // Same lock-then-reload order as confirm, so invalid and confirm on one claim are
        // serialized.
        String sql = "select * from OA_EXPENSE where expenseid=" + id + " for update ";
        dao.executeSelect(sql);

        oaExpense = (OaExpense) dao.findByPK(OaExpense.class, "expenseid", id);
        Long dbstate = oaExpense.getUsestatus();
        // Only status 1 can be voided. Status 2 and 3 throw, and any other value is written back
        // unchanged.
        if (dbstate == 1) {
            oaExpense.setUsestatus(3L);

        } else if (dbstate == 2) {
            throw new EOTException("该条记录已经审批完成");
        } else if (dbstate == 3) {
            throw new EOTException("该条记录已经作废");
        }
        getDao().update(oaExpense);
        return oaExpense;
    }

    /**
     * Writes the caller's object as given, with no lock, reload or status check, unlike confirm
     * and invalid.
     */
    public OaExpense saveexpense(OaExpense newoaExpense) {
        dao.update(newoaExpense);
        return newoaExpense;
    }
}
