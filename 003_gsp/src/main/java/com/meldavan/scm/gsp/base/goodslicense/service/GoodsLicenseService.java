/*
 * Service for license headers whose save hook validates headers and stamps detail rows before the
 * inherited save logic runs.
 */
package com.meldavan.scm.gsp.base.goodslicense.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.base.goodslicense.domain.GoodsLicense;
import com.meldavan.scm.gsp.base.goodslicense.domain.GoodsLicenseDtl;
import com.meldavan.scm.gsp.service.GspService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 功能描述： 证照管理Service
 */
@Service("goodsLicenseService")
@Transactional
public class GoodsLicenseService extends GspService {
    Logger logger = Logger.getLogger(GoodsLicenseService.class);
    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier(value = "goodsLicenseDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * Checks depend on the runtime type: a GoodsLicense must carry a licenseclassid or the save
     * fails. A GoodsLicenseDtl gets the server time, employee id and employee name written onto
     * it, and other entity types pass straight through.
     */
    @Override
    public void beforeSaveEntity(EOTEntity entity) throws Exception {
        if(entity instanceof GoodsLicense) {
            GoodsLicense goodsLicense = (GoodsLicense) entity;
            Long classid = goodsLicense.getLicenseclassid();
            if(classid == null) {
                throw new EOTException("证照管控分类不能为空");
            }
        }
        else if(entity instanceof GoodsLicenseDtl) {
            GoodsLicenseDtl goodsLicenseDtl = (GoodsLicenseDtl) entity;
            goodsLicenseDtl.setLastmodifytime(this.getServerDate());
            goodsLicenseDtl.setLastmodifyuid(this.getErpServerUser().getEmployeeId());
            goodsLicenseDtl.setModifymanname(this.getErpServerUser().getEmployeeName());
        }
        // The parent hook runs last for every entity, after validation and stamping, and is
        // skipped when the licenseclassid check throws.
        super.beforeSaveEntity(entity);
    }
}
