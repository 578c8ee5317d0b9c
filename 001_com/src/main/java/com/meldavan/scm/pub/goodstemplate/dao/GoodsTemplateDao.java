/*
 * Hibernate DAO registered as goodsTemplateDao for GoodsTemplate; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for GoodsTemplateService, which asks for it by name.
 */
package com.meldavan.scm.pub.goodstemplate.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.goodstemplate.domain.GoodsTemplate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsTemplateDao")
public class GoodsTemplateDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsTemplateDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsTemplate.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
