/*
 * Hibernate DAO registered as cardTypeDao for CardType; the generic finders of AbstractEOTDao work
 * on the entity getEntityClass names. Written for CardTypeService, which asks for it by name.
 */
package com.meldavan.scm.retail.base.cardtype.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.cardtype.domain.CardType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("cardTypeDao")
public class CardTypeDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CardTypeDao.class);

	@Override
	public Class getEntityClass() {
		return CardType.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
