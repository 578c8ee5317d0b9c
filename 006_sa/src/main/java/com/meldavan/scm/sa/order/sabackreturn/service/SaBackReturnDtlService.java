/*
 * Transactional service for sales-return detail rows, registered as saBackReturnDtlService and
 * holding the DAO injected under the saBackReturnDtlDao qualifier; all business behaviour comes
 * from SaService, as only the DAO accessors are added.
 */
package com.meldavan.scm.sa.order.sabackreturn.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.sa.service.SaService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
* SaBackReturnDtl 根据需要添加其他业务方法
**/
@Service("saBackReturnDtlService")
@Transactional
public class SaBackReturnDtlService extends SaService {

	Logger logger = Logger.getLogger(SaBackReturnDtlService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("saBackReturnDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
