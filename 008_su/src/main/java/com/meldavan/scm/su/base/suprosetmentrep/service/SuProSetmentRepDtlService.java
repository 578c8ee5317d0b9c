/*
 * Transactional service for adjustment detail rows that adds no logic beyond SuService; it only
 * holds the DAO registered as suProSetmentRepDtlDao and hands it out through getDao.
 */
package com.meldavan.scm.su.base.suprosetmentrep.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.su.service.SuService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * SuProSetmentRepDtl Service
 */
@Service("suProSetmentRepDtlService")
@Transactional
public class SuProSetmentRepDtlService extends SuService{
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}
	/**
	 * The qualifier must match the DAO bean name exactly, or Spring cannot wire this service at
	 * startup.
	 */
	@Autowired
	@Qualifier("suProSetmentRepDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	private Logger logger = LoggerFactory.getLogger(SuProSetmentRepDtlService.class);
}
