/*
 * Server-side handling of customer account-term change records (CustomAccount): it blocks edits to
 * records that are no longer editable, and it moves records between use status 0 (temporary) and 1
 * (formal). On confirmation it copies the new term (accountnew) onto the matching
 * pub_entry_customer row as backmoneydays. Both confirm(CustomAccount) and unconfirm reload the
 * record by accountid and check the stored status, never the status the client sent. The
 * map-returning confirm and invalid both go through changeUsestatus. All database access uses the
 * dao that Spring injects under the qualifier "customAccountDao".
 */
package com.meldavan.scm.sa.base.sacustomerinfo.customaccount.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.base.sacustomerinfo.customaccount.domain.CustomAccount;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 标题：客户账龄变更 服务类
 * </p>
 * <p>
 * 描述：客户账龄变更 的业务处理
 * </p>
 */
@Service("customAccountService")
@Transactional
public class CustomAccountService extends PubService {
    Logger logger = Logger.getLogger(CustomAccountService.class);

    public EOTDao getDao() {
        return dao;
    }

    private EOTDao dao;

    /**
     * Setter injection: dao stays null until Spring calls this, so every method below depends on
     * the bean having been wired.
     */
    @Autowired
    @Qualifier("customAccountDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * Checks the stored record only when it is a CustomAccount; other entity types pass unchecked.
     * Save is refused unless usestatus is 0, and also when wf_status is set to anything but 3.
     * Example: usestatus 0 with wf_status null is allowed, and usestatus 0 with wf_status 1 is
     * rejected.
     */
    @Override
    protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
        CustomAccount customAccount = null;
        if (dbEntity instanceof CustomAccount) {
            customAccount = (CustomAccount) dbEntity;
            Long usestatus = customAccount.getUsestatus();
            Long manid = customAccount.getInputmanid();
            // 使用状态不为临时状态的不能修改
            if (!usestatus.equals(0L)) {
                throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
            }
            Long wf_status = customAccount.getWf_status();
            if (!ObjectHelper.isNULL(wf_status)) {
                if (!wf_status.equals(3L)) {
                    throw new EOTException("已经送审，不能对其修改");
                }
            }
        }

    }
    /**
     * 确定处理
     *
     *
     *
     */
    public CustomAccount confirm(CustomAccount customAccount) throws Exception {
        // Only the accountid of the incoming object is used; everything else is read again from
        // the database.
        Long id = customAccount.getAccountid();
        String sql = new StringBuilder("select * from pub_custom_account where accountid=").append(id).toString();
        // 查询数据库中的对象，判断状态
        this.getDao().executeSelect(sql);
        // 获取数据库数据
        customAccount = (CustomAccount) this.getDao().findByPK(CustomAccount.class, "accountid", id);
        // The status checks run on the freshly loaded row, so a stale client copy cannot bypass
        // them.
        Long dbstate = customAccount.getUsestatus();
        if (dbstate == 1) {
            throw new EOTException("此条数据已经是正式状态");
        }
        // Only status 0 is promoted to 1 with confirmer and date; any other value skips this
        // block, but the record is still written by the update at the end.
        if (dbstate == 0) {
            customAccount.setUsestatus(1L);
            customAccount.setConfirmdate(this.getServerDate());
            customAccount.setConfirmmanid(this.getErpServerUser().getEmployeeId());
            //更新  回款天数
            Long customid = customAccount.getCustomid();
            Long entryid = customAccount.getEntryid();
            // Finds the entry-customer link for this customer within the record's entry.
            String sql1 = new StringBuilder("select entrycustomerid from pub_entry_customer doc where customid=").append(customid).append("and entryid=")
                    .append(entryid).toString();

            EOTMap map1 = new EOTMap();
            List entrycustomerList = dao.executeSelect(sql1, map1);
            // Only the first matching row is used; when no link exists the record is still
            // confirmed and no backmoneydays value is written.
            if (entrycustomerList != null && entrycustomerList.size() != 0) {
                EOTMap samap = (EOTMap) entrycustomerList.get(0);
                Long entrycustomerid = samap.getLong("entrycustomerid");
                EntryCustomer entryCustomer = (EntryCustomer) dao.findByPK(EntryCustomer.class, "entrycustomerid", entrycustomerid);
                // Example: accountnew 60 sets that customer's backmoneydays in this entry to 60.
                entryCustomer.setBackmoneydays(customAccount.getAccountnew());
                dao.update(entryCustomer);
            }
        }

        this.getDao().update(customAccount);
        return customAccount;
    }
    /**
     *
     * 取消确定功能
     *
     *
     * @param customAccount
     * @return
     */
    public CustomAccount unconfirm(CustomAccount customAccount) throws Exception {

        Long id = customAccount.getAccountid();

        // The "for update" clause locks the row for the surrounding transaction, so two concurrent
        // rollbacks of the same record run one after the other.
        String sql = new StringBuilder("select * from pub_custom_account where accountid=").append(id).append(" for update ").toString();
        this.getDao().executeSelect(sql);

        // 获取数据库数据
        customAccount = (CustomAccount) this.getDao().findByPK(CustomAccount.class, "accountid", id);

        Long dbstate = customAccount.getUsestatus();
        // Only formal records (1) can be rolled back; 0, -1 or any other value is rejected.
        if (dbstate != 1) {
            throw new EOTException("非正式状态不允许回退");
        }

        // Resets to temporary and clears the confirmer and date; the backmoneydays copied to
        // pub_entry_customer at confirmation is left as it is.
        customAccount.setUsestatus(0L);
        customAccount.setConfirmmanid(null);
        customAccount.setConfirmdate(null);

        this.getDao().update(customAccount);
        return customAccount;
    }

