/*
 * Provides the transactional Spring service for the storage account master records. It only
 * supplies the PubService base with the dao bean qualified as storageAccountDao, so all of its
 * behaviour comes from that base class.
 */
package com.meldavan.scm.pub.base.storageaccount.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("storageAccountService")
@Transactional
public class StorageAccountService extends PubService {

	Logger logger = Logger.getLogger(StorageAccountService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier picks the master dao bean by name rather than by type, since EOTDao also has
	 * the storageAccountDtlDao bean for the detail service.
	 */
	@Autowired
	@Qualifier("storageAccountDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
