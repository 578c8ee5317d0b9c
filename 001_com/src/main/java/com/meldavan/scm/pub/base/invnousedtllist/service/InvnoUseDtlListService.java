/*
 * Spring-managed transactional service for invoice-use records; its only logic is giving the base
 * service the DAO bean injected under the qualifier "invnoUseDtlListDao".
 */
package com.meldavan.scm.pub.base.invnousedtllist.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/** 名称    使用发票记录
 * 说明    使用发票记录的服务.
*/
@Service("invnoUseDtlListService")
@Transactional
public class InvnoUseDtlListService extends AbstractEOTService { 
	Logger logger = Logger.getLogger(InvnoUseDtlListService.class);

	public InvnoUseDtlListService() {
		super();
	}

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Spring sets this once through setDao, and getDao returns it to the inherited service code.
	 */
	private EOTDao dao;
	@Autowired
	@Qualifier("invnoUseDtlListDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
