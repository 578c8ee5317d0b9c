/*
 * Moves a return notice from usestatus 0 to usestatus 1 once its checks pass. excude reloads the
 * notice by noticeid through findByPKWithLock, then requires usestatus 0 and at least one
 * ReturnNoticeToPoint row with the same noticeid. Only then does it update the notice through the
 * injected DAO. The method declares no throws clause, so EOTException is unchecked, and under the
 * class-level @Transactional a thrown EOTException rolls the call's transaction back by Spring's
 * default.
 */
package com.meldavan.scm.retail.base.returnnotice.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.retail.base.returnnotice.domain.ReturnNotice;
import com.meldavan.scm.retail.base.returnnotice.domain.ReturnNoticeToPoint;
import com.meldavan.scm.retail.service.RetailService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("returnNoticeService")
@Transactional
public class ReturnNoticeService extends RetailService {

    Logger logger = Logger.getLogger(ReturnNoticeService.class);
    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("returnNoticeDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    @SuppressWarnings("unchecked")
    public ReturnNotice excude(ReturnNotice returnNotices) {
        ReturnNotice returnNotice = null;
        try {
            Long noticeid = returnNotices.getNoticeid();
            returnNotice = (ReturnNotice) dao.findByPKWithLock(ReturnNotice.class, "noticeid", noticeid);
            if (returnNotice == null) {
                throw new EOTException("您执行的单据不存在");
            }
            Long usestatus = returnNotice.getUsestatus();
            // A null usestatus makes equals throw NullPointerException here, and the catch turns
            // that into the generic 执行失败.
            if (!usestatus.equals(0L)) {
                throw new EOTException("请选择临时状态的单据进行操作");
            }
            List<ReturnNoticeToPoint> dtllist = dao.findByProperty(ReturnNoticeToPoint.class, "noticeid", noticeid);
            if (dtllist.size() < 1) {
                throw new EOTException("ID为" + noticeid + "的退货通知总单没有维护被通知的门店,不能执行");
            }
            returnNotice.setUsestatus(1L);
            dao.update(returnNotice);
        } catch (Exception e) {
            // EOTException messages pass through unchanged. Any other failure inside the try, such
            // as a DAO error, is replaced by 执行失败, so callers see only EOTException from this
            // block.
            if (e instanceof EOTException) {
                throw e;
            }
            throw new EOTException("执行失败");
        }
        return returnNotice;
    }
}
