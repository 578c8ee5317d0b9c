/*
 * Transactional Spring service registered as acceptNotesService; it inherits all its operations
 * from PubService and contributes only the DAO they run against.
 */
package com.meldavan.scm.pub.base.acceptnotes.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("acceptNotesService")
@Transactional
public class AcceptNotesService extends PubService {		
	private EOTDao dao;

	@Override
	 public EOTDao getDao(){
	return dao ;
	}
	/**
	 * The qualifier picks the acceptNotesDao bean; until this setter runs, getDao returns null.
	 */
	@Autowired
	@Qualifier("acceptNotesDao")
	 public void setDao(EOTDao dao){
	this.dao = dao ;
	}
	
}
