/*
 * Spring service registered as rfOperatorService, the bean RfOperatorAction injects; the
 * class-level @Transactional runs its public methods in transactions. Persistence goes to the DAO
 * injected as rfOperatorDao, and the after-save hook replaces the operator's RF password with its
 * MD5 digest.
 */
package com.meldavan.scm.wms.base.rf.operator.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.code.MD5Util;
import com.meldavan.scm.wms.base.rf.operator.domain.RfOperator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 操作员表
 */
@Service("rfOperatorService")
@Transactional
public class RfOperatorService extends AbstractEOTService {

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier selects RfOperatorDao by its bean name.
	 */
	@Autowired
	@Qualifier("rfOperatorDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 保存后将RF密码以MD5摘要形式回写
	 */
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		// Entities of any other type skip the password step and go straight to the parent hook.
		if(entity instanceof RfOperator){
			RfOperator rfOperator = (RfOperator)entity;
			String rf_password = rfOperator.getRf_password();
			// A password that ObjectHelper.isNULL treats as null is left as is; otherwise the
			// digest replaces it and dao.update writes it back.
			if(!ObjectHelper.isNULL(rf_password)){
				rfOperator.setRf_password(MD5Util.MD5(rf_password));
				dao.update(rfOperator);
			}
		}
		// Runs after the rewrite, so the parent hook sees the digested password.
		super.afterSaveEntity(entity);
	}
	

	private Logger logger = LoggerFactory.getLogger(RfOperatorService.class);
	
}
