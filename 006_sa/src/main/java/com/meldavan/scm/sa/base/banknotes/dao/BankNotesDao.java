/*
 * Hibernate DAO registered as bankNotesDao for BankNotes; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for BankNotesService, which asks for it by
 * name.
 */
package com.meldavan.scm.sa.base.banknotes.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.banknotes.domain.BankNotes;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("bankNotesDao")
public class BankNotesDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(BankNotesDao.class);

	@Override
	public Class getEntityClass() {
		return BankNotes.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
