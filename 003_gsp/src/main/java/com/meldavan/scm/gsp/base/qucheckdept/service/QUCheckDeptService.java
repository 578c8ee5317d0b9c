/*
 * Transactional Spring service for the QUCheckDept module, registered as "qUCheckDeptService" so
 * the action's qualifier can find it. Its DAO is injected by the bean name "qUCheckDeptDao". The
 * save hook only hands off to GspService, and the class-level @Transactional puts its public
 * methods in transactions.
 */
package com.meldavan.scm.gsp.base.qucheckdept.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("qUCheckDeptService")
@Transactional
public class QUCheckDeptService extends GspService {




    private EOTDao dao;



    /**
     * Adds nothing yet; it keeps the GspService after-save behaviour, so module-specific post-save
     * work would go after the super call.
     */
    @Override
    public void afterSaveEntity(EOTEntity entity) throws Exception {
        super.afterSaveEntity(entity);
    }



    public EOTDao getDao() {
        return dao;
    }

    /**
     * Qualifier selects the DAO bean by name; the field is private, so this setter is the only way
     * it gets set.
     */
    @Autowired
    @Qualifier("qUCheckDeptDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }



    private org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(QUCheckDeptService.class);
}
