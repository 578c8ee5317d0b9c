/*
 * Transactional Spring service registered as goodsPosTypeService, the name the action's setter
 * asks for. It adds no operations beyond those inherited from TrService and keeps the EOTDao
 * injected through the goodsPosTypeDao qualifier.
 */
package com.meldavan.scm.tr.base.goodspostype.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.tr.service.TrService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("goodsPosTypeService")
@Transactional
public class GoodsPosTypeService extends TrService {
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("goodsPosTypeDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	private Logger logger = LoggerFactory.getLogger(GoodsPosTypeService.class);

}
