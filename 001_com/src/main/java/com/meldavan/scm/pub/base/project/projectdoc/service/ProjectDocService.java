/*
 * Spring transactional service for project documents that adds no logic of its own. It only holds
 * the injected data-access object, so every call goes through the inherited service methods
 * against that dao.
 */
package com.meldavan.scm.pub.base.project.projectdoc.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("projectDocService")
@Transactional
public class ProjectDocService extends AbstractEOTService {

    Logger logger = Logger.getLogger(ProjectDocService.class);
	private com.meldavan.platform.server.dao.EOTDao dao; 
	
	public EOTDao getDao() {
		return dao;
	}

    /**
     * Spring wires in the bean named projectDocDao here; getDao returns null until this has run.
     */
    @Autowired
    @Qualifier("projectDocDao")
    public void setDao(EOTDao dao) {
 		this.dao = dao;
 	}

}
