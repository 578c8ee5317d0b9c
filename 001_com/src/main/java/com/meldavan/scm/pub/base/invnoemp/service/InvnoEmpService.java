/*
 * Server-side service for InvnoEmp records. It works through the DAO injected under the qualifier
 * invnoEmpDao, which getDao hands to the inherited PubService logic. Saving is blocked by
 * checkCanSave when the stored use status is set and non-zero, or when the workflow status is set
 * and not 3. confirm and unconfirm switch the stored use status between 0 and 1, reload the row by
 * key first, and stamp the modification date and current employee. All public methods run in a
 * transaction through the class-level annotation.
 */
package com.meldavan.scm.pub.base.invnoemp.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service of <code>InvnoEmp</code>
 */
@Service("invnoEmpService")
@Transactional
public class InvnoEmpService extends PubService {
    Logger logger = Logger.getLogger(InvnoEmpService.class);
    /**
     * Set by setDao and returned by getDao; confirm, unconfirm and the inherited service methods
     * do all their database access through it.
     */
    private EOTDao dao;

    /**
     * Get a reference to the currently configured DAO.
     *
     * @return EOTDao
     */
    @Override
    public EOTDao getDao() {
        return this.dao;
    }

    /**
     * Set the DAO that this service should work with.
     *
     * @param dao
     */
    @Autowired
    @Qualifier("invnoEmpDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * Check whether the data can be saved.
     * @param dbEntity
     * @param tmpTarget
     */
    @Override
    protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
        // Only dbEntity is inspected and tmpTarget is not consulted; entities of any other type
        // pass without checks.
        if (dbEntity instanceof InvnoEmp) {
            InvnoEmp invnoEmp = (InvnoEmp) dbEntity;
            Long usestatus = invnoEmp.getUsestatus();
            invnoEmp.getModmanid();
            // A null use status counts as editable, so only a non-zero value such as 1 raises the
            // temporary-status error.
            if (usestatus != null && !usestatus.equals(0L)) {
                throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
            }

            Long wf_status = invnoEmp.getWf_status();
            // A null workflow status passes and so does 3; any other value, for example 1, raises
            // the already-submitted error.
            if (!ObjectHelper.isNULL(wf_status) && !wf_status.equals(3L)) {
                throw new EOTException("已经送审，不能对其修改");
            }
        }
    }

    /**
     * 审核
     *
     * @param invnoEmp
     * @return
     * @throws Exception
     */
    public InvnoEmp confirm(InvnoEmp invnoEmp) throws Exception {
        Long id = invnoEmp.getInvnoempid();
        String sql = "select * from BMS_INVNO_EMP where invnoempid=" + id;
        getDao().executeSelect(sql);
        // Reloads the record by primary key so the status check reads the persisted value; the
        // passed-in object only supplies its id.
        invnoEmp = (InvnoEmp) getDao().findByPK(InvnoEmp.class, "invnoempid", id);
        Long dbstate = invnoEmp.getUsestatus();
        if (dbstate.longValue() == 1L) {
            throw new EOTException("此条数据已经是正式状态");
        }
        // Status 0 becomes 1 with a new date and modifier; any value other than 0 or 1 is written
        // back by the update below unchanged and without a stamp.
        if (dbstate.longValue() == 0L) {
            invnoEmp.setUsestatus(1L);
            invnoEmp.setModdate(getServerDate());
            invnoEmp.setModmanid(getErpServerUser().getEmployeeId());
        }
        getDao().update(invnoEmp);
        return invnoEmp;
    }

    /**
     * 反审
     *
     * @param invnoEmp
     * @return
     * @throws Exception
     */
    public InvnoEmp unconfirm(InvnoEmp invnoEmp) throws Exception {
        Long id = invnoEmp.getInvnoempid();
        // The for update clause locks the row for the rest of the transaction before it is
        // reloaded and changed.
        String sql = "select * from BMS_INVNO_EMP where invnoempid=" + id + " for update ";
        getDao().executeSelect(sql);
        invnoEmp = (InvnoEmp) getDao().findByPK(InvnoEmp.class, "invnoempid", id);
        Long dbstate = invnoEmp.getUsestatus();
        // Only status 1 may be rolled back to 0; any other value, such as 0, raises the not-formal
        // error.
        if (dbstate.longValue() != 1L) {
            throw new EOTException("非正式状态不允许回退");
        } else {
            invnoEmp.setUsestatus(0L);
            invnoEmp.setModdate(getServerDate());
            invnoEmp.setModmanid(getErpServerUser().getEmployeeId());
        }
        getDao().update(invnoEmp);
        return invnoEmp;
    }
}
