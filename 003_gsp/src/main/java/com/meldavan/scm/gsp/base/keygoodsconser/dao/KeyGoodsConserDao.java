/*
 * Hibernate DAO registered as keyGoodsConserDao for KeyGoodsConser; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for KeyGoodsConserService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.keygoodsconser.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.keygoodsconser.domain.KeyGoodsConser;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("keyGoodsConserDao")
public class KeyGoodsConserDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(KeyGoodsConserDao.class);

	@Override
	public Class getEntityClass() {
		return KeyGoodsConser.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
