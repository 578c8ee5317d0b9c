/*
 * A Spring transactional service for CustomerMans records. It adds no logic of its own. It only
 * hands the PubService base the DAO bean qualified as customerMansDao, which getDao returns for
 * every inherited operation.
 */
package com.meldavan.scm.pub.base.customer.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("customerMansService")
@Transactional
public class CustomerMansService extends PubService {
	Logger logger = Logger.getLogger(CustomerMansService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("customerMansDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