    /**
     * Throws when no record with this accountid exists; otherwise it returns true, so every
     * existing record goes through workflow approval.
     */
    protected boolean isNeedWfImp(EOTEntity entity, Map params) throws Exception {
        boolean needApprove = false;
        StringBuffer docDtlMsg = new StringBuffer();
        CustomAccount customAccount = (CustomAccount) entity;

        List<CustomAccount> dtllist = this.dao.findByProperty(CustomAccount.class, "accountid", customAccount.getAccountid());
        if (dtllist == null || dtllist.size() == 0) {
            throw new EOTException("没有细单数据，请检查！");
        }
        needApprove = true;
        return needApprove;

    }

    /**
     * The result map holds the caller's entity under "CustomAccount", not the copy that
     * changeUsestatus reloaded and updated, plus a message under "domessage".
     */
    public Map confirm(EOTEntity customAccountEntry, Map paramsMap) throws Exception {
        CustomAccount customAccount = (CustomAccount) customAccountEntry;
        Map resultMap = new HashMap();
        this.changeUsestatus(customAccount, "confirm");
        resultMap.put("CustomAccount", customAccount);
        resultMap.put("domessage", "确定成功");
        return resultMap;
    }

    public Map invalid(EOTEntity customAccountEntry, Map paramsMap) throws Exception {
        CustomAccount customAccount = (CustomAccount) customAccountEntry;
        Map resultMap = new HashMap();
        this.changeUsestatus(customAccount, "invalid");
        resultMap.put("CustomAccount", customAccount);
        resultMap.put("domessage", "作废成功");
        return resultMap;
    }

    /***
     *
     * 设置账单确定与作废的状态
     *
     *
     * @param customAccount
     * @param type
     * @return
     * @throws Exception
     */
    public CustomAccount changeUsestatus(CustomAccount customAccount, String type) throws Exception {
        // Reloads by accountid and applies the status rules to the stored row; voided records (-1)
        // are refused for every type.
        Long accountid = customAccount.getAccountid();
        try {
            customAccount = (CustomAccount) this.getDao().findByPK(CustomAccount.class, "accountid", accountid);
            if (customAccount == null) {
                throw new EOTException("没有找到ID为" + accountid + "的单据");
            }

            Long usestatus = customAccount.getUsestatus();
            if (usestatus.equals(-1L))
                throw new EOTException("ID为" + accountid + "的单据已作废不能操作");
            // Only "confirm" changes usestatus and refuses records that are already 1. For other
            // types such as "invalid", the status stays as it is, but the confirmer, date and
            // backmoneydays are still written.
            if ("confirm".equals(type)) {
                if (usestatus.equals(1L)) {
                    throw new EOTException("ID为" + accountid + "的单据已确定不能重复操作");
                }
                customAccount.setUsestatus(1L);
            }


            //自动实现确认
            customAccount.setConfirmmanid(this.getErpServerUser().getEmployeeId());
            customAccount.setConfirmdate(this.getServerDate());
            //更新  回款天数
            Long customid = customAccount.getCustomid();
            Long entryid = customAccount.getEntryid();
            String sql1 = new StringBuilder("select entrycustomerid from pub_entry_customer doc where customid=").append(customid).append("and entryid=")
                    .append(entryid).toString();

            EOTMap map1 = new EOTMap();
            List entrycustomerList = dao.executeSelect(sql1, map1);
            if (entrycustomerList != null && entrycustomerList.size() != 0) {
                EOTMap samap = (EOTMap) entrycustomerList.get(0);
                Long entrycustomerid = samap.getLong("entrycustomerid");
                EntryCustomer entryCustomer = (EntryCustomer) dao.findByPK(EntryCustomer.class, "entrycustomerid", entrycustomerid);
                entryCustomer.setBackmoneydays(customAccount.getAccountnew());
                dao.update(entryCustomer);
            }


            this.getDao().update(customAccount);
            return customAccount;
        } catch (Exception e) {
            // EOTExceptions propagate with their own message; any other failure is replaced by a
            // generic message, and its cause is dropped.
            if (e instanceof EOTException) {
                throw e;
            }
            throw new EOTException("改变状态失败");
        }
    }

}
