/*
 * Spring-managed service that holds the EOTDao injected under the qualifier equipmentDao and
 * returns it through getDao to GspService. Because of the class-level @Transactional, its public
 * methods run inside transactions.
 */
package com.meldavan.scm.gsp.base.equipment.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("equipmentService")
@Transactional
public class EquipmentService extends GspService {

Logger logger = Logger.getLogger(EquipmentService.class);
private EOTDao dao;

@Override
public EOTDao getDao() {
	return dao;
}
/**
 * Before Spring injects the bean named by the qualifier, getDao returns null.
 */
@Autowired
@Qualifier("equipmentDao")
public void setDao(EOTDao dao) {
	this.dao = dao;
}

}
