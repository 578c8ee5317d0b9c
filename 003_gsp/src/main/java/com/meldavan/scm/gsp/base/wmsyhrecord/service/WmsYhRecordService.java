/*
 * Service for this module with no logic of its own. It inherits its behaviour from GspService and
 * only supplies the DAO bean named wmsYhRecordDao, which setDao injects and getDao returns.
 */
package com.meldavan.scm.gsp.base.wmsyhrecord.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/** 
 * @CLASS: WmsYhRecordService 
 * @DESCRIPTION: 优货经营记录_实现类
 */
@Service("wmsYhRecordService")
@Transactional
public class WmsYhRecordService extends GspService {

    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("wmsYhRecordDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

}
