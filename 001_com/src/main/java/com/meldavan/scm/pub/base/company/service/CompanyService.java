/*
 * Assigns company ids at save time: before an entity is stored, a new company gets its companyid
 * from the database sequence pub_company_seq, and then the inherited save preparation continues.
 * The DAO it exposes is the companyDao bean, which Spring sets through setDao.
 */
package com.meldavan.scm.pub.base.company.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.service.PubService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 公司信息服务类
 *
 */
@Service("companyService")
@Transactional
public class CompanyService extends PubService {

    @Override
    public EOTDao getDao() {
        return dao;
    }

    private EOTDao dao;

    @Autowired
    @Qualifier("companyDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    @Override
    public void beforeSaveEntity(EOTEntity entity) throws Exception {
        Company company = (Company) entity;
        // Only new rows take a sequence value, so rows being updated keep their existing id.
        // super.beforeSaveEntity runs in both cases, after any id has been set.
        if (company.getDbStatus() == EOTConstant.DBSTATUS_NEW.intValue()) {
            // 根据seq得到值，赋给机构编码，保存到数据库
            Long companyid = getSeqValue("pub_company_seq");
            company.setCompanyid(companyid);
        }
        super.beforeSaveEntity(entity);
    }

    private Logger logger = LoggerFactory.getLogger(CompanyService.class);
}
