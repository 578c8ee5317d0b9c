/*
 * A Spring transactional service bean named goodsSaReturnRecordService. It adds nothing to
 * PubService beyond holding the DAO bean goodsSaReturnRecordDao, which is injected through setDao.
 */
package com.meldavan.scm.gsp.base.goodssareturnrecord.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("goodsSaReturnRecordService")
@Transactional
public class GoodsSaReturnRecordService extends PubService {
    /**
     * Set by Spring after construction, so it is null until injection finishes. setDao selects the
     * bean by its qualifier name, not by type alone.
     */
    private EOTDao dao;

    /**
     * @return the dao
     */
    public EOTDao getDao() {
        return dao;
    }

    /**
     * @param dao
     *            the dao to set
     */
    @Autowired
    @Qualifier("goodsSaReturnRecordDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

}
