/*
 * Transactional Spring service registered under the bean name "licenseTypeService", which
 * LicenseTypeAction looks up by that name. Its data access object is the bean "licenseTypeDao",
 * injected by setter and returned by getDao. All other behaviour is inherited from GspService.
 */
package com.meldavan.scm.gsp.base.licensetype.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@SuppressWarnings("all")
@Service("licenseTypeService")
@Transactional
public class LicenseTypeService extends GspService {

    public LicenseTypeService() {
    }

    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("licenseTypeDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    private EOTDao dao;
    private Logger logger = LoggerFactory.getLogger(LicenseTypeService.class);
}
