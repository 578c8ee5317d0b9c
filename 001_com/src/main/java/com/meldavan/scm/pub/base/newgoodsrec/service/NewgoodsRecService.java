/*
 * Server-side transactional service that gives the inherited PubService logic its newgoodsRecDao,
 * rejects saves of NewgoodsRec rows whose stored state is not editable, and moves a row's
 * usestatus between 0 and 1. Both confirm and unconfirm use the passed entity only for its
 * newgoodsid and reload the row before deciding, so the checks run against stored values, not
 * against what the caller sent. Because the class is @Transactional, each public method runs in
 * one transaction, and the row lock taken in unconfirm is held until its update commits.
 */
package com.meldavan.scm.pub.base.newgoodsrec.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.newgoodsrec.domain.NewgoodsRec;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("newgoodsRecService")
@Transactional
public class NewgoodsRecService extends PubService {
    Logger logger = Logger.getLogger(NewgoodsRecService.class);
    /**
     * Injected through setDao under the newgoodsRecDao qualifier and handed out by getDao for all
     * persistence in this class and its parent.
     */
    private EOTDao dao;

    @Override
    public EOTDao getDao() {
        return dao;
    }

    @Autowired()
    @Qualifier("newgoodsRecDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    @Override
    protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
        if (dbEntity instanceof NewgoodsRec) {
            NewgoodsRec newgoodsRec = (NewgoodsRec) dbEntity;
            Long usestatus = newgoodsRec.getUsestatus();
            newgoodsRec.getInputmanid();
            if (usestatus != null && !usestatus.equals(0L)) {
                throw new EOTException("\u4fdd\u5b58\u5931\u8d25\uff0c\u539f\u56e0\uff1a\n\u4e0d\u662f\u4e34\u65f6\u72b6\u6001\uff0c\u4e0d\u80fd\u5bf9\u5176\u4fee\u6539,\u8bf7\u5237\u65b0\u754c\u9762");
            }
            //判断是否提交
            Long wf_status = newgoodsRec.getWf_status();
            if (!ObjectHelper.isNULL(wf_status)
                    && !wf_status.equals(3L)) {
                throw new EOTException("\u5df2\u7ecf\u9001\u5ba1\uff0c\u4e0d\u80fd\u5bf9\u5176\u4fee\u6539");
            }
        }
    }

    /**
     * 档案正式化
     *
     * @param newgoodsRec
     * @return NewgoodsRec
     * @throws Exception
     */
    public NewgoodsRec confirm(NewgoodsRec newgoodsRec) throws Exception {
        // The argument supplies only the key. Further down it is replaced by the reloaded row, so
        // other field values sent by the caller are not written.
        Long id = newgoodsRec.getNewgoodsid();
        String sql = "select * from pub_newgoods_rec where newgoodsid=" + id;
        getDao().executeSelect(sql);

        //判断usestatus是不是临时状态
        newgoodsRec = (NewgoodsRec) getDao().findByPK(NewgoodsRec.class, "newgoodsid", id);
        Long dbstate = newgoodsRec.getUsestatus();
        // State 1 is refused. State 0 becomes 1 and is stamped with the server date and the
        // current employee. Any other value falls through, and the row is written back unchanged.
        if (dbstate.longValue() == 1L) {
            throw new EOTException("\u6b64\u6761\u6570\u636e\u5df2\u7ecf\u662f\u6b63\u5f0f\u72b6\u6001");
        } else if (dbstate.longValue() == 0L) {
            newgoodsRec.setUsestatus(1L);
            //设置确认日期和确认人
            newgoodsRec.setConfirmdate(getServerDate());
            newgoodsRec.setConfirmmanid(getErpServerUser().getEmployeeId());
        }
        getDao().update(newgoodsRec);
        return newgoodsRec;
    }

    /**
     * 退回
     *
     * @param newgoodsRec
     * @throws Exception
     */
    public NewgoodsRec unconfirm(NewgoodsRec newgoodsRec) throws Exception {
        Long id = newgoodsRec.getNewgoodsid();
        //加锁为了判断usestatus安全性
        String sql = "select * from pub_newgoods_rec where newgoodsid=" + id + " for update ";
        getDao().executeSelect(sql);

        //判断usestatus是不是正式状态
        newgoodsRec = (NewgoodsRec) getDao().findByPK(NewgoodsRec.class, "newgoodsid", id);
        Long dbstate = newgoodsRec.getUsestatus();
        // Only state 1 may go back. Clearing the confirmer and the confirm date returns the row to
        // how it looked before confirm.
        if (dbstate.longValue() != 1L) {
            throw new EOTException("\u975e\u6b63\u5f0f\u72b6\u6001\u4e0d\u5141\u8bb8\u56de\u9000");
        }
        newgoodsRec.setUsestatus(0L);
        newgoodsRec.setConfirmmanid(null);
        newgoodsRec.setConfirmdate(null);

        getDao().update(newgoodsRec);
        return newgoodsRec;
    }
}
