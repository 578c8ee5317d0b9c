/*
 * Spring service bean named "lotNumberService" whose public methods run in a transaction; it adds
 * no logic of its own and only supplies the PubService base with the DAO that base works through.
 */
package com.meldavan.scm.pub.base.lot.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("lotNumberService")
@Transactional
public class LotNumberService extends PubService {

	private EOTDao dao;
	@Override
	public EOTDao getDao() {
		return dao;
	}
	/**
	 * The DAO is wired by the bean name "lotNumberDao", so other EOTDao beans in the context do
	 * not make the injection ambiguous.
	 */
	@Autowired
	@Qualifier("lotNumberDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory.getLogger(LotNumberService.class);
}
