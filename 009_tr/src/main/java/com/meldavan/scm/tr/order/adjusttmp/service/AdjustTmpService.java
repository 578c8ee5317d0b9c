/*
 * Spring service bean named adjustTmpService, which AdjustTmpAction receives through that
 * qualifier. @Transactional on the class runs each public method in a transaction. The dao comes
 * in under adjustTmpDao. The confirm(stadjustid, null) that the action calls is inherited, since
 * this class declares no such method.
 */
package com.meldavan.scm.tr.order.adjusttmp.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.tr.service.TrService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 调整定单执行业务逻辑Service类。
 * 
 */
@Service("adjustTmpService")
@Transactional
public class AdjustTmpService extends TrService {
    /**
     * dao。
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
    @Qualifier("adjustTmpDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    private Logger logger = LoggerFactory.getLogger(AdjustTmpService.class);
}
