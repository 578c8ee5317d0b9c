/*
 * Transactional Spring service registered under the name bankNotesService, which is the bean
 * BankNotesAction asks for by qualifier. It holds the EOTDao named bankNotesDao, set by injection,
 * and otherwise inherits its behaviour from SaService.
 */
package com.meldavan.scm.sa.base.banknotes.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.sa.service.SaService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("bankNotesService") 
@Transactional
public class BankNotesService extends SaService{
	
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("bankNotesDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	private Logger logger = LoggerFactory.getLogger(BankNotesService.class);
}
